/*
 * Adapts a list of VideoItem objects to rows inflated from video_item, reusing the list's recycled
 * views and filling four child views in each row. The adapter keeps the caller's list itself
 * rather than a copy, so a caller that changes the list must notify the list view.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import belnonor.audiovideomixer.R;

/** The gallery's rows: each video's thumbnail (where the MediaStore has one), title, duration and size. */
public class VideoAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<VideoItem> videos;

    public VideoAdapter(Context context, ArrayList<VideoItem> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes when items before it are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.video_item, parent, false);
        }
        VideoItem item = videos.get(position);
        ImageView thumbnail = (ImageView) convertView.findViewById(R.id.thumbnail);
        // The image file is decoded again on every bind. A null path sets no image, so a recycled
        // row does not keep the previous video's picture.
        thumbnail.setImageBitmap(item.thumbnailPath == null ? null : BitmapFactory.decodeFile(item.thumbnailPath));
        ((TextView) convertView.findViewById(R.id.title)).setText(item.title);
        ((TextView) convertView.findViewById(R.id.duration)).setText(MediaUtils.formatDuration(item.getDuration()));
        ((TextView) convertView.findViewById(R.id.size)).setText(Formatter.formatFileSize(context, item.getSize()));
        return convertView;
    }
}
