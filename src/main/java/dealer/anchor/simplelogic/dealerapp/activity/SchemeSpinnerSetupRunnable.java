/*
 * Refreshes the scheme earning summary screen once its data is ready. It hides the shimmer
 * placeholder, redraws the summary list, then rebuilds four spinners from the outer activity's
 * option lists. Each spinner gets a new ArrayAdapter, and its previously chosen value is restored
 * if it is still an option.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

class SchemeSpinnerSetupRunnable
  implements Runnable
{
  final Scheme_EarningSummary.SchemeEarningSummaryRefresher earningSummaryHolder;

  SchemeSpinnerSetupRunnable(Scheme_EarningSummary.SchemeEarningSummaryRefresher paramSchemeEarningSummaryRefresher)
  {
    earningSummaryHolder = paramSchemeEarningSummaryRefresher;
  }
  
  @Override
  public void run()
  {
    // These view and adapter calls need the UI thread.
    earningSummaryHolder.outer.recyclerView.hideShimmerAdapter();
    earningSummaryHolder.outer.summaryAdapter.notifyDataSetChanged();
    earningSummaryHolder.outer.firstAdapter = new ArrayAdapter<>(earningSummaryHolder.outer, android.R.layout.simple_spinner_item, earningSummaryHolder.outer.firstOptions);
    earningSummaryHolder.outer.firstAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    earningSummaryHolder.outer.firstSpinner.setAdapter(earningSummaryHolder.outer.firstAdapter);
    // getPosition gives the index of the first equal item, or -1 when the saved selection is not
    // among the new options. Example: options A, B, C with selection B give 1, so the spinner
    // shows B; selection D gives -1 and the spinner keeps its default item.
    int i = earningSummaryHolder.outer.firstAdapter.getPosition(earningSummaryHolder.outer.firstSelection);
    if (i > -1) {
      earningSummaryHolder.outer.firstSpinner.setSelection(i);
    }
    // The same adapter, dropdown, bind and restore steps repeat for the second, third and fourth
    // spinners, each with its own options and saved selection, reusing i for the position.
    earningSummaryHolder.outer.secondAdapter = new ArrayAdapter<>(earningSummaryHolder.outer, android.R.layout.simple_spinner_item, earningSummaryHolder.outer.secondOptions);
    earningSummaryHolder.outer.secondAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    earningSummaryHolder.outer.secondSpinner.setAdapter(earningSummaryHolder.outer.secondAdapter);
    i = earningSummaryHolder.outer.secondAdapter.getPosition(earningSummaryHolder.outer.secondSelection);
    if (i > -1) {
      earningSummaryHolder.outer.secondSpinner.setSelection(i);
    }
    earningSummaryHolder.outer.thirdAdapter = new ArrayAdapter<>(earningSummaryHolder.outer, android.R.layout.simple_spinner_item, earningSummaryHolder.outer.thirdOptions);
    earningSummaryHolder.outer.thirdAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    earningSummaryHolder.outer.thirdSpinner.setAdapter(earningSummaryHolder.outer.thirdAdapter);
    i = earningSummaryHolder.outer.thirdAdapter.getPosition(earningSummaryHolder.outer.thirdSelection);
    if (i > -1) {
      earningSummaryHolder.outer.thirdSpinner.setSelection(i);
    }
    earningSummaryHolder.outer.fourthAdapter = new ArrayAdapter<>(earningSummaryHolder.outer, android.R.layout.simple_spinner_item, earningSummaryHolder.outer.fourthOptions);
    earningSummaryHolder.outer.fourthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    earningSummaryHolder.outer.fourthSpinner.setAdapter(earningSummaryHolder.outer.fourthAdapter);
    i = earningSummaryHolder.outer.fourthAdapter.getPosition(earningSummaryHolder.outer.fourthSelection);
    if (i > -1) {
      earningSummaryHolder.outer.fourthSpinner.setSelection(i);
    }
  }
}
