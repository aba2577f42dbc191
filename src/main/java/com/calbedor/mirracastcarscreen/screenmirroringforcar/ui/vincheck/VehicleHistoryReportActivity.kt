/*
 * Shows the details of one Car passed in as the "car" parcelable extra: a body-type image, a list
 * of information rows, and two buttons that open vehicle-report pages for its VIN in
 * BrowserActivity. initialize reads the car, fills the views and stores vinNumber. The click
 * handlers set up in handleButton read that field when they are clicked. A system back press goes
 * through exitPage, which asks non-VIP users to confirm in ExitDialog. The on-screen back button
 * finishes at once.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.vincheck

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import car.Car
import car.toCarInfos
import com.calbedor.mirracastcarscreen.screenmirroringforcar.App
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivityVehicleHistoryReportBinding
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.adapter.CarInfoAdapter
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog.ExitDialog

class VehicleHistoryReportActivity : AppCompatActivity() {

    lateinit var binding: ActivityVehicleHistoryReportBinding
    /**
     * Set from the car in initialize; the report buttons read it at click time.
     */
    private var vinNumber: String = ""

    private fun exitPage() {
        // VIP users leave immediately, without the confirmation dialog.
        if (App.isVip()) {
            finish()
            return
        }

        ExitDialog(this, object : ExitDialog.ExitCallback {
            override fun onStay() {

            }

            override fun onExit() {
                finish()
            }
        }).show()
    }

    private fun handleButton() {
        binding.trueCarButton.setOnClickListener {
            val intent = Intent(this, BrowserActivity::class.java)
            intent.putExtra("url", "https://www.truecar.com/new-cars-for-sale/listing/$vinNumber/")
            startActivity(intent)
        }

        binding.carFaxButton.setOnClickListener {
            val intent = Intent(this, BrowserActivity::class.java)
            intent.putExtra("url", "https://www.carfax.com/vehicle/$vinNumber")
            startActivity(intent)
        }
    }

    private fun initialize() {


        // On API 33 and later the typed getParcelableExtra is used; older versions use the
        // deprecated untyped call plus a cast, and both branches then perform the same view setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val car = intent.getParcelableExtra("car", Car::class.java)

            car?.let {
                // Looks up a drawable named after the body class, for example bodyClassId 3 gives
                // "body_class_3"; getIdentifier returns 0 when no such drawable exists, and the
                // image then keeps its layout default.
                val imageResourceId: Int = binding.root.context.resources.getIdentifier(
                    "body_class_${it.bodyClassId}",
                    "drawable",
                    binding.root.context.packageName
                )

                if (imageResourceId != 0) {
                    binding.bodyClassImage.setImageResource(imageResourceId)
                }

                vinNumber = it.vinNumber.toString()

                val carInfos = it.toCarInfos()
                // toCarInfos turns the car into the rows that CarInfoAdapter displays in the list.
                val adapter = CarInfoAdapter(carInfos)
                binding.recyclerViewInformation.adapter = adapter
            }


        } else {
            @Suppress("DEPRECATION")
            val car = intent.getParcelableExtra("car") as Car?
            car?.let {
                val imageResourceId: Int = binding.root.context.resources.getIdentifier(
                    "body_class_${it.bodyClassId}",
                    "drawable",
                    binding.root.context.packageName
                )

                if (imageResourceId != 0) {
                    binding.bodyClassImage.setImageResource(imageResourceId)
                }
                vinNumber = it.vinNumber.toString()

                val carInfos = it.toCarInfos()
                val adapter = CarInfoAdapter(carInfos)
                binding.recyclerViewInformation.adapter = adapter
            }
        }
        // Registered as enabled, so it takes over every system back press and sends it through
        // exitPage instead of finishing directly.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.d("VehicleHistory", "handleOnBackPressed")
                exitPage()
            }
        })

        // The on-screen back button calls finish directly and skips exitPage, so it never shows
        // the dialog.
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVehicleHistoryReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
        handleButton()
    }
}
