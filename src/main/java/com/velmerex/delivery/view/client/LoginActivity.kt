/*
 * Runs the login screen, which offers three ways in: phone number with a one-time code, Google
 * account, and email. The phone field is bound to a country-code picker whose validity check
 * enables the next-step button, and tapping it sends the full number to sendOtp. The phone
 * observer then opens EnterCodeActivity with the same number once the server reports success. The
 * Google route builds a sign-in client in onCreate, launches its intent, stores the returned
 * tokens and sends the server auth code to googleLogin. The users and loginGoogle observers both
 * save the session token in three places and open MainMenuActivity in a fresh task, or show a
 * popup on failure.
 */
package com.velmerex.delivery.view.client

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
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
import com.velmerex.delivery.databinding.ActivityLoginBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.login.UserViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity() {
    override fun getLayoutResourceId(): Int = R.layout.activity_login


    //===VIEW_MODEL===
    private val userViewModel: UserViewModel by viewModel<UserViewModel>()
    /**
     * Injected through Koin; its token field is set alongside RepositorySingleton and shared
     * preferences on each successful login.
     */
    private val myApplication: MyApplication by inject()
    /**
     * Null until singInGoogleCreate runs in onCreate; googleActivityForResult dereferences it with
     * !!, so it must not be called before onCreate.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null

    /**
     * Inflated on first access, which is binding.root in onCreate; every later use shares this one
     * instance.
     */
    private val binding: ActivityLoginBinding by lazy {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.updateStatusBarSpacing(false)
        setContentView(binding.root)
        // The button starts disabled, and only the validity listener set in setClickInit turns it
        // on, once the picker accepts the number.
        Helper.buttonCheck(binding.btnNextStep, false)
        Lan.screenLogin(binding, this)
        // Registers the observers for the users and Google login results; the observer for the OTP
        // request is registered further down in onCreate.
        initObserver()

        // Ensure the EditText can get focus
        binding.editTextPhone.isFocusable = true
        binding.editTextPhone.isFocusableInTouchMode = true
        binding.editTextPhone.requestFocus()

        setClickInit()
        singInGoogleCreate()
        // Receives the sendOtp response. The number passed on is built exactly as in the request,
        // so the code screen gets the number the code was sent to: country code "380" with "50 123
        // 4567" typed gives "380501234567".
        userViewModel.phone.observe(this) { response ->
            when (response) {
                is DataResult.Success -> {
                    // Успешный результат
                    val data = response.data as ResponsLogin
                    if (data.success == true && data.errors == null) {
                        var intent = Intent(this, EnterCodeActivity::class.java)
                        intent.putExtra("phone", binding.ccp.selectedCountryCode + binding.editTextPhone.text.toString().replace(" ", "").replace("\n", ""))
                        intent.putExtra("loginPhone", true)
                        startActivity(intent)
                        // Finishing here removes the login screen from the back stack once the
                        // code screen is open.
                        finish()
                    } else {
                        data.message?.let { filedPoPap(it, Lan.getTranslation("attention", this)) }
                    }
                    // The loader is hidden on every outcome; it was shown by the next-step click.
                    showLoader(false)
                }

                is DataResult.Error -> {
                    // Ошибка
                    response.exception.message?.let { filedPoPap(it, Lan.getTranslation("attention", this)) }
                    showLoader(false)
                }

            }
        }
    }


    // Создаем клиент Google Sign In

    private fun singInGoogleCreate() {
        // Настройка параметров входа через Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .requestServerAuthCode("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .build()
        // signOut right after building the client clears the previously signed-in account, so the
        // next sign-in intent asks for an account again instead of reusing the old one.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        mGoogleSignInClient!!.signOut()
    }

    // Обрабатываем результат входа через Google Sign In
    @SuppressLint("SuspiciousIndentation")
    private val googleActivityResultLauncher = registerForActivityResult<Intent, androidx.activity.result.ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Only RESULT_OK is handled, so a cancelled account chooser leaves the screen
                // unchanged.
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    // getResult throws ApiException when sign-in failed; the outer catch logs it
                    // together with its status code.
                    val account = task.getResult(ApiException::class.java)
                    //Получем токен и кодаутена  потом сохранем
                    MySharedPreferences.saveString(this, "token", account.idToken!!)
                    MySharedPreferences.saveString(this, "AUTHCODE", account.serverAuthCode!!)
                    account.serverAuthCode!!
                    try {
                        if (account != null) {
                            // Only the server auth code goes to the backend, together with the
                            // constant 1; the reply arrives through the loginGoogle observer.
                            userViewModel.googleLogin(account.serverAuthCode!!, 1)

                        }
                    } catch (e: ApiException) {
                        e.printStackTrace()
                    }
                    Log.d("sing_in", "Google sign")
                } catch (e: ApiException) {
                    Log.w("sing_in", "Google sign in failed - $e - ${e.statusCode}")
                }
            }
    }


    // При нажатии "Войти через гугле"
    fun googleActivityForResult() {
        // Called from the Google button; the result comes back through
        // googleActivityResultLauncher.
        val signInIntent = mGoogleSignInClient!!.signInIntent
        googleActivityResultLauncher.launch(signInIntent)
    }

    private fun showKeyboard() {
        // Принудительно показываем клавиатуру
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the soft keyboard to show for the focused phone field.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    private fun setClickInit() {
        Helper.setOnClickListenerWithScaleAnimation(binding.btnBackLogin) { finish() }
        // Simple debounce: a tap disables the button and the runnable turns it back on after 200
        // ms, so a second tap inside that window is ignored and does not launch a second sign-in
        // intent.
        binding.loginGoogle.also { it ->
            val runnable: Runnable = Runnable { it.isEnabled = true }

            Helper.setOnClickListenerWithScaleAnimation(it) {
                // Проверяем, включена ли кнопка

                if (it.isEnabled) {
                    it.isEnabled = false // Блокируем кнопку
                    it.postDelayed(runnable, 200) // Разблокируем через 200 мс
                    googleActivityForResult()
                }
            }
        }
        //Регистрация вход по Email
        binding.loginEmail.also {
            Helper.setOnClickListenerWithScaleAnimation(it) {
                // The email route replaces this screen rather than stacking on top of it.
                startActivity(Intent(this@LoginActivity, LoginEmailActivity::class.java))
                finish()
            }
        }
        // Регистрация CountryCodePicker
        binding.ccp.registerCarrierNumberEditText(binding.editTextPhone)
        binding.ccp.setNumberAutoFormattingEnabled(true)
        // Fires each time validity changes, so the button follows the number as the user edits it.
        binding.ccp.setPhoneNumberValidityChangeListener { isValid -> Helper.buttonCheck(binding.btnNextStep, isValid) }
        //Нажали перейти к вносу кода
        binding.btnNextStep.also {
            Helper.setOnClickListenerWithScaleAnimation(it) {
                // The loader stays visible until the phone observer handles either a success or an
                // error.
                showLoader(true)
                userViewModel.sendOtp(binding.ccp.selectedCountryCode + binding.editTextPhone.text.toString().replace(" ", "").replace("\n", ""))
            }
        }
    }


    private fun initObserver() {
        // Success needs success == true and error == null. On success the token is stored in the
        // repository singleton, the application and preferences, and the user is sent to the main
        // menu.
        userViewModel.users.observe(this@LoginActivity) { result ->
            when (result) {
                is DataResult.Success -> {
                    // Успешный результат
                    val data = result.data as ResponsLogin
                    if (data.success == true && data.error == null) {
                        showLoader(false)
                        //===Запоминаем что пользователь использует приложении и держим его вошедшим до тех пора пока не выйдет
                        RepositorySingleton.instance!!.token = data.data!!.token.toString()
                        myApplication.token = data.data!!.token.toString()
                        MySharedPreferences.saveString(this@LoginActivity, "token", data.data!!.token.toString())
                        //===запоминаем статус пользователя не активен
                        MySharedPreferences.saveInt(this@LoginActivity, "status_user", 0)
                        val intent = Intent(applicationContext, MainMenuActivity::class.java)
                        // CLEAR_TASK with NEW_TASK removes every activity in the current task, so
                        // pressing Back in MainMenuActivity cannot return to the login screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                    } else {
                        // Chooses which text to show: with no errors the error field is used,
                        // otherwise message. If the chosen field is null no popup appears, but the
                        // loader is still hidden.
                        if (data.errors == null) {
                            data.error?.let {
                                filedPoPap(
                                    it, Lan.getTranslation(
                                        "attention", this@LoginActivity
                                    )
                                )
                            }
                        } else {
                            data.message?.let { filedPoPap(it, Lan.getTranslation("attention", this@LoginActivity)) }
                        }
                        showLoader(false)
                    }
                }

                is DataResult.Error -> {
                    result.exception.message?.let { filedPoPap(it, Lan.getTranslation("attention", this@LoginActivity)) }
                    showLoader(false)
                }
            }
        }

        // Handles the backend reply to googleLogin the same way as the users observer, except that
        // status_user is not written.
        userViewModel.loginGoogle.observe(this@LoginActivity) { result ->
            when (result) {
                is DataResult.Success -> {
                    // Успешный результат
                    val data = result.data as ResponsLogin
                    if (data.success == true && data.error == null) {
                        showLoader(false)
                        Log.e("loginGoogelGood", "Good")
                        RepositorySingleton.instance!!.token = data.data!!.token.toString()
                        myApplication.token = data.data!!.token.toString()
                        MySharedPreferences.saveString(this@LoginActivity, "token", data.data!!.token.toString())
                        val intent = Intent(applicationContext, MainMenuActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                    } else {
                        // Uses the same choice between error and message as the users observer
                        // above.
                        if (data.errors == null) {
                            data.error?.let {
                                filedPoPap(
                                    it, Lan.getTranslation(
                                        "attention", this@LoginActivity
                                    )
                                )
                            }
                        } else {
                            data.message?.let { filedPoPap(it, Lan.getTranslation("attention", this@LoginActivity)) }
                        }
                        showLoader(false)
                    }
                }

                is DataResult.Error -> {
                    // A failed request shows the exception text when it has one; the loader is
                    // hidden either way.
                    result.exception.message?.let { filedPoPap(it, Lan.getTranslation("attention", this@LoginActivity)) }
                    showLoader(false)
                }
            }
        }
    }

}
