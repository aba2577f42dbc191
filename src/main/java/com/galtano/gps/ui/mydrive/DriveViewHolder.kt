/*
 * Binds one recorded drive to a list row and turns taps into calls on the three callbacks the
 * adapter passes in. A tap on the row hands the drive id to onItemClick. The overflow view opens a
 * popup whose choices call changeTag, through the tag dialog, or deleteDrive. The holder keeps the
 * popup it last opened, so that recycle can close it before the row is bound to another drive.
 */
package com.galtano.gps.ui.mydrive

import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtano.gps.R
import com.galtano.gps.uiModels.DriveListItem
import dialog.TagInputDialog

/** A drive row: a tap opens the report; its menu changes the tag or deletes the drive. */
class DriveViewHolder(
    view: View,
    private val onItemClick: (Long) -> Unit,
    private val changeTag: (Long, String) -> Unit,
    private val deleteDrive: (Long) -> Unit,
) : RecyclerView.ViewHolder(view) {
    private val title: TextView = view.findViewById(R.id.gpsDriveTitle)
    private val subtitle: TextView = view.findViewById(R.id.gpsDriveSubtitle)
    private val more: View = view.findViewById(R.id.gpsDriveMore)
    private var menu: PopupMenu? = null

    fun bind(item: DriveListItem) {
        title.text = item.title
        subtitle.text = item.subtitle
        itemView.setOnClickListener { onItemClick(item.driveId) }
        // Listeners are set again on every bind so that they capture the current item, and a
        // rebound row never acts on the drive it showed before.
        more.setOnClickListener { showMenu(it, item) }
    }

    private fun showMenu(anchor: View, item: DriveListItem) {
        menu = PopupMenu(anchor.context, anchor).apply {
            inflate(R.menu.gps_drive_item_menu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.gpsChangeTag -> TagInputDialog.create(
                        anchor.context, item.tag, anchor.context.getString(R.string.name_this_ride),
                        anchor.context.getString(R.string.change),
                    ) { tag -> changeTag(item.driveId, tag) }.show()
                    R.id.gpsDelete -> deleteDrive(item.driveId)
                }
                true
            }
            show()
        }
    }

    /** Before the row shows another drive: closes its menu. */
    fun recycle() {
        menu?.dismiss()
        menu = null
    }
}
