// Stand-in for MPAndroidChart's YAxis (library not served by any registry): a value axis on the
// left or right of the bars.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
