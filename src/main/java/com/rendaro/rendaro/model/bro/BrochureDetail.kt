/*
 * Holds a brochure's detail as Gson maps it from JSON whose keys are the short names given in each
 * SerializedName annotation. Every field is mutable and defaults to null, zero or false.
 */
package com.rendaro.rendaro.model.bro

import com.rendaro.rendaro.model.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BrochureDetail (
    @JvmField @SerializedName("vn") var vendorName: String? = null,
    @SerializedName("vc") var vendorCode: Int? = null,
    @SerializedName("vr") var validityRange: String? = null,
    @SerializedName("lu") var logoUrl: String? = null,
    @SerializedName("n") var brochurName: String? = null,
    @SerializedName("su") var shareUrl: String? = null,
    @SerializedName("pages") var pages:ArrayList<Page>? = null,
    @SerializedName("f") var favorite: Int = 0,
    @SerializedName("r") var errCode: Int = 0,

    @Expose @SerializedName("e") var isExpired: Boolean = false,
    @Expose @SerializedName("tt") var timeString: String? = null,
    @Expose @SerializedName("cd") var clip: Clip? = null,


    @SerializedName("m") var message:String? = null,

    //type and popular
    @SerializedName("ved") var validityEndDate:String? = null,
    @SerializedName("vdBrochures") var vdBrochures:ArrayList<Brochure>? = null,
    @SerializedName("vdTypeAndPopularBrochures") var otherBrochures:List<Brochure>? = null


):BaseModel()
