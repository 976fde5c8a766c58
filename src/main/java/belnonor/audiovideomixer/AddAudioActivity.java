/*
 * Plays the video named by the launching intent's "key" extra, lets the user pick an audio track
 * from the device's media store, and merges the two into a new MP4 on a background task. While
 * playback runs, a Handler reposts progressRunnable every 100 ms to keep the seek bar and
 * elapsed-time label in step. Dragging the seek bar stops those ticks, seeks, then restarts them.
 * The mix button starts MixAudioTask only after onActivityResult has stored audioPath. When the
 * task finishes it opens SaveVideoActivity and closes this screen.
 */
package belnonor.audiovideomixer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.util.Date;

import unnamed.AdHelper;
import unnamed.MediaUtils;

public class AddAudioActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, InterstitialAdListener
{

    private ImageView playButton;
    private InterstitialAd interstitialAd;
    private Button addAudioButton;
    private Button mixButton;
    private SeekBar seekBar;
    /**
     * Read from the intent in loadVideoPath, then parsed into a Uri for the VideoView and passed
     * as-is to the merge.
     */
    private String videoPath;
    private VideoView videoView;
    private TextView durationText;
    /**
     * Stays null until a pick succeeds, and the mix button checks it, so mixing cannot start while
     * it is null.
     */
    private String audioPath;
    /**
     * Built with the no-argument constructor during activity construction, so posted runnables run
     * on the UI thread and may touch views.
     */
    private final Handler handler = new Handler();
    /**
     * Self-rescheduling tick: each run reposts itself 100 ms later, so it keeps going until
     * removeCallbacks cancels it. setMax is refreshed on every tick because VideoView reports no
     * real duration until the video is prepared. Progress and max are both in milliseconds.
     */
    private Runnable progressRunnable = new Runnable()
    {
        public void run()
        {

            seekBar.setProgress(videoView.getCurrentPosition());
            seekBar.setMax(videoView.getDuration());
            handler.postDelayed(this, 100);
            durationText.setText(MediaUtils.formatDuration(videoView.getCurrentPosition()));

        }
    };

    /**
     * Starts the video and queues the first progress tick 100 ms later.
     */
    private void startPlayback()
    {
        videoView.start();
        scheduleProgressUpdate();
    }


    private void scheduleProgressUpdate()
    {
        handler.postDelayed(progressRunnable, 100);
    }


    /**
     * Must run after setContentView because it looks views up in the inflated layout. It also
     * needs the "key" extra, since a missing extras bundle or a null path fails at getExtras or
     * Uri.parse.
     */
    public void initViews()
    {

        videoView = (VideoView) findViewById(R.id.vvVideoView);
        playButton = (ImageView) findViewById(R.id.btnvideoPlay);
        seekBar = ((SeekBar) findViewById(R.id.seekVideo));
        durationText = ((TextView) findViewById(R.id.txtDuration));

        // The view with id btnMute serves as the mix trigger; see onClick.
        mixButton = (Button) findViewById(R.id.btnMute);
        addAudioButton = (Button) findViewById(R.id.btnAddAudio);

        seekBar.setOnSeekBarChangeListener(this);


        mixButton.setOnClickListener(this);
        addAudioButton.setOnClickListener(this);
        playButton.setOnClickListener(this);

        loadVideoPath();

        Uri uri = Uri.parse(videoPath);
        videoView.setVideoURI(uri);

    }

    /**
     * Chooses by the VideoView's current state. Pausing does not remove the tick, so the seek bar
     * keeps showing the paused position.
     */
    public void togglePlayback()
    {
        if(videoView.isPlaying())
        {
            videoView.pause();
            playButton.setBackgroundResource(android.R.drawable.ic_media_play);
        }
        else
        {

            playButton.setBackgroundResource(android.R.drawable.ic_media_pause);
            startPlayback();
        }
    }

    public void loadVideoPath()
    {
        videoPath = getIntent().getExtras().getString("key");
    }

    /**
     * Request code 1 is the only code onActivityResult acts on.
     */
    public void pickAudio()
    {

        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);

        startActivityForResult(intent, 1);
    }

    /**
     * Only request 1 with RESULT_OK stores a path, so a cancelled pick leaves any earlier
     * selection in place. Any exception while resolving the path, including a null data intent, is
     * caught before audioPath is assigned, so audioPath keeps its old value and a toast reports
     * the failure.
     */
    @SuppressWarnings("unused")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1)
        {
            if(resultCode == RESULT_OK)
            {
                try
                {

                    String path = MediaUtils.getRealPathFromUri(getApplicationContext(), data.getData());
                    File file = new File(path);
                    audioPath = MediaUtils.getRealPathFromUri(getApplicationContext(), data.getData());
                    Toast.makeText(getApplicationContext(), "Selected", Toast.LENGTH_LONG).show();


                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Unable to select this audio", Toast.LENGTH_LONG).show();
                }

            }
        }

    }

    @Override
    public void onAdClicked(Ad ad)
    {

    }

    /**
     * Shows the interstitial as soon as loading ends, guarded against a null field or an ad that
     * is not yet loaded.
     */
    @Override
    public void onAdLoaded(Ad ad)
    {
        if(interstitialAd != null && interstitialAd.isAdLoaded())
        {
            interstitialAd.show();
        }
    }

    /**
     * Dispatches on view id; the add-audio tap both requests an ad and opens the picker.
     */
    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.btnAddAudio:
                AdHelper.showFacebookInterstitialAd(this, AdHelper.interstitialPlacementId);
                pickAudio();
                break;
            case R.id.btnMute:
                // With no picked track only a toast appears and no task starts.
                if(audioPath!=null)
                {
                    MixAudioTask mixAudioTask = new MixAudioTask();
                    mixAudioTask.execute();
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Select Audio First", Toast.LENGTH_LONG).show();

                }
                break;
            case R.id.btnvideoPlay:
                togglePlayback();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        setContentView(R.layout.activity_video_mp3);
        initViews();
        // These ad calls come after setContentView, which the banner container lookup depends on.
        AdHelper.showInterstitialAd(this, AdHelper.addAudioUnitId);
        AdHelper.showFacebookBannerAd(this, (RelativeLayout) findViewById(R.id.adViewContainer_Banner));

    }

    /**
     * Removing the tick first stops it from touching views after the activity is torn down. The ad
     * objects held statically by AdHelper are then destroyed.
     */
    @Override
    protected void onDestroy()
    {
        handler.removeCallbacks(progressRunnable);
        if(AdHelper.bannerAd != null)
        {
            AdHelper.bannerAd.destroy();
        }
        if(AdHelper.interstitialAd != null)
        {

            AdHelper.interstitialAd.destroy();

        }
        super.onDestroy();
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {

    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {

    }

    @Override
    public void onLoggingImpression(Ad ad)
    {

    }

    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser)
    {
    }

    /**
     * Stops ticks during the drag so they don't overwrite the thumb position the user is setting.
     */
    public void onStartTrackingTouch(SeekBar seekBar)
    {
        handler.removeCallbacks(progressRunnable);
    }

    /**
     * Removing callbacks before rescheduling avoids queuing a second copy of the tick. The seek
     * target is the thumb position in milliseconds.
     */
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        handler.removeCallbacks(progressRunnable);
        videoView.seekTo(this.seekBar.getProgress());
        scheduleProgressUpdate();
    }


    /**
     * Runs the merge off the UI thread. onPreExecute shows a non-cancelable spinner,
     * doInBackground merges and registers the file, and onPostExecute dismisses the spinner and
     * moves on.
     */
    class MixAudioTask extends AsyncTask<Void, Void, Void>
    {
        ProgressDialog progressDialog;
        private String outputPath;

        private MixAudioTask()
        {
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            return mixAudio(params);
        }

        protected Void mixAudio(Void... voids)
        {

            // A timestamp with seconds resolution and a 12-hour hour field names the output, which
            // goes into the app folder under the sdcard root.
            String timestamp = DateFormat.format("hh_mm_ss_dd_MM_yyyy", new Date()).toString();
            outputPath = MediaUtils.sdcardRoot + MediaUtils.appFolderName + "/Mix_" + timestamp + ".mp4";
            MediaUtils.mergeAudioVideo(videoPath, audioPath, outputPath);


            // Makes the new file visible to gallery apps. The callback is null, so the scan is not
            // awaited.
            MediaScannerConnection.scanFile(AddAudioActivity.this, new String[]{outputPath}, new String[]{"video/mp4"}, null);

            System.out.println("input = " + videoPath);
            System.out.println("output = " + outputPath);

            return null;
        }

        /**
         * Runs on the UI thread through onPostExecute. CLEAR_TOP removes activities above an
         * existing SaveVideoActivity in the task, and the ad is shown only if ready before this
         * screen finishes.
         */
        protected void onMixDone(Void result)
        {

            progressDialog.dismiss();
            Intent intent = new Intent(getApplicationContext(), SaveVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            if(AdHelper.unitInterstitialAd.isReady())
            {
                AdHelper.unitInterstitialAd.show();
            }
            finish();
        }


        @Override
        protected void onPostExecute(Void result)
        {
            onMixDone(result);
        }

        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(AddAudioActivity.this);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Audio Video Mixing...");
            progressDialog.show();
        }
    }

}
