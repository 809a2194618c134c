/*
 * Drives FollowViewModel against the test server through a RecordingFollowDelegate. It checks what
 * the view model reports for the demo account, a freshly registered account and a logged-out
 * session. Each test first sets the account through FollowAccount, then runs a view-model call
 * inside load. load waits until the delegate's skeletonHide count rises, and only then do the
 * assertions read the recorded products, sections, chips and toasts. JUnit builds a new instance
 * per test, so the delegate's lists start empty each time.
 */
package com.rendaro.rendaro.ui.main.follow

import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.ui.category.mv.MVFollowTitle
import com.rendaro.rendaro.ui.category.mv.MVNoResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FollowViewModelTest {
    private val delegate = RecordingFollowDelegate()
    private val viewModel = FollowViewModel(delegate, FollowAccount.service)

    /**
     * Reads the counter before running block, so only a skeletonHide that arrives after the call
     * ends the wait. The assertion fails if waitFor gives false.
     */
    private fun load(block: () -> Unit) {
        val before = delegate.loads
        block()
        assertTrue(TestServer.waitFor { delegate.loads > before })
    }

    private fun codes() = delegate.products.map { it.code }

    @Test
    fun followsLoadGroupedByCategoryWithChips() {
        FollowAccount.demo()
        load { viewModel.getFavoriteList(viewModel.queryHashMap) }
        val titles = delegate.sections.flatMap { it.groups }.filterIsInstance<MVFollowTitle>().map { it.title }
        assertEquals(listOf("Cep Telefonu", "Kahve Makinesi", "Kulaklık", "Sırt Çantası"), titles)
        assertEquals(4, delegate.products.size)
        assertEquals(4, delegate.favs.size)
        // Reads the first two seller chips as vendorId to count. -1 counts all four products and
        // starts selected. -2 counts two, matching the two rows the next test gets for it.
        val chips = delegate.follow!!.sellerList
        assertEquals(listOf(-1 to 4, -2 to 2), chips.take(2).map { it.vendorId to it.count })
        assertTrue(chips[0].isSellerSelected)
    }

    @Test
    fun sellerAndPriceDropChipsFilterWithoutLosingFollowCodes() {
        FollowAccount.demo()
        load { viewModel.getFavoriteList(viewModel.queryHashMap) }
        load { viewModel.updateFollowFilterHashMap(-2) }
        assertEquals(listOf(10023, 10010), codes())
        // Choosing chip 5 stores 5 under "vd" in queryHashMap and leaves one product.
        load { viewModel.updateFollowFilterHashMap(5) }
        assertEquals(5, viewModel.queryHashMap["vd"])
        assertEquals(1, delegate.products.size)
        // A filtered reply keeps the stored follow codes whole.
        assertEquals(4, delegate.favs.size)
        load { viewModel.updateFollowFilterHashMap(-1) }
        assertEquals(4, delegate.products.size)
    }

    @Test
    fun sortByPriceGivesAFlatList() {
        FollowAccount.demo()
        // Cleared so the flat-list check below sees only the sections that the sort load added.
        delegate.sections.clear()
        load { viewModel.setSortRequest("3") }
        // Prices use dotted thousands and a decimal comma. "1.299,90" loses its dot to become
        // "1299,90", then parses as 1299.90, so the list must come back ascending.
        val prices = delegate.products.map { it.price!!.replace(".", "").replace(",", ".").toDouble() }
        assertEquals(prices.sorted(), prices)
        assertTrue(delegate.sections.flatMap { it.groups }.none { it is MVFollowTitle })
    }

    @Test
    fun searchKeepsMatchingRows() {
        FollowAccount.demo()
        load { viewModel.getFavoriteList(viewModel.queryHashMap) }
        delegate.products.clear()
        // Read with no wait, so the matching rows must be created during the call itself.
        viewModel.getSearchList("SONY")
        assertEquals(listOf(10010), codes())
    }

    @Test
    fun removeProductUnfollowsIt() {
        FollowAccount.fresh(10001, 10020)
        load { viewModel.getFavoriteList(viewModel.queryHashMap) }
        viewModel.deleteItem(FollowItemData(0, "10020"))
        assertTrue(TestServer.waitFor { delegate.toasts.isNotEmpty() })
        assertEquals("Takip listenizden kaldırıldı.", delegate.toasts[0])
        // refreshFragment is nullable. If it were null, nothing would load and the wait inside
        // load would fail.
        load { viewModel.refreshFragment?.refreshFragment() }
        assertEquals(listOf(10001), codes())
    }

    @Test
    fun notLoggedInShowsTheEmptyState() {
        TestServer.start()
        FollowAccount.get("/?a=ulo")
        viewModel.getFavoriteList(viewModel.queryHashMap)
        assertTrue(TestServer.waitFor { delegate.hidden })
        // single() throws unless there is exactly one section holding exactly one group.
        assertTrue(delegate.sections.single().groups.single() is MVNoResult)
    }
}
