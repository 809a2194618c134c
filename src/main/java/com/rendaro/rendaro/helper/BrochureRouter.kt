package com.rendaro.rendaro.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.rendaro.rendaro.R
import com.rendaro.rendaro.model.FragmentCheck
import com.rendaro.rendaro.ui.bro.detail.BrochureDetailActivity
import com.rendaro.rendaro.ui.bro.feedback.FeedbackActivity
import com.rendaro.rendaro.ui.bro.main.main.BroMainActivity
import com.rendaro.rendaro.ui.bro.store.StoreBrochuresFragment

/**
 * Navigation of the brochures section. Its screens open in BroMainActivity's bro_fragment frame,
 * each on the back stack and mirrored in [broFragmentList]; [broFragment] and [broFragmentClass]
 * always name the top one (BroMainActivity.onBackPressed acts only while they agree).
 */
object BrochureRouter {
    @JvmField
    var broFragment: Fragment? = null

    @JvmField
    var broFragmentClass: Class<*>? = null

    @JvmField
    var broFragmentList: MutableList<Fragment> = mutableListOf()

    // Drops the top entry; the one below becomes the current fragment.
    fun popFragment(list: MutableList<Fragment>) {
        if (list.isNotEmpty()) list.removeAt(list.size - 1)
        broFragment = list.lastOrNull()
        broFragmentClass = broFragment?.javaClass
    }

    // Pops every screen above the first one (the catalogues).
    fun clearFragmentStack(activity: FragmentActivity) {
        val manager = activity.supportFragmentManager
        if (manager.backStackEntryCount > 1) manager.popBackStack(manager.getBackStackEntryAt(1).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        while (broFragmentList.size > 1) popFragment(broFragmentList)
    }

    // Shows fragment in place of the current one; set at once, since callers read broFragment right after.
    fun openBroFragment(activity: FragmentActivity, fragment: Fragment, name: String) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.bro_fragment, fragment, fragment.javaClass.simpleName)
            .addToBackStack(name)
            .commitAllowingStateLoss()
        broFragment = fragment
        broFragmentClass = fragment.javaClass
        broFragmentList.add(fragment)
    }

    // The topmost open fragment whose class is named name.
    fun getBroFragmentController(name: String): FragmentCheck {
        val index = broFragmentList.indexOfLast { it.javaClass.simpleName == name }
        return if (index < 0) FragmentCheck() else FragmentCheck(broFragmentList[index], index)
    }

    /**
     * Starts the brochures section, or brings the running one to the front; a bundle (brochureId
     * or vdCode) is a deep link the activity follows. The intent carries the bundle either way, so
     * the running one (onNewIntent) shows its catalogues only when brought forward with no link.
     */
    fun goToBroMain(bundle: Bundle?, context: Context) {
        val running = Router.activityHashMap["br"]
        if (running != null && (running.isFinishing || running.isDestroyed)) Router.activityHashMap.remove("br")
        val intent = Intent(context, BroMainActivity::class.java)
        if (running is BroMainActivity && !running.isFinishing && !running.isDestroyed) {
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            if (bundle != null) running.dontFinishActivityDeepLink(bundle)
        }
        if (bundle != null) intent.putExtras(bundle)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    // Opens a brochure's pages (bundle brochureId); isFinish closes the calling screen.
    fun goToBrochureDetailWithBroIdBundle(bundle: Bundle, activity: Activity, isFinish: Boolean) {
        activity.startActivity(Intent(activity, BrochureDetailActivity::class.java).putExtras(bundle))
        if (isFinish) activity.finish()
    }

    // Opens a store's brochures (bundle vdCode, vdName, vdUrl) in the brochures section.
    fun goToStoreBrochuresVendorIdBundle(bundle: Bundle, activity: Activity, isFinish: Boolean) {
        if (activity is BroMainActivity) openBroFragment(activity, StoreBrochuresFragment().apply { arguments = bundle }, "storeBrochures")
        else goToBroMain(bundle, activity)
        if (isFinish) activity.finish()
    }

    // The feedback form; type "requestastore" asks for a store that is not listed yet.
    fun feedBackOrRequestAStore(context: Context, type: String, fromClass: String) {
        context.startActivity(
            Intent(context, FeedbackActivity::class.java).putExtra("type", type).putExtra("class", fromClass)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
