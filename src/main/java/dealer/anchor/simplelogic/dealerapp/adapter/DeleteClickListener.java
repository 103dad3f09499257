/*
 * Handles the close button on an ImageAdapter row. It deletes the file at the item URL's path if
 * that file exists, then removes the row from the adapter's list and notifies RecyclerView of the
 * removal and the shifted rows. Afterwards the adapter's shared Positioned callback has its
 * position moved back by one.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.model.LaunchData;

import java.io.File;

class DeleteClickListener implements View.OnClickListener {
  final ImageAdapter adapter;
  final LaunchData item;
  final int position;

  DeleteClickListener(ImageAdapter adapter, LaunchData item, int position) {
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    Uri imageUri = Uri.parse(item.getUrl());
    File file = new File(imageUri.getPath());
    if (file.exists()) {
      if (file.delete()) {
        System.out.println("file Deleted :");
        Toast.makeText(adapter.context, "file Deleted", Toast.LENGTH_SHORT).show();
      }
      else {
        System.out.println("file not Deleted :");
      }
    }
    // The row is removed even when the file was missing or could not be deleted.
    adapter.items.remove(position);
    adapter.notifyItemRemoved(position);
    // Rows from here onward are rebound, and each rebind gives them a new DeleteClickListener
    // holding their new index.
    adapter.notifyItemRangeChanged(position, adapter.items.size());
    int position = adapter.callback.getPosition();
    // This reads the callback's current position and stores that value minus one.
    adapter.callback.setPosition(position-1);
  }
}
