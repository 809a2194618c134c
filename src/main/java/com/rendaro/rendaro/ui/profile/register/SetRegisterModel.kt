package com.rendaro.rendaro.ui.profile.register

import com.google.gson.annotations.SerializedName

/**
 * The register form as the server's fields (?a=urg): e-mail and password twice, birth date,
 * name, surname, consent ("1"), gender ("e"/"k"), province (cc) and district (c) codes.
 */
data class SetRegisterModel(
    @SerializedName("e1") var email: String = "",
    @SerializedName("e2") var emailAgain: String = "",
    @SerializedName("p1") var password: String = "",
    @SerializedName("p2") var passwordAgain: String = "",
    @SerializedName("b") var birthDate: String = "",
    @SerializedName("n") var name: String = "",
    @SerializedName("s") var surname: String = "",
    @SerializedName("pc") var privacy: String = "",
    @SerializedName("g") var gender: String = "",
    @SerializedName("cc") var countyCode: String = "",
    @SerializedName("c") var districtCode: String = ""
)
