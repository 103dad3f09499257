/*
 * Runs on the UI thread once Target_List's targets have loaded. It sets the header to "Product
 * Category" when rowCount is non-zero and "Total" when it is zero, hides the shimmer placeholder
 * and refreshes the adapter. It then writes the whole-number target and achieved totals and two
 * percentages, both based on the cumulative achieved value.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import java.text.DecimalFormat;

class TargetLoadedRunnable implements Runnable {
    final Target_List.TargetsLoadTask holder;

    TargetLoadedRunnable(Target_List.TargetsLoadTask targetListTask) {
        this.holder = targetListTask;
    }

    public void run() {
        (this.holder.outer.rowCount != 0 ? this.holder.outer.categoryHeader : this.holder.outer.categoryHeader).setText(this.holder.outer.rowCount != 0 ? "Product Category" : "Total");
        this.holder.outer.shimmerRecyclerView.hideShimmerAdapter();
        this.holder.outer.targetAdapter.notifyDataSetChanged();
        // The totals are parsed from their toString text, so they must hold plain numbers.
        double totalTarget = Double.parseDouble(this.holder.outer.cumulativeTarget.toString());
        double totalAchieved = Double.parseDouble(this.holder.outer.cumulativeAchieved.toString());
        // Both ratios stay 0 if the try block throws.
        Float greenArBytes = Float.valueOf(0.0f);
        Float greenArGy = Float.valueOf(0.0f);
        try {
            // Achieved 50 over target 200 gives 25.0; a zero target or ly gives 0.
            greenArBytes = Float.valueOf(this.holder.outer.cumulativeTarget.floatValue() == 0 ? 0.0f : (this.holder.outer.cumulativeAchieved.floatValue() / this.holder.outer.cumulativeTarget.floatValue()) * 100.0f);
            greenArGy = Float.valueOf(this.holder.outer.cumulativeLy.floatValue() == 0 ? 0.0f : (this.holder.outer.cumulativeAchieved.floatValue() / this.holder.outer.cumulativeLy.floatValue()) * 100.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The ratios go through Float, so they carry float precision before pf rounds them to at
        // most two decimals.
        double caRatio = Double.parseDouble(greenArBytes.toString());
        double gry = Double.parseDouble(greenArGy.toString());
        // DecimalFormat groups by the last interval only, so 1234567 prints as "1,234,567". pf
        // prints 33.3333 as "33.33" and 25.0 as "25".
        DecimalFormat df = new DecimalFormat("#,##,##,###");
        DecimalFormat pf = new DecimalFormat("#,##,##,###.##");
        this.holder.outer.targetGrandTotal.setText(df.format(totalTarget));
        this.holder.outer.achievedGrandTotal.setText(df.format(totalAchieved));
        this.holder.outer.arTotal.setText(pf.format(caRatio));
        this.holder.outer.grTotal.setText(pf.format(gry));
    }
}
