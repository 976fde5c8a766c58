/*
 * Drives the add-audio screen end to end under Robolectric: opening it with a video path, playing
 * and seeking, refusing to mix before audio is picked, picking a song through the MediaStore, and
 * mixing it with the ffmpeg in the app folder. A single test runs these steps in order on one
 * activity, so each step depends on the state the previous one left.
 */
package belnonor.audiovideomixer;

import static belnonor.audiovideomixer.AppTestSupport.advanceClock;
import static belnonor.audiovideomixer.AppTestSupport.context;
import static belnonor.audiovideomixer.AppTestSupport.makeSong;
import static belnonor.audiovideomixer.AppTestSupport.makeVideo;
import static belnonor.audiovideomixer.AppTestSupport.newDevice;
import static belnonor.audiovideomixer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddAudioScreenTest {
    @Test
    public void startedWithAVideoItPlaysSeeksAndMixesThePickedAudioIntoTheAppFolder() throws Exception {
        newDevice();
        AppTestSupport.installFfmpeg();
        File video = makeVideo("Movies/clip.mp4");
        makeSong("Music/song.wav");
        // The path is passed in the "key" extra, and the player receives it unchanged as its URI.
        Intent start = new Intent(context(), AddAudioActivity.class).putExtra("key", video.getAbsolutePath());
        ActivityController<AddAudioActivity> controller = Robolectric.buildActivity(AddAudioActivity.class, start).setup();
        AddAudioActivity screen = controller.get();
        VideoView player = screen.findViewById(R.id.vvVideoView);
        assertEquals(video.getAbsolutePath(), shadowOf(player).getVideoURIString());

        // The shadow player decodes nothing, so its length is set by hand before play.
        shadowOf(player).setDuration(2000);
        ImageView play = screen.findViewById(R.id.btnvideoPlay);
        play.performClick();
        assertTrue(player.isPlaying());
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(play.getBackground()).getCreatedFromResId());
        SeekBar seekBar = screen.findViewById(R.id.seekVideo);
        // Advancing the clock lets the screen's delayed updates run; after one has run, the seek
        // bar spans the 2000 ms length.
        advanceClock(100);
        assertEquals(2000, seekBar.getMax());
        seekBar.setProgress(1500);
        // The seek is checked only after the stop-tracking callback, which the test calls itself
        // because no real touch takes place.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals(1500, player.getCurrentPosition());
        advanceClock(100);
        // 1500 ms shows as 00:01, in whole seconds.
        assertEquals("00:01", ((TextView) screen.findViewById(R.id.txtDuration)).getText().toString());
        play.performClick();
        assertFalse(player.isPlaying());
        assertEquals(android.R.drawable.ic_media_play, shadowOf(play.getBackground()).getCreatedFromResId());

        screen.findViewById(R.id.btnMute).performClick();
        assertEquals("Select Audio First", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.btnAddAudio).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The id of the first audio row becomes the picked song in the result Uri.
        long songId;
        try (Cursor rows = context().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID}, null, null, null)) {
            rows.moveToFirst();
            songId = rows.getLong(0);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, songId)));

        screen.findViewById(R.id.btnMute).performClick();
        // Waits for the screen to finish; after that, the album must be the next screen and the
        // mix file must exist.
        waitFor(screen::isFinishing);
        assertEquals(SaveVideoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        GalleryMixTest.assertMixOfClipAndSong(GalleryMixTest.onlyMix());

        // After destroy, a seek on the player no longer reaches the seek bar, which stays at 1500.
        controller.destroy();
        player.seekTo(500);
        advanceClock(200);
        assertEquals(1500, seekBar.getProgress());
    }
}
