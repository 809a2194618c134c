package com.rendaro.rendaro.ui.category

import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.R
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.components.Cookie
import com.rendaro.rendaro.components.filtersort.SortBottomSheet
import com.rendaro.rendaro.components.horizontalList.HorizontallyListFactory
import com.rendaro.rendaro.databinding.MvItemBinding
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.ui.category.mv.product.MVProduct
import com.rendaro.rendaro.ui.profile.login.LoginFragment
import com.rendaro.rendaro.ui.profile.login.UserSingleton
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The product-list screen against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class CategoryFragmentTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        TestServer.start()
        Router.fragmentList.clear()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        activity = controller.setup().get()
    }

    private fun open(action: Action): CategoryFragment {
        Router.goAction(activity, action)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = Router.getFragment() as CategoryFragment
        assertTrue(TestServer.waitFor(30) { !fragment.loading && fragment.adapter.itemCount > 0 })
        return fragment
    }

    private fun products(f: CategoryFragment): List<Product> =
        (0 until f.adapter.itemCount).mapNotNull { (f.adapter.getItem(it) as? MVProduct)?.viewModel?.productCell?.product }

    private fun price(p: Product) = p.price!!.replace(".", "").replace(",", ".").toDouble()

    private fun cell(f: CategoryFragment): Pair<MVProduct, MvItemBinding> {
        val item = (0 until f.adapter.itemCount).map { f.adapter.getItem(it) }.filterIsInstance<MVProduct>().first()
        val binding = MvItemBinding.inflate(LayoutInflater.from(activity))
        item.bind(binding, 0)
        return item to binding
    }

    @Test
    fun listsEveryProductAndPagesThroughThem() {
        val f = open(Action(type = "c"))
        assertEquals(20, f.adapter.itemCount)
        f.nextPage()
        assertTrue(TestServer.waitFor { !f.loading && f.adapter.itemCount == f.totalCount })
        assertEquals(f.totalCount, products(f).map { it.code }.toSet().size)
    }

    @Test
    fun toolbarTitleTapScrollsTheListToTheTop() {
        val f = open(Action(type = "c"))
        val list = (f.toolbar!!.parent as ViewGroup).getChildAt(2) as RecyclerView
        val first = { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() }
        list.scrollToPosition(15)
        assertTrue(TestServer.waitFor { first() > 0 })
        TestServer.tap(f.toolbar!!.title!!)
        assertTrue(TestServer.waitFor { first() == 0 })
    }

    @Test
    fun searchesAPhraseWithTheSearchSheet() {
        val f = open(Action(type = "q", phrase = "iphone"))
        assertTrue(f.searchBottomSheet != null && f.bottomSheet == null)
        assertTrue(products(f).all { it.name!!.contains("iPhone", ignoreCase = true) })
    }

    @Test
    fun filterValueToggledInTheSheetNarrowsTheList() {
        val f = open(Action(type = "q", phrase = "samsung"))
        val sheet = f.searchBottomSheet!!
        sheet.show()
        val cloud = sheet.allObjects!!.first { it.name == "Satıcı" }.list[0]
        val before = f.totalCount
        cloud.performClick()
        assertTrue(TestServer.waitFor { !f.loading && f.action.filter == cloud.filterObject.action.code })
        assertTrue(f.totalCount in 1 until before)
        sheet.close()
        assertTrue(TestServer.waitFor { sheet.visibility != android.view.View.VISIBLE })
    }

    @Test
    fun typedPriceRangeIsValidatedThenApplied() {
        val f = open(Action(type = "c", code = "1"))
        val field = f.bottomSheet!!.priceSearch!!.binding
        field.minText.setText("5000")
        field.maxText.setText("100")
        field.price.performClick()
        assertFalse(f.loading)
        field.maxText.setText("30000")
        field.price.performClick()
        assertTrue(TestServer.waitFor { !f.loading && f.action.p2 == "30000" })
        assertTrue(products(f).isNotEmpty() && products(f).all { price(it) in 5000.0..30000.0 })
    }

    @Test
    fun sortPickerOrdersByPrice() {
        val f = open(Action(type = "c", code = "1"))
        f.openSort()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = (f.childFragmentManager.findFragmentByTag("sort") as SortBottomSheet)
            .requireView().findViewById<RecyclerView>(R.id.sortingRecyclerView)
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        rows.getChildAt(1).performClick()
        assertTrue(TestServer.waitFor { !f.loading && f.action.sort == "2" && f.adapter.itemCount > 0 })
        val prices = products(f).map { price(it) }
        assertEquals(prices.sorted(), prices)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun cardOpensTheQuickViewOfSellers() {
        val f = open(Action(type = "c", code = "1"))
        // The first product row as shown: its card is touched at its centre
        val item = (0 until f.adapter.itemCount).map { f.adapter.getItem(it) }.filterIsInstance<MVProduct>().first()
        assertTrue(TestServer.waitFor { item.binding?.card?.isShown == true })
        val b = item.binding!!
        TestServer.tap(b.card)
        assertTrue(TestServer.waitFor { (b.prQvRecycler.adapter?.itemCount ?: 0) == item.viewModel.prQuickViewCount })
        assertTrue(item.viewModel.prOpened)
    }

    @Test
    fun cellFollowsUnfollowsAndSetsATargetPrice() {
        RendaroService(RetrofitManager.retrofit).postFieldRequest("/?a=ulg",
            hashMapOf("e" to "ali@rendaro.test", "p" to "parola1")).toBlocking().first()
        UserSingleton.getInstance().login = Cookie.LOGIN.text
        val f = open(Action(type = "c", code = "5"))
        val (item, b) = cell(f)
        val product = item.viewModel.productCell.product
        val was = product.favorite
        b.favBtnLayout.performClick()
        assertTrue(TestServer.waitFor { product.favorite == 1 - was })
        b.favBtnLayout.performClick()
        assertTrue(TestServer.waitFor { product.favorite == was })
        b.otherPopup.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        item.viewModel.bottomController.followFavoriteDetail()
        assertTrue(TestServer.waitFor { item.productSheet?.view?.let { findEdit(it) } != null })
        val sheetView = item.productSheet!!.requireView()
        findEdit(sheetView)!!.setText("100")
        (sheetView as android.view.ViewGroup).getChildAt(sheetView.childCount - 1).performClick()
        assertTrue(TestServer.waitFor { ShadowToast.getTextOfLatestToast()?.contains("Hedef fiyat belirlendi") == true })
        assertEquals(1, product.favorite)
    }

    private fun findEdit(v: android.view.View): EditText? = when (v) {
        is EditText -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findEdit(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun sheetSharesTheProductPage() {
        val f = open(Action(type = "c", code = "1"))
        val (item, b) = cell(f)
        b.otherPopup.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        item.productSheet!!.requireView().findViewById<android.view.View>(R.id.shareLyt).performClick()
        var started: Intent? = null
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(TestServer.waitFor { app.nextStartedActivity?.also { started = it } != null })
        val shared = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared.contains("/urun/?p=${item.viewModel.prCode}"))
    }

    /** The list's row at [position] as shown in its RecyclerView. */
    private fun row(f: CategoryFragment, position: Int): android.view.View {
        val column = (f.requireView() as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup
        val recycler = (0 until column.childCount).map { column.getChildAt(it) }.filterIsInstance<RecyclerView>().single()
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aLoggedOutHeartAsksForLoginFirst() {
        UserSingleton.getInstance().login = ""
        val f = open(Action(type = "c", code = "5"))
        val position = (0 until f.adapter.itemCount).first { f.adapter.getItem(it) is MVProduct }
        val product = (f.adapter.getItem(position) as MVProduct).viewModel.productCell.product
        val was = product.favorite
        TestServer.tap(MvItemBinding.bind(row(f, position)).favBtnLayout)
        assertTrue(TestServer.waitFor { Router.getFragment() is LoginFragment })
        assertEquals(was, product.favorite)
    }

    @Test
    fun aCategoryShowsItsSmallRowsFirst() {
        val f = open(Action(type = "c", code = "1"))
        val rows = row(f, 0) as HorizontallyListFactory
        assertEquals("En Ucuz Elektronik", rows.getChildAt(0).findViewById<TextView>(R.id.hplTitle).text.toString())
        assertEquals(3, rows.getChildAt(0).findViewById<RecyclerView>(R.id.hplRecyclerView).adapter?.itemCount)
    }
}
