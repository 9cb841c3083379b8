package com.velmerex.delivery.view.maps

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.delivery.R
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Address search for MapsAddressActivity. The typed text is looked up with the platform Geocoder
 * and the matches are listed; tapping one returns RESULT_OK with the extra "address" as
 * "addressLine?latitude?longitude", the form MapsAddressActivity splits on "?". An "address" extra
 * on the way in fills the search field.
 */
class SearchAddressActivity : BaseActivity() {

    override fun getLayoutResourceId(): Int = R.layout.activity_search_address

    private lateinit var adapter: PlacePredictionAdapter
    private lateinit var geocoder: Geocoder
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarSpacing(this, false)
        setContentView(getLayoutResourceId())

        geocoder = Geocoder(this, Locale.getDefault())
        val searchView = findViewById<EditText>(R.id.searchView)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        findViewById<View>(R.id.btnBack).setOnClickListenerWithScaleAnimation {
            finish()
        }

        adapter = PlacePredictionAdapter { address -> returnAddress(address) }
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter

        searchView.hint = getString(R.string.programmatic_place_predictions_instructions)
        // The text is set before the text listener is attached, so it is looked up once, straight
        // away, and not again after the delay.
        intent.getCharSequenceExtra("address")?.let {
            searchView.setText(it)
            search(it.toString(), 0)
        }
        // Typing waits a moment so each keystroke does not start its own lookup.
        searchView.doAfterTextChanged {
            search(it.toString(), SEARCH_DELAY)
        }
        searchView.setOnEditorActionListener { view, _, _ ->
            search(view.text.toString(), 0)
            true
        }
        searchView.requestFocus()
    }

    /**
     * Looks the query up off the main thread; a newer query cancels the one still running. Blank
     * queries only clear the list.
     */
    private fun search(query: String, wait: Long) {
        // This is cancelled before the blank check, so a lookup still pending for older text
        // cannot refill the list after it is cleared.
        searchJob?.cancel()
        if (query.isBlank()) {
            showLoader(false)
            adapter.setPredictions(emptyList())
            return
        }
        searchJob = lifecycleScope.launch {
            // A newer keystroke usually cancels this job during the wait. With SEARCH_DELAY at 300
            // ms, typing faster than that reaches the geocoder only for the last text. Enter and
            // the opening text pass 0.
            delay(wait)
            showLoader(true)
            val addresses = findAddresses(query)
            showLoader(false)
            adapter.setPredictions(addresses)
        }
    }

    /**
     * From Android 13 the Geocoder answers through a listener; before that its blocking call runs
     * on the IO dispatcher. A failed lookup gives no matches.
     */
    private suspend fun findAddresses(query: String): List<Address> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Cancelling the job does not stop the geocoder. An answer that arrives after
            // cancellation goes to a cancelled continuation and is dropped.
            return suspendCancellableCoroutine { continuation ->
                geocoder.getFromLocationName(query, MAX_RESULTS, object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        continuation.resume(addresses)
                    }

                    override fun onError(errorMessage: String?) {
                        Log.e("SearchAddress", "Error searching the address: $errorMessage")
                        // A geocoder error ends the search with no matches instead of failing the
                        // job.
                        continuation.resume(emptyList())
                    }
                })
            }
        }
        return withContext(Dispatchers.IO) {
            try {
                // Before Android 13 the call may return null or throw IOException. Both give an
                // empty list.
                geocoder.getFromLocationName(query, MAX_RESULTS) ?: emptyList()
            } catch (e: IOException) {
                Log.e("SearchAddress", "Error searching the address: ${e.message}")
                emptyList()
            }
        }
    }

    private fun returnAddress(address: Address) {
        val resultIntent = Intent()
        resultIntent.putExtra(
            "address",
            "${address.getAddressLine(0) ?: ""}?${address.latitude}?${address.longitude}"
        )
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    companion object {
        /**
         * This is the upper bound on matches per lookup. SEARCH_DELAY is in milliseconds.
         */
        private const val MAX_RESULTS = 5
        private const val SEARCH_DELAY = 300L
    }
}
