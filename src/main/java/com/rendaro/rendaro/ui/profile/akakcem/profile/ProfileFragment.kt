/*
 * Profile screen showing the logged-in user's photo or initials and name above a tab row whose
 * pages load in the web view from BaseWebViewFragment. As the ProfileContact of its
 * ProfileViewModel, the fragment gets one tab per Constants.akakcemTab entry through
 * setTabPositionValue, and it is told through tabSelected when navigation reaches another tab's
 * page. The tab listener bolds the selected label and uses the view model's unSelect flag to
 * decide whether a reselect reloads.
 */
package com.rendaro.rendaro.ui.profile.akakcem.profile

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.R
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.components.toolbar.Toolbar
import com.rendaro.rendaro.databinding.FragmentProfileBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.rendaro.rendaro.ui.webview.BaseWebViewFragment
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout

class ProfileFragment(

) : BaseWebViewFragment(), ProfileContact {
    var b: FragmentProfileBinding? = null
    var viewModelFactory: ProfileViewModelFactory? = null
    var viewModel: ProfileViewModel? = null
    var selectedTab: TabLayout.Tab? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        b = FragmentProfileBinding.inflate(inflater, container, false)
        b?.let {
            // Consumes every touch that reaches the root, so it does not pass through to views
            // beneath this fragment.
            it.root.setOnTouchListener { _, _ -> true }

            viewModelFactory = ProfileViewModelFactory(this)
            viewModel = ViewModelProvider(this, viewModelFactory!!)[ProfileViewModel::class.java]

            it.toolbar.setBackListener(object : Toolbar.BackListener {
                override fun goBack() {
                    requireActivity().onBackPressed()
                }
            })

            it.toolbar.setTitle(requireActivity().getString(R.string.my_profile))
            it.toolbar.showTitle(true)
            setUserData()

            initLayout(it.webViewContainer, it.toolbar, true)

            arguments?.let { args ->
                viewModel?.url = args.getString("url")
            }

            // Tabs are added in list order, so a tab's position is its index into
            // Constants.akakcemTab, which the getAkakcemTab calls below rely on.
            viewModel?.setAkakcemTab()
            // isUrl falls back to the first tab's page when no url argument was given or it was
            // empty.
            viewModel?.isUrl()?.let {
                loadUrl(it)
            }

            it.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewModel?.getAkakcemTab(tab.position)?.url?.let { url ->
                        loadUrl(url)
                    }
                    // The tab label is the second child of the tab view
                    val tabStrip = b?.tabs?.getChildAt(0) as ViewGroup
                    val tabView = tabStrip.getChildAt(tab.position) as LinearLayout
                    val tabTextView = tabView.getChildAt(1) as TextView
                    tabTextView.setTypeface(tabTextView.typeface, Typeface.BOLD)
                    selectedTab = tab
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    viewModel?.unSelect = 1
                    val tabStrip = b?.tabs?.getChildAt(0) as ViewGroup
                    val tabView = tabStrip.getChildAt(tab.position) as LinearLayout
                    val tabTextView = tabView.getChildAt(1) as TextView
                    tabTextView.setTypeface(null, Typeface.NORMAL)
                }

                // onTabUnselected sets unSelect to 1, so the first reselect after a tab switch
                // only clears the flag and later reselects reload: go from tab 0 to tab 1, tap tab
                // 1 (no load, flag 0), then tap again (load). The flag starts at 1, so the very
                // first reselect also skips.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    if (viewModel?.unSelect != 1) {
                        viewModel?.getAkakcemTab(tab.position)?.url?.let { url ->
                            loadUrl(url)
                        }
                    }
                    viewModel?.unSelect = 0
                }
            })

            // The first tab was selected before the listener existed, so its label is bolded here.
            val initialTabStrip = it.tabs.getChildAt(0) as ViewGroup
            (initialTabStrip.getChildAt(it.tabs.selectedTabPosition) as? LinearLayout)?.let { tabView ->
                val tabTextView = tabView.getChildAt(1) as TextView
                tabTextView.setTypeface(tabTextView.typeface, Typeface.BOLD)
            }
        }

        return b?.root
    }

    private fun setUserData() {
        if (AppHelper.screenHeight() <= AppHelper.toPx(640f)) {
            val params = RelativeLayout.LayoutParams(AppHelper.toPx(42f), AppHelper.toPx(42f))
            params.setMargins(AppHelper.toPx(32f), AppHelper.toPx(12f), AppHelper.toPx(32f), AppHelper.toPx(12f))
            b?.imageArea?.layoutParams = params
        }

        // There are three cases: a photo url loads as a circle-cropped image, but only with a
        // valid context; failing that, a name shows initials in place of the image view; failing
        // that, the default user icon is shown.
        if (!UserSingleton.instance.getPp().isNullOrEmpty() && AppHelper.isValidContext(context)) {
            Glide.with(this).load(UserSingleton.instance.getPp()).circleCrop()
                .into(b!!.profileImageK)
        } else if (!UserSingleton.instance.getName().isNullOrEmpty()) {
            b?.profileImageK?.visibility = View.GONE
            b?.profileContainerK?.visibility = View.VISIBLE

            // Called first to refresh sname so that isTextProfileImage reflects the current user;
            // the label then recomputes the value.
            viewModel?.getTextProfileImage()
            if (viewModel?.isTextProfileImage() == true) {
                b?.loginUserSnameK?.text = viewModel?.getTextProfileImage()
            }
        } else {
            b?.profileImageK?.setImageResource(R.drawable.ic_user)
        }

        b?.profileNameSurname?.text = viewModel?.getProfileNameAndSurName()

        b?.imageArea?.setOnClickListener {
            Router.openWebView(requireContext(), Host.kisiselBilgilerim, null)
        }

        b?.profileNameSurname?.setOnClickListener {
            Router.openWebView(requireContext(), Host.kisiselBilgilerim, null)
        }
        // From onResume, this puts the tab remembered by onTabSelected back if the selection has
        // moved.
        selectedTab?.let {
            if (b?.tabs?.selectedTabPosition != it.position) {
                b?.tabs?.selectTab(it)
            }
        }
    }

    override fun onStart(url: String?, lastUrl: String?) {
        super.onStart(url, lastUrl)
        if (url != null && lastUrl != null) {
            viewModel?.tabSelect(url, lastUrl)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        directBack()
    }

    override fun onResume() {
        super.onResume()
        if (!UserSingleton.instance.isLogin) {
            requireActivity().onBackPressed()
        }
        setUserData()
    }


    override fun setTabPositionValue(title: String) {
        // Called once per Constants.akakcemTab entry, and b must already be inflated or the !!
        // throws.
        b?.tabs?.addTab(b?.tabs?.newTab()?.setText(title)!!)
    }

    override fun tabSelected(pos: Int) {
        // Selecting a different tab runs onTabSelected, which loads that tab's url; an
        // out-of-range pos gives a null tab and nothing happens.
        b?.tabs?.getTabAt(pos)?.select()
    }
}
