/*
 * Reports an RxJava error by toasting its message on the gallery activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import io.reactivex.functions.Consumer;

import android.widget.Toast;

class ImageGalleryErrorConsumer implements Consumer<Throwable> {
    final Image_Gallery gallery;

    ImageGalleryErrorConsumer(Image_Gallery guidanceVideo_Gallery){
        gallery = guidanceVideo_Gallery;
    }

    @Override
    public void accept(Throwable throwable) {
        // Concatenating with "" makes a null message show as the text "null".
        Toast.makeText(this.gallery, ""+throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
