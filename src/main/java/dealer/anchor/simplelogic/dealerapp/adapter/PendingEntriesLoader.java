/*
 * Turns the pending entries that the dialog's text watchers left in AppState into rows of the load
 * task owner's parallel lists. A row is appended only when the value's price part passes
 * InputValidator.isNotEmpty.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.util.Log;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

import org.json.JSONObject;

import java.util.Iterator;

class PendingEntriesLoader implements Runnable {
        final CatalogueActivity.CatalogueLoadTask loadTask;

        PendingEntriesLoader(CatalogueActivity.CatalogueLoadTask loadTask) {
            this.loadTask = loadTask;
        }

        @Override
        public void run() {
            // An empty map leaves the lists and changeFlag untouched.
            if (!AppState.pendingEntries.isEmpty()) {
                try {
                    Iterator it = AppState.pendingEntries.keySet().iterator();
                    while (it.hasNext()) {
                        String key = it.next().toString();
                        Object value = AppState.pendingEntries.get(key);
                        Object remark = AppState.remarks.get(key);
                        Log.d("KEY", "Key: " + key + " Value: " + value);
                        new JSONObject();
                        // Keys have the form position "&" catalogue id, so parts[1] is the
                        // catalogue id; a key without "&" makes parts[1] throw.
                        String[] parts = String.valueOf(key).split("&");
                        if (InputValidator.isNotEmpty(String.valueOf(value))) {
                            // Entry values are fields joined by the markers pq, pprice, pmrp, prp and url
                            String[] quantity = String.valueOf(value).split("pq");
                            // Example: "4pq50.0ppriceTapepmrp12.5prp11.0urlnot found" gives
                            // quantity 4, amount 50.0, price-list entry Tape, mrp 12.5, rp 11.0
                            // and url "not found". mrp[0] holds the computed price, price[0] the
                            // title and urls[0] the rp value.
                            String[] mrp = quantity[1].split("pprice");
                            String[] price = mrp[1].split("pmrp");
                            String[] rps = price[1].split("prp");
                            String[] urls = rps[1].split("url");
                            if (InputValidator.isNotEmpty(mrp[0])) {
                                if (InputValidator.isNotEmpty(String.valueOf(remark))) {
                                    // A remark is appended for every accepted row, blank if none
                                    // passes the check, so all eight lists gain exactly one
                                    // element per row.
                                    this.loadTask.owner.remarks.add(String.valueOf(remark));
                                } else {
                                    this.loadTask.owner.remarks.add("");
                                }
                                // changeFlag becomes "yes" once at least one row is accepted.
                                this.loadTask.owner.changeFlag = "yes";
                                this.loadTask.owner.catalogueIds.add(parts[1]);
                                this.loadTask.owner.quantities.add(quantity[0]);
                                this.loadTask.owner.amounts.add(mrp[0]);
                                this.loadTask.owner.prices.add(price[0]);
                                this.loadTask.owner.mrps.add(rps[0]);
                                this.loadTask.owner.rps.add(urls[0]);
                                this.loadTask.owner.urls.add(urls[1]);
                                Log.d("quantity", "quantity" + quantity[0]);
                            }
                        }
                    }
                } catch (Exception e) {
                    // The catch wraps the whole loop, so one malformed entry stops the remaining
                    // entries from loading, while rows already appended stay.
                    e.printStackTrace();
                }
            }
        }
    }
