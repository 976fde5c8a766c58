/*
 * Lists the video files in the app folder and opens a tapped one in Video_preview. A long-pressed
 * file is deleted after confirmation, and the list is then reloaded. Each handler re-reads the
 * folder listing to turn a position into a path, so it relies on that listing returning the same
 * order as when the adapter was built. A small native ad is loaded below the list.
 */
package belnonor.audiovideomixer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;

import unnamed.AdHelper;
import unnamed.MediaUtils;
import unnamed.VideoListAdapter;

public class SaveVideoActivity extends Activity {


    private ListView listView;
    VideoListAdapter videoAdapter;
    private LinearLayout adContainer;


    /**
     * Builds the adapter from a fresh folder listing and installs both click handlers; onCreate
     * calls it once, after the layout is set.
     */
    public void setupList() {

        listView = (ListView) findViewById(R.id.lstfavouriteVideo);
        videoAdapter = new VideoListAdapter(SaveVideoActivity.this, MediaUtils.listVideoFiles(MediaUtils.appFolderName));
        listView.setAdapter(videoAdapter);
        // Prints the listing and its size to standard output; each print lists the folder again.
        System.out.println("DD--" + MediaUtils.listVideoFiles(MediaUtils.appFolderName));
        System.out.println("DD--" + MediaUtils.listVideoFiles(MediaUtils.appFolderName).size());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // The path is passed to the preview under the extra "key", and this screen
                // finishes so it does not stay in the back stack.
                String path = MediaUtils.listVideoFiles(MediaUtils.appFolderName).get(position);
                Bundle bundle = new Bundle();
                bundle.putString("key", path);
                Intent intent = new Intent(SaveVideoActivity.this, Video_preview.class);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override

            public boolean onItemLongClick(AdapterView<?> arg0, View arg1, final int position, long arg3) {
                System.out.println("DDD-");
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SaveVideoActivity.this);
                alertDialog.setMessage("Are you sure to delete ?.");
                alertDialog.setCancelable(true);
                alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The position is resolved against a new listing taken when Yes is
                        // pressed, and the file is deleted only if it still exists.
                        String path = MediaUtils.listVideoFiles(MediaUtils.appFolderName).get(position);
                        File file = new File(path);
                        if (file.exists()) {
                            file.delete();
                        }

                        // Rebuilds the adapter from the folder as it now is, so the removed file
                        // drops out of the list.
                        listView = (ListView) findViewById(R.id.lstfavouriteVideo);
                        videoAdapter = new VideoListAdapter(SaveVideoActivity.this, MediaUtils.listVideoFiles(MediaUtils.appFolderName));
                        listView.setAdapter(videoAdapter);
                    }
                });
                alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog dialog = alertDialog.create();
                dialog.show();
                // Returning true consumes the long press, so the ordinary item click does not also
                // fire.
                return true;
            }

        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_favourite_video);
        setupList();

        // The ad container is looked up after setupList, and AdHelper fills it with a small native
        // ad.
        adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        AdHelper.loadNativeAdSmall(this,adContainer);

    }

}
