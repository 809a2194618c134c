/*
 * Callbacks RegisterViewModel uses to reach the register screen. They cover form state (gender
 * buttons, date picker and date text, province and district lists, terms text) and server replies
 * (field errors with scrolling, privacy popup, faks, request failure). They also cover the end of
 * a registration: saving the e-mail, running initialisation with a LoginListener, closing, and
 * going on to an Action.
 */
package com.rendaro.rendaro.ui.profile.register

import android.app.DatePickerDialog
import android.text.SpannableString
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.ui.profile.login.LoginListener
import java.util.Calendar

/**
 * Screen callbacks of RegisterViewModel; RegisterFragment implements them.
 */
interface RegisterDelegate {
    fun sendRequest()
    fun hideKeyboard()
    fun maleActiveClick()
    fun femaleActiveClick()
    fun createDatePicker(calendar: Calendar?, date: DatePickerDialog.OnDateSetListener?)
    fun createInitialaze(listener: LoginListener)
    fun createPrivacyPopupMessage(errorMessage: String?, errorCode: Int?)
    fun scroolItemPosition(scroolControl: Boolean, errorView: String?)
    fun createErrorView(errorView: String?, errorMessage: String?)
    fun createFaks(faks: Int)
    fun responseErrorCreate(throwable: Throwable, errorUrl: String)
    fun setCountyListAdapter(county: ArrayList<String>?)
    fun setDistrictListAdapter(district: ArrayList<String>?, position: Int)
    fun termsOfUseText(spannableString: SpannableString?)
    fun closeFragment()
    fun saveUserMail(mail: String)
    fun updateDate()
    fun webviewPopup(agreement: String)
    fun goAction(action: Action)
}
