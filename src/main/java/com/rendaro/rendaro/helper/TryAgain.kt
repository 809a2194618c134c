/*
 * Builds error and maintenance cards as plain Dialogs from view bindings and keeps at most one
 * open. showError and checkFax each inflate a layout, fill its texts and pass the root to show,
 * which first dismisses the current card. dismiss also runs when the owner's lifecycle reaches
 * ON_DESTROY, so the dialog field is the only state these paths share.
 */
package com.rendaro.rendaro.helper

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.ErrorViewBinding
import com.rendaro.rendaro.databinding.ErrorViewFaksBinding
import com.rendaro.rendaro.helper.tryAgain.TryListener

/**
 * A screen's error card: showError offers retry (the listener repeats the request) and OK;
 * checkFax shows the maintenance card when a reply's faks flag is set. The card goes with the
 * screen (owner). tag names the screen in the log.
 */
class TryAgain(private val context: Context?, owner: LifecycleOwner, private val listener: TryListener, private val tag: String) {
    private var dialog: Dialog? = null

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dismiss()
        })
    }

    fun showError(e: Throwable, url: String) {
        // Logged before the context check, so a failure is recorded even when no card can be
        // shown.
        Log.w("TryAgain", "$tag $url", e)
        val context = context ?: return
        val binding = ErrorViewBinding.inflate(LayoutInflater.from(context))
        binding.errorTitle.setText(R.string.try_again_title)
        binding.descriptiveText1.setText(R.string.try_again_text)
        binding.errorRetryButton.setText(R.string.try_again_retry)
        binding.errorOkButton.setText(R.string.OK)
        binding.progressBar.visibility = View.GONE
        binding.errorRetryButton.setOnClickListener {
            // The card closes before tryAgain runs, so a new failure of the repeated request can
            // open its own card.
            dismiss()
            listener.tryAgain()
        }
        binding.errorOkButton.setOnClickListener { dismiss() }
        show(context, binding.root)
    }

    fun checkFax(faks: Int) {
        val context = context ?: return
        // A zero flag shows nothing and leaves any open card in place; any other value, such as 1
        // or -1, shows the maintenance card.
        if (faks == 0) return
        val binding = ErrorViewFaksBinding.inflate(LayoutInflater.from(context))
        binding.errorTitle.setText(R.string.faks_title)
        binding.descriptiveText1.setText(R.string.faks_text)
        binding.descriptiveText2.setText(R.string.faks_text_2)
        binding.progressBar.visibility = View.GONE
        show(context, binding.root)
    }

    private fun show(context: Context, view: View) {
        // Dismissing first keeps one card at a time; if the context then fails
        // AppHelper.isValidContext, no card is left open.
        dismiss()
        if (!AppHelper.isValidContext(context)) return
        dialog = Dialog(context).apply {
            setContentView(view)
            show()
        }
    }

    private fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
