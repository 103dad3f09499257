package dealer.anchor.simplelogic.dealerapp.data.dao;

import io.reactivex.Flowable;

import dealer.anchor.simplelogic.dealerapp.model.Brochure;

import java.util.List;

/**
 * New launches are stored and fetched as a list of brochures.
 */
public interface NewLaunchDao {

    void insert(List<Brochure> brochures);

    void deleteAll();

    Flowable<List<Brochure>> getNewLaunches();
}
