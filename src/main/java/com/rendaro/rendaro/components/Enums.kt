package com.rendaro.rendaro.components

// Which product cell a list shows
enum class ProductClassType { PRODUCT, FOLLOW_PRODUCT }

// Where a followed product cell is shown
enum class FollowProductType { FOLLOW, FOLLOW_LIST_DETAIL, FOLLOW_CHECK }

// Which price-change screen a cell belongs to
enum class PCIClassType { PCI_MAIN, PCI_SELECTED, PCI_RESULT }

// Adding products to a follow list, moving them between lists, or renaming / deleting a list
enum class ListProductType { LIST_ADD, LIST_MOVE, LIST_EDIT }

// Ordinals match Product.favorite: 0 not followed, 1 followed
enum class FavoriteEnum { DELETE_FAVORITE, ADD_FAVORITE }

// What a delete popup removes
enum class DeleteType { PRODUCT, LIST }
