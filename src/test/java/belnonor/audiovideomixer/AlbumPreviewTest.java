/*
 * Tests the album list and the preview screen under Robolectric, using two small videos placed in
 * the app folder before each test. One test reaches the album from the home screen's album button,
 * checks its rows and the delete confirmation, and opens a preview. The other tests start
 * Video_preview directly with a path in the "key" extra and cover playback, skipping, showing and
 * hiding the bars, delete, volume, brightness, share and home. After a dialog answer, the main
 * looper is idled so posted work finishes before the assertions.
 */
package belnonor.audiovideomixer;

import static belnonor.audiovideomixer.AppTestSupport.makeVideo;
import static belnonor.audiovideomixer.AppTestSupport.newDevice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import unnamed.AdHelper;
import unnamed.MediaUtils;

@RunWith(RobolectricTestRunner.class)
public class AlbumPreviewTest {
    private File mixA;
    private File mixB;

    @Before
    public void setUp() throws Exception {
        newDevice();
        AppTestSupport.installFfmpeg();
        mixA = makeVideo(MediaUtils.appFolderName + "/Mix_a.mp4");
        mixB = makeVideo(MediaUtils.appFolderName + "/Mix_b.mp4");
        // Points appListUrl away from its default to port 1 on this machine; no test here reads
        // the app list.
        AdHelper.appListUrl = "http://localhost:1/applist.json";
    }

    private static SaveVideoActivity albumFromHome() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Clears whatever the home screen started during setup, so the next started activity is
        // the one the album button launches.
        shadowOf(splash).clearNextStartedActivities();
        splash.findViewById(R.id.ivalbum).performClick();
        return Robolectric.buildActivity(SaveVideoActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    private static String rowName(ListView list, int position) {
        // Asks the adapter for a new row, with no recycled view, and reads its title.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.title)).getText().toString();
    }

    private static void longPressAndAnswer(ListView list, int position, int button) {
        // Calls the listener directly with a null view instead of simulating a long press.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure to delete ?.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        // Idles the main looper so that anything the button handler posted has run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void albumListsTheMixesOpensOneAndDeletesOnlyAfterYes() {
        SaveVideoActivity album = albumFromHome();
        ListView list = album.findViewById(R.id.lstfavouriteVideo);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Mix_a.mp4", rowName(list, 0));

        // Answering no keeps the file; answering yes deletes it and removes its row, which moves
        // Mix_b up to position 0.
        longPressAndAnswer(list, 0, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(mixA.exists());
        longPressAndAnswer(list, 0, AlertDialog.BUTTON_POSITIVE);
        assertFalse(mixA.exists());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Mix_b.mp4", rowName(list, 0));

        // A click opens the preview with the row's path and closes the album.
        list.performItemClick(null, 0, 0);
        Intent preview = shadowOf(album).getNextStartedActivity();
        assertEquals(Video_preview.class.getName(), preview.getComponent().getClassName());
        assertEquals(mixB.getAbsolutePath(), preview.getStringExtra("key"));
        assertTrue(album.isFinishing());
    }

    private Video_preview preview(File mix) {
        Intent open = new Intent(AppTestSupport.context(), Video_preview.class).putExtra("key", mix.getAbsolutePath());
        return Robolectric.buildActivity(Video_preview.class, open).setup().get();
    }

    private static int backgroundOf(ImageButton button) {
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void previewPlaysPausesSkipsWithinTheVideoTogglesItsBarsAndDeletes() {
        Video_preview preview = preview(mixA);
        VideoView video = preview.findViewById(R.id.finalvideo);
        ShadowVideoView player = shadowOf(video);
        assertEquals(mixA.getAbsolutePath(), player.getVideoPath());
        // The shadow never prepares by itself, so the test sets the length and fires onPrepared by
        // hand; playback then starts and the end label reads 00:12.
        player.setDuration(12000);
        player.getOnPreparedListener().onPrepared(null);
        assertTrue(video.isPlaying());
        assertEquals("00:12", ((TextView) preview.findViewById(R.id.end)).getText().toString());

        ImageButton playPause = preview.findViewById(R.id.btnpuaseplay);
        playPause.performClick();
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.play, backgroundOf(playPause));
        playPause.performClick();
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.pause, backgroundOf(playPause));

        SeekBar seekBar = preview.findViewById(R.id.seekBarvideo);
        // Each forward tap adds 5000 ms, capped at the 12000 ms length: 0, 5000, 10000, then 15000
        // capped to 12000. The seek bar follows the position.
        int[] forwards = {5000, 10000, 12000};
        for (int expected : forwards) {
            preview.findViewById(R.id.btnforword).performClick();
            assertEquals(expected, video.getCurrentPosition());
            assertEquals(expected, seekBar.getProgress());
        }
        // Each back tap subtracts 5000 ms and stops at 0: 12000, 7000, 2000, then -3000 held at 0.
        int[] backwards = {7000, 2000, 0};
        for (int expected : backwards) {
            preview.findViewById(R.id.btnbackword).performClick();
            assertEquals(expected, video.getCurrentPosition());
        }

        View top = preview.findViewById(R.id.top);
        View bottom = preview.findViewById(R.id.bottum);
        // Two touches on the video toggle the top and bottom bars: the first hides both, and the
        // second shows them again.
        video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.GONE, top.getVisibility());
        assertEquals(View.GONE, bottom.getVisibility());
        video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(View.VISIBLE, bottom.getVisibility());

        // Delete removes the file at once, with no dialog, then returns to the album and closes
        // the preview.
        preview.findViewById(R.id.btndelete).performClick();
        assertFalse(mixA.exists());
        assertEquals("Successfully deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(SaveVideoActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void previewVolumeBrightnessShareAndHome() {
        Video_preview preview = preview(mixB);
        preview.findViewById(R.id.btnvolume).performClick();
        SeekBar volume = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.seekBar12);
        // The volume dialog's bar sets the music stream directly, so a progress of 3 gives a
        // stream volume of 3.
        volume.setProgress(3);
        AudioManager audio = (AudioManager) preview.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        preview.findViewById(R.id.btnbri).performClick();
        AlertDialog brightnessDialog = ShadowAlertDialog.getLatestAlertDialog();
        SeekBar brightness = brightnessDialog.findViewById(R.id.seekBar12);
        // The listener is called with fromUser true, as a drag would call it; the stop-tracking
        // call then applies the setting and closes the dialog.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(brightness).getOnSeekBarChangeListener();
        drag.onProgressChanged(brightness, 80, true);
        drag.onStopTrackingTouch(brightness);
        // The -1 default makes a missing setting fail the assertion.
        assertEquals(80, Settings.System.getInt(preview.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        assertFalse(brightnessDialog.isShowing());

        // Clears earlier starts so that the next started activity is the share chooser.
        shadowOf(preview).clearNextStartedActivities();
        preview.findViewById(R.id.btnshare).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent whose stream is a MediaStore video content Uri, not a
        // file path.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString()
                .startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString() + "/"));

        // Home returns to the Splash screen and closes the preview.
        preview.findViewById(R.id.btnhome).performClick();
        assertEquals(Splash.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertTrue(preview.isFinishing());
    }
}
