/*
 * Shows one drive on a Google map, with top and average speed gauges, using a view model scoped to
 * the host activity. The view setup forwards lifecycle calls to the MapView, asks for the map
 * asynchronously and starts observing report data at once. When the map is ready, it is styled,
 * the device location is read, and map data for that location is observed. Each map-data emission
 * hides the loading view, clears the map, draws routes and markers, positions the camera and
 * reapplies the saved map type. All map work goes through googleMap with safe calls, so it does
 * nothing until the map exists.
 */
package com.galtano.gps.ui.driveReport

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galtano.gps.uiModels.DriveReportData
import com.galtano.gps.uiModels.DriveReportMapData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.galtano.gps.R
import com.galtano.gps.databinding.DriveMapBinding
import com.galtano.gps.uiModels.MapType
import com.galtano.gps.utils.LocationHelper
import com.galtano.gps.utils.LogUtils as Logger
import com.galtano.gps.utils.observeChanges
import com.galtano.gps.utils.toLatLng
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class DriveMapFragment : Fragment() {

    /**
     * activityViewModel shares one instance with the other fragments of the same activity, such as
     * DriveRankFragment.
     */
    private val viewModel: DriveReportViewModel by activityViewModel()
    private val locationHelper: LocationHelper by inject()

    private lateinit var viewBinding: DriveMapBinding

    /**
     * Stays null until onMapReady runs, so every map call below is skipped before then.
     */
    private var googleMap: GoogleMap? = null

    private fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireContext(),
                R.raw.map_style_normal
            )
        )
        // The location may be null, in which case mapDataFor receives a null LatLng.
        val currentLocation = locationHelper.getLocation(requireContext())
        viewModel.mapDataFor(currentLocation?.toLatLng())
            .observeChanges(viewLifecycleOwner, ::onMapDataLoaded)
    }

    private fun onMapDataLoaded(data: DriveReportMapData) {
        // The loading view shown in onViewCreated stays up until the first map data arrives.
        viewBinding.loadingView.visibility = View.GONE
        renderMapData(data)
    }

    private fun onReportLoaded(data: DriveReportData) {
        bindReportData(data)
    }

    private fun onMapTypeButtonClick(view: View) {
        // getNextMapType advances the view model's stored type, and applyMapType only acts on
        // NORMAL and SATELLITE.
        applyMapType(viewModel.getNextMapType())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DriveMapBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // MapView does not follow the fragment lifecycle itself, so each callback here is
        // forwarded by hand.
        viewBinding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        viewBinding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.mapView.onResume()
    }

    override fun onStop() {
        super.onStop()
        viewBinding.mapView.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.loadingView.visibility = View.VISIBLE
        // onCreate has to reach the MapView before getMapAsync, which is why it runs first.
        viewBinding.mapView.onCreate(savedInstanceState)
        viewBinding.mapView.getMapAsync(::onMapReady)
        // Report data is observed separately from map readiness, so the gauges can fill before the
        // map loads.
        viewModel.getReportData().observeChanges(viewLifecycleOwner, ::onReportLoaded)
        viewBinding.mapTypeButton.setOnClickListener(::onMapTypeButtonClick)
    }

    private fun renderMapData(data: DriveReportMapData) {
        // Clearing first keeps a new emission from stacking duplicate polylines and markers on the
        // old ones.
        googleMap?.clear()
        addPolylines(data.mapPolyLineOptionList)
        addMarkers(data.sourcePointMarker, data.destPointMarker, data.topSpeedPoint)
        moveCamera(data.latLngBounds, data.latLngToZoom, data.heading)
        // The stored type is reapplied on every render so that it matches the view model's current
        // choice.
        applyMapType(viewModel.getMapType())
    }

    /**
     * Fits the route bounds if there are any, otherwise centres on a single point at zoom 16, then
     * rotates the result to the heading while keeping its target and zoom.
     */
    private fun moveCamera(latLngBounds: LatLngBounds?, latLngToZoom: LatLng?, heading: Double) {
        try {
            var cameraMoved = false
            if (latLngBounds != null) {
                val cameraUpdateFactory =
                    CameraUpdateFactory.newLatLngBounds(
                        latLngBounds,
                        180
                    )
                googleMap?.apply {
                    moveCamera(cameraUpdateFactory)
                    cameraMoved = true
                }
            }
            // This only runs when no bounds were applied, either because the bounds were null or
            // because the map was null.
            if (!cameraMoved && latLngToZoom != null) {
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLngToZoom, 16f)
                googleMap?.moveCamera(cameraUpdate)
            }
            // The current position is rebuilt with only the bearing changed, so the fit or zoom
            // above is kept.
            googleMap?.cameraPosition?.let {
                val cameraPosition = CameraPosition.builder(it)
                    .bearing(heading.toFloat())
                    .build()
                googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        } catch (exception: Exception) {
            Logger.log(exception = exception)
        }
    }

    /**
     * Add markers for source, destination and top speed points
     *
     * @param sourceMarker      marker for source location
     * @param destMarker        marker for destination location
     * @param topSpeedPoint     marker for top speed point
     */
    private fun addMarkers(
        sourceMarker: MarkerOptions?,
        destMarker: MarkerOptions?,
        topSpeedPoint: MarkerOptions?
    ) {
        // Null options are skipped, so a drive without one of these points still shows the rest.
        sourceMarker?.let { googleMap?.addMarker(it) }
        destMarker?.let { googleMap?.addMarker(it) }
        topSpeedPoint?.let { googleMap?.addMarker(it) }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun addPolylines(mapPolyLineOptionList: List<PolylineOptions>) {
        try {
            for (polyLineOptions in mapPolyLineOptionList) {
                googleMap?.addPolyline(polyLineOptions)
            }
        } catch (exception: Exception) {
            Logger.log(exception = exception)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindReportData(driveReportData: DriveReportData?) {
        // A null report leaves the gauges untouched.
        driveReportData ?: return
        viewBinding.apply {
            topSpeedView.text =
                driveReportData.topSpeedAsString
            averageSpeedView.text =
                driveReportData.averageSpeedAsString
            topSpeedView.max = driveReportData.topSpeed.toInt()
            topSpeedView.progress = driveReportData.topSpeed.toFloat()
            // Both gauges use top speed as their maximum, so with a top of 120 and an average of
            // 60 the average gauge is half full.
            averageSpeedView.max = driveReportData.topSpeed.toInt()
            averageSpeedView.progress = driveReportData.averageSpeed.toFloat()
        }
    }

    private fun applyMapType(mapType: MapType) {
        when (mapType) {
            MapType.NORMAL -> {
                googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
            MapType.SATELLITE -> {
                // SATELLITE shows hybrid tiles, which are satellite imagery with labels on top.
                googleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
            }
            else -> {
            }
        }
    }
}
