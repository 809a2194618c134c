package com.rendaro.rendaro.ui.main.follow

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.R
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.components.Cookie
import com.rendaro.rendaro.components.followlistproductitem.followlistbottom.FollowListItemBottomSheet
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.ui.category.mv.product.MVFollowProduct
import com.rendaro.rendaro.ui.main.follow.selectedfollow.SelectionFollowFragment
import com.rendaro.rendaro.ui.main.follow.followlist.FollowListFragment
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class FollowTabTest {
    /** Each test starts its own MainActivity, whose screens are the only ones listed. */
    @Before
    fun clearScreens() = Router.fragmentList.clear()

    @After
    fun closeActivities() = TestServer.closeActivities()

    /** Taps the Follow tab of MainActivity and returns the followed-products page once it has loaded. */
    private fun openTab(activity: MainActivity): FollowFragment {
        activity.binding.bottomNavigation.selectedItemId = R.id.followPage
        var page: FollowFragment? = null
        assertTrue(TestServer.waitFor {
            page = (Router.getFragment() as? FollowTabLayoutFragment)?.childFragmentManager?.findFragmentByTag("f0") as? FollowFragment
            page?.skeletonScreen == null && (page?.adapterM?.itemCount ?: 0) > 0
        })
        return page!!
    }

    @Test
    fun theBottomTabShowsTheFollowsOrAskForLogin() {
        TestServer.start()
        FollowAccount.get("/?a=ulo")
        UserSingleton.getInstance().login = ""
        val activity = TestServer.launch(MainActivity::class.java).get()
        assertTrue(TestServer.waitFor { Router.fragmentList.isNotEmpty() })
        val list = openTab(activity).binding!!.favoriteRecycler
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals("Takip listeni görmek için giriş yap", list.getChildAt(0).findViewById<TextView>(R.id.title).text)

        activity.onBackPressed()
        FollowAccount.fresh(10001, 10020)
        UserSingleton.getInstance().login = Cookie.LOGIN.text
        val page = openTab(activity)
        assertEquals(2, (0 until page.adapterM!!.itemCount).count { page.adapterM!!.getItem(it) is MVFollowProduct })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun addingTheTickedProductsToAListUnticksThem() {
        FollowAccount.fresh(10001, 10020)
        FollowAccount.get("/akakcem/act/?a=ulc", "n" to "Ev")
        UserSingleton.getInstance().login = Cookie.LOGIN.text
        val activity = TestServer.launch(MainActivity::class.java).get()
        assertTrue(TestServer.waitFor { Router.fragmentList.isNotEmpty() })
        Router.createMyFollow(activity, Bundle().apply { putString("sort", "s=2;") }, null)
        val screen = { Router.getFragment() as SelectionFollowFragment }
        assertTrue(TestServer.waitFor { (Router.getFragment() as? SelectionFollowFragment)?.viewModel?.multipleAdapter?.itemCount == 2 })
        TestServer.tap(screen().binding.allSelectedTxt)
        assertEquals("Sil (2)", screen().binding.cancelBtn.text)
        // "Listeye Ekle", then the list "Ev" in the sheet
        TestServer.tap(screen().binding.calculateBtn)
        val sheet = { screen().childFragmentManager.findFragmentByTag("follow_list") as? FollowListItemBottomSheet }
        assertTrue(TestServer.waitFor { sheet()?.binding?.listAddRecycler?.childCount == 1 })
        TestServer.tap(sheet()!!.binding!!.listAddRecycler.getChildAt(0))
        assertTrue(TestServer.waitFor { screen().binding.cancelBtn.text == "Sil" })
        assertEquals(2, FollowAccount.get("/akakcem/act/?a=ufll").asJsonObject.getAsJsonArray("lists")[0].asJsonObject["count"].asInt)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun sellerChipsRunAcrossAndTheListsTabShowsTheLists() {
        FollowAccount.demo()
        UserSingleton.getInstance().login = Cookie.LOGIN.text
        val activity = TestServer.launch(MainActivity::class.java).get()
        assertTrue(TestServer.waitFor { Router.fragmentList.isNotEmpty() })
        val chips = openTab(activity).binding!!.filterContainer.binding.followFastFilterContainer.binding.followFastFilterContainerInner
        assertTrue(TestServer.waitFor { chips.childCount > 1 && chips.isShown })
        assertEquals(chips.getChildAt(0).top, chips.getChildAt(1).top)
        assertTrue(chips.getChildAt(1).left >= chips.getChildAt(0).right)
        // The lists tab, touched at its centre, shows the demo account's list and no "Henüz listen yok"
        val tabs = Router.getFragment() as FollowTabLayoutFragment
        TestServer.tap(tabs.binding!!.tabs.getTabAt(1)!!.view)
        var lists: FollowListFragment? = null
        assertTrue(TestServer.waitFor {
            lists = tabs.childFragmentManager.findFragmentByTag("f1") as? FollowListFragment
            (lists?.binding?.followListRecycler?.adapter?.itemCount ?: 0) > 0
        })
        assertFalse(lists!!.binding!!.title.isShown)
    }
}
