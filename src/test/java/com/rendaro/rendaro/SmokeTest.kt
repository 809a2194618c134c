package com.rendaro.rendaro

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun appName() {
        val c = RuntimeEnvironment.getApplication()
        assertEquals("Rendaro", c.getString(R.string.app_name))
    }
}
