package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The app's folder on external storage, the ffmpeg copied into it, and the mix that ffmpeg makes. */
public class MediaUtils {
    private static final String TAG = "MediaUtils";
    private static final String FFMPEG = "ffmpeg";
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4", "3gp", "mkv", "webm", "avi", "mov", "m4v");

    public static String sdcardRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    public static String appFolderName = "AudioVideoMixer";

    /** The part of the video to mix, in seconds: offset is its end, duration its length (0: the whole video). */
    public static float startTime;
    public static float offset;
    public static float duration;

    public static void createFolder(String folderName) {
        new File(sdcardRoot + folderName).mkdirs();
    }

    /** Copies the ffmpeg asset into the app folder and makes it executable. */
    public static void installFfmpeg(String[] assetNames, InputStream in) throws IOException {
        File target = new File(sdcardRoot + appFolderName, assetNames[0]);
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
            in.close();
        }
        target.setExecutable(true);
    }

    public static void logException(Exception e) {
        Log.e(TAG, e.getMessage(), e);
    }

    /** The file path behind a MediaStore content Uri. */
    public static String getRealPathFromUri(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        try {
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        } finally {
            cursor.close();
        }
    }

    /**
     * Writes output with the picture of video and the sound of audio, from startTime for duration
     * seconds when a duration is set, and waits for ffmpeg to end.
     */
    public static void mergeAudioVideo(String video, String audio, String output) {
        List<String> command = new ArrayList<String>();
        command.add(sdcardRoot + appFolderName + "/" + FFMPEG);
        command.add("-y");
        if (duration > 0) {
            command.addAll(Arrays.asList("-ss", String.valueOf(startTime)));
        }
        command.addAll(Arrays.asList("-i", video, "-i", audio));
        if (duration > 0) {
            command.addAll(Arrays.asList("-t", String.valueOf(duration)));
        }
        command.addAll(Arrays.asList("-map", "0:v:0", "-map", "1:a:0", "-c:v", "copy", "-c:a", "aac", output));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            InputStream log = process.getInputStream();
            byte[] buffer = new byte[8192];
            while (log.read(buffer) != -1) {
                // drained so that ffmpeg never blocks on a full pipe
            }
            Log.d(TAG, "ffmpeg exited with " + process.waitFor());
        } catch (IOException e) {
            logException(e);
        } catch (InterruptedException e) {
            logException(e);
        }
    }

    /** The video files in a folder under sdcardRoot, by name. */
    public static ArrayList<String> listVideoFiles(String folderName) {
        ArrayList<String> paths = new ArrayList<String>();
        File[] files = new File(sdcardRoot + folderName).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName();
                int dot = name.lastIndexOf('.');
                if (file.isFile() && dot > 0 && VIDEO_EXTENSIONS.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT))) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        return paths;
    }

    /** Milliseconds as minutes and seconds, such as 01:05. */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
