/*
 * Shows stored feedback entries in a list and lets the user add new ones. onCreate sets up the
 * views and adapter, builds a repository over the feedback database and subscribes to its feedback
 * stream, whose results refill the adapter's list. A submit saves the typed text on an io thread
 * through SaveFeedbackAction and reports the outcome on the main thread. Every subscription joins
 * one CompositeDisposable, which onDestroy disposes.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.FeedbackAdapter;
import dealer.anchor.simplelogic.dealerapp.data.repository.FeedbackRepositoryImpl;
import dealer.anchor.simplelogic.dealerapp.local.database.FeedbackDatabase;
import dealer.anchor.simplelogic.dealerapp.model.FeedbackSummary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FeedBackActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private TextInputEditText inputField;
    FeedbackAdapter feedbackAdapter;
    List<FeedbackSummary> feedbacks = new ArrayList<>();
    FeedbackRepositoryImpl repository;
    CompositeDisposable disposables;

    void showFeedbacks(List<FeedbackSummary> feedbacks) {
        Log.d("FeedBackTesting","onGetAllFeedbacksSuccess: ");
        // Clearing and then copying keeps the list object the adapter holds. Passing
        // this.feedbacks itself would leave it empty after the clear.
        this.feedbacks.clear();
        this.feedbacks.addAll(feedbacks);
        feedbackAdapter.notifyDataSetChanged();
    }

    private void initViews(){
        recyclerView = findViewById(R.id.rvFeedback);
        inputField = findViewById(R.id.tietNewFeedback);
        // The container is created here, so initViews must run before either subscription adds to
        // it.
        disposables = new CompositeDisposable();
    }


    final void subscribeFeedbacks() {
        // subscribeOn moves the repository work to the io scheduler and observeOn delivers results
        // on the main thread; their order in the chain does not change that.
        Disposable disposable = repository.getFeedbacks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new FeedbacksLoadedConsumer(this), new ErrorToastConsumer(this));

        disposables.add(disposable);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_feed_back);
        initViews();

        Log.d("FeedBackTesting","onCreate: test now has data");

        feedbackAdapter = new FeedbackAdapter(this, feedbacks);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(feedbackAdapter);

        FeedbackDatabase database = FeedbackDatabase.getInstance(this);
        // The repository has to exist before subscribeFeedbacks calls getFeedbacks on it.
        repository = new FeedbackRepositoryImpl(database);

        subscribeFeedbacks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposal cancels the stream and any pending save, so no callback reaches this destroyed
        // activity.
        disposables.dispose();
    }

    public void onSubmitClicked(View view){

        // Only a truly empty field is rejected. Spaces alone pass, and a null Editable becomes the
        // text "null", which also passes.
        if (String.valueOf(inputField.getText()).isEmpty()) {
            Toast.makeText(this, "Please fill the Feedback", Toast.LENGTH_SHORT).show();
        } else {
            String fbContent = String.valueOf(inputField.getText());
            Date now = new Date();
            // The format is a two-digit day, a two-digit month and a four-digit year joined by
            // hyphens. The timestamp below comes from a second Date, so the two can differ
            // slightly.
            String fbDate = new SimpleDateFormat("dd-MM-yyyy").format(now).toString();
            long fbTimestamp = new Date().getTime();
            inputField.setText(""); // clear text
            inputField.clearFocus();

            Disposable subscription = Observable.create(new SaveFeedbackAction(this,fbDate, fbContent, fbTimestamp))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new FeedbackSuccessConsumer(this), new ErrorToastConsumer(this));

            disposables.add(subscription);
        }
    }
}
