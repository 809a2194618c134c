/*
 * Runs the home screen: it inflates the layout, builds a HomeViewModel from a factory handed in
 * through initialize or setViewModel, and lets that ViewModel fill each section by calling back
 * through the HomeDelegate methods. A factory given before onCreateView is used there. One given
 * afterwards is used by setViewModel, which rebuilds the ViewModel once the binding exists.
 * MainActivity, when it hosts the fragment, drives toolbar and list refreshes through
 * HomeBindListener. Reaching the end of the scroll loads more items once per refresh. Back presses
 * close the search box, or need a second press within two seconds to end the app. A pop-up hint
 * animates over the search box on the first two creations of the view.
 */
package com.rendaro.rendaro.ui.main.home

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import coil.Coil
import coil.request.ImageRequest

import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.gone
import com.rendaro.rendaro.components.visible
import com.rendaro.rendaro.components.horizontalFollowList.HorizontallyFollowListViewModel
import com.rendaro.rendaro.components.horizontalFollowList.HorizontallyFollowListViewModelFactory
import com.rendaro.rendaro.components.horizontalLastList.HorizontallyLastListViewModel
import com.rendaro.rendaro.components.horizontalLastList.HorizontallyLastListViewModelFactory
import com.rendaro.rendaro.components.horizontalList.HorizontallyListViewModel
import com.rendaro.rendaro.components.horizontalList.HorizontallyListViewModelFactory
import com.rendaro.rendaro.components.specialhorizontallist.HorizontallySpecialListViewModel
import com.rendaro.rendaro.components.specialhorizontallist.HorizontallySpecialListViewModelFactory
import com.rendaro.rendaro.components.toolbar.Toolbar
import com.rendaro.rendaro.databinding.FragmentHomeBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.bro.utils.CustomSharePreferences
import com.rendaro.rendaro.model.AdBanner
import com.rendaro.rendaro.model.HorizontalCategory
import com.rendaro.rendaro.model.HorizontalCategoryFactory
import com.rendaro.rendaro.model.NewBanner
import com.rendaro.rendaro.model.TopBrochures
import com.rendaro.rendaro.ui.main.HomeBindListener
import com.rendaro.rendaro.ui.main.campaign.MainCampaignAdapter
import com.rendaro.rendaro.ui.main.home.adapter.HorizontalCategoryAdapter
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.main.slider.HorizontalCarouselAdapter
import com.rendaro.rendaro.ui.profile.login.UserSingleton

import kotlin.system.exitProcess

import kotlinx.coroutines.launch

/**
 * Serves two callers: MainActivity calls homeBind, homeResume and homeOnBackPressed as a
 * HomeBindListener, and HomeViewModel calls the remaining overrides as a HomeDelegate. Each
 * delegate method touches only its own section of the binding.
 */
class HomeFragment : Fragment(), HomeBindListener, HomeDelegate {
    /**
     * Null until onCreateView runs; every access uses a safe call, so delegate callbacks that
     * arrive earlier do nothing.
     */
    var binding: FragmentHomeBinding? = null
    var viewModel: HomeViewModel? = null
    /**
     * Stays true for two seconds after a back press that did not close the search box, and turns
     * the next back press into an exit.
     */
    var doubleBackToExitPressedOnce = false
    var preferences: CustomSharePreferences? = null
    /**
     * Cleared again only by swipeRefresh, so the end-of-scroll load runs once between refreshes.
     */
    var flag = false//sayfa sona ulaştığında tekrar data çekilsin mi?

    var homeViewModelFactory: HomeViewModelFactory? = null

    companion object {
        @JvmField
        var loginControl = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        // Returning true consumes touches that no child handled, so they stop at this root and do
        // not reach views stacked beneath the fragment.
        binding?.root?.setOnTouchListener { _, _ ->
            true
        }
        // The "animationCount" value read in onViewCreated is kept in this preference store.
        preferences = CustomSharePreferences(requireContext(), "HomeFragment")
        if (activity is MainActivity) {
            (activity as MainActivity).setHomeBindListener(this)
        }
        // Clearing the store drops any cached HomeViewModel and list ViewModels, so the provider
        // below builds a fresh one from the current factory rather than returning an old instance.
        viewModelStore.clear()
        // With no factory stored yet, viewModel stays null and every viewModel call in this method
        // is skipped until setViewModel supplies one.
        viewModel = (homeViewModelFactory?.let {
            ViewModelProvider(
                this,
                it
            )[HomeViewModel::class.java]
        })
        viewModel?.setDelegate(this)

        // The toolbar's back action goes through the ViewModel rather than calling onBackPressed
        // here directly.
        binding?.homeToolbar?.setBackListener(object : Toolbar.BackListener {
            override fun goBack() {
                viewModel?.onBackPressed()
            }
        })

        // Tapping the dimmed frame dismisses the intro pop-up: the frame and its container are
        // hidden and the animated image is removed, so a later startAnimation adds only one image.
        binding?.frameLyt?.setOnClickListener {
            if (binding != null && binding?.frameLyt != null && binding?.frameLyt!!.visibility == View.VISIBLE) {
                binding?.frameLyt?.visibility = View.GONE
                binding?.framePopupLyt?.removeAllViews()
                binding?.framePopupLyt?.visibility = View.GONE
            }
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            askForNotificationPermission()
        }

        // The first argument turns off scaling of the spinner; it starts at the offset for 140 dp
        // and settles at the one for 204 dp, so it stays clear of the overlaid search box and
        // toolbar.
        binding?.swipeLayout?.setProgressViewOffset(false, AppHelper.toPx(140F), AppHelper.toPx(204F))
        binding?.swipeLayout?.setOnRefreshListener {
            viewModel?.onRefresh()
        }
        binding?.horizontalList?.skeleton()

        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener {

        binding?.root?.let {
            val r = Rect()
            val activityRoot = it
            activityRoot.getWindowVisibleDisplayFrame(r)
        }
    };

        binding?.homeToolbar?.headLogo?.setOnClickListener {
            viewModel?.logoClick()
        }

        binding?.searchHome?.listener
        // Each new view starts at the top, which keeps the search box offset set in the scroll
        // listener in step with the content.
        binding?.scrollView?.scrollTo(0, 0)
        // The box is filled with the phrase kept in UserSingleton, and whatever the box then holds
        // is written back, so both agree.
        binding?.searchHome?.setLastWord(UserSingleton.getInstance().lastHomePhrase)
        binding?.searchHome?.changeListener
        UserSingleton.getInstance().lastHomePhrase = binding?.searchHome?.lastWord!!
        binding?.searchHome?.setHomeFragment(this)

        // The search box is moved up by scrollY, so it scrolls with the content although it sits
        // outside the scroll view.
        binding?.scrollView?.setOnScrollChangeListener { v: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            binding?.searchHome!!.setY(-scrollY.toFloat())
            try {
                val view = v?.getChildAt(0)
                // Zero only at the very bottom. With content 3000 px tall in a 1000 px view,
                // scrollY 2000 gives 2000 - (3000 - 1000) = 0 and triggers the load; scrollY 1990
                // gives -10 and does not.
                val diff = scrollY - ((view?.measuredHeight ?: 0) - (v?.measuredHeight ?: 0))

                if (diff == 0 && !flag) {
                    viewModel?.let {
                        // viewModelScope cancels this work if the ViewModel is cleared, for
                        // example by the store clear in setViewModel.
                        it.viewModelScope.launch {
                            viewModel?.horizontalItemData()
                        }
                    }
                    // The flag is set at once, before the launched work ends, so further scroll
                    // events at the bottom do not start a second load.
                    flag = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs last, after the delegate is set and all listeners are wired, so the ViewModel's
        // callbacks find a complete binding.
        viewModel?.createHomeViewModel()

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Counts views created with the pop-up: a stored 0 or 1 animates and saves 1 or 2, and
        // from 2 onward the overlay is only hidden.
        var count = preferences?.getIValue("animationCount") ?: 0
        if (count < 2) {
            startAnimation()
            preferences?.let {
                count++
                it.setIValue("animationCount", count)
            }
        } else {
            binding?.frameLyt?.visibility = View.GONE
            binding?.framePopupLyt?.visibility = View.GONE
        }
    }

    fun newHomeBind(): HomeBindListener {
        return this
    }

    override fun homeBind() {
        binding?.homeToolbar?.update()
    }

    override fun homeResume() {
        binding?.homeToolbar?.update()
        binding?.horizontalList?.update()
    }

    fun initialize(
        homeViewModelFactory: HomeViewModelFactory?
    ) {
        // Only stores the factory; it takes effect only if called before onCreateView, otherwise
        // setViewModel is needed.
        this.homeViewModelFactory = homeViewModelFactory
    }

    /**
     * A null factory keeps the previous one. The ViewModel is (re)built once the view exists;
     * before the first onCreateView this only stores the factory. (It was built only when one
     * existed already, so a home the system restored after a recreation, whose view was made
     * without a factory, stayed empty.)
     */
    fun setViewModel(
        homeViewModelFactory: HomeViewModelFactory?
    ) {
        homeViewModelFactory?.let {
            this.homeViewModelFactory = it
        }

        this.binding?.let {
            try {
                // This also discards the list ViewModels obtained from the same store, so later
                // create...Hpls calls receive new instances built by their factories.
                viewModelStore.clear()

                viewModel = (this.homeViewModelFactory?.let {
                    ViewModelProvider(
                        this,
                        it
                    ).get(HomeViewModel::class.java)
                })
                viewModel?.setDelegate(this)
                viewModel?.createHomeViewModel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun askForNotificationPermission() {
        requestLauncher.launch(POST_NOTIFICATIONS)
    }

    private val requestLauncher: ActivityResultLauncher<String> =
        this.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        }

    override fun homeOnBackPressed() {
        onBackPressed()
    }

    fun openSearchBottomTab() {
        if (AppHelper.isValidContext(activity)) {
            val mainActivity = activity as MainActivity
            mainActivity.goToSearchTab()
        }
    }

    override fun lockScroll(scrollability: Boolean) {
        // Passing true makes the listener consume every touch, so the scroll view stops scrolling;
        // false hands touches back to its own handling.
        binding?.scrollView?.setOnTouchListener(View.OnTouchListener { _: View?, _: MotionEvent? ->
            scrollability
        })
    }

    override fun homeTopScrool() {
        if (binding?.scrollView?.scrollY == 0) return
        // fling(0) halts any fling in progress, so the smooth scroll to the top is not fought by
        // leftover momentum.
        binding?.scrollView?.fling(0)
        binding?.scrollView?.smoothScrollTo(0, 0)
    }

    override fun createHpls(factory: HorizontallyListViewModelFactory) {
        UserSingleton.getInstance().setAnyLastVisited(false)
        // ViewModelProvider uses the factory only when its store holds no instance for the class;
        // until the store is cleared, a repeat call returns the existing ViewModel and ignores the
        // new factory. This holds for the follow, special and last lists as well.
        val horizontallyListViewModel =
            ViewModelProvider(this, factory).get(HorizontallyListViewModel::class.java)

        binding?.horizontalList?.createView(horizontallyListViewModel)
    }

    override fun createFollowHpls(factory: HorizontallyFollowListViewModelFactory) {
        UserSingleton.getInstance().setAnyLastVisited(false)
        val horizontallyFollowListViewModel =
            ViewModelProvider(
                this,
                factory
            )[HorizontallyFollowListViewModel::class.java]
        binding?.followHorizontalList?.createFollowView(horizontallyFollowListViewModel)
    }

    override fun createSpecialHpls(factory: HorizontallySpecialListViewModelFactory) {
        UserSingleton.getInstance().setAnyLastVisited(false)
        val horizontallySpecialListViewModel =
            ViewModelProvider(
                this,
                factory
            )[HorizontallySpecialListViewModel::class.java]
        binding?.specialList?.createSpecialView(horizontallySpecialListViewModel)
    }

    override fun skeletonHide() {
        if (activity is MainActivity) {
            (activity as MainActivity).skeletonHide()
        }
        // The refresh spinner is stopped only when the swipe layout is shown.
        if (binding?.swipeLayout?.visibility == View.VISIBLE) {
            binding?.swipeLayout?.isRefreshing = false
        }
    }

    override fun createCaruselTitle(title: String?) {
        binding?.horizontalCaruselTitle?.visibility = View.VISIBLE
        binding?.horizontalCaruselTitle?.text = title
    }

    override fun createCarusel(horizontalCarouselAdapter: HorizontalCarouselAdapter) {
        binding?.horizontalCarusel?.visibility = View.VISIBLE
        binding?.horizontalCarusel?.initialize(horizontalCarouselAdapter)
    }

    override fun caruselTitleGone() {
        binding?.horizontalCaruselTitle?.visibility = View.GONE
    }

    override fun caruselGone() {
        binding?.horizontalCarusel?.visibility = View.GONE
    }

    override fun createCampaignTitle(title: String?) {
        binding?.campaignTitle?.visibility = View.VISIBLE
        binding?.campaignTitle?.text = title
    }


    override fun createCampaign(adapter: MainCampaignAdapter) {
        binding?.campaignRecycler?.visibility = View.VISIBLE
        binding?.allCampaignBtn?.visibility = View.VISIBLE

        // Each call installs a new layout manager and click listener, so calling it again replaces
        // them rather than adding more.
        binding?.campaignRecycler?.layoutManager = LinearLayoutManager(context)
        binding?.campaignRecycler?.adapter = adapter
        adapter.notifyDataSetChanged()

        binding?.allCampaignBtn?.setOnClickListener {
            Router.openAllCampaign(context)
        }
    }

    override fun campaignTitleGone() {
        binding?.campaignTitle?.visibility = View.GONE
    }

    override fun campaignGone() {
        binding?.campaignRecycler?.visibility = View.GONE
        binding?.allCampaignBtn?.visibility = View.GONE
    }

    override fun setInitialize() {
        (activity as? MainActivity)?.setInitialize()
    }


    override fun checkFaks(faks: Int?) {
        val mAct = (activity as? MainActivity)
        if (mAct != null) {
            // Forwarded only when the activity's tryAgain is set and a count was given; otherwise
            // nothing happens.
            if (mAct.tryAgain != null && faks != null) {
                mAct.setTryAgainCheckFax(faks)
            }
        }
    }

    override fun createError(throwable: Throwable, errorUrl: String) {
        (activity as? MainActivity)?.showError(throwable, errorUrl)
    }

    override fun onBackPressed() {
        // Back presses are handled in order: an open search box is closed first, a second press
        // within two seconds ends the app, and any other press arms that second press.
        if (binding?.searchHome != null && binding?.searchHome!!.isOpen) {
            binding?.searchHome?.close()
            // The search tab marked when the box opened gives way to the home tab.
            (activity as? MainActivity)?.binding?.bottomNavigation?.menu?.findItem(R.id.homePage)?.isChecked = true
            return

        } else if (doubleBackToExitPressedOnce && AppHelper.isValidContext(activity)) {
            // Activities recorded in Router's map under "m" and "br" are finished with their task
            // affinity before the process exits.
            if (Router.getActivityHashMap().containsKey("m")) {
                val mainAct: Activity? = Router.getActivityHashMap()["m"]
                mainAct?.finishAffinity()
            }
            if (Router.getActivityHashMap().containsKey("br")) {
                try {
                    val brAct: Activity? = Router.getActivityHashMap()["br"]
                    brAct?.finishAffinity()
                } catch (ignore: Exception) {
                    // If finishing the "br" activity throws, this fragment's own activity and its
                    // affinity are finished instead.
                    activity?.finishAffinity()
                }
            }

            exitProcess(0)
        }

        doubleBackToExitPressedOnce = true
        try {
            Toast.makeText(activity, resources.getString(R.string.exit_message), Toast.LENGTH_SHORT)
                .show()
            // A press at 0 s arms the flag, a press at 1.5 s exits, and a press at 2.5 s finds the
            // flag cleared and shows the message again.
            Handler(Looper.getMainLooper()).postDelayed({
                doubleBackToExitPressedOnce = false
            }, 2 * 1000)
        } catch (ignore: Exception) {
        }
    }

    override fun swipeRefresh() {
        if (activity is MainActivity) {
            (activity as MainActivity).getData()
        }
        binding?.swipeLayout?.isRefreshing = false
        // Clearing the flag lets the next arrival at the bottom of the scroll load more items.
        flag = false
    }

    override fun toolbarLogoClick() {
        // At the top, the logo reloads the data through MainActivity. Lower down, it jumps
        // straight to the top without animating, unlike homeTopScrool.
        if (binding?.scrollView?.scrollY == 0) {
            if (activity is MainActivity) {
                (activity as MainActivity).getData()
            }
        } else {
            binding?.scrollView?.scrollTo(0, 0)
        }
    }

    override fun createHorizontalCategory() {
        val horizontalAdapter = HorizontalCategoryAdapter()
        // The categories come from a fixed list built by HorizontalCategoryFactory, not from the
        // ViewModel.
        val homeCategoryListViewModel: List<HorizontalCategory> =
            HorizontalCategoryFactory.listHorizontalCategory()

        binding?.categories?.let {
            it.layoutManager = LinearLayoutManager(
                it.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            it.adapter = horizontalAdapter
            horizontalAdapter.setData(homeCategoryListViewModel)
        }
    }

    override fun showProgress() {
        binding?.progress?.visible()
    }

    override fun hideProgress() {
        binding?.progress?.gone()
    }

    override fun createBanner(banner: NewBanner?) {
        // A banner that is null or has an empty image leaves the banner view as it was, neither
        // shown nor hidden.
        if (banner?.image.isNullOrEmpty()) return
        binding?.banner?.visible()
        binding?.banner?.let {
            // Coil loads the image in the background and sets it into the banner view when ready.
            Coil.imageLoader(it.context)
                .enqueue(ImageRequest.Builder(it.context).data(banner?.image).target(it).build())
        }

        binding?.banner?.setOnClickListener {
            Router.goAction(requireContext(), banner?.action)
        }
    }

    override fun changeUI() {
        binding?.apply {
            // removeView does nothing for a child that is not attached. Each addView then appends
            // at the end, so the listed sections end up in the order added below, after any
            // children not named here.
            layout.removeView(campaignTitle)
            layout.removeView(campaignRecycler)
            layout.removeView(brochures)
            layout.removeView(allCampaignBtn)
            layout.removeView(categories)
            layout.removeView(specialList)
            layout.removeView(banner)
            layout.removeView(horizontalList)
            layout.removeView(space)
            layout.removeView(progress)
            layout.removeView(followHorizontalList)
            layout.removeView(lastHorizontalList)

            layout.addView(followHorizontalList)
            layout.addView(banner)
            layout.addView(brochures)
            layout.addView(lastHorizontalList)
            layout.addView(campaignTitle)
            layout.addView(campaignRecycler)
            layout.addView(allCampaignBtn)
            layout.addView(categories)
            layout.addView(horizontalList)
            layout.addView(progress)
            layout.addView(specialList)
            layout.addView(space)
        }
    }

    override fun customNotify() {
        // Shown only for a logged-in user with at least one entry in favPrCodes; every other case
        // hides it.
        if (!UserSingleton.getInstance()
                .isLogin || UserSingleton.getInstance().favPrCodes.size <= 0
        ) {
            binding?.customNotify?.gone()
        } else {
            binding?.customNotify?.setListener()
            binding?.customNotify?.visible()
        }
    }

    override fun createAdBanner(adBanner: AdBanner?) {
        // The ad banner is shown only when it has an id; a null banner or a null id hides it.
        if (adBanner?.id != null) {
            binding?.adBanner?.setBannerData(adBanner)
            binding?.adBanner?.visible()
        } else {
            binding?.adBanner?.gone()
        }
    }


    override fun createLastHpls(factory: HorizontallyLastListViewModelFactory) {
        UserSingleton.getInstance().setAnyLastVisited(false)
        val horizontallyLastListViewModel =
            ViewModelProvider(this, factory)[HorizontallyLastListViewModel::class.java]
        // Unlike the other list creators, this one also makes its list visible.
        binding?.lastHorizontalList?.visible()
        binding?.lastHorizontalList?.createView(horizontallyLastListViewModel)
    }

    override fun createTopBrochures(topBrochures: TopBrochures?) {
        binding?.brochures?.visible()
        binding?.brochures?.setBrochuresData(topBrochures)
    }

    private fun startAnimation() {

        binding?.frameLyt?.visibility = View.VISIBLE
        binding?.framePopupLyt?.visibility = View.VISIBLE

        val location = IntArray(2)
        binding?.searchHome?.getLocationOnScreen(location)
        // With the search box at x = 40 px and toPx(108F) returning 216, moved is 256. The margin
        // below is then 256 - 216 = 40, placing the image at the box's left edge, and the
        // animation starts it 216 px further right.
        val moved = location[0] + AppHelper.toPx(108F)
        val up = location[1] - AppHelper.toPx(72F)

        // TranslateAnimation deltas are relative to the image's laid-out place, so it slides in
        // from the right and from above to its final spot.
        val popUpAnimation = TranslateAnimation(
            moved.toFloat(), 0F,
            up.toFloat(), 0F
        )
        val scaleUpAnimation = ScaleAnimation(
            0f, 1f, 0f, 1f
        )
        val fadeInAnimation = AlphaAnimation(0F, 1F)
        // The frame fades only up to 0.3 alpha, so the screen behind the pop-up stays visible.
        val fadeInAnimationForO = AlphaAnimation(0F, 0.3F)

        val animationSet = AnimationSet(this.context, null)
        val animationSetFrame = AnimationSet(this.context, null)
        animationSet.addAnimation(scaleUpAnimation)
        animationSet.addAnimation(popUpAnimation)
        animationSet.addAnimation(fadeInAnimation)
        // The duration is set on the image's set only; the frame's set gets none.
        animationSet.duration = 400
        animationSetFrame.addAnimation(fadeInAnimationForO)

        val image = ImageView(context)
        try {
            val drawable: Drawable? = context?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.home_popup_animation
                )
            }
            image.setImageDrawable(drawable)
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }

        // The pop-up image is sized 256 by 83 dp through AppHelper.toPx.
        val layoutParams =
            RelativeLayout.LayoutParams(AppHelper.toPx(256F), AppHelper.toPx(83F))

        layoutParams.leftMargin = moved - AppHelper.toPx(108F)

        image.layoutParams = layoutParams

        binding?.framePopupLyt?.addView(image)
        image.pivotY = 0.0f
        image.pivotY = image.measuredHeight.toFloat()
        image.pivotX = 0.0f

        image.startAnimation(animationSet)
        binding?.frameLyt?.startAnimation(animationSetFrame)
    }
}
