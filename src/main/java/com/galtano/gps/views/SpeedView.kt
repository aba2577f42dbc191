/*
 * A gauge drawn in a square whose side is the view's shorter side. It shows a 270-degree grey
 * track, a coloured arc proportional to speed over maxSpeed, the speed as a whole number, and two
 * smaller lines of text below. The values change only through setSpeeds, setMetricText and
 * setTextColor, each of which triggers a redraw; the public getters expose the last values set.
 */
package com.galtano.gps.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.galtano.gps.uiModels.DashboardData.Companion.format

/** The dashboard's speed gauge: an arc filled to the current speed on a 0..max scale, the speed, its unit and the drive time. */
class SpeedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 24f; color = Color.LTGRAY }
    private val arc = Paint(track).apply { color = Color.rgb(0x1E, 0x88, 0xE5) }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val box = RectF()
    var maxSpeed = 40.0
        private set
    var speed = 0.0
        private set
    var time = ""
        private set
    var metricText = ""
        private set

    fun setTextColor(color: Int) {
        text.color = color
        invalidate()
    }

    fun setSpeeds(maxSpeed: Double, speed: Double, time: String) {
        this.maxSpeed = maxSpeed
        this.speed = speed
        this.time = time
        invalidate()
    }

    fun setMetricText(metricText: String) {
        this.metricText = metricText
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height).toFloat()
        // The inset equals the stroke width, which keeps the thick stroke inside the view's
        // bounds.
        box.set(24f, 24f, size - 24f, size - 24f)
        // Starting at 135 degrees and sweeping 270 clockwise leaves the gap at the bottom.
        canvas.drawArc(box, 135f, 270f, false, track)
        // Speed 30 on a maxSpeed of 40 sweeps 270 × 0.75 = 202.5 degrees. The ratio is clamped, so
        // a speed above the maximum fills the arc without overshooting it.
        canvas.drawArc(box, 135f, (270 * (speed / maxSpeed).coerceIn(0.0, 1.0)).toFloat(), false, arc)
        // One Paint serves all three texts, so textSize is set right before each draw.
        text.textSize = size / 4
        canvas.drawText(format("%.0f", speed), size / 2, size / 2 + text.textSize / 3, text)
        text.textSize = size / 12
        canvas.drawText(metricText, size / 2, size / 2 + size / 6, text)
        canvas.drawText(time, size / 2, size - size / 8, text)
    }
}
