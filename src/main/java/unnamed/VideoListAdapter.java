/*
 * Adapts a list of file paths to rows inflated from video_list_item, reusing recycled views; row
 * ids are positions.
 */
package unnamed;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import belnonor.audiovideomixer.R;

/** The album's rows: each mix's name, and its thumbnail where one can be made. */
public class VideoListAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> paths;

    public VideoListAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.video_list_item, parent, false);
        }
        // Each bind makes a new thumbnail from the file on the calling thread. When none can be
        // made, the null clears any image a recycled row still holds. The title is only the last
        // part of the path, so /x/AudioVideoMixer/Mix_a.mp4 shows as Mix_a.mp4.
        String path = paths.get(position);
        ((ImageView) convertView.findViewById(R.id.thumbnail))
                .setImageBitmap(ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND));
        ((TextView) convertView.findViewById(R.id.title)).setText(new File(path).getName());
        return convertView;
    }
}
