/*
 * Hosts the market section: it inflates the layout, registers itself in Router.activityHashMap,
 * builds MarketViewModel and opens the rayon fragment through MarketRouter. MarketRouter holds the
 * current fragment (marketFragment), its class and a fragment list. The bottom navigation and the
 * back button pop the back stack and call MarketRouter.popFragment together, which keeps the stack
 * and that list in step. On resume it replays a pending add or delete request from the intent
 * extras and picks the current fragment's toolbar listener, which createMarketRayon later feeds
 * with price, count and vendor-list URL. A popup switches to the main or brochure sections, and a
 * counter in preferences controls intro messages on early launches.
 */
package com.rendaro.rendaro.ui.market

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.ActivityMarketRayonBinding
import com.rendaro.rendaro.helper.BrochureRouter
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.MarketRouter
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.bro.utils.CustomSharePreferences
import com.rendaro.rendaro.model.MarketRayonList
import com.rendaro.rendaro.ui.main.home.HomeFragment
import com.rendaro.rendaro.ui.market.adapter.MarketProductClickInterface
import com.rendaro.rendaro.ui.market.basketcompare.BasketCompareFragment
import com.rendaro.rendaro.ui.market.basketcomparedetail.BasketCompareDetailFragment
import com.rendaro.rendaro.ui.market.marketlist.BottomSheetClose
import com.rendaro.rendaro.ui.market.marketlist.MarketListFragment
import com.rendaro.rendaro.ui.market.product.MarketProductFragment
import com.rendaro.rendaro.ui.market.product.RayonProductFragment
import com.rendaro.rendaro.ui.market.rayon.MarketRayonFragment
import com.rendaro.rendaro.ui.market.search.MarketSearchFragment
import com.rendaro.rendaro.ui.profile.login.LoginFragment

class MarketActivity: AppCompatActivity(), BottomSheetClose, MarketDelegate{

    lateinit var binding: ActivityMarketRayonBinding
    /**
     * Converted to Long and passed as the timeout of the onboarding messages shown by showMessage.
     */
    private val SHOW_MESSAGE_TIMEOUT = 3000
    /**
     * Upper bound for the onboarding counter. Counter values 0–2 show the first intro message and
     * 3–5 show the second, each incrementing it, so launches 1–3 get message one, launches 4–6 get
     * message two, and from launch 7 nothing is shown.
     */
    private val SHOW_SECOND_MESSAGE_TIME = 6
    /**
     * Key of the onboarding counter inside the "MarketOnBoarding" preferences.
     */
    private val MARKET_ONBOARDING_KEY = "marketOnBoarding"

    //BottomSheet
    private var lastCount = 0
    //OnBoarding
    var onBoardingPreferences: CustomSharePreferences? = null

    /**
     * Created in onCreate. setUpdateToolbarListener checks it for null, but createMarketRayon
     * dereferences it with !!.
     */
    var viewModel: MarketViewModel? = null
    /**
     * Holds this class's simple name under "cashClass". It is written in initLayout and again on
     * every resume; onResume's !! relies on initLayout having run first.
     */
    var customSharePreferences: CustomSharePreferences? = null


    /**
     * Not cleared between resumes, so a later replay can reach the interface of a fragment that is
     * no longer current.
     */
    var marketProductClickInterface: MarketProductClickInterface? = null
    /**
     * Set only when setUpdateToolbarListener finds a listener, otherwise keeps its old value.
     * createMarketRayon calls it with !!, so it throws if no listener was ever found.
     */
    var finalUpdateToolbarListener: UpdateToolbarListener? = null
    var productCode: String = ""
    var operation: String = ""
    var tabFragment: MutableList<Fragment> = ArrayList()

    /**
     * The current fragment is restored from saved state before the layout exists;
     * onSaveInstanceState stores it only for a MarketRayonFragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(savedInstanceState != null) {
            MarketRouter.marketFragment = supportFragmentManager.getFragment(savedInstanceState, "MarketFragment")
        }
        binding = ActivityMarketRayonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // An instance registers under "m" when the key is free or holds a destroyed activity.
        if (Router.activityHashMap["m"]?.isDestroyed != false)
            Router.activityHashMap["m"] = this as AppCompatActivity

        // ViewModelProvider returns the same MarketViewModel for this activity across
        // configuration changes, so the factory runs only when none exists yet.
        viewModel = ViewModelProvider(
          this,
          MarketViewModelFactory(this)
        )[MarketViewModel::class.java]

        // Runs after the view model exists and on every onCreate, including recreation from saved
        // state.
        initLayout()
    }

    /**
     * Wires navigation, opens the rayon fragment, sets up preferences, theme-dependent logos, the
     * app-switch popup and the onboarding message.
     */
    fun initLayout() {

        // The lambda always returns true, so the tapped item is marked selected even when its
        // handler does nothing.
        binding.bottomNavigation.setOnItemSelectedListener { menuItem ->
            onNavigationItemSelected(menuItem)
            true
        }

        MarketRouter.openMarketRayonFragment(this)


        onBoardingPreferences = CustomSharePreferences(this,"MarketOnBoarding")

        customSharePreferences = CustomSharePreferences(this,"openSelectedClass")
        // Records this class's simple name in the "openSelectedClass" preferences; onResume writes
        // it again.
        customSharePreferences!!.setSValue("cashClass",javaClass.simpleName)

        // Only a return value of 1 selects the dark drawables; any other value uses the light
        // ones.
        if (AppHelper.isDarkMode(this) == 1) {
            binding.imgRendaro.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_rendaro_logo_v2_dark))
            binding.imgAktuel.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_aktuel_logo_v2_dark))
            binding.imgMarket.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_market_logo_v2_dark))
            binding.listBgCard.background = ContextCompat.getDrawable(this, R.drawable.market_popup_background_dark)

        } else {
            binding.imgRendaro.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_rendaro_logo_v2))
            binding.imgAktuel.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_aktuel_logo_v2))
            binding.imgMarket.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_market_logo_v2))
            binding.listBgCard.background = ContextCompat.getDrawable(this, R.drawable.market_popup_background)
        }

        binding.imgRendaro.setOnClickListener {
            Router.goToMain(this)
        }
        binding.imgAktuel.setOnClickListener {
            BrochureRouter.goToBroMain(null, this)
        }
        binding.imgMarket.setOnClickListener {
            showAppSelectionPopApp()
        }
        // The overlay is shown together with the popup, so a tap outside the popup closes both.
        binding.disableClickView.setOnClickListener {
            if(binding.selectAppMenu.visibility == View.VISIBLE) {
                binding.selectAppMenu.visibility = View.GONE
                binding.disableClickView.visibility = View.GONE
            }
        }

        //Açılışta message gösterme
        if (onBoardingPreferences!!.getIValue(MARKET_ONBOARDING_KEY) < 3) {

            showMessage(getString(R.string.intro_description_1), false)

            // The counter is read again here and written back incremented, so each launch that
            // shows a message advances it by one.
            onBoardingPreferences!!.setIValue(
                MARKET_ONBOARDING_KEY,
                onBoardingPreferences!!.getIValue(MARKET_ONBOARDING_KEY) + 1,
            )
        } else {
            if (onBoardingPreferences!!.getIValue(MARKET_ONBOARDING_KEY) < SHOW_SECOND_MESSAGE_TIME) {

                showMessage(getString(R.string.intro_description_2), false)

                onBoardingPreferences!!.setIValue(MARKET_ONBOARDING_KEY,
                    onBoardingPreferences!!.getIValue(MARKET_ONBOARDING_KEY) + 1,
                )
            }
        }

        AppHelper.hideKeyboardFrom(this, binding.root)
    }

    /**
     * Each branch does nothing when the current fragment is already the target screen; the return
     * value is always true.
     */
    private fun onNavigationItemSelected(item : MenuItem): Boolean {
        when (item.itemId) {
            R.id.homePage -> if (MarketRouter.marketFragment !is MarketRayonFragment) {
                // With more than one back-stack entry, home is reached by popping; with one or
                // none the rayon fragment is opened anew.
                if (supportFragmentManager.backStackEntryCount > 1) {
                    // A product screen is popped once, going back to whatever lies beneath it.
                    if (MarketRouter.marketFragment is RayonProductFragment || MarketRouter.marketFragment is MarketProductFragment) {
                        supportFragmentManager.popBackStack()
                       MarketRouter.popFragment(MarketRouter.marketFragmentList)
                    } else {
                        // The list shrinks while popping, so the scan restarts after every pop
                        var i = 0
                        // Each match pops the top back-stack entry, not the matched element
                        // itself, so the loop ends only once popFragment has left none of the four
                        // types in the list.
                        while (i < MarketRouter.marketFragmentList.size) {
                            if (MarketRouter.marketFragmentList[i] is MarketSearchFragment ||
                                MarketRouter.marketFragmentList[i] is MarketListFragment ||
                                MarketRouter.marketFragmentList[i] is BasketCompareFragment ||
                                MarketRouter.marketFragmentList[i] is BasketCompareDetailFragment) {
                                supportFragmentManager.popBackStack()
                                MarketRouter.popFragment(MarketRouter.marketFragmentList)
                                i = 0
                                continue
                            }
                            i++
                        }
                    }
                } else {
                    MarketRouter.openMarketRayonFragment(this)
                }
            }
            R.id.searchPage -> if (MarketRouter.marketFragment !is MarketSearchFragment){

                val marketRayonFragmentData = Bundle()
                // The static rayon list may be null; the bundle then carries null under
                // "marketRayon".
                marketRayonFragmentData.putParcelable("marketRayon", MarketRayonFragment.marketRayonList)
                MarketRouter.openMarketSearchFragment(this, marketRayonFragmentData)

            }
            R.id.marketMyList -> if (MarketRouter.marketFragment !is MarketListFragment){
                MarketRouter.openMarketListFragment(this, this)
            }
            R.id.marketApplication -> {
                showAppSelectionPopApp()
            }
        }
        return true
    }

    /**
     * Acts only when marketFragment is non-null and an instance of marketFragmentClass; otherwise
     * the press is ignored, since super is not called. At two entries it selects home, which fires
     * the navigation listener and its pop logic. Above two, a non-rayon screen is popped, e.g.
     * three entries drop to two; otherwise the activity finishes with a slide-right animation.
     */
    override fun onBackPressed() //when back button pressed, pop back stack
    {
        val count = supportFragmentManager.backStackEntryCount

        if (MarketRouter.marketFragment != null && MarketRouter.marketFragmentClass?.isInstance(MarketRouter.marketFragment) == true) {
            if (count == 2) {
                binding.bottomNavigation.selectedItemId = R.id.homePage
            } else {
                if (count > 1 && MarketRouter.marketFragment !is MarketRayonFragment) {
                    supportFragmentManager.popBackStack()
                    MarketRouter.popFragment(MarketRouter.marketFragmentList)
                } else {
                    finish()
                    overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right) //slide right
                }
            }
        }
    }

    /**
     * Toggles the popup and its overlay together so their visibility always matches.
     */
    private fun showAppSelectionPopApp() {
        if (binding.selectAppMenu.visibility == View.GONE) {
            binding.selectAppMenu.visibility = View.VISIBLE
            binding.selectAppMenu.visibility = View.VISIBLE
            binding.disableClickView.visibility = View.VISIBLE
        } else {
            binding.selectAppMenu.visibility = View.GONE
            binding.disableClickView.visibility = View.GONE
        }
    }

    /**
     * Each resume re-records the class name, handles pending extras or the login return, refreshes
     * the toolbar listener and closes the popup.
     */
    override fun onResume() {
        super.onResume()

        customSharePreferences!!.setSValue("cashClass",javaClass.simpleName)
        if (intent.extras != null) {
            // The fragment must pass isInstance and its class's simple name must match, so only
            // these two exact classes supply an interface.
            if (MarketRouter.marketFragmentClass?.isInstance(MarketRouter.marketFragment) == true && MarketRouter.marketFragmentClass?.simpleName == "RayonProductFragment"){
                marketProductClickInterface =  (MarketRouter.marketFragment!! as RayonProductFragment).getMarketProductInterface()
            }else if (MarketRouter.marketFragmentClass?.isInstance(MarketRouter.marketFragment) == true && MarketRouter.marketFragmentClass?.simpleName == "MarketSearchFragment"){
                marketProductClickInterface =  (MarketRouter.marketFragment!! as MarketSearchFragment).marketProductInterface
            }
            val senderData = intent.extras
            // The add or delete is replayed on the current product or search fragment's interface.
            // With any other fragment, the interface left from an earlier resume is used, and if
            // none was ever set the call is skipped. The extra is taken out so that it is replayed
            // once.
            if (senderData!!.getParcelable<MarketReplayRequest>("marketReplayRequest") != null) {
                val marketReplayRequest = senderData.getParcelable<MarketReplayRequest>("marketReplayRequest")
                intent.removeExtra("marketReplayRequest")
                if (marketReplayRequest != null) {
                    marketProductClickInterface?.productAddDelete(marketReplayRequest.marketProduct,marketReplayRequest.operation,marketReplayRequest.position)
                }
            }
        }else if (HomeFragment.loginControl && MarketRouter.marketFragment is RayonProductFragment){
            supportFragmentManager.popBackStack()
            MarketRouter.popFragment(MarketRouter.marketFragmentList)
            HomeFragment.loginControl = false
        }

        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // Looks up the current fragment's toolbar listener and, if one is found, asks the view
            // model to load data.
            setUpdateToolbarListener()
        }
        // Any open app-switch popup is closed whenever the activity resumes.
        binding.selectAppMenu.visibility = View.GONE
        binding.disableClickView.visibility = View.GONE

        AppHelper.hideKeyboardFrom(this, binding.root)
    }

    /**
     * Matches the current fragment against four fragment types by instance check and simple class
     * name. If one matches, its listener is stored and viewModel.getData(false) is called;
     * otherwise the previous listener stays.
     */
    private fun setUpdateToolbarListener() {
        var listener: UpdateToolbarListener? = null
        if (MarketRouter.marketFragmentClass?.isInstance(MarketRouter.marketFragment) == true && MarketRouter.marketFragmentClass?.simpleName == "MarketProductFragment"){
            listener = (MarketRouter.marketFragment!! as MarketProductFragment).updateToolbarListener
        }else if (MarketRouter.marketFragmentClass?.isInstance(MarketRouter.marketFragment) == true && MarketRouter.marketFragmentClass?.simpleName == "MarketSearchFragment"){
            listener = (MarketRouter.marketFragment!! as MarketSearchFragment).updateToolbarListener
        }else if (MarketRouter.marketFragmentClass?.isInstance(MarketRouter.marketFragment) == true && MarketRouter.marketFragmentClass?.simpleName == "MarketRayonFragment"){
            listener = (MarketRouter.marketFragment!! as MarketRayonFragment).updateToolbarListener
        }else if (MarketRouter.marketFragmentClass?.isInstance(MarketRouter.marketFragment) == true && MarketRouter.marketFragmentClass?.simpleName == "RayonProductFragment"){
            listener = (MarketRouter.marketFragment!! as RayonProductFragment).updateToolbarListener
        }

        if (listener != null) {
            finalUpdateToolbarListener = listener
            if (viewModel != null) {
                viewModel!!.getData(false)
            }
        }

        // Cleared on every call, whether or not a listener was found.
        LoginFragment.marketLoginControl = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that the following onResume reads the new extras,
        // including a replay request.
        setIntent(intent)
    }

    private fun showMessage(message :String,showMessageClick: Boolean) {
        binding.marketMessage.showMessage(
            supportFragmentManager, message, SHOW_MESSAGE_TIMEOUT.toLong(),showMessageClick)
    }
    /**
     * timeDuration is dereferenced with !!, so a null duration throws.
     */
    fun showMessageFragment(message :String?, timeDuration: Long?,showMessageClick: Boolean) {
        binding.marketMessage.showMessage(
            supportFragmentManager, message, timeDuration!!,showMessageClick)
    }
    /**
     * Updates the badge only when the count changes; e.g. 4 after 4 does nothing. Zero or a
     * negative count hides it and resets lastCount, so the next positive count shows it again.
     */
    fun updateBadgeCount(count : Int){
        if(count > 0) {
            if(lastCount != count) {
                lastCount = count

                if(binding.badge.visibility == View.VISIBLE) {
                    binding.basketBadgeTv.text = count.toString()
                } else {
                    binding.badge.visibility = View.VISIBLE
                    binding.basketBadgeTv.text = count.toString()
                }
            }
        } else {
            lastCount = 0
            binding.badge.visibility = View.GONE
        }
    }

    /**
     * Caps large font scales: 1.5 becomes 1.0, while 1.3 and below are kept. The override must be
     * applied before super.attachBaseContext to take effect.
     */
    override fun attachBaseContext(newBase: Context) {
        val newOverride = Configuration(newBase.resources.configuration)
        if (newOverride.fontScale > 1.3f) {
            newOverride.fontScale = 1.0f
            applyOverrideConfiguration(newOverride)
        }
        super.attachBaseContext(newBase)
    }

    /**
     * The shared rayon list is updated and the view model unsubscribed only when that list already
     * exists. The toolbar is updated in every case, with a null count shown as 0.
     */
    override fun createMarketRayon(marketRayon: MarketRayonList) {
        if ((MarketRayonFragment.marketRayonList != null)) {
            viewModel!!.unSubscribe()
            MarketRayonFragment.marketRayonList?.count = marketRayon.count
            // The stored price gets a " TL" suffix, so "12,50" is kept as "12,50 TL"; a null price
            // stays null. The toolbar, however, gets the raw price, or "0,00 TL" when the price is
            // null or empty.
            MarketRayonFragment.marketRayonList?.price = marketRayon.price?.plus(" TL")
        }
        // Throws if no toolbar listener has been set yet, because of the !!.
        finalUpdateToolbarListener!!.updateToolbar(
            if (marketRayon.price.isNullOrEmpty()) "0,00 TL" else marketRayon.price,
            if ((marketRayon.count == null)) 0 else marketRayon.count!!,
            AppHelper.getMarketVendorListUrl(marketRayon))
    }

    /**
     * Only a MarketRayonFragment that is added is saved, so other screens are not restored through
     * the "MarketFragment" key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (MarketRouter.marketFragment != null && MarketRouter.marketFragment!!.isAdded && MarketRouter.marketFragment is MarketRayonFragment) {
            supportFragmentManager.putFragment(outState, "MarketFragment", MarketRouter.marketFragment!!)
        }
    }

    companion object {
        var clickSession = HashMap<Int, List<Int>>()
    }


    /**
     * A null list passes count 0, which hides the basket badge.
     */
    override fun bottomSheetClose(marketRayonList: MarketRayonList?) {
        updateBadgeCount(marketRayonList?.count ?: 0)
    }

}
