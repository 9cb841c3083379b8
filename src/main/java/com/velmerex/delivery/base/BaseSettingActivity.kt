/*
 * Base for settings screens: it inflates the layout a subclass names, keeps a loader overlay,
 * shows popup dialogs through one popup library, and runs logout. onCreate must set the content
 * view before it touches the loader, because showLoader finds the loader by id in the current
 * layout. Logout runs from the logOut prompt, through Google sign-out, to exitAll. exitAll clears
 * stored settings and the token, starts StartActivity in a fresh task and closes this task through
 * exitMain. exitDeleteProfile takes the same path without asking first.
 */
package com.velmerex.delivery.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.saadahmedsoft.popupdialog.PopupDialog
import com.saadahmedsoft.popupdialog.Styles
import com.saadahmedsoft.popupdialog.listener.OnDialogButtonClickListener
import com.velmerex.delivery.R
import com.velmerex.delivery.StartActivity
import com.velmerex.delivery.api.modelApi.address.ResponsAddress
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.utils.GetSettings
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.MySharedPreferences

/**
 * Implements CommunicationInterface so that code holding only that interface can drive any
 * subclass screen.
 */
abstract class BaseSettingActivity : AppCompatActivity(), CommunicationInterface {




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the non-login look; it runs before setContentView because it only works on the
        // window and decor view, not the inflated layout.
        updateStatusBarSpacing(false)
        setContentView(getLayoutResourceId())

        // Starts with the loader hidden; the layout from getLayoutResourceId must contain a
        // ConstraintLayout with id loader, or this lookup fails.
        showLoader(false)

    }

    override fun onResume() {
        super.onResume()
        // Closes any keyboard still open when the screen comes back to the front.
        hideKeyboard()
    }

    /**
     * Layout resource inflated in onCreate; it must include the loader view.
     */
    abstract fun getLayoutResourceId(): Int


    private fun AppCompatActivity.hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus
        // The keyboard is hidden through the focused view's window token, so nothing happens when
        // no view has focus.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

    }


    /**
     * Looks up R.id.loader on every call, so it works only after setContentView; GONE also frees
     * the space the loader takes in the layout.
     */
    override fun showLoader(show: Boolean) {
        if (show) {
            findViewById<ConstraintLayout>(R.id.loader).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.loader).visibility = View.GONE
        }
    }






    /**
     * Hands interface callers this activity to use as their context.
     */
    override fun getActivityMy(): AppCompatActivity {
        return this@BaseSettingActivity
    }


    /**
     * Failure-style popup with a single Ok button; tapping outside does not close it, and it is
     * given a timeout of 5.
     */
    override fun filedPoPap(message: String, title: String) {
            PopupDialog.getInstance(this)
                .setStyle(Styles.FAILED)
                .setHeading(title)
                .setDescription(message)
                .setDismissButtonText("Ok")
                .setTimeout(5)
                .setCancelable(false)
                .setDismissButtonBackground(R.drawable.button_frame_blue_large)
                .showDialog(object : OnDialogButtonClickListener() {
                    override fun onDismissClicked(dialog: Dialog) {
                        super.onDismissClicked(dialog)
                    }
                })
    }

    /**
     * Same setup as filedPoPap, but in the success style.
     */
    override fun successPoPap(message: String, title: String) {
        PopupDialog.getInstance(this)
            .setStyle(Styles.SUCCESS)
            .setHeading(title)
            .setDescription(message)
            .setDismissButtonText("Ok")
            .setTimeout(5)
            .setCancelable(false)
            .setDismissButtonBackground(R.drawable.button_frame_blue_large)
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onDismissClicked(dialog: Dialog) {
                    super.onDismissClicked(dialog)
                }
            })
    }

    /**
     * Two-button prompt whose yes and no actions come entirely from the caller's listener; tapping
     * outside does not close it.
     */
    fun dialogListener(
        message: String,
        title: String,
        buttonYes: String,
        buttonNo: String,
        onDialogButtonClickListener: OnDialogButtonClickListener
    ) {
        PopupDialog.getInstance(this)
            .setStyle(Styles.IOS)
            .setHeading(title)
            .setDescription(message)
            .setPositiveButtonText(buttonYes)
            .setDismissButtonText(buttonNo)
            .setPositiveButtonTextColor(R.color.white)
            .setCancelable(false)
            .setDismissButtonBackground(R.drawable.button_frame_blue_large)
            .showDialog(onDialogButtonClickListener)
    }

    /**
     * Alert-style notice with an Ok button and the same timeout and non-cancelable setup as the
     * other single-button popups.
     */
    fun dialogInfo(message: String, title: String, buttonYes: String) {
        PopupDialog.getInstance(this)
            .setStyle(Styles.ALERT)
            .setHeading(title)
            .setDescription(message)
            .setDismissButtonText("Ok")
            .setTimeout(5)
            .setCancelable(false)
            .setDismissButtonTextColor(R.color.white)
            .setDismissButtonBackground(R.drawable.button_frame_blue_large)
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onDismissClicked(dialog: Dialog) {
                    super.onDismissClicked(dialog)
                }
            })
    }

    /**
     * Reads the object stored under the key address and deserializes it as ResponsAddress; the
     * nullable return leaves the case with no stored address to callers.
     */
    fun getAddresses(): ResponsAddress? {
        return MySharedPreferences.getObject(
            this,
            "address",
            ResponsAddress::class.java
        )
    }


    /**
     * Asks for confirmation first; nothing is cleared unless the positive button is pressed.
     */
    override fun logOut() {

        PopupDialog.getInstance(this)
            .setStyle(Styles.IOS)
            .setHeading("WARNING")
            .setDescription("Are you sure you want to logout of your account")
            .setPositiveButtonText("Log out")
            .setNegativeButtonText("Cancel")
            .setPositiveButtonTextColor(R.color.main_grey)
            .setNegativeButtonTextColor(R.color.main_color)
            .setCancelable(false)
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onPositiveClicked(dialog: Dialog) {
                    super.onPositiveClicked(dialog)
                    // Closes the prompt before the asynchronous sign-out starts.
                    dialog.dismiss()

                    // Default sign-in options with email, used only to get a client whose signOut
                    // ends the Google session.
                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build()
                    val mGoogleSignInClient: GoogleSignInClient =
                        GoogleSignIn.getClient(this@BaseSettingActivity, gso)
                    // Both listeners call exitAll, so the local logout still happens when Google
                    // sign-out fails.
                    mGoogleSignInClient.signOut()
                        .addOnCompleteListener(this@BaseSettingActivity) {
                            exitAll()
                        }
                        .addOnFailureListener {
                            exitAll()
                        }


                }

                override fun onNegativeClicked(dialog: Dialog) {

                    super.onNegativeClicked(dialog)
                    // Cancel only closes the dialog and leaves the session as it is.
                    dialog.dismiss()

                }
            })
    }

    /**
     * Steps run in order: settings are cleared, FCM is refreshed, the token is removed,
     * StartActivity is launched, and only then are this task's activities finished.
     */
    fun exitAll() {
        GetSettings.clearSetting(this@BaseSettingActivity)
        Helper.refreshFCM(this@BaseSettingActivity)
        val intent = Intent(applicationContext, StartActivity::class.java)
        // NEW_TASK together with CLEAR_TASK makes StartActivity the root of a new task and clears
        // the task's existing activities, so Back cannot return to a logged-in screen.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        // The token is removed before startActivity is called.
        MySharedPreferences.removeKey(this@BaseSettingActivity.applicationContext, "token")
        startActivity(intent)
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity.
        exitMain()
    }
    /**
     * Same Google sign-out as the confirmed logout, but with no prompt; exitAll runs whether
     * sign-out succeeds or fails.
     */
    fun  exitDeleteProfile(){
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val mGoogleSignInClient: GoogleSignInClient =
            GoogleSignIn.getClient(this@BaseSettingActivity, gso)
        mGoogleSignInClient.signOut()
            .addOnCompleteListener(this@BaseSettingActivity) {
                exitAll()
            }
            .addOnFailureListener { exitAll() }
    }

    override fun exitMain() {

        finishAffinity()
    }

    private fun refreshFCM() {
    }
}
