/*
 * Two inputs arrive independently and in either order: the map in onMapReady and the routes result
 * in the observer. Each stores its part and calls showMarkers, which draws only once both are
 * present. shownStops records the id list last drawn, so a repeated result with the same stops
 * adds no markers again, and a new map clears that record. A marker tap finds its stop through the
 * id kept in the marker title and fills the bottom panel, and a map tap hides the panel.
 */
package com.velmerex.delivery.view.courier.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.responseRoutes.Route
import com.velmerex.delivery.base.BaseFragment
import com.velmerex.delivery.databinding.FragmentMapCourierRouteBinding
import com.velmerex.delivery.utils.Helper.onDebouncedClickListener
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MarkerCreate
import com.velmerex.delivery.utils.navigateToLocation
import com.velmerex.delivery.view.courier.viewmodel.RouteViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Route tab (navigation_courier_route; also opened by the "route_action" broadcast through
 * CourierMainMenuActivity): the day's stops of GET /api/driver/routes as numbered markers in route
 * order, the manager's notes, and the tapped stop's order in the panel below the map.
 */
class CourierRouteFragment : BaseFragment(), OnMapReadyCallback {
    /**
     * Set in onCreateView and used by the observer and the map callbacks.
     */
    lateinit var binding: FragmentMapCourierRouteBinding
    private val viewModel: RouteViewModel by viewModel()
    private var googleMap: GoogleMap? = null
    /**
     * Kept sorted by routeOrder; empty until the first successful result.
     */
    private var routes: List<Route> = emptyList()
    /**
     * Ids, in order, of the stops drawn on the current map; null while nothing has been drawn on
     * it.
     */
    private var shownStops: List<Int?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMapCourierRouteBinding.inflate(inflater, container, false)
        Lan.fragmentCourierRoute(binding, requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both start hidden; the notes card appears only when the answer carries notes, and
        // closeNote hides it again.
        binding.itemPanel.root.visibility = View.GONE
        binding.addNotes.visibility = View.GONE
        binding.btnBack.onDebouncedClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.closeNote.onDebouncedClickListener {
            binding.addNotes.visibility = View.GONE
        }
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)

        // Tied to viewLifecycleOwner, so updates stop with the view and resume for a recreated
        // one.
        viewModel.routes.observe(viewLifecycleOwner) { result ->
            when (result) {
                is DataResult.Success -> {
                    val data = result.data.data
                    // sortedBy puts a null routeOrder before every numbered stop.
                    routes = data?.routes.orEmpty().sortedBy { it.routeOrder }
                    binding.notRout.visibility = if (routes.isEmpty()) View.VISIBLE else View.GONE
                    if (!data?.notes.isNullOrEmpty()) {
                        binding.textTitleNotes.text = Lan.getTranslation("notes", requireContext())
                        binding.NotesMessage.text = data?.notes
                        binding.addNotes.visibility = View.VISIBLE
                    }
                    showMarkers()
                }

                is DataResult.Error -> {
                    // Errors without a message show nothing.
                    result.exception.message?.let { filedPoPap(it, "") }
                }
            }
        }
        // Requested after the observer is attached, so the result reaches it.
        viewModel.loadRoutes()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // A fresh map has no markers, so the record is cleared to let showMarkers draw again.
        shownStops = null
        googleMap.setOnMarkerClickListener { marker ->
            routes.firstOrNull { it.id.toString() == marker.title }?.let { showStop(it) }
            true
        }
        googleMap.setOnMapClickListener {
            binding.itemPanel.root.visibility = View.GONE
        }
        showMarkers()
    }

    /** One marker per stop with coordinates, numbered by its place in the route (once per map). */
    private fun showMarkers() {
        val map = googleMap ?: return
        // Skips drawing while there are no routes or when the same ids in the same order are
        // already drawn on this map.
        if (routes.isEmpty() || shownStops == routes.map { it.id }) return
        shownStops = routes.map { it.id }
        var first: LatLng? = null
        routes.forEachIndexed { index, route ->
            val latitude = route.latitude?.toDoubleOrNull() ?: route.order?.address?.latitude?.toDoubleOrNull()
            val longitude = route.longitude?.toDoubleOrNull() ?: route.order?.address?.longitude?.toDoubleOrNull()
            if (latitude != null && longitude != null) {
                val position = LatLng(latitude, longitude)
                // The first stop with coordinates, in route order, becomes the camera target.
                if (first == null) first = position
                // Numbered by routeOrder, or by the 1-based position when that is null, with
                // status 0 when it is missing.
                val icon = MarkerCreate().getMarkerIcon(requireContext(), route.routeOrder ?: (index + 1), route.status ?: 0)
                map.addMarker(
                    MarkerOptions().position(position).title(route.id.toString())
                        .icon(BitmapDescriptorFactory.fromBitmap(icon))
                )
            }
        }
        // The camera jumps without animation to zoom 12; if no stop has coordinates it stays where
        // it is.
        first?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 12f)) }
    }

    /** Fills the panel below the map with the stop's order. */
    private fun showStop(route: Route) {
        val order = route.order
        binding.itemPanel.apply {
            // A null routeOrder shows an empty count.
            countText.text = (route.routeOrder ?: "").toString()
            orderNumberView.text = "#${order?.id ?: ""}"
            clientNameView.text = order?.customer?.name ?: ""
            address.text = order?.address?.string
            bilding.text = order?.address?.building
            floor.text = order?.address?.floor
            flat.text = order?.address?.flatOffice
            // The price is shown with " zł" appended; with no price the text is empty.
            priceView.text = order?.price?.let { "$it zł" } ?: ""
            cardMessage.visibility = if (order?.notes.isNullOrEmpty()) View.GONE else View.VISIBLE
            clientMessageView.text = order?.notes ?: ""
            // The form button is always hidden in this panel.
            formButton.visibility = View.GONE
            navigation.onDebouncedClickListener {
                // Passes the address text and only the stop's own coordinates, each null when
                // missing or not numeric.
                navigateToLocation(
                    this@CourierRouteFragment, order?.address?.string,
                    route.latitude?.toDoubleOrNull(), route.longitude?.toDoubleOrNull()
                )
            }
            root.visibility = View.VISIBLE
        }
    }
}
