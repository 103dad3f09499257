/*
 * Shows Brochure items in a RecyclerView of gallery_thumbnail cells. PDF brochures appear as their
 * name followed by a "PDF" line, while any other MIME type loads the file path as an image. Taps
 * and long presses are handled outside the adapter. RecyclerTouchListener feeds each touch to a
 * GestureDetector backed by GalleryGestureListener, and both report to an OnItemClickListener
 * supplied by the screen. The brochure list is kept as passed, so a caller who changes it must
 * notify the adapter.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.ImageLoader;
import dealer.anchor.simplelogic.dealerapp.model.Brochure;

import java.io.File;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ThumbnailHolder> {

    private Context context;
    private List<Brochure> items;

    /**
     * onItemClick is fired from RecyclerTouchListener and onItemLongClick from
     * GalleryGestureListener. Both receive the cell view and its adapter position, which can be
     * RecyclerView.NO_POSITION for a cell being removed.
     */
    public static interface OnItemClickListener {
        public void onItemClick(View view, int position);

        void onItemLongClick(View childView, int adapterPosition);
    }

    public GalleryAdapter(Context context, List<Brochure> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ThumbnailHolder holder, int position) {
        Brochure item = items.get(position);

        // The match ignores case, so "APPLICATION/PDF" also shows as a PDF cell.
        if (item.getMimeType().equalsIgnoreCase("application/pdf")){
            holder.pdfName.setVisibility(View.VISIBLE);
            // Both views are set in each branch because a holder can be recycled from a PDF cell
            // to an image cell and back.
            holder.thumbnail.setVisibility(View.GONE);
            holder.pdfName.setText(item.getName() + " \nPDF");
        }else{
            holder.pdfName.setVisibility(View.GONE);
            holder.thumbnail.setVisibility(View.VISIBLE);
            Uri uri=Uri.fromFile(new File(item.getPath()));
            // The not-found drawable serves as both placeholder and error image, and every cached
            // form of the image is kept on disk (DiskCacheStrategy.ALL).
            ImageLoader
                    .with(context)
                    .load(item.getPath())
                    .thumbnail(0.5f)
                    .placeholder(R.drawable.img_not_found)
                    .error(R.drawable.img_not_found)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.thumbnail);
        }
    }

    @Override
    public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the cell keeps its layout params and
        // RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_thumbnail, parent, false);
        return new ThumbnailHolder(view);
    }

    /**
     * Intercepts touches on the RecyclerView to detect item taps. Long presses are reported by the
     * GestureDetector's own listener, not by this class.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector detector;
        private OnItemClickListener listener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final OnItemClickListener listener) {
            this.listener = listener;
            detector = new GestureDetector(context, new GalleryGestureListener(this, recyclerView, listener));
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View childView = rv.findChildViewUnder(e.getX(), e.getY());
            // A tap is reported only when a child lies under the touch and the detector returns
            // true. With GalleryGestureListener that happens when a single tap is lifted.
            if (childView != null && listener != null && detector.onTouchEvent(e)) {
                listener.onItemClick(childView, rv.getChildAdapterPosition(childView));
            }
            // Returning false never claims the gesture, so scrolling and the child views still
            // receive every touch.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /**
     * Looks up the image and PDF-name views once per holder, and onBindViewHolder toggles between
     * them.
     */
    public class ThumbnailHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView pdfName;

        public ThumbnailHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
            pdfName=(TextView)itemView.findViewById(R.id.pdf_name);
        }
    }
}
