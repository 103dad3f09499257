package dealer.anchor.simplelogic.dealerapp.data.dao;

import d.b.c_2;

import dealer.anchor.simplelogic.dealerapp.model.Brochure;

import java.util.List;

/**
 * Read-only here: new launches are fetched as a list of brochures.
 */
public interface NewLaunchDao {

    c_2<List<Brochure>> getNewLaunches();
}
