/*
 * Holds an optional Fragment with an index; defaults are null and -1.
 */
package com.rendaro.rendaro.model

import androidx.fragment.app.Fragment

data class FragmentCheck(var fragment: Fragment? = null, var index: Int = -1)
