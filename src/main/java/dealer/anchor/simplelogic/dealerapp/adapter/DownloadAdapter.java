/*
 * Supplies list rows for Brochure items, each with a thumbnail, a download icon and the brochure
 * name. The row count comes from the Brochure list rather than from ArrayAdapter's own storage,
 * which the two-argument super constructor leaves empty. Each row's image is loaded from the
 * brochure path through ImageLoader, with an animated asset shown until it arrives and a fallback
 * drawable on error.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.ImageLoader;
import dealer.anchor.simplelogic.dealerapp.model.Brochure;

import java.util.List;

public class DownloadAdapter extends ArrayAdapter<String> {

    private Context context;
    private List<Brochure> items;
    private int resource;
    /**
     * Overwritten on every getView call, so it holds the brochure of the last row bound, not that
     * of any particular row.
     */
    Brochure currentItem;
    public DownloadAdapter(Context context, int textViewResourceId, List<Brochure> items) {
        super(context, textViewResourceId);
        this.context=context;
        this.items=items;
        // The layout id given here is inflated for every new row.
        this.resource=textViewResourceId;
    }
    @Override
    public int getCount() {
        // The size comes from the Brochure list passed in, so the list view shows exactly that
        // many rows.
        return items.size();
    }

    @Override
    public View getView(int position, View convertView,
                        ViewGroup parent) {

        // A recycled row view is reused as is, and only a null convertView is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(resource, parent, false);
        }
        ImageView image=(ImageView)convertView.findViewById(R.id.thumbnail);
        ImageView downloadButton=(ImageView)convertView.findViewById(R.id.b_download);
        TextView titleText=(TextView)convertView.findViewById(R.id.t_title);
        currentItem = items.get(position);

        currentItem.getMimeType();
        titleText.setText(currentItem.getName());

        // The animated loading gif is shown as a thumbnail until the image arrives
        ImageLoader
                .with(context)
                .load(currentItem.getPath())
                .thumbnail(Glide.with(context).load("file:///android_asset/loading.gif"))
                .error(R.drawable.img_not_found)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new ImageLoadListener(this))
                .into(image);


        // The row view is returned, now showing this position.
        return convertView;
    }
}
