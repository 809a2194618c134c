/*
 * Holds one filter's name, cl, action, rowName and sort; the last two default.
 */
package com.rendaro.rendaro.components.filtersort.Model

import com.rendaro.rendaro.model.Action

class FilterObject(var name: String,  var cl: String,
                   var action: Action, var rowName: String = "", var sort: Int = 0){

}
