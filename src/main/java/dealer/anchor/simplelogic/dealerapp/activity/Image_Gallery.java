/*
 * Shows new launch brochures in a two column grid. onCreate sets up the toolbar and a
 * CompositeDisposable, then loadClaims builds a NewLaunchRepository over the database from
 * NewLaunchDatabase.getInstance and subscribes to its stream, passing results to
 * ImageGalleryConsumer and failures to ImageGalleryErrorConsumer. showClaims copies a list into
 * the held one and rebuilds the grid. The subscription lives in the shared disposables, which
 * onDestroy disposes, so no result is delivered after the screen is gone.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.DefaultItemAnimator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.GalleryAdapter;
import dealer.anchor.simplelogic.dealerapp.data.repository.NewLaunchRepository;
import dealer.anchor.simplelogic.dealerapp.local.database.NewLaunchDatabase;
import dealer.anchor.simplelogic.dealerapp.model.Brochure;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

import java.util.ArrayList;
import java.util.List;

public class Image_Gallery extends AppCompatActivity {
    GalleryAdapter adapter;
    private RecyclerView recyclerView;

    List<Object> listItems = new ArrayList<>();

    NewLaunchRepository claimsRepository;
    List<Object> placeholderItems = new ArrayList<>();
    List<Brochure> claims = new ArrayList<>();

    NetworkChecker galleryHelper;
    CompositeDisposable disposables;

    /**
     * Replaces the contents of claims with the given list and builds a new GalleryAdapter and
     * layout manager on every call, so any earlier adapter is dropped; the elements are copied
     * into the held list rather than the passed list being kept.
     */
    void showClaims(List<Brochure> claims) {
        Log.d("NewlaunchTesting", "onGetAllClaimsSuccess: ");
        this.claims.clear();
        this.claims.addAll(claims);
        adapter = new GalleryAdapter(getApplicationContext(), this.claims);
        GridLayoutManager gm = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(gm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    private void loadClaims() {
        NewLaunchDatabase database = NewLaunchDatabase.getInstance(this);
        claimsRepository = new NewLaunchRepository(database);
        // subscribeOn(io) starts the repository work on an IO thread, while observeOn(mainThread)
        // delivers both results and errors on the main thread, where the views may be touched.
        Disposable disposable = claimsRepository.getNewLaunches()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ImageGalleryConsumer(this), new ImageGalleryErrorConsumer(this));

        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops any further delivery to the consumers once the activity is destroyed.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always opens MainActivity and finishes this screen instead of returning to whatever
        // was below it.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_image__gallery);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        galleryHelper = new NetworkChecker(this);
        // Must be created before loadClaims, which adds its subscription to it.
        disposables = new CompositeDisposable();

        loadClaims();

        // Taps on grid items are routed through GalleryAdapter.RecyclerTouchListener to
        // GalleryItemClickListener.
        recyclerView.addOnItemTouchListener(new GalleryAdapter.RecyclerTouchListener(getApplicationContext(),
                recyclerView, new GalleryItemClickListener(this)));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow behaves like Back.
        if(id==android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
