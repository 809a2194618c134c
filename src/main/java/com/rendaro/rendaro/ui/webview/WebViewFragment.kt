/*
 * Shows one web page in a fragment. It reads the url, productCode and pushAllowPage arguments and
 * sets up the toolbar and container through initLayout. An ordinary page loads in onCreateView and
 * reloads in onResume when customWebViewClient's reload flag is set. A pushAllowPage page loads on
 * every resume, with a pa query value taken from the notification-channel state, and its back
 * history is cleared. onPause tells the registered listener that the screen is going away.
 */
package com.rendaro.rendaro.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rendaro.rendaro.components.toolbar.Toolbar
import com.rendaro.rendaro.databinding.ActivityWebviewBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.OnOutFragmentDismiss

class WebViewFragment : BaseWebViewFragment() {

    var prCode: String? =null
    @JvmField
    var url: String  ?= null
    var pushAllowPage: Boolean =false

    var onOutFragmentDismiss: OnOutFragmentDismiss? = null
    var binding: ActivityWebviewBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ActivityWebviewBinding.inflate(inflater, container, false)
        // Consuming every touch keeps taps from reaching views beneath this fragment.
        binding?.root?.setOnTouchListener { _, _ -> true }
        binding?.toolbar?.setBackListener(object : Toolbar.BackListener{
            override fun goBack() {
                onBackPressed()
            }
        })

        // requireArguments throws when no arguments are set, and a missing "url" fails at the
        // url!! load below.
        url = requireArguments().getString("url")
        prCode = requireArguments().getString("productCode")
        pushAllowPage = requireArguments().getBoolean("pushAllowPage")
        setUpLayout()

        if(!pushAllowPage)
            loadUrl(url!!)

        return binding?.root
    }

    private fun setUpLayout() {
        // URLs containing "akakcem" get initLayout's flag set to true and no right toolbar icons.
        // Others get share and favourite actions and the product code.
        if(url != null && url!!.contains("akakcem")) {
            initLayout(binding!!.container,binding!!.toolbar, true)
            binding?.toolbar?.setEmptyRightIcons()
        }
        else {
            binding?.toolbar?.setShareFav(url)
            initLayout(binding!!.container,binding!!.toolbar, false,prCode)
        }
    }

    override fun onResume() {
        super.onResume()
        if(customWebViewClient.getReload()) {
            // The flag is cleared before reloading, so one request causes one reload.
            customWebViewClient.setReload(false)
            setUpLayout()
            if(!pushAllowPage)
                loadUrl(url!!)
        }

        if(pushAllowPage){
            loadUrl("$url?pa=${AppHelper.isNotificationChannelEnabled(requireContext())}")
            clearWebViewBackHistory()
        }
    }

    override fun onPause() {
        // Called on every pause, before super.onPause.
        onOutFragmentDismiss?.onDismiss()
        super.onPause()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    fun webViewPageController():Boolean{
      // Evaluates to false when the WebView is null.
      return  if (webView?.canGoBack() == true) true else false
    }


    fun setListenerForClosingProgressFromPreviousScreen(onClick: OnOutFragmentDismiss?){
        onOutFragmentDismiss = onClick
    }
}
