/*
 * Declares the Koin graph of the drive-tracking feature: a Room database, its DAO, DriveManager,
 * helpers and the screens' ViewModels. It then starts Koin with the app's Application as
 * androidContext.
 */
package com.galtano.gps

import android.app.Application
import androidx.room.Room
import com.galtano.gps.db.AppDatabase
import com.galtano.gps.ui.driveReport.DriveReportViewModel
import com.galtano.gps.ui.driveReport.ReportSelection
import com.galtano.gps.ui.home.HomeViewModel
import com.galtano.gps.ui.mydrive.StateViewModel
import com.galtano.gps.utils.LocationHelper
import com.galtano.gps.utils.PlaceholderHelper
import drive.DriveManager
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import viewmodel.DashboardViewModel
import viewmodel.DriveAnalyticsViewModel

/** The drive-tracking module's definitions, and their start from the app's Application. */
object Gps {
    val module = module {
        // A single, so every get() of AppDatabase shares one instance stored in the file gps.db.
        single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, "gps.db").build() }
        single { get<AppDatabase>().driveDao() }
        single { DriveManager(androidContext(), get()) }
        single { LocationHelper() }
        // A factory, so every injection gets a fresh PlaceholderHelper, unlike the singles.
        factory { PlaceholderHelper() }
        single { ReportSelection() }
        viewModel { HomeViewModel() }
        viewModel { DashboardViewModel(get()) }
        // Each get() is resolved by the constructor's parameter type from the definitions above.
        viewModel { DriveReportViewModel(get(), androidContext(), get()) }
        viewModel { DriveAnalyticsViewModel(get(), androidContext(), get()) }
        viewModel { StateViewModel(get(), androidContext()) }
    }

    /** Koin's context lives as long as the process: an Application made again in it replaces the old one's. */
    @JvmStatic
    fun start(app: Application) {
        // startKoin throws if a Koin app is already running, so the old one is stopped first.
        stopKoin()
        startKoin {
            androidContext(app)
            modules(module)
        }
    }
}
