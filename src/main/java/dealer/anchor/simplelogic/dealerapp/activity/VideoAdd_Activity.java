/*
 * Screen that lists video ads in a RecyclerView. onCreate builds the adapter over list, shows a
 * progress dialog the user cannot cancel, starts VideoAddFetchTask with this activity, and routes
 * row taps to ImageItemClickListener. onDestroy dismisses the dialog and disposes request. Back
 * and the toolbar Up arrow both open MainActivity and finish this screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.support.v7.app.AppCompatDelegate;
import io.reactivex.disposables.CompositeDisposable;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.VideoAdapter;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.AdsItem;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

import java.util.ArrayList;
import java.util.List;

public class VideoAdd_Activity extends AppCompatActivity {
    private RecyclerView recyclerView;
    VideoAdapter adapter;
    NetworkChecker dataManager;
    /**
     * list is the collection passed to the VideoAdapter constructor in onCreate.
     */
    List<AdsItem> pickedMedia = new ArrayList<>();
    List<AdsItem> list = new ArrayList<>();
    UserSession preferences;
    ProgressDialog progressDialog;
    CompositeDisposable request;


    /**
     * Dismisses the progress dialog, if shown, and drops the reference.
     */
    private void dismissProgress() {
        // Clearing the reference after dismissing means a second call does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Starts the background task that loads the videos.
     */
    private void loadVideos() {
        new VideoAddFetchTask(this).execute();
    }


    @Override
    public void onBackPressed() {
        // MainActivity is started explicitly instead of relying on the back stack, and finish
        // removes this screen.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_video_add);
        recyclerView = (RecyclerView) findViewById(R.id.v_recycler_view);
        preferences = new UserSession(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dataManager = new NetworkChecker(this);
        adapter = new VideoAdapter(getApplicationContext(), list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                mLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        request = new CompositeDisposable();
        progressDialog = new ProgressDialog(this, 5);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setTitle("Dealer App");
        // The user cannot dismiss the dialog with Back, so it stays up until dismissProgress runs.
        progressDialog.setCancelable(false);
        // The dialog is shown before the fetch starts, so it is already visible while the task
        // runs.
        progressDialog.show();
        loadVideos();
        // The touch listener goes on after the adapter is set, and it reports taps to
        // ImageItemClickListener with this activity.
        recyclerView.addOnItemTouchListener(new VideoAdapter.RecyclerTouchListener(getApplicationContext(), recyclerView, new ImageItemClickListener(this)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here so its window does not outlive the destroyed activity.
        dismissProgress();
        // request is only created in onCreate, so this relies on onCreate having run first.
        request.dispose();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // android.R.id.home is the Up arrow enabled on the toolbar in onCreate. Sending it to
        // onBackPressed gives it the same navigation as the Back key.
        if (i == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

}
