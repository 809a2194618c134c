package com.rendaro.rendaro.shell

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.rendaro.rendaro.R
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.ui.category.CategoryFragment
import com.rendaro.rendaro.ui.category.mv.product.MVProduct
import com.rendaro.rendaro.ui.main.home.HomeFragment
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.menu.MenuFragment
import com.rendaro.rendaro.ui.menu.menumainadapter.MenuMainHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    @After
    fun close() = TestServer.closeActivities()

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun everyLeafOfTheFirstOpeningListsItsProductsUnderItsTitle() {
        TestServer.start()
        val activity = TestServer.launch(MainActivity::class.java).get()
        assertTrue(TestServer.waitFor { (Router.fragmentList.firstOrNull() as? HomeFragment)?.view?.isShown == true })
        val home = (Router.fragmentList[0] as HomeFragment).binding!!
        home.frameLyt.takeIf { it.isShown }?.let { TestServer.tap(it) }
        // The home toolbar's menu button; the first opening shows the bundled tree (R.raw.ct).
        TestServer.tap(home.homeToolbar.leftClick!!)
        assertTrue(TestServer.waitFor { ((Router.getFragment() as? MenuFragment)?.binding?.menuRecycler?.childCount ?: 0) > 0 })
        // The newer tree from the server is kept for the next opening.
        assertTrue(TestServer.waitFor { File(activity.filesDir, "categoryTree.json").exists() })
        val b = (Router.getFragment() as MenuFragment).binding!!
        // The ten categories of R.raw.ct and the brochures entry.
        assertEquals(11, b.menuRecycler.adapter!!.itemCount)
        val leaves = mutableListOf<String>()
        // Taps each row of the popup on top: a leaf's list shows and goes back, a row with
        // children opens its own popup, walked the same way and closed by its title.
        fun walkTopPopup() {
            val popup = b.container.getChildAt(b.container.childCount - 1) as ViewGroup
            val rows = popup.findViewById<LinearLayout>(R.id.category_ll)
            for (i in 0 until rows.childCount) {
                val row = rows.getChildAt(i)
                val name = row.findViewById<TextView>(R.id.innerCategoryName).text.toString()
                val before = b.container.childCount
                TestServer.tap(row)
                if (b.container.childCount > before) {
                    walkTopPopup()
                    TestServer.tap(b.container.getChildAt(before).findViewById(R.id.titleArea))
                    continue
                }
                assertTrue(name, TestServer.waitFor { (Router.getFragment() as? CategoryFragment)?.toolbar?.title?.text?.isNotEmpty() == true })
                val list = Router.getFragment() as CategoryFragment
                assertEquals(name, list.toolbar!!.title!!.text.toString())
                assertTrue(name, (0 until list.adapter.itemCount).any { list.adapter.getItem(it) is MVProduct })
                leaves += name
                TestServer.tap(list.toolbar!!.leftClick!!)
                assertTrue(TestServer.waitFor { Router.getFragment() is MenuFragment })
            }
        }
        // The top categories, less the brochures entry at the end, each by its icon: the open
        // popup covers the rest of the row.
        for (i in 0 until b.menuRecycler.adapter!!.itemCount - 1) {
            TestServer.tap((b.menuRecycler.findViewHolderForAdapterPosition(i) as MenuMainHolder).categoryIcon)
            assertEquals(1, b.container.childCount)
            walkTopPopup()
        }
        // The 20 leaves of R.raw.ct, "Cep Telefonu" first
        assertEquals(20, leaves.size)
        assertEquals("Cep Telefonu", leaves[0])
    }
}
