/*
 * Under Robolectric, checks that layouts inflate through their generated bindings with the app
 * theme, and that the Toolbar styleable keeps six attributes at fixed positions.
 */
package com.rendaro.rendaro

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rendaro.rendaro.databinding.FragmentPciResultBinding
import com.rendaro.rendaro.databinding.ItemNotifyBinding
import com.rendaro.rendaro.databinding.SearhLineBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * Inflates with AppTheme applied so the themed attributes in the layouts resolve.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    )

    @Test
    fun layoutsInflateThroughTheirBindings() {
        // A screen whose two included sheets must sit in the CoordinatorLayout with a behaviour.
        val screen = FragmentPciResultBinding.inflate(inflater)
        // BottomSheetBehavior.from throws when the view is not a child of a CoordinatorLayout or
        // has no BottomSheetBehavior, so a misplaced sheet fails here.
        assertNotNull(BottomSheetBehavior.from(screen.calculateBottomSheet.pciCoordinator))
        assertNotNull(BottomSheetBehavior.from(screen.calculateBottomOpenSheet.pciCoordinator2))
        // A list cell and a cell with an <include>.
        assertNotNull(SearhLineBinding.inflate(inflater).textView)
        assertNotNull(ItemNotifyBinding.inflate(inflater).notifyBadge.root)
    }

    @Test
    fun toolbarAttrsSitAtTheIndexesToolbarReads() {
        // Compares by position in the generated R.styleable.Toolbar array; adding or renaming
        // attributes can shift these positions and fail this check.
        val s = R.styleable.Toolbar
        assertEquals(
            listOf(R.attr.headVisible, R.attr.isHome, R.attr.leftHome, R.attr.rightEmpty, R.attr.toolbarTextColor, R.attr.toolbarTextSize),
            listOf(s[11], s[14], s[18], s[26], s[40], s[41])
        )
    }
}
