/*
 * Shows the feedback form and passes its fields to FeedbackViewModel. The extra "type" picks
 * between general feedback and a store request: it sets the toolbar title, the intro text and the
 * subject label, and it is sent with every request. The extra "class" is sent as the "from" field.
 * A send shows the toolbar progress bar. The model then calls back either sent or requestError,
 * and both hide the bar again. requestError hands the failure to TryAgain, whose retry runs the
 * same send.
 */
package com.rendaro.rendaro.ui.bro.feedback

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.ActivityFeedbackBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.TryAgain
import com.rendaro.rendaro.helper.tryAgain.TryListener
import com.rendaro.rendaro.model.Generic

/**
 * The feedback form of the brochures section (extras type, class). With type "requestastore" the
 * subject is the name of the store the user asks for.
 */
class FeedbackActivity : AppCompatActivity(), FeedbackDelegate {
    lateinit var binding: ActivityFeedbackBinding
    var viewModel: FeedbackViewModel? = null
    private var tryAgain: TryAgain? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty string. It does not equal "requestastore", so the
        // screen shows as plain feedback.
        val type = intent.getStringExtra("type") ?: ""
        val request = type == "requestastore"
        binding.feedbackToolbar.title = getString(if (request) R.string.bro_request_store else R.string.bro_feedback)
        binding.feedbackToolbar.setNavigationIcon(R.drawable.ic_toolbar_back_button)
        binding.feedbackToolbar.setNavigationOnClickListener { finish() }
        binding.customTextView.setText(if (request) R.string.bro_request_store_text else R.string.bro_feedback_text)
        binding.subjectTextView.setText(if (request) R.string.bro_store_name else R.string.bro_subject)
        binding.sendActionBtn.setText(R.string.bro_send)
        binding.toolbarProgressBar.visibility = View.GONE
        // ViewModelProvider returns the existing model after a rotation, and the factory only runs
        // the first time. Setting delegate here each time makes replies reach this activity
        // instead of the destroyed one.
        viewModel = ViewModelProvider(this, FeedbackViewModelFactory(this))[FeedbackViewModel::class.java].also { it.delegate = this }
        tryAgain = AppHelper.createTryAgain(this, this, object : TryListener {
            // A retry reads the edit texts again, so changes the user made after the error are
            // sent.
            override fun tryAgain() = send(type)
        }, "FeedbackActivity")
        binding.sendActionBtn.setOnClickListener { send(type) }
    }

    /**
     * No field is checked before sending. Each is trimmed, so a field of only spaces goes as an
     * empty string.
     */
    private fun send(type: String) {
        binding.toolbarProgressBar.visibility = View.VISIBLE
        viewModel?.send(
            type, intent.getStringExtra("class") ?: "", binding.subjectEditText.text.toString().trim(),
            binding.emailEdittext.text.toString().trim(), binding.commentEdittext.text.toString().trim()
        )
    }

    // The server's message is shown; a sent form closes the screen.
    override fun sent(reply: Generic) {
        binding.toolbarProgressBar.visibility = View.GONE
        Toast.makeText(this, reply.m, Toast.LENGTH_LONG).show()
        // A null result code counts as -1. Only a reply with r of 0 or more closes the screen; any
        // other reply leaves the form and its input in place.
        if ((reply.r ?: -1) >= 0) finish()
    }

    /**
     * Only the progress bar is reset here. The fields keep their text for the retry.
     */
    override fun requestError(e: Throwable, url: String) {
        binding.toolbarProgressBar.visibility = View.GONE
        tryAgain?.showError(e, url)
    }
}
