package com.velmerex.delivery.utils

import android.content.Intent
import android.net.Uri
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velmerex.delivery.api.modelApi.responseSchedule.Datum


// Extension function to navigate to a specific location using Google Maps
fun Fragment.navigateToLocation(
    address: String? = null,
    latitude: Double? = null,
    longitude: Double? = null
) {
    // Coordinates take priority over the address; with neither given, nothing is launched.
    val gmmIntentUri = when {
        latitude != null && longitude != null -> Uri.parse("google.navigation:q=$latitude,$longitude")
        // The address is URI-encoded so spaces and commas survive in the query.
        address != null -> Uri.parse("google.navigation:q=${Uri.encode(address)}")
        else -> return
    }

    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
        // The intent is pinned to the Maps package, so it only resolves when that app is
        // installed; the check below covers the case where it is not.
        setPackage("com.google.android.apps.maps")
    }

    // Check if Google Maps is installed
    if (activity?.packageManager?.let { mapIntent.resolveActivity(it) } != null) {
        startActivity(mapIntent)
    }
}

// Same as Fragment.navigateToLocation, for callers that pass the fragment as an argument.
@JvmName("navigateToLocationOf")
fun navigateToLocation(
    fragment: Fragment,
    address: String? = null,
    latitude: Double? = null,
    longitude: Double? = null
) {
    fragment.navigateToLocation(address, latitude, longitude)
}

// Extension function to set duration text in TextView
fun TextView.setDurationText(item: Datum) {
    val duration = item.duration ?: 0
    // A null or zero duration also shows the singular, e.g. 0 gives "1 month" and 3 gives "3
    // months".
    if (duration <= 1) {

        text = "1 ${Lan.getTranslation("month",context)}"
    } else {
        text = "${duration.toString()} ${Lan.getTranslation("months",context)}"
    }
}

// Extension function to set delivery text in TextView
fun TextView.setDeliveryText(item: Datum) {
    // Period 1 means weeks, 2 means months, and any other value means days.
    val weekDayName = when (item.period) {
        1 -> "Weeks"
        2 -> "Months"
        else -> "days"
    }

    // Each delivery-day key is translated, then joined with commas and no spaces.
    text = "${Lan.getTranslation("every",context).capitalize()} ${item.every} ${Lan.getTranslation(weekDayName,context)}, w ${
        (item.deliveryDays ?: emptyList()).map { date -> Lan.getTranslation(date,context) }
            .joinToString(",").capitalize()
    }"
}

// Same as TextView.setDurationText / TextView.setDeliveryText, for callers that pass the view as an
// argument.
@JvmName("setDurationTextOf")
fun setDurationText(view: TextView, item: Datum) {
    view.setDurationText(item)
}

@JvmName("setDeliveryTextOf")
fun setDeliveryText(view: TextView, item: Datum) {
    view.setDeliveryText(item)
}
