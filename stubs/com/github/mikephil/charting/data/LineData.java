/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the data of
 * a line chart, here one line.
 */
package com.github.mikephil.charting.data;

public class LineData {
    private final LineDataSet dataSet;

    public LineData(LineDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public LineDataSet getDataSet() {
        return dataSet;
    }
}
