/*
 * Pairs an optional group name with its SearchCloudView items.
 */
package com.rendaro.rendaro.components.filtersort.Model

import com.rendaro.rendaro.components.filtersort.searchclouds.SearchCloudView

data class SearchFilterObjectGroup(var name: String?, var list: List<SearchCloudView>){

}
