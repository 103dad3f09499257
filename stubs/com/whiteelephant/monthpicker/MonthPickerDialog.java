// Stand-in for whiteelephant's MonthPickerDialog (library not served by any registry): a dialog
// with a month and a year wheel; OK returns the chosen month (0 = January) and year to the
// OnDateSetListener.
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Builds both wheels once, in the constructor. The month labels are the default locale's short
 * month names. The year wheel runs from minYear up to the largest of minYear, the given year and
 * the current year, so the present year is always offered.
 */
public class MonthPickerDialog {

    private final AlertDialog dialog;

    private MonthPickerDialog(final Builder builder) {
        Context context = builder.context;
        final NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        String[] months = new String[12];
        System.arraycopy(new DateFormatSymbols().getShortMonths(), 0, months, 0, 12);
        monthPicker.setDisplayedValues(months);
        monthPicker.setValue(builder.month);

        final NumberPicker yearPicker = new NumberPicker(context);
        int maxYear = Math.max(builder.minYear, Math.max(builder.year, Calendar.getInstance().get(Calendar.YEAR)));
        yearPicker.setMinValue(builder.minYear);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setValue(builder.year);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(monthPicker);
        wheels.addView(yearPicker);

        dialog = new AlertDialog.Builder(context)
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (builder.listener != null) {
                            builder.listener.onDateSet(monthPicker.getValue(), yearPicker.getValue());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private int year;
        private final int month;
        private int minYear = 1900;

        public Builder(Context context, OnDateSetListener callBack, int year, int monthOfYear) {
            this.context = context;
            this.listener = callBack;
            this.year = year;
            this.month = monthOfYear;
        }

        public Builder setMinYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(this);
        }
    }
}
