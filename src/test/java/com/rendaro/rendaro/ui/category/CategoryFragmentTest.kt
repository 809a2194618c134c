/*
 * Drives CategoryFragment in Robolectric and checks what a user sees and gets back from
 * TestServer. Each test starts TestServer, empties Router's fragment stack and builds a
 * FragmentActivity with AppTheme. It then opens the list with Router.goAction and an Action whose
 * type is "c" (with an optional code) or "q" (with a phrase). Tests read the fragment's adapter,
 * toolbar, filter bar and sheets, touch views through TestServer.tap, and poll with
 * TestServer.waitFor until `loading` clears. Shared state between steps is the `activity` field,
 * Router.fragmentList, UserSingleton's login and RuntimeEnvironment's qualifiers, so the night
 * loops rebuild the activity and clear the stack before reopening.
 */
package com.rendaro.rendaro.ui.category

import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.R
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.components.Cookie
import com.rendaro.rendaro.components.filtersort.Clouds.ButtonCloudView
import com.rendaro.rendaro.components.filtersort.Clouds.ParentCloudView
import com.rendaro.rendaro.components.filtersort.searchclouds.SearchButtonCloudView
import com.rendaro.rendaro.components.filtersort.searchclouds.SearchParentCloudView
import com.rendaro.rendaro.components.filtersort.SortBottomSheet
import com.rendaro.rendaro.components.horizontalList.HorizontallyListFactory
import com.rendaro.rendaro.databinding.MvItemBinding
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.ui.category.mv.product.MVProduct
import com.rendaro.rendaro.ui.profile.login.LoginFragment
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.rendaro.rendaro.ui.webview.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.time.Duration

/** The product-list screen against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class CategoryFragmentTest {
    /**
     * The activity that open() routes into; the night loops and the recreate test replace it, so
     * later opens land in the new one.
     */
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        TestServer.start()
        // Router keeps its fragment list outside the activity, so without this
        // Router.getFragment() could return a fragment left by an earlier test.
        Router.fragmentList.clear()
        activity = newActivity()
    }

    /**
     * The controller is dropped here; the recreate test calls newController itself because it
     * needs the controller to recreate.
     */
    private fun newActivity(): FragmentActivity = newController().get()

    private fun newController(): ActivityController<FragmentActivity> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The manifest's theme, whose styles the views built in code take (the clouds' rating bars)
        controller.get().setTheme(R.style.AppTheme)
        // setup() creates, starts, resumes and shows the activity, so fragments can be committed
        // into it at once.
        return controller.setup()
    }

    /**
     * Opens a screen and returns only once its first page has arrived; a failed wait fails the
     * calling test here.
     */
    private fun open(action: Action): CategoryFragment {
        Router.goAction(activity, action)
        // Idling the main looper runs the pending fragment transaction, so getFragment() sees the
        // new CategoryFragment rather than the previous top.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = Router.getFragment() as CategoryFragment
        // The first load gets a limit of 30; every other wait in this class uses waitFor's
        // default.
        assertTrue(TestServer.waitFor(30) { !fragment.loading && fragment.adapter.itemCount > 0 })
        return fragment
    }

    /**
     * Only MVProduct items with a non-null view model and product cell yield a product; mapNotNull
     * drops every other adapter item.
     */
    private fun products(f: CategoryFragment): List<Product> =
        (0 until f.adapter.itemCount).mapNotNull { (f.adapter.getItem(it) as? MVProduct)?.viewModel?.productCell?.product }

    /**
     * Reads a price with "." thousands and "," decimals: "12.499,90" becomes "12499,90", then
     * "12499.90", then 12499.9; a null price throws.
     */
    private fun price(p: Product) = p.price!!.replace(".", "").replace(",", ".").toDouble()

    @Test
    fun listsEveryProductAndPagesThroughThem() {
        val f = open(Action(type = "c"))
        // The first page holds exactly 20 items.
        assertEquals(20, f.adapter.itemCount)
        f.nextPage()
        // Loading further pages must end with the adapter holding every item the server counts.
        assertTrue(TestServer.waitFor { !f.loading && f.adapter.itemCount == f.totalCount })
        // Distinct codes equal to totalCount means no product repeats across pages and none is
        // missing.
        assertEquals(f.totalCount, products(f).map { it.code }.toSet().size)
    }

    @Test
    fun toolbarTitleTapScrollsTheListToTheTop() {
        val f = open(Action(type = "c"))
        // The list is taken as the third child of the toolbar's parent, so this depends on that
        // layout's child order.
        val list = (f.toolbar!!.parent as ViewGroup).getChildAt(2) as RecyclerView
        // A lambda, so each poll reads the current first visible position.
        val first = { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() }
        list.scrollToPosition(15)
        assertTrue(TestServer.waitFor { first() > 0 })
        TestServer.tap(f.toolbar!!.title!!)
        assertTrue(TestServer.waitFor { first() == 0 })
    }

    @Test
    fun searchesAPhraseWithTheSearchSheet() {
        val f = open(Action(type = "q", phrase = "iphone"))
        // A "q" action builds the search sheet and leaves the category sheet null.
        assertTrue(f.searchBottomSheet != null && f.bottomSheet == null)
        assertTrue(products(f).all { it.name!!.contains("iPhone", ignoreCase = true) })
    }

    @Test
    fun filterValueToggledInTheSheetNarrowsTheList() {
        val f = open(Action(type = "q", phrase = "samsung"))
        val sheet = f.searchBottomSheet!!
        sheet.show()
        // The first cloud of the "Satıcı" group; its click alone must start the request.
        val cloud = sheet.allObjects!!.first { it.name == "Satıcı" }.list[0]
        val before = f.totalCount
        cloud.performClick()
        // The fragment's filter must become the code the cloud's filter object carries.
        assertTrue(TestServer.waitFor { !f.loading && f.action.filter == cloud.filterObject.action.code })
        // 1 until before means at least one product remains and strictly fewer than before.
        assertTrue(f.totalCount in 1 until before)
        sheet.close()
        assertTrue(TestServer.waitFor { sheet.visibility != android.view.View.VISIBLE })
    }

    /** Brings [view] of the open filter sheet on screen, as a finger scrolls the sheet. */
    private fun onScreen(view: android.view.View) {
        // With immediate true the scrolling parents jump without animation, and idling runs the
        // layout so later taps hit the moved position.
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The qualifiers fix screen size and density, so scroll offsets and touch points are the same
     * on every run.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun typedPriceRangeIsValidatedThenApplied() {
        val f = open(Action(type = "c", code = "1"))
        TestServer.tap(f.filterBar!!.filterSort.filterButton)
        val field = f.bottomSheet!!.priceSearch!!.binding
        onScreen(field.price)
        // A minimum of 5000 above a maximum of 100 must be refused.
        field.minText.setText("5000")
        field.maxText.setText("100")
        TestServer.tap(field.price)
        // The refusal starts no request and leaves p2 empty.
        assertFalse(f.loading)
        assertEquals("", f.action.p2)
        field.maxText.setText("30000")
        TestServer.tap(field.price)
        // With a valid pair the request runs and p2 holds the typed maximum.
        assertTrue(TestServer.waitFor { !f.loading && f.action.p2 == "30000" })
        // Every listed price must lie in the range, bounds included, and the list must not be
        // empty.
        assertTrue(products(f).isNotEmpty() && products(f).all { price(it) in 5000.0..30000.0 })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theFilterSheetHidesTheListAndKeepsTheTouchesOnIt() {
        val f = open(Action(type = "c", code = "1"))
        // The first small cell in the list's top row, the spot the sheet will later cover.
        val smallCell = (row(f, 0) as HorizontallyListFactory).getChildAt(0)
            .findViewById<RecyclerView>(R.id.hplRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        TestServer.tap(f.filterBar!!.filterSort.filterButton)
        // Runs the work posted in the next 300 ms, so the sheet is open and laid out before it is
        // measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val sheet = f.bottomSheet!!
        // An opaque sheet background hides the list behind it.
        assertEquals(PixelFormat.OPAQUE, sheet.binding.root.background.opacity)
        // The sheet scrolled so that a group title (no control) lies over the list's first small cell
        val y = { v: android.view.View -> IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height / 2 }
        val title = (0 until sheet.binding.container.childCount)
            .map { sheet.binding.container.getChildAt(it).findViewById<android.view.View>(R.id.allOneTitle) }.first { y(it) >= y(smallCell) }
        sheet.binding.scrollView.scrollBy(0, y(title) - y(smallCell))
        shadowOf(Looper.getMainLooper()).idle()
        // The centres must end within half a title height of each other, or the tap below would
        // not land on the title.
        assertTrue(Math.abs(y(smallCell) - y(title)) < title.height / 2)
        // A finger there stays on the sheet: no product opens, nothing is picked
        TestServer.tap(smallCell)
        assertTrue(Router.getFragment() is CategoryFragment)
        assertEquals(android.view.View.VISIBLE, sheet.visibility)
        // Comparing as a pair checks both at once; a null filter reads as "" through orEmpty.
        assertEquals("1" to "", f.action.code to f.action.filter.orEmpty())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aChosenBrandReadsOnItsCloudAndItsChipByDayAndAtNight() {
        // A text colour against the fill of the drawable behind it
        val reads = { text: Int, under: android.view.View, ratio: Double ->
            ColorUtils.calculateContrast(text, (under.background as GradientDrawable).color!!.defaultColor) >= ratio
        }
        // Day runs first; for night the qualifier is added and a new activity built, since the old
        // one keeps its day resources, and Router is cleared so open() finds the night fragment.
        for (night in listOf(false, true)) {
            if (night) {
                RuntimeEnvironment.setQualifiers("+night")
                Router.fragmentList.clear()
                activity = newActivity()
            }
            val f = open(Action(type = "c", code = "1"))
            TestServer.tap(f.filterBar!!.filterSort.filterButton)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            val sheet = f.bottomSheet!!
            // Read through a lambda so each use gets the view the group holds now, also after the
            // reload the tap starts.
            val brand = { sheet.groups.first { it.name == "Markası" }.list[0] as ButtonCloudView }
            onScreen(brand())
            TestServer.tap(brand())
            // Waits for the load to end, the cloud to be selected and exactly one chip on top.
            assertTrue(TestServer.waitFor { !f.loading && brand().selectCloud && sheet.binding.selectedContainer.childCount == 1 })
            // calculateContrast gives a ratio from 1 to 21; the chosen cloud's text must reach 3.0
            // against its own fill.
            assertTrue(reads(brand().textView.currentTextColor, brand().textView, 3.0))
            // The chip on top: the group name, then the value, on round_filter_selected
            val chip = (sheet.binding.selectedContainer.getChildAt(0) as ViewGroup).getChildAt(0)
            // single() fails if the chip holds more than one TextView, so the chip carries one
            // styled text and no extra views.
            val text = views(chip, TextView::class.java).single().text as Spanned // no colour swatch
            // Destructuring needs at least two colour spans in the text; the first is checked at
            // 3.0 and the second at 4.5.
            val (name, value) = text.getSpans(0, text.length, ForegroundColorSpan::class.java).map { it.foregroundColor }
            assertTrue(reads(name, chip, 3.0) && reads(value, chip, 4.5))
            // A search's sheet: its chosen brand cloud
            val s = open(Action(type = "q", phrase = "samsung"))
            TestServer.tap(s.filterBar!!.filterSort.filterButton)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            val found = { s.searchBottomSheet!!.allObjects!!.first { it.name == "Markası" }.list[0] as SearchButtonCloudView }
            onScreen(found())
            TestServer.tap(found())
            assertTrue(TestServer.waitFor { !s.loading && found().selectCloud })
            assertTrue(reads(found().textView.currentTextColor, found().textView, 3.0))
        }
    }

    /** A text colour against the fill of the drawable behind it. */
    private fun reads(text: TextView) =
        ColorUtils.calculateContrast(text.currentTextColor, (text.background as GradientDrawable).color!!.defaultColor) >= 3.0

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aRatingCloudTappedAtItsCentreListsThatRatingWithItsChip() {
        val f = open(Action(type = "c", code = "101"))
        TestServer.tap(f.filterBar!!.filterSort.filterButton)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val sheet = f.bottomSheet!!
        // The first parent-category cloud must read against its own fill.
        assertTrue(reads((sheet.groups.first { it.name == "Üst Kategori" }.list[0] as ParentCloudView).textView))
        // The first cloud of the rating group; tapping it must set the filter to "s4".
        val four = sheet.groups.first { it.name == "Ürün Puanı" }.list[0]
        onScreen(four)
        TestServer.tap(four)
        assertTrue(TestServer.waitFor { !f.loading && f.action.filter == "s4" })
        // Asks the server for the same category and filter directly; the list must equal that
        // answer, order included.
        val answer = RendaroService(RetrofitManager.retrofit).getRequest("/?a=pl", hashMapOf("c" to "101", "f" to "s4"))
            .toBlocking().first().asJsonObject["pl"].asJsonObject["products"].asJsonArray.map { it.asJsonObject["code"].asInt }
        assertEquals(answer, products(f).map { it.code })
        // The rating's chip on top: its four stars
        assertEquals(4f, views(sheet.binding.selectedContainer, RatingBar::class.java).single().rating)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aRatingCloudTappedAtItsCentreInTheSearchSheetIsChosen() {
        // Same day then night pass as above, on a search narrowed to a category code.
        for (night in listOf(false, true)) {
            if (night) {
                RuntimeEnvironment.setQualifiers("+night")
                Router.fragmentList.clear()
                activity = newActivity()
            }
            val s = open(Action(type = "q", phrase = "saat", code = "701"))
            TestServer.tap(s.filterBar!!.filterSort.filterButton)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            val sheet = s.searchBottomSheet!!
            // The parent categories and the current one (gray) at the top
            val top = sheet.allObjects!!.first { it.name == "Üst Kategori" }.list
            // Every parent cloud and the single button cloud for the current category must read
            // against their own fills.
            assertTrue(top.filterIsInstance<SearchParentCloudView>().all { reads(it.textView) })
            assertTrue(reads(top.filterIsInstance<SearchButtonCloudView>().single().textView))
            val four = sheet.allObjects!!.first { it.name == "Ürün Puanı" }.list[0]
            onScreen(four)
            TestServer.tap(four)
            assertTrue(TestServer.waitFor { !s.loading && s.action.filter == "s4" })
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun sortPickerOrdersByPrice() {
        val f = open(Action(type = "c", code = "1"))
        // The sort picker opens as a child fragment tagged "sort".
        TestServer.tap(f.filterBar!!.filterSort.sortButton)
        val rows = (f.childFragmentManager.findFragmentByTag("sort") as SortBottomSheet)
            .requireView().findViewById<RecyclerView>(R.id.sortingRecyclerView)
        // Waits for at least two rows on screen, so the second can be tapped.
        assertTrue(TestServer.waitFor { rows.childCount > 1 && rows.isShown })
        TestServer.tap(rows.getChildAt(1))
        // The second row must set sort "2" and reload with products.
        assertTrue(TestServer.waitFor { !f.loading && f.action.sort == "2" && f.adapter.itemCount > 0 })
        val prices = products(f).map { price(it) }
        // Prices must come back in ascending order.
        assertEquals(prices.sorted(), prices)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theSortPickerOpenWhenTheScreenIsRecreatedCloses() {
        // The controller is kept so the activity can be recreated later.
        val controller = newController()
        activity = controller.get()
        val f = open(Action(type = "c", code = "1"))
        TestServer.tap(f.filterBar!!.filterSort.sortButton)
        assertTrue(TestServer.waitFor { f.childFragmentManager.findFragmentByTag("sort")?.view?.isShown == true })
        // Recreation rebuilds the activity and restores its fragments from saved state.
        controller.recreate()
        val list = controller.get().supportFragmentManager.findFragmentByTag("CategoryFragment")!!
        // The restored list must reach a view without its sort sheet coming back.
        assertTrue(TestServer.waitFor { list.view != null && list.childFragmentManager.findFragmentByTag("sort") == null })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun cardOpensTheQuickViewOfSellers() {
        val f = open(Action(type = "c", code = "1"))
        // The first product row as shown: its card is touched at its centre
        val item = (0 until f.adapter.itemCount).map { f.adapter.getItem(it) }.filterIsInstance<MVProduct>().first()
        // Waits for the row's binding to exist and its card to be on screen; before that the
        // binding is null.
        assertTrue(TestServer.waitFor { item.binding?.card?.isShown == true })
        val b = item.binding!!
        TestServer.tap(b.card)
        // The quick view is full once its adapter holds as many rows as the view model expects; a
        // missing adapter counts as zero.
        assertTrue(TestServer.waitFor { (b.prQvRecycler.adapter?.itemCount ?: 0) == item.viewModel.prQuickViewCount })
        assertTrue(item.viewModel.prOpened)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun cellFollowsUnfollowsAndSetsATargetPrice() {
        // Logs the test account in on the server before the client is marked as logged in.
        RendaroService(RetrofitManager.retrofit).postFieldRequest("/?a=ulg",
            hashMapOf("e" to "ali@rendaro.test", "p" to "parola1")).toBlocking().first()
        UserSingleton.getInstance().login = Cookie.LOGIN.text
        val f = open(Action(type = "c", code = "5"))
        val position = (0 until f.adapter.itemCount).first { f.adapter.getItem(it) is MVProduct }
        val item = f.adapter.getItem(position) as MVProduct
        val product = item.viewModel.productCell.product
        val was = product.favorite
        // Rebinds the row on every tap, so each tap hits the view now shown for that position
        // after the change redraws it.
        val tapCell = { pick: (MvItemBinding) -> android.view.View ->
            val view = pick(MvItemBinding.bind(row(f, position)))
            onScreen(view)
            TestServer.tap(view)
        }
        tapCell { it.favBtnLayout }
        // One tap flips a 0 to 1 or a 1 to 0.
        assertTrue(TestServer.waitFor { product.favorite == 1 - was })
        tapCell { it.favBtnLayout }
        // A second tap restores the starting value.
        assertTrue(TestServer.waitFor { product.favorite == was })
        tapCell { it.otherPopup }
        assertTrue(TestServer.waitFor { item.productSheet?.view?.isShown == true })
        // The menu's last row asks for a target price; the sheet turns into the price step, saved by its last button
        val sheetView = item.productSheet!!.requireView() as ViewGroup
        // The sheet's last child first asks for a target price; after the step change the last
        // child is the save button.
        TestServer.tap(sheetView.getChildAt(sheetView.childCount - 1))
        assertTrue(TestServer.waitFor { views(sheetView, EditText::class.java).isNotEmpty() })
        views(sheetView, EditText::class.java)[0].setText("100")
        TestServer.tap(sheetView.getChildAt(sheetView.childCount - 1))
        assertTrue(TestServer.waitFor { ShadowToast.getTextOfLatestToast()?.contains("Hedef fiyat belirlendi") == true })
        // After saving a target price the product counts as followed, whatever it was before.
        assertEquals(1, product.favorite)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aFollowThatFailsStopsTheSpinnerAndSaysSo() {
        UserSingleton.getInstance().login = Cookie.LOGIN.text
        // Every request whose "a" parameter is "ufaa" fails with an IOException; all others go
        // through unchanged.
        TestServer.intercepted({ chain ->
            if (chain.request().url.queryParameter("a") == "ufaa") throw IOException("offline")
            chain.proceed(chain.request())
        }) {
            val f = open(Action(type = "c", code = "5"))
            val position = (0 until f.adapter.itemCount).first { f.adapter.getItem(it) is MVProduct }
            val product = (f.adapter.getItem(position) as MVProduct).viewModel.productCell.product
            val was = product.favorite
            val cell = MvItemBinding.bind(row(f, position))
            onScreen(cell.favBtnLayout)
            TestServer.tap(cell.favBtnLayout)
            // The failure must show the list error toast.
            assertTrue(TestServer.waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.list_error) })
            // The row is bound again so the check reads the spinner now on screen; it must be
            // gone.
            assertEquals(android.view.View.GONE, MvItemBinding.bind(row(f, position)).favFollowProgress.visibility)
            // The failed follow must leave the product's state unchanged.
            assertEquals(was, product.favorite)
        }
    }

    /** The views of [type] in [v] and under it. */
    private fun <T : android.view.View> views(v: android.view.View, type: Class<T>): List<T> = when {
        // A match is returned without searching its children; other groups are searched depth
        // first in child order.
        type.isInstance(v) -> listOf(type.cast(v)!!)
        v is ViewGroup -> (0 until v.childCount).flatMap { views(v.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun sheetSharesTheProductPage() {
        val f = open(Action(type = "c", code = "1"))
        val position = (0 until f.adapter.itemCount).first { f.adapter.getItem(it) is MVProduct }
        val item = f.adapter.getItem(position) as MVProduct
        val more = MvItemBinding.bind(row(f, position)).otherPopup
        onScreen(more)
        TestServer.tap(more)
        assertTrue(TestServer.waitFor { item.productSheet?.view?.isShown == true })
        TestServer.tap(item.productSheet!!.requireView().findViewById(R.id.shareLyt))
        var started: Intent? = null
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity takes each started intent once, so the first non-null one is kept in
        // started.
        assertTrue(TestServer.waitFor { app.nextStartedActivity?.also { started = it } != null })
        // The started activity wraps the share intent in EXTRA_INTENT; its EXTRA_TEXT holds the
        // text shared.
        val shared = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text must hold the product page path with this product's code.
        assertTrue(shared.contains("/urun/?p=${item.viewModel.prCode}"))
    }

    /** The list's row at [position] as shown in its RecyclerView. */
    private fun row(f: CategoryFragment, position: Int): android.view.View {
        // The fragment's first child is the column that holds the list.
        val column = (f.requireView() as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup
        // single() fails unless the column has exactly one RecyclerView child.
        val recycler = (0 until column.childCount).map { column.getChildAt(it) }.filterIsInstance<RecyclerView>().single()
        // Only a laid-out position has a view holder, so a row off screen fails here.
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aLoggedOutHeartAsksForLoginFirst() {
        // An empty login is what this test takes as logged out.
        UserSingleton.getInstance().login = ""
        val f = open(Action(type = "c", code = "5"))
        val position = (0 until f.adapter.itemCount).first { f.adapter.getItem(it) is MVProduct }
        val product = (f.adapter.getItem(position) as MVProduct).viewModel.productCell.product
        val was = product.favorite
        TestServer.tap(MvItemBinding.bind(row(f, position)).favBtnLayout)
        // The heart must open the login screen rather than follow the product.
        assertTrue(TestServer.waitFor { Router.getFragment() is LoginFragment })
        // The product's state must not change before login.
        assertEquals(was, product.favorite)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aCategoryShowsItsSmallRowsFirstEachCellBesideTheOthers() {
        val f = open(Action(type = "c", code = "1"))
        // In category "1" the list's first row is the row of small lists.
        val rows = row(f, 0) as HorizontallyListFactory
        assertEquals("En Ucuz Elektronik", rows.getChildAt(0).findViewById<TextView>(R.id.hplTitle).text.toString())
        val cells = rows.getChildAt(0).findViewById<RecyclerView>(R.id.hplRecyclerView)
        // The first small list holds exactly three cells.
        assertEquals(3, cells.adapter?.itemCount)
        val views = (0 until 3).map { cells.findViewHolderForAdapterPosition(it)!!.itemView }
        // Each cell must start at or right of the previous one's right edge, and the last must fit
        // within the list's width.
        assertTrue(views.zipWithNext().all { (a, b) -> b.left >= a.right } && views.last().right <= cells.width)
        TestServer.tap(views.last())
        // Tapping a small cell opens a WebViewFragment.
        assertTrue(TestServer.waitFor { Router.getFragment() is WebViewFragment })
    }
}
