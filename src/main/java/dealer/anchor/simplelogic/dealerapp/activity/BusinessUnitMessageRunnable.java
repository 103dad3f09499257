/*
 * Resets the brochure business-unit filter. The category name list is cut back to its single
 * prompt entry and its adapter is told to redraw. The sub-category and the shared
 * AppState.unitFilter are both set to empty.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class BusinessUnitMessageRunnable implements Runnable {
    final BusinessUnitResponseListener holder;

    BusinessUnitMessageRunnable(BusinessUnitResponseListener businessUnitResponseListener) {
this.holder=businessUnitResponseListener;
    }

    @Override
    public void run() {
        holder.owner.brochures.businessCategoryNames.clear();
        holder.owner.brochures.businessCategoryNames.add("Select Business Category Unit");
        holder.owner.brochures.businessCategoryAdapter.notifyDataSetChanged();
        holder.owner.brochures.subCategory = "";
        AppState.unitFilter = "";
    }
}
