/*
 * Plays one video, whose path comes from the launching intent's "key" extra, in a full-screen
 * CustomVideoView with its own controls. The controls are play/pause, 5-second skips, a seek bar,
 * volume and brightness dialogs, share, delete and home. A self-reposting Runnable keeps the seek
 * bar and elapsed-time text in step with playback once per second. It also restarts the video from
 * the start when playback stops unless the user paused it. The shared PlaybackState flags decide
 * two things: whether playback loops, through pauseState, and which slide animations a tap on the
 * video uses, through controlsState. The seek bar runs in milliseconds because its maximum is set
 * to the video duration.
 */
package belnonor.audiovideomixer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import java.io.File;
import java.io.IOException;

import belnonor.audiovideomixer.d_view.CustomVideoView;

import unnamed.PlaybackState;

public class Video_preview extends Activity
{
	VideoView videoView;
	SeekBar seekBar;
	ImageButton playPauseButton,forwardButton,backwardButton,volumeButton,brightnessButton,homeButton,shareButton,deleteButton;
	LinearLayout topLayout, bottomLayout;
	private AudioManager audioManager;
	TextView startText , endText;
	View dialogView;
	LayoutInflater layoutInflater;	
	AlertDialog volumeDialog,brightnessDialog;
	/**
	 * Skip distances in milliseconds, used by the forward and backward buttons.
	 */
	private int forwardSkipMs=5000;
	private int backwardSkipMs=5000;

	/**
	 * Updates the progress once and reposts itself one second later while the video plays. When
	 * playback has stopped and pauseState is not 1, as happens at the end of the video, it seeks
	 * to 0, restarts and keeps polling. After a user pause (pauseState 1) it stops reposting until
	 * play is pressed again.
	 */
	private Runnable progressUpdater = new Runnable()
	{
		public void run()
		{
			if(seekBar != null)
			{
				seekBar.setProgress(videoView.getCurrentPosition());
				startText.setText(formatTime(videoView.getCurrentPosition(),true));
			}
			if (videoView.isPlaying())
			{
				seekBar.postDelayed(progressUpdater, 1000);
			}else 
			{
				// playback ended without a user pause: loop from the start
				if(PlaybackState.pauseState != 1) 
				{
					videoView.seekTo(0);
					videoView.start();
					seekBar.postDelayed(progressUpdater, 1000);
				}
			}
		}
	};

	/**
	 * Splits milliseconds into minutes and seconds and always pads seconds to two digits; min pads
	 * minutes below 10. For example, 125000 ms gives minutes 2 and seconds 5, so "02:05" with min
	 * true and "2:05" with min false.
	 */
	public static String formatTime(int millis, boolean min){    
	    int minutes = millis / (60 * 1000);
	    int seconds = (millis - (minutes * 60 * 1000)) / 1000;
	    String time = (min && minutes < 10 ? "0" : "") + minutes + ":";
	    if (seconds < 10)
	    time += "0" + seconds;
	    else
	    time += seconds;
	    return time;
	}
	/**
	 * Reads the "key" extra from the intent that started this activity. It is used for playback,
	 * sharing and deleting.
	 */
	public String getVideoPath()
	{
		Bundle bundle = getIntent().getExtras();
		String path = bundle.getString("key");
		return path;
	}
		
	 /**
	  * Removes the MediaStore Files row whose DATA column equals the file's path and returns the
	  * number of rows removed. It tries the canonical path first, falling back to the absolute
	  * path if canonicalisation throws. If nothing matched and the two paths differ, as through a
	  * symlinked directory, it retries with the absolute path and asks the media scanner to rescan
	  * the file.
	  */
	 public int deleteFromMediaStore(final ContentResolver resolver, final File file) {
         String canonicalPath;
         try {
                 canonicalPath = file.getCanonicalPath();
         } catch (IOException e) {
                 canonicalPath = file.getAbsolutePath();
         }
         final Uri uri = MediaStore.Files.getContentUri("external");
         int result = resolver.delete(uri, 
                         MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});
         // nothing removed under the canonical path: retry with the absolute path
         if (result == 0) {
                 final String absolutePath = file.getAbsolutePath();
                 if (!absolutePath.equals(canonicalPath)) {
                         result = resolver.delete(uri, 
                                         MediaStore.Files.FileColumns.DATA + "=?", new String[]{absolutePath});
                         sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                 }
         }
         return result;
	 }
	 	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_preview);

		playPauseButton=(ImageButton)findViewById(R.id.btnpuaseplay);
		forwardButton = (ImageButton)findViewById(R.id.btnforword);
		backwardButton = (ImageButton)findViewById(R.id.btnbackword);
		volumeButton = (ImageButton)findViewById(R.id.btnvolume);
		brightnessButton = (ImageButton)findViewById(R.id.btnbri);
		homeButton = (ImageButton)findViewById(R.id.btnhome);
		topLayout = (LinearLayout)findViewById(R.id.top);
		bottomLayout = (LinearLayout)findViewById(R.id.bottum);	
		videoView = (CustomVideoView)findViewById(R.id.finalvideo);
		
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int heightpixels = displaymetrics.heightPixels;
		int widthpixels = displaymetrics.widthPixels;
		((CustomVideoView) videoView).setDimensions(widthpixels, heightpixels);	

		startText = (TextView)findViewById(R.id.start);
		endText = (TextView)findViewById(R.id.end);	
		seekBar  = (SeekBar)findViewById(R.id.seekBarvideo);
		
		shareButton = (ImageButton)findViewById(R.id.btnshare);
		deleteButton = (ImageButton)findViewById(R.id.btndelete);
		
		// Once the player is prepared, playback is started and the seek bar's maximum is set to
		// the duration in ms. This lets positions from getCurrentPosition be used directly as
		// progress. The updater is then started.
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
		{
            public void onPrepared(MediaPlayer mp)
            {
                if(videoView.isPlaying())
                {
                    videoView.pause();
                }
                else
                {
                	videoView.start();
                	
                }
                seekBar.setMax(videoView.getDuration());
                endText.setText(formatTime(videoView.getDuration(),true));
                seekBar.postDelayed(progressUpdater, 1000);
            }
       });
	videoView.setVideoPath(getVideoPath());
	// Each tap on the video flips the visibility of both control bars and flips controlsState, so
	// taps alternate between two pairs of slide animations. Returning false leaves the touch event
	// unconsumed.
	videoView.setOnTouchListener(new OnTouchListener()
	{
	public boolean onTouch(View v, MotionEvent event)
    {
	 if(PlaybackState.controlsState==0)//toggles the playback controls
        {
           Animation bottomAnimation= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_up);
           bottomLayout.startAnimation(bottomAnimation);
           if(bottomLayout.getVisibility() == View.VISIBLE)
           {
             bottomLayout.setVisibility(View.GONE);
            }
            else
            {
            	bottomLayout.setVisibility(View.VISIBLE);
            }
            Animation topAnimation= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_slide_down);
            topLayout.startAnimation(topAnimation);
            if(topLayout.getVisibility() == View.VISIBLE)
            {
              topLayout.setVisibility(View.GONE);
            }
            else
            {
            	topLayout.setVisibility(View.VISIBLE);
           }
           PlaybackState.controlsState = 1;
       }
        else
        {
            Animation bottomAnimation= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_down);
            bottomLayout.startAnimation(bottomAnimation);
            if(bottomLayout.getVisibility() == View.VISIBLE)
            {
               bottomLayout.setVisibility(View.GONE);
            }
            else
            {
            	bottomLayout.setVisibility(View.VISIBLE);
     	    }
            Animation topAnimation= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_slide_up);
            topLayout.startAnimation(topAnimation);
            if(topLayout.getVisibility() == View.VISIBLE)
              {
			      topLayout.setVisibility(View.GONE);
              }
            else
               {
		          topLayout.setVisibility(View.VISIBLE);
	          }
            PlaybackState.controlsState = 0;
        }
       return false;
}
		});
		   seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			  
			  public void onStartTrackingTouch(SeekBar seekBar){
			  
		  }
		  public void onStopTrackingTouch(SeekBar seekBar) { }
		  
		  // Only drags by the user seek the video; the updater's own setProgress calls arrive with
		  // fromUser false and are ignored.
		  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { if (fromUser) { videoView.seekTo(progress);
		 } } });

		   playPauseButton.setOnClickListener(new OnClickListener(){
		   public void onClick(View v){
			   // pauseState is set before pausing so that the updater sees a deliberate pause and
			   // stops rescheduling, instead of treating it as the end of the video and looping.
			   if (videoView.isPlaying()){
				   if(videoView!= null){
					   PlaybackState.pauseState = 1;
					   videoView.pause();
					   seekBar.postDelayed(progressUpdater, 1000);
					   playPauseButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.play));
				   } 
				   } else {
					   if (videoView!= null){
						   PlaybackState.pauseState = 0;
						   videoView.start(); 
						   playPauseButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.pause));
						   seekBar.postDelayed(progressUpdater, 1000);
					   } }
		  
		  } });
		  
        forwardButton.setOnClickListener(new OnClickListener(){
			
			public void onClick(View v) {

				int currentPosition=videoView.getCurrentPosition();
				// Clamps at the duration. For example, at 58000 ms in a 60000 ms video, 58000+5000
				// = 63000 exceeds 60000, so it seeks to 60000.
				if((currentPosition+forwardSkipMs)<=videoView.getDuration()){
					videoView.seekTo(currentPosition+forwardSkipMs);
					seekBar.setProgress(currentPosition+forwardSkipMs);
					
				}
				else
				{
					videoView.seekTo(videoView.getDuration());
					seekBar.setProgress(videoView.getDuration());
				}
				
			}
        	
        });
        backwardButton.setOnClickListener(new OnClickListener(){
			
			public void onClick(View v) {
				int currentPosition=videoView.getCurrentPosition();
				// Clamps at zero. For example, at 3000 ms, 3000-5000 is negative, so it seeks to
				// 0.
				if ((currentPosition - backwardSkipMs) >= 0) {
					videoView.seekTo(currentPosition - backwardSkipMs);
					seekBar.setProgress(currentPosition - backwardSkipMs);
				} else {
					videoView.seekTo(0);
					seekBar.setProgress(0);
				}		
            }
        });
        // Opens a dialog whose seek bar spans the music stream's volume range and starts at the
        // current volume.
        volumeButton.setOnClickListener(new OnClickListener(){
			
			public void onClick(View v) {
				layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		         dialogView = layoutInflater.inflate(R.layout.volume_xml, null);
		        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Video_preview.this);
     
                dialogBuilder.setView(dialogView);        
                final SeekBar seekbar = (SeekBar)dialogView.findViewById(R.id.seekBar12);
             
                audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
                seekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                seekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                seekbar.setOnSeekBarChangeListener(
                        new SeekBar.OnSeekBarChangeListener(){

                                @Override
                                public void onProgressChanged(SeekBar bar, int progress,boolean fromUser) { 
                               // Each change is applied at once; flag 0 shows no system volume UI.
                               audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);                                  

                                }
                                public void onStartTrackingTouch(SeekBar bar) {

                                }
                                public void onStopTrackingTouch(SeekBar bar) {
                               // Releasing the thumb closes the dialog, so each adjustment is a
                               // single drag.
                               volumeDialog.dismiss();
                                }
     
                 });
                volumeDialog = dialogBuilder.create(); 
		        volumeDialog.show();
			}
		});
        
  
            homeButton.setOnClickListener(new OnClickListener(){
			
			public void onClick(View v) {
               Intent homeIntent = new Intent(Video_preview.this,Splash.class);
               // SINGLE_TOP avoids a second Splash instance if it is already on top; finish
               // removes this screen from the back stack.
               homeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
               startActivity(homeIntent);
               finish();
            }
        });
        brightnessButton.setOnClickListener(new OnClickListener(){
			
			public void onClick(View v) {
				layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		         dialogView = layoutInflater.inflate(R.layout.brithness_xml, null);
		        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Video_preview.this);
     
                dialogBuilder.setView(dialogView);        
                final SeekBar seekbar = (SeekBar)dialogView.findViewById(R.id.seekBar12);
                // If the system brightness setting cannot be read, the dialog starts at 0.
                int currentBrightness = 0;
                try {
                        currentBrightness = android.provider.Settings.System.getInt(
                        		Video_preview.this.getContentResolver(),
                        		android.provider.Settings.System.SCREEN_BRIGHTNESS);
                } catch (Settings.SettingNotFoundException e) {
                        e.printStackTrace();
                }
                seekbar.setProgress(currentBrightness);

                seekbar.setOnSeekBarChangeListener(
                        new SeekBar.OnSeekBarChangeListener(){

                               int brightness = 0;

                                @Override
                                public void onProgressChanged(SeekBar bar, int progress,boolean fromUser) { 
                               brightness = progress;
                             }

                                public void onStartTrackingTouch(SeekBar bar) {

                                }
         				// The system brightness is written once, when the thumb is released, using
         				// the last value seen in onProgressChanged; the dialog then closes.
         				public void onStopTrackingTouch(SeekBar bar) {
                       android.provider.Settings.System.putInt(getContentResolver(),
                               android.provider.Settings.System.SCREEN_BRIGHTNESS,
                               brightness);
                              brightnessDialog.dismiss();
                                
          }

                 });
                brightnessDialog = dialogBuilder.create(); 
                brightnessDialog.show();
			}
		});	
    shareButton.setOnClickListener(new OnClickListener(){
			
			public void onClick(View v) {
                                  ContentValues values = new ContentValues(4);
                                   values.put(MediaStore.Video.Media.TITLE, "My Test");
                                   values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
                                   values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                                  values.put(MediaStore.Video.Media.DATA,   getVideoPath() );
                                    Uri uri = Video_preview.this.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                                   
                                    Intent share = new Intent(Intent.ACTION_SEND);
               					    share.setType("video/*");
    		                        share.putExtra(Intent.EXTRA_STREAM, uri);
    		                        startActivity(Intent.createChooser(share, "Share using"));
			
	}});
    deleteButton.setOnClickListener(new OnClickListener(){
		
		public void onClick(View v) {
			
				File file = new File(getVideoPath());  
				int deleted = 0;
				// The MediaStore entry is removed only if the file still exists on disk. The toast
				// reports success only when at least one row was deleted, and the screen always
				// moves on to SaveVideoActivity afterwards.
				if (file.exists()) {
					
					deleted = deleteFromMediaStore(getContentResolver(), file);
				}
				Toast.makeText(Video_preview.this.getApplicationContext(),deleted > 0 ? "Successfully deleted" : "Unable to delete", Toast.LENGTH_LONG).show();
                Intent albumIntent = new Intent(
                      getApplicationContext(),
                      SaveVideoActivity.class);
                startActivity(albumIntent);
                finish();
		}
    });
}
	@Override
	protected void onDestroy()
	{
		// Removes the pending updater so it does not run against this activity's views after
		// destruction.
		seekBar.removeCallbacks(progressUpdater);
		super.onDestroy();
	}
}
