package dealer.anchor.simplelogic.dealerapp.activity;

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
import dealer.anchor.simplelogic.dealerapp.util.NetworkChecker;

import java.util.ArrayList;
import java.util.List;

public class Image_Gallery extends android.support.v7.app.o {
    GalleryAdapter adapter;
    private RecyclerView recyclerView;

    List<Object> listItems = new ArrayList<>();

    NewLaunchRepository claimsRepository;
    List<Object> placeholderItems = new ArrayList<>();
    List<Brochure> claims = new ArrayList<>();

    NetworkChecker galleryHelper;
    d.b.b.a_2 disposables;

    /**
     * Copies the list into this.claims and binds a new two-column adapter on each call. The
     * argument must not be this.claims itself, since clear() would empty it before addAll.
     */
    private void showClaims(List<Brochure> claims) {
        Log.d("NewlaunchTesting", "onGetAllClaimsSuccess: ");
        this.claims.clear();
        this.claims.addAll(claims);
        adapter = new GalleryAdapter(getApplicationContext(), this.claims);
        GridLayoutManager gm = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(gm);
        recyclerView.setItemAnimator(new android.support.v7.widget.ca());
        recyclerView.setAdapter(adapter);
    }

    /**
     * The subscription is added to disposables, so that field must be created before this runs.
     */
    private void loadClaims() {
        NewLaunchDatabase database = NewLaunchDatabase.getInstance(this);
        claimsRepository = new NewLaunchRepository(database);
        d.b.b.b_2 disposable = claimsRepository.getNewLaunches()
                .a(d.b.a.b.b_2.a())
                .b(d.b.h.b_2.a())
                .a(new ImageGalleryConsumer(this), new ImageGalleryErrorConsumer(this));

        disposables.b(disposable);
    }

    @Override
    public void onBackPressed() {
        // Back always opens a fresh MainActivity and finishes this screen, instead of popping the
        // back stack.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.support.v7.app.q.a(true);
        setContentView(R.layout.activity_image__gallery);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);
        l().d(true);
        galleryHelper = new NetworkChecker(this);
        // This must come before loadClaims(), which adds to disposables.
        disposables = new d.b.b.a_2();

        loadClaims();

        recyclerView.a(new GalleryAdapter.RecyclerTouchListener(getApplicationContext(),
                recyclerView, new GalleryItemClickListener(this)));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home routes through onBackPressed, so both exits behave the same.
        if(id==android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
