/*
 * Shows a list of drives with a summary header, or a placeholder message when the list is empty.
 * The fragment inflates its binding, builds a DriveListAdapter wired to its own callbacks, and
 * observes two LiveData streams from StateViewModel: the drive list switches which layouts are
 * visible and feeds the adapter, and the summary fills the header texts. Tag changes and deletions
 * go to the view model, while item taps and the view-all action open other activities.
 */
package com.galtano.gps.ui.mydrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galtano.gps.R
import com.galtano.gps.ui.FragmentHostActivity
import com.galtano.gps.ui.driveReport.DriveReportActivity
import com.galtano.gps.databinding.FragmentMyDrivesBinding
import com.galtano.gps.utils.PlaceholderHelper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyDrivesFragment : Fragment() {

    // region Members

    private lateinit var viewBinding: FragmentMyDrivesBinding
    /**
     * Koin's viewModel delegate creates the view model lazily on first access and keeps it across
     * configuration changes.
     */
    private val stateViewModel: StateViewModel by viewModel()
    /**
     * Resolved from Koin as soon as the fragment instance is constructed, not lazily.
     */
    private val placeholderHelper: PlaceholderHelper = get()

    // endregion

    // region Private methods

    private fun changeTag(driveId: Long, newTag: String) {
        stateViewModel.changeTag(driveId, newTag)
    }

    private fun deleteDrive(driveId: Long) {
        stateViewModel.deleteDrive(driveId)
    }

    /**
     * Runs for every holder the RecyclerView recycles, and the safe cast skips holders that are
     * not DriveViewHolder.
     */
    private fun recycleViewHolder(holder: RecyclerView.ViewHolder) {
        val driveViewHolder: DriveViewHolder? = holder as? DriveViewHolder?
        driveViewHolder?.recycle()
    }

    // endregion

    // region Override methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        viewBinding = FragmentMyDrivesBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built each time the view is created, so a recreated view never reuses
        // an old one.
        val adapter: DriveListAdapter = DriveListAdapter(
            ::onItemClick,
            ::changeTag,
            ::deleteDrive,
            ::viewAll
        )
        with(viewBinding) {
            // region Recycle view

            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
            recyclerView.setRecyclerListener { holder ->
                recycleViewHolder(holder)
            }

            // endregion

            // region Observe view model data

            stateViewModel.driveList.observe(viewLifecycleOwner) { driveInformationList ->
                if (driveInformationList.isEmpty()) {
                    // An empty list hides both the list and the summary, leaving only the
                    // placeholder visible.
                    recyclerView.visibility = View.GONE
                    summaryLayout.visibility = View.GONE
                    stateLayout.visibility = View.VISIBLE
                    placeholderHelper.show(
                        viewGroup = stateLayout,
                        message = getString(R.string.not_yet_started_the_game)
                    )

                } else {
                    stateLayout.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    summaryLayout.visibility = View.VISIBLE
                    adapter.submit(driveInformationList)
                }
            }
            // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and never
            // touch a stale binding.
            stateViewModel.summary.observe(viewLifecycleOwner) { summary ->
                summaryTitle.text = summary.title
                summarySubtitle.text = summary.subtitle
            }

            // endregion
        }
    }

    // endregion

    // region Callbacks

    fun onItemClick(driveId: Long) {
        // When the fragment is detached, activity is null and the tap is ignored.
        activity?.let { activity ->
            DriveReportActivity.start(activity, driveId)
        }
    }

    private fun viewAll() {
        activity?.let { activity ->
            FragmentHostActivity.start(activity, 4)
        }
    }

    // endregion
}
