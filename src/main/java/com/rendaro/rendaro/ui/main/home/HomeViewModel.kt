/*
 * Turns the already loaded home page into screen parts through the delegate. setDelegate must come
 * before createHomeViewModel, which otherwise does nothing. The page's product rows are read once
 * at construction: the main, last and follow lists get filtered copies, while the special list
 * keeps its own mutable list. horizontalItemData fetches further pages, appends them to that list
 * and gives the screen a new factory over the grown list. Swipe, logo and back events go to the
 * delegate unchanged.
 */
package com.rendaro.rendaro.ui.main.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonElement
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.components.horizontalFollowList.HorizontallyFollowListViewModelFactory
import com.rendaro.rendaro.components.horizontalLastList.HorizontallyLastListViewModelFactory
import com.rendaro.rendaro.components.horizontalList.HorizontallyListViewModelFactory
import com.rendaro.rendaro.components.specialhorizontallist.HorizontallySpecialListViewModelFactory
import com.rendaro.rendaro.helper.db.roomdb.InitRequestDao
import com.rendaro.rendaro.model.HomeResponse
import com.rendaro.rendaro.model.HorizontalProductList
import com.rendaro.rendaro.ui.main.campaign.MainCampaignAdapter
import com.rendaro.rendaro.ui.main.slider.HorizontalCarouselAdapter
import com.rendaro.rendaro.util.JsonCast
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Fills the home screen from the main page MainActivity loaded. The product rows go to the four
 * lists by their "top" mark (main, last, follow, special); the special list grows with the rows
 * loaded at the bottom of the page (?a=mpm).
 */
class HomeViewModel(
    private val home: HomeResponse?,
    private val service: RendaroService?,
    private val dao: InitRequestDao?
) : ViewModel() {
    /**
     * Null until setDelegate; every callback is skipped while it is null.
     */
    private var delegate: HomeDelegate? = null
    /**
     * Null entries and a missing page both give an empty list.
     */
    private val rows: List<HorizontalProductList> = home?.hpls?.filterNotNull() ?: listOf()
    /**
     * Only rows marked "special" start this list; later pages are appended whatever their mark.
     */
    private val specialRows = rows.filter { it.top == "special" }.toMutableList()
    /**
     * Next page to request; it only moves on after a non-empty page.
     */
    private var page = 1

    fun setDelegate(delegate: HomeDelegate) {
        this.delegate = delegate
    }

    fun createHomeViewModel() {
        val delegate = delegate ?: return
        val home = home ?: return
        delegate.createHorizontalCategory()
        val explore = home.explore.filterNotNull()
        // An empty explore list hides both the title and the carousel.
        if (explore.isEmpty()) {
            delegate.caruselTitleGone()
            delegate.caruselGone()
        } else {
            delegate.createCaruselTitle("Keşfet")
            delegate.createCarusel(HorizontalCarouselAdapter(explore))
        }
        val campaigns = home.campaigns.filterNotNull()
        if (campaigns.isEmpty()) {
            delegate.campaignTitleGone()
            delegate.campaignGone()
        } else {
            delegate.createCampaignTitle("Kampanyalar")
            delegate.createCampaign(MainCampaignAdapter(campaigns))
        }
        delegate.createBanner(home.newBanner)
        // Only the first ad banner is used; none gives null.
        delegate.createAdBanner(home.adBanners?.firstOrNull())
        delegate.createTopBrochures(home.topBrochures)
        // Rows whose top is not main, last, follow or special go to no list.
        delegate.createHpls(HorizontallyListViewModelFactory(rows("main"), home.banners, service, dao))
        delegate.createLastHpls(HorizontallyLastListViewModelFactory(rows("last"), service, dao))
        delegate.createFollowHpls(HorizontallyFollowListViewModelFactory(rows("follow"), service, dao))
        // Passes specialRows itself, the same list that horizontalItemData appends to.
        delegate.createSpecialHpls(HorizontallySpecialListViewModelFactory(specialRows, service, dao))
        delegate.customNotify()
        delegate.checkFaks(home.faks)
        // The 2023 layout puts the followed products first.
        if (!home.flag.isNullOrEmpty()) delegate.changeUI()
        delegate.skeletonHide()
        // Called last, after every part has been handed to the screen.
        delegate.setInitialize()
    }

    private fun rows(top: String) = rows.filter { it.top == top }

    fun onRefresh() = delegate?.swipeRefresh()

    fun logoClick() = delegate?.toolbarLogoClick()

    fun onBackPressed() = delegate?.onBackPressed()

    /** Loads the next rows of the special list and builds it again. */
    fun horizontalItemData() {
        // Without a service, no request is made and no progress is shown.
        val service = service ?: return
        val parameter: HashMap<String, Any?> = hashMapOf("pg" to page)
        delegate?.showProgress()
        service.getRequest("?a=mpm", parameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonElement> {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    delegate?.hideProgress()
                    // Reports the path together with the page that failed.
                    delegate?.createError(e, "?a=mpm&pg=$page")
                }

                override fun onNext(t: JsonElement) {
                    val more = JsonCast.castClass(t, HomeResponse::class.java)?.hpls?.filterNotNull() ?: listOf()
                    delegate?.hideProgress()
                    // An empty or unreadable page only hides the progress; page stays the same, so
                    // the next call asks for it again.
                    if (more.isEmpty()) return
                    // For example, the first call asks for pg=1; if it returns 3 rows, page
                    // becomes 2 and the special list gains those 3 before it is rebuilt.
                    page++
                    specialRows.addAll(more)
                    delegate?.createSpecialHpls(HorizontallySpecialListViewModelFactory(specialRows, service, dao))
                }
            })
    }
}

/**
 * Builds HomeViewModel from the main page, the service for the later requests and the store of the
 * followed codes.
 */
class HomeViewModelFactory(
    private val home: HomeResponse?,
    private val service: RendaroService?,
    private val dao: InitRequestDao?
) : ViewModelProvider.Factory {
    /**
     * Returns a HomeViewModel whatever class is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeViewModel(home, service, dao) as T
}
