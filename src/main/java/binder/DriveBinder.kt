/*
 * Wraps a Messenger whose handler runs on the main looper, and keeps the list of client
 * Messengers. The service hands out onBind's binder, and calls updateData and updateTime to send
 * each message to every registered client.
 */
package binder

import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.galtano.gps.uiModels.DashboardData

/**
 * The service's side of the drive messages. Clients send command codes: 1 registers the sender
 * (Message.replyTo) for updates, 2 unregisters it, any other code goes to onCommand. Registered
 * clients get MSG_DATA with the DashboardData, and MSG_FINISHED with the saved drive's id.
 */
class DriveBinder(private val onCommand: (Int) -> Unit) {
    private val clients = mutableListOf<Messenger>()
    private val messenger = Messenger(Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            // A client that registers twice is kept only once, and a register message without
            // replyTo is ignored.
            MSG_REGISTER -> msg.replyTo?.let { if (it !in clients) clients += it }
            MSG_UNREGISTER -> clients.remove(msg.replyTo)
            else -> onCommand(msg.what)
        }
        true
    })

    fun onBind(): IBinder? = messenger.binder

    fun updateData(data: DashboardData) = send(Message.obtain(null, MSG_DATA, data))

    fun updateTime(driveId: Long) = send(Message.obtain(null, MSG_FINISHED, driveId))

    private fun send(message: Message) {
        // Loops over a snapshot of the list, so a failed client can be removed from the live list
        // mid-loop without breaking the iteration.
        for (client in clients.toList()) {
            try {
                // Each client gets its own copy of the message; the original is recycled after
                // every copy has been sent.
                client.send(Message.obtain(message))
            } catch (e: RemoteException) {
                // The client's process is gone.
                clients.remove(client)
            }
        }
        message.recycle()
    }

    companion object {
        const val MSG_REGISTER = 1
        const val MSG_UNREGISTER = 2
        const val MSG_DATA = 100
        const val MSG_FINISHED = 101
    }
}
