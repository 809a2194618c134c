/*
 * Loads the bundled category tree through MenuJsonHelper and checks that all 11 top entries have
 * icons, the tenth is cars, and the list ends with the brochure entry.
 */
package com.rendaro.rendaro.helper

import com.rendaro.rendaro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MenuJsonHelperTest {
    @Test
    fun bundledTreeGetsAnIconPerTopCategoryAndTheBrochureEntry() {
        val helper = MenuJsonHelper(RuntimeEnvironment.getApplication())
        helper.readFile()
        // Read straight after readFile, so the list must be set before readFile returns.
        val list = helper.categoryList.value!!
        assertEquals(11, list.size)
        assertTrue(list.all { it.imageResourceId != 0 })
        assertEquals(R.drawable.ic_cars, list[9].imageResourceId)
        assertEquals("Market Broşürleri", list.last().name)
    }
}
