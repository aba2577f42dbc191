/*
 * A custom view that draws a horizontal bar: a grey track, a fill proportional to progress over
 * max, and a text label near the left edge. Every property setter calls invalidate, so assigning a
 * value is enough to redraw the view.
 */
package com.galtano.gps.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A bar filled to progress on a 0..max scale, with a text on it. */
class SpeedProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val track = Paint().apply { color = Color.LTGRAY }
    private val bar = Paint().apply { color = Color.rgb(0x1E, 0x88, 0xE5) }
    private val label = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 36f }
    var text: String = ""
        set(value) { field = value; invalidate() }
    var max: Int = 100
        set(value) { field = value; invalidate() }
    var progress: Float = 0f
        set(value) { field = value; invalidate() }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawRect(0f, 0f, w, h, track)
        // The fraction is clamped to 0..1, so progress 150 with max 100 fills the full width. A
        // max of 0 or less draws no fill instead of dividing by it.
        canvas.drawRect(0f, 0f, if (max > 0) w * (progress / max).coerceIn(0f, 1f) else 0f, h, bar)
        canvas.drawText(text, 16f, h / 2 + label.textSize / 3, label)
    }
}
