/*
 * Runs the login screen. Clicking the login button checks the office, user name and password
 * fields in that order. If all three have text, it hides the keyboard, starts a login call on the
 * view model and hands the result stream to a LoginStateObserver bound to this activity. On
 * create, stored preferences can refill the fields and set the remember-me flag. Location
 * permission is checked on every resume: a permissions panel shows while fine or coarse access is
 * missing, and the permission result either hides the panel or offers the app's system settings.
 */
package com.velvito.ambulance.dispatch.ui.activity.login

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import callbacks.LoginOnClickListener
import login.LoginStateObserver
import com.velvito.ambulance.dispatch.R
import com.velvito.ambulance.dispatch.databinding.ActivityLoginBinding
import com.velvito.ambulance.dispatch.ui.activity.changepassword.ChangePasswordActivity
import com.velvito.ambulance.dispatch.ui.activity.forgotpassword.ForgotPasswordActivity
import app.utils.getBooleanPref
import app.utils.getStringPref
import app.utils.showMessage
import app.utils.startActivity

@Suppress("DEPRECATION")
class LoginActivity : BaseActivity(), View.OnClickListener {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later read
     * shares one view tree.
     */
    private val binding by lazy { ActivityLoginBinding.inflate(layoutInflater) }
    /** The screen's views, as the login result observer reads them. */
    val mB: ActivityLoginBinding get() = binding
    /**
     * Scoped to this activity, so the same view model instance is returned after a configuration
     * change.
     */
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var permissions: List<String>
    /**
     * Tracks the remember-me checkbox. onCreate and the clRemember click set it together with the
     * icon, so flag and icon stay in step.
     */
    var rememberMe = false

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Dispatches on the clicked view's id; a null view matches no branch and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnLogin -> {
                // Each value is trimmed before the check, so whitespace alone counts as empty.
                // Only the first empty field is reported; an office of "  " shows the office
                // message even if the other two fields are blank.
                if (binding.etOfficeName.text.toString().trim().isNotEmpty()) {
                    if (binding.etUserName.text.toString().trim().isNotEmpty()) {
                        if (binding.etPassword.text.toString().trim().isNotEmpty()) {
                            // Clears focus and hides the soft keyboard using the login layout's
                            // window token before the request starts.
                            val loginLayout: View = binding.clLogin
                            loginLayout.clearFocus()
                            val inputMethodManager =
                                loginLayout.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodManager.hideSoftInputFromWindow(loginLayout.windowToken, 0)
                            // Each tap starts a new login call and attaches a new observer tied to
                            // this activity's lifecycle. All three inputs are sent trimmed. If the
                            // stored token is null, toString() turns it into the text "null".
                            viewModel.login(
                                "driver_login", binding.etOfficeName.text.toString().trim(), binding.etUserName.text.toString().trim(),
                                binding.etPassword.text.toString().trim(), "android", getStringPref(this, "fcm_token").toString()
                            ).observe(this@LoginActivity, LoginStateObserver(this@LoginActivity))
                        } else {
                            showMessage(binding.clLogin, "Please enter password")
                        }
                    } else {
                        showMessage(binding.clLogin, "Please enter user name")
                    }
                } else {
                    showMessage(binding.clLogin, "Please enter office name")
                }
            }
            R.id.clRemember -> {
                // Flips the flag and swaps the icon to match. No preference is written here.
                if (!rememberMe) {
                    rememberMe = true
                    binding.ivRememberMe.setImageResource(R.drawable.iv_check)
                } else {
                    rememberMe = false
                    binding.ivRememberMe.setImageResource(R.drawable.view_round_border)
                }
            }
            R.id.tvForgotPassword, R.id.tvChangePassword -> {
                // One branch serves both links and picks the target screen by the clicked id.
                val activityClass = if (view?.id == R.id.tvForgotPassword)
                    ForgotPasswordActivity::class.java else ChangePasswordActivity::class.java
                this@LoginActivity.startActivity(activityClass)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.btnLogin.setOnClickListener(this)
        binding.clRemember.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener(this)
        binding.tvChangePassword.setOnClickListener(this)
        binding.tvSignUp.setOnClickListener(this)
        // The allow link gets its own listener object, which is given this activity.
        binding.tvAllow.setOnClickListener(LoginOnClickListener(this))
        // From API 30 the list leaves out background location, which the platform will not grant
        // in the same request as foreground location. Older versions include all three.
        permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) else listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        // When the remember preference is set, the stored user name, password and office name
        // refill the fields and the box shows as checked.
        if (getBooleanPref(this@LoginActivity, "IS_REMEMBER")) {
            rememberMe = true
            binding.ivRememberMe.setImageResource(R.drawable.iv_check)
            binding.etUserName.setText(getStringPref(this, "USERNAME").toString())
            binding.etPassword.setText(getStringPref(this, "PASSWORD").toString())
            binding.etOfficeName.setText(getStringPref(this, "OFFICE_NAME").toString())
        } else {
            rememberMe = false
            binding.ivRememberMe.setImageResource(R.drawable.view_round_border)
        }

        val spannable = SpannableString(resources.getString(R.string.don_t_have_an_account_sign_up))
        // Colours from character index 23 to the end of the string. A string shorter than 23
        // characters would make setSpan throw IndexOutOfBoundsException.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.purple_200)),
            23, resources.getString(R.string.don_t_have_an_account_sign_up).length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvSignUp.text = spannable
    }

    fun checkLocationPermissions() {
        // Asks only when both coarse and fine access are missing; if either one is granted, the
        // panel is hidden instead. Request code 5001 is matched in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            // Same API 30 split as the permissions list in onCreate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ), 5001
                )
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ), 5001
                )
            }
        } else {
            findViewById<ConstraintLayout>(R.id.cv_permissions).visibility = View.GONE
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            5001 -> {
                // Index 0 is coarse location, the first entry in the requested array. If coarse is
                // granted, the panel is hidden whatever happened to fine. An empty result, as from
                // a cancelled request, matches neither branch.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        findViewById<ConstraintLayout>(R.id.cv_permissions).visibility = View.GONE
                    }
                } else if (grantResults.size > 1 && grantResults[1] == PackageManager.PERMISSION_DENIED) {
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle("Location")
                    builder.setMessage("Please enable your location services in order to login into the system.")

                    // OK closes the dialog and opens the system details screen for this package,
                    // where location can be allowed by hand.
                    builder.setPositiveButton("OK") { dialog, _ ->
                        dialog.dismiss()
                        val intent = Intent(
                            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)
                        )
                        startActivity(intent)
                    }
                    val dialog = builder.create()
                    dialog.show()
                }
            }
            // A result with code 2000 runs the permission check again.
            2000 -> checkLocationPermissions()
            else -> print("x is neither 1 nor 2")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including coming back from the settings page. With
        // both permissions granted, the panel is hidden and checkLocationPermissions takes its
        // hide branch.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            findViewById<ConstraintLayout>(R.id.cv_permissions).visibility = View.GONE
            checkLocationPermissions()
        } else {
            // Either permission still missing keeps the panel visible, so the user can ask again
            // through the allow link.
            findViewById<ConstraintLayout>(R.id.cv_permissions).visibility = View.VISIBLE
        }
    }
}
