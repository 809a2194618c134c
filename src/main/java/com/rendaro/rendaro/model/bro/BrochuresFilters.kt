/*
 * Groups filters and brochure lists; favorites starts as an empty list, filters and brochures as
 * null.
 */
package com.rendaro.rendaro.model.bro

import com.rendaro.rendaro.model.BaseModel

import java.util.ArrayList

data class BrochuresFilters(var filters:ArrayList<FilterModel>? = null,var favorites:List<Brochure> = emptyList(),var brochures:ArrayList<Brochure>?=null):BaseModel()
