/*
 * Robolectric tests of MainActivity's Follow tab: the product page at tab 0, the lists page at tab
 * 1, the search field, row menus, the selection screen and logging in from the tab. loggedOut
 * starts TestServer and logs out on the server and locally before launch, while loggedIn, or a
 * test's own launch, sets Cookie.LOGIN first. openTab, firstRow and menuRow chain into the usual
 * path: select the tab, wait for the product page to finish loading, find a laid-out row, tap its
 * menu control and wait for the requested row in the bottomSheet dialog. Server state is set and
 * checked through FollowAccount, and each test clears Router.fragmentList first and closes its
 * activities afterwards.
 */
package com.rendaro.rendaro.ui.main.follow

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.R
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.components.Cookie
import com.rendaro.rendaro.components.followlistproductitem.followlistbottom.FollowListItemBottomSheet
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.ui.category.mv.product.FollowBottomSheetDialog
import com.rendaro.rendaro.ui.category.mv.product.MVFollowProduct
import com.rendaro.rendaro.ui.main.follow.selectedfollow.SelectionFollowFragment
import com.rendaro.rendaro.ui.main.follow.followlist.FollowListFragment
import com.rendaro.rendaro.ui.main.follow.followlistdetail.FollowListDetailFragment
import com.rendaro.rendaro.ui.main.home.HomeFragment
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.profile.login.LoginFragment
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FollowTabTest {
    /** Each test starts its own MainActivity, whose screens are the only ones listed. */
    @Before
    fun clearScreens() = Router.fragmentList.clear()

    @After
    fun closeActivities() = TestServer.closeActivities()

    /** Taps the Follow tab of MainActivity and returns the followed-products page once it has loaded. */
    private fun openTab(activity: MainActivity): FollowFragment {
        // The follow item is selected directly rather than through a touch.
        activity.binding.bottomNavigation.selectedItemId = R.id.followPage
        var page: FollowFragment? = null
        // The product page is tag f0 among the tab layout's children; it counts as loaded once
        // skeletonScreen is null and adapterM holds an item.
        assertTrue(TestServer.waitFor {
            page = (Router.getFragment() as? FollowTabLayoutFragment)?.childFragmentManager?.findFragmentByTag("f0") as? FollowFragment
            page?.skeletonScreen == null && (page?.adapterM?.itemCount ?: 0) > 0
        })
        return page!!
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun araOnTheTabOpensTheHomesSearchBoxUnderTheMarkedAra() {
        val activity = loggedOut()
        // "Takip", then "Ara", touched at their centres
        val tabs = activity.binding.bottomNavigation
        TestServer.tap(tabs.findViewById(R.id.followPage))
        assertTrue(TestServer.waitFor { Router.getFragment() is FollowTabLayoutFragment })
        TestServer.tap(tabs.findViewById(R.id.searchPage))
        // The return to the home alone is awaited as a back stack of one entry before the home is
        // read.
        assertTrue(TestServer.waitFor { activity.supportFragmentManager.backStackEntryCount == 1 })
        assertTrue((Router.getFragment() as HomeFragment).binding!!.searchHome.isOpen && tabs.menu.findItem(R.id.searchPage).isChecked)
    }

    @Test
    fun theBottomTabShowsTheFollowsOrAskForLogin() {
        val activity = loggedOut()
        val list = openTab(activity).binding!!.favoriteRecycler
        // Measured with unspecified specs and laid out by hand at 1000 by 2000 px, since this test
        // has no size qualifier, so the first child exists before it is read.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals("Takip listeni görmek için giriş yap", list.getChildAt(0).findViewById<TextView>(R.id.title).text)

        // Back leaves the tab; the second openTab runs with products 10001 and 10020 and the login
        // cookie, so two product rows are expected.
        activity.onBackPressed()
        FollowAccount.fresh(10001, 10020)
        UserSingleton.getInstance().login = Cookie.LOGIN.text
        val page = openTab(activity)
        // Only MVFollowProduct items are counted; other items the adapter holds are ignored.
        assertEquals(2, (0 until page.adapterM!!.itemCount).count { page.adapterM!!.getItem(it) is MVFollowProduct })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun loggingInFromTheTabsLoginButtonListsTheFollowsUnderTheMarkedTab() {
        val activity = loggedOut()
        // "Takip", then the empty page's "Giriş Yap", touched at their centres
        TestServer.tap(activity.binding.bottomNavigation.findViewById(R.id.followPage))
        // The tab layout is read at index 1 of fragmentList rather than from the top, because the
        // login screen covers it later in the test.
        val page = { (Router.fragmentList[1] as FollowTabLayoutFragment).childFragmentManager.findFragmentByTag("f0") as? FollowFragment }
        // All adapter items, or an empty list while the page or its adapter is missing.
        val rows = { page()?.adapterM?.let { a -> (0 until a.itemCount).map { a.getItem(it) } }.orEmpty() }
        assertTrue(TestServer.waitFor { page()?.skeletonScreen == null && rows().isNotEmpty() })
        TestServer.tap(page()!!.binding!!.favoriteRecycler.getChildAt(0).findViewById(R.id.createFollowList))
        assertTrue(TestServer.waitFor { (Router.getFragment() as? LoginFragment)?.view != null })
        (Router.getFragment() as LoginFragment).binding!!.run {
            emailEdt.setText("demo@rendaro.test")
            passwordEdt.setText("123456")
            TestServer.tap(loginBtn)
        }
        // Back on the tab, marked, which lists the account's followed products
        assertTrue(TestServer.waitFor { Router.getFragment() is FollowTabLayoutFragment && rows().any { it is MVFollowProduct } })
        val tab = activity.binding.bottomNavigation.menu.findItem(R.id.followPage)
        assertTrue(tab.isCheckable && tab.isChecked)
        // Its chips are the account's: all products with their count, then the sellers
        val chips = page()!!.binding!!.filterContainer.filterList
        assertTrue(chips[0].count != null && chips.size > 1)
        // Ends by logging out on the server and clearing UserSingleton's login.
        FollowAccount.get("/?a=ulo")
        UserSingleton.getInstance().login = ""
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun addingTheTickedProductsToAListUnticksThem() {
        FollowAccount.fresh(10001, 10020)
        // One empty list, Ev, exists before launch.
        FollowAccount.get("/akakcem/act/?a=ulc", "n" to "Ev")
        UserSingleton.getInstance().login = Cookie.LOGIN.text
        val activity = TestServer.launch(MainActivity::class.java).get()
        assertTrue(TestServer.waitFor { Router.fragmentList.isNotEmpty() })
        // Opens the selection screen directly, with s=2; as its sort argument.
        Router.createMyFollow(activity, Bundle().apply { putString("sort", "s=2;") }, null)
        val screen = { Router.getFragment() as SelectionFollowFragment }
        // The screen is ready once its multipleAdapter holds both products.
        assertTrue(TestServer.waitFor { (Router.getFragment() as? SelectionFollowFragment)?.viewModel?.multipleAdapter?.itemCount == 2 })
        // Selecting all puts the selected count in the delete label, here 2.
        TestServer.tap(screen().binding.allSelectedTxt)
        assertEquals("Sil (2)", screen().binding.cancelBtn.text)
        // "Listeye Ekle", then the list "Ev" in the sheet
        TestServer.tap(screen().binding.calculateBtn)
        val sheet = { screen().childFragmentManager.findFragmentByTag("follow_list") as? FollowListItemBottomSheet }
        assertTrue(TestServer.waitFor { sheet()?.binding?.listAddRecycler?.childCount == 1 })
        TestServer.tap(sheet()!!.binding!!.listAddRecycler.getChildAt(0))
        // The delete label without a count shows that the ticks were cleared after the add.
        assertTrue(TestServer.waitFor { screen().binding.cancelBtn.text == "Sil" })
        // Ev, the only list, must now count both products.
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
        // The same top, and the second chip starting at or after the first one's right edge, mean
        // the chips sit in one row, left to right.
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
        // The empty-state title view must be hidden while the list is shown.
        assertFalse(lists!!.binding!!.title.isShown)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aListRecreatedByTheSystemStillRefreshesTheListsUnderIt() {
        FollowAccount.fresh(10001, 10020)
        FollowAccount.get("/akakcem/act/?a=ulc", "n" to "Ev", "p" to "10001,10020")
        UserSingleton.getInstance().login = Cookie.LOGIN.text
        // The list's products answer once the screen has been recreated.
        val recreated = CountDownLatch(1)
        // The OkHttp interceptor holds any request whose a parameter is ulp for up to 10 seconds
        // on the latch, then lets it proceed; every other request passes at once.
        TestServer.intercepted({ chain ->
            if (chain.request().url.queryParameter("a") == "ulp") recreated.await(10, TimeUnit.SECONDS)
            chain.proceed(chain.request())
        }) {
            // The launch controller is kept so the activity can be recreated later.
            val controller = TestServer.launch(MainActivity::class.java)
            assertTrue(TestServer.waitFor { Router.fragmentList.isNotEmpty() })
            openTab(controller.get())
            TestServer.tap((Router.getFragment() as FollowTabLayoutFragment).binding!!.tabs.getTabAt(1)!!.view)
            // Looked up from fragmentList on each call, since recreation replaces the fragments
            // and an earlier reference would point at the old ones.
            val lists = { Router.fragmentList.firstOrNull { it is FollowTabLayoutFragment }?.childFragmentManager?.findFragmentByTag("f1") as? FollowListFragment }
            val row = { lists()?.binding?.followListRecycler?.getChildAt(0) }
            val count = { row()?.findViewById<TextView>(R.id.smallTitleTxt)?.text?.toString() }
            // Ev's row must read 2 Ürün before its detail is opened.
            assertTrue(TestServer.waitFor { count() == "2 Ürün" })
            TestServer.tap(row()!!)
            assertTrue(Router.getFragment() is FollowListDetailFragment)
            // The activity is recreated while the detail's product request is still held;
            // countDown then lets that request answer to the recreated screen.
            controller.recreate()
            recreated.countDown()
            val detail = { Router.getFragment() as? FollowListDetailFragment }
            // The restored detail must show Ev, and the lists page under it must still count 2.
            assertTrue(TestServer.waitFor { detail()?.binding?.toolbarTextview?.text == "Ev" && count() == "2 Ürün" })
            // A product taken out of the list: the lists' page under the list counts one
            detail()!!.viewModel!!.deleteItem(FollowItemData(1, "10020"))
            // The count falling to 1 shows the recreated detail still refreshes the lists page
            // under it.
            assertTrue(TestServer.waitFor { count() == "1 Ürün" })
        }
    }

    /**
     * Counts MVFollowProduct items in the page's adapter; !! fails if adapterM is null.
     */
    private fun products(page: FollowFragment) = (0 until page.adapterM!!.itemCount).count { page.adapterM!!.getItem(it) is MVFollowProduct }

    /** The first product row on screen, once laid out. */
    private fun firstRow(page: FollowFragment): View {
        val list = page.binding!!.favoriteRecycler
        var row: View? = null
        assertTrue(TestServer.waitFor {
            // The first child whose otherPopup is shown, skipping children without that control.
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.otherPopup)?.isShown == true }
            row != null
        })
        return row!!
    }

    /** Touches the first row's menu control and returns the menu's row [id], laid out in its sheet. */
    private fun menuRow(activity: MainActivity, page: FollowFragment, id: Int): View {
        TestServer.tap(firstRow(page).findViewById(R.id.otherPopup))
        var row: View? = null
        assertTrue(TestServer.waitFor {
            // The menu is the activity's bottomSheet FollowBottomSheetDialog; the requested row
            // counts once it is laid out with height above zero.
            row = (activity.supportFragmentManager.findFragmentByTag("bottomSheet") as? FollowBottomSheetDialog)?.view?.findViewById(id)
            (row?.height ?: 0) > 0
        })
        return row!!
    }

    private fun loggedOut(): MainActivity {
        TestServer.start()
        // Logs out on the server and clears the local login before the activity starts.
        FollowAccount.get("/?a=ulo")
        UserSingleton.getInstance().login = ""
        val activity = TestServer.launch(MainActivity::class.java).get()
        assertTrue(TestServer.waitFor { Router.fragmentList.isNotEmpty() })
        return activity
    }

    private fun loggedIn(): MainActivity {
        UserSingleton.getInstance().login = Cookie.LOGIN.text
        val activity = TestServer.launch(MainActivity::class.java).get()
        assertTrue(TestServer.waitFor { Router.fragmentList.isNotEmpty() })
        return activity
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theSearchFieldListsItsProductsAndItsCrossClearsIt() {
        FollowAccount.demo()
        val page = openTab(loggedIn())
        val search = page.binding!!.search.binding!!
        TestServer.tap(search.searchEdt)
        assertTrue(search.searchEdt.isFocused)
        // On the demo account, SONY narrows the page to 1 product, and clearing the field restores
        // all 4.
        search.searchEdt.setText("SONY")
        assertTrue(TestServer.waitFor { products(page) == 1 })
        TestServer.tap(search.deleteImageFrame)
        assertEquals("", search.searchEdt.text.toString())
        assertTrue(TestServer.waitFor { products(page) == 4 })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aRowFitsWithItsMenuWhoseDeleteAsksFirst() {
        FollowAccount.fresh(10001, 10020)
        val activity = loggedIn()
        val page = openTab(activity)
        val list = page.binding!!.favoriteRecycler
        val row = firstRow(page)
        // The row and its menu control must fit within the list's height, so the control can be
        // tapped without scrolling.
        assertTrue(row.height <= list.height)
        assertTrue(row.findViewById<View>(R.id.otherPopup).bottom <= list.height)
        // Delete opens a confirm dialog first; only its deleteBtn removes the product, leaving 1
        // of 2 on the page and on the server.
        TestServer.tap(menuRow(activity, page, R.id.deleteLyt))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        TestServer.tap(dialog.findViewById(R.id.deleteBtn))
        assertTrue(TestServer.waitFor { products(page) == 1 })
        assertEquals(1, FollowAccount.get("/v5/?a=gfl4").asJsonObject.getAsJsonArray("followProductList")[0]
            .asJsonObject.getAsJsonArray("productList").size())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theMenuAddsTheProductToANewList() {
        FollowAccount.fresh(10001)
        val activity = loggedIn()
        TestServer.tap(menuRow(activity, openTab(activity), R.id.addLyt))
        val sheet = { activity.supportFragmentManager.findFragmentByTag("follow_list") as? FollowListItemBottomSheet }
        // The add sheet must show its create-list row before it is tapped.
        assertTrue(TestServer.waitFor { sheet()?.binding?.listAddLyt?.isShown == true })
        // "Yeni Liste Oluştur", a name, then its save
        TestServer.tap(sheet()!!.binding!!.listAddLyt)
        assertTrue(sheet()!!.binding!!.listNameEdt.isShown)
        sheet()!!.binding!!.listNameEdt.setText("Tatil")
        TestServer.tap(sheet()!!.binding!!.listEdtImage)
        // Saving dismisses the sheet; the server's first list must then be Tatil, holding this
        // row's one product.
        assertTrue(TestServer.waitFor { sheet() == null })
        val made = FollowAccount.get("/akakcem/act/?a=ufll").asJsonObject.getAsJsonArray("lists")[0].asJsonObject
        assertEquals("Tatil" to 1, made["name"].asString to made["count"].asInt)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theMenuSharesAndTurnsTheAlarmOff() {
        FollowAccount.fresh(10001)
        val activity = loggedIn()
        val page = openTab(activity)
        TestServer.tap(menuRow(activity, page, R.id.shareLyt))
        // The home's notification-permission request may come first among the started intents.
        assertTrue(TestServer.waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.any { it.action == Intent.ACTION_CHOOSER } })
        // Reads voiceControl for product 10001 from the server: 0 before the menu's voice row is
        // tapped and 1 after.
        val alarm = { FollowAccount.get("/akakcem/act/?a=ufogpi", "p" to 10001).asJsonObject["voiceControl"].asInt }
        assertEquals(0, alarm())
        TestServer.tap(menuRow(activity, page, R.id.voiceLyt))
        assertTrue(TestServer.waitFor { alarm() == 1 })
    }
}
