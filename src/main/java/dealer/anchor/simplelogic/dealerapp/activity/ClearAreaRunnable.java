package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ClearAreaRunnable implements Runnable {
    final BusinessUnitResponseListener holder;

    ClearAreaRunnable(BusinessUnitResponseListener businessUnitResponseListener) {
this.holder=businessUnitResponseListener;
    }

    @Override
    public void run() {
        // The unit list goes back to its single placeholder entry.
        holder.owner.owner.activity.units.clear();
        holder.owner.owner.activity.units.add("Select Business Category Unit");
        holder.owner.owner.activity.unitAdapter.notifyDataSetChanged();
        // The name and the global filter are cleared together, so no old unit stays applied.
        holder.owner.owner.activity.unitName = "";
        AppState.unitFilter = "";
    }
}
