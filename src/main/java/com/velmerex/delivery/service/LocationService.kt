/*
 * Keeps a location notification up for as long as the service lives and turns every location fix
 * into a send on one shared web socket. onCreate posts the notification, opens the socket, then
 * sends each provider's last known fix and subscribes to GPS and network updates. The listener
 * routes each fix to sendLocation. The webSocket field is shared between main-thread location
 * callbacks and OkHttp's close and failure callbacks, so openSocket, dropSocket and sendLocation
 * are synchronized. onDestroy unsubscribes before closing the socket, so no later fix can reopen
 * it.
 */
package com.velmerex.delivery.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.google.gson.JsonObject
import com.velmerex.delivery.R
import com.velmerex.delivery.api.ApiConfig
import com.velmerex.delivery.utils.Constants
import com.velmerex.delivery.utils.MySharedPreferences
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The courier's shift: a foreground service (type location) that CourierMainMenuActivity starts
 * once the location permission is granted and stops when it is destroyed. Each position from
 * Android's LocationManager goes to the back end as a JSON text frame
 * {"latitude": .., "longitude": ..} over the web socket at URL_SOCKET + token (with a base-URL
 * setting, the same host over ws://). A socket that closed or failed is opened again for the next
 * position.
 */
class LocationService : Service() {

    /**
     * One client serves every socket this service opens, including each reopen after a close or
     * failure.
     */
    private val client = OkHttpClient()
    /**
     * Null means there is no usable socket, and the next sendLocation opens one.
     */
    private var webSocket: WebSocket? = null
    private lateinit var locationManager: LocationManager

    /**
     * The same listener instance is registered for both providers, so the single removeUpdates in
     * onDestroy removes both subscriptions.
     */
    private val locationListener = LocationListener { location -> sendLocation(location) }

    /**
     * Null refuses binding, so the service only runs while started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    @SuppressLint("MissingPermission")
    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from Android O, and the builder below posts to
            // CHANNEL_ID.
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_name)
            .setContentTitle(getString(R.string.app_name))
            .setOngoing(true)
            .build()
        // The location type is passed only from Q, where foreground service types exist; older
        // versions take 0.
        ServiceCompat.startForeground(
            this, NOTIFICATION_ID, notification,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION else 0
        )

        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Opened before the fixes below are sent, so the last known positions go out on this
        // socket.
        openSocket()
        // Providers the device lacks are skipped, because requesting updates from an unknown
        // provider throws.
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (locationManager.allProviders.contains(provider)) {
                // A provider with no fix yet returns null, and nothing is sent for it.
                locationManager.getLastKnownLocation(provider)?.let { sendLocation(it) }
                // The 0 metre minimum distance keeps positions coming every INTERVAL_MS or so even
                // when the courier stands still. Each provider reports on its own, so GPS and
                // network fixes are interleaved.
                locationManager.requestLocationUpdates(provider, INTERVAL_MS, 0f, locationListener, Looper.getMainLooper())
            }
        }
    }

    /**
     * START_STICKY lets the system restart a killed service, and onCreate then reopens the socket
     * and subscribes again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        // Unsubscribing first means no fix can arrive after the close below and open a fresh
        // socket.
        locationManager.removeUpdates(locationListener)
        // 1000 is the normal-closure code.
        webSocket?.close(1000, null)
        webSocket = null
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    @Synchronized
    private fun openSocket(): WebSocket {
        val token = MySharedPreferences.getString(applicationContext, "token", "") ?: ""
        // With a base-URL setting the socket follows it (http -> ws, https -> wss).
        val url = (ApiConfig.baseUrl?.let { it.trimEnd('/').replaceFirst("http", "ws") + "/wss?token=" }
            ?: Constants.URL_SOCKET) + token
        // Only close and failure are handled, so incoming messages are ignored. newWebSocket
        // connects in the background, and sends made before it connects are queued by OkHttp.
        val socket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                dropSocket(webSocket)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                dropSocket(webSocket)
            }
        })
        webSocket = socket
        return socket
    }

    @Synchronized
    private fun dropSocket(socket: WebSocket) {
        // The identity check keeps a late callback from an older socket from clearing a newer one.
        if (webSocket === socket) webSocket = null
    }

    @Synchronized
    private fun sendLocation(location: Location) {
        // A fix at 52.1, 21.0 is sent as {"latitude":52.1,"longitude":21.0}.
        val position = JsonObject().apply {
            addProperty("latitude", location.latitude)
            addProperty("longitude", location.longitude)
        }
        (webSocket ?: openSocket()).send(position.toString())
    }

    companion object {
        private const val CHANNEL_ID = "location"
        private const val NOTIFICATION_ID = 1001
        /**
         * This is the minimum time between updates from each provider.
         */
        private const val INTERVAL_MS = 5000L
    }
}
