// Stand-in for MPAndroidChart's XAxis (library not served by any registry): the label axis under
// the bars.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
