/*
 * An RxJava consumer that hands each emitted list of brochures to the image gallery activity's
 * showClaims.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.model.Brochure;
import io.reactivex.functions.Consumer;

import java.util.List;

class ImageGalleryConsumer implements Consumer<List<Brochure>> {
    final Image_Gallery activity;

    ImageGalleryConsumer(Image_Gallery activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<Brochure> brochures) {
        activity.showClaims(brochures);
    }
}
