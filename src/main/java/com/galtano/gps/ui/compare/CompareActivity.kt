/*
 * Draws the paths of two recorded drives on a full-screen map, the first in R.color.primary and
 * the second in R.color.pauseOrange. Once the map is ready, both paths are read from DriveDao on
 * the IO dispatcher and wrapped in CompareData, then drawn on the main thread. The MapView
 * receives the activity's lifecycle calls by hand.
 */
package com.galtano.gps.ui.compare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.galtano.gps.R
import com.galtano.gps.db.dao.DriveDao
import com.galtano.gps.db.dbModels.DrivePathItemEntity
import com.galtano.gps.uiModels.CompareData
import com.galtano.gps.uiModels.ComparableDriveData
import com.galtano.gps.uiModels.RankItem
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/** Two drives' paths on one map: the report's drive and the one picked in its rank list. */
class CompareActivity : AppCompatActivity() {

    companion object {
        private const val DRIVE_ID_KEY = "DRIVE_ID_KEY"
        private const val OTHER_ID_KEY = "OTHER_ID_KEY"

        fun start(context: Context, driveId: Long, item: RankItem) {
            context.startActivity(
                Intent(context, CompareActivity::class.java).putExtra(DRIVE_ID_KEY, driveId).putExtra(OTHER_ID_KEY, item.driveId)
            )
        }
    }

    private val dao: DriveDao by inject()
    private lateinit var mapView: MapView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.gps_compare)
        mapView = MapView(this)
        setContentView(mapView)
        mapView.onCreate(savedInstanceState)
        // Loading starts only once the map exists, so show always gets a live GoogleMap. Because
        // lifecycleScope ties the load to this activity, it is cancelled if the activity is
        // destroyed first.
        mapView.getMapAsync { map ->
            lifecycleScope.launch {
                val data = withContext(Dispatchers.IO) {
                    // Gives -1 when the extra is missing. An id with no points yields an empty
                    // path, which turns the second drive into null so that only the first line is
                    // drawn.
                    val other = intent.getLongExtra(OTHER_ID_KEY, -1)
                    CompareData(
                        ComparableDriveData(dao.getPath(intent.getLongExtra(DRIVE_ID_KEY, -1))),
                        ComparableDriveData(dao.getPath(other)).takeIf { it.path.isNotEmpty() },
                    )
                }
                show(map, data)
            }
        }
    }

    private fun show(map: GoogleMap, data: CompareData) {
        map.addPolyline(line(data.comparableDriveData1.path, R.color.primary))
        data.comparableDriveData2?.let { map.addPolyline(line(it.path, R.color.pauseOrange)) }
        // The camera moves only when CompareData supplies bounds, and 120 is the padding in pixels
        // around them.
        data.latLngBounds?.let { map.moveCamera(CameraUpdateFactory.newLatLngBounds(it, 120)) }
    }

    private fun line(path: List<DrivePathItemEntity>, color: Int) =
        PolylineOptions().addAll(path.map { LatLng(it.lat, it.lon) }).color(getColor(color)).width(12f)

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        // The map view is paused before the activity and destroyed before it, which reverses the
        // order used in onCreate and onResume.
        mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }
}
