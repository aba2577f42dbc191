/*
 * Supplies four onboarding slides, each made of an image, a header and a body text taken from
 * parallel lists by position. Each bind cancels the previous coroutine job and starts a new one on
 * the IO dispatcher. That job collects the shared selectedPage StateFlow and stores the latest
 * page in previous. Detaching from the RecyclerView cancels the job and clears it.
 * onCreateViewHolder stores the parent's context before inflating, so context is set only once the
 * first holder has been created.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.SliderLayoutBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OnBoardSlideAdapter(
    private val selectedPage: MutableStateFlow<Int>,
) : RecyclerView.Adapter<OnBoardSlideAdapter.ViewHolder>() {

    private var previous = 0
    /**
     * image, header and body are read with the same position, so they must keep the same length
     * and order. The slide count comes from image alone.
     */
    private var image = listOf(
        R.drawable.img_guide1,
        R.drawable.img_guide2,
        R.drawable.img_guide3,
        R.drawable.img_guide4
    )
    private var header = listOf(
        "Screen mirroring to car",
        "Relax right in your car",
        "Easy connect",
        "Easier way to check vehicle history"
    )
    private var body = listOf(
        "Listen to music, game, call, and view the map",
        "Watch movies, listen to music on youtube",
        "Check car information everywhere",
        "Search all in one place, ad-free"
    )
    private lateinit var context: Context
    private var collectJob: Job? = null
    /**
     * This is computed once from image's size when the adapter is built, giving four.
     */
    private val itemCount = image.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: SliderLayoutBinding = SliderLayoutBinding.bind(itemView)
        var sliderImage: ImageView = binding.imgGuideLine
        var tvHeader: TextView = binding.tvHeader
        var tvBody: TextView = binding.tvBody
        var adFullFrame: ViewGroup = binding.adFullFrame
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A -1 entry would skip setting that slide's image and texts. Every resource id in the
        // list shown here passes this check.
        if (image[position] != -1) {
            holder.sliderImage.setImageResource(image[position])
            holder.tvHeader.text = header[position]
            holder.tvBody.text = body[position]
            holder.adFullFrame.visibility = View.GONE
        }

        // Remember the most recently selected page
        collectJob?.cancel()
        collectJob = CoroutineScope(Dispatchers.IO).launch {
            // A new collector is launched on every bind and the previous one is cancelled, so only
            // one collector is active at a time.
            launch {
                // collectLatest on a StateFlow never completes, so this coroutine runs until it is
                // cancelled.
                selectedPage.collectLatest { page ->
                    if (page != previous) {
                        previous = page
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        // Inflating against a throwaway LinearLayout with attachToRoot set to false gives the root
        // view layout params without attaching it, and the RecyclerView adds the view itself.
        val view: View = inflater.inflate(
            R.layout.slider_layout,
            LinearLayout(context),
            false
        )
        return ViewHolder(view)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // This stops the last collector when the adapter leaves its RecyclerView, because the
        // scope it runs in is not tied to any lifecycle.
        collectJob?.cancel()
        collectJob = null
    }

    override fun getItemCount(): Int {
        return itemCount
    }

}
