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
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.FragmentCheck
import com.rendaro.rendaro.model.TopFilter
import com.rendaro.rendaro.ui.category.CategoryFragment

/**
 * Navigation hub. Screens open as fragments in MainActivity's mainFragment container (or over the
 * whole window of another host activity), each added to the back stack and mirrored in
 * [fragmentList]: whoever pops the back stack also calls [popFragment], so entry i of the list is
 * back-stack entry i.
 */
object Router {
    const val MAIN_ACTIVITY = "com.rendaro.rendaro.ui.main.mainactivity.MainActivity"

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
        val intent = Intent().setClassName(context, MAIN_ACTIVITY)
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

    /** Opens the screen an [Action] names; each area adds its types below. */
    fun goAction(context: Context, action: Action?) {
        action ?: return
        when (action.type) {
            // product lists
            "c" -> openCategory(context, action)
            "q" -> openSearchCategory(context, action)
            // seller ("vdf") and brand ("mkf") chips open the list with that filter
            "vdf", "mkf" -> if (action.phrase.isNullOrEmpty()) openCategory(context, action) else openSearchCategory(context, action)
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
}
