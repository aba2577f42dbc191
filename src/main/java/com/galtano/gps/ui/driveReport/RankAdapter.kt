/*
 * Shows ranked drives in a RecyclerView. Each row gets its rank number, title and top-speed text,
 * and a click passes that row's RankItem to onClick.
 */
package com.galtano.gps.ui.driveReport

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtano.gps.R
import com.galtano.gps.uiModels.RankItem

/** The rank rows; the row of the drive in the report (rankKey) is in bold. */
class RankAdapter(
    private val rankKey: Long,
    private val items: List<RankItem>,
    private val onClick: (RankItem) -> Unit,
) : RecyclerView.Adapter<RankAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val rank: TextView = view.findViewById(R.id.gpsRankNumber)
        val title: TextView = view.findViewById(R.id.gpsRankTitle)
        val value: TextView = view.findViewById(R.id.gpsRankValue)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.gps_rank_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.rank.text = item.rank.toString()
        holder.title.text = item.title
        holder.value.text = item.topSpeedText
        // Both typefaces are set because holders are recycled; setting only BOLD would leave a
        // reused row bold for another drive.
        holder.title.setTypeface(null, if (item.driveId == rankKey) Typeface.BOLD else Typeface.NORMAL)
        // The listener is replaced on every bind, so it always refers to the item now shown.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
