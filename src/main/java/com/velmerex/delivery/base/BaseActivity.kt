/*
 * Shared base for the app's activities. It implements CommunicationInterface so attached fragments
 * can reach its loader, popups, logout and exit. It also hides the keyboard on each resume, shows
 * styled PopupDialog messages and restarts navigation in a fresh task. Logging out runs a
 * confirmation dialog, then a Google sign-out, then exitAll. exitAll clears settings, refreshes
 * FCM, removes the stored token, starts StartActivity as the new task root and finishes this
 * activity's affinity. Subclasses supply a layout id, and showLoader relies on that layout
 * containing the loader view.
 */
package com.velmerex.delivery.base

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.saadahmedsoft.popupdialog.PopupDialog
import com.saadahmedsoft.popupdialog.Styles
import com.saadahmedsoft.popupdialog.listener.OnDialogButtonClickListener
import com.velmerex.delivery.MainActivity
import com.velmerex.delivery.R
import com.velmerex.delivery.StartActivity
import com.velmerex.delivery.api.modelApi.address.ResponsAddress
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.view.client.MainMenuActivity

abstract class BaseActivity : AppCompatActivity(), CommunicationInterface {

    /**
     * Each concrete activity must return its layout resource id.
     */
    abstract fun getLayoutResourceId(): Int

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a soft keyboard still open on the focused view is closed when
        // the activity returns to the foreground.
        hideKeyboard(this)
    }

    private fun hideKeyboard(activity: AppCompatActivity) {
        val imm: InputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        var view: View? = activity.currentFocus
        // currentFocus is null when no view holds focus, and then there is no window token to hide
        // the keyboard from.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * The current layout must contain a ConstraintLayout with id loader, otherwise the lookup
     * yields null and setting visibility throws; GONE also removes it from layout space.
     */
    override fun showLoader(show: Boolean) {
        if (show) findViewById<ConstraintLayout>(R.id.loader).visibility =
            View.VISIBLE else findViewById<ConstraintLayout>(R.id.loader).visibility = View.GONE
    }

    /**
     * Lets fragments reach the hosting activity through CommunicationInterface.
     */
    override fun getActivityMy(): AppCompatActivity {
        return this
    }

    /**
     * The non-cancelable dialog uses translated texts, and the caller's listener decides what each
     * button does.
     */
    fun gpsNotOn(onDialogButtonClickListener: OnDialogButtonClickListener) {
        PopupDialog.getInstance(this)
            .setStyle(Styles.IOS)
            .setHeading(Lan.getTranslation("attention", this))
            .setDescription(Lan.getTranslation("you-havent-given-the-necessary-permission", this))
            .setPositiveButtonText(Lan.getTranslation("you-havent-given-the-necessary-permission", this))
            .setNegativeButtonText(Lan.getTranslation("exit", this))
            .setPositiveButtonTextColor(R.color.main_color)
            .setCancelable(false)
            .showDialog(onDialogButtonClickListener,
            )
    }

    /**
     * Failure-style popup with a fixed Ok button and a timeout of 5; it is not cancelable, so it
     * closes through its button or the timeout.
     */
    override fun filedPoPap(message: String, title: String) {
        PopupDialog.getInstance(this)
            .setStyle(Styles.FAILED)
            .setHeading(title)
            .setDescription(message)
            .setDismissButtonText("Ok")
            .setTimeout(5)
            .setCancelable(false)
            .setDismissButtonBackground(R.color.main_color)
            .showDialog(object : OnDialogButtonClickListener() {

                // Only defers to the library's default dismiss handling.
                override fun onDismissClicked(dialog: Dialog) {
                    super.onDismissClicked(dialog)

                }
            })
    }

    /**
     * Same as filedPoPap except for the SUCCESS style.
     */
    override fun successPoPap(message: String, title: String) {
        PopupDialog.getInstance(this)
            .setStyle(Styles.SUCCESS)
            .setHeading(title)
            .setDescription(message)
            .setDismissButtonText("Ok")
            .setTimeout(5)
            .setCancelable(false)
            .setDismissButtonBackground(R.color.main_color)
            .showDialog(object : OnDialogButtonClickListener() {

                override fun onDismissClicked(dialog: Dialog) {
                    super.onDismissClicked(dialog)

                }
            })
    }

    /**
     * Two-choice prompt: buttonYes is the positive button and buttonNo becomes the dismiss button,
     * and all clicks go to the caller's listener.
     */
    fun dialogListener(message: String, title: String, buttonYes: String, buttonNo: String, onDialogButtonClickListener: OnDialogButtonClickListener) {

        PopupDialog.getInstance(this)
            .setStyle(Styles.IOS)
            .setHeading(title)
            .setDescription(message)
            .setPositiveButtonText(buttonYes)
            .setDismissButtonText(buttonNo)
            .setPositiveButtonTextColor(R.color.white)
            .setCancelable(false)
            .setDismissButtonBackground(R.color.main_color)
            .showDialog(onDialogButtonClickListener)
    }

    /**
     * Alert-style popup with a fixed Ok button and the same timeout as the other message popups.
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
            .setDismissButtonBackground(R.color.main_color)
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onDismissClicked(dialog: Dialog) {
                    super.onDismissClicked(dialog)
                }
            })
    }

    fun getAddresses(): ResponsAddress {
        // The non-null cast throws if getObject returns null or an object other than
        // ResponsAddress, so an address must already be stored under "address".
        var address = com.velmerex.delivery.utils.MySharedPreferences.getObject(this, "address", ResponsAddress::class.java) as ResponsAddress
        return address
    }

    /**
     * Asks for confirmation first; nothing is cleared unless the user picks Log out.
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
                    dialog.dismiss()
                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build()
                    // The client is built from default sign-in options plus email so it can sign
                    // out the current Google account.
                    val mGoogleSignInClient = GoogleSignIn.getClient(this@BaseActivity, gso)
                    // Leave the account whether or not the Google sign-out succeeds
                    mGoogleSignInClient.signOut()
                        .addOnCompleteListener(this@BaseActivity) {
                            exitAll()
                        }
                        .addOnFailureListener {
                            exitAll()
                        }
                }

                // Cancel only closes the dialog, and the session stays as it was.
                override fun onNegativeClicked(dialog: Dialog) {
                    super.onNegativeClicked(dialog)
                    dialog.dismiss()
                }
            })
    }

    /**
     * Ends the session: settings are cleared and FCM is refreshed before the restart.
     */
    fun exitAll() {
        com.velmerex.delivery.utils.GetSettings.clearSetting(this)
        Helper.refreshFCM(this)
        val mStartActivity = Intent(applicationContext, StartActivity::class.java)
        // CLEAR_TASK with NEW_TASK makes StartActivity the root of a fresh task and discards the
        // existing back stack.
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // Removing the token before the restart means StartActivity opens without a stored session
        // token.
        com.velmerex.delivery.utils.MySharedPreferences.removeKey(applicationContext, "token")
        startActivity(mStartActivity)

        // finishAffinity closes this activity and the ones below it sharing its affinity.
        exitMain()
    }

    /**
     * Restarts at StartActivity like exitAll, but keeps settings, FCM state and the stored token.
     */
    fun exitAllNotResetToken() {

        val mStartActivity = Intent(applicationContext, StartActivity::class.java)
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

        startActivity(mStartActivity)

        exitMain()
    }

    /**
     * Always clears settings. reload=true opens StartActivity and removes the token, while
     * reload=false opens MainActivity with the token kept; unlike exitAll it does not call
     * exitMain.
     */
    fun reloadApp(reload: Boolean) {
        com.velmerex.delivery.utils.GetSettings.clearSetting(this)
        Intent(applicationContext, StartActivity::class.java)
        var mStartActivity: Intent
        if (reload) {
            mStartActivity = Intent(applicationContext, StartActivity::class.java)
        } else {
            mStartActivity = Intent(applicationContext, MainActivity::class.java)
        }

        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        if (reload) com.velmerex.delivery.utils.MySharedPreferences.removeKey(applicationContext, "token")
        startActivity(mStartActivity)


    }

    /**
     * Makes MainMenuActivity the root of a fresh task without clearing any stored data.
     */
    fun reloadAppStartMainClient() {

        val mStartActivity = Intent(applicationContext, MainMenuActivity::class.java)
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

        startActivity(mStartActivity)
    }

    /**
     * Google sign-out without a confirmation dialog, followed by exitAll whether the sign-out
     * completes or fails.
     */
    fun exitDeleteProfile() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        mGoogleSignInClient.signOut()
            .addOnCompleteListener(this) {
                exitAll()
            }
            .addOnFailureListener {
                exitAll()
            }
    }

    override fun exitMain() {
        finishAffinity()
    }

    private fun refreshFCM() {
    }
}
