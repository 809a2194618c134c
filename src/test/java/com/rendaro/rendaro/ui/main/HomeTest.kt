/*
 * Robolectric tests that start MainActivity against TestServer and drive the home screen through
 * taps, back presses and Router calls, checking its rows, search box, category strip, bottom tabs
 * and the screens opened over it. server() starts TestServer before each test and closeActivities
 * runs after it, so every test runs between the two. Every test calls launch, directly or through
 * launchAndTapIntro, which waits until the home's horizontal list has at least one row. Later
 * steps reach the home through home(), which reads the first fragment Router lists. Asynchronous
 * results are awaited with TestServer.waitFor, whose Boolean most steps assert, while a few steps
 * idle the main looper directly instead.
 */
package com.rendaro.rendaro.ui.main

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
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
import com.rendaro.rendaro.components.searchbox.SearchAdapter
import com.rendaro.rendaro.components.searchbox.SearchHolder
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.db.roomdb.SearchDatabase
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.ui.category.CategoryFragment
import com.rendaro.rendaro.ui.bro.main.main.BroMainActivity
import com.rendaro.rendaro.ui.main.campaign.AllCampaignFragment
import com.rendaro.rendaro.ui.market.MarketActivity
import com.rendaro.rendaro.ui.main.home.HomeFragment
import com.rendaro.rendaro.ui.webview.WebViewFragment
import com.rendaro.rendaro.ui.profile.akakcem.setting.SettingFragment
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import org.robolectric.shadows.ShadowLooper

/**
 * Robolectric runs the activities, views and main looper on the JVM, so layout, touches and
 * fragment transactions happen without a device.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Runs before each test, ahead of any activity launch.
     */
    @Before
    fun server() = TestServer.start()

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun closeActivities() = TestServer.closeActivities()

    /**
     * Null when no fragment is listed or the first one is not a HomeFragment; callers add !! where
     * the home must exist, so a missing home fails with a NullPointerException rather than a wrong
     * assertion.
     */
    private fun home() = Router.fragmentList.firstOrNull() as? HomeFragment

    /**
     * Reads the hplTitle text of the row at index inside a row container; an index past the last
     * child makes getChildAt return null, which fails here with a NullPointerException.
     */
    private fun rowTitle(list: LinearLayout, index: Int): String =
        list.getChildAt(index).findViewById<android.widget.TextView>(R.id.hplTitle).text.toString()

    /** Starts MainActivity and waits until the home shows the main page. */
    private fun launch(): MainActivity {
        val activity = TestServer.launch(MainActivity::class.java).get()
        // A null home or binding counts as zero children, so the wait keeps polling instead of
        // throwing while the home is still being built.
        assertTrue(TestServer.waitFor { (home()?.binding?.horizontalList?.childCount ?: 0) > 0 })
        return activity
    }

    @Test
    fun mainActivityShowsTheMainPageAndItsAllCampaignsScreen() {
        val activity = launch()
        assertEquals("Günün Fırsatları", rowTitle(home()!!.binding!!.horizontalList, 0))
        // The wait passes only once an AllCampaignFragment is on top and its campaignRecycler
        // adapter holds at least one item; any null on the way is read as zero.
        home()!!.binding!!.allCampaignBtn.performClick()
        assertTrue(TestServer.waitFor {
            ((Router.getFragment() as? AllCampaignFragment)?.view?.findViewById<RecyclerView>(R.id.campaignRecycler)
                ?.adapter?.itemCount ?: 0) > 0
        })
        // The wait for a single back stack entry is not asserted; single() on the next line throws
        // on zero or several entries, so it fails if more than the home is listed.
        activity.onBackPressed()
        TestServer.waitFor { activity.supportFragmentManager.backStackEntryCount == 1 }
        assertTrue(Router.fragmentList.single() is HomeFragment)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun screensOverTheHomeHideItAndTheCategoriesRunAcross() {
        val activity = launch()
        val categories = home()!!.binding!!.categories
        // At least two category children are needed, or getChildAt(1) below would be null.
        assertTrue(TestServer.waitFor { categories.childCount > 1 })
        // Two categories side by side on the screen
        assertTrue(categories.getChildAt(1).left >= categories.getChildAt(0).right && categories.getChildAt(1).right <= categories.width)
        // Each screen the router adds over the home is opaque
        for (open in listOf({ Router.openAllCampaign(activity) }, { Router.openPriceChangeIndex(activity) }, { Router.openFollow(activity) })) {
            // Idling the main looper runs the pending fragment transaction, so the opened screen's
            // view exists before its background is read.
            open()
            ShadowLooper.idleMainLooper()
            // A null background fails with a NullPointerException, so each screen must also set a
            // background.
            assertEquals(PixelFormat.OPAQUE, Router.getFragment()!!.requireView().background.opacity)
            // Returning to the home before the next lambda means each screen is checked directly
            // over the home, not over the previous screen.
            activity.onBackPressed()
            assertTrue(TestServer.waitFor { Router.getFragment() is HomeFragment })
        }
        // and takes the touches landing on it: a finger where the home's search box lies stays on the settings
        val search = home()!!.binding!!.searchHome.findViewById<View>(R.id.searchTextView)
        // The search text view is taken before settings covers it; the tap then lands where that
        // view lies on screen, and the view must not gain focus while settings stays on top.
        Router.openSetting(activity)
        ShadowLooper.idleMainLooper()
        TestServer.tap(search)
        assertFalse(search.hasFocus())
        assertTrue(Router.getFragment() is SettingFragment)
    }

    @Test
    fun aCellFollowsAndUnfollowsItsProduct() {
        // Logs the account in through a blocking form request before any activity starts, then
        // sets UserSingleton's login to the cookie text, so the home loads as a logged-in user.
        RendaroService(RetrofitManager.retrofit)
            .postFieldRequest("?a=ulg", hashMapOf("e" to "ali@rendaro.test", "p" to "parola1")).toBlocking().first()
        UserSingleton.getInstance().login = Cookie.LOGIN.text
        launch()
        val row = home()!!.binding!!.horizontalList.getChildAt(0).findViewById<RecyclerView>(R.id.hplRecyclerView)
        // The cast throws if position 0 is not bound yet or holds a different holder type.
        val cell = row.findViewHolderForAdapterPosition(0) as HplsAdapter.Holder
        // The favourite tap works through the row's view model, which must turn its product's
        // favorite to 1 and add the product code to favPrCodes.
        cell.binding.favBtnLayout.performClick()
        val viewModel = home()!!.binding!!.horizontalList.viewModel as HorizontallyListViewModel
        assertTrue(TestServer.waitFor { viewModel.products?.favorite == 1 })
        val code = viewModel.products!!.code.toString()
        assertTrue(UserSingleton.getInstance().favPrCodes.contains(code))
        // Unfollowing is called on the view model's followChangeListener rather than through a
        // tap, and must undo both effects: favorite back to 0 and the code gone from favPrCodes.
        viewModel.followChangeListener.unFollowHProduct(viewModel.products!!)
        assertTrue(TestServer.waitFor { viewModel.products?.favorite == 0 })
        assertTrue(!UserSingleton.getInstance().favPrCodes.contains(code))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theSearchBoxKeepsAPhraseItsCrossDeletesAndItsRowsCloseWithIt() {
        val activity = launchAndTapIntro()
        val box = home()!!.binding!!.searchHome
        // The check below compares sets, so the order in which the search database returns the two
        // phrases does not matter.
        box.search("kulaklık")
        box.search("kahve")
        val dao = SearchDatabase.getInstance(RuntimeEnvironment.getApplication()).getSearchDao()
        assertEquals(setOf("kulaklık", "kahve"), dao.getAllSearch().map { it.name }.toSet())
        Router.backStackIndex(0, activity)
        TestServer.tap(box.findViewById(R.id.searchTextView))
        val list = box.findViewById<RecyclerView>(R.id.searchList)
        // A bound holder at position 1 means both saved phrases are shown as rows.
        assertTrue(TestServer.waitFor { list.findViewHolderForAdapterPosition(1) != null })
        // The phrase deleted is whichever the adapter lists first, read rather than assumed; for
        // example, if row 0 is kahve, the dao must then hold only kulaklık.
        val first = (list.adapter as SearchAdapter).list!![0].name
        TestServer.tap((list.findViewHolderForAdapterPosition(0) as SearchHolder).closeIcon)
        // List minus an element drops that element's first occurrence, leaving the phrase that was
        // not deleted, compared as a list with the dao's names.
        assertEquals(listOf("kulaklık", "kahve") - first, dao.getAllSearch().map { it.name })
        // Back closes the box: its rows are no longer shown
        activity.onBackPressed()
        // The holder at position 0 must still exist after closing, or !! throws; only its
        // visibility is checked.
        assertFalse(box.isOpen)
        assertFalse(list.findViewHolderForAdapterPosition(0)!!.itemView.isShown)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theBottomOfTheHomeLoadsMoreRowsAndEachRowOpensItsProducts() {
        val activity = launchAndTapIntro()
        val scroll = home()!!.binding!!.scrollView
        val special = home()!!.binding!!.specialList
        // Child count taken before scrolling, so the wait can tell when the scroll has added rows.
        val before = special.childCount
        // A finger brings the bottom of the home on screen, which loads more rows
        scroll.scrollTo(0, scroll.getChildAt(0).height - scroll.height)
        assertTrue(TestServer.waitFor { special.childCount > before })
        // After loading, the row at index 1 has a fixed title, while the last row is matched only
        // by the end of its title.
        assertEquals("En Çok Takip Edilenler", rowTitle(special, 1))
        assertTrue(rowTitle(special, special.childCount - 1).endsWith("Kategorisinde Öne Çıkanlar"))
        // Every row, old and newly loaded, must span the list's full width, and its first cell
        // must open a WebViewFragment with a non-empty productCode argument.
        for (i in 0 until special.childCount) {
            val row = special.getChildAt(i)
            assertEquals(special.width, row.width)
            val cell = row.findViewById<RecyclerView>(R.id.hplRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
            // requestRectangleOnScreen with immediate true scrolls the parents without animation,
            // so the cell is on screen before it is tapped.
            cell.requestRectangleOnScreen(android.graphics.Rect(0, 0, cell.width, cell.height), true)
            TestServer.tap(cell)
            assertTrue(TestServer.waitFor { Router.getFragment() is WebViewFragment })
            assertTrue(Router.getFragment()!!.requireArguments().getString("productCode")!!.isNotEmpty())
            // Back to the home before the next row, so each row is tapped from the home itself.
            activity.onBackPressed()
            assertTrue(TestServer.waitFor { Router.getFragment() is HomeFragment })
        }
    }

    /** Starts MainActivity and taps away the intro overlay a new user first sees over the home. */
    private fun launchAndTapIntro(): MainActivity {
        val activity = launch()
        // takeIf yields null when the overlay is not shown, so a launch without the intro goes on
        // without a tap.
        home()!!.binding!!.frameLyt.takeIf { it.isShown }?.let { TestServer.tap(it) }
        return activity
    }

    /** The list on top once its first page is shown. */
    private fun shownList(): CategoryFragment {
        // Any fragment that is not a CategoryFragment, or a toolbar with a null or empty title,
        // keeps the wait going.
        assertTrue(TestServer.waitFor { (Router.getFragment() as? CategoryFragment)?.toolbar?.title?.text?.isNotEmpty() == true })
        return Router.getFragment() as CategoryFragment
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aSuggestionRowListsItsPhraseAndACategoryRowItsCategory() {
        val activity = launchAndTapIntro()
        val box = home()!!.binding!!.searchHome
        val list = box.findViewById<RecyclerView>(R.id.searchList)
        val text = box.findViewById<EditText>(R.id.searchTextView)
        // Taps the field, types kahve, waits until a row with the given name is in the adapter's
        // list, taps that row and returns the list screen it opens.
        fun tapSuggestion(name: String): CategoryFragment {
            TestServer.tap(text)
            text.setText("kahve")
            val rows = list.adapter as SearchAdapter
            // orEmpty lets the wait run while the adapter's list is still null.
            assertTrue(TestServer.waitFor { rows.list.orEmpty().any { it.name == name } })
            // The row's adapter position is its index in the adapter's list; for example, a name
            // third in the list is tapped at position 2.
            TestServer.tap(list.findViewHolderForAdapterPosition(rows.list!!.indexOfFirst { it.name == name })!!.itemView)
            return shownList()
        }
        val search = tapSuggestion("Arzum Okka Minio Türk Kahvesi Makinesi")
        // A phrase suggestion opens the list with action.phrase set to the row's name and a total
        // of one result.
        assertEquals("Arzum Okka Minio Türk Kahvesi Makinesi", search.action.phrase)
        assertEquals(1, search.totalCount)
        // Back leaves the list, so the second suggestion is tapped from the home's box again.
        activity.onBackPressed()
        val category = tapSuggestion("Kahve Makinesi")
        // A category suggestion opens the list by category code 502, titled with the category's
        // name.
        assertEquals("502", category.action.code)
        assertEquals("Kahve Makinesi", category.toolbar?.title?.text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aCategoryCellOpensItsOwnChoiceAgain() {
        val activity = launchAndTapIntro()
        val strip = home()!!.binding!!.categories
        // The strip, brought on screen as a finger would scroll it there, then its first category
        val tapFirst = {
            strip.requestRectangleOnScreen(android.graphics.Rect(0, 0, strip.width, strip.height), true)
            TestServer.tap(strip.findViewHolderForAdapterPosition(0)!!.itemView)
        }
        tapFirst()
        val first = shownList()
        // idleFor runs main-looper tasks posted to run within the next 300 ms before the sheet's
        // groups are read.
        TestServer.tap(first.filterBar!!.filterSort.filterButton)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // first throws NoSuchElementException if the Alt Kategori group or its Cep Telefonu entry
        // is missing.
        TestServer.tap(first.bottomSheet!!.groups.first { it.name == "Alt Kategori" }.list.first { it.filterObject.name == "Cep Telefonu" })
        assertTrue(TestServer.waitFor { first.toolbar?.title?.text.toString() == "Cep Telefonu" })
        // The same first category is tapped again after going back; the new list must show the
        // category itself, code 1 and Elektronik, not the subcategory chosen on the first list.
        Router.backStackIndex(0, activity)
        tapFirst()
        val second = shownList()
        assertEquals("1", second.action.code)
        assertEquals("Elektronik", second.toolbar?.title?.text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun backClosesAnOpenFilterOrSortSheetBeforeTheList() {
        val activity = launch()
        // The list opens straight from an Action with code 1, without a tap on the home.
        Router.goAction(activity, Action("c", "1"))
        val f = shownList()
        TestServer.tap(f.filterBar!!.filterSort.filterButton)
        // The filter sheet is a view shown and hidden by visibility; back sets it to GONE while
        // the list stays on top.
        assertEquals(View.VISIBLE, f.bottomSheet!!.visibility)
        activity.onBackPressed()
        assertEquals(View.GONE, f.bottomSheet!!.visibility)
        // The sort choice is a child fragment tagged sort; back removes it asynchronously here, so
        // its absence is awaited.
        TestServer.tap(f.filterBar!!.filterSort.sortButton)
        assertTrue(f.childFragmentManager.findFragmentByTag("sort") != null)
        activity.onBackPressed()
        assertTrue(TestServer.waitFor { f.childFragmentManager.findFragmentByTag("sort") == null })
        // assertSame shows that both back presses went to the sheets and left the very same list
        // instance on top.
        assertSame(f, Router.getFragment())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-night-xxhdpi")
    fun theAppSwitcherShowsTheDarkLogosOnADarkCardAndOpensEachSection() {
        val activity = launch()
        val b = activity.binding
        TestServer.tap(b.bottomNavigation.findViewById(R.id.rendaroApplication))
        assertTrue(b.selectAppMenu.isShown)
        // Reads a GradientDrawable's solid fill; the cast throws for any other drawable type and
        // color!! throws when the drawable has no colour set.
        val fill = { d: Drawable -> (d as GradientDrawable).color!!.defaultColor }
        // Under the night qualifier the three logos and the card behind them must use the dark
        // colours, resolved through ContextCompat for this activity's configuration.
        assertEquals(listOf(R.color.logo_dark, R.color.aktuel_dark, R.color.market_dark, R.color.popup_dark).map { ContextCompat.getColor(activity, it) },
            listOf(b.imgRendaro.drawable, b.imgAktuel.drawable, b.imgMarket.drawable, b.listBgCard.background).map(fill))
        // Each logo, touched at its centre: the brochures, the market, and the home's own closes the switcher
        TestServer.tap(b.imgAktuel)
        // nextStartedActivity removes the next intent from the shadow's queue, so each assertion
        // consumes the one intent its tap started.
        assertEquals(BroMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        TestServer.tap(b.imgMarket)
        assertEquals(MarketActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The home's own logo starts no activity and only hides the switcher.
        TestServer.tap(b.imgRendaro)
        assertFalse(b.selectAppMenu.isShown)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theHomeTabIsMarkedAgainOnceBackOrAnaSayfaClosesTheSearchBox() {
        val activity = launch()
        val tabs = activity.binding.bottomNavigation
        // The search tab opens the home's search box and leaves the search item checked.
        TestServer.tap(tabs.findViewById(R.id.searchPage))
        assertTrue(home()!!.binding!!.searchHome.isOpen && tabs.menu.findItem(R.id.searchPage).isChecked)
        // Back closes the box and must move the check back to the home item.
        activity.onBackPressed()
        assertFalse(home()!!.binding!!.searchHome.isOpen)
        assertTrue(tabs.menu.findItem(R.id.homePage).isChecked)
        // Opened again by "Ara", the box closes by "Ana Sayfa", touched at its centre, on the home
        TestServer.tap(tabs.findViewById(R.id.searchPage))
        assertTrue(home()!!.binding!!.searchHome.isOpen)
        TestServer.tap(tabs.findViewById(R.id.homePage))
        assertFalse(home()!!.binding!!.searchHome.isOpen)
        assertTrue(Router.getFragment() is HomeFragment && tabs.menu.findItem(R.id.homePage).isChecked)
    }
}
