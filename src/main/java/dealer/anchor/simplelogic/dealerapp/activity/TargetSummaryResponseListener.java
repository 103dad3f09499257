/*
 * Volley JSON listener that fills Target_Summary2 from a targets response. A missing "message"
 * counts as data. "User doesn't exist", "Please provide all the data" and an empty "targets" array
 * each dismiss the dialog, show a toast and return to Target_REYC_Main with CLEAR_TOP before
 * finishing. Otherwise, each entry becomes a TargetItem appended to summary.targetItems, while
 * targetValue and achievedValue on the summary accumulate in the unit named by
 * AppState.amountUnit. After the last entry, the adapter is bound and the totals and overall
 * percentage are written. Nothing here clears those totals or the item list, so they must be empty
 * before the response arrives.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;
import android.view.Gravity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dealer.anchor.simplelogic.dealerapp.adapter.TargetListAdapter2;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.model.TargetItem;

class TargetSummaryResponseListener implements Response.Listener<JSONObject>{
   final Target_Summary2 summary;

   TargetSummaryResponseListener(final Target_Summary2 summary1) {
      this.summary = summary1;
   }

   @Override
   public void onResponse(JSONObject response) {
      Log.i("volley", "response: " + response);

      try {
         String message;
         // Any message other than the two handled ones goes on to parsing. That path needs
         // "targets", and without it the catch only dismisses the dialog.
         if(response.has("message")) {
            message = response.getString("message");
         } else {
            message = "data";
         }

         // The escaped quote makes this compare with the text "User doesn't exist".
         if(message.equalsIgnoreCase("User doesn\'t exist")) {
            this.summary.progressDialog.dismiss();
            Toast toast = Toast.makeText(this.summary, message, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            Intent intent = new Intent(this.summary, Target_REYC_Main.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.summary.startActivity(intent);
            this.summary.finish();
         } else if(!message.equalsIgnoreCase("Please provide all the data")) {
            // getJSONArray throws JSONException when "targets" is absent or is not an array, and
            // the catch handles it.
            JSONArray targets = response.getJSONArray("targets");
            Log.i("volley", "response reg targets Length: " + targets.length());
            Log.d("States", "targets" + targets.toString());
            if(targets.length() > 0) {
               int i = 0;

               while(true) {
                  // The exit check sits at the top of the loop, so the adapter is bound exactly
                  // once, after every entry has been appended.
                  if(i >= targets.length()) {
                     TargetListAdapter2 adapter = new TargetListAdapter2(this.summary.targetItems);
                     this.summary.cardList.setAdapter(adapter);
                     // %.2f uses the default locale, so the decimal separator follows the device.
                     this.summary.targetValueView.setText(String.format("%.2f", new Object[]{summary.targetValue}));
                     this.summary.achievedValueView.setText(String.format("%.2f", new Object[]{summary.achievedValue}));
                     // Both totals are in the same unit, so the unit cancels out of the ratio. For
                     // example, target 2.50 and achieved 1.00 give "40.00%", and a zero target
                     // total gives "0.00%".
                     Double totalPercent = this.summary.targetValue.doubleValue() == 0 ? 0.0 : Double.valueOf(this.summary.achievedValue.doubleValue()) / Double.valueOf(this.summary.targetValue.doubleValue()) * Double.valueOf(100.0D);
                     this.summary.ageValueView.setText(String.format("%.2f", new Object[]{totalPercent}) + "%");
                     // The break leaves the loop. The later dismiss calls then run again on the
                     // same dialog.
                     this.summary.progressDialog.dismiss();
                     break;
                  }

                  JSONObject targetObject = targets.getJSONObject(i);
                  TargetItem item = new TargetItem();
                  // With "By Product", the sub category becomes the name and the primary category
                  // the category. Otherwise, the primary category is the name and month plus year
                  // is the category.
                  if(AppState.groupBy.equalsIgnoreCase("By Product")) {
                     label314: {
                        // getString throws JSONException for a missing key. If isNotEmpty rejects
                        // the value, item.name is left at TargetItem's default.
                        if(InputValidator.isNotEmpty(targetObject.getString("products_sub_category").toString())) {
                           // equalsIgnoreCase(null) is false for any string, so that term never
                           // blocks. The texts "null", "" and " " become an empty label.
                           if(!targetObject.getString("products_sub_category").equalsIgnoreCase("null") && !targetObject.getString("products_sub_category").equalsIgnoreCase(null) & !targetObject.getString("products_sub_category").equalsIgnoreCase("") & !targetObject.getString("products_sub_category").equalsIgnoreCase(" ")) {
                              // labelO, like the other label fields, is a scratch field on the
                              // summary that is overwritten for every entry.
                              this.summary.labelO = targetObject.getString("products_sub_category").toString();
                           } else {
                              this.summary.labelO = "";
                           }

                           item.name = this.summary.labelO;
                        }

                        if(InputValidator.isNotEmpty(targetObject.getString("products_primary_category").toString())) {
                           if(!targetObject.getString("products_primary_category").equalsIgnoreCase("null") && !targetObject.getString("products_primary_category").equalsIgnoreCase(null) & !targetObject.getString("products_primary_category").equalsIgnoreCase("") & !targetObject.getString("products_primary_category").equalsIgnoreCase(" ")) {
                              this.summary.labelN = targetObject.getString("products_primary_category").toString();
                           } else {
                              this.summary.labelN = "";
                           }

                           item.category = this.summary.labelN;
                           // The labelled block ends right after this break, so the break does not
                           // change the flow.
                           break label314;
                        }
                     }
                  } else {
                     if(InputValidator.isNotEmpty(targetObject.getString("products_primary_category").toString())) {
                        if(!targetObject.getString("products_primary_category").equalsIgnoreCase("null") && !targetObject.getString("products_primary_category").equalsIgnoreCase(null) & !targetObject.getString("products_primary_category").equalsIgnoreCase("") & !targetObject.getString("products_primary_category").equalsIgnoreCase(" ")) {
                           this.summary.labelN = targetObject.getString("products_primary_category").toString();
                        } else {
                           this.summary.labelN = "";
                        }

                        item.name = this.summary.labelN;
                     }

                     label309: {
                        // The category is the month text, a space and the year text. Without a
                        // year it is the month text alone, and a missing "month" key throws.
                        if(InputValidator.isNotEmpty(targetObject.getString("year").toString())) {
                           item.category = targetObject.getString("month").toString() + " " + targetObject.getString("year").toString();
                           break label309;
                        }

                        item.category = targetObject.getString("month").toString();
                     }
                  }

                  label307: {
                     if(InputValidator.isNotEmpty(targetObject.getString("target").toString())) {
                        if(!targetObject.getString("target").equalsIgnoreCase("null") && !targetObject.getString("target").equalsIgnoreCase(null) & !targetObject.getString("target").equalsIgnoreCase("") & !targetObject.getString("target").equalsIgnoreCase(" ")) {
                           // The target is divided by 10,000,000 for crores, 100,000 for lakhs,
                           // 1,000 for thousands, and used as is for "In Ruppes". For example,
                           // "2500000" In Lakhs adds 25.0 to the total and labels "25.00". Any
                           // other unit matches no branch, so the total is unchanged and
                           // item.target reuses the previous labelL.
                           if(AppState.amountUnit.equalsIgnoreCase("In Crores")) {
                              // Double.valueOf throws NumberFormatException on non-numeric text.
                              // That is not a JSONException, so the catch below does not handle
                              // it.
                              summary.targetValue =  this.summary.targetValue + Double.valueOf(targetObject.getString("target").toString()).doubleValue() / 10000000.0D;
                              this.summary.labelL = String.format("%.2f", new Object[]{Double.valueOf(Double.valueOf(targetObject.getString("target").toString()).doubleValue() / 10000000.0D)});
                           } else if(AppState.amountUnit.equalsIgnoreCase("In Lakhs")) {
                              summary.targetValue =  this.summary.targetValue + Double.valueOf(targetObject.getString("target").toString()).doubleValue() / 100000.0D;
                              this.summary.labelL = String.format("%.2f", new Object[]{Double.valueOf(Double.valueOf(targetObject.getString("target").toString()).doubleValue() / 100000.0D)});
                           } else if(AppState.amountUnit.equalsIgnoreCase("In Thousands")) {
                              summary.targetValue =  this.summary.targetValue + Double.valueOf(targetObject.getString("target").toString()).doubleValue() / 1000.0D;
                              this.summary.labelL = String.format("%.2f", new Object[]{Double.valueOf(Double.valueOf(targetObject.getString("target").toString()).doubleValue() / 1000.0D)});
                           } else if(AppState.amountUnit.equalsIgnoreCase("In Ruppes")) {
                              this.summary.targetValue =  this.summary.targetValue + Double.valueOf(targetObject.getString("target").toString()).doubleValue();
                              this.summary.labelL = String.format("%.2f", new Object[]{Double.valueOf(targetObject.getString("target").toString())});
                           }
                        } else {
                           // An invalid text adds 0 to the total. The label becomes "0.0", because
                           // String.valueOf of a double does not pad to two decimals.
                           this.summary.targetValue =  this.summary.targetValue + Double.valueOf("0.00").doubleValue();
                           this.summary.labelL = String.valueOf(Double.valueOf("0.00"));
                        }

                        item.target = this.summary.labelL;
                        break label307;
                     }

                     // A target that isNotEmpty rejects is handled the same way: 0 is added and
                     // the label is "0.0".
                     this.summary.targetValue =  this.summary.targetValue + Double.valueOf("0.00").doubleValue();
                     this.summary.labelL = String.valueOf(Double.valueOf("0.00"));
                     item.target = this.summary.labelL;
                  }

                  // The achieved value follows the same cleaning and unit rules, using labelM and
                  // achievedValue.
                  if(InputValidator.isNotEmpty(targetObject.getString("achieved").toString())) {
                     if(!targetObject.getString("achieved").equalsIgnoreCase("null") && !targetObject.getString("achieved").equalsIgnoreCase(null) & !targetObject.getString("achieved").equalsIgnoreCase("") & !targetObject.getString("achieved").equalsIgnoreCase(" ")) {
                        if(AppState.amountUnit.equalsIgnoreCase("In Crores")) {
                           this.summary.achievedValue = this.summary.achievedValue + Double.valueOf(targetObject.getString("achieved").toString()).doubleValue() / 10000000.0D;
                           this.summary.labelM = String.format("%.2f", new Object[]{Double.valueOf(Double.valueOf(targetObject.getString("achieved").toString()).doubleValue() / 10000000.0D)});
                        } else if(AppState.amountUnit.equalsIgnoreCase("In Lakhs")) {
                           this.summary.achievedValue =this.summary.achievedValue + Double.valueOf(targetObject.getString("achieved").toString()).doubleValue() / 100000.0D;
                           this.summary.labelM = String.format("%.2f", new Object[]{Double.valueOf(Double.valueOf(targetObject.getString("achieved").toString()).doubleValue() / 100000.0D)});
                        } else if(AppState.amountUnit.equalsIgnoreCase("In Thousands")) {
                           this.summary.achievedValue = this.summary.achievedValue + Double.valueOf(targetObject.getString("achieved").toString()).doubleValue() / 1000.0D;
                           this.summary.labelM = String.format("%.2f", new Object[]{Double.valueOf(Double.valueOf(targetObject.getString("achieved").toString()).doubleValue() / 1000.0D)});
                        } else if(AppState.amountUnit.equalsIgnoreCase("In Ruppes")) {
                           this.summary.achievedValue =  this.summary.achievedValue + Double.valueOf(targetObject.getString("achieved").toString()).doubleValue();
                           this.summary.labelM = String.format("%.2f", new Object[]{Double.valueOf(targetObject.getString("achieved").toString())});
                        }
                     } else {
                        this.summary.achievedValue = this.summary.achievedValue + Double.valueOf("0.00").doubleValue();
                        this.summary.labelM = String.valueOf(Double.valueOf("0.00"));
                     }

                     item.achieved = this.summary.labelM;
                  } else {
                     this.summary.achievedValue = this.summary.achievedValue + Double.valueOf("0.00").doubleValue();
                     this.summary.labelM = String.valueOf(Double.valueOf("0.00"));
                     item.achieved = this.summary.labelM;
                  }

                  // The per-item percentage uses the raw server values, so the unit does not
                  // affect it. For example, achieved 750 and target 1000 give "75.00%", and a zero
                  // target gives "0.00%".
                  if(InputValidator.isNotEmpty(targetObject.getString("achieved").toString()) && InputValidator.isNotEmpty(targetObject.getString("target").toString())) {
                     if(!targetObject.getString("achieved").equalsIgnoreCase("null") && !targetObject.getString("achieved").equalsIgnoreCase(null) & !targetObject.getString("achieved").equalsIgnoreCase("") & !targetObject.getString("achieved").equalsIgnoreCase(" ") && !targetObject.getString("target").equalsIgnoreCase("null") && !targetObject.getString("target").equalsIgnoreCase(null) & !targetObject.getString("target").equalsIgnoreCase("") & !targetObject.getString("target").equalsIgnoreCase(" ")) {
                        Double itemPercent = Double.valueOf(targetObject.getString("target").toString()) == 0 ? 0.0 : Double.valueOf(targetObject.getString("achieved").toString()) / Double.valueOf(targetObject.getString("target").toString()) * Double.valueOf(100.0D);
                        this.summary.labelK = String.format("%.2f", new Object[]{itemPercent});
                     } else {
                        // Adding 0.0 leaves ageValue unchanged, so a bad value shows "0.0%".
                        this.summary.labelK = "0.0";
                        this.summary.ageValue =  this.summary.ageValue + Double.valueOf("0.0").doubleValue();
                     }

                     item.percent = this.summary.labelK + "%";
                  } else {
                     this.summary.labelK = "0.0";
                     this.summary.ageValue =  this.summary.ageValue + Double.valueOf("0.0").doubleValue();
                     item.percent = this.summary.labelK + "%";
                  }

                  // Items are appended, never replaced, so entries add to whatever targetItems
                  // already holds.
                  this.summary.targetItems.add(item);
                  ++i;
               }
            } else {
               // An empty array dismisses the dialog, toasts "Target not found." and leaves for
               // Target_REYC_Main without binding an adapter.
               this.summary.progressDialog.dismiss();
               Toast toast = Toast.makeText(this.summary, "Target not found.", Toast.LENGTH_LONG);
               toast.setGravity(Gravity.CENTER, 0, 0);
               toast.show();
               Intent intent = new Intent(this.summary, Target_REYC_Main.class);
               intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               this.summary.startActivity(intent);
               this.summary.finish();
            }

            // Reached after the loop or the empty-array path, so dismiss is called again on the
            // same dialog.
            this.summary.progressDialog.dismiss();

         } else {
            // "Please provide all the data" lands here and goes through the same
            // toast-and-redirect steps as the missing-user case.
            this.summary.progressDialog.dismiss();
            Toast toast = Toast.makeText(this.summary, message, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            Intent intent = new Intent(this.summary, Target_REYC_Main.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.summary.startActivity(intent);
            this.summary.finish();
         }
      } catch (JSONException e) {
         // After a JSON error, items already appended stay in targetItems, the adapter is not
         // bound and the totals keep their partial sums.
         e.printStackTrace();
         this.summary.progressDialog.dismiss();
      }

      // Runs on every path that does not throw, including after the catch and the redirects.
      this.summary.progressDialog.dismiss();

   }
}
