/*
 * Answers media queries from files under external storage, giving each path an id kept while the
 * provider lives, and reads durations with ffprobe.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for Android's media provider (the MediaStore, authority "media"), which Robolectric lacks.
 * It answers from the real files under external storage: video and audio rows, one row by its id,
 * thumbnails where a thumbnail file exists, insert, and delete by DATA, which removes the file.
 * Durations are read from the file with Debian's ffprobe.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final String[] COLUMNS = {
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.TITLE,
            MediaStore.Video.VideoColumns.DURATION, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE};
    private static final Map<String, String> MIME_TYPES = new HashMap<String, String>();

    static {
        MIME_TYPES.put("mp4", "video/mp4");
        MIME_TYPES.put("3gp", "video/3gpp");
        MIME_TYPES.put("mkv", "video/x-matroska");
        MIME_TYPES.put("webm", "video/webm");
        MIME_TYPES.put("mp3", "audio/mpeg");
        MIME_TYPES.put("m4a", "audio/mp4");
        MIME_TYPES.put("wav", "audio/x-wav");
        MIME_TYPES.put("ogg", "audio/ogg");
    }

    private final Map<String, Long> ids = new HashMap<String, Long>();
    private long lastId;

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The same id for the same path as long as this provider lives, as the media database keeps it. */
    private synchronized long idOf(String path) {
        Long id = ids.get(path);
        if (id == null) {
            id = ++lastId;
            ids.put(path, id);
        }
        return id;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        if (segments.contains("thumbnails")) {
            addThumbnail(cursor, selection);
            return cursor;
        }
        String kind = segments.get(1);
        long onlyId = segments.size() > 3 ? Long.parseLong(segments.get(3)) : -1;
        List<File> files = new ArrayList<File>();
        collect(Environment.getExternalStorageDirectory(), kind + "/", files);
        for (File file : files) {
            long id = idOf(file.getAbsolutePath());
            if (onlyId == -1 || onlyId == id) {
                addRow(cursor, id, file);
            }
        }
        return cursor;
    }

    private void collect(File dir, String mimePrefix, List<File> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, mimePrefix, files);
            } else if (mimeType(child).startsWith(mimePrefix)) {
                files.add(child);
            }
        }
    }

    private static String mimeType(File file) {
        String name = file.getName();
        String type = MIME_TYPES.get(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        return type == null ? "" : type;
    }

    private void addRow(MatrixCursor cursor, long id, File file) {
        String name = file.getName();
        MatrixCursor.RowBuilder row = cursor.newRow();
        row.add(MediaStore.MediaColumns._ID, id);
        row.add(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.add(MediaStore.MediaColumns.TITLE, name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        row.add(MediaStore.Video.VideoColumns.DURATION, durationMillis(file));
        row.add(MediaStore.MediaColumns.SIZE, file.length());
        row.add(MediaStore.MediaColumns.MIME_TYPE, mimeType(file));
    }

    /** A thumbnail row when DCIM/.thumbnails holds a picture named by the video's id ("video_id=N"). */
    private void addThumbnail(MatrixCursor cursor, String selection) {
        String videoId = selection == null ? "" : selection.substring(selection.indexOf('=') + 1).trim();
        File thumbnail = new File(Environment.getExternalStorageDirectory(), "DCIM/.thumbnails/" + videoId + ".jpg");
        if (thumbnail.isFile()) {
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add(MediaStore.Video.Thumbnails.DATA, thumbnail.getAbsolutePath());
            row.add(MediaStore.Video.Thumbnails.VIDEO_ID, videoId);
        }
    }

    private static Long durationMillis(File file) {
        try {
            Process ffprobe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=nw=1:nk=1", file.getAbsolutePath()).start();
            String line = new BufferedReader(new InputStreamReader(ffprobe.getInputStream())).readLine();
            ffprobe.waitFor();
            return line == null ? null : Math.round(Double.parseDouble(line.trim()) * 1000);
        } catch (IOException | InterruptedException | NumberFormatException e) {
            return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Only DATA is used, to pick an id; no row is stored and other values are dropped, unlike
        // Android, which inserts the row.
        return ContentUris.withAppendedId(uri, idOf(values.getAsString(MediaStore.MediaColumns.DATA)));
    }

    /** Deletes by DATA ("_data=?"): the row goes, and with it the file, as Android's provider does. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File file = new File(selectionArgs[0]);
        if (!file.delete()) {
            return 0;
        }
        synchronized (this) {
            ids.remove(file.getAbsolutePath());
        }
        return 1;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
