/*
 * Turns a Volley JSON targets response into table rows and totals on the Target_Summary1 screen.
 * The "message" value picks the path. "User doesn't exist" and "Please provide all the data" are
 * shown in a toast and send the user back to Target_REYC_Main. Any other message, or none, leads
 * to parsing the "targets" array. Each element becomes a TargetItem whose label depends on
 * AppState.targetBy and whose amounts are scaled by AppState.targetUnit; running totals are kept
 * in screen fields. The rows feed a new TargetAdapter2, and the totals fill the summary views.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dealer.anchor.simplelogic.dealerapp.adapter.TargetAdapter2;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.model.TargetItem;

class TargetSummaryResponse implements Response.Listener<JSONObject> {

    final Target_Summary1 summary;

    TargetSummaryResponse(Target_Summary1 summary) {
        this.summary = summary;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Holds the server message, or "data" when there is none, so the string comparisons below
        // always have a value.
        String replacetext;

        Log.i("volley", "response: " + response);
        try {
            if(response.has("message")) {
                replacetext = response.getString("message");
            } else {
                // "data" matches neither special message, so a response without a message goes
                // straight to parsing.
                replacetext = "data";
            }

            // Unknown user: close the dialog, show the text and leave this screen.
            if(replacetext.equalsIgnoreCase("User doesn't exist"))
            {

                this.summary.progressDialog.dismiss();


                Toast toast2= Toast.makeText(this.summary, replacetext, Toast.LENGTH_LONG);
                toast2.setGravity(Gravity.CENTER, 0, 0);
                toast2.show();
                Intent intent = new Intent(this.summary, Target_REYC_Main.class);
                // CLEAR_TOP brings an existing Target_REYC_Main instance to the front and finishes
                // the activities above it; finish also closes this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.summary.startActivity(intent);
                this.summary.finish();

            } else if(!replacetext.equalsIgnoreCase("Please provide all the data")){

                JSONArray jsonarray = response.getJSONArray("targets");

                Log.i("volley", "response reg targets Length: " + jsonarray.length());
                Log.d("States", "targets" + jsonarray.toString());

                // An empty array counts as no data and goes to the "Target not found." branch.
                if(jsonarray.length() > 0) {

                    for (int i = 0; i < jsonarray.length(); i++) {
                        JSONObject json_obj = jsonarray.getJSONObject(i);
                        TargetItem item = new TargetItem();

                        // "By Product" labels rows with the primary category. Any other targetBy
                        // labels them with the month, plus the year when present.
                        if (AppState.targetBy.equalsIgnoreCase("By Product"))
                        {
                            // When isPresent rejects the category, item.label stays unset for this
                            // row.
                            if(InputValidator.isPresent(json_obj.getString("products_primary_category").toString()))
                            {

                                // The literal text "null", an empty string or a single space all
                                // produce an empty label.
                                if(json_obj.getString("products_primary_category").equalsIgnoreCase("null") || json_obj.getString("products_primary_category").equalsIgnoreCase(null) | json_obj.getString("products_primary_category").equalsIgnoreCase("")| json_obj.getString("products_primary_category").equalsIgnoreCase(" "))
                                {
                                    // productCategory is a screen field, so each row overwrites it
                                    // before it is copied into the label.
                                    summary.productCategory = "";
                                } else
                                {
                                    summary.productCategory = json_obj.getString("products_primary_category").toString();
                                }


                                item.label = summary.productCategory;
                            }
                        } else
                        {
                            String monthLabel;

                            if(InputValidator.isPresent(json_obj.getString("year").toString())) {

                                // Month and year are joined by one space; without a year, the
                                // label is the month alone.
                                monthLabel = json_obj.getString("month").toString() + " " + json_obj.getString("year").toString();

                            } else
                            {
                                monthLabel = json_obj.getString("month").toString();
                            }


                            item.label = monthLabel;

                        }


                        // Blank-like target values add 0 and show "0.0". Otherwise the raw value
                        // is divided by the unit's factor, added to totalTarget and shown with two
                        // decimals.
                        if(InputValidator.isPresent(json_obj.getString("target").toString())) {

                            if(json_obj.getString("target").equalsIgnoreCase("null") || json_obj.getString("target").equalsIgnoreCase(null) | json_obj.getString("target").equalsIgnoreCase("")| json_obj.getString("target").equalsIgnoreCase(" "))
                            {
                                summary.totalTarget = summary.totalTarget + Double.valueOf("0.00");
                                summary.targetText = String.valueOf(Double.valueOf("0.00"));
                            } else if(AppState.targetUnit.equalsIgnoreCase("In Crores")){
                                // "In Crores" divides by 10,000,000, so a target of 25000000 adds
                                // 2.5 and shows "2.50". A non-numeric value makes Double.valueOf
                                // throw NumberFormatException, which the JSONException handler
                                // does not catch.
                                summary.totalTarget = summary.totalTarget + ((Double.valueOf(json_obj.getString("target").toString()))/10000000.00);
                                summary.targetText = String.format("%.2f", (Double.valueOf(json_obj.getString("target").toString()))/10000000.00);


                            }
                            else if(AppState.targetUnit.equalsIgnoreCase("In Lakhs")){
                                // "In Lakhs" divides by 100,000, so 250000 adds 2.5 and shows
                                // "2.50".
                                summary.totalTarget = summary.totalTarget + ((Double.valueOf(json_obj.getString("target").toString()))/100000.00);
                                summary.targetText =  String.format("%.2f", ((Double.valueOf(json_obj.getString("target").toString()))/100000.00));

                            }

                            else if(AppState.targetUnit.equalsIgnoreCase("In Thousands")){
                                // "In Thousands" divides by 1,000, so 2500 adds 2.5 and shows
                                // "2.50".
                                summary.totalTarget = summary.totalTarget + ((Double.valueOf(json_obj.getString("target").toString()))/1000.00);
                                summary.targetText =  String.format("%.2f", ((Double.valueOf(json_obj.getString("target").toString()))/1000.00));
                            }

                            else if(AppState.targetUnit.equalsIgnoreCase("In Ruppes")){
                                // "In Ruppes" adds the raw amount and only formats it to two
                                // decimals, so 2500 shows "2500.00".
                                summary.totalTarget = summary.totalTarget + ((Double.valueOf(json_obj.getString("target").toString())));
                                summary.targetText = String.format("%.2f", (Double.valueOf(json_obj.getString("target").toString())));

                            }


                        } else
                        {
                            summary.totalTarget = summary.totalTarget + Double.valueOf("0.00");
                            summary.targetText = String.valueOf(Double.valueOf("0.00"));
                        }


                        // targetText is shared screen state, so the row takes whatever the
                        // branches above last wrote to it.
                        item.target = summary.targetText;

                        // The achieved amount follows the same blank rules and unit factors as the
                        // target, feeding totalAchieved and achievedText.
                        if(InputValidator.isPresent(json_obj.getString("achieved").toString())) {

                            if(json_obj.getString("achieved").equalsIgnoreCase("null") || json_obj.getString("achieved").equalsIgnoreCase(null) | json_obj.getString("achieved").equalsIgnoreCase("")| json_obj.getString("achieved").equalsIgnoreCase(" "))
                            {
                                summary.totalAchieved = summary.totalAchieved + Double.valueOf("0.00");
                                summary.achievedText = String.valueOf(Double.valueOf("0.00"));
                            } else if(AppState.targetUnit.equalsIgnoreCase("In Crores")){
                                summary.totalAchieved = summary.totalAchieved + ((Double.valueOf(json_obj.getString("achieved").toString()))/10000000.00);
                                summary.achievedText = String.format("%.2f",(Double.valueOf(json_obj.getString("achieved").toString()))/10000000.00);

                            }
                            else if(AppState.targetUnit.equalsIgnoreCase("In Lakhs")){
                                summary.totalAchieved = summary.totalAchieved + ((Double.valueOf(json_obj.getString("achieved").toString()))/100000.00);
                                summary.achievedText = String.format("%.2f", ((Double.valueOf(json_obj.getString("achieved").toString()))/100000.00));

                            }

                            else if(AppState.targetUnit.equalsIgnoreCase("In Thousands")){
                                summary.totalAchieved = summary.totalAchieved + ((Double.valueOf(json_obj.getString("achieved").toString()))/1000.00);
                                summary.achievedText = String.format("%.2f", ((Double.valueOf(json_obj.getString("achieved").toString()))/1000.00));

                            }

                            else if(AppState.targetUnit.equalsIgnoreCase("In Ruppes")){
                                summary.totalAchieved = summary.totalAchieved + ((Double.valueOf(json_obj.getString("achieved").toString())));
                                summary.achievedText = String.format("%.2f", (Double.valueOf(json_obj.getString("achieved").toString())));

                            }


                        } else
                        {
                            summary.totalAchieved = summary.totalAchieved + (Double.valueOf("0.00"));
                            summary.achievedText = String.valueOf((Double.valueOf("0.00")));
                        }


                        item.achieved = summary.achievedText;

                        // A row percentage needs both values present and not blank-like; otherwise
                        // it is "0.0".
                        if(InputValidator.isPresent(json_obj.getString("achieved").toString()) && InputValidator.isPresent(json_obj.getString("target").toString()))
                        {
                            if(json_obj.getString("achieved").equalsIgnoreCase("null") || json_obj.getString("achieved").equalsIgnoreCase(null) | json_obj.getString("achieved").equalsIgnoreCase("")| json_obj.getString("achieved").equalsIgnoreCase(" ") || json_obj.getString("target").equalsIgnoreCase("null") || json_obj.getString("target").equalsIgnoreCase(null) | json_obj.getString("target").equalsIgnoreCase("")| json_obj.getString("target").equalsIgnoreCase(" "))
                            {
                                summary.percentText = "0.0";
                                summary.totalPercent += (Double.valueOf("0.0"));
                            }else {
                                // The percentage is computed from raw amounts, so the unit factor
                                // cancels out: achieved 150000 over target 200000 gives "75.00". A
                                // zero target yields "0.0" instead of a division.
                                summary.percentText = (Double.valueOf(json_obj.getString("target").toString()) == 0) ? "0.0" : String.format("%.2f", ((Double.valueOf(json_obj.getString("achieved").toString())) / (Double.valueOf(json_obj.getString("target").toString())))*100.00);
                            }

                        } else
                        {
                            summary.percentText = "0.0";
                            summary.totalPercent += (Double.valueOf("0.0"));
                        }

                        // The percent sign is appended here, so the cell reads, for example,
                        // "75.00%".
                        item.percentage = summary.percentText + "%";

                        // Items are appended to the screen's list, which this method never clears.
                        this.summary.targetItems.add(item);

                    }


                    // A new adapter wraps the filled list and replaces any adapter already on the
                    // RecyclerView.
                    RecyclerView.Adapter<TargetAdapter2.TargetHolder> adapter = new TargetAdapter2(this.summary.targetItems);
                    this.summary.recyclerView.setAdapter(adapter);



                    adapter.notifyDataSetChanged();


                    this.summary.totalTargetView.setText(String.format("%.2f", summary.totalTarget));
                    this.summary.totalAchievedView.setText(String.format("%.2f", summary.totalAchieved));

                    // The overall percentage uses the scaled totals, not the row percentages.
                    // Totals of 2.5 target and 1.5 achieved give 60.00%, and a zero total target
                    // gives 0.0.
                    Double percent = (summary.totalTarget == 0) ? 0.0 : ((Double.valueOf(summary.totalAchieved))/(Double.valueOf(summary.totalTarget)))*100.00;


                    this.summary.percentView.setText(String.format("%.2f", percent) + "%");

                    this.summary.progressDialog.dismiss();


                } else
                {

                    // No targets: close the dialog, show "Target not found." and return to
                    // Target_REYC_Main.
                    this.summary.progressDialog.dismiss();


                    Toast toast2= Toast.makeText(this.summary, "Target not found.", Toast.LENGTH_LONG);
                    toast2.setGravity(Gravity.CENTER, 0, 0);
                    toast2.show();
                    Intent intent = new Intent(this.summary, Target_REYC_Main.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this.summary.startActivity(intent);
                    this.summary.finish();


                }

                this.summary.progressDialog.dismiss();
            } else {

                // The remaining case, "Please provide all the data", is shown as received and
                // sends the user back.
                this.summary.progressDialog.dismiss();


                Toast toast2= Toast.makeText(this.summary, replacetext, Toast.LENGTH_LONG);
                toast2.setGravity(Gravity.CENTER, 0, 0);
                toast2.show();
                Intent intent = new Intent(this.summary, Target_REYC_Main.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.summary.startActivity(intent);
                this.summary.finish();
            }



        } catch (JSONException e) {
            e.printStackTrace();
            // Items added before the failure stay in targetItems, but the adapter and summary
            // views are not updated.
            this.summary.progressDialog.dismiss();

        }


        // Runs after both the normal path and the JSONException path, so either way the method
        // ends by dismissing the dialog.
        this.summary.progressDialog.dismiss();
    }
}
