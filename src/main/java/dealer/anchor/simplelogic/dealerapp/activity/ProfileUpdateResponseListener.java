/*
 * Handles the server reply to a profile update. The reply's message, or "data" if there is none,
 * picks the outcome. The success text shows a long toast and moves on to the profile picture
 * screen, finishing this one. Any other text, including "DealerUser not found..", shows a short
 * toast and stays. The loading dialog is dismissed on every path.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class ProfileUpdateResponseListener implements Response.Listener<JSONObject> {
    final User_Profile owner;

    ProfileUpdateResponseListener( User_Profile owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.i("volley", "response: " + response);
        Log.d("jV", "JV length" + response.length());
        // The default "data" matches neither known text, so a reply without a message ends in the
        // else branch with "data" shown.
        String serverMessage = "data";
        try {
            if (response.has("message")) {
                serverMessage = response.getString("message");
            }
            // The match ignores case, but the rest of the text must be exact.
            if (serverMessage.equalsIgnoreCase("Profile Updated successfully")) {
                owner.loadingDialog.dismiss();
                Toast toast = Toast.makeText(owner, serverMessage, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                Intent intent = new Intent(owner.getApplicationContext(), Profile_Update_Picture.class);
                owner.startActivity(intent);
                owner.finish();
            } else if (serverMessage.equalsIgnoreCase("DealerUser not found..")) {
                owner.loadingDialog.dismiss();
                Toast toast = Toast.makeText(owner, serverMessage, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                owner.loadingDialog.dismiss();
                Toast toast = Toast.makeText(owner, serverMessage, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            owner.loadingDialog.dismiss();
        }
        owner.loadingDialog.dismiss();
    }
}
