// Stand-in for MPAndroidChart's BarEntry (library not served by any registry): the value of one
// bar at an x index.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
