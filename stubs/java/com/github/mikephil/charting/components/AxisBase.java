// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): keeps what the code sets;
// the chart draws its lines plainly. Own code, written from the callers in this repository.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its labels are made by the value formatter. */
public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter = new ValueFormatter() {
    };

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
