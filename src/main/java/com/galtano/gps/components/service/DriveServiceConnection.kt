/*
 * Relays messages between a screen and the drive service's Messenger: call attach and then
 * register after binding, and detach on unbind. Replies arrive on the main thread. Status updates
 * go to onStatusUpdate, and a finished drive goes to onDriveFinished only when onReport came
 * first. Requests made while no Messenger is attached are dropped, except the data request from
 * onInitialize, which register repeats.
 */
package com.galtano.gps.components.service

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import binder.DriveBinder
import com.galtano.gps.uiModels.DashboardData

/**
 * The client's side of the drive messages (see DriveBinder): passes the service's dashboard
 * updates on, and the finished drive's id while the screen is in its report state.
 */
class DriveServiceConnection(
    private val onStatusUpdate: (DashboardData) -> Unit,
    private val onDriveFinished: (Long) -> Unit,
) {
    private var service: Messenger? = null
    private var wantsData = false
    private var opensReport = false
    private val replyTo = Messenger(Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            DriveBinder.MSG_DATA -> onStatusUpdate(msg.obj as DashboardData)
            // opensReport is cleared before the callback, so one onReport opens at most one report
            // even if a second finish message arrives.
            DriveBinder.MSG_FINISHED -> if (opensReport) {
                opensReport = false
                onDriveFinished(msg.obj as Long)
            }
        }
        true
    })

    fun attach(messenger: Messenger) {
        service = messenger
    }

    /** Asks for updates; also for the current data when the screen asked for it before the service was bound. */
    fun register() {
        send(DriveBinder.MSG_REGISTER)
        if (wantsData) send(0)
    }

    fun detach() {
        service = null
    }

    /** Screen state 1, a drive is on: its end opens no report until the screen turns to state 3. */
    fun onDashboard() {
        opensReport = false
    }

    /** Screen state 2, the screen starts: it asks the service for its current data. */
    fun onInitialize() {
        wantsData = true
        send(0)
    }

    /** Screen state 3, the drive has just ended: the report opens once the service has saved it. */
    fun onReport() {
        opensReport = true
    }

    private fun send(what: Int) {
        val messenger = service ?: return
        try {
            messenger.send(Message.obtain(null, what).also { it.replyTo = replyTo })
        } catch (e: RemoteException) {
            // After a failed send, every later send is dropped until attach supplies a new
            // Messenger.
            service = null
        }
    }
}
