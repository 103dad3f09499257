package dealer.anchor.simplelogic.dealerapp.data.repository;

import dealer.anchor.simplelogic.dealerapp.data.dao.NewLaunchDao;
import dealer.anchor.simplelogic.dealerapp.local.database.NewLaunchDatabase;
import dealer.anchor.simplelogic.dealerapp.model.Brochure;

import java.util.List;

/**
 * Unlike the other repositories, this one has no interface, so callers depend on the class
 * directly.
 */
public class NewLaunchRepository {

    private NewLaunchDatabase database;
    private NewLaunchDao newLaunchDao;

    public NewLaunchRepository(NewLaunchDatabase newLaunchDatabase){

        this.database = newLaunchDatabase;
        newLaunchDao = database.newLaunchDao();

    }

    public io.reactivex.Flowable<List<Brochure>> getNewLaunches(){
        return newLaunchDao.getNewLaunches();
    }

    /**
     * Replaces the stored new launches with the given list; Room needs a thread other than the
     * main one.
     */
    public void saveNewLaunches(List<Brochure> brochures){
        newLaunchDao.deleteAll();
        newLaunchDao.insert(brochures);
    }
}
