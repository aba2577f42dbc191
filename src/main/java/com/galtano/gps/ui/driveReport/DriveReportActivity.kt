/*
 * Shows the report for a single drive. start() puts the drive id into the Intent, and onCreate
 * reads it back and passes it to the view model. onCreate then connects the bottom navigation to
 * the nav host and asks the view model to load the report. Both the back button and the toolbar's
 * up arrow finish the activity.
 */
package com.galtano.gps.ui.driveReport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.galtano.gps.R
import com.galtano.gps.databinding.ActivityDriveReportBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class DriveReportActivity : AppCompatActivity() {

    companion object {
        private const val DRIVE_ID_KEY = "DRIVE_ID_KEY"

        fun start(context: Context, driveId: Long) {
            val intent = Intent(context, DriveReportActivity::class.java)
            intent.putExtra(DRIVE_ID_KEY, driveId)
            context.startActivity(intent)
        }
    }

    val viewModel: DriveReportViewModel by viewModel()
    /**
     * The lookup is lazy because the nav host fragment exists only after setContentView has
     * inflated the layout.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.fragNavHost) as NavHostFragment).navController
    }

    private var driveId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDriveReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the Intent has no id extra, driveId becomes -1.
        driveId = intent.getLongExtra(DRIVE_ID_KEY, -1)

        // The id must be set before loadReport is called on the view model.
        viewModel.driveId = driveId
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.navigation.setupWithNavController(navController)

        viewModel.loadReport()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }
}
