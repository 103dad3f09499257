/*
 * Shows stored claims in a list and adds new ones from two text fields. onCreate binds the views,
 * hands the claims list to the adapter, builds the repository from the shared database and loads
 * the claims. Loading and submitting both run on the io scheduler and report back on the main
 * thread through handler objects. Every subscription goes into one CompositeDisposable that
 * onDestroy disposes, so bindViews must run before any load or submit.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.ClaimsAdapter;
import dealer.anchor.simplelogic.dealerapp.data.repository.ClaimRepositoryImpl;
import dealer.anchor.simplelogic.dealerapp.local.database.ClaimDatabase;
import dealer.anchor.simplelogic.dealerapp.model.ClaimDetail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClaimsActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    ClaimsAdapter adapter;
    private TextInputEditText costInput, descriptionInput;
    CompositeDisposable disposables;
    ClaimRepositoryImpl claimRepository;
    /**
     * This list object is the one given to the adapter; its contents are replaced, but the
     * reference never is.
     */
    List<ClaimDetail> claims = new ArrayList<>();

    /**
     * Replaces the list contents in place and then notifies the adapter, so the adapter keeps
     * seeing the same list object that onCreate passed to it.
     */
    void showClaims(List<ClaimDetail> claimDetails) {
        Log.d("ClaimTesting", "onGetAllClaimsSuccess: ");
        claims.clear();
        claims.addAll(claimDetails);
        adapter.notifyDataSetChanged();
    }

    private void bindViews() {
        recyclerView = findViewById(R.id.rvClaim);
        costInput = findViewById(R.id.tietCost);
        descriptionInput = findViewById(R.id.tietNewDescription);
        // The CompositeDisposable is created here, so loadClaims and onClaimSubmitClicked depend
        // on bindViews having run first.
        disposables = new CompositeDisposable();
    }

    final void loadClaims() {
        // Repository work is subscribed on the io scheduler, and its result or error is delivered
        // on the main thread, where the handlers may touch views.
        Disposable disposable = claimRepository.getClaims()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ClaimsLoadSuccessHandler(this), new ClaimsLoadErrorHandler(this));
        disposables.add(disposable);
    }

    public void onClaimSubmitClicked(View v) {
        // The checks run in this order so that two empty fields give one combined message instead
        // of only the cost message.
        if (String.valueOf(costInput.getText()).isEmpty() &&
                String.valueOf(descriptionInput.getText()).isEmpty()) {
            Toast.makeText(this, "Please fill both cost and claim", Toast.LENGTH_SHORT).show();
            return;
        } else if (String.valueOf(costInput.getText()).isEmpty()) {
            Toast.makeText(this, "Please fill the Cost", Toast.LENGTH_SHORT).show();
            return;
        } else if (String.valueOf(descriptionInput.getText()).isEmpty()) {
            Toast.makeText(this, "Please Enter the Claim", Toast.LENGTH_SHORT).show();
            return;
        }

        final String cost = String.valueOf(costInput.getText());
        final String description = String.valueOf(descriptionInput.getText());
        // The date is day, month and four-digit year joined by hyphens, in the default locale and
        // time zone; timestamp holds the same moment in milliseconds.
        final String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date()).toString();
        final long timestamp = new Date().getTime();

        // The field values were already copied into the finals above, so clearing the fields here
        // cannot lose the input.
        descriptionInput.setText("");
        costInput.setText("");
        costInput.clearFocus();
        descriptionInput.clearFocus();
        Disposable disposable = Observable.create(new ClaimSubmitTask(this, cost, description, date, timestamp))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ClaimSubmitSuccessHandler(this), new ClaimSubmitErrorHandler(this));
        disposables.add(disposable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_claims);

        bindViews();
        adapter = new ClaimsAdapter(this, claims);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        ClaimDatabase db = ClaimDatabase.getInstance(this);
        claimRepository = new ClaimRepositoryImpl(db);
        loadClaims();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops delivery to the handlers for every load and submit still pending once the activity
        // is gone.
        disposables.dispose();
    }
}
