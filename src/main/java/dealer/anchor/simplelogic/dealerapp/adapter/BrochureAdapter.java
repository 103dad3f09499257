/*
 * Binds a list of Brochure items to RecyclerView rows, choosing from each item's type string
 * between an image thumbnail and an embedded JzvdStd video player. onCreateViewHolder inflates
 * brochure_adapter, BrochureViewHolder looks up the title, thumbnail, download button and player,
 * and onBindViewHolder then fills them. Taps on the thumbnail and on the download button go to
 * listener objects that receive this adapter and the bound position. DownloadClickListener casts
 * context to Brochures, so the adapter must be built with that activity.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.ImageLoader;
import dealer.anchor.simplelogic.dealerapp.helper.ImageRequestBuilder;
import dealer.anchor.simplelogic.dealerapp.model.Brochure;

import java.io.File;
import java.util.List;

public class BrochureAdapter extends RecyclerView.Adapter<BrochureAdapter.BrochureViewHolder> {
    /**
     * Holds the item of the most recent bind only; each onBindViewHolder call overwrites it, so it
     * says nothing about any other row.
     */
    Brochure current;
    Context context;
    List<Brochure> items;

    public BrochureAdapter(Context context, List<Brochure> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(BrochureViewHolder holder, int position) {
        this.current = (Brochure)this.items.get(position);
        String type = this.current.getType();
        // Branch order matters: a type ending in pdf is checked first, so it wins even if it also
        // starts with video, and every type that matches neither test falls through to the image
        // branch.
        if (type.endsWith("pdf")) {
            holder.thumbnail.setVisibility(View.VISIBLE);
            holder.videoPlayer.setVisibility(View.GONE);
            holder.title.setText(this.current.getTitle());
            // PDF rows show the bundled pdf_img drawable rather than anything from the item's URL,
            // with the asset loading.gif shown while it loads and img_not_found shown on failure.
            ImageRequestBuilder<Drawable> pdfRequest = ImageLoader.with(this.context)
                    .load(R.drawable.pdf_img)
                    .sizeMultiplier(0.5F)
                    .thumbnail(Glide.with(this.context).load("file:///android_asset/loading.gif"));
            pdfRequest.error(R.drawable.img_not_found);
            pdfRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
            pdfRequest.into(holder.thumbnail);
        } else if (type.startsWith("video")) {
            holder.thumbnail.setVisibility(View.GONE);
            holder.videoPlayer.setVisibility(View.VISIBLE);
            holder.title.setText(this.current.getTitle());

            try {
                String picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                String url = this.current.getUrl().trim();
                // Takes the last path segment and drops any query: a/b/clip.mp4?v=2 gives
                // clip.mp4?v=2, then clip.mp4. The check indexOf > 0 leaves a name that starts
                // with ? untouched, and the ? is escaped because split takes a regex.
                String fileName = url.substring(url.lastIndexOf('/') + 1, url.length());
                if (fileName.indexOf("?") > 0) {
                    String[] parts = fileName.split("\\?");
                    fileName = parts[0];
                }

                // Looks for the file in the Anchor_Dealer_NewLaunch folder under the public
                // Pictures directory, using the name derived above.
                File localFile = new File(picturesPath, "Anchor_Dealer_NewLaunch/" + fileName.trim());
                Uri.parse("file:" + localFile.getAbsolutePath());
                ImageRequestBuilder<Drawable> videoThumbnail;

                // A previously downloaded copy plays from local storage, otherwise the video streams from its URL
                if (localFile.exists()) {
                    String fileUri = "file:///" + localFile.toString();
                    new File(fileUri.trim());
                    // Only the player source switches to the local path; in both branches the
                    // thumbnail is still requested from the item's remote URL.
                    holder.videoPlayer.setUp(localFile.getAbsolutePath(), this.current.getTitle(), 0);
                    videoThumbnail = ImageLoader.with(this.context).load(this.current.getUrl()).sizeMultiplier(0.5F);
                    videoThumbnail.diskCacheStrategy(DiskCacheStrategy.ALL);
                    videoThumbnail.into(holder.videoPlayer.thumbImageView);
                } else {
                    holder.videoPlayer.setUp(this.current.getUrl(), this.current.getTitle(), 0);
                    videoThumbnail = ImageLoader.with(this.context).load(this.current.getUrl()).sizeMultiplier(0.5F);
                    videoThumbnail.diskCacheStrategy(DiskCacheStrategy.ALL);
                    videoThumbnail.into(holder.videoPlayer.thumbImageView);
                }
            } catch (Exception e) {
                holder.videoPlayer.setUp(this.current.getUrl(), this.current.getTitle(), 0);
                ImageRequestBuilder<Drawable> videoThumbnail = ImageLoader.with(this.context).load(this.current.getUrl()).sizeMultiplier(0.5F);
                videoThumbnail.diskCacheStrategy(DiskCacheStrategy.ALL);
                videoThumbnail.into(holder.videoPlayer.thumbImageView);
                e.printStackTrace();
            }
        } else {
            holder.thumbnail.setVisibility(View.VISIBLE);
            holder.videoPlayer.setVisibility(View.GONE);
            holder.title.setText(this.current.getTitle());
            // Remaining types are loaded as images straight from the item's URL, and
            // ImageLoadListener2 is attached to the request before it targets the thumbnail.
            ImageRequestBuilder<Drawable> imageRequest = ImageLoader.with(this.context)
                    .load(this.current.getUrl())
                    .sizeMultiplier(0.5F)
                    .thumbnail(Glide.with(this.context).load("file:///android_asset/loading.gif"));
            imageRequest.error(R.drawable.img_not_found);
            imageRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
            imageRequest.listener(new ImageLoadListener2(this)).into(holder.thumbnail);
        }

        // Listeners are created afresh on every bind with this bind's position, replacing those
        // left on a recycled holder by an earlier row.
        holder.thumbnail.setOnClickListener(new BrochureClickListener(this, position));
        holder.downloadButton.setOnClickListener(new DownloadClickListener(this, position));
    }

    @Override
    public BrochureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.brochure_adapter, parent, false);
        return new BrochureViewHolder(view);
    }

    public interface ItemSelectListener {
        void onDocumentSelected(String image, String name, int position);
    }

    public interface FilterListener {
    }

    public class BrochureViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        JzvdStd videoPlayer;
        ImageView downloadButton;
        ImageView thumbnail;

        public BrochureViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.t_title);
            this.thumbnail = view.findViewById(R.id.thumbnail);
            this.downloadButton = view.findViewById(R.id.b_download);
            this.videoPlayer = view.findViewById(R.id.vvideoplayer);
        }
    }
}
