package com.rendaro.rendaro.ui.main.follow.selectedfollow

/** Told by a selection row (MVFollowProduct FOLLOW_CHECK) when it is ticked or unticked. */
interface SelectionFollowCreateList {
    fun viewEnabledControl(enabled: Boolean, code: Int)
}
