/*
 * Runnable that shows the outstanding summary. It writes the formatted credit limit, outstanding
 * and overdue totals into their text views and hides the progress dialog. It then builds a bar
 * chart of three series from the activity's entry lists and x labels.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

import java.util.ArrayList;

import dealer.anchor.simplelogic.dealerapp.helper.NumberFormatter;

    class OutstandingChartUpdater implements Runnable  {
        final OutstandingActivity.OutstandingTask outer;

        OutstandingChartUpdater(OutstandingActivity.OutstandingTask outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            // The figures and the formatter are read from the activity when run() executes.
            outer.activity.creditLimitView.setText(String.valueOf(outer.activity.formatter.format(outer.activity.creditLimit)));
            outer.activity.outstandingView.setText(String.valueOf(outer.activity.formatter.format(outer.activity.outstanding)));
            outer.activity.overdueView.setText(String.valueOf(outer.activity.formatter.format(outer.activity.overdue)));
            outer.activity.progressDialog.hide();

            BarDataSet set1 = new BarDataSet(outer.activity.creditEntries, "Credit Limit");
            set1.setColor(Color.rgb(66, 133, 245));
            BarDataSet set2 = new BarDataSet(outer.activity.outstandingEntries, "Outstanding");
            set2.setColor(Color.rgb(220, 67, 54));
            BarDataSet set3 = new BarDataSet(outer.activity.overdueEntries, "Overdue");
            set3.setColor(Color.rgb(255, 255, 0));

            set1.setValueFormatter(new NumberFormatter());
            set2.setValueFormatter(new NumberFormatter());
            set3.setValueFormatter(new NumberFormatter());

            // The order in which the series are added fixes their order in the chart and legend:
            // credit limit, outstanding, overdue.
            ArrayList dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);
            // This two-argument form pairs the activity's x labels with the three sets.
            BarData data = new BarData(outer.activity.xLabels, dataSets);
            outer.activity.chart.setData(data);
            // Only the left y axis is shown, and vertical grid lines are turned off.
            outer.activity.chart.getAxisRight().setEnabled(false);
            outer.activity.chart.getAxisRight().setDrawGridLines(false);
            outer.activity.chart.getXAxis().setDrawGridLines(false);
            // An empty description removes the chart's default description text.
            outer.activity.chart.setDescription("");
            // animateY grows the bars over 5000 ms, and invalidate() redraws the chart with the
            // new data.
            outer.activity.chart.animateY(5000);
            outer.activity.chart.invalidate();
        }
    }
