/*
 * Runs the forgotten-password screen. onCreateView builds the binding, a view model with this
 * fragment as its delegate, an error handler for the e-mail field and a try-again helper. Both
 * send controls call send(), and both back controls call back(). The view model answers through
 * three callbacks: emailError marks the field, sent replaces the hint text, and requestError
 * offers a retry that calls send() again. onDestroyView clears binding, so each later use goes
 * through a null check.
 */
package com.rendaro.rendaro.ui.profile.forgetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.databinding.FragmentForgetPasswordBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.TextViewErrorHandler
import com.rendaro.rendaro.helper.TryAgain
import com.rendaro.rendaro.helper.tryAgain.TryListener

/**
 * Forgotten password, opened from login: the user enters an e-mail address and the server sends a
 * reset link there. A refusal shows under the field, the answer in place of the hint text.
 */
class ForgetPasswordFragment : Fragment(), ForgetPasswordDelegate {
    var binding: FragmentForgetPasswordBinding? = null
    private var viewModel: ForgetPasswordViewModel? = null
    private var errorHandler: TextViewErrorHandler? = null
    private var tryAgain: TryAgain? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentForgetPasswordBinding.inflate(inflater, container, false)
        // Touches stay on this screen instead of reaching the one below
        binding?.root?.setOnTouchListener { _, _ -> true }
        // The factory passes this fragment as the delegate, so the view model's callbacks land in
        // the overrides below.
        viewModel = ViewModelProvider(this, ForgetPasswordViewModelFactory(this))[ForgetPasswordViewModel::class.java]
        errorHandler = TextViewErrorHandler(requireContext())
        tryAgain = AppHelper.createTryAgain(context, this, object : TryListener {
            override fun tryAgain() = send()
        }, "ForgetPassword")
        binding?.send?.setOnClickListener { send() }
        binding?.loginBtnText?.setOnClickListener { send() }
        // Any focus change on the field, gained or lost, clears the shown error.
        binding?.emailEdt?.setOnFocusChangeListener { _, _ -> errorHandler?.clear() }
        binding?.leftClick?.setOnClickListener { back() }
        binding?.forgetPasswordBtn?.setOnClickListener { back() }
        return binding?.root
    }

    private fun send() {
        errorHandler?.clear()
        // If the binding or the text is null, the template produces the string "null". That fails
        // the view model's address check and shows as a field error.
        viewModel?.sendRequest("${binding?.emailEdt?.text}")
    }

    private fun back() {
        binding?.root?.let { AppHelper.hideKeyboardFrom(requireContext(), it) }
        // The keyboard is hidden before the screen is popped, while the root view can still be
        // used for it.
        requireActivity().onBackPressed()
    }

    override fun emailError(message: String) {
        binding?.emailEdt?.let { errorHandler?.add(it, message) }
    }

    override fun sent(message: String) {
        binding?.root?.let { AppHelper.hideKeyboardFrom(requireContext(), it) }
        binding?.forgetPasswordText?.text = message
    }

    override fun requestError(throwable: Throwable, url: String) {
        tryAgain?.showError(throwable, url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
