/*
 * Shows the sign-in screen: a username and password form whose credentials go to the view model's
 * handler, buttons that open forgot-password and register dialogs, and a web view login added as a
 * child fragment. newInstance stores a launch flag in the arguments. onCreate copies that flag
 * into the view model and gives the view model a reference back to this fragment, before
 * onViewCreated wires the listeners. Text watchers on both fields keep the login button enabled
 * only while both fields hold text. A successful login from either path shows ProfileFragment.
 */
package com.zalvevo.activity.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.databinding.LoginFragmentBinding
import app.dialog.DialogHelper
import app.ui.withArguments
import app.resources.Colors
import app.resources.LayoutIds
import app.resources.ViewIds

import com.zalvevo.CLApplication
import com.zalvevo.activity.main.MainActivity
import com.zalvevo.base.BaseFragment
import com.zalvevo.dialog.LoginWebViewDialog
import com.zalvevo.viewModel.profile.LoginViewModel
import com.google.android.material.textfield.TextInputEditText


import app.view.ButtonTintUtil

import screen.BaseScreen

class LoginFragment: BaseFragment(), BaseScreen {

    private lateinit var loginViewModel: LoginViewModel
    private lateinit var binding: LoginFragmentBinding

    companion object Factory {
        /**
         * Stores the flag under the key "isLaunchApp", which onCreate reads back with the same
         * key.
         */
        fun newInstance(isLaunchApp: Boolean): LoginFragment {
            val fragment = LoginFragment()
            val bundle = Bundle()
            bundle.putBoolean("isLaunchApp", isLaunchApp)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProviders.of(this) scopes the model to this fragment. The loginFragment
        // back-reference is reassigned on every onCreate, so it follows the current fragment
        // instance after recreation.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        loginViewModel.loginFragment = this
        // When the key is absent, getBoolean falls back to false, so the view model then sees
        // isLaunchApp = false.
        withArguments { _, arg ->
            loginViewModel.isLaunchApp.value = arg.getBoolean("isLaunchApp", false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the layout is inflated here; the binding's viewModel is assigned later in
        // onViewCreated.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_login, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onVisitorClick(view: View) {
    }

    override fun getTitle(): String {
        return ""
    }

    override public fun initViews() {
        CLApplication.sendScreenView("LoginView")
    }

    /**
     * Enabling tints the button white, and disabling tints it mediumGray. The context!! calls
     * throw if this runs while the fragment is detached.
     */
    fun updateLoginButton(enable: Boolean) {
        requireView().findViewById<Button>(ViewIds.btn_login).isEnabled = enable
        ButtonTintUtil.setColor(requireView().findViewById<Button>(ViewIds.btn_login),
                    if (enable) ContextCompat.getColor(context!!, Colors.white) else ContextCompat.getColor(context!!, Colors.mediumGray)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layout_root: RelativeLayout = requireView().findViewById<RelativeLayout>(ViewIds.profile_container)

        bindFocusListeners(layout_root)


        // Shared guard against repeated taps; each click re-enables it after one second
        var buttonClick = true

        // Set click listener for Login button
        requireView().findViewById<Button>(ViewIds.btn_login).setOnClickListener {
            if (buttonClick) {
                buttonClick = false
                // Both fields are read at tap time. The first callback swaps ProfileFragment into
                // profile_container as a child fragment. That is the same container that holds the
                // form and the web view fragment.
                loginViewModel.handler.onClickLogin(
                        it, requireView().findViewById<AppCompatEditText>(ViewIds.input_username).text.toString(),
                        requireView().findViewById<TextInputEditText>(ViewIds.input_pw).text.toString(), {
                    replaceChildFragment(ViewIds.profile_container, ProfileFragment.newInstance())
                }, {

                })
                // Each accepted tap posts a delayed reset, and the flag is reset 1000 ms later
                // whether or not the login call has finished.
                view.postDelayed({ buttonClick = true }, 1000)
            }
        }

        // Set click listener for Forgot Password button
        requireView().findViewById<Button>(ViewIds.btn_forget_pw).setOnClickListener {
            // Login, forgot password and register all share this one flag, so accepting a tap on
            // any of them blocks the other two for one second.
            if (buttonClick) {
                buttonClick = false
                DialogHelper.showForgetPassword(fragmentManager!!, object : DialogHelper.ForgetPasswordListener {
                    override fun onForgetPasswordSent() {

                    }
                })

                view.postDelayed({ buttonClick = true }, 1000)
            }
        }

        // Set click listener for Register button
        requireView().findViewById<Button>(ViewIds.btn_register).setOnClickListener {
            if (buttonClick) {
                buttonClick = false
                DialogHelper.showRegister(fragmentManager!!, object : DialogHelper.RegisterListener {
                    override fun onRegisterDismissed() {

                    }

                    override fun onAlreadyLoggedIn() {

                    }
                })
                view.postDelayed({ buttonClick = true }, 1000)

            }
        }

        // Set click listener for Visitor button
        requireView().findViewById<Button>(ViewIds.btn_visitor).setOnClickListener {
            // Visitor taps skip the buttonClick guard, so repeated taps are not throttled.
            onVisitorClick(it)
        }

        // Starts disabled because both fields are empty. After this, the watchers recompute the
        // state on every edit.
        updateLoginButton(false)
        requireView().findViewById<AppCompatEditText>(ViewIds.input_username).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // For example, username "a" with an empty password gives true && false, so the
                // button stays disabled. Typing one password character then enables it through the
                // other watcher.
                val isEnable = s.toString().length > 0 && requireView().findViewById<TextInputEditText>(ViewIds.input_pw).text.toString().length > 0
                updateLoginButton(isEnable)
            }

        })
        requireView().findViewById<TextInputEditText>(ViewIds.input_pw).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Mirrors the username watcher with the roles of the two fields swapped, so either
                // field's edit can enable or disable the button.
                val isEnable = s.toString().length > 0 && requireView().findViewById<AppCompatEditText>(ViewIds.input_username).text.toString().length > 0
                updateLoginButton(isEnable)
            }

        })
        // Assigned after inflation and listener setup, so the layout's bindings to the view model
        // resolve from this point on.
        binding.viewModel = loginViewModel

        hideKeyboardInGroup()

        val fm = childFragmentManager
        // Added with add, not replace, on every onViewCreated call, so it sits on top of any
        // existing content in profile_container.
        fm.beginTransaction().add(ViewIds.profile_container, LoginWebViewDialog().apply {
            compactLayout = false
            // The theme query value is "dark" or "light", depending on the application's
            // dark-theme setting when the view is created.
            url = "https://www.ticketing.example/Login.html?targetUrl=https://msg.ticketing.example/cma_login_target_url.html?theme=${if (CLApplication.isDarkThemeEnabled()) "dark" else "light"}"
            listener = object : DialogHelper.LoginListener {
                override fun didLoginSuccess() {
                    // The callback may arrive off the main thread, so the fragment swap is posted
                    // to the UI thread. Unlike the form path, it replaces through MainActivity,
                    // and the cast throws ClassCastException if the host is another activity.
                    this@apply.requireActivity().runOnUiThread {
                        (this@apply.context as MainActivity).replaceFragment(ProfileFragment.newInstance())
                    }
                }

                override fun didLoginFail() {
                }
            }
        }).commit()
    }

}
