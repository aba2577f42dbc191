/*
 * Shows a locality ranking from the activity-scoped DriveReportViewModel, switching between
 * loading, empty and list states on each emission. Tapping a ranked item opens the compare screen
 * with the view model's rank key.
 */
package com.galtano.gps.ui.driveReport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galtano.gps.ui.compare.CompareActivity
import com.galtano.gps.uiModels.DriveRankData
import com.galtano.gps.databinding.DriveRankBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class DriveRankFragment : Fragment() {

    /**
     * This is the same activity-scoped instance that DriveMapFragment uses.
     */
    private val viewModel: DriveReportViewModel by activityViewModel()

    private lateinit var viewBinding: DriveRankBinding

    private fun onRankLoaded(rankData: DriveRankData) {
        showRankData(rankData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DriveRankBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.getRankData().observe(viewLifecycleOwner, ::onRankLoaded)
    }

    private fun showRankData(rankData: DriveRankData) {
        // Both state views are hidden first so that only the branch chosen below becomes visible.
        viewBinding.loadingView.visibility = View.GONE
        viewBinding.emptyView.visibility = View.GONE
        viewBinding.localityView.text = rankData.locality
        when {
            // fetching is checked before noItems, so loading is shown even when the list is also
            // empty.
            rankData.fetching -> {
                viewBinding.loadingView.visibility = View.VISIBLE
            }
            rankData.noItems -> {
                viewBinding.emptyView.visibility = View.VISIBLE
            }
            else -> {
                // A new adapter is built on each non-empty emission, and the click hands the
                // tapped item to CompareActivity.
                viewBinding.recyclerView.adapter = RankAdapter(viewModel.getRankKey(), rankData.items) {
                    CompareActivity.start(
                        requireContext(),
                        viewModel.getRankKey(),
                        it
                    )
                }
            }
        }
    }
}
