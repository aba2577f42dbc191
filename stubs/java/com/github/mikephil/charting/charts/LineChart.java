// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): keeps what the code sets;
// the chart draws its lines plainly. Own code, written from the callers in this repository.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/** A line chart: each data set drawn as a line scaled to the view. */
public class LineChart extends View {

    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Accepted and not acted on: the stand-in chart takes no gestures. */
    public void setTouchEnabled(boolean enabled) {
    }

    /** Accepted and not acted on: the stand-in chart takes no gestures. */
    public void setPinchZoom(boolean enabled) {
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        paint.setStrokeWidth(3f);
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.size() < 2) {
                continue;
            }
            // Y is scaled from zero to the larger of 1 and the top value, x from first to last
            // entry; axes, labels and description are never drawn. Example: (0,2),(10,4) on 100×50
            // draws (0,25) to (100,0).
            float minX = entries.get(0).getX(), maxX = entries.get(entries.size() - 1).getX(), maxY = 1f;
            for (Entry e : entries) {
                maxY = Math.max(maxY, e.getY());
            }
            float w = getWidth(), h = getHeight(), spanX = Math.max(1f, maxX - minX);
            paint.setColor(set.getColor());
            for (int i = 1; i < entries.size(); i++) {
                Entry a = entries.get(i - 1), b = entries.get(i);
                canvas.drawLine((a.getX() - minX) / spanX * w, h - a.getY() / maxY * h,
                        (b.getX() - minX) / spanX * w, h - b.getY() / maxY * h, paint);
            }
        }
    }
}
