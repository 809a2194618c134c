package com.rendaro.rendaro.components.followfastfilteritem

/** Told the vendorId of a tapped follow chip (-1 all products, -2 price fell, else a seller). */
interface FollowFastFilterItemDelegate {
    fun updateFollowFilterHashMap(filterCode: Int)
}
