/*
 * Hosts the brochures section: a bottom navigation bar swaps catalogue, clips, stores and search
 * fragments through BrochureRouter, and an overlay menu links to the other app sections.
 * BrochureRouter's shared broFragment, broFragmentList and the support back stack are the state
 * that the tab listener, onBackPressed, hideSwipeRefresh and onRefresh all read to decide what to
 * do. Deep-link extras are passed to BroMainViewModel, which calls back through BroMainDelegate
 * (gotoBrochureClass, createCatalogFragment and the favorite methods). Onboarding, the skeleton
 * and swipe-to-refresh are shown or hidden by toggling view visibility.
 */
package com.rendaro.rendaro.ui.bro.main.main

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.ActivityBroMainBinding
import com.rendaro.rendaro.helper.BrochureRouter
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.MarketRouter
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.bro.utils.CustomSharePreferences
import com.rendaro.rendaro.ui.bro.main.fragments.catalogs.CatalogsFragment
import com.rendaro.rendaro.ui.bro.main.fragments.catalogs.CatalogsViewModelFactory
import com.rendaro.rendaro.ui.bro.main.fragments.catalogs.SmoothScrollImpl
import com.rendaro.rendaro.ui.bro.main.fragments.clips.ClipsFragment
import com.rendaro.rendaro.ui.bro.main.fragments.stores.StoresFragment
import com.rendaro.rendaro.ui.bro.search.SearchFragment
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

class BroMainActivity : AppCompatActivity(),
	BroMainDelegate,
	SwipeRefreshLayout.OnRefreshListener {

	lateinit var binding : ActivityBroMainBinding

	/**
	 * Three separate preference stores: the default one holds favorites, "BroMainOnboarding" holds
	 * the onboarding flag, and "openSelectedClass" records the last shown activity under
	 * "cashClass".
	 */
	private var preferences : CustomSharePreferences? = null
	var customSharePreferences : CustomSharePreferences? = null
	private var sharePreferences : CustomSharePreferences? = null

    /**
     * Read from the intent's "startPage" extra in onResume and dontFinishActivityDeepLink, and
     * left at -1 until one of them succeeds.
     */
    private var startPage = -1
	private val STARTPAGE : String = "startPage"

	private var factory : CatalogsViewModelFactory? = null

	private var storesFragment : StoresFragment? = null

	private var smoothScrollImpl : SmoothScrollImpl? = null

	var viewModel : BroMainViewModel? = null

	var skeletonScreen : SkeletonScreen? = null

	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityBroMainBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// The delegate is set here, before onResume can pass deep-link ids to the view model, so
		// its callbacks reach this activity.
		viewModel = ViewModelProvider(
			this,
			BroMainViewModelFactory(
				this
			)
		)[BroMainViewModel::class.java].also { it.delegate = this }

		customSharePreferences = CustomSharePreferences(this)
		preferences = CustomSharePreferences(this, "BroMainOnboarding")
		sharePreferences = CustomSharePreferences(this, "openSelectedClass")

		// The pager is shown only while the stored flag reads true; closeOnBoarding writes false,
		// so it is not shown on later launches.
		if(preferences != null && preferences!!.getBValue("onBoardingShowed")) {
			showOnBoardingScreen()
		}

		createCatalogFragment()

		// Only the first registration under "br" is kept; later instances do not replace it.
		if(!Router.activityHashMap.containsKey("br")) {
			Router.activityHashMap["br"] = this
		}

		if(BrochureRouter.broFragment is CatalogsFragment) {
			smoothScrollImpl = (BrochureRouter.broFragment as CatalogsFragment).smoothScrollImpl
		}

		AppHelper.analytics(
			applicationContext,
			applicationContext.getString(R.string.aktuel_brochure_home),
			"BroMainActivity"
		)

		createPopupApplication()

		binding.imgRendaro.setOnClickListener {
			Router.goToMain(this)
		}

		binding.imgAktuel.setOnClickListener {
			showAppSelectionPopApp()
		}

		binding.imgMarket.setOnClickListener {
			MarketRouter.openMarketActivity(
				this
			)
		}

		binding.disableClickView.setOnClickListener {
			if(binding.selectAppMenu.visibility == View.VISIBLE) {
				binding.selectAppMenu.visibility = View.GONE
				binding.disableClickView.visibility = View.GONE
			}
		}

		binding.bottomNavigation.setOnItemSelectedListener {
			when(it.itemId) {
				R.id.homePage -> {
					// Home tab has three cases: already on catalogues at the root (back stack of 0
					// or 1) scrolls to the top, a deeper stack is cleared back to the root, and
					// anything else loads a new CatalogsFragment.
					if(BrochureRouter.broFragment is CatalogsFragment && supportFragmentManager.backStackEntryCount <= 1) {
						smoothScrollImpl?.smoothScroll()
					} else if(supportFragmentManager.backStackEntryCount > 1) {
						BrochureRouter.clearFragmentStack(
							this
						)
					} else {
						loadFragment(CatalogsFragment(factory),"home")
					}
				}
				R.id.popularClips -> {
					if(BrochureRouter.broFragment !is ClipsFragment) {
						loadFragment(ClipsFragment(),"clips")
					} else {
						(BrochureRouter.broFragment as ClipsFragment)
							.smoothScroll()
					}
				}
				R.id.favoriteVendors -> {
					if(BrochureRouter.broFragment !is StoresFragment) {
						storesFragment = StoresFragment()
						loadFragment(storesFragment,"stores")
					}
				}
				R.id.searchPage -> {
					if(BrochureRouter.broFragment !is SearchFragment) {
						loadFragment(SearchFragment(),"search")
					}
				}
				R.id.aktuelApplication -> {
					binding.broRltFrame.visibility = View.VISIBLE
					showAppSelectionPopApp()
				}
			}
			// Returning true for every item lets the bar show the tapped item as selected,
			// including the app-menu item.
			true
		}

		binding.swipeRefreshMain.setOnRefreshListener(
			this
		)

	}

	private fun createSkeleton() {
		// skeleton screen initialized
		skeletonScreen = Skeleton.bind(binding.skeletonFrame) // Root layout that skeleton bind on. recyclerView,listView or viewpager
			.shimmer(true) // Show shimmer
			.angle(10) // shimmer angle
			.duration(800) //Shimmer animation effect time
			.load(R.layout.fragment_brochure_skeleton) // set shimmer layout, which is your the fake(symulated) layout that you want to bind on your root layout
			.show() // Show skeleton

		skeletonScreen?.show()
	}

	/**
	 * Ends the loading state by stopping and hiding the swipe layout and dropping the skeleton; a
	 * second call only finds it already null.
	 */
	fun hideSkeleton() {
		if(binding.swipeRefreshMain.isRefreshing) {
			binding.swipeRefreshMain.isRefreshing = false
		}
		if(binding.swipeRefreshMain.visibility == View.VISIBLE) {
			binding.swipeRefreshMain.visibility = View.GONE
		}
		skeletonScreen?.hide()
		skeletonScreen = null
	}

	/**
	 * The menu and the full-screen disableClickView always change together, so a tap outside the
	 * menu (handled in onCreate) can close it.
	 */
	private fun showAppSelectionPopApp() {
		if(binding.selectAppMenu.visibility == View.GONE) {
			binding.selectAppMenu.visibility = View.VISIBLE
			binding.disableClickView.visibility = View.VISIBLE
		} else {
			binding.selectAppMenu.visibility = View.GONE
			binding.disableClickView.visibility = View.GONE
		}
	}

	override fun onResume() {
		super.onResume()

		// Both ids default to 0 when missing, and both redirections are requested; the extras are
		// then removed so a later resume does not repeat them.
		if(intent.extras != null) {
			if(viewModel != null) {
				val brId = intent.extras?.getInt("brochureId", 0) ?: 0
				viewModel!!.classRedirection(brId,DeepLinkBrochureClass.BROCHUREDETAIL)
			}
			if(viewModel != null) {
				val vdCode = intent.extras?.getInt("vdCode", 0) ?: 0
				viewModel!!.classRedirection(vdCode,DeepLinkBrochureClass.STOREBROCHURE)
			}
			intent.removeExtra("brochureId")
			intent.removeExtra("vdCode")
		}

		// The !! throws when there are no extras, and the catch leaves startPage at its previous
		// value.
		try {
			startPage = intent.extras!!.getInt(STARTPAGE,0)
		} catch(ignored: Exception) {
		}

		binding.selectAppMenu.visibility = View.GONE
		binding.disableClickView.visibility = View.GONE
		sharePreferences?.setSValue("cashClass",javaClass.simpleName)
	}

	// Brought to the front by BrochureRouter.goToBroMain with no link (a brochures logo), the
	// section shows its home: selecting the home tab goes back to the catalogues. A link is applied
	// by dontFinishActivityDeepLink instead.
	override fun onNewIntent(intent : Intent) {
		super.onNewIntent(intent)
		if(intent.extras == null) binding.bottomNavigation.selectedItemId = R.id.homePage
	}

	/**
	 * Deep-link path for an activity that stays open: the bundle goes to the view model as a
	 * whole, while startPage is still read from the activity's current intent.
	 */
	fun dontFinishActivityDeepLink(bundle : Bundle?) {
		viewModel?.classRedirection(
			bundle
		)
		try {
			startPage = intent.extras?.getInt(STARTPAGE,0) ?: 0
		} catch(ignored: Exception) {
		}

		binding.selectAppMenu.visibility = View.GONE
		binding.disableClickView.visibility = View.GONE
		sharePreferences?.setSValue("cashClass",javaClass.simpleName)
	}

	/**
	 * Handling depends on the stack depth. With count 2, selecting the home tab runs the tab
	 * listener, which clears the stack because the count is above 1. A deeper stack that is not on
	 * catalogues pops one fragment and refreshes store favorites. Otherwise the router state is
	 * cleared and the activity finishes with a slide-out.
	 */
	override fun onBackPressed() {
		val count = supportFragmentManager.backStackEntryCount
		if(BrochureRouter.broFragment != null && BrochureRouter.broFragmentClass != null && BrochureRouter.broFragmentClass!!.isInstance(
				BrochureRouter.broFragment
			)) {
			if(count == 2) {
				binding.bottomNavigation.selectedItemId = R.id.homePage
			} else if(count > 1 && BrochureRouter.broFragment !is CatalogsFragment) {
				supportFragmentManager.popBackStack()
				BrochureRouter.popFragment(
					BrochureRouter.broFragmentList
				)
				storesFragment?.storesFavorites()
			} else {
				BrochureRouter.broFragment = null
				BrochureRouter.broFragmentList.clear()
				finish()
				overridePendingTransition(
					R.anim.in_from_left,
					R.anim.out_to_right
				)
			}
		}
	}

	/**
	 * Hides the bottom bar while the pager covers the screen; closeOnBoarding shows it again.
	 */
	private fun showOnBoardingScreen() {
		binding.onBoardingPager.adapter = BroMainBoardingAdapter(
			this
		)
		binding.onBoardingRl.visibility = View.VISIBLE
		binding.tabDots.setupWithViewPager(
			binding.onBoardingPager, true
		)
		binding.broRltBottom.visibility = View.GONE
	}

	fun closeOnBoarding() {
		binding.onBoardingRl.visibility = View.GONE
		binding.tabDots.visibility = View.GONE
		binding.onBoardingPager.visibility = View.GONE
		// The onboarding layout is also moved behind its siblings so it no longer sits over the
		// content.
		sendViewToBack(
			binding.onBoardingRl
		)
		preferences?.setBValue("onBoardingShowed", false)
		binding.broRltBottom.visibility = View.VISIBLE
	}

	/**
	 * A null fragment (for example the stores field before creation) leaves the frame hidden and
	 * opens nothing.
	 */
	private fun loadFragment(fragment : Fragment?,fragmentName : String) {
		// The frame stays hidden unless there is a fragment to show.
		binding.broRltFrame.visibility = View.GONE
		if(fragment != null) {
			binding.broRltFrame.visibility = View.VISIBLE
			BrochureRouter.openBroFragment(
				this,fragment,fragmentName
			)
		}
	}

	/**
	 * Caps large system font sizes: a scale of 1.5 is replaced with 1.0 before the base context is
	 * attached, while 1.3 or less is kept as is.
	 */
	override fun attachBaseContext(newBase : Context) {
		val overrideConfiguration = Configuration(newBase.resources.configuration)
		val fontScale = overrideConfiguration.fontScale
		if(fontScale > 1.3f) {
			overrideConfiguration.fontScale = 1.0f
			applyOverrideConfiguration(
				overrideConfiguration
			)
		}
		super.attachBaseContext(
			newBase
		)
	}

	/**
	 * Chooses dark or light artwork for the three logos and the menu background; dark mode is
	 * taken as AppHelper.isDarkMode returning 1.
	 */
	private fun createPopupApplication() {
		if(AppHelper.isDarkMode(this) == 1) {
			binding.imgRendaro.setImageDrawable(
				ContextCompat.getDrawable(this,
					R.drawable.ic_rendaro_logo_v2_dark
				))
		} else {
			binding.imgRendaro.setImageDrawable(
				ContextCompat.getDrawable(this,
					R.drawable.ic_rendaro_logo_v2
				))
		}

		if(AppHelper.isDarkMode(this) == 1) {
			binding.imgAktuel.setImageDrawable(
				ContextCompat.getDrawable(this,
					R.drawable.ic_aktuel_logo_v2_dark
				))
		} else {
			binding.imgAktuel.setImageDrawable(
				ContextCompat.getDrawable(this,
					R.drawable.ic_aktuel_logo_v2
				))
		}
		if(AppHelper.isDarkMode(this) == 1) {
			binding.imgMarket.setImageDrawable(
				ContextCompat.getDrawable(this,
					R.drawable.ic_market_logo_v2_dark
				))
		} else {
			binding.imgMarket.setImageDrawable(
				ContextCompat.getDrawable(this,
					R.drawable.ic_market_logo_v2
				))
		}

		if(AppHelper.isDarkMode(this) == 1) {
			binding.listBgCard.background = ContextCompat.getDrawable(this,
				R.drawable.aktuel_popup_background_dark
			)
		} else {
			binding.listBgCard.background = ContextCompat.getDrawable(this,
				R.drawable.aktuel_popup_background
			)
		}

	}

	/**
	 * Clears both the "Favorite" and "FavoriteHistory" entries.
	 */
	override fun favoriteDeletePreferences() {
		customSharePreferences?.deleteFavorite("Favorite")
		customSharePreferences?.deleteFavorite("FavoriteHistory")
	}

	override fun favoriteAddPreferences(vendorCode : String) {
		customSharePreferences?.setToFavorite(
			vendorCode, true,"Favorite"
		)
	}

	override fun createCatalogFragment() {
		loadFragment(CatalogsFragment(),"home")
	}

	/**
	 * Any class other than BROCHUREDETAIL is routed to a store's brochures.
	 */
	override fun gotoBrochureClass(bundle : Bundle,deepLinkBrochureClass : DeepLinkBrochureClass, isFinishController : Boolean) {
		if(deepLinkBrochureClass == DeepLinkBrochureClass.BROCHUREDETAIL) {
			BrochureRouter.goToBrochureDetailWithBroIdBundle(
				bundle, this, isFinishController
			)
		} else {
			BrochureRouter.goToStoreBrochuresVendorIdBundle(
				bundle, this, isFinishController
			)
		}

	}

	/**
	 * With no router fragments, only the activity's own refresh spinner is stopped. Otherwise the
	 * catalogue fragment registered under "CatalogsFragment" stops its own refresh, if it is a
	 * CatalogsFragment.
	 */
	override fun hideSwipeRefresh() {
		if(BrochureRouter.broFragmentList.isEmpty() && binding.swipeRefreshMain.isRefreshing) {
			binding.swipeRefreshMain.isRefreshing = false
		} else if(BrochureRouter.broFragmentList.isNotEmpty()) {
			val fragmentController = BrochureRouter.getBroFragmentController(
				"CatalogsFragment"
			)
			val fragment = fragmentController.fragment
			if(fragment is CatalogsFragment)
				fragment.swipeLayoutRefresh(false)
		}
	}

	/**
	 * A pull only reloads when no brochure fragment exists at all; otherwise the fragments handle
	 * their own refresh.
	 */
	override fun onRefresh() {
		if(BrochureRouter.broFragment == null && BrochureRouter.broFragmentList.isEmpty()) {
			createCatalogFragment()
		}
	}

	companion object {

		/**
		 * Re-adding the view at index 0 makes it the first child, so it is drawn beneath its
		 * siblings. The cast throws if the view has no parent.
		 */
		fun sendViewToBack(child : View) {
			val parent = child.parent as ViewGroup
			parent.removeView(
				child
			)
			parent.addView(
				child,
				0
			)
		}
	}
}
