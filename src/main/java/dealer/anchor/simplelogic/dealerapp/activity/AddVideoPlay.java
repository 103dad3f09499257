/*
 * Holds a YouTube player full screen and loads the video once the player API reports that it is
 * ready. Initialization either succeeds and loads the video, or fails and either shows the
 * library's recovery dialog under request code 1 or shows a toast. When the activity comes back
 * from that dialog, onActivityResult matches code 1 and initializes the player again.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatDelegate;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

/**
 * Plays AppState.youtubeId full screen and shows AppState.description in video_title. Both must be
 * set before this activity starts.
 */
public class AddVideoPlay extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    private YouTubePlayerView playerView;

    /**
     * Returns the same youtube_view typed as a Provider. It is used only when the player is
     * initialized again after recovery.
     */
    private YouTubePlayer.Provider findPlayerView() {
        return (YouTubePlayerView)findViewById(R.id.youtube_view);
    }

    TextView  videoTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, otherwise the
        // platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);


        setContentView(R.layout.activity_add_video_play);


        //find views
        playerView = (YouTubePlayerView) findViewById(R.id.youtube_view);
        videoTitle = (TextView) findViewById(R.id.video_title);

        playerView.initialize("YOUR_YOUTUBE_API_KEY", this);
        //set title
        videoTitle.setText(AppState.description);



    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason)
    {

        // Recoverable failures get the library's own dialog. Request code 1 here is the value
        // onActivityResult checks.
        if (errorReason.isUserRecoverableError())
        {
            // user recoverable error
            int REQUEST_CODE = 1;
            // recovery dialog
            errorReason.getErrorDialog(this, REQUEST_CODE).show();
        }
        else
        {
            // for other errors
            Toast.makeText(this, String.format("Some error occur: %s", errorReason.toString()), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player,
                                        boolean wasRestored) {
        // When the player restored its state, loading again would restart the video, so the video
        // is loaded only on a fresh start.
        if (!wasRestored)
        {
            // video
            player.loadVideo(AppState.youtubeId);
            // default player style
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
        }
    }

    /**
     * resultCode is not checked, so the player is initialized again whatever the user did in the
     * recovery dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // returning from the recovery dialog
        if (requestCode == 1) {
            YouTubePlayer.Provider youTubePlayerView = findPlayerView();


            //play
            youTubePlayerView.initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }



}
