/*
 * Pairs an optional group name with its CloudView items.
 */
package com.rendaro.rendaro.components.filtersort.Model

import com.rendaro.rendaro.components.filtersort.Clouds.CloudView

data class FilterObjectGroup(var name: String?, var list: List<CloudView>){

}
