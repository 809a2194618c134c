package com.rendaro.rendaro.shell

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.rendaro.rendaro.R
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.ui.category.CategoryFragment
import com.rendaro.rendaro.ui.menu.MenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    @Test
    fun topCategoryOpensItsPopupAndALeafOpensItsList() {
        TestServer.start()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Router.openMenu(activity)
        // The newer tree from the server is kept for the next opening.
        assertTrue(TestServer.waitFor { File(activity.filesDir, "categoryTree.json").exists() })
        val b = (Router.getFragment() as MenuFragment).binding!!
        // The ten categories of R.raw.ct and the brochures entry.
        assertEquals(11, b.menuRecycler.adapter!!.itemCount)
        b.menuRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(1, b.container.childCount)
        // Down the first rows to a leaf: each level opens a popup on top.
        do {
            val before = b.container.childCount
            (b.container.getChildAt(before - 1) as ViewGroup).findViewById<LinearLayout>(R.id.category_ll)
                .getChildAt(0).performClick()
        } while (b.container.childCount > before)
        ShadowLooper.idleMainLooper()
        val action = (Router.getFragment() as CategoryFragment).requireArguments().getParcelable<Action>("action")!!
        assertEquals("c", action.type)
        assertTrue(action.code!!.isNotEmpty())
    }
}
