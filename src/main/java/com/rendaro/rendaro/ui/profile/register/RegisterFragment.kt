/*
 * Runs the registration screen. User input goes to RegisterViewModel, and the fragment also acts
 * as the RegisterDelegate that the view model calls back to update views. onCreateView must run
 * first. It builds the binding and the view model, fills the error-key map, wires listeners and
 * seeds the two spinners from a raw address JSON. Field errors come back as short string keys,
 * which are looked up in errorViewList and then marked or scrolled to. The binding is shared by
 * every callback and is set to null in onDestroyView, so any later callback that uses !! on it
 * would throw.
 */
package com.rendaro.rendaro.ui.profile.register

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.FragmentRegisterBinding
import com.rendaro.rendaro.helper.BottomAppBarVisibilityHelper
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.Initialize
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.TextViewErrorHandler
import com.rendaro.rendaro.helper.TryAgain
import com.rendaro.rendaro.helper.tryAgain.TryListener
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.profile.login.LoginFragment
import com.rendaro.rendaro.ui.profile.login.LoginListener
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.rendaro.rendaro.ui.webview.CustomWebViewClient

import java.util.Calendar

class RegisterFragment : Fragment(), RegisterDelegate {
    /**
     * Created in onCreateView through RegisterViewModelFactory and stays null before that.
     */
    private var viewModel: RegisterViewModel? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: FragmentRegisterBinding? = null
    private var sharedPreferences: SharedPreferences? = null

    private var spinnerAdapterCounty: ArrayAdapter<CharSequence>? = null
    private var spinnerAdapterDistrict: ArrayAdapter<CharSequence>? = null
    var tryAgain: TryAgain? = null
    var errorHandler: TextViewErrorHandler? = null
    /**
     * Maps the short keys from setErrorViewList to input views, for createErrorView and
     * scroolItemPosition.
     */
    private var errorViewList: HashMap<String, View>? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        // Consume touches so they don't pass through to views underneath
        binding?.root?.setOnTouchListener { v, event -> true }
        // The factory gets this fragment, so the view model can call the RegisterDelegate
        // overrides below.
        val registerViewModelFactory = RegisterViewModelFactory(this)
        viewModel = ViewModelProvider(this, registerViewModelFactory)[RegisterViewModel::class.java]
        // The "action" parcelable is passed on even when it is absent, in which case getParcelable
        // gives null.
        arguments?.let { viewModel?.setAction(it.getParcelable("action")) }
        viewModel?.homeBindListener = (activity as? MainActivity)?.homeBindListener

        // The map is built after inflation because setErrorViewList reads views from the binding.
        errorViewList = java.util.HashMap()
        setErrorViewList()

        binding?.maleText?.setOnClickListener {
            viewModel?.clickMaleGender()
        }

        binding?.femaleText?.setOnClickListener {
            viewModel?.clickFemaleGender()
        }

        binding?.showDatePickerIv?.setOnClickListener {
            viewModel?.createDatePicker()
        }

        binding?.dateEdt?.setOnClickListener {
            viewModel?.createDatePicker()
        }

        binding?.leftClick?.setOnClickListener {
            hideKeyboard()
            viewModel?.closeFragment()
        }

        // A private preferences file that saveUserMail writes to.
        sharedPreferences = requireContext().getSharedPreferences("RENDARO", Context.MODE_PRIVATE)

        viewModel?.setTermsOfUseText()

        errorHandler = TextViewErrorHandler(requireContext())
        // API 23 and below get the rendaro_logo drawables and newer versions get the ic_ ones; in
        // both cases isDarkMode returning 1 picks the dark variant.
        if (Build.VERSION.SDK_INT <= 23) {
            if (AppHelper.isDarkMode(requireContext())==1)  binding?.loginHeadLogo?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.rendaro_logo_dark))
            else binding?.loginHeadLogo?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.rendaro_logo))
        } else {
            if (AppHelper.isDarkMode(requireContext())==1) binding?.loginHeadLogo?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_rendaro_logo_dark))
            else binding?.loginHeadLogo?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_rendaro_logo))
        }

        // A retry from the error UI repeats the same viewModel.sendRequest that the register
        // button uses.
        tryAgain = AppHelper.createTryAgain(context, this, object : TryListener {
            override fun tryAgain() {
                viewModel?.sendRequest()
            }
        }, "Register")


        binding?.registerBtn?.setOnClickListener {
            viewModel?.sendRequest()
        }

        // ilceSpinner stays disabled until setDistrictListAdapter receives a non-zero ilSpinner
        // position.
        binding?.ilceSpinner?.isEnabled = false
        binding?.ilceSpinner?.isClickable = false

        // This adapter starts empty and is not attached here; setCountyListAdapter fills it and
        // sets it on ilSpinner.
        spinnerAdapterCounty =
                ArrayAdapter<CharSequence>(requireContext(), R.layout.simple_spinner_item).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }

        // When loading returns null, setAddressList is skipped and the view model gets no address
        // list.
        val address = AppHelper.loadJsonFromAsset(requireContext(), R.raw.ililce)
        address?.let { viewModel?.setAddressList(it) }

        spinnerAdapterDistrict =
                ArrayAdapter<CharSequence>(requireContext(), R.layout.simple_spinner_item).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }

        // Seeds the district adapter with the view model's current names before it is attached to
        // ilceSpinner below.
        viewModel?.getDistrictNameList()?.let { spinnerAdapterDistrict!!.addAll(it) }

        // Every ilSpinner position, including 0, goes to selectedCounty; position 0 only changes
        // the text to the input_holder colour.
        binding?.ilSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                viewModel?.selectedCounty(position)
                if (position != 0) {
                    // Child 0 is the spinner's displayed item view and may be null before layout,
                    // hence the nullable cast.
                    val currentTv = parent.getChildAt(0) as TextView?
                    currentTv?.setTextColor(ContextCompat.getColor(requireContext(), R.color.input))
                } else {
                    val currentTv = parent.getChildAt(0) as TextView?
                    currentTv?.setTextColor(ContextCompat.getColor(requireContext(), R.color.input_holder))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding?.ilceSpinner?.adapter = spinnerAdapterDistrict

        // Unlike ilSpinner, position 0 here is not sent to the view model, so the last stored
        // district position stays as it was.
        binding?.ilceSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (position != 0) {
                    viewModel?.setItemSelectedDistrictPosition(position)
                    val currentTv = parent.getChildAt(0) as TextView?
                    currentTv?.setTextColor(ContextCompat.getColor(requireContext(), R.color.input))
                } else {
                    val currentTv = parent.getChildAt(0) as TextView?
                    currentTv?.setTextColor(ContextCompat.getColor(requireContext(), R.color.input_holder))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Hides the bottom bar, which onDestroyView shows again.
        BottomAppBarVisibilityHelper.visibility(requireContext(),false)
        (activity as? MainActivity)?.setMenu(true)

        // Tapping this view clears every error the handler shows.
        binding?.viewRlt?.setOnClickListener {
            errorHandler?.clear()
        }
        return binding?.root
    }

    /**
     * A binding view that is null is simply left out, so a later lookup of its key finds nothing.
     */
    private fun setErrorViewList() {
        binding?.nameEdt?.let { errorViewList?.put("n", it) }
        binding?.surnameEdt?.let { errorViewList?.put("s", it) }
        binding?.emailEdt?.let { errorViewList?.put("e1", it) }
        binding?.emailAgEdt?.let { errorViewList?.put("e2", it) }
        binding?.passwordEdt?.let { errorViewList?.put("p1", it) }
        binding?.passwordAgEdt?.let { errorViewList?.put("p2", it) }
        binding?.dateEdt?.let { errorViewList?.put("b", it) }
    }

    /**
     * An already logged-in user never stays on this screen: it backs out before super.onResume
     * runs.
     */
    override fun onResume() {
        if ((UserSingleton.instance).isLogin()) {
            requireActivity().onBackPressed()
        }
        super.onResume()
    }

    /**
     * Old errors are cleared first, so only this attempt's messages show.
     */
    override fun sendRequest() {
        errorHandler!!.clear()
        // A password under six characters stops the request, and the error is placed on
        // passwordEdt alone.
        if (passwordCheck()) {
            errorHandler!!.add(binding!!.passwordEdt, getString(R.string.password_six_number_description))
        } else {
            // The values go as a positional list (both emails, both passwords, date, decoded name
            // and surname, privacy value), so their order must match what getSetRegisterModel
            // reads.
            val setRegisterModel = viewModel?.getSetRegisterModel(listOf(
                    binding?.emailEdt?.text.toString().trim { it <= ' ' },
                    binding?.emailAgEdt?.text.toString().trim { it <= ' ' },
                    binding?.passwordEdt?.text.toString().trim { it <= ' ' },
                    binding?.passwordAgEdt?.text.toString().trim { it <= ' ' },
                    binding?.dateEdt?.text.toString().trim { it <= ' ' },
                    AppHelper.decode(binding?.nameEdt?.text.toString().trim { it <= ' ' }),
                    AppHelper.decode(binding?.surnameEdt?.text.toString().trim { it <= ' ' }),
                    binding?.privacyCheck?.value))

            // No request is sent when getSetRegisterModel returns null.
            setRegisterModel?.let { viewModel?.registerRequest(it) }
        }
    }

    override fun hideKeyboard() {
        binding?.root?.let { AppHelper.hideKeyboardFrom(requireContext(), it) }
    }

    /**
     * Returns true when the password fails. The trim drops every leading or trailing character at
     * or below the space character, so "  12345\t" becomes "12345", length 5, and the result is
     * true.
     */
    private fun passwordCheck(): Boolean {
        return binding?.passwordEdt?.text.toString().trim { it <= ' ' }.length < 6
    }

    /**
     * Sets the chosen gender view to the gender_tv_bg_ac background with realWhite text and the
     * other to gender_tv_bg with input text; femaleActiveClick mirrors this.
     */
    override fun maleActiveClick() {
        binding?.maleText?.background = context?.let { ContextCompat.getDrawable(it, R.drawable.gender_tv_bg_ac) }
        binding?.maleText?.setTextColor(resources.getColor(R.color.realWhite, activity?.theme))
        binding?.femaleText?.background = context?.let { ContextCompat.getDrawable(it, R.drawable.gender_tv_bg) }
        binding?.femaleText?.setTextColor(resources.getColor(R.color.input, activity?.theme))
    }

    override fun femaleActiveClick() {
        binding?.femaleText?.background = context?.let { ContextCompat.getDrawable(it, R.drawable.gender_tv_bg_ac) }
        binding?.femaleText?.setTextColor(resources.getColor(R.color.realWhite, activity?.theme))
        binding?.maleText?.background = context?.let { ContextCompat.getDrawable(it, R.drawable.gender_tv_bg) }
        binding?.maleText?.setTextColor(resources.getColor(R.color.input, activity?.theme))
    }

    /**
     * calendar must not be null because of the !!. The dialog opens on calendar's year, month and
     * day.
     */
    override fun createDatePicker(calendar: Calendar?, date: DatePickerDialog.OnDateSetListener?) {
        val datePickerDialog = DatePickerDialog(requireContext(), R.style.CustomDatePickerDialogTheme, date,
                calendar!!.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // Dates after the current moment cannot be picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()

        // Blocks focus on the picker's children, and the picker does not save or restore its own
        // state.
        datePickerDialog.datePicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        datePickerDialog.datePicker.isSaveFromParentEnabled = true
        datePickerDialog.datePicker.isSaveEnabled = false

        datePickerDialog.window?.setBackgroundDrawableResource(R.color.date_picker)
        datePickerDialog.show()
    }

    /**
     * url must not be null. The page loads in a WebView inside an AlertDialog, with
     * CustomWebViewClient bound to this fragment.
     */
    private fun showWebViewPopup(url: String?) {
        val dialogBuilder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.webview_popup, null)
        dialogView.background = ContextCompat.getDrawable(requireContext(), R.drawable.webview_popup_bg)
        val cancel: ImageView = dialogView.findViewById(R.id.close_webview_popup)!!
        val webView: WebView = dialogView.findViewById(R.id.webview)!!
        webView.loadUrl(url!!)
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = CustomWebViewClient(requireContext(), this)
        dialogBuilder.setView(dialogView)
        // This sets the activity's own background; the previous one is put back when the popup
        // closes.
        val decorView = requireActivity().window.decorView
        val previousBackground = decorView.background
        decorView.setBackgroundResource(android.R.color.transparent)
        dialogBuilder.create()
        val show = dialogBuilder.show()
        // Makes the dialog window transparent so only the webview_popup_bg drawable of the
        // inflated view shows.
        show.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        show.setOnDismissListener {
            decorView.background = previousBackground
        }
        // Closing through the icon dismisses the dialog, which runs the dismiss listener that puts
        // back the old background.
        cancel.setOnClickListener {
            show.dismiss()
        }
    }

    override fun createInitialaze(listener: LoginListener) {
        Initialize(requireContext(), listener, true)
    }

    /**
     * Acts only when errorCode is non-null: the global error, possibly with a null message, is
     * attached to privacyContainer.
     */
    override fun createPrivacyPopupMessage(errorMessage: String?, errorCode: Int?) {
        errorCode?.let { code ->
            binding?.privacyContainer?.let { container ->
                errorHandler?.addGlobal(container, errorMessage, true, code)
            }
        }
    }

    /**
     * When scroolControl is false, it scrolls to toPx(16f) below privacyContainer's bottom.
     * Otherwise it scrolls so the keyed view sits that far below the top. If toPx(16f) is 48, a
     * view with top 400 scrolls to 352. An empty or unknown key does not scroll.
     */
    override fun scroolItemPosition(scroolControl: Boolean, errorView: String?) {
        if (!scroolControl) {
            binding?.scrollView?.scrollTo(0, binding!!.privacyContainer.bottom + AppHelper.toPx(16f))
        } else {
            if (errorView?.isNotEmpty() == true) {
                errorViewList?.get(errorView)?.let { view ->
                    val scrollToDy = view.top - AppHelper.toPx(16f)
                    binding?.scrollView?.scrollTo(0, scrollToDy)
                }
            }
        }
    }

    /**
     * errorView must be a key from setErrorViewList, otherwise the !! throws.
     */
    override fun createErrorView(errorView: String?, errorMessage: String?) {
        val view = errorViewList?.get(errorView)!!
        errorHandler!!.add(view, errorMessage)
    }

    override fun createFaks(faks: Int) {
        tryAgain?.checkFax(faks)
    }

    override fun responseErrorCreate(throwable: Throwable, errorUrl: String) {
        tryAgain?.showError(throwable, errorUrl)
    }

    /**
     * addAll appends, so calling this twice repeats every entry; attaching the adapter here is
     * what first fills ilSpinner.
     */
    override fun setCountyListAdapter(county: ArrayList<String>?) {
        county?.let { spinnerAdapterCounty!!.addAll(it) }
        binding?.ilSpinner?.adapter = spinnerAdapterCounty
    }

    /**
     * A non-zero position replaces the district names, enables ilceSpinner and selects its first
     * entry.
     */
    override fun setDistrictListAdapter(district: ArrayList<String>?, position: Int) {
        if (position != 0){
            binding?.ilceSpinner?.isEnabled = true
            binding?.ilceSpinner?.isClickable = true
            spinnerAdapterDistrict?.clear()
            district?.let { spinnerAdapterDistrict?.addAll(it) }
            spinnerAdapterDistrict?.notifyDataSetChanged()
            binding?.ilceSpinner?.setSelection(0)
        }else{
            binding?.ilceSpinner?.isEnabled = false
            binding?.ilceSpinner?.isClickable = false
            viewModel?.setDistrictNameList(getString(R.string.town))
            binding?.ilceSpinner?.setSelection(0)
        }
    }

    override fun termsOfUseText(spannableString: SpannableString?) {
        binding?.termsOfUse?.text = spannableString
        // Without LinkMovementMethod, clickable spans in the text would not react to taps.
        binding?.termsOfUse?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun closeFragment() {
        // Registered and logged in, the user leaves the login screen under this one too: it closes
        // itself only in onResume, which does not run again when this screen goes.
        val login = Router.getFragmentController("LoginFragment")
        // Pops back to the entry just before LoginFragment, for example backStackIndex(2) when
        // login is at index 3. If the user is not logged in, or login is at index 0, it goes back
        // one step.
        if (UserSingleton.getInstance().isLogin && login.index > 0) Router.backStackIndex(login.index - 1, requireContext())
        else requireActivity().onBackPressed()
    }

    override fun saveUserMail(mail: String) {
        // Stored under "users_email"; apply writes in the background.
        sharedPreferences?.edit()?.putString("users_email",mail)?.apply()
    }

    override fun updateDate() {
        // The formatted text comes from the view model's updateDateEdt.
        binding?.dateEdt?.setText(viewModel?.updateDateEdt())
    }

    override fun webviewPopup(agreement: String) {
        showWebViewPopup(agreement)
    }

    override fun goAction(action: Action) {
        Router.goAction(
                requireContext(),
                action
        )
    }

    override fun onDestroyView() {
        // The binding is nulled after super, so later callbacks that use ?. do nothing.
        super.onDestroyView()
        binding = null
        // The bottom bar hidden in onCreateView shows again once no login or register screen is left.
        LoginFragment.showBottomBarWhenAccountScreensGone(this)
    }
}
