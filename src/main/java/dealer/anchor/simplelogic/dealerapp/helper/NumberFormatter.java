/*
 * Turns chart values into whole-number text with grouping separators, using one DecimalFormat per
 * formatter.
 */
package dealer.anchor.simplelogic.dealerapp.helper;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class NumberFormatter implements ValueFormatter
{

    private DecimalFormat formatter;

    public NumberFormatter()
    {
        // DecimalFormat keeps only the last grouping interval, so digits group by three: 1234567
        // gives "1,234,567" in an English locale.
        formatter = new DecimalFormat("#,##,##,###");
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler)
    {
        return formatter.format(value);
    }
}
