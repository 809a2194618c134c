/*
 * Tests of follow lists, run against FollowAccount, which each test first calls with the product
 * codes it later uses and whose get requests return JSON that the tests read back. Three tests
 * drive view models directly: the shared FollowListBottomViewModel wired to recording delegates,
 * plus detail and selection view models built inside their tests. A change counts as finished when
 * the refresh counter grows. The last two tests launch MainActivity with the login cookie, open
 * the Follow tab's lists page and tap through row menus, bottom sheets and confirm dialogs, then
 * check the server's list data.
 */
package com.rendaro.rendaro.ui.main.follow

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.rendaro.rendaro.R
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.components.Cookie
import com.rendaro.rendaro.components.followlistproductitem.followlistbottom.FollowListItemBottomSheet
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.components.followlistproductitem.followlistbottom.FollowListBottomDelegate
import com.rendaro.rendaro.components.followlistproductitem.followlistbottom.FollowListBottomViewModel
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.model.follow.FollowList
import com.rendaro.rendaro.ui.category.mv.product.FollowBottomSheetDialog
import com.rendaro.rendaro.ui.main.follow.followlist.FollowListFragment
import com.rendaro.rendaro.ui.main.follow.followlistdetail.FollowListDetailDelegate
import com.rendaro.rendaro.ui.main.follow.followlistdetail.FollowListDetailFragment
import com.rendaro.rendaro.ui.main.follow.followlistdetail.FollowListDetailViewModel
import com.rendaro.rendaro.ui.main.follow.selectedfollow.SelectionFollowDelegate
import com.rendaro.rendaro.ui.main.follow.selectedfollow.SelectionFollowViewModel
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.xwray.groupie.Section
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * JUnit creates a new instance for each test, so sheet, lists, messages and refreshed start fresh
 * every time.
 */
@RunWith(RobolectricTestRunner::class)
class FollowListsTest {
    /** Each test that starts a MainActivity lists only its own screens. */
    @Before
    fun clearScreens() = Router.fragmentList.clear()

    @After
    fun closeActivities() = TestServer.closeActivities()

    /**
     * Last lists the sheet delivered through showLists.
     */
    private var lists: List<FollowList>? = null
    /**
     * Every message delivered through showMessage, in order; the duplicate-name check reads the
     * last one.
     */
    private val messages = ArrayList<String>()
    /**
     * Counts refreshFragment calls from any view model given refresh; change() waits for it to
     * grow.
     */
    private var refreshed = 0
    private val refresh = object : FollowRefreshFragment {
        override fun refreshFragment() { refreshed++ }
    }
    /**
     * The sheet uses FollowAccount.service; done and requestError do nothing, so a failed request
     * only shows as a wait that runs out.
     */
    private val sheet = FollowListBottomViewModel(FollowAccount.service).apply {
        refreshFragment = refresh
        delegate = object : FollowListBottomDelegate {
            override fun showLists(lists: List<FollowList>) { this@FollowListsTest.lists = lists }
            override fun showMessage(message: String) { messages.add(message) }
            override fun done() {}
            override fun requestError(throwable: Throwable, errorUrl: String) {}
        }
    }

    /**
     * Nulls lists before asking again, so the wait passes only on a new answer and never on a list
     * left from an earlier call.
     */
    private fun lists(): List<FollowList> {
        lists = null
        sheet.requestLists()
        assertTrue(TestServer.waitFor { lists != null })
        return lists!!
    }

    /**
     * Passes once the refresh count rises above its value before block; for example, with
     * refreshed at 2 before a createList, the wait passes when it reaches 3.
     */
    private fun change(block: () -> Unit) {
        val before = refreshed
        block()
        assertTrue(TestServer.waitFor { refreshed > before })
    }

    @Test
    fun createAddMoveAndDeleteLists() {
        FollowAccount.fresh(10001, 10020, 10023)
        // productList holds the codes the next createList puts into the new list, so one code
        // gives Tatil a count of 1.
        sheet.productList = arrayListOf("10001")
        change { sheet.createList("Tatil") }
        // A product sits in one list at a time, so the second list starts empty.
        sheet.productList = arrayListOf()
        change { sheet.createList("Hediye") }
        // Destructuring takes the first two lists in the order the server returns them, expected
        // to be Tatil then Hediye.
        val (tatil, hediye) = lists()
        assertEquals("Tatil" to 1, tatil.name to tatil.count)
        sheet.productList = arrayListOf("10020", "10023")
        // Adding 10020 and 10023 with move false brings Tatil from 1 to 3.
        change { sheet.addToList(tatil.id, move = false) }
        // With listId set to Tatil and move true, 10020 leaves Tatil for Hediye: Tatil goes from 3
        // to 2 and Hediye from 0 to 1, matching listOf(2, 1).
        sheet.listId = tatil.id
        sheet.productList = arrayListOf("10020")
        change { sheet.addToList(hediye.id, move = true) }
        sheet.listId = null
        assertEquals(listOf(2, 1), lists().map { it.count })
        // deleteList acts on the list in listId, here Hediye.
        sheet.listId = hediye.id
        change { sheet.deleteList() }
        assertEquals(listOf("Tatil"), lists().map { it.name })
        // A name in use is refused with the server's word and nothing reloads.
        sheet.createList("tatil")
        // The lowercase name is refused because of the existing Tatil, so the server's name check
        // ignores case; the call is not wrapped in change because no refresh is expected.
        assertTrue(TestServer.waitFor { messages.last() == "Bu isimde bir listeniz var." })
    }

    @Test
    fun listDetailLoadsAndTakesAProductOut() {
        FollowAccount.fresh(10001, 10020)
        sheet.productList = arrayListOf("10001", "10020")
        change { sheet.createList("Ev") }
        val lid = lists().single().id
        val rows = ArrayList<Product>()
        var shownTitle: String? = null
        // setTitle clears rows before storing the title, so each load records its products from
        // scratch; createMVProduct appends one per product.
        val detail = FollowListDetailViewModel(object : FollowListDetailDelegate {
            override fun setTitle(title: String?) { rows.clear(); shownTitle = title }
            override fun createMVProduct(product: Product) { rows.add(product) }
            override fun refreshFollowItemList() {}
            override fun requestError(throwable: Throwable, errorUrl: String?) {}
            override fun addSection(section: Section) {}
            override fun removeSection(section: Section) {}
            override fun notifyAdapter() {}
            override fun skeletonHide() {}
            override fun popupMessage(message: String?) { message?.let { messages.add(it) } }
            override fun gotoMyFollow(bundle: Bundle) {}
        }, FollowAccount.service)
        detail.refreshListener = refresh
        // Loading list lid must give two rows and the title Ev.
        detail.requestFollowListItem(lid)
        assertTrue(TestServer.waitFor { rows.size == 2 })
        assertEquals("Ev", shownTitle)
        // Product 10020 is taken out; the reload must leave only 10001, and the server's count for
        // the list must fall to 1.
        change { detail.deleteItem(FollowItemData(1, "10020")) }
        assertTrue(TestServer.waitFor { rows.map { it.code } == listOf(10001) })
        assertEquals(1, lists().single().count)
    }

    @Test
    fun selectionDeletesTheTickedProduct() {
        FollowAccount.fresh(10001, 10020)
        val shown = ArrayList<Int?>()
        // Stays -1 until selectedCount is first called.
        var selected = -1
        val selection = SelectionFollowViewModel(FollowAccount.service, object : SelectionFollowDelegate {
            override fun requestError(e: Throwable, url: String) {}
            override fun selectedEmptyControl() {}
            override fun setTitle(title: String?) {}
            override fun createProduct(item: Product) { shown.add(item.code) }
            override fun selectedCount(count: Int) { selected = count }
            override fun enabledControl(enabled: Boolean) {}
            override fun successListAdd(listId: Int) {}
            override fun showPopupMessage(message: String) {}
            override fun selectedAllBtn(state: Boolean) {}
        })
        selection.refreshListener = refresh
        // The size is checked without a wait, so this call is expected to have delivered both
        // products by the time it returns.
        selection.getFollowList("s=2;", isTest = true)
        assertEquals(2, shown.size)
        // Ticking product 10020 makes the selected count 1.
        selection.viewEnabledControl(true, 10020)
        assertEquals(1, selected)
        // deleteItem removes the ticked product; the selected count must fall to 0 and refreshed
        // must be exactly 1.
        selection.deleteItem(FollowItemData(0, null))
        assertTrue(TestServer.waitFor { selected == 0 })
        assertEquals(1, refreshed)
        // The server's first followProductList entry must then list only 10001.
        assertEquals(listOf(10001), FollowAccount.get("/v5/?a=gfl4").asJsonObject.getAsJsonArray("followProductList")[0]
            .asJsonObject.getAsJsonArray("productList").map { it.asJsonObject["code"].asInt })
    }

    /**
     * Fetched again on each call, so a wait sees every server change.
     */
    private fun serverLists() = FollowAccount.get("/akakcem/act/?a=ufll").asJsonObject.getAsJsonArray("lists").map { it.asJsonObject }

    /** MainActivity's Follow tab, its "Listelerim" tab touched, once the first list row is laid out. */
    private fun openLists(): Pair<MainActivity, FollowListFragment> {
        // The login cookie is set before launch, so the tab opens as a logged-in user.
        UserSingleton.getInstance().login = Cookie.LOGIN.text
        val activity = TestServer.launch(MainActivity::class.java).get()
        assertTrue(TestServer.waitFor { Router.fragmentList.isNotEmpty() })
        // The follow item is selected directly rather than through a tap.
        activity.binding.bottomNavigation.selectedItemId = R.id.followPage
        var tabs: FollowTabLayoutFragment? = null
        // The assignment inside the wait keeps the last fragment seen, which counts once its
        // binding exists.
        assertTrue(TestServer.waitFor { tabs = Router.getFragment() as? FollowTabLayoutFragment; tabs?.binding != null })
        TestServer.tap(tabs!!.binding!!.tabs.getTabAt(1)!!.view)
        var lists: FollowListFragment? = null
        // The lists page is found by tag f1 among the tab layout's children; a first row with
        // height above zero means it is laid out, not just bound, before its controls are tapped.
        assertTrue(TestServer.waitFor {
            lists = tabs!!.childFragmentManager.findFragmentByTag("f1") as? FollowListFragment
            (lists?.binding?.followListRecycler?.getChildAt(0)?.height ?: 0) > 0
        })
        return activity to lists!!
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aListRowsMenuRenamesAndDeletesTheList() {
        FollowAccount.fresh(10001)
        // List Ev is created by a direct request before launch, so the tab shows one row.
        FollowAccount.get("/akakcem/act/?a=ulc", "n" to "Ev")
        val (_, lists) = openLists()
        // Looked up again on each call, since the sheet is dismissed and shown anew between the
        // two menus.
        val sheet = { lists.childFragmentManager.findFragmentByTag("follow_list") as? FollowListItemBottomSheet }
        val openMenu = {
            TestServer.tap(lists.binding!!.followListRecycler.getChildAt(0).findViewById(R.id.otherFrame))
            assertTrue(TestServer.waitFor { sheet()?.binding?.listProductItemChangeRelative?.isShown == true })
            // The lists and "Yeni Liste Oluştur" belong to the add sheet only.
            assertFalse(sheet()!!.binding!!.listAddLyt.isShown)
        }
        openMenu()
        // The change row opens the name field filled with the list's current name.
        TestServer.tap(sheet()!!.binding!!.listProductItemChangeRelative)
        assertEquals("Ev", sheet()!!.binding!!.listNameEdt.text.toString())
        sheet()!!.binding!!.listNameEdt.setText("Mutfak")
        // The new name is saved; the server's answer and the sheet's dismissal are awaited
        // separately.
        TestServer.tap(sheet()!!.binding!!.listEdtImage)
        assertTrue(TestServer.waitFor { serverLists().single()["name"].asString == "Mutfak" })
        assertTrue(TestServer.waitFor { sheet() == null })
        // The tab reloads its rows after the rename; the menu is opened on the reloaded row.
        assertTrue(TestServer.waitFor {
            val recycler = lists.binding!!.followListRecycler
            !recycler.isAnimating && recycler.getChildAt(0)?.findViewById<TextView>(R.id.titleTxt)?.text?.toString() == "Mutfak"
        })
        openMenu()
        TestServer.tap(sheet()!!.binding!!.listProductItemDeleteRelative)
        // Delete first asks in a dialog, and only its deleteBtn goes on with the removal.
        TestServer.tap(ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtn))
        assertTrue(TestServer.waitFor { serverLists().isEmpty() })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theListDetailMenuMovesAProductAndTakesOneOut() {
        FollowAccount.fresh(10001, 10020)
        // Ev holds both products and Tatil none, so the server's counts start at 2 and 0.
        FollowAccount.get("/akakcem/act/?a=ulc", "n" to "Ev", "p" to "10001,10020")
        FollowAccount.get("/akakcem/act/?a=ulc", "n" to "Tatil")
        val (activity, lists) = openLists()
        // Tapping the first list row opens that list's detail.
        TestServer.tap(lists.binding!!.followListRecycler.getChildAt(0))
        var detail: FollowListDetailFragment? = null
        // Waits for the detail's first product row to lay out its otherPopup, taps it, then waits
        // for the bottomSheet dialog's addLyt to have height, and returns the dialog's root view.
        val firstMenu = {
            assertTrue(TestServer.waitFor {
                detail = Router.getFragment() as? FollowListDetailFragment
                (detail?.binding?.followListRecycler?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.otherPopup)?.height ?: 0) > 0
            })
            TestServer.tap(detail!!.binding!!.followListRecycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.otherPopup))
            val menu = { activity.supportFragmentManager.findFragmentByTag("bottomSheet") as? FollowBottomSheetDialog }
            assertTrue(TestServer.waitFor { (menu()?.view?.findViewById<View>(R.id.addLyt)?.height ?: 0) > 0 })
            menu()!!.requireView()
        }
        // "Başka listeye taşı", then "Tatil", the one other list
        TestServer.tap(firstMenu().findViewById(R.id.addLyt))
        val sheet = { activity.supportFragmentManager.findFragmentByTag("follow_list") as? FollowListItemBottomSheet }
        assertTrue(TestServer.waitFor { sheet()?.binding?.listAddRecycler?.childCount == 1 })
        TestServer.tap(sheet()!!.binding!!.listAddRecycler.getChildAt(0))
        // Moving one product gives counts 1 and 1: one left in Ev, one now in Tatil.
        assertTrue(TestServer.waitFor { serverLists().map { it["count"].asInt } == listOf(1, 1) })
        // "Listeden çıkar" on the one row left, confirmed
        assertTrue(TestServer.waitFor { detail!!.binding!!.followListRecycler.adapter!!.itemCount == 1 })
        TestServer.tap(firstMenu().findViewById(R.id.deleteLyt))
        TestServer.tap(ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtn))
        // Removing the last product leaves counts 0 and 1, since Tatil keeps the moved one.
        assertTrue(TestServer.waitFor { serverLists().map { it["count"].asInt } == listOf(0, 1) })
    }
}
