/*
 * Runs the mixing path end to end: the home start card opens the gallery, a gallery row opens the
 * add-audio screen for the clip, a song comes back from the audio pick intent, and the toolbar's
 * done item mixes them in the background into one Mix_*.mp4 in the app folder before the album
 * screen opens. Each test makes a real two-second clip and three-second song with ffmpeg and
 * checks the mix with ffprobe: the video codec must be the clip's and the audio format the song's.
 * The timeline range, an unreadable clip duration and done without audio are covered too.
 */
package belnonor.audiovideomixer;

import static belnonor.audiovideomixer.AppTestSupport.context;
import static belnonor.audiovideomixer.AppTestSupport.makeSong;
import static belnonor.audiovideomixer.AppTestSupport.makeVideo;
import static belnonor.audiovideomixer.AppTestSupport.newDevice;
import static belnonor.audiovideomixer.AppTestSupport.probe;
import static belnonor.audiovideomixer.AppTestSupport.setOnline;
import static belnonor.audiovideomixer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import belnonor.audiovideomixer.EditModel.Extra.VideoEditTrimmer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import unnamed.MediaUtils;

@RunWith(RobolectricTestRunner.class)
public class GalleryMixTest {
    private File video;
    private File song;

    @Before
    public void setUp() throws Exception {
        newDevice();
        setOnline(false);
        // The clip's sound is 48 kHz stereo and the song's 22.05 kHz mono, so the mix's audio
        // format shows which source its sound came from.
        video = makeVideo("Movies/clip.mp4");
        song = makeSong("Music/song.wav");
        // Robolectric's retriever knows what it is told: the file's real duration, as Android reads it
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(Math.round(Double.parseDouble(probe(video, "v:0", "format=duration")) * 1000)));
    }

    /** From the home screen's start card through the gallery to the add-audio screen of the clip. */
    private AddAudioVideoActivity openClipFromHome() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Clears intents started during setup so the next one read is the gallery's.
        shadowOf(splash).clearNextStartedActivities();
        splash.findViewById(R.id.ivstart).performClick();
        VideoGalleyActivity gallery = Robolectric.buildActivity(VideoGalleyActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        ListView list = gallery.findViewById(R.id.ListView);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("clip", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // Shown as 00:02 even in the test where the retriever throws for the clip.
        assertEquals("00:02", ((TextView) row.findViewById(R.id.duration)).getText().toString());
        list.performItemClick(row, 0, 0);
        Intent open = shadowOf(gallery).getNextStartedActivity();
        // The clip's absolute path reaches the add-audio screen as the videopath extra.
        assertEquals(video.getAbsolutePath(), open.getStringExtra("videopath"));
        return Robolectric.buildActivity(AddAudioVideoActivity.class, open).setup().get();
    }

    /**
     * Taps the pick button, checks that it asks to pick from external audio media, and hands back
     * the song's content URI with RESULT_OK, as a picker would.
     */
    private void pickSong(Activity screen, int pickButton) {
        screen.findViewById(pickButton).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, pick.getData());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(songUri()));
    }

    /**
     * Takes the first audio row of the provider newDevice installed; it relies on song.wav being
     * indexed there, since on an empty cursor getLong has no row to read.
     */
    private Uri songUri() {
        try (Cursor rows = context().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID}, null, null, null)) {
            rows.moveToFirst();
            return ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, rows.getLong(0));
        }
    }

    /**
     * Fires the done menu item as a tap on the toolbar would.
     */
    private static void done(AddAudioVideoActivity screen) {
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_videodone, 0);
    }

    /**
     * Exactly one file in the app folder, named Mix_ and ending in .mp4.
     */
    static File onlyMix() {
        ArrayList<String> mixes = MediaUtils.listVideoFiles(MediaUtils.appFolderName);
        assertEquals(1, mixes.size());
        assertTrue(new File(mixes.get(0)).getName().matches("Mix_.*\\.mp4"));
        return new File(mixes.get(0));
    }

    /** The mix holds the clip's picture and the song's sound, not the clip's own sound. */
    static void assertMixOfClipAndSong(File mix) throws Exception {
        assertEquals("mpeg4", probe(mix, "v:0", "stream=codec_name"));
        // ffprobe prints one value a line over every audio stream, so this exact match means a
        // single audio stream at 22050 Hz with one channel: the song's, not the clip's 48000 and
        // 2.
        assertEquals("22050\n1", probe(mix, "a", "stream=sample_rate,channels"));
    }

    @Test
    public void galleryPickAndDoneMixTheClipWithTheSongIntoTheAppFolderAndOpenTheAlbum() throws Exception {
        AddAudioVideoActivity screen = openClipFromHome();
        pickSong(screen, R.id.btnAddMusic);
        assertEquals("song.wav", ((TextView) screen.findViewById(R.id.txtMusicName)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llViewSong).getVisibility());

        done(screen);
        // Mixing runs off the main thread; waitFor keeps idling the looper until the screen
        // finishes itself.
        waitFor(screen::isFinishing);
        assertEquals(SaveVideoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        File mix = onlyMix();
        assertMixOfClipAndSong(mix);
        // Untrimmed, the mix lasts as long as the two-second clip, within 0.3 s.
        assertEquals(2.0, Double.parseDouble(probe(mix, "v:0", "format=duration")), 0.3);
    }

    /** A user's drag of one of the timeline's bars (its children: video, start bar and time, end bar and time). */
    private static void drag(VideoEditTrimmer timeline, int child, int millis) {
        SeekBar bar = (SeekBar) timeline.getChildAt(child);
        bar.setProgress(millis);
        // Called directly with fromUser true, as a user's touch would report it.
        timeline.onProgressChanged(bar, millis, true);
    }

    @Test
    public void theTimelineRangeIsWhatIsMixed() throws Exception {
        AddAudioVideoActivity screen = openClipFromHome();
        VideoEditTrimmer timeline = screen.findViewById(R.id.timeLine);
        // Start at 500 ms and end at 1500 ms give a 1000 ms range, so the mix's audio should last
        // 1.0 s within 0.15.
        drag(timeline, 1, 500);
        drag(timeline, 3, 1500);
        pickSong(screen, R.id.btnAddMusic);
        done(screen);
        waitFor(screen::isFinishing);
        assertEquals(1.0, Double.parseDouble(probe(onlyMix(), "a:0", "stream=duration")), 0.15);
    }

    @Test
    public void aClipWhoseDurationCannotBeReadStillOpensAndMixes() throws Exception {
        // Every read of the clip's source throws, so the screen cannot learn its duration and
        // still has to open and mix.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(video.getAbsolutePath()),
                new RuntimeException("setDataSource failed"));
        AddAudioVideoActivity screen = openClipFromHome();
        pickSong(screen, R.id.btnAddMusic);
        done(screen);
        waitFor(screen::isFinishing);
        assertMixOfClipAndSong(onlyMix());
    }

    @Test
    public void doneWithoutAudioAsksForItAndTheCloseButtonForgetsThePick() throws Exception {
        AddAudioVideoActivity screen = openClipFromHome();
        // Nothing picked yet, so done gives only a toast.
        done(screen);
        assertEquals("Select Audio First", ShadowToast.getTextOfLatestToast());

        pickSong(screen, R.id.btnAddMusic);
        // Close hides the song row and brings back the add button; the next done then acts as if
        // nothing was picked and writes no mix.
        screen.findViewById(R.id.btnClose).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.llViewSong).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnAddMusic).getVisibility());
        done(screen);
        assertEquals("Select Audio First", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
        assertEquals(0, MediaUtils.listVideoFiles(MediaUtils.appFolderName).size());
    }
}
