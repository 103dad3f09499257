package dealer.anchor.simplelogic.dealerapp.data.dao;

import io.reactivex.Flowable;

import dealer.anchor.simplelogic.dealerapp.model.Brochure;

import java.util.List;

/**
 * Read-only here: new launches are fetched as a list of brochures.
 */
public interface NewLaunchDao {

    Flowable<List<Brochure>> getNewLaunches();
}
