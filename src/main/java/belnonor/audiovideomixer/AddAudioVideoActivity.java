/*
 * Takes a video path from the "videopath" extra, reads its length in seconds, and sets up a
 * timeline trimmer and a toolbar with a done action. The user picks an audio track through the
 * media-store picker. The chosen file name is then shown with a close button that clears it.
 * Pressing done fills MediaUtils' static startTime, offset and duration from the video length when
 * offset is still zero. If an audio path is set, it then runs MixAudioVideoTask, which merges the
 * files into a timestamped MP4, opens SaveVideoActivity and finishes. duration must be computed
 * before initTimeLine or saveMix read it.
 */
package belnonor.audiovideomixer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.Date;
import java.util.HashMap;

import belnonor.audiovideomixer.EditModel.Extra.VideoEditTrimmer;

import unnamed.AdHelper;
import unnamed.MediaUtils;

public class AddAudioVideoActivity extends AppCompatActivity
{
    /**
     * Video length in seconds (milliseconds / 1000), or 0 when metadata can't be read; it feeds
     * the timeline and the default trim range.
     */
    private float duration;
    /**
     * audioPath is null until a pick succeeds and is reset to null by the close button. saveMix
     * refuses to mix while it is null.
     */
    private String audioPath, videoPath;
    private String outputPath;

    private Uri videoUri;
    private String backgroundColor = "#FFFFFF";


    private VideoEditTrimmer timeLine;


    /**
     * Needs duration and videoUri already set, so onCreate calls it after getVideoDuration. The
     * null check tolerates a layout without the timeline view.
     */
    private void initTimeLine()
    {

        timeLine = (VideoEditTrimmer) findViewById(R.id.timeLine);
        if(timeLine != null)
        {
            timeLine.setMaxDuration(duration);
            timeLine.setVideoURI(videoUri);
            timeLine.setVideoInformationVisibility(true);

        }
    }


    /**
     * Returns 0 on any failure; for example, metadata "12345" ms gives 12.345 s. A missing
     * duration string makes parseLong throw NumberFormatException, a subclass of
     * IllegalArgumentException, so it lands in the first catch. Other runtime failures retry once
     * with the setDataSource overload that takes a header map.
     */
    public float getVideoDuration()
    {
        float duration = 0;
        try
        {

            if(videoPath != null)
            {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(videoPath);
                duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000.0F;

            }
        }
        catch(IllegalArgumentException e)
        {
            // dont show message
        }
        catch(NullPointerException e)
        {
            // dont show message
        }
        catch(RuntimeException e)
        {
            try
            {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(videoPath, new HashMap<String, String>());
                duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000.0F;
            }
            catch(RuntimeException e2)
            {
                // dont show message
            }
        }
        return duration;
    }

    String getVideoPathExtra()
    {

        return getIntent().getStringExtra("videopath");
    }

    /**
     * A null path shows only the add button; otherwise the add button is hidden and the file name
     * shown. The close listener is reattached on each call and clears audioPath, so saveMix will
     * ask for a pick again.
     */
    void showSelectedAudio(String path)
    {

        final ImageView imgAddMusic = (ImageView) findViewById(R.id.btnAddMusic);
        final ImageView imgClose = (ImageView) findViewById(R.id.btnClose);
        final LinearLayout layoutViewAudio = (LinearLayout) findViewById(R.id.llViewSong);
        final TextView txtMusicName = (TextView) findViewById(R.id.txtMusicName);
        if(path == null)
        {
            layoutViewAudio.setVisibility(View.GONE);
            imgAddMusic.setVisibility(View.VISIBLE);
        }
        else
        {

            layoutViewAudio.setVisibility(View.VISIBLE);
            imgAddMusic.setVisibility(View.GONE);
            txtMusicName.setText(new File(path).getName());

        }

        imgClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                audioPath = null;

                layoutViewAudio.setVisibility(View.GONE);
                imgAddMusic.setVisibility(View.VISIBLE);
            }
        });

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
     * Must run after setContentView. The navigation arrow finishes the activity, and the toolbar's
     * own menu_done inflation supplies the done item handled below.
     */
    void setupToolbar()
    {
        Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar);
        topToolBar.setTitle("AUDIO VIDEO MIX");
        setSupportActionBar(topToolBar);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        topToolBar.inflateMenu(R.menu.menu_done);
        topToolBar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });


        topToolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                switch(item.getItemId())
                {

                    case R.id.menu_videodone:
                        saveMix();
                        // The click is handled, yet false is returned here as for every other
                        // item, so the event is reported as not consumed.
                        return false;

                    default:
                        return false;
                }
            }
        });
    }

    /**
     * MediaUtils' trim fields are static and persist across activities in the process, so an
     * offset of 0 is taken to mean no trim was set. For a 12.5 s video with nothing trimmed,
     * startTime stays 0 and offset and duration become 12.5. A nonzero offset left from an earlier
     * edit is kept.
     */
    void saveMix()
    {

        if(MediaUtils.startTime == 0 && MediaUtils.offset == 0)
        {
            MediaUtils.startTime = 0;

            MediaUtils.offset = duration;
            MediaUtils.duration = duration;
        }

        if(MediaUtils.startTime == 0)
        {
            MediaUtils.startTime = 0;

        }

        if(MediaUtils.offset == 0)
        {
            MediaUtils.offset = duration;
            MediaUtils.duration = duration;
            System.out.println("DD-" + MediaUtils.duration);
            System.out.println("DD-" + duration);

        }
        System.out.println("DD-" + MediaUtils.startTime);
        System.out.println("DD-" + MediaUtils.duration);
        System.out.println("DD-" + duration);

        // The trim fields are filled in even when no audio is picked; only the task is withheld.
        if(audioPath == null)
        {
            Toast.makeText(this, "Select Audio First", Toast.LENGTH_SHORT).show();
        }
        else
        {

            MixAudioVideoTask mixAudioVideoTask = new MixAudioVideoTask();
            mixAudioVideoTask.execute();
        }


    }


    /**
     * Only request 1 with RESULT_OK changes the selection. Any exception while resolving the path
     * is caught before audioPath and the view update, so both keep their previous state.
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
                    showSelectedAudio(audioPath);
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

    /**
     * Order matters: videoPath must come from the intent before it is parsed and measured, and
     * both results must exist before initTimeLine. A missing extra makes Uri.parse throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_audio);
        AdHelper.showInterstitialAd(this, AdHelper.addAudioVideoUnitId);
        videoPath = getVideoPathExtra();

        videoUri = Uri.parse(videoPath);
        duration = getVideoDuration();
        setupToolbar();
        initTimeLine();


        findViewById(R.id.btnAddMusic).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                pickAudio();
            }
        });
        showSelectedAudio(null);


    }


    /**
     * Puts menu_done into the action bar as well, in addition to the toolbar inflation in
     * setupToolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {

        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    /**
     * Same flow as AddAudioActivity's task, except the output path is kept in the activity's
     * outputPath field.
     */
    class MixAudioVideoTask extends AsyncTask<Void, Void, Void>
    {
        ProgressDialog progressDialog;

        private MixAudioVideoTask()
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


            // Registers the new MP4 with the media scanner; the null callback means completion is
            // not awaited.
            MediaScannerConnection.scanFile(AddAudioVideoActivity.this, new String[]{outputPath}, new String[]{"video/mp4"}, null);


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
            progressDialog = new ProgressDialog(AddAudioVideoActivity.this);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Audio Video Mixing...");
            progressDialog.show();
        }
    }

}
