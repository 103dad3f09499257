/*
 * Builds a bar chart of targets against achievements and loads it into the chart on the task's
 * owning screen. run reads the owner's targetEntries, achievedEntries and barLabels as they stand
 * when it runs, so these should be filled first. Because it changes views, it should run on the UI
 * thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

import java.util.ArrayList;

import dealer.anchor.simplelogic.dealerapp.helper.NumberFormatter;

class BarChartUpdateRunnable implements Runnable {
    final Target_Achiement_main.AchievementTask task;

    BarChartUpdateRunnable(Target_Achiement_main.AchievementTask task) {
        this.task=task;
    }

    @Override
    public void run() {
        BarDataSet targets = new BarDataSet(task.owner.targetEntries, "Target");
        targets.setColor(Color.rgb(66, 133, 245));
        BarDataSet goals = new BarDataSet(task.owner.achievedEntries, "Achieved");
        goals.setColor(Color.rgb(220, 67, 54));
        targets.setValueFormatter(new NumberFormatter());
        goals.setValueFormatter(new NumberFormatter());
        // The order of adding sets the order inside each label's group: targets come first and
        // achieved second.
        ArrayList dataSets = new ArrayList<>();
        dataSets.add(targets);
        dataSets.add(goals);
        BarData barData = new BarData(task.owner.barLabels, dataSets);
        task.owner.barChart.setData(barData);
        // Setting both the maximum and the minimum visible range to 5 keeps the view at five
        // x-values; any further labels are reached by scrolling.
        task.owner.barChart.setVisibleXRangeMaximum(5);
        task.owner.barChart.setVisibleXRangeMinimum(5);
        task.owner.barChart.getAxisRight().setEnabled(false);
        task.owner.barChart.setDescription("");
        task.owner.barChart.animateY(1000);
        // invalidate redraws the chart with the new data, while animateY grows the bars over 1000
        // ms.
        task.owner.barChart.invalidate();
    }
}
