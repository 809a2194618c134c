/*
 * Bundles a page's ImageView, an optional ProgressBar, the high and low flags and an optional
 * lowImage Bitmap.
 */
package com.rendaro.rendaro.model.bro

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.ProgressBar

import com.rendaro.rendaro.model.BaseModel

data class BrochurePage (var imageView:ImageView, var progressBar: ProgressBar?=null,var high:Boolean,var low:Boolean,var lowImage:Bitmap?=null):BaseModel()
