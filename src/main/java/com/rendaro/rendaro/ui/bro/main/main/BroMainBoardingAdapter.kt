/*
 * Gives a ViewPager its two onboarding pages. The page for a position is inflated, added to the
 * container and returned. The returned root view also serves as the page's key object, so
 * isViewFromObject compares by identity and destroyItem removes that same view. The second page's
 * OK button calls the activity's closeOnBoarding.
 */
package com.rendaro.rendaro.ui.bro.main.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.rendaro.rendaro.databinding.ViewBroonboarding1Binding
import com.rendaro.rendaro.databinding.ViewBroonboarding2Binding

// The two first-run pages of the brochures section; the second one's button closes them.
class BroMainBoardingAdapter(private val activity: BroMainActivity) : PagerAdapter() {

    override fun getCount(): Int = 2

    /**
     * Pages use their own root view as the key, so identity is the match.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(activity)
        // Position 0 gives the first page, and any other position gives the second.
        val view = if (position == 0) ViewBroonboarding1Binding.inflate(inflater, container, false).root
        else ViewBroonboarding2Binding.inflate(inflater, container, false).also { b ->
            b.onboardingOkButton.setOnClickListener { activity.closeOnBoarding() }
        }.root
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
