/*
 * Runs MarketActivity under Robolectric against the test server and checks the aisle, search,
 * basket, vendor-compare and product-sheet screens through what their fragments and views show.
 * Each test starts logged out with no activities open. When it needs a basket, it logs in through
 * a client built on the same RetrofitManager.retrofit. It opens the market through MarketRouter,
 * then follows MarketRouter.marketFragment as tabs and pages change. Waits go through
 * TestServer.waitFor, and the paused main looper is run by hand after tab switches and text entry.
 * The demo account's basket is only read, while Ali's is emptied before each test that changes it.
 */
package com.rendaro.rendaro.ui.market

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.rendaro.rendaro.R
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.components.plusminus.PlusMinus
import com.rendaro.rendaro.helper.MarketRouter
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.ui.market.basketcompare.BasketCompareFragment
import com.rendaro.rendaro.ui.market.basketcomparedetail.BasketCompareDetailFragment
import com.rendaro.rendaro.ui.market.marketlist.MarketListFragment
import com.rendaro.rendaro.ui.market.marketlist.MarketListViewModel
import com.rendaro.rendaro.ui.market.product.MarketProductFragment
import com.rendaro.rendaro.ui.market.product.RayonProductFragment
import com.rendaro.rendaro.ui.market.productdetail.PDBottomSheetFragment
import com.rendaro.rendaro.ui.market.rayon.MarketRayonFragment
import com.rendaro.rendaro.ui.market.search.MarketSearchFragment
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MarketTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Built on the same RetrofitManager.retrofit as the app's client. The tests rely on logins and
     * basket requests sent here showing up in the activities opened afterwards.
     */
    private val service = RendaroService(RetrofitManager.retrofit)

    @Before
    fun setUp() {
        // Starts the server, then runs the same teardown used after a test, so each test begins
        // logged out with no activities open.
        TestServer.start()
        logout()
    }

    /** Each test starts, and leaves the JVM's other tests, logged out and with no market window left. */
    @After
    fun logout() {
        // Activities are closed first. Then the session is ended with a blocking request and the
        // login flag is reset to "0".
        TestServer.closeActivities()
        service.getRequest("?a=ulo", mapOf<String, Any>()).toBlocking().first()
        UserSingleton.getInstance().login = "0"
    }

    private fun login(email: String, password: String) {
        service.postFieldRequest("?a=ulg", hashMapOf("e" to email, "p" to password)).toBlocking().first()
        // The flag is set by hand to "1" after the blocking login request, matching the "0" set in
        // logout.
        UserSingleton.getInstance().login = "1"
    }

    /** Ali's basket is the one the tests change: emptied first, so each starts from zero whatever ran before. */
    private fun loginWithEmptyBasket() {
        login("ali@rendaro.test", "parola1")
        // Blocks until the reply arrives, so the basket is already empty before any screen opens.
        service.getRequest(MarketListViewModel.MKC, mapOf<String, Any>()).toBlocking().first()
    }

    /** Opens the market the way the toolbar and the app switcher do, and waits for its aisles. */
    private fun openMarket(): ActivityController<MarketActivity> {
        // The router only queues an intent. nextStartedActivity takes it from the shadow
        // application, and TestServer.launch starts the activity from it.
        MarketRouter.openMarketActivity(app)
        val controller = TestServer.launch(MarketActivity::class.java, shadowOf(app).nextStartedActivity)
        // Finishes once the aisle recycler of the current MarketRayonFragment holds five items.
        // The as? casts and safe calls keep polling while another fragment, or no binding, is
        // present.
        assertTrue(TestServer.waitFor(30) { (MarketRouter.marketFragment as? MarketRayonFragment)?.binding?.marketRayonRecycler?.adapter?.itemCount == 5 })
        return controller
    }

    private fun search(activity: MarketActivity, phrase: String): MarketSearchFragment {
        // Selecting the tab only posts the fragment change. Idling the main looper runs it, so
        // marketFragment is then the search fragment.
        activity.binding.bottomNavigation.selectedItemId = R.id.searchPage
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = MarketRouter.marketFragment as MarketSearchFragment
        fragment.binding!!.searchEdittext.setText(phrase)
        // Advances the looper clock 700 ms, so work posted after the text change with a delay of
        // up to that long runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertTrue(TestServer.waitFor { (fragment.binding!!.recyclerView.adapter?.itemCount ?: 0) > 0 })
        return fragment
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so the !!
     * fails the test right there.
     */
    private fun row(recycler: RecyclerView, position: Int) = recycler.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun openingTheMarketShowsTheAisles() {
        openMarket()
        assertEquals("Meyve & Sebze", MarketRayonFragment.marketRayonList!!.rayonList!![0].name)
    }

    @Test
    fun anAisleShowsItsSectionsAndProducts() {
        openMarket()
        val rayon = MarketRouter.marketFragment as MarketRayonFragment
        // Index 1 is the second aisle, whose page lists its products under section headers.
        TestServer.tap(row(rayon.binding!!.marketRayonRecycler, 1))
        assertTrue(TestServer.waitFor { (MarketRouter.marketFragment as? RayonProductFragment)?.allProductsInOneTab?.isNotEmpty() == true })
        val rows = (MarketRouter.marketFragment as RayonProductFragment).allProductsInOneTab
        // Header rows carry the section name in productName, so filtering them gives the sections
        // in order.
        assertEquals(listOf("Süt", "Peynir", "Yumurta"), rows.filter { it.isHeader }.map { it.productName })
    }

    @Test
    fun searchFindsProducts() {
        val fragment = search(openMarket().get(), "ayçiçek")
        assertEquals(1, fragment.binding!!.recyclerView.adapter!!.itemCount)
        assertEquals("Yudum Ayçiçek Yağı 5 L", (row(fragment.binding!!.recyclerView, 0).findViewById<TextView>(R.id.productNameTxt)!!).text)
    }

    @Test
    fun aSearchThatFailsHidesItsProgress() {
        val activity = openMarket().get()
        // Every request made inside the block throws IOException, so the search started below
        // fails.
        TestServer.intercepted({ throw IOException("offline") }) {
            activity.binding.bottomNavigation.selectedItemId = R.id.searchPage
            shadowOf(Looper.getMainLooper()).idle()
            val b = (MarketRouter.marketFragment as MarketSearchFragment).binding!!
            b.searchEdittext.setText("ayçiçek")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
            // The suggestions come back in place of the results, with no progress left over them
            assertTrue(TestServer.waitFor { b.progressFrame.visibility == View.GONE })
            assertEquals(View.VISIBLE, b.favoriteSearchRlt.visibility)
        }
    }

    /**
     * Gives window coordinates for a view, comparable across views in different parents. A 30×20
     * view whose top-left sits at (40, 900) gives Rect(40, 900, 70, 920).
     */
    private fun rect(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    @Test
    fun plusAndMinusChangeTheBasketWhoseCountSitsOnListemsIcon() {
        loginWithEmptyBasket()
        val fragment = search(openMarket().get(), "muz")
        // Looked up again on each call, so it reads whatever view is bound at position 0 after any
        // rebinding.
        val plusMinus = { row(fragment.binding!!.recyclerView, 0).findViewById<PlusMinus>(R.id.pr_minus_plus)!! }
        TestServer.tap(plusMinus().binding.mpAddBtn)
        assertTrue(TestServer.waitFor { plusMinus().binding.mpProductCountTv.text == "1" })
        val b = (fragment.requireActivity() as MarketActivity).binding
        // The badge count is read straight after the row shows 1, with no separate wait.
        assertEquals("1", b.basketBadgeTv.text)
        // The count sits on the end half of the basket tab's icon (Listem, the third)
        val icon = b.bottomNavigation.findViewById<View>(R.id.marketMyList).findViewById<View>(com.google.android.material.R.id.navigation_bar_item_icon_view)
        // Example: with the icon spanning x 100 to 148, its centre is 124. The badge must then
        // overlap the icon and start right of x 124.
        assertTrue(TestServer.waitFor { b.basketBadgeTv.isShown && Rect.intersects(rect(b.basketBadgeTv), rect(icon)) && rect(b.basketBadgeTv).left > rect(icon).centerX() })
        TestServer.tap(plusMinus().binding.mpMinusBtn)
        // Back at zero, the row shows 0 and the badge is no longer shown.
        assertTrue(TestServer.waitFor { plusMinus().binding.mpProductCountTv.text == "0" && !b.basketBadgeTv.isShown })
    }

    @Test
    fun aLoggedOutAddIsReplayedAfterLogin() {
        val controller = openMarket()
        val fragment = search(controller.get(), "muz")
        // Clicked while logged out, the add starts another activity carrying an Action.
        row(fragment.binding!!.recyclerView, 0).findViewById<PlusMinus>(R.id.pr_minus_plus)!!.binding.mpAddBtn.performClick()
        // Each poll runs the looper 200 ms ahead. peekNextStartedActivity leaves the intent queued
        // so the next line can take it.
        assertTrue(TestServer.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); shadowOf(app).peekNextStartedActivity() != null })
        val action = shadowOf(app).nextStartedActivity.getParcelableExtra<Action>("action")!!
        // The Action carries a replay request whose operation is PlusMinus.ADD.
        assertEquals(PlusMinus.ADD, action.marketReplayRequest!!.operation)

        loginWithEmptyBasket()
        // goAction queues an intent for the stored Action. The next line hands that intent to the
        // activity that is already open.
        Router.goAction(app, action)
        // Brought to the front: paused, handed the new intent, resumed
        controller.pause().newIntent(shadowOf(app).nextStartedActivity).resume()
        val plusMinus = { row(fragment.binding!!.recyclerView, 0).findViewById<PlusMinus>(R.id.pr_minus_plus)!! }
        // A count of 1 shows the stored add was replayed for the now logged-in user.
        assertTrue(TestServer.waitFor { plusMinus().binding.mpProductCountTv.text == "1" })
        // The minus click takes the row back to 0, leaving Ali's basket empty again.
        plusMinus().binding.mpMinusBtn.performClick()
        assertTrue(TestServer.waitFor { plusMinus().binding.mpProductCountTv.text == "0" })
    }

    @Test
    fun theBasketListShowsItsProductsAndTotal() {
        login("demo@rendaro.test", "123456")
        val activity = openMarket().get()
        activity.binding.bottomNavigation.selectedItemId = R.id.marketMyList
        shadowOf(Looper.getMainLooper()).idle()
        val list = MarketRouter.marketFragment as MarketListFragment
        // The demo basket fills four rows, and "7 ürün" is the count label shown with them.
        assertTrue(TestServer.waitFor { list.binding!!.fmlPricesRv.adapter!!.itemCount == 4 })
        assertEquals("7 ürün", list.binding!!.fmlTotalPriceCountTv.text)
        // The compare text must equal the price stored on the static marketRayonList when the
        // aisles loaded.
        assertEquals(MarketRayonFragment.marketRayonList!!.price, list.binding!!.basketCompareTxt.text)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBasketBadgeReadsOverTheBarByDayAndAtNight() {
        login("demo@rendaro.test", "123456")
        for (night in listOf(false, true)) {
            // The second pass adds the night qualifier before opening the market again, so the
            // badge is drawn with night resources.
            if (night) RuntimeEnvironment.setQualifiers("+night")
            val b = openMarket().get().binding
            val count = b.basketBadgeTv
            assertTrue(TestServer.waitFor { count.isShown && count.text.isNotEmpty() })
            // The bar with its badge drawn; the count against the colour drawn in the badge beside it
            val drawn = Bitmap.createBitmap(b.marketRltBottom.width, b.marketRltBottom.height, Bitmap.Config.ARGB_8888)
            b.marketRltBottom.draw(Canvas(drawn))
            // The sample point is a sixth of the count's width in from its left and halfway down,
            // with offsets summed through the badge and the count's parent. With a count 30 px
            // wide, that is 5 px in.
            val beside = drawn.getPixel(b.badge.left + (count.parent as View).left + count.left + count.width / 6, b.badge.top + count.top + count.height / 2)
            // calculateContrast gives a ratio from 1 to 21 and needs an opaque background. It
            // throws if the sampled pixel is translucent.
            assertTrue(ColorUtils.calculateContrast(count.currentTextColor, beside) >= 3.0)
        }
    }

    @Test
    fun theBasketIsComparedAcrossVendors() {
        login("demo@rendaro.test", "123456")
        // The router call posts the fragment change, and idle() commits it before marketFragment
        // is read.
        MarketRouter.openMarketBasketCompareFragment(openMarket().get())
        shadowOf(Looper.getMainLooper()).idle()
        val compare = MarketRouter.marketFragment as BasketCompareFragment
        val sections = compare.binding!!.basketCompareRecycler
        // The single section row holds a nested recycler listing the vendors.
        assertTrue(TestServer.waitFor { sections.adapter!!.itemCount == 1 })
        val vendors = row(sections, 0).findViewById<RecyclerView>(R.id.basket_compare_cell_recycler)!!
        assertEquals(4, vendors.adapter!!.itemCount)
        // Cheapest first: A101 holds the whole basket for the least
        assertEquals("A101", row(vendors, 0).findViewById<TextView>(R.id.basket_compare_item_cell_name_txt)!!.text)
    }

    @Test
    fun oneVendorsBasketShowsItsTotalAndRows() {
        login("demo@rendaro.test", "123456")
        // 3 is the vendor id that the URL check in a later test shows as vd=3.
        MarketRouter.openMarketBasketCompareDetailFragment(openMarket().get(), 3)
        shadowOf(Looper.getMainLooper()).idle()
        val detail = MarketRouter.marketFragment as BasketCompareDetailFragment
        assertTrue(TestServer.waitFor { detail.binding!!.basketCompareDetailTotalPrice.text.isNotEmpty() })
        assertEquals("4", detail.marketBasketDetailList!!.size.toString())
        assertEquals("+ 24,90 TL kargo", detail.binding!!.basketCompareDetailShipping.text)
    }

    @Test
    fun emptyingTheBasketResetsTheAisleCounts() {
        loginWithEmptyBasket()
        // Puts one of product 50007 into Ali's emptied basket with a blocking request before the
        // market opens. The aisle page later shows its count as 1.
        service.getRequest("/market/?a=mkb", mapOf<String, Any>("p" to 50007, "o" to "1")).toBlocking().first()
        val activity = openMarket().get()
        row((MarketRouter.marketFragment as MarketRayonFragment).binding!!.marketRayonRecycler, 1).performClick()
        // The milk's count on the aisle page, which stays under the basket
        assertTrue(TestServer.waitFor { MarketRouter.marketFragment is RayonProductFragment })
        val aisle = MarketRouter.marketFragment as RayonProductFragment
        // Null while the product is absent, so the waits keep polling.
        val milk = { aisle.allProductsInOneTab.find { it.marketProduct?.productCode == 50007 }?.marketProduct?.boxCount }
        assertTrue(TestServer.waitFor { milk() == 1 })
        activity.binding.bottomNavigation.selectedItemId = R.id.marketMyList
        shadowOf(Looper.getMainLooper()).idle()
        val list = MarketRouter.marketFragment as MarketListFragment
        assertTrue(TestServer.waitFor { list.binding!!.fmlPricesRv.adapter!!.itemCount == 1 })
        TestServer.tap(list.binding!!.fmlDeleteImg)
        assertTrue(TestServer.waitFor { list.binding!!.fmlPricesRv.adapter!!.itemCount == 0 })
        // Deleting the list also resets the count held by the aisle page underneath.
        assertTrue(TestServer.waitFor { milk() == 0 })
    }

    @Test
    fun theVendorDetailGoesToItsBasketAndBackToTheBottomBar() {
        login("demo@rendaro.test", "123456")
        val activity = openMarket().get()
        MarketRouter.openMarketBasketCompareFragment(activity)
        // The compare page opens first, so it sits under the detail and the back view returns to
        // it.
        MarketRouter.openMarketBasketCompareDetailFragment(activity, 3)
        shadowOf(Looper.getMainLooper()).idle()
        val detail = MarketRouter.marketFragment as BasketCompareDetailFragment
        val b = detail.binding!!
        assertTrue(TestServer.waitFor { b.basketCompareDetailBtn.isShown && b.basketCompareDetailTotalPrice.text.isNotEmpty() })
        assertEquals("Sepete Git", b.basketCompareDetailBtnTxt.text)
        assertTrue(b.backButton.isShown && b.backView.width > 0)
        TestServer.tap(b.basketCompareDetailBtn)
        val page = shadowOf(app).nextStartedActivity
        // Pairs the action with the URL check so one assertion reports both. The page must be an
        // ACTION_VIEW intent whose data ends with /market/sepet/?vd=3.
        assertEquals(Intent.ACTION_VIEW to true, page.action to page.dataString!!.endsWith("/market/sepet/?vd=3"))
        // Checked right after the tap: the bottom bar stays hidden while the detail shows.
        assertTrue(!activity.binding.marketRltBottom.isShown)
        TestServer.tap(b.backView)
        assertTrue(TestServer.waitFor { MarketRouter.marketFragment is BasketCompareFragment && activity.binding.marketRltBottom.isShown })
        // The bar's "Listem", touched at its centre, opens the basket list, still under the bar
        TestServer.tap(activity.binding.bottomNavigation.findViewById(R.id.marketMyList))
        assertTrue(TestServer.waitFor { MarketRouter.marketFragment is MarketListFragment && activity.binding.marketRltBottom.isShown })
    }

    @Test
    fun anAisleOpensShowingTheBasketTotal() {
        login("demo@rendaro.test", "123456")
        openMarket()
        // The stored total may carry " TL" already; the toolbar shows it once either way.
        val total = MarketRayonFragment.marketRayonList!!.price!!.removeSuffix(" TL") + " TL"
        TestServer.tap(row((MarketRouter.marketFragment as MarketRayonFragment).binding!!.marketRayonRecycler, 1))
        assertTrue(TestServer.waitFor { MarketRouter.marketFragment is RayonProductFragment })
        // The aisle page is a child of MarketProductFragment, whose toolbar carries the total.
        val toolbar = (MarketRouter.marketFragment!!.parentFragment as MarketProductFragment).binding!!.toolbar
        assertEquals(total, toolbar.findViewById<TextView>(R.id.basket_total_price_tv).text.toString())
    }

    @Test
    fun aSellersPriceReadsOnOneLine() {
        val fragment = search(openMarket().get(), "muz")
        TestServer.tap(row(fragment.binding!!.recyclerView, 0))
        // The sheet is found by its tag on the activity's fragment manager, and is null until it
        // is added.
        val sheet = { fragment.requireActivity().supportFragmentManager.findFragmentByTag("pd_bottom_sheet") as? PDBottomSheetFragment }
        // Waits until the first seller row has been laid out with a nonzero height.
        assertTrue(TestServer.waitFor { (sheet()?.fragmentPDBottomSheetBinding?.pdSellersRv?.getChildAt(0)?.height ?: 0) > 0 })
        val seller = sheet()!!.fragmentPDBottomSheetBinding!!.pdSellersRv.getChildAt(0)
        val lira = seller.findViewById<TextView>(R.id.product_seller_tl)
        val kurus = seller.findViewById<TextView>(R.id.product_seller_kurus)
        // A shared top, with kurus starting at or right of lira's right edge, puts both on one
        // line side by side. A lineCount of 1 means lira does not wrap.
        assertEquals(lira.top, kurus.top)
        assertTrue(kurus.left >= lira.right)
        assertEquals(1, lira.lineCount)
    }
}
