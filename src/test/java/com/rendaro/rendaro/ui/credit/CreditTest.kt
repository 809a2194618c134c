/*
 * Drives CreditFragment inside MainActivity and checks its offers against what TestServer returns
 * for the same query. setUp launches the activity, waits for the home screen, then routes an
 * Action of type "bc" for 25000 over 12 instalments and waits for offer rows. Expected values come
 * from offers(), which asks the server directly with the sort field and order, while card() binds
 * a fresh view holder for any position, so rows are read whether or not they are on screen.
 * Activities are closed after each test.
 */
package com.rendaro.rendaro.ui.credit

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import com.google.gson.JsonElement
import com.rendaro.rendaro.R
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.components.filtersort.SortBottomSheet
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.v6.CreditResponse
import com.rendaro.rendaro.ui.credit.adapter.CreditAdapter
import com.rendaro.rendaro.ui.credit.creditDetail.CreditBottomSheet
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.util.JsonCast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import rx.Observable
import java.io.IOException

/** Loan offers for an amount and term, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class CreditTest {
    private lateinit var f: CreditFragment

    @Before
    fun setUp() {
        TestServer.start()
        Router.fragmentList.clear()
        // TestServer.launch builds the activity, and the wait below ensures it has its home screen
        // before the credit action is pushed on top.
        val activity = TestServer.launch(MainActivity::class.java).get()
        // The home screen comes first, once its page is loaded
        assertTrue(TestServer.waitFor { Router.fragmentList.isNotEmpty() })
        // Routed after the home screen so the credit fragment becomes the top of Router's stack.
        Router.goAction(activity, Action(type = "bc", amount = 25000, installment = 12))
        f = Router.getFragment() as CreditFragment
        // Waits until the adapter holds at least one offer row.
        assertTrue(TestServer.waitFor { f.adapter!!.itemCount > 0 })
    }

    @After
    fun closeActivities() = TestServer.closeActivities()

    /**
     * Same amount and term as setUp; sf and so give the sort field and order, and a null parsed
     * response throws.
     */
    private fun offers(sf: String, so: String) = JsonCast.castClass(RendaroService(RetrofitManager.retrofit)
        .getRequest("/?a=crl", hashMapOf("t" to 25000, "i" to 12, "sf" to sf, "so" to so)).toBlocking().first(),
        CreditResponse::class.java)!!.creditList

    /**
     * Binds a new holder for the position outside the RecyclerView, so off-screen rows can be read
     * too.
     */
    private fun card(position: Int): CreditAdapter.ViewHolder {
        val holder = f.adapter!!.createViewHolder(f.binding.creditRecycler, 0)
        f.adapter!!.bindViewHolder(holder, position)
        return holder
    }

    @Test
    fun showsTheOffersForTheAmountAndTerm() {
        assertEquals("25.000 TL için 12 ay vade", f.binding.creditDetailText.text.toString())
        assertEquals("25.000 TL", f.binding.creditFilter.binding.searchFilter.text.toString())
        assertEquals("12 Ay", f.binding.creditFilter.binding.spinner.selectedItem)
        // Without a sort the server lists the smallest total repayment first
        val best = offers("t", "a").first()!!
        assertEquals(best.bankName, card(0).binding.creditText.text.toString())
        // Monthly and total amounts are shown as the server's values followed by " TL".
        assertEquals("${best.installmentAmount} TL", card(0).binding.monthly.text.toString())
        assertEquals("${best.totalAmount} TL", card(0).binding.total.text.toString())
    }

    @Test
    fun comparesAnotherAmountAndTerm() {
        val filter = f.binding.creditFilter.binding
        filter.searchFilter.setText("50.000")
        // Picks the sixth spinner entry, which the wait below expects to read as 24 months.
        filter.spinner.setSelection(5)
        filter.creditCompare.performClick()
        assertTrue(TestServer.waitFor { f.binding.creditDetailText.text.toString() == "50.000 TL için 24 ay vade" })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun sortsByInterestRate() {
        // "Sırala", finger-sized, is touched at its centre and opens the sort picker
        val sortArea = f.binding.creditSort.binding.sortArea
        // The sort area must be at least 48 dp tall, in pixels at the screen's density.
        assertTrue(sortArea.height >= 48 * sortArea.resources.displayMetrics.density)
        TestServer.tap(sortArea)
        assertTrue(f.childFragmentManager.findFragmentByTag("sort") is SortBottomSheet)
        // Sets sort "5" directly instead of tapping a picker row; the expected order comes from
        // sorting by "i" ascending.
        f.setActionRequest(Action(sort = "5"))
        val expected = offers("i", "a").map { it!!.bankName }
        assertTrue(TestServer.waitFor { (0 until f.adapter!!.itemCount).map { card(it).binding.creditText.text.toString() } == expected })
        // The sort label must name the chosen order.
        assertEquals("Faiz oranı (artan)", f.binding.creditSort.binding.sortText.text.toString())
    }

    @Test
    fun detailOpensInASheet() {
        card(0).binding.detail.performClick()
        assertTrue(TestServer.waitFor { ShadowDialog.getLatestDialog() is CreditBottomSheet })
        val sheet = ShadowDialog.getLatestDialog() as CreditBottomSheet
        val texts = mutableListOf<String>()
        // Collects the text of every TextView under the dialog, depth first.
        fun walk(v: android.view.View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(sheet.window!!.decorView)
        // The sheet must show the monthly instalment label and the best offer's instalment.
        assertTrue(texts.containsAll(listOf("Aylık Taksit", "${offers("t", "a").first()!!.installmentAmount} TL")))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun retriesAfterAnError() {
        val vm = f.viewModel!!
        val real = vm.service
        // Every getRequest through this service fails, so the next comparison ends in the error
        // dialog.
        vm.service = object : RendaroService(RetrofitManager.retrofit) {
            override fun getRequest(path: String, params: Map<String, *>): Observable<JsonElement> = Observable.error(IOException("offline"))
        }
        f.binding.creditFilter.binding.searchFilter.setText("30.000")
        f.binding.creditFilter.binding.creditCompare.performClick()
        assertTrue(TestServer.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        // The real service is restored before retrying, so the retry can succeed.
        vm.service = real
        // The title, then the whole message, then the buttons; "Tekrar Dene" is touched at its centre
        val dialog = ShadowDialog.getLatestDialog()
        val (title, message) = listOf(R.id.error_title, R.id.descriptive_text1).map { dialog.findViewById<TextView>(it) }
        val retry = dialog.findViewById<View>(R.id.errorRetryButton)
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        // Each element must end at or above the top of the next.
        assertTrue(top(title) + title.height <= top(message) && top(message) + message.height <= top(retry))
        // The message must fit its view, and its last laid-out line must end at the text's end.
        assertTrue(message.layout.height <= message.height && message.layout.getLineEnd(message.lineCount - 1) == message.text.length)
        // The card colour is taken from the title's grandparent, so this depends on the dialog's
        // nesting.
        val card = (title.parent.parent as CardView).cardBackgroundColor.defaultColor
        // Both texts must reach a contrast of 4.5 against the card.
        assertTrue(listOf(title, message).all { ColorUtils.calculateContrast(it.currentTextColor, card) >= 4.5 })
        TestServer.tap(retry)
        // The retry reloads with the amount typed before the failure and the unchanged 12-month
        // term.
        assertTrue(TestServer.waitFor { f.binding.creditDetailText.text.toString() == "30.000 TL için 12 ay vade" })
    }
}
