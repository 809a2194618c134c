package com.rendaro.rendaro.ui.main

import android.graphics.PixelFormat
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.rendaro.rendaro.R
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.components.Cookie
import com.rendaro.rendaro.components.horizontalList.HplsAdapter
import com.rendaro.rendaro.components.horizontalList.HorizontallyListViewModel
import com.rendaro.rendaro.components.searchbox.SearchHolder
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.db.roomdb.SearchDatabase
import com.rendaro.rendaro.ui.main.campaign.AllCampaignFragment
import com.rendaro.rendaro.ui.main.home.HomeFragment
import com.rendaro.rendaro.ui.profile.akakcem.setting.SettingFragment
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun server() = TestServer.start()

    private fun home() = Router.fragmentList.firstOrNull() as? HomeFragment

    private fun rowTitle(list: LinearLayout, index: Int): String =
        list.getChildAt(index).findViewById<android.widget.TextView>(R.id.hplTitle).text.toString()

    /** Starts MainActivity and waits until the home shows the main page. */
    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(TestServer.waitFor { (home()?.binding?.horizontalList?.childCount ?: 0) > 0 })
        return activity
    }

    @Test
    fun mainActivityShowsTheMainPageAndItsAllCampaignsScreen() {
        val activity = launch()
        assertEquals("Günün Fırsatları", rowTitle(home()!!.binding!!.horizontalList, 0))
        home()!!.binding!!.allCampaignBtn.performClick()
        assertTrue(TestServer.waitFor {
            ((Router.getFragment() as? AllCampaignFragment)?.view?.findViewById<RecyclerView>(R.id.campaignRecycler)
                ?.adapter?.itemCount ?: 0) > 0
        })
        activity.onBackPressed()
        TestServer.waitFor { activity.supportFragmentManager.backStackEntryCount == 1 }
        assertTrue(Router.fragmentList.single() is HomeFragment)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun screensOverTheHomeHideItAndTheCategoriesRunAcross() {
        val activity = launch()
        val categories = home()!!.binding!!.categories
        assertTrue(TestServer.waitFor { categories.childCount > 1 })
        // Two categories side by side on the screen
        assertTrue(categories.getChildAt(1).left >= categories.getChildAt(0).right && categories.getChildAt(1).right <= categories.width)
        // Each screen the router adds over the home is opaque
        for (open in listOf({ Router.openAllCampaign(activity) }, { Router.openPriceChangeIndex(activity) }, { Router.openFollow(activity) })) {
            open()
            ShadowLooper.idleMainLooper()
            assertEquals(PixelFormat.OPAQUE, Router.getFragment()!!.requireView().background.opacity)
            activity.onBackPressed()
            assertTrue(TestServer.waitFor { Router.getFragment() is HomeFragment })
        }
        // and takes the touches landing on it: a finger where the home's search box lies stays on the settings
        val search = home()!!.binding!!.searchHome.findViewById<View>(R.id.searchTextView)
        Router.openSetting(activity)
        ShadowLooper.idleMainLooper()
        TestServer.tap(search)
        assertFalse(search.hasFocus())
        assertTrue(Router.getFragment() is SettingFragment)
    }

    @Test
    fun aCellFollowsAndUnfollowsItsProduct() {
        RendaroService(RetrofitManager.retrofit)
            .postFieldRequest("?a=ulg", hashMapOf("e" to "ali@rendaro.test", "p" to "parola1")).toBlocking().first()
        UserSingleton.getInstance().login = Cookie.LOGIN.text
        launch()
        val row = home()!!.binding!!.horizontalList.getChildAt(0).findViewById<RecyclerView>(R.id.hplRecyclerView)
        val cell = row.findViewHolderForAdapterPosition(0) as HplsAdapter.Holder
        cell.binding.favBtnLayout.performClick()
        val viewModel = home()!!.binding!!.horizontalList.viewModel as HorizontallyListViewModel
        assertTrue(TestServer.waitFor { viewModel.products?.favorite == 1 })
        val code = viewModel.products!!.code.toString()
        assertTrue(UserSingleton.getInstance().favPrCodes.contains(code))
        viewModel.followChangeListener.unFollowHProduct(viewModel.products!!)
        assertTrue(TestServer.waitFor { viewModel.products?.favorite == 0 })
        assertTrue(!UserSingleton.getInstance().favPrCodes.contains(code))
    }

    @Test
    fun theSearchBoxKeepsAndDeletesPhrases() {
        launch()
        val box = home()!!.binding!!.searchHome
        box.search("kulaklık")
        val dao = SearchDatabase.getInstance(RuntimeEnvironment.getApplication()).getSearchDao()
        assertEquals(listOf("kulaklık"), dao.getAllSearch().map { it.name })
        box.open()
        val list = box.findViewById<RecyclerView>(R.id.searchList)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        (list.findViewHolderForAdapterPosition(0) as SearchHolder).closeIcon.performClick()
        assertTrue(dao.getAllSearch().isEmpty())
    }

    @Test
    fun theBottomOfTheHomeLoadsMoreRows() {
        launch()
        val special = home()!!.binding!!.specialList
        val before = special.childCount
        home()!!.viewModel!!.horizontalItemData()
        assertTrue(TestServer.waitFor { special.childCount > before })
        assertTrue(rowTitle(special, special.childCount - 1).endsWith("Kategorisinde Öne Çıkanlar"))
    }
}
