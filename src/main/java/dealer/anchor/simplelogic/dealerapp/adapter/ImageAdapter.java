/*
 * Shows LaunchData images in a RecyclerView, each row_item holding a zoomable image loaded from
 * the item's URL and a close button. The close button gets a DeleteClickListener, which reads and
 * changes this adapter's package-visible items list, context and Positioned callback directly.
 * Those fields are therefore state shared between the two classes.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import br.com.felix.imagezoom.ImageZoom;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.callback.Positioned;
import dealer.anchor.simplelogic.dealerapp.helper.ImageLoader;
import dealer.anchor.simplelogic.dealerapp.model.LaunchData;

import java.io.File;
import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {


  /**
   * The initial empty list is replaced by the constructor argument. The caller's list itself is
   * kept, so removals made by DeleteClickListener appear in it.
   */
  ArrayList<LaunchData> items = new ArrayList<>();
  Context context;
  /**
   * Its position is lowered by DeleteClickListener after each removal.
   */
  Positioned callback;
  public ImageAdapter(ArrayList<LaunchData> items, Context context, Positioned callback){
    this.items = items;
    this.context=context;
    this.callback = callback;
  }
  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(final ImageHolder holder, final int position) {
    final LaunchData item = items.get(position);
    Uri uri=Uri.fromFile(new File(item.getUrl()));
    ImageLoader
        .with(context)
        .load(item.getUrl())
        .thumbnail(0.5f)
        .placeholder(R.drawable.img_not_found)
        .error(R.drawable.img_not_found)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(holder.image);
    // A new listener is attached on every bind with that bind's position, so rows rebound after a
    // removal carry their updated index.
    holder.closeButton.setOnClickListener(new DeleteClickListener(this, item, position));
  }

  @Override
  public int getItemViewType(int position) {
    // Defers to the default, so all rows share one view type and one layout.
    return super.getItemViewType(position);
  }
  public class ImageHolder extends RecyclerView.ViewHolder{
    ImageZoom image;
    Button closeButton;
    /**
     * Private, but onCreateViewHolder can still call it because the holder is an inner class of
     * this adapter.
     */
    private ImageHolder(View v){
      super(v);
      image=(ImageZoom)v.findViewById(R.id.imageView_s);
      closeButton=(Button)v.findViewById(R.id.imageView_close);
    }
  }

  @Override
  public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false);
    return new ImageHolder(view);
  }
}
