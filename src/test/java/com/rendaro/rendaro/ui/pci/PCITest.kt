package com.rendaro.rendaro.ui.pci

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.rendaro.rendaro.R
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.components.filtersort.Clouds.ColorCloudView
import com.rendaro.rendaro.components.filtersort.SortBottomSheet
import com.rendaro.rendaro.databinding.MvItemBinding
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.Router.openPriceChangeResultIndex
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.PCIProduct
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.ui.category.mv.product.MVPCIProduct
import com.rendaro.rendaro.ui.main.follow.FollowTabLayoutFragment
import com.rendaro.rendaro.ui.main.home.HomeFragment
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.pci.main.PCIFragment
import com.rendaro.rendaro.ui.pci.result.PCIResultFragment
import com.rendaro.rendaro.ui.pci.result.PCIResultViewModelFactory
import com.rendaro.rendaro.ui.pci.selection.PCISelectionFragment
import com.rendaro.rendaro.util.JsonCast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The price-change index: list, product picker and result, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class PCITest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        TestServer.start()
        Router.fragmentList.clear()
        controller = TestServer.launch(MainActivity::class.java)
        activity = controller.get()
        // The home screen comes first, once its page is loaded
        assertTrue(TestServer.waitFor { Router.fragmentList.isNotEmpty() })
    }

    @After
    fun tearDown() = TestServer.closeActivities()

    private fun rows(adapter: GroupAdapter<*>?): List<MVPCIProduct> =
        (0 until (adapter?.itemCount ?: 0)).mapNotNull { adapter?.getItem(it) as? MVPCIProduct }

    private fun products(adapter: GroupAdapter<*>?) = rows(adapter).map { it.viewModel.productCell.product }

    private fun openPCI(): PCIFragment {
        Router.goAction(activity, Action(type = "pci"))
        val f = Router.getFragment() as PCIFragment
        assertTrue(TestServer.waitFor { rows(f.viewModel?.adapter).isNotEmpty() })
        return f
    }

    /** The intro overlay of the first openings closes on a tap anywhere, as a finger closes it. */
    private fun closeIntro(f: PCIFragment) {
        if (f.binding!!.frameLyt.isShown) TestServer.tap(f.binding!!.frameLyt)
    }

    /** Row [i] of a list as it is shown, scrolled to the top of the list (the clock runs the layout pass). */
    private fun shownRow(list: RecyclerView, i: Int): MvItemBinding {
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
        assertTrue(TestServer.waitFor {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            list.findViewHolderForAdapterPosition(i)?.itemView?.top == 0
        })
        return MvItemBinding.bind(list.findViewHolderForAdapterPosition(i)!!.itemView)
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    /** The bottom edge of [v] in its window. */
    private fun bottom(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height

    /** A control's icon (its first child) is drawn, with a size. */
    private fun iconShows(control: View) = ((control as ViewGroup).getChildAt(0) as ImageView)
        .let { it.isShown && it.drawable != null && it.width > 0 && it.height > 0 }

    /** [b]'s text reads (4.5:1) on what its background draws at its centre, over the white screen. */
    private fun reads(b: TextView): Boolean {
        val bitmap = Bitmap.createBitmap(b.width, b.height, Bitmap.Config.ARGB_8888)
        // A background the code has just set has no bounds until the next layout pass.
        b.background.setBounds(0, 0, b.width, b.height)
        b.background.draw(Canvas(bitmap))
        val back = ColorUtils.compositeColors(bitmap.getPixel(b.width / 2, b.height / 2), Color.WHITE)
        return ColorUtils.calculateContrast(ColorUtils.compositeColors(b.currentTextColor, back), back) >= 4.5
    }

    private fun price(p: Product) = p.price!!.replace(".", "").replace(",", ".").toDouble()

    private fun serverList(range: String): List<Product> = JsonCast.castClass(RendaroService(RetrofitManager.retrofit)
        .getRequest("/?a=pcil", hashMapOf("r" to range)).toBlocking().first(), PCIProduct::class.java)!!.productList

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun listNarrowsToACategoryChipAndSorts() {
        val f = openPCI()
        closeIntro(f)
        // "Sırala" is touched at its centre and opens the sort picker
        val sortArea = f.binding!!.filterSort.binding.sortArea
        assertTrue(sortArea.height >= 48 * activity.resources.displayMetrics.density)
        TestServer.tap(sortArea)
        assertTrue(f.childFragmentManager.findFragmentByTag("sort") is SortBottomSheet)
        assertTrue(products(f.viewModel?.adapter).all { it.historyPrice != null && it.changeRate != null })
        // The "Elektronik (n)" chip keeps the n products of that category
        val chip = views(f.binding!!.fastFilterView).first { (it as? TextView)?.text?.startsWith("Elektronik") == true } as TextView
        val count = Regex("\\((\\d+)\\)").find(chip.text)!!.groupValues[1].toInt()
        (chip.parent as View).performClick()
        assertTrue(TestServer.waitFor { products(f.viewModel?.adapter).size == count })
        f.sortAction(Action(sort = "3"))
        assertTrue(TestServer.waitFor {
            val prices = products(f.viewModel?.adapter).map { price(it) }
            prices.size == count && prices == prices.sorted()
        })
        assertEquals(View.VISIBLE, f.binding!!.filterSort.binding.activeSortIndicator.visibility)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun picksProductsAndOpensTheResult() {
        val f = openPCI()
        closeIntro(f)
        // The range tab and "Ürün Seç" are touched at their centres, as a finger does
        TestServer.tap(f.binding!!.oneMonthRlt)
        TestServer.tap(f.binding!!.btnRelative)
        val sel = Router.getFragment() as PCISelectionFragment
        assertTrue(TestServer.waitFor { rows(sel.viewModel?.getAdapter()).size > 2 })
        // Two rows are ticked, one by its card, one by its name: the close frame covers neither
        TestServer.tap(shownRow(sel.binding.pciSelectedRecycler, 0).card)
        TestServer.tap(shownRow(sel.binding.pciSelectedRecycler, 1).name)
        assertTrue(Router.getFragment() === sel)
        assertTrue(sel.binding.calculateBtn.text.endsWith("(2)") && sel.binding.calculateBtn.isEnabled)
        TestServer.tap(sel.binding.calculateBtn)
        // Robolectric's window stays GONE, so the Lottie drawable is told it is visible, as on a device
        sel.binding.animationView.drawable.setVisible(true, false)
        // The Lottie file loads off the main thread; the clock then runs the animation to its end
        assertTrue(TestServer.waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Router.getFragment() is PCIResultFragment })
        val result = Router.getFragment() as PCIResultFragment
        assertEquals(2, rows(result.viewModel?.adapter).size)
        assertEquals("1A", result.viewModel?.getDateType())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun headerButtonsShowTheirWordsAndTheFirstRowShowsWhole() {
        val f = openPCI()
        closeIntro(f)
        // The header's pair reads with the picker's words (texts drawn at their real size here)
        assertEquals(listOf("Vazgeç", "Fiyat Değişim Endeksi"), listOf(f.binding!!.cancelBtn, f.binding!!.calculateBtn).map { it.text.toString() })
        assertTrue(reads(f.binding!!.cancelBtn) && reads(f.binding!!.calculateBtn))
        val list = f.binding!!.pciRecycler
        val i = (0 until list.adapter!!.itemCount).first { f.viewModel?.adapter?.getItem(it) is MVPCIProduct }
        assertTrue(TestServer.waitFor { list.findViewHolderForAdapterPosition(i)?.itemView?.isShown == true })
        val row = MvItemBinding.bind(list.findViewHolderForAdapterPosition(i)!!.itemView)
        // The row, its old price and its change show inside the list before any scrolling
        assertTrue(bottom(row.root) <= bottom(list))
        for (v in listOf(row.pciText2, row.pciRatioTxt)) assertTrue(v.isShown && v.text.isNotEmpty())
        // Its colour dots run across, one beside the other
        val dots = (0 until row.colorList.childCount).map { row.colorList.getChildAt(it) }.filterIsInstance<ColorCloudView>()
        assertTrue(dots.size > 1 && dots.zipWithNext().all { (a, b) -> b.left >= a.right && b.top < a.bottom })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tickedPickersCancelReadsAndATouchOutsideTheSearchClosesTheKeyboard() {
        val f = openPCI()
        closeIntro(f)
        TestServer.tap(f.binding!!.btnRelative)
        val sel = Router.getFragment() as PCISelectionFragment
        assertTrue(TestServer.waitFor { rows(sel.viewModel?.getAdapter()).size > 2 })
        TestServer.tap(shownRow(sel.binding.pciSelectedRecycler, 0).card)
        assertTrue(TestServer.waitFor { sel.binding.cancelBtn.isEnabled })
        assertTrue(reads(sel.binding.cancelBtn) && reads(sel.binding.calculateBtn))
        // A touch on the search field opens the keyboard, one on the title beside it closes it
        val keyboard = shadowOf(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        TestServer.tap(sel.binding.searchEdt)
        assertTrue(sel.binding.searchEdt.isFocused && keyboard.isSoftInputVisible)
        TestServer.tap(sel.binding.toolbarTextview)
        assertTrue(!keyboard.isSoftInputVisible)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun chosenRangeReads() {
        val f = openPCI()
        closeIntro(f)
        TestServer.tap(f.binding!!.oneWeekRlt)
        // The chosen tab's label reads on the white screen (contrast of at least 4.5:1) and is underlined
        assertTrue(ColorUtils.calculateContrast(f.binding!!.oneWeekTxt.currentTextColor, Color.WHITE) >= 4.5)
        assertTrue(f.binding!!.oneWeekView.isShown)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun resultShowsTheChangeAndSharesIt() {
        val picked = serverList("6A").take(3)
        activity.openPriceChangeResultIndex(PCIResultViewModelFactory(picked, "6 Ay Önceki Fiyatı"))
        ShadowLooper.idleMainLooper()
        val f = Router.getFragment() as PCIResultFragment
        val sheet = f.binding!!.calculateBottomSheet
        assertTrue(TestServer.waitFor { sheet.ratioValue.text.isNotEmpty() })
        // Today's and the old total are the sums of the three products' prices
        val today = picked.sumOf { price(it) }
        val old = picked.sumOf { it.historyPrice!!.replace(".", "").replace(",", ".").toDouble() }
        assertEquals(String.format("%,.2f TL", today).replace(",", "X").replace(".", ",").replace("X", "."), sheet.todayPrice.text.toString())
        val ratio = Math.round((today - old) / old * 100).toInt()
        assertEquals("%" + Math.abs(ratio), sheet.ratioValue.text.toString())
        assertEquals("3 ürün", f.binding!!.conclusionTextValue.text.toString())
        // The open sheet stays hidden; the shown one is opaque and takes the touches on it
        assertTrue(!f.binding!!.calculateBottomOpenSheet.root.isShown)
        assertEquals(255, Color.alpha((sheet.root.background as ColorDrawable).color))
        assertTrue(sheet.root.isClickable)
        // The share control shows its icon and is touched at its centre
        assertTrue(TestServer.waitFor { iconShows(f.binding!!.shareBtn) })
        TestServer.tap(f.binding!!.shareBtn)
        val text = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val word = if (ratio > 0) "artışı" else if (ratio < 0) "azalışı" else "değişimi"
        assertTrue(text, text.startsWith("Seçtiğim 3 üründeki 6 aylık fiyat $word %${Math.abs(ratio)}!"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun closeReturnsToTheIndex() {
        val f = openPCI()
        f.binding!!.btnRelative.performClick()
        activity.openPriceChangeResultIndex(PCIResultViewModelFactory(serverList("1Y").take(1), "1 Yıl Önceki Fiyatı"))
        ShadowLooper.idleMainLooper()
        // The close control shows its icon and is touched at its centre
        val close = (Router.getFragment() as PCIResultFragment).binding!!.toolbarCloseFrame
        assertTrue(TestServer.waitFor { iconShows(close) })
        TestServer.tap(close)
        assertTrue(Router.getFragment() === f)
        assertEquals(Router.fragmentList.indexOf(f) + 1, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aResultRecreatedByTheSystemClosesToThePicker() {
        openPCI().binding!!.btnRelative.performClick()
        activity.openPriceChangeResultIndex(PCIResultViewModelFactory(serverList("1Y").take(1), "1 Yıl Önceki Fiyatı"))
        ShadowLooper.idleMainLooper()
        assertTrue(Router.getFragment() is PCIResultFragment)
        // Its chosen products are gone with the old screen: the picker under it shows again
        controller.recreate()
        assertTrue(TestServer.waitFor { Router.getFragment() is PCISelectionFragment })
        assertEquals(Router.fragmentList.size, controller.get().supportFragmentManager.backStackEntryCount)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun backFromThePickerAndTheIndexTheHomeShowsItsBottomBar() {
        val f = openPCI()
        closeIntro(f)
        TestServer.tap(f.binding!!.btnRelative)
        assertTrue(Router.getFragment() is PCISelectionFragment && !activity.binding.relativeBottom.isShown)
        // The back key closes the picker, PCI's back control the index
        activity.onBackPressed()
        assertTrue(TestServer.waitFor { Router.getFragment() === f })
        TestServer.tap(f.binding!!.backButtonFrame)
        assertTrue(TestServer.waitFor { Router.getFragment() is HomeFragment && activity.binding.relativeBottom.isShown })
        // Its tabs work: "Takip", touched at its centre, opens the Follow tab
        TestServer.tap(activity.binding.bottomNavigation.findViewById(R.id.followPage))
        assertTrue(TestServer.waitFor { Router.getFragment() is FollowTabLayoutFragment })
    }
}
