/*
 * Builds the text body of a map marker's info window in code, stacking TextViews in a vertical
 * LinearLayout. Maps first calls getInfoWindow and, since that yields null, asks getInfoContents
 * for the body each time a window is shown, so the views are built anew on every opening.
 */
package dealer.anchor.simplelogic.dealerapp.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import dealer.anchor.simplelogic.dealerapp.model.DealerProfile;

/**
 * Info window of a dealer marker: the marker title (name) in bold, its snippet (address), and the
 * distance and mobile number carried by the DealerProfile tag. The default window frame is kept.
 */
public class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private final Context context;

    public MarkerInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null here is what makes Maps keep its own frame and fall through to
        // getInfoContents.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Views are stacked top to bottom in the order they are added: title, snippet, then the
        // two lines taken from the tag.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(context);
        title.setTypeface(null, Typeface.BOLD);
        title.setText(marker.getTitle());
        layout.addView(title);

        TextView snippet = new TextView(context);
        snippet.setText(marker.getSnippet());
        layout.addView(snippet);

        // A null tag, or a tag of another type, fails instanceof, so such markers show only the
        // title and snippet lines.
        if (marker.getTag() instanceof DealerProfile) {
            DealerProfile profile = (DealerProfile) marker.getTag();
            TextView distance = new TextView(context);
            distance.setText(profile.getName());
            layout.addView(distance);
            TextView mobile = new TextView(context);
            mobile.setText(profile.getEmail());
            layout.addView(mobile);
        }
        return layout;
    }
}
