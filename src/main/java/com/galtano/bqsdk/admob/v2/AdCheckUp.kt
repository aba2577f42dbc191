/*
 * A thin wrapper that gives ad code a network check bound to the Application it was built with.
 */
package com.galtano.bqsdk.admob.v2

import android.app.Application
import com.galtano.bqsdk.utils.NetworkUtils

/**
 * Whether ads can be requested now: the device has a network.
 */
class AdCheckUp(private val application: Application) {
    fun isNetworkAvailable(): Boolean = NetworkUtils.isNetworkConnected(application)
}
