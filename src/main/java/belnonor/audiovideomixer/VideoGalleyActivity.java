/*
 * Shows the videos in external MediaStore storage as a list and, when one is tapped, opens
 * AddAudioVideoActivity with that video's file path. onCreate sets up the banner ad and the list
 * view, creates the app folder, and then builds the list. The video cursor is kept in a field
 * because the click handler reads the tapped row back from it by position.
 */
package belnonor.audiovideomixer;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.Video;
import android.provider.MediaStore.Video.Thumbnails;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import unnamed.AdHelper;
import unnamed.MediaUtils;
import unnamed.VideoAdapter;
import unnamed.VideoItem;

public class VideoGalleyActivity extends Activity implements OnItemClickListener{
	Cursor videoCursor;
	ListView listView;
	private void initAppSettings() {
		
		MediaUtils.createFolder(MediaUtils.appFolderName);
	}
	public void findViews(){
		listView = (ListView) findViewById(R.id.ListView);
	}
	/**
	 * Builds one VideoItem per row of the video cursor, in cursor order. For each row it runs a
	 * second query for thumbnails with that video's ID and keeps the first thumbnail path found.
	 * If a video has no thumbnail, thumbnailPath stays unset.
	 */
	public void loadVideos()
	{
		String filenamePathString = Thumbnails.DATA;
		String videoIdString = Thumbnails.VIDEO_ID;
		String thumbProjection[] = { filenamePathString, videoIdString };
		String projection[] = { Video.Media._ID, Video.Media.DATA,Video.Media.TITLE,Video.Media.DURATION,Video.Media.SIZE,Video.Media.MIME_TYPE };
		// managedQuery ties the cursor's lifecycle to the activity, so it is not closed here.
		videoCursor = managedQuery(Video.Media.EXTERNAL_CONTENT_URI, projection,null, null, null);
		ArrayList<VideoItem> videos = new ArrayList<VideoItem>();
		if(videoCursor.moveToFirst())
		{
			do{
				VideoItem item = new VideoItem();
				int videoId = videoCursor.getInt(videoCursor.getColumnIndex(Video.Media._ID));
				Cursor thumbCursor = managedQuery(
				    Thumbnails.EXTERNAL_CONTENT_URI, thumbProjection,
				    videoIdString + "=" + videoId, null, null);

				if (thumbCursor.moveToFirst()) {
					item.thumbnailPath = thumbCursor.getString(thumbCursor.getColumnIndex(Thumbnails.DATA));
					Log.v("",item.thumbnailPath); 
				}
				item.path = videoCursor.getString(videoCursor.getColumnIndexOrThrow(Video.Media.DATA));
				item.title = videoCursor.getString(videoCursor.getColumnIndexOrThrow(Video.Media.TITLE));
				Log.v("",item.title);
				item.mimeType = videoCursor.getString(videoCursor.getColumnIndexOrThrow(Video.Media.MIME_TYPE));
				Log.v("",String.valueOf(item.mimeType));
				item.setDuration(videoCursor.getString(videoCursor.getColumnIndexOrThrow(Video.Media.DURATION)));
				item.setSize(videoCursor.getString(videoCursor.getColumnIndexOrThrow(Video.Media.SIZE)));
				videos.add(item);
			}while(videoCursor.moveToNext());
		}
		// List position N holds cursor row N, because every row adds exactly one item; onItemClick
		// depends on this.
		VideoAdapter videoAdapter = new VideoAdapter(this, videos);
		listView.setAdapter(videoAdapter);
		listView.setOnItemClickListener(this);
	}
	  @Override
	protected void onCreate(Bundle savedInstanceState) 
	 { 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.activity_video_galley);
		RelativeLayout adsLayout = (RelativeLayout) findViewById(R.id.adView);		
		AdHelper.showBannerAd(this, adsLayout);
		// findViews must run before loadVideos, which sets the adapter on listView.
		findViews();
		initAppSettings();
		loadVideos();
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Moves the shared cursor to the tapped row instead of reading the adapter's item, so only
		// the path column is needed.
		if (videoCursor.moveToPosition(position)) {
			int fileNameIndex = videoCursor
					.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
			int mimeTypeIndex = videoCursor
					.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE);
			String videoPath = videoCursor.getString(fileNameIndex);
			String mimeType = videoCursor.getString(mimeTypeIndex);
			Bundle bundle = new Bundle();
			bundle.putString("videopath", videoPath);
			Intent i = new Intent(VideoGalleyActivity.this,AddAudioVideoActivity.class);
			i.putExtras(bundle);
			startActivity(i);
		}	
	}	 
}
