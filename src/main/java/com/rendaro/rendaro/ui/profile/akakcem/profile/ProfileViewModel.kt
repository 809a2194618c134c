/*
 * Supplies the profile screen's data: tab titles and urls from Constants.akakcemTab, the start
 * url, the user's initials and full name from UserSingleton, and which tab matches a visited page,
 * which it passes to profileContact.
 */
package com.rendaro.rendaro.ui.profile.akakcem.profile

import androidx.lifecycle.ViewModel
import com.rendaro.rendaro.api.Constants
import com.rendaro.rendaro.helper.DeepLinkHelper
import com.rendaro.rendaro.ui.profile.akakcem.Page
import com.rendaro.rendaro.ui.profile.login.UserSingleton

class ProfileViewModel(
    private val profileContact: ProfileContact?
) : ViewModel(),
    ProfileViewModelInterface {
    var sname = ""
    var url: String? = ""
    var currentPosition = 0
    var unSelect = 1

    override fun setAkakcemTab() {
        for (i in 0 until Constants.akakcemTab.size) {
            val (title) = Constants.akakcemTab[i]
            profileContact?.setTabPositionValue(title)
        }
    }

    override fun isUrl(): String? {
        if (url.isNullOrEmpty()) {
            url = Constants.akakcemTab[0].url
        }
        return url
    }

    override fun getAkakcemTab(pos: Int): Page {
        return Constants.akakcemTab[pos]
    }

    /**
     * Builds up to two uppercase initials and keeps them in sname for isTextProfileImage: name
     * "ayse" and surname "kaya" give "AK", and a missing surname gives just "A".
     */
    override fun getTextProfileImage(): String {
        sname = ""
        if (!UserSingleton.instance.getName().isNullOrEmpty()) {
            sname = UserSingleton.instance.getName()!![0].toString().uppercase()
        }

        if (!UserSingleton.instance.getSurname().isNullOrEmpty()) {
            sname = sname + UserSingleton.instance.getSurname()!![0].toString().uppercase()
        }
        return sname
    }

    override fun isTextProfileImage(): Boolean {
        return (sname.isNotEmpty())
    }

    /**
     * Null parts become empty, so a surname "kaya" alone yields " kaya".
     */
    override fun getProfileNameAndSurName(): String {
        return UserSingleton.instance.getName().orEmpty() + " " + UserSingleton.instance.getSurname().orEmpty()
    }

    override fun tabSelect(originalUrl: String, url: String) {
        if (!DeepLinkHelper.stillSamePage(originalUrl, url)) {
            // Runs only when the two urls are different pages. The loop's url shadows the
            // parameter, so each tab's url is matched against originalUrl, and every match calls
            // tabSelected, leaving the last match selected.
            for (i in 0 until Constants.akakcemTab.size) {
                val (_, url) = Constants.akakcemTab[i]
                if (DeepLinkHelper.stillSamePage(originalUrl, url)) {
                    currentPosition = i
                    profileContact?.tabSelected(currentPosition)
                }
            }
        }
    }

}
