/*
 * RecyclerView adapter that lists AdsItem entries, each with a description, a date, a YouTube id
 * and a thumbnail image fetched by that id. RecyclerTouchListener is attached to the RecyclerView
 * separately. It feeds touch events to a GestureDetector driven by GestureListener and reports
 * taps and long presses on rows through OnItemClickListener, along with the row's adapter
 * position.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import dealer.anchor.simplelogic.dealerapp.helper.ImageRequestBuilder;
import dealer.anchor.simplelogic.dealerapp.model.AdsItem;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    private Context context;
    private List<AdsItem> videos;

    public VideoAdapter(Context context, List<AdsItem> videos) {
        this.context = context;
        this.videos = videos;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView title, date, youtubeId;
        public ImageView thumbnail;

        public VideoViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            title = (TextView) view.findViewById(R.id.title);
            date = (TextView) view.findViewById(R.id.video_date);
            youtubeId = (TextView) view.findViewById(R.id.youtube_id);
        }
    }

    /**
     * Callbacks for row taps and long presses; the position comes from getChildAdapterPosition.
     */
    public static interface OnItemClickListener {
        public void onItemClick(View view, int position);

        public void onItemLongClick(View view, int position);
    }

    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private OnItemClickListener listener;

        /**
         * The detector's GestureListener gets the same RecyclerView and listener, so long presses
         * are resolved to rows there while taps are handled here.
         */
        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final OnItemClickListener listener) {
            this.listener = listener;
            gestureDetector = new GestureDetector(context, new GestureListener(this, recyclerView, listener));
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Only events over a row reach the detector, because the && chain stops early when no
            // child is found or no listener is set.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // The detector returns true on the tap-up event, because GestureListener.onSingleTapUp
            // returns true, and that is when the tap is reported.
            if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
                listener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // Never intercepts, so scrolling and the rows' own click handling keep working; for
            // that reason onTouchEvent below is not called and stays empty.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }
    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_adapter, parent, false);
        return new VideoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        AdsItem mAdsItem = videos.get(position);
        holder.title.setText(mAdsItem.getDescription());
        holder.date.setText(mAdsItem.getDate());
        holder.youtubeId.setText(mAdsItem.getYoutubeId());
        // loading the video thumbnail from YouTube
        ImageRequestBuilder<Drawable> thumbNail = ImageLoader.with(context).load("http://img.youtube.com/vi/" + mAdsItem.getYoutubeId()+"/0.jpg").thumbnail(0.5f);
        thumbNail.placeholder(R.drawable.img_not_found);
        thumbNail.error(R.drawable.img_not_found);
        // The placeholder and the error image are the same drawable; this setting keeps both the
        // fetched data and the decoded resource in Glide's disk cache.
        thumbNail.diskCacheStrategy(DiskCacheStrategy.ALL);
        thumbNail.into(holder.thumbnail);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
