package com.rendaro.rendaro.model

import com.rendaro.rendaro.ui.category.quick.QvProgress
import com.rendaro.rendaro.ui.main.follow.FollowItemChange

// One product cell: the product, the shared quick-view spinner and who hears of an unfollow
class ProductCell(var product: Product, var qvProgress: QvProgress, var followItemChange: FollowItemChange?)
