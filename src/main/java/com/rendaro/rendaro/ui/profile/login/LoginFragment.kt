/*
 * Builds the login screen and wires it to a LoginViewModel, which is created through
 * LoginViewModelFactory with a delegate whose methods close over this fragment's views and fields.
 * Button taps go to the view model (login, register, forgotten password, back). The view model
 * calls back through the delegate to animate the button, show field errors, save the mail and set
 * the user state. setUserSingleton starts Initialize with the fragment's listener, whose bind
 * closes the screen and then either follows the passed action or refreshes the follow lists and
 * the home toolbar. The bottom bar stays hidden from onCreateView until onDestroyView finds no
 * login or register screen left.
 */
package com.rendaro.rendaro.ui.profile.login

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.rendaro.rendaro.R
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.databinding.FragmentLoginBinding
import com.rendaro.rendaro.helper.BottomAppBarVisibilityHelper
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.Initialize
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.TextViewErrorHandler
import com.rendaro.rendaro.helper.TryAgain
import com.rendaro.rendaro.helper.tryAgain.TryListener
import com.rendaro.rendaro.ui.main.follow.FollowFragment
import com.rendaro.rendaro.ui.main.follow.FollowTabLayoutFragment
import com.rendaro.rendaro.ui.main.home.HomeFragment
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.profile.register.RegisterFragment
import java.util.Objects

class LoginFragment : Fragment() {

    var service: RendaroService = RendaroService(RetrofitManager.retrofit)
    /**
     * Assigned in onCreateView before any click listener can fire, and handed to Initialize by the
     * delegate's setUserSingleton.
     */
    var listener: LoginListener? = null
    private var viewModel: LoginViewModel? = null
    /**
     * Created only by the delegate's loginControlView; startAnimation dereferences it with !!, so
     * loginControlView must run first.
     */
    var animation: AnimatedVectorDrawableCompat? = null
    var delegate: LoginDelegate? = null
    /**
     * Collects per-field error messages; sendRequest and focus changes on the email field clear
     * it.
     */
    var errorHandler: TextViewErrorHandler? = null
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Null after onDestroyView, so the delegate methods that use binding!! need the view to exist.
     */
    var binding: FragmentLoginBinding? = null
    var tryAgain: TryAgain? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginBinding.inflate(inflater, container, false)

        // Returning true consumes every touch that reaches the root, so taps on empty areas do not
        // fall through to whatever lies beneath this screen.
        binding?.root?.setOnTouchListener { _, event ->
            true
        }
        // The delegate must exist before the ViewModel, because the factory takes it as an
        // argument; a view model kept over a recreation gets this screen's delegate.
        delegate = createDelegate()
        viewModel = ViewModelProvider(
            this,
            LoginViewModelFactory(delegate)
        )[LoginViewModel::class.java].also { it.delegate = delegate }

        arguments?.let {
            // The action comes from the "action" Parcelable argument; without arguments it stays
            // as the view model already holds it.
            viewModel?.action = it.getParcelable("action")
        }
        // MainActivity's home listener, so the home toolbar shows the user once logged in.
        viewModel?.homeBindListener = (activity as? MainActivity)?.homeBindListener

        sharedPreferences = requireContext().getSharedPreferences("RENDARO", Context.MODE_PRIVATE)
        // The market title replaces the default only when the action carries a marketReplayRequest
        // whose operation is set.
        if (viewModel?.action != null && viewModel?.action?.marketReplayRequest != null && (viewModel?.action?.marketReplayRequest!!.operation != null)) {
            binding?.loginTitle?.text = getText(R.string.market_direction_login_message)
        }

        binding?.registerBtn?.setOnClickListener {
            viewModel?.register()
        }
        binding?.forgetPasswordBtn?.setOnClickListener {
            viewModel?.forgetPassword()
        }
        binding?.leftClick?.setOnClickListener { viewModel?.onBackPressed()}
        errorHandler = TextViewErrorHandler(requireContext())
        // The view model holds the edit texts themselves, so it reads their contents and can
        // target them with field errors.
        viewModel?.emailEdt = binding!!.emailEdt
        viewModel?.passwordEdt = binding!!.passwordEdt

        // Email clears errors on any focus change, while password clears them only on a click.
        binding?.emailEdt?.setOnFocusChangeListener { view, b -> errorHandler!!.clear() }
        binding?.passwordEdt?.setOnClickListener { errorHandler!!.clear() }

        listener = object : LoginListener {
            // Two exclusive branches keyed on the action: with an action, the screen closes and
            // routes to it; with no action and a logged-in user, it closes and refreshes the
            // follow lists. With no action and no login, nothing happens.
            override fun bind() {
                if (viewModel?.action != null) {
                    viewModel?.onBackPressed()
                    Router.goAction(requireContext(), viewModel?.action)
                    if (viewModel?.homeBindListener != null) {
                        viewModel?.homeBindListener!!.homeResume()
                    }
                }

                if (UserSingleton.getInstance().isLogin && viewModel?.action == null) {
                    viewModel?.onBackPressed()
                    // The Follow tab under this screen ("Giriş Yap" of its empty page) lists the
                    // user's followed products.
                    (Router.getFragment() as? FollowTabLayoutFragment)?.childFragmentManager?.fragments
                        ?.filterIsInstance<FollowFragment>()?.forEach { it.updateFollow() }
                    if (viewModel?.homeBindListener != null) {
                        viewModel?.homeBindListener!!.homeResume()
                    }
                }
            }
        }

        // Reset the passed-login state and drop any web session cookies
        if (viewModel != null) {
            if (UserSingleton.getInstance().passedLogin == viewModel!!.PASSED_LOGIN_CONTROL) {
                // Setting 2 keeps this reset from repeating on the next open, and setUserSingleton
                // never overwrites a value of 2.
                UserSingleton.getInstance().passedLogin = 2
                val cookieManager = CookieManager.getInstance()
                // Cookie removal runs asynchronously; the empty callback ignores its result.
                cookieManager.removeAllCookies { }
            }
        }
        // loginControlView later removes this listener, so taps during the animation send no
        // second request.
        binding!!.loginBtn.setOnClickListener {
            sendRequest()
        }

        // A retry reruns sendRequest, which reads the fields as they are at that moment.
        tryAgain = AppHelper.createTryAgain(
            context,
            this,
            object : TryListener {
                override fun tryAgain() {
                    sendRequest()
                }
            },
            "Login"
        )

        // API 23 and lower get the rendaro_logo drawables, newer versions get the ic_ ones;
        // isDarkMode returning 1 picks the dark variant in both cases.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            if (AppHelper.isDarkMode(requireContext()) == 1) {
                binding!!.loginHeadLogo.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.rendaro_logo_dark)
                )
            } else {
                binding!!.loginHeadLogo.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.rendaro_logo)
                )
            }
        } else {
            if (AppHelper.isDarkMode(requireContext()) == 1) {
                binding!!.loginHeadLogo.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_rendaro_logo_dark)
                )
            } else {
                binding!!.loginHeadLogo.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_rendaro_logo)
                )
            }
        }

        // Hidden here and shown again by onDestroyView once no account screen remains.
        BottomAppBarVisibilityHelper.visibility(requireContext(), false)
        if (activity is MainActivity) {
            (activity as MainActivity?)!!.setMenu(true)
        }

        return binding!!.root
    }

    override fun onResume() {
        // A user already logged in when this screen resumes is sent back: both the activity back
        // stack and the Router's fragment list are popped before super.onResume.
        if (UserSingleton.getInstance().isLogin) {
            if (activity != null) {
                requireActivity().supportFragmentManager.popBackStack()
            }
            Router.popFragment(Router.getFragmentList())
        }
        super.onResume()
    }
    
    private fun sendRequest(){
        errorHandler!!.clear()
        // The string templates turn the Editable contents into plain strings for the request.
        viewModel?.loginRequest(
            "${binding?.emailEdt?.text}",
            "${binding?.passwordEdt?.text}"
        )
    }

    private fun createDelegate(): LoginDelegate {
        return object : LoginDelegate {
            override fun observableError(throwable: Throwable, url: String) {
                tryAgain?.showError(throwable,url)
            }

            /**
             * Raises static flags on HomeFragment and this class; nothing here resets them.
             */
            override fun loginControl() {
                HomeFragment.loginControl = true
                marketLoginControl = true
            }

            override fun loginControlView() {
                animation = AnimatedVectorDrawableCompat.create(
                    requireContext(),
                    R.drawable.change_login
                )
                // Clearing the click listener keeps the button inert while it shows the animation.
                binding!!.loginBtn.setOnClickListener(null)
                binding!!.loginBtnText.visibility = View.GONE
                binding!!.loginBtn.setImageDrawable(animation)
            }

            override fun startAnimation() {
                animation!!.start()
            }

            override fun hideKeyboard() {
                binding?.root?.let {
                    AppHelper.hideKeyboardFrom(requireContext(), it)
                }
            }

            override fun errorFaks(faks: Int) {
                tryAgain?.checkFax(faks)
            }

            override fun setUserSingleton(passedLogin: Int) {
                // Once passedLogin is 2, a later call leaves it at 2; for example, after the reset
                // in onCreateView, setUserSingleton(1) keeps 2.
                if (UserSingleton.getInstance().passedLogin != 2) {
                    UserSingleton.getInstance().passedLogin = passedLogin
                }

                // Initialize gets this fragment's listener, so its bind decides where the screen
                // goes after login.
                Initialize(requireContext(), listener, true)
            }

            override fun requireNonNull(view: View?, errorMessage: String, errorCode: Int?) {
                // Objects.requireNonNull throws NullPointerException for a null view; a present
                // view gets the message attached through errorHandler.
                val requiredView = Objects.requireNonNull(view)
                if (requiredView != null) {
                    errorHandler!!.add(requiredView, errorMessage)
                }
            }

            override fun registerView() {
                // The pending action is passed on, so the register screen can continue it.
                Router.openRegister(
                    requireContext(), viewModel?.action
                )
            }

            override fun forgetPasswordView() {
                Router.openForgetPassword(requireContext());
            }

            override fun onBackPressed() {
                // The keyboard is hidden only while the fragment still has a view, before the
                // activity handles back.
                if (view != null) {
                    AppHelper.hideKeyboardFrom(requireContext(), view!!);
                }

                requireActivity().onBackPressed()
            }

            override fun saveUserMail(mail: String) {
                // Stored under "users_email" in the RENDARO preferences; apply writes
                // asynchronously, and before onCreateView sets sharedPreferences nothing is saved.
                sharedPreferences?.edit()?.putString("users_email", mail)?.apply()
            }
        }
    }

    companion object {
        /**
         * Static and shared by every LoginFragment; the delegate's loginControl sets it to true.
         */
        var marketLoginControl = false

        /** The bottom bar that login and register hide shows again once neither screen is left. */
        fun showBottomBarWhenAccountScreensGone(fragment: Fragment) {
            // If any LoginFragment or RegisterFragment is still in the parent manager, the bar
            // stays hidden; for example, closing login while register remains leaves it hidden.
            if (fragment.parentFragmentManager.fragments.none { it is LoginFragment || it is RegisterFragment })
                BottomAppBarVisibilityHelper.visibility(fragment.requireContext(), true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views once they are destroyed.
        binding = null
        // The bottom bar hidden in onCreateView shows again once no login or register screen is left.
        showBottomBarWhenAccountScreensGone(this)
    }
}
