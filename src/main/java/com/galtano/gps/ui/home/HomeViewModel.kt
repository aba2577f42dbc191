/*
 * Derives the drive screen's state from each dashboard update and keeps the latest DashboardData
 * for display.
 */
package com.galtano.gps.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galtano.gps.uiModels.DashboardData

/**
 * The drive screen's state from the service's updates: 1 while a drive is on, 2 before any drive
 * (the screen starting), 3 once the drive on screen has ended (its report follows).
 */
class HomeViewModel : ViewModel() {
    private val screenState = MutableLiveData<Int>()
    private val dashboardData = MutableLiveData<DashboardData?>()

    fun getScreenState(): LiveData<Int> = screenState

    fun getDashboardData(): LiveData<DashboardData?> = dashboardData

    fun initialize() {
        // Only the first call sets 2, so any later call keeps the state already reached.
        if (screenState.value == null) screenState.value = 2
    }

    fun updateDashboard(data: DashboardData) {
        dashboardData.value = data
        // For example, updates with isTracking true, true, false, false give states 1, 1, 3, 3,
        // and from 3 a new drive goes back to 1.
        val state = when {
            data.isTracking -> 1
            screenState.value == 1 -> 3
            else -> screenState.value ?: 2
        }
        if (state != screenState.value) screenState.value = state
    }
}
