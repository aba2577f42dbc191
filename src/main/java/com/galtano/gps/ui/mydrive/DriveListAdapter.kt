/*
 * Works out the row count and row types from the list passed to submit. Drive rows are bound by
 * DriveViewHolder, and when the list is cut short a text footer is added that calls viewAll.
 */
package com.galtano.gps.ui.mydrive

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtano.gps.R
import com.galtano.gps.ui.FragmentHostActivity
import com.galtano.gps.uiModels.DriveListItem

/**
 * The drive rows of My drives. On the Home tab it shows the newest MAX_ROWS drives and then a
 * "View all" row; on the all-drives screen (FragmentHostActivity) it shows every drive.
 */
class DriveListAdapter(
    private val onItemClick: (Long) -> Unit,
    private val changeTag: (Long, String) -> Unit,
    private val deleteDrive: (Long) -> Unit,
    private val viewAll: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<DriveListItem> = emptyList()
    private var showsAll = false

    fun submit(list: List<DriveListItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Decided once the adapter is attached, from the RecyclerView's context rather than from a
        // constructor flag.
        showsAll = recyclerView.context is FragmentHostActivity
    }

    private fun rows() = if (showsAll) items.size else minOf(items.size, MAX_ROWS)

    /**
     * With 14 drives on Home, rows is 10 and the count is 11, with the footer at position 10. With
     * 7 drives, or on the all-drives screen, there is no footer.
     */
    override fun getItemCount() = rows() + if (rows() < items.size) 1 else 0

    override fun getItemViewType(position: Int) = if (position < rows()) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.gps_drive_item, parent, false)
            return DriveViewHolder(view, onItemClick, changeTag, deleteDrive)
        }
        val footer = TextView(parent.context).apply {
            setText(R.string.gps_view_all)
            setPadding(48, 48, 48, 48)
            setOnClickListener { viewAll() }
        }
        return object : RecyclerView.ViewHolder(footer) {}
    }

    /**
     * The footer is not a DriveViewHolder, so it is skipped here; its text and click handler are
     * fixed when it is created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? DriveViewHolder)?.bind(items[position])
    }

    companion object {
        const val MAX_ROWS = 10
    }
}
