/*
 * Runs the brochures section against TestServer. It covers BroMainActivity's catalogues, popular
 * clips, stores and search tabs, the brochure detail screen with a clip's quick view, and the
 * store request form. Each test first starts the server and clears BrochureRouter's current
 * fragment, its fragment list and Router's activity map. Screens are reached the way the app
 * reaches them: a "br" action routed from the application records a start intent, and the test
 * builds BroMainActivity from it. Lists fill asynchronously, so checks wait through
 * TestServer.waitFor, and tests that need real sizes or touches pin a screen size.
 */
package com.rendaro.rendaro.ui.bro

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.R
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.databinding.CardSearchv2Binding
import com.rendaro.rendaro.helper.BrochureRouter
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.ui.bro.detail.BrochureDetailActivity
import com.rendaro.rendaro.ui.bro.feedback.FeedbackActivity
import com.rendaro.rendaro.ui.bro.main.fragments.BroListFragment
import com.rendaro.rendaro.ui.bro.main.fragments.adapter.AlphabeticAdapter
import com.rendaro.rendaro.ui.bro.main.fragments.adapter.BroRow
import com.rendaro.rendaro.ui.bro.main.fragments.catalogs.CatalogsFragment
import com.rendaro.rendaro.ui.bro.main.fragments.clips.ClipsFragment
import com.rendaro.rendaro.ui.bro.main.fragments.stores.StoresFragment
import com.rendaro.rendaro.ui.bro.main.main.BroMainActivity
import com.rendaro.rendaro.ui.bro.search.SearchFragment
import com.rendaro.rendaro.ui.bro.store.StoreBrochuresFragment
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The brochures section against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class BrochuresTest {
    /**
     * The application context; activities started from it are recorded by its shadow and read back
     * with nextStartedActivity.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.start()
        // The current fragment and fragment list live on BrochureRouter itself and outlive a test,
        // so they are cleared to keep one test's screens out of the next.
        BrochureRouter.broFragment = null
        BrochureRouter.broFragmentList.clear()
        Router.activityHashMap.clear()
    }

    // The home page's brochures block routes its action (type "br") here.
    private fun start(): BroMainActivity {
        // Routing from the application only records the start intent. buildActivity with that
        // intent plus setup creates and resumes BroMainActivity.
        Router.goAction(app, Action(type = "br"))
        return Robolectric.buildActivity(BroMainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    // Selects a bottom tab and waits for its list to be filled.
    private inline fun <reified T : BroListFragment> tab(activity: BroMainActivity, id: Int): T {
        // Setting selectedItemId switches the tab, which makes BrochureRouter.broFragment the new
        // tab's fragment. The cast to T fails if the tab shows a different type.
        activity.binding.bottomNavigation.selectedItemId = id
        val f = BrochureRouter.broFragment as T
        // Waits for the fragment's view and at least one adapter row.
        assertTrue(TestServer.waitFor { f.view != null && f.adapter.rows.isNotEmpty() })
        return f
    }

    // Binds row i of a list in a new holder and taps it.
    private fun tap(adapter: RecyclerView.Adapter<*>, i: Int, parent: FrameLayout): View {
        @Suppress("UNCHECKED_CAST")
        val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The holder is made outside any RecyclerView, with the given parent used only for
        // inflation, and is bound to row i before the click.
        val holder = a.onCreateViewHolder(parent, a.getItemViewType(i))
        a.onBindViewHolder(holder, i)
        holder.itemView.performClick()
        return holder.itemView
    }

    @Test
    fun opensTheCataloguesWithOnboarding() {
        val activity = start()
        // Onboarding shows when the section opens, and closing it must show the bottom bar.
        assertEquals(View.VISIBLE, activity.binding.onBoardingRl.visibility)
        activity.closeOnBoarding()
        assertEquals(View.VISIBLE, activity.binding.broRltBottom.visibility)
        val f = tab<CatalogsFragment>(activity, R.id.homePage)
        // Only Bro rows are brochures, and the test server's catalogue list must include "Haftanın
        // Fırsatları".
        val names = f.adapter.rows.filterIsInstance<BroRow.Bro>().map { it.brochure.name }
        assertTrue(names.contains("Haftanın Fırsatları"))
        // Once the list has rows, the main refresh layout must be gone.
        assertEquals(View.GONE, activity.binding.swipeRefreshMain.visibility)
    }

    @Test
    fun showsABrochuresPagesAndAClipsQuickView() {
        // The detail screen opens on brochure id 1, passed as an int extra.
        val intent = Intent(app, BrochureDetailActivity::class.java).putExtra("brochureId", 1)
        val activity = Robolectric.buildActivity(BrochureDetailActivity::class.java, intent).setup().get()
        assertTrue(TestServer.waitFor { activity.adapter.rows.isNotEmpty() })
        // The test server's brochure 1 must show ten page images.
        assertEquals(10, activity.adapter.rows.count { it is BroRow.PageImage })
        val i = activity.adapter.rows.indexOfFirst { it is BroRow.ClipResult }
        val clip = (activity.adapter.rows[i] as BroRow.ClipResult).clip
        // Tapping the first clip result row must open its quick view inside the detail fragment
        // container, where the clip's name then shows.
        tap(activity.adapter, i, activity.binding.detailFragment)
        val name = activity.findViewById<TextView>(R.id.clip_name_tw)
        assertTrue(TestServer.waitFor { name.text == clip.name })
        // "1.335,69" shows as "1.335," and " 69 TL"
        val price = activity.findViewById<TextView>(R.id.price_text_view).text.toString()
        // Both expected parts come from the clip's own price. The lira part keeps the trailing
        // comma; the kuruş part gets a leading space and the TL suffix.
        assertEquals(clip.price!!.substringBefore(",") + ",", price)
        assertEquals(" " + clip.price!!.substringAfter(",") + " TL", activity.findViewById<TextView>(R.id.kurus_price).text)
    }

    @Test
    fun listsPopularClips() {
        val f = tab<ClipsFragment>(start(), R.id.popularClips)
        val clips = f.adapter.rows.filterIsInstance<BroRow.ClipCard>()
        // Each popular clip must either have prCode 0 or carry a status.
        assertTrue(clips.isNotEmpty() && clips.all { it.clip.prCode == 0 || it.clip.status != null })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun sharingAClipFromTheClipsTabLinksItInItsBrochure() {
        val activity = start().apply { closeOnBoarding() }
        val f = tab<ClipsFragment>(activity, R.id.popularClips)
        val i = f.adapter.rows.indexOfFirst { it is BroRow.ClipCard }
        val clip = (f.adapter.rows[i] as BroRow.ClipCard).clip
        // A fresh FrameLayout serves only as the parent for inflation; tapping the card opens the
        // clip's sheet, whose name must match the clip.
        tap(f.adapter, i, FrameLayout(f.requireContext()))
        assertTrue(TestServer.waitFor { f.requireView().findViewById<TextView>(R.id.clip_name_tw).text == clip.name })
        // Sharing starts a chooser from the application. The shared text must end with a space,
        // then the server URL, /aktuel/, the brochure id, and c set to the clip id.
        TestServer.tap(f.bottomSheet!!.share)
        assertTrue(TestServer.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val text = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(text, text!!.endsWith(" ${TestServer.url}/aktuel/${clip.brochureId}/?c=${clip.id}"))
    }

    @Test
    fun listsTheStoresAToZAndFollowsOne() {
        val activity = start()
        activity.binding.bottomNavigation.selectedItemId = R.id.favoriteVendors
        val f = BrochureRouter.broFragment as StoresFragment
        assertTrue(TestServer.waitFor { f.binding?.recyclerView?.adapter != null })
        val adapter = f.binding!!.recyclerView.adapter as AlphabeticAdapter
        // Header, the 8 stores, and the request-a-store footer
        assertEquals(10, adapter.itemCount)
        // The follow flag f of vendors[1] is kept before the switch is clicked. Afterwards it must
        // read 1 minus that value, so 0 becomes 1 or 1 becomes 0.
        val was = f.vendors[1].f
        val card = tap(adapter, 1, FrameLayout(activity))
        card.findViewById<SwitchCompat>(R.id.store_follow_switch).performClick()
        // The server's answer shows as a message ("A101 takip ediliyor.")
        assertTrue(TestServer.waitFor { ShadowToast.getTextOfLatestToast()?.startsWith(f.vendors[1].vendorName!!) == true })
        // After storesFavorites is called, the list must hold at least two entries and the flipped
        // flag.
        f.storesFavorites()
        assertTrue(TestServer.waitFor { f.vendors.size > 1 && f.vendors[1].f == 1 - was })
    }

    @Test
    fun storesToolbarLogoOpensTheBrochuresHome() {
        Router.goAction(app, Action(type = "br"))
        val controller = Robolectric.buildActivity(BroMainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller.get()
        activity.closeOnBoarding()
        activity.binding.bottomNavigation.selectedItemId = R.id.favoriteVendors
        val f = BrochureRouter.broFragment as StoresFragment
        // Waits until the stores toolbar's logo is shown before tapping it.
        assertTrue(TestServer.waitFor { f.binding?.toolbar?.headLogo?.isShown == true })
        TestServer.tap(f.binding!!.toolbar.headLogo!!)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(BroMainActivity::class.java.name, started.component!!.className)
        // The logo restarts BroMainActivity with FLAG_ACTIVITY_REORDER_TO_FRONT, which brings a
        // running instance forward instead of stacking a new one.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0)
        // Android hands the intent to the running activity; Robolectric starts nothing, so the test does.
        controller.newIntent(started)
        assertTrue(TestServer.waitFor { (BrochureRouter.broFragment as? CatalogsFragment)?.view?.isShown == true })
        // After the new intent, the catalogues fragment must show and the home tab must be
        // selected.
        assertEquals(R.id.homePage, activity.binding.bottomNavigation.selectedItemId)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aStoreRowFitsTheScreenAndItsCardAndPreviewsOpenTheStore() {
        val activity = start()
        activity.closeOnBoarding()
        activity.binding.bottomNavigation.selectedItemId = R.id.favoriteVendors
        // The logo card and the previews, each touched at its centre, open the store's brochures
        for (id in listOf(R.id.card_view, R.id.bro_views)) {
            // The list is captured inside the wait so the same RecyclerView is used after it. It
            // is looked up on each pass because broFragment can be a different StoresFragment
            // after going back.
            var list: RecyclerView? = null
            assertTrue(TestServer.waitFor {
                list = (BrochureRouter.broFragment as? StoresFragment)?.binding?.recyclerView
                list?.findViewHolderForAdapterPosition(1)?.itemView?.isShown == true
            })
            val row = list!!.findViewHolderForAdapterPosition(1)!!.itemView
            // Row 1 must be shorter than the list, so it fits on screen. Tapping the card or the
            // previews must put StoreBrochuresFragment in front, and back returns to the stores.
            assertTrue(row.height < list!!.height)
            TestServer.tap(row.findViewById(id))
            assertTrue(BrochureRouter.broFragment is StoreBrochuresFragment)
            activity.onBackPressed()
            assertTrue(TestServer.waitFor { (BrochureRouter.broFragment as? StoresFragment)?.view != null })
        }
    }

    @Test
    fun requestsAStoreFromTheStoreList() {
        val activity = start()
        activity.binding.bottomNavigation.selectedItemId = R.id.favoriteVendors
        val f = BrochureRouter.broFragment as StoresFragment
        assertTrue(TestServer.waitFor { f.binding?.recyclerView?.adapter != null })
        val adapter = f.binding!!.recyclerView.adapter!!
        // The last adapter row is the request-a-store footer. Its button starts FeedbackActivity,
        // which the test builds from the recorded intent.
        tap(adapter, adapter.itemCount - 1, FrameLayout(activity)).findViewById<Button>(R.id.footerButton).performClick()
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        form.binding.subjectEditText.setText("Hakmar")
        form.binding.sendActionBtn.performClick()
        // Sending with a store name filled in must finish the form.
        assertTrue(TestServer.waitFor { form.isFinishing })
    }

    @Test
    fun aStoreRequestSentFromARecreatedFormClosesIt() {
        // Starts the form from the application with "requestastore" and "StoresFragment";
        // Robolectric records the intent and TestServer launches it.
        BrochureRouter.feedBackOrRequestAStore(app, "requestastore", "StoresFragment")
        val controller = TestServer.launch(FeedbackActivity::class.java, shadowOf(app).nextStartedActivity)
        try {
            // recreate replaces the first form, so the form is read from the controller
            // afterwards. Sending must still work from the new instance.
            controller.recreate()
            val form = controller.get()
            form.binding.subjectEditText.setText("Hakmar")
            form.binding.sendActionBtn.performClick()
            assertTrue(TestServer.waitFor { form.isFinishing })
        } finally {
            // Runs even when an assert fails, so the launched form never leaks into later tests.
            TestServer.closeActivities()
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun searchesTheBrochures() {
        // Selecting the search tab makes SearchFragment the current BrochureRouter fragment.
        start().binding.bottomNavigation.selectedItemId = R.id.searchPage
        val f = BrochureRouter.broFragment as SearchFragment
        assertTrue(TestServer.waitFor { f.searchEdit != null })
        f.searchEdit!!.setText("nescafe")
        // The IME search action runs the search, as the keyboard's search key would.
        f.searchEdit!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(TestServer.waitFor { f.adapter.rows.any { it is BroRow.ClipResult } })
        // The query is lower case, but every clip result must contain "Nescafe" with that capital
        // N.
        assertTrue(f.adapter.rows.filterIsInstance<BroRow.ClipResult>().all { it.clip.name!!.contains("Nescafe") })
        // A result row reads picture, name, then price (lira, then kuruş) in order
        val i = f.adapter.rows.indexOfFirst { it is BroRow.ClipResult }
        assertTrue(TestServer.waitFor { f.recyclerView.findViewHolderForAdapterPosition(i)?.itemView?.isShown == true })
        val row = CardSearchv2Binding.bind(f.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView)
        // at returns a view's window position as an x, y pair.
        val at = { v: View -> IntArray(2).also { v.getLocationInWindow(it) } }
        val (picture, name, lira, kurus) = listOf(row.searchItemThumb, row.searchItemName, row.searchItemPrice, row.pennyTextView).map(at)
        // The picture must end left of the name, and the name must start above the picture's
        // bottom, so the two sit side by side.
        assertTrue(picture[0] + row.searchItemThumb.width <= name[0] && name[1] < picture[1] + row.searchItemThumb.height)
        // The name must end above the lira price, and the lira price must end left of the kuruş.
        assertTrue(name[1] + row.searchItemName.height <= lira[1] && lira[0] + row.searchItemPrice.width <= kurus[0])
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun allPricesOfAClipOpensItsProductAndTheSheetShowsEverySeller() {
        Router.goAction(app, Action(type = "br"))
        val activity = TestServer.launch(BroMainActivity::class.java, shadowOf(app).nextStartedActivity).get()
        try {
            activity.closeOnBoarding()
            val f = tab<ClipsFragment>(activity, R.id.popularClips)
            // The first clip card with a nonzero prCode is chosen, because that code is what the
            // product action must carry.
            val i = f.adapter.rows.indexOfFirst { it is BroRow.ClipCard && it.clip.prCode != 0 }
            val clip = (f.adapter.rows[i] as BroRow.ClipCard).clip
            assertTrue(TestServer.waitFor { f.recyclerView.findViewHolderForAdapterPosition(i)?.itemView?.isShown == true })
            // Tapping the card opens the quick view sheet holding the sellers list.
            TestServer.tap(f.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView)
            // Every seller row shows whole, inside the list, and the list inside the window
            val sellers = f.requireView().findViewById<RecyclerView>(R.id.bsQvRecycler)
            // Waits until the sellers list is shown, has more than one seller, and lays out every
            // seller as a child.
            assertTrue(TestServer.waitFor { sellers.isShown && sellers.adapter!!.itemCount > 1 && sellers.childCount == sellers.adapter!!.itemCount })
            // bottom gives a view's lower edge in window coordinates.
            val bottom = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height }
            assertTrue(bottom(sellers) <= activity.window.decorView.height)
            for (k in 0 until sellers.childCount) {
                val row = sellers.getChildAt(k)
                // Each row must fit inside the list, and its vendor name and quick-view text must
                // fit inside the row.
                assertTrue(row.bottom <= sellers.height)
                for (id in listOf(R.id.vendorName, R.id.qv_text)) assertTrue(bottom(row.findViewById(id)) <= bottom(row))
            }
            // "Tüm fiyatlar (+n)", touched on its label, opens the clip's product
            val label = f.requireView().findViewById<TextView>(R.id.detailBtnTextView)
            assertTrue(label.text.startsWith(app.getString(R.string.all_prices)))
            TestServer.tap(label)
            // The label must start MainActivity from the application with an action whose code is
            // the clip's prCode as text.
            val next = shadowOf(app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            assertEquals(clip.prCode.toString(), next.getParcelableExtra<Action>("action")!!.code)
        } finally {
            TestServer.closeActivities()
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun storeRequestFormHasItsToolbarOnTopAndSaysWhatEachFieldIsFor() {
        BrochureRouter.feedBackOrRequestAStore(app, "requestastore", "StoresFragment")
        val form = TestServer.launch(FeedbackActivity::class.java, shadowOf(app).nextStartedActivity).get()
        try {
            val b = form.binding
            // top gives a view's upper edge in window coordinates.
            val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
            // The toolbar comes first; each field below it has a label or a hint
            for (v in listOf(b.subjectEditText, b.commentEdittext, b.emailEdittext, b.sendActionBtn)) assertTrue(top(v) >= top(b.feedbackToolbar) + b.feedbackToolbar.height)
            // The store name label must read the bro_store_name string and sit above its field.
            // The comment and e-mail fields must each have a hint.
            assertEquals(app.getString(R.string.bro_store_name), b.subjectTextView.text.toString())
            assertTrue(top(b.subjectTextView) < top(b.subjectEditText))
            assertTrue(b.commentEdittext.hint.isNotEmpty() && b.emailEdittext.hint.isNotEmpty())
        } finally {
            TestServer.closeActivities()
        }
    }
}
