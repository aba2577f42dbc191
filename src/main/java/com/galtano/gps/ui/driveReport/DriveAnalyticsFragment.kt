/*
 * Shows one drive's analytics. onCreateView inflates the binding, and onViewCreated then observes
 * the activity-scoped view model's analyticsData. On each emission, bindData copies the text
 * fields into views, draws the chart when line data exists, and wires the tag label to a rename
 * dialog. A confirmed rename goes to viewModel.updateTag.
 */
package com.galtano.gps.ui.driveReport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galtano.gps.R
import com.galtano.gps.uiModels.DriveAnalyticsData
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.galtano.gps.databinding.FragmentDriveAnalyticsBinding
import dialog.TagInputDialog
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import viewmodel.DriveAnalyticsViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DriveAnalyticsFragment : Fragment() {
    // Shared with the hosting activity
    private val viewModel: DriveAnalyticsViewModel by activityViewModel()
    /**
     * Set in onCreateView and replaced whenever the view is recreated; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentDriveAnalyticsBinding
    private fun bindData(data: DriveAnalyticsData) {
        viewBinding.tagText.text = data.tagText
        // Hides the tag label only for zero-distance drives; this method never sets it back to
        // visible.
        if (data.distance == 0){
            viewBinding.tagText.visibility = View.GONE
        }
        viewBinding.totalTime.text = data.totalTimeAsString
        viewBinding.totalDistance.text = data.totalDistanceAsString
        viewBinding.startLocality.text = data.startLocality
        viewBinding.endLocality.text = data.endLocality
        viewBinding.startTime.text = data.startTime
        viewBinding.endTime.text = data.endTime
        viewBinding.idleTime.text = data.idleTime
        viewBinding.averageSpeed.text = data.averageSpeed
        viewBinding.topSpeed.text = data.topSpeed
        viewBinding.noOfStops.text = data.noOfStops
        viewBinding.pauseTime.text = data.pauseTimeAsString

        // With null lineData the chart is left as it was.
        data.lineData?.let {
            setupLineChart(it)
        }
        // The listener is replaced on every bind, so the dialog opens with the tag text of the
        // latest data.
        viewBinding.tagText.setOnClickListener {
            onChangeTagClick(data,it)
        }
    }

    private fun onChangeTagClick(data: DriveAnalyticsData, view: View?) {
        // The dialog starts with the current tag, and its positive action passes the entered text
        // to updateTag.
        TagInputDialog.create(
            context = viewBinding.root.context,
            text = data.tagText,
            title = viewBinding.root.context.getString(R.string.name_this_ride),
            positiveText = viewBinding.root.context.getString(R.string.change),
            onPositive = {
                viewModel.updateTag(it)
            }
        ).show()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        viewBinding = FragmentDriveAnalyticsBinding.inflate(
            inflater, container, false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never reach a
        // dead binding.
        viewModel.analyticsData.observe(viewLifecycleOwner) {
            bindData(it)
        }

    }

    private fun setupLineChart(lineData: LineData) {
        viewBinding.lineChart.data = lineData
        viewBinding.lineChart.apply {
            // Touch and pinch zoom are off, so the chart is display-only.
            setTouchEnabled(false)
            setPinchZoom(false)
            description.isEnabled = true
            description.setTextColor(requireContext().getColor(R.color.secondaryText))
            description.text = getString(R.string.top_speed)

            val xAxis = viewBinding.lineChart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setTextColor(requireContext().getColor(R.color.secondaryText))
            axisRight.setTextColor(requireContext().getColor(R.color.secondaryText))
            axisLeft.setTextColor(requireContext().getColor(R.color.secondaryText))
            // X values are timestamps in milliseconds
            xAxis.valueFormatter = object : ValueFormatter() {
                // SimpleDateFormat uses the default time zone, so a value of 0 becomes "00:00"
                // only on a UTC device.
                private val formatter = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                override fun getFormattedValue(value: Float): String {
                    val milliseconds = value.toLong()
                    return formatter.format(Date(milliseconds))
                }
            }
            // Redraws so the new data and styling show at once.
            invalidate()
            refreshDrawableState()
        }
    }
}
