/*
 * Hosts the courier's bottom-navigation screen and keeps the location foreground service running
 * while the screen exists. onCreate binds the bottom bar to the nav host and sets translated tab
 * titles, which onResume sets again. It then checks location permissions, starting LocationService
 * once all are granted, asks for notification permission on API 33+, and registers a local
 * receiver for "route_action". The permission result either starts the service or shows a dialog
 * that offers logout or the app's settings page, and onRestart repeats the check while the service
 * is not running. onDestroy stops the service and unregisters the receiver.
 */
package com.velmerex.delivery.view.courier

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.saadahmedsoft.popupdialog.listener.OnDialogButtonClickListener
import com.velmerex.delivery.MainActivity
import com.velmerex.delivery.R
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.ActivityCourierMainMenuBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.service.LocationService
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences

class CourierMainMenuActivity : BaseActivity() {
    /**
     * Request code that lets onRequestPermissionsResult match the result of the request made in
     * checkPermissionsAndStartService.
     */
    private val REQUEST_CODE_PERMISSIONS = 1001
    private val binding by lazy { ActivityCourierMainMenuBinding.inflate(layoutInflater) }
    /**
     * Returns the id of the inflated root view rather than a layout resource; onCreate sets the
     * content view directly from binding.
     */
    override fun getLayoutResourceId(): Int = binding.root.id
    /**
     * Assigned in onCreate; the receiver uses safe calls on it.
     */
    var navController: NavController? = null

    override fun onDestroy() {
        super.onDestroy()
        // Each cleanup has its own try, so a failure while stopping the service does not skip
        // unregistering the receiver. Reading the lateinit receiver before onCreate assigns it
        // throws, and that is also swallowed here.
        try {
            stopLocationService()
        }catch (e:Exception){}
        try {
            localBroadcastManager.unregisterReceiver(receiver)
        }catch (e:Exception){}
    }

    /**
     * Assigned in onCreate, which always runs before onResume reads it.
     */
    lateinit var navView: BottomNavigationView
    override fun onResume() {
        super.onResume()
        // Titles are set again on every resume, so a change in what Lan.getTranslation returns
        // shows up when the screen comes back.
        navView.menu.findItem(R.id.navigation_courier_orders).title = Lan.getTranslation("orders", this)
        navView.menu.findItem(R.id.navigation_courier_checklist).title = Lan.getTranslation("checklist", this)
        navView.menu.findItem(R.id.navigation_courier_route).title = Lan.getTranslation("route", this)
        navView.menu.findItem(R.id.navigation_courier_history).title = Lan.getTranslation("history", this)
        navView.menu.findItem(R.id.navigation_courier_settings).title = Lan.getTranslation("settings", this)
    }

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarSpacing(false)
        setContentView(binding.root)
        navView = binding.navCourierView
        // The nav host fragment only exists after setContentView, so this lookup must follow it.
        navController = findNavController(R.id.fragmentCourierMain)
        navView.setupWithNavController(navController!!)
        navView.menu.findItem(R.id.navigation_courier_orders).title = Lan.getTranslation("orders", this)
        navView.menu.findItem(R.id.navigation_courier_checklist).title = Lan.getTranslation("checklist", this)
        navView.menu.findItem(R.id.navigation_courier_route).title = Lan.getTranslation("route", this)
        navView.menu.findItem(R.id.navigation_courier_history).title = Lan.getTranslation("history", this)
        navView.menu.findItem(R.id.navigation_courier_settings).title = Lan.getTranslation("settings", this)

        // The permission request result comes back through onRequestPermissionsResult, not through
        // the launcher registered below.
        checkPermissionsAndStartService()
        // Registration has to happen before the activity reaches STARTED, so it is done in
        // onCreate; the granted flag is ignored.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { _: Boolean -> }
        //проверяем есть ли разрешения(android 13
        if (Build.VERSION.SDK_INT >= 33) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, hence the version
            // guard.
            if (checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
               requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                intent.getStringExtra("action")?.let {
                    Log.e("open", it)
                }
                // Only the "open" action navigates; any other value is just logged above.
                if (intent.getStringExtra("action") == "open") {
                    Log.e("startRout", "start")
                    // After 200 ms on the main thread, the current destination is popped and the
                    // route tab is opened, so the route replaces the current screen instead of
                    // being stacked on it.
                    Handler(Looper.getMainLooper()).postDelayed({
                        navController?.popBackStack()
                        navController?.navigate(R.id.navigation_courier_route)
                    }, 200)
                }
            }
        }
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        // Only broadcasts sent through LocalBroadcastManager inside this app with action
        // "route_action" reach the receiver; onDestroy unregisters it.
        localBroadcastManager.registerReceiver(receiver, IntentFilter("route_action"))
    }

    private lateinit var localBroadcastManager: LocalBroadcastManager
    private lateinit var receiver: BroadcastReceiver
    private fun checkPermissionsAndStartService() {
        // API 34+ adds FOREGROUND_SERVICE_LOCATION; the two lower branches request the same fine
        // and coarse pair. For example, on API 33 only those two are checked.
        val permissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Android 14+ (API 34+)
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                "android.permission.FOREGROUND_SERVICE_LOCATION"
            )
        } else if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.R) {
            // Android 11 and lower (API <= 30)
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        } else {
            // Android 12, 12L, 13 (API 31-33)
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        }

        // Only permissions not yet granted are requested. For example, on API 34 with both
        // location permissions already held, just FOREGROUND_SERVICE_LOCATION is asked for.
        val permissionsToRequest = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }

        if (permissionsToRequest.isNotEmpty()) {
            // The answer arrives in onRequestPermissionsResult with REQUEST_CODE_PERMISSIONS.
            ActivityCompat.requestPermissions(this, permissionsToRequest.toTypedArray(), REQUEST_CODE_PERMISSIONS)
        } else {
            // Все разрешения уже выданы, запускаем сервис
            startLocationService()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Skips the check when Helper reports the service as running, so returning to the screen
        // neither asks again nor starts it twice.
        if (!Helper.isServiceRunning(LocationService::class.java, applicationContext)) {
            checkPermissionsAndStartService()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // An empty result (request cancelled) is neither granted nor denied, so nothing is done;
            // onRestart asks again while the service is not running.
            if (grantResults.isEmpty()) return
            // Covers only the subset that was requested, so a single denial counts as not granted.
            val granted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (granted) {
                // Разрешения получены, запускаем сервис
                startLocationService()
            } else {
                // Разрешения не выданы
                gpsNotOn(onDialogButtonClickListener = object : OnDialogButtonClickListener() {

                    // Positive choice: removes the stored "token" key, opens MainActivity in a
                    // fresh task and calls exitMain.
                    override fun onPositiveClicked(dialog: Dialog) {
                        super.onPositiveClicked(dialog)
                        dialog.dismiss()
                        val intent = Intent(
                            applicationContext,
                            MainActivity::class.java
                        )
                        // NEW_TASK together with CLEAR_TASK removes the task's existing
                        // activities, including this one, before MainActivity starts.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        MySharedPreferences.removeKey(applicationContext, "token")
                        startActivity(intent)
                        exitMain()

                    }

                    // Negative choice: opens this app's system details page so the user can grant
                    // the permissions there; on return, onRestart checks again.
                    override fun onNegativeClicked(dialog: Dialog) {
                        super.onNegativeClicked(dialog)
                        dialog.dismiss()
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }

                })


            }
        }
    }

    private fun startLocationService() {
        // On API 26+ this starts the service as a foreground service, which requires
        // LocationService to call startForeground soon after starting.
        ContextCompat.startForegroundService(this, Intent(this, LocationService::class.java))
    }

    private fun stopLocationService() {
        stopService(Intent(this, LocationService::class.java))
    }
}
