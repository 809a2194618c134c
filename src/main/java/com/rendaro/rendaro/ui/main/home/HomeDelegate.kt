/*
 * Callbacks HomeViewModel uses to build the home screen. Each optional block (carousel, campaigns)
 * has a create pair and a gone pair, and each product list arrives as a factory. Progress, error,
 * refresh, back and logo events are passed through. createHomeViewModel calls setInitialize last,
 * right after skeletonHide.
 */
package com.rendaro.rendaro.ui.main.home

import com.rendaro.rendaro.components.horizontalFollowList.HorizontallyFollowListViewModelFactory
import com.rendaro.rendaro.components.horizontalLastList.HorizontallyLastListViewModelFactory
import com.rendaro.rendaro.components.horizontalList.HorizontallyListViewModelFactory
import com.rendaro.rendaro.components.specialhorizontallist.HorizontallySpecialListViewModelFactory
import com.rendaro.rendaro.model.AdBanner
import com.rendaro.rendaro.model.NewBanner
import com.rendaro.rendaro.model.TopBrochures
import com.rendaro.rendaro.ui.main.campaign.MainCampaignAdapter
import com.rendaro.rendaro.ui.main.slider.HorizontalCarouselAdapter

/**
 * The home screen parts HomeViewModel fills (HomeFragment implements it).
 */
interface HomeDelegate {
    fun createHpls(factory: HorizontallyListViewModelFactory)
    fun createFollowHpls(factory: HorizontallyFollowListViewModelFactory)
    fun createSpecialHpls(factory: HorizontallySpecialListViewModelFactory)
    fun createLastHpls(factory: HorizontallyLastListViewModelFactory)
    fun skeletonHide()
    fun createCaruselTitle(title: String?)
    fun createCarusel(horizontalCarouselAdapter: HorizontalCarouselAdapter)
    fun caruselTitleGone()
    fun caruselGone()
    fun createCampaignTitle(title: String?)
    fun createCampaign(adapter: MainCampaignAdapter)
    fun campaignTitleGone()
    fun campaignGone()
    fun setInitialize()
    /**
     * Receives the page's faks value unchanged, which may be null.
     */
    fun checkFaks(faks: Int?)
    /**
     * errorUrl is the request path with its page parameter.
     */
    fun createError(throwable: Throwable, errorUrl: String)
    fun onBackPressed()
    fun swipeRefresh()
    fun toolbarLogoClick()
    fun createHorizontalCategory()
    fun showProgress()
    fun hideProgress()
    /**
     * Called even when the page has no banner, with null.
     */
    fun createBanner(banner: NewBanner?)
    fun changeUI()
    /**
     * Called once, after all four product lists are handed over.
     */
    fun customNotify()
    fun createAdBanner(adBanner: AdBanner?)
    fun createTopBrochures(topBrochures: TopBrochures?)
}
