package com.rendaro.rendaro.helper

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.rendaro.rendaro.R
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.FragmentCheck
import com.google.zxing.integration.android.IntentIntegrator
import com.rendaro.rendaro.model.TopFilter
import com.rendaro.rendaro.ui.barcode.BarcodeScannerActivity
import com.rendaro.rendaro.ui.category.CategoryFragment
import com.rendaro.rendaro.ui.credit.CreditFragment
import com.rendaro.rendaro.ui.pci.main.PCIFragment
import com.rendaro.rendaro.ui.pci.result.PCIResultFragment
import com.rendaro.rendaro.ui.pci.result.PCIResultViewModelFactory
import com.rendaro.rendaro.ui.pci.selection.PCISelectionFragment
import com.rendaro.rendaro.ui.main.follow.FollowRefreshFragment
import com.rendaro.rendaro.ui.main.follow.FollowTabLayoutFragment
import com.rendaro.rendaro.ui.main.follow.followlistdetail.FollowListDetailFragment
import com.rendaro.rendaro.ui.main.follow.selectedfollow.SelectionFollowFragment
import com.rendaro.rendaro.ui.main.home.HomeFragment
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.main.home.HomeViewModelFactory
import com.rendaro.rendaro.ui.main.campaign.AllCampaignFragment
import com.rendaro.rendaro.ui.menu.MenuFragment
import com.rendaro.rendaro.ui.profile.akakcem.setting.SettingFragment
import com.rendaro.rendaro.ui.webview.OutFragment
import com.rendaro.rendaro.ui.webview.WebViewFragment
import com.rendaro.rendaro.ui.profile.akakcem.profile.ProfileFragment
import com.rendaro.rendaro.ui.profile.forgetpassword.ForgetPasswordFragment
import com.rendaro.rendaro.ui.profile.login.LoginFragment
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.rendaro.rendaro.ui.profile.register.RegisterFragment

/**
 * Navigation hub. Screens open as fragments in MainActivity's mainFragment container (or over the
 * whole window of another host activity), each added to the back stack and mirrored in
 * [fragmentList]: whoever pops the back stack also calls [popFragment], so entry i of the list is
 * back-stack entry i.
 */
object Router {
    // Host activities to finish together on exit: "m" = market, "br" = brochures.
    @JvmField
    var activityHashMap: HashMap<String, Activity> = HashMap()

    @JvmField
    var fragmentList: MutableList<Fragment> = mutableListOf()

    fun getActivityHashMap(): HashMap<String, Activity> = activityHashMap

    fun getFragmentList(): MutableList<Fragment> = fragmentList

    fun popFragment(list: MutableList<Fragment>) {
        if (list.isNotEmpty()) list.removeAt(list.size - 1)
    }

    fun getFragment(): Fragment? = fragmentList.lastOrNull()

    /** The topmost open fragment whose class is named [name], with its back-stack index. */
    fun getFragmentController(name: String): FragmentCheck {
        val index = fragmentList.indexOfLast { it.javaClass.simpleName == name }
        return if (index < 0) FragmentCheck() else FragmentCheck(fragmentList[index], index)
    }

    /** Pops every screen above back-stack entry [index], which stays open. */
    fun backStackIndex(index: Int, context: Context) {
        val manager = host(context)?.supportFragmentManager ?: return
        if (index < 0 || index >= manager.backStackEntryCount) return
        manager.popBackStack(manager.getBackStackEntryAt(index).id, 0)
        while (fragmentList.size > index + 1) popFragment(fragmentList)
    }

    fun host(context: Context?): FragmentActivity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is FragmentActivity) return c
            c = c.baseContext
        }
        return null
    }

    /** Adds [fragment] on top of the current screen and records it in [fragmentList]. */
    fun show(context: Context, fragment: Fragment, arguments: Bundle? = null) {
        val activity = host(context) ?: return
        if (arguments != null) fragment.arguments = arguments
        val container = if (activity.findViewById<View>(R.id.mainFragment) != null) R.id.mainFragment
        else android.R.id.content
        activity.supportFragmentManager.beginTransaction()
            .add(container, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
        fragmentList.add(fragment)
    }

    /** Starts MainActivity (or brings it to the front) with [bundle], whose "action" it routes. */
    fun openMainActivityWithAction(context: Context, bundle: Bundle) {
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtras(bundle)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun goToMain(activity: Activity) {
        openMainActivityWithAction(activity, Bundle())
    }

    fun shareIntent(context: Context, url: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        val chooser = Intent.createChooser(send, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    // --- Shell: menu, web pages, out browser, settings, barcode scanner ---

    /** Closes [fragment] if it is the top screen (a second call does nothing). */
    fun closeFragment(fragment: Fragment) {
        if (getFragment() !== fragment) return
        fragment.parentFragmentManager.popBackStack()
        popFragment(fragmentList)
    }

    fun openMenu(context: Context) = show(context, MenuFragment())

    fun openSetting(context: Context) = show(context, SettingFragment())

    /** A site page; pushAllowPage pages get the notification state as "pa" on every return. */
    fun openWebView(context: Context, url: String?, productCode: String?, pushAllowPage: Boolean = false) {
        val args = Bundle()
        args.putString("url", url)
        args.putString("productCode", productCode)
        args.putBoolean("pushAllowPage", pushAllowPage)
        show(context, WebViewFragment(), args)
    }

    /** The product's page on the site, with its offers. */
    fun openProductWebView(context: Context, code: Int) =
        openWebView(context, Host.ROOT + "/urun/?p=" + code, code.toString())

    /** The out browser for a page outside the site; [dismiss] hears when it closes. */
    fun openOut(context: Context, url: String?, dismiss: OnOutFragmentDismiss?) =
        openOutActivity(context, url, null, dismiss)

    /** The out browser for a seller redirect, titled [title] or else by the page. */
    fun openOutActivity(context: Context, url: String?, title: String?, dismiss: OnOutFragmentDismiss?) {
        val out = OutFragment()
        out.onOutFragmentDismiss = dismiss
        val args = Bundle()
        args.putString("url", url)
        args.putString("title", title)
        show(context, out, args)
    }

    /** The camera scanner; its result comes back to [activity] for BarcodeHelper.onActivityResult. */
    fun goBarcodeScanner(activity: Activity) {
        IntentIntegrator(activity).setCaptureActivity(BarcodeScannerActivity::class.java)
            .setBeepEnabled(false).setOrientationLocked(true).initiateScan()
    }

    // Account area. The "action" given to login and register is routed once the user is logged in.
    fun openLogin(context: Context, action: Action? = null) =
        show(context, LoginFragment(), Bundle().apply { putParcelable("action", action) })

    fun openRegister(context: Context, action: Action?) =
        show(context, RegisterFragment(), Bundle().apply { putParcelable("action", action) })

    fun openForgetPassword(context: Context) = show(context, ForgetPasswordFragment())

    fun openProfileActivity(context: Context, url: String) =
        show(context, ProfileFragment(), Bundle().apply { putString("url", url) })

    /** An account page met in a web view: shown in the open profile screen, else in a new one. */
    fun openProfileFromExistActivity(context: Context, url: String) {
        val profile = getFragment() as? ProfileFragment
        if (profile != null) profile.loadUrl(url) else openProfileActivity(context, url)
    }

    /** Opens the screen an [Action] names; each area adds its types below. */
    fun goAction(context: Context, action: Action?) {
        action ?: return
        when (action.type) {
            // web pages
            "w" -> openWebView(context, action.url, null)
            "p" -> action.code?.toIntOrNull()?.let { openProductWebView(context, it) }
            // Account area: "login" asks for a login, then goes on to its target
            // once logged in, a login bound for the market ("fd") goes back there with the basket
            // change to replay
            "login" -> if (!UserSingleton.getInstance().isLogin) openLogin(context, action)
                else if (action.target == "fd") MarketRouter.openMarketActivity(context, action.marketReplayRequest)
            "profil" -> if (UserSingleton.getInstance().isLogin) openProfileActivity(context, action.url.ifEmpty { Host.siparislerim })
                else openLogin(context, action)
            // price-change index; loan offers for an amount and term
            "pci" -> openPriceChangeIndex(context)
            "bc" -> openCredit(context, action)
            // product lists
            "c" -> openCategory(context, action)
            "q" -> openSearchCategory(context, action)
            // seller ("vdf") and brand ("mkf") chips open the list with that filter
            "vdf", "mkf" -> if (action.phrase.isNullOrEmpty()) openCategory(context, action) else openSearchCategory(context, action)
            // brochures section; a code opens that brochure in it
            "br" -> BrochureRouter.goToBroMain(action.code?.toIntOrNull()?.let { Bundle().apply { putInt("brochureId", it) } }, context)
            else -> {}
        }
    }

    // ---- product lists (category and search results) ----
    fun openCategory(context: Context, action: Action) {
        show(context, CategoryFragment(), Bundle().apply { putParcelable("action", action) })
    }

    fun openSearchCategory(context: Context, action: Action) {
        show(context, CategoryFragment(), Bundle().apply { putParcelable("action", action) })
    }

    /** Opens the filter sheet of the list on top ("Tüm Filtreler" chip). */
    fun openFilterFromExistActivity(context: Context, action: Action?) {
        (getFragment() as? CategoryFragment)?.openFilter()
    }

    /** Applies a fast-filter chip to the list on top. */
    fun goFilterFromFastFilter(topFilter: TopFilter) {
        (getFragment() as? CategoryFragment)?.fastFilter(topFilter)
    }

    // ---- follow: the Follow tab, its edit (selection) screen and one follow list
    /** The Follow tab of the bottom navigation; nothing happens when it is already on top. */
    fun openFollow(context: Context) {
        if (getFragment() !is FollowTabLayoutFragment) show(context, FollowTabLayoutFragment())
    }

    /** The edit screen of the followed products; bundle: sort ("k=v;"), class_type, searchHint, pageTitle. */
    fun createMyFollow(context: Context, bundle: Bundle, refresh: FollowRefreshFragment?) {
        show(context, SelectionFollowFragment(refresh), bundle)
    }

    fun openFollowListDetail(context: Context, lid: Int, refresh: FollowRefreshFragment) {
        show(context, FollowListDetailFragment(refresh), Bundle().apply { putInt("lid", lid) })
    }

    // Home area. The home is the first screen of MainActivity's back stack; opening it again
    // returns to it.
    fun openHomeFragment(context: Context?, factory: HomeViewModelFactory?) {
        val activity = host(context) ?: return
        if (fragmentList.firstOrNull() is HomeFragment) backStackIndex(0, activity)
        else show(activity, HomeFragment().also { it.initialize(factory) })
    }

    fun openAllCampaign(context: Context?) {
        show(context ?: return, AllCampaignFragment())
    }

    // ---- price-change index (list, product picker, result) and loan offers
    fun openPriceChangeIndex(context: Context) = show(context, PCIFragment())

    /** bundle: url (the list's query as "k=v;k=v"), size (chosen categories), infoText (range label). */
    fun openPriceChangeSelectionIndex(context: Context, bundle: Bundle) = show(context, PCISelectionFragment(), bundle)

    fun Context.openPriceChangeResultIndex(factory: PCIResultViewModelFactory) = show(this, PCIResultFragment(factory))

    /** The offers for the action's amount and installment (term in months). */
    fun openCredit(context: Context, action: Action) =
        show(context, CreditFragment(), Bundle().apply { putParcelable("action", action) })
}
