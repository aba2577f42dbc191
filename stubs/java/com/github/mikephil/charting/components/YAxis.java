// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): keeps what the code sets;
// the chart draws its lines plainly. Own code, written from the callers in this repository.
package com.github.mikephil.charting.components;

/** A vertical axis (left or right). */
public class YAxis extends AxisBase {
}
