package com.rendaro.rendaro.ui.profile.akakcem.profile

import com.rendaro.rendaro.ui.profile.akakcem.Page

interface ProfileViewModelInterface {
    fun setAkakcemTab()
    fun isUrl(): String?
    fun getAkakcemTab(pos: Int): Page
    fun getTextProfileImage(): String
    fun isTextProfileImage(): Boolean
    fun getProfileNameAndSurName(): String
    fun tabSelect(originalUrl: String, url: String)
}
