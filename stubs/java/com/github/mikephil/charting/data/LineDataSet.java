// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): keeps what the code sets;
// the chart draws its lines plainly. Own code, written from the callers in this repository.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The points of one line and its colour (the stand-in draws no label). */
public class LineDataSet {
    private final List<Entry> entries;
    private int color = 0xff8ceaff;

    /**
     * The label is dropped, whereas MPAndroidChart keeps it for getLabel and the legend.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
