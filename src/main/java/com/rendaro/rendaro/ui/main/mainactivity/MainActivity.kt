package com.rendaro.rendaro.ui.main.mainactivity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.JsonElement
import com.rendaro.rendaro.R
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.databinding.ActivityMainBinding
import com.rendaro.rendaro.helper.BarcodeHelper
import com.rendaro.rendaro.helper.BrochureRouter
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.Initialize
import com.rendaro.rendaro.helper.MarketRouter
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.TryAgain
import com.rendaro.rendaro.helper.db.roomdb.InitRequestDatabase
import com.rendaro.rendaro.helper.tryAgain.TryListener
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.HomeResponse
import com.rendaro.rendaro.ui.category.CategoryFragment
import com.rendaro.rendaro.ui.main.HomeBindListener
import com.rendaro.rendaro.ui.main.MainPageRequestListener
import com.rendaro.rendaro.ui.main.follow.FollowFragment
import com.rendaro.rendaro.ui.main.follow.FollowTabLayoutFragment
import com.rendaro.rendaro.ui.main.home.HomeFragment
import com.rendaro.rendaro.ui.main.home.HomeViewModelFactory
import com.rendaro.rendaro.ui.pci.main.PCIFragment
import com.rendaro.rendaro.ui.pci.result.PCIResultFragment
import com.rendaro.rendaro.ui.pci.selection.PCISelectionFragment
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.rendaro.rendaro.ui.webview.BaseWebViewFragment
import com.rendaro.rendaro.ui.webview.CustomWebChromeClient
import com.rendaro.rendaro.ui.webview.WebViewFragment
import com.rendaro.rendaro.util.JsonCast
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The app's main window: starts the session, loads the main page and hosts the screens Router opens
 * in mainFragment (the home first), with the bottom tabs, the app switcher, the message bar and the
 * error view. The "action" extra opens its screen once the home is shown.
 */
class MainActivity : AppCompatActivity(), MainPageRequestListener {
    lateinit var binding: ActivityMainBinding
    var viewFactory: HomeViewModelFactory? = null
    /** False while a screen outside the tabs is open: a tap on the marked tab then opens it again. */
    var bottomTabController = true
    var tryAgain: TryAgain? = null
    /** The home's listener, handed to the login screen too so the home toolbar follows a login. */
    var homeBindListener: HomeBindListener? = null
        private set
    private var skeletonScreen: SkeletonScreen? = null
    private var pendingAction: Action? = null
    private var homeShown = false
    /** A PCI screen (list, picker or result, which hide the bottom bar) was open at the last back-stack change. */
    private var pciOpen = false
    private val service by lazy { RendaroService(RetrofitManager.retrofit) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On a recreation (dark mode, ...) the action was routed already: its screen is among the
        // restored ones.
        if (savedInstanceState == null) pendingAction = intent.getParcelableExtra("action")
        // Router's list is the screens the system restored in mainFragment, in back-stack order
        // (none on a fresh start), so the user stays on the screen that was on top.
        Router.fragmentList.clear()
        Router.fragmentList.addAll(supportFragmentManager.fragments.filter { it.id == R.id.mainFragment })
        // Registered under "m" for the home's exit (the market takes "m" only when it is free or
        // holds a destroyed activity).
        Router.activityHashMap["m"] = this
        tryAgain = AppHelper.createTryAgain(this, this, object : TryListener {
            override fun tryAgain() = getData()
        }, "MainActivity")
        skeletonScreen = Skeleton.bind(binding.skeletonFrame).load(R.layout.skeleton).shimmer(true).show()
        // Until the home shows, pulling the window down asks for the main page again.
        binding.swipeRefreshMain.setOnRefreshListener { getData() }

        // Back on the home or the Follow tab (whoever pops keeps Router's list in step), its tab is
        // marked again (the search tab while the home's search box, which that tab opens, is open)
        // and the bottom bar that PCI's, login's and other screens hide shows again. Back from PCI
        // on another screen (a page whose link opened it), that screen shows the bar and the tab
        // marks as before PCI; bottomTabController stays false there, so the marked tab opens its
        // screen again.
        supportFragmentManager.addOnBackStackChangedListener {
            val follow = Router.getFragment() is FollowTabLayoutFragment
            val search = (Router.fragmentList.firstOrNull() as? HomeFragment)?.binding?.searchHome?.isOpen == true
            val pci = Router.fragmentList.any { it is PCIFragment || it is PCISelectionFragment || it is PCIResultFragment }
            if (supportFragmentManager.backStackEntryCount <= 1 || follow) {
                bottomTabController = true
                setMenu(false)
                binding.bottomNavigation.menu.findItem(if (follow) R.id.followPage else if (search) R.id.searchPage else R.id.homePage)?.isChecked = true
                binding.relativeBottom.visibility = View.VISIBLE
            } else if (pciOpen && !pci) {
                setMenu(false)
                binding.relativeBottom.visibility = View.VISIBLE
            }
            pciOpen = pci
        }
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            selectTab(item.itemId)
            // The app switcher is no tab, so it never stays marked.
            item.itemId != R.id.rendaroApplication
        }
        binding.bottomNavigation.setOnItemReselectedListener { item ->
            if (bottomTabController && item.itemId == R.id.homePage) homeBindListener?.homeTopScrool()
            else selectTab(item.itemId)
        }
        binding.imgRendaro.setOnClickListener { showAppMenu(binding.selectAppMenu.visibility != View.VISIBLE) }
        binding.disableClickView.setOnClickListener { showAppMenu(false) }
        binding.imgAktuel.setOnClickListener { BrochureRouter.goToBroMain(null, this) }
        binding.imgMarket.setOnClickListener { MarketRouter.openMarketActivity(this) }
        // The switcher's logos and card, the dark ones in dark mode, as MarketActivity shows them.
        val dark = AppHelper.isDarkMode(this) == 1
        binding.imgRendaro.setImageResource(if (dark) R.drawable.ic_rendaro_logo_v2_dark else R.drawable.ic_rendaro_logo_v2)
        binding.imgAktuel.setImageResource(if (dark) R.drawable.ic_aktuel_logo_v2_dark else R.drawable.ic_aktuel_logo_v2)
        binding.imgMarket.setImageResource(if (dark) R.drawable.ic_market_logo_v2_dark else R.drawable.ic_market_logo_v2)
        binding.listBgCard.setBackgroundResource(if (dark) R.drawable.market_popup_background_dark else R.drawable.market_popup_background)
        showAppMenu(false)

        Initialize(this, null, false, this)
    }

    private fun selectTab(id: Int) {
        when (id) {
            // An open search box of the home closes too, as the back key closes it.
            R.id.homePage -> {
                Router.backStackIndex(0, this)
                (Router.fragmentList.firstOrNull() as? HomeFragment)?.binding?.searchHome?.close()
            }
            R.id.searchPage -> goToSearchTab()
            R.id.followPage -> Router.openFollow(this)
            // As the Toolbar's profile button: the orders page, or login first.
            R.id.profilePage -> if (UserSingleton.getInstance().isLogin) Router.openProfileActivity(this, Host.siparislerim)
                else Router.openLogin(this, Action().apply { type = "profil" })
            R.id.rendaroApplication -> showAppMenu(binding.selectAppMenu.visibility != View.VISIBLE)
        }
    }

    private fun showAppMenu(show: Boolean) {
        binding.selectAppMenu.visibility = if (show) View.VISIBLE else View.GONE
        binding.disableClickView.visibility = binding.selectAppMenu.visibility
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        pendingAction = intent.getParcelableExtra("action")
        if (homeShown) setInitialize()
    }

    override fun getMainPage() = getData()

    /** Loads the main page (?a=mp) and shows it in the home, opening the home the first time. */
    fun getData() {
        service.getRequest("?a=mp", HashMap<String, Any?>()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<JsonElement> {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    skeletonHide()
                    showError(e, "?a=mp")
                }

                override fun onNext(t: JsonElement) {
                    val home = JsonCast.castClass(t, HomeResponse::class.java)
                    viewFactory = HomeViewModelFactory(home, service, InitRequestDatabase(this@MainActivity).initRequestDao())
                    val homeFragment = Router.fragmentList.firstOrNull() as? HomeFragment
                    if (homeFragment != null) homeFragment.setViewModel(viewFactory)
                    else Router.openHomeFragment(this@MainActivity, viewFactory)
                }
            })
    }

    fun setHomeBindListener(listener: HomeBindListener) {
        homeBindListener = listener
        listener.homeBind()
    }

    /** The home has drawn the main page: the screen of the "action" extra opens above it. */
    fun setInitialize() {
        homeShown = true
        val action = pendingAction ?: return
        pendingAction = null
        Router.goAction(this, action)
    }

    fun skeletonHide() {
        skeletonScreen?.hide()
        skeletonScreen = null
        binding.swipeRefreshMain.isRefreshing = false
        binding.swipeRefreshMain.isEnabled = false
    }

    fun setTryAgainCheckFax(faks: Int) {
        tryAgain?.checkFax(faks)
    }

    fun showError(throwable: Throwable, errorUrl: String) {
        tryAgain?.showError(throwable, errorUrl)
    }

    /** With true no tab shows as selected, for the screens outside the tabs. */
    fun setMenu(outOfTabs: Boolean) {
        binding.bottomNavigation.menu.setGroupCheckable(0, !outOfTabs, true)
    }

    /** Marks the search tab and opens the home's search box. */
    fun goToSearchTab() {
        if (supportFragmentManager.backStackEntryCount > 1) Router.backStackIndex(0, this)
        binding.bottomNavigation.menu.findItem(R.id.searchPage)?.isChecked = true
        (Router.fragmentList.firstOrNull() as? HomeFragment)?.binding?.searchHome?.open()
    }

    override fun onResume() {
        super.onResume()
        homeBindListener?.homeResume()
        showAppMenu(false)
    }

    override fun onBackPressed() {
        when {
            binding.selectAppMenu.visibility == View.VISIBLE -> showAppMenu(false)
            // The screen on top is asked first: an open filter or sort sheet closes, not the screen.
            (Router.getFragment() as? CategoryFragment)?.onBackFragmentController() == false -> {}
            (Router.getFragment() as? FollowTabLayoutFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<FollowFragment>()?.any { !it.onBackFragmentController() } == true -> {}
            // A web page goes back in its own history first.
            (Router.getFragment() as? WebViewFragment)?.webViewPageController() == true ->
                (Router.getFragment() as WebViewFragment).webView?.goBack()
            supportFragmentManager.backStackEntryCount > 1 -> {
                supportFragmentManager.popBackStack()
                Router.popFragment(Router.fragmentList)
            }
            homeBindListener != null -> homeBindListener?.homeOnBackPressed()
            else -> finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        BarcodeHelper.requestPermissionResults(requestCode, grantResults, this)
        // The web page's file input asked for storage and camera: open the chooser, or answer
        // nothing so the page's callback does not stay pending.
        if (requestCode == CustomWebChromeClient.REQUEST_PERMISSIONS) {
            val page = Router.getFragment() as? BaseWebViewFragment ?: return
            val chrome = page.chromeClient
            if (chrome != null && chrome.verifyStoragePermissions(false)) chrome.openFileChooserIntent()
            else {
                page.mUploadMessage?.onReceiveValue(null)
                page.mUploadMessage = null
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        BarcodeHelper.onActivityResult(requestCode, resultCode, data, this)
    }
}
