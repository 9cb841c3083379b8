/*
 * Handles email-and-password sign-in and the result of a Google sign-in, then opens the main menu
 * once the backend returns a token. Tapping the next-step button sends the typed credentials
 * through UserViewModel, whose users LiveData is observed here. The Google path saves the returned
 * tokens and calls googleLogin, whose reply arrives through the separate loginGoogle LiveData.
 * Both observers handle a reply the same way: they store the token in RepositorySingleton,
 * MyApplication and shared preferences, or show the server's error in a popup. Listeners and
 * observers are attached in onCreate, so replies posted by the view model reach this activity.
 */
package com.velmerex.delivery.view.client

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.velmerex.delivery.MyApplication
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.ActivityLoginEmailBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.modelmain.UserLoginEmail
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.login.UserViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginEmailActivity : BaseActivity() {

    /**
     * Inflated once, on first access; onCreate reaches it first through setContentView, and every
     * view lookup goes through this same instance.
     */
    private val binding by lazy {
        ActivityLoginEmailBinding.inflate(layoutInflater)
    }
    /**
     * Koin-provided application object; the token is kept in memory here after a successful login.
     */
    private val myApplication: MyApplication by lazy {
        get<MyApplication>()
    }

    private val userViewModel by viewModel<UserViewModel>()
    /**
     * Starts false, matching the closed-eye icon set in onCreate; the click handler flips it
     * before togglePasswordVisibility reads it.
     */
    private var isPasswordVisible = false
    /**
     * Stays null unless singInGoogleCreate finds a Google client id in the settings.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_login_email
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarSpacing(this, false)
        setContentView(binding.root)
        // Runs after setContentView, so the translated texts are applied to views that are already
        // attached.
        Lan.screenLoginEmail(binding, this)

        binding.passImg1.setImageResource(R.drawable.icon_water_eye_closed)
        setClickInit()
        initObserver()
    }

    private fun setClickInit() {
        Helper.setOnClickListenerWithScaleAnimation(binding.loginPhone) {
            // Finishing this screen means Back from the phone login does not return here.
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
        Helper.setOnClickListenerWithScaleAnimation(binding.btnBackLoginEmail) {
            finish()
        }
        Helper.setOnClickListenerWithScaleAnimation(binding.passImg1) {
            isPasswordVisible = !isPasswordVisible
            togglePasswordVisibility()
        }
        Helper.setOnClickListenerWithScaleAnimation(binding.forgotPass) {
            startActivity(Intent(this, ForgotClientActivity::class.java))
        }
        Helper.setOnClickListenerWithScaleAnimation(binding.btnNextStep) {
            // The loader stays up until the users observer hides it on one of its branches; a
            // reply for a successful login hides it before opening the main menu.
            showLoader(true)
            // Field text is sent as typed, with no check here, so empty fields still reach
            // loadUsers.
            val userLoginEmail = UserLoginEmail(binding.editEmail.text.toString(), binding.editTextPass.text.toString())
            userViewModel.loadUsers(userLoginEmail)

        }
    }

    /**
     * HideReturnsTransformationMethod shows the password as plain text, and
     * PasswordTransformationMethod masks it; the icon is swapped to match.
     */
    private fun togglePasswordVisibility() {
        if (isPasswordVisible) {
            binding.editTextPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.passImg1.setImageResource(R.drawable.icon_water_eye)
        } else {
            binding.editTextPass.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.passImg1.setImageResource(R.drawable.icon_water_eye_closed)
        }
        val editText = binding.editTextPass.text
        // Changing the transformation method can move the cursor, so it is put back at the end;
        // for eight typed characters the selection becomes index 8.
        editText?.let { binding.editTextPass.setSelection(it.length) }
    }

    private fun initObserver() {
        userViewModel.users.observe(this) { result ->
            when (result) {
                is DataResult.Success-> {
                    // The cast throws ClassCastException if the reply data is not a ResponsLogin.
                    val responseData = result.data as ResponsLogin
                    // A login counts as successful only when success is true and error is null;
                    // data and its token are then required to be non-null by the !! calls.
                    if (responseData.success == true && responseData.error == null) {
                        showLoader(false)
                        RepositorySingleton.getInstance()!!.setToken(responseData.data!!.token.toString())
                        myApplication.token = responseData.data!!.token.toString()
                        MySharedPreferences.saveString(this, "token", responseData.data!!.token.toString())
                        // status_user is written as 0 only on this email path; the Google observer
                        // does not set it.
                        MySharedPreferences.saveInt(this, "status_user", 0)
                        val intent = Intent(applicationContext, MainMenuActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from
                        // the main menu cannot reach the login screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                        // Returning here skips the shared showLoader(false) below, which the
                        // success branch already called.
                        return@observe
                    } else if (responseData.errors == null){
                        responseData.error?.let {
                            this.filedPoPap(it, Lan.getTranslation("attention", this))
                        }
                    } else {
                        responseData.message?.let {
                            this.filedPoPap(it, Lan.getTranslation("attention", this))
                        }
                    }
                    showLoader(false)
                }

                is DataResult.Error -> {
                    // Network or parsing failures show the exception message with an empty title.
                    result.exception.message?.let { this.filedPoPap(it, "") }
                    showLoader(false)
                }
            }
        }
        // Mirrors the users observer for replies to googleLogin, with the same success test and
        // token storage.
        userViewModel.loginGoogle.observe(this) { result ->
            when (result) {
                is DataResult.Success -> {
                    val responseData = result.data as ResponsLogin
                    if (responseData.success == true && responseData.error == null) {
                        showLoader(false)
                        RepositorySingleton.getInstance()!!.setToken(responseData.data!!.token.toString())
                        myApplication.token = responseData.data!!.token.toString()
                        MySharedPreferences.saveString(this, "token", responseData.data!!.token.toString())
                        val intent = Intent(applicationContext, MainMenuActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                        return@observe
                    } else if (responseData.errors == null){
                        responseData.error?.let {
                            this.filedPoPap(it, Lan.getTranslation("attention", this))
                        }
                    } else {
                        responseData.message?.let {
                            this.filedPoPap(it, Lan.getTranslation("attention", this))
                        }
                    }
                    showLoader(false)
                }

                is DataResult.Error -> {
                    result.exception.message?.let { this.filedPoPap(it, "") }
                    showLoader(false)
                }
            }
        }



    }

    private fun singInGoogleCreate() {
        // The settings object and its data are required non-null by !!. The same googleClientId is
        // passed for both the ID token and the server auth code; a null id leaves gso null.
        val gso = Helper.getSetting(this)!!.data!!.googleClientId?.let {
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(it)
                .requestEmail()
                .requestServerAuthCode(it)
                .build()
        }
        // Build a GoogleSignInClient with the options specified by gso.
        gso?.let { mGoogleSignInClient = GoogleSignIn.getClient(this, it) }
    }

    /**
     * Registered as a field initializer, which satisfies the rule that result launchers be
     * registered before the activity is started.
     */
    private var googleActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {

                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)

                // The Task returned from this call is always completed, no need to attach
                // a listener.


                try {
                    // getResult throws ApiException when Google sign-in failed; the outer catch
                    // below logs it with its status code.
                    val account = task.getResult(ApiException::class.java)

                    val idToken = account.idToken!!

                    // The Google ID token is stored under the same "token" key that a successful
                    // backend reply overwrites.
                    MySharedPreferences.saveString(this, "token", idToken)
                    val authCode = account.serverAuthCode!!
                    // The server auth code is kept under "AUTHCODE"; the !! above requires it to
                    // be non-null.
                    MySharedPreferences.saveString(this, "AUTHCODE", authCode)
                    try {
                        val authCode = account.serverAuthCode!!

                        // The auth code and the value 1 go to the backend, and the reply comes
                        // back through the loginGoogle observer.
                        userViewModel.googleLogin(account.serverAuthCode!!, 1)
                    } catch (e: ApiException) {
                        e.printStackTrace()
                    }


                    Log.d("sing_in", "Google sign in succeeded")
                } catch (e: ApiException) {
                    Log.w("sing_in", "Google sign in failed - $e - ${e.statusCode}")
                }


            }
        }
}
