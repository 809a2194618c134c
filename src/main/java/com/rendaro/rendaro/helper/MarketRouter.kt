package com.rendaro.rendaro.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.rendaro.rendaro.R
import com.rendaro.rendaro.ui.market.MarketActivity
import com.rendaro.rendaro.ui.market.MarketReplayRequest
import com.rendaro.rendaro.ui.market.basketcompare.BasketCompareFragment
import com.rendaro.rendaro.ui.market.basketcomparedetail.BasketCompareDetailFragment
import com.rendaro.rendaro.ui.market.marketlist.BottomSheetClose
import com.rendaro.rendaro.ui.market.marketlist.MarketListFragment
import com.rendaro.rendaro.ui.market.product.MarketProductFragment
import com.rendaro.rendaro.ui.market.rayon.MarketRayonFragment
import com.rendaro.rendaro.ui.market.search.MarketSearchFragment

/**
 * MarketActivity's screens: each opens in market_fragment on the back stack, and
 * marketFragmentList mirrors that stack. marketFragment/marketFragmentClass name the screen on top
 * (an aisle page of MarketProductFragment registers itself there).
 */
object MarketRouter {
    @JvmField
    var marketFragment: Fragment? = null
    @JvmField
    var marketFragmentClass: Class<*>? = null
    @JvmField
    var marketFragmentList: MutableList<Fragment> = ArrayList()

    fun setMarketFragment(fragment: Fragment) {
        marketFragment = fragment
    }

    fun setMarketFragmentClass(fragmentClass: Class<*>) {
        marketFragmentClass = fragmentClass
    }

    /** Drops the top entry after a popBackStack; the one below becomes the current screen. */
    fun popFragment(list: MutableList<Fragment>) {
        if (list.isNotEmpty()) list.removeAt(list.size - 1)
        marketFragment = list.lastOrNull()
        marketFragmentClass = marketFragment?.javaClass
    }

    /** Starts the market, or brings it to the front, with a basket change to replay if given. */
    fun openMarketActivity(context: Context, marketReplayRequest: MarketReplayRequest? = null) {
        val intent = Intent(context, MarketActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        if (marketReplayRequest != null) intent.putExtra("marketReplayRequest", marketReplayRequest)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun openMarketRayonFragment(activity: FragmentActivity) {
        // A new activity starts a new stack.
        if (activity.supportFragmentManager.backStackEntryCount == 0) marketFragmentList.clear()
        open(activity, MarketRayonFragment())
    }

    /** The aisles of bundle "marketRayon" as tabs, opened at aisle "position". */
    fun openMarketProductFragment(context: Context, bundle: Bundle) =
        open(context, MarketProductFragment().apply { arguments = bundle })

    fun openMarketSearchFragment(activity: FragmentActivity, bundle: Bundle) =
        open(activity, MarketSearchFragment().apply { arguments = bundle })

    fun openMarketListFragment(activity: FragmentActivity, bottomSheetClose: BottomSheetClose) =
        open(activity, MarketListFragment().apply { closeListener = bottomSheetClose })

    fun openMarketBasketCompareFragment(context: Context) = open(context, BasketCompareFragment())

    fun openMarketBasketCompareDetailFragment(context: Context, vdCode: Int) =
        open(context, BasketCompareDetailFragment.newInstance(vdCode))

    private fun open(context: Context, fragment: Fragment) {
        (context as FragmentActivity).supportFragmentManager.beginTransaction()
            .replace(R.id.market_fragment, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
        marketFragmentList.add(fragment)
        marketFragment = fragment
        marketFragmentClass = fragment.javaClass
    }
}
