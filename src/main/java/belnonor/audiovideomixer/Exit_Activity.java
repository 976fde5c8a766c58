/*
 * Shows an exit confirmation screen with a grid of promoted apps. The grid's data comes from
 * Splash's static moreApps list, or, when that is empty, from the copy Splash saved in shared
 * preferences under moreAppsKey. AppAdapter puts each AppItem's name and icon into a grid cell.
 * Grid taps open the item's app link, and the more button opens the first item's account link,
 * both only when a network is up. Back is ignored, so the screen closes only through the yes or no
 * buttons.
 */
package belnonor.audiovideomixer;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AppItem;

public class Exit_Activity extends Activity {
	CardView yesButton,noButton;
	RelativeLayout moreButton;
	GridView exitGrid;
	TextView iconView;
	AppAdapter adapter;
	/**
	 * Keeps the given list by reference, so reordering that list after construction changes what
	 * the grid shows on its next redraw. Splash also uses this adapter for its own grid.
	 */
	public static class AppAdapter extends BaseAdapter {
		LayoutInflater inflater;
		Context context;
		ArrayList<AppItem> apps;

		class ViewHolder {
			TextView name;
			ImageView icon;

			private ViewHolder() {
			}
		}

		public AppAdapter(Context context, ArrayList<AppItem> apps) {
			this.context = context;
			this.apps = apps;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return apps.size();
		}

		/**
		 * Returns the position boxed as an Integer rather than the AppItem; the click handlers
		 * read items from the apps field directly instead.
		 */
		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			// A recycled cell already carries its holder as a tag; a fresh cell is inflated with
			// no parent and tagged here.
			if (convertView == null) {

				holder = new ViewHolder();
				convertView = inflater.inflate(
						R.layout.splash_adview_listitem, null);
				convertView.setTag(holder);
			} else {

				holder = (ViewHolder) convertView.getTag();
			}
			// The views are looked up again on every call, so the holder always points at this
			// cell's own views.
			holder.icon = (ImageView) convertView.findViewById(R.id.appicon);
			holder.name = (TextView) convertView.findViewById(R.id.appname);
			holder.name.setText(apps.get(position).getAppName());
			// Picasso fetches the icon URL in the background and fills the ImageView when it
			// arrives.
			Picasso.with(context).load(apps.get(position).getAppIcon()).into(holder.icon);

			return convertView;
		}
	}
	/**
	 * True only when there is an active network that is connected or connecting; any exception
	 * during the lookup is printed and reported as no network.
	 */
	public boolean isNetworkAvailable() {

		try {
			ConnectivityManager cm = (ConnectivityManager) // is something that
															// provides and
															// manages
															// connectivity.
					getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
			// if no network is available networkInfo will be null, otherwise
			// check if we are connected
			if (activeNetwork != null
					&& activeNetwork.isConnectedOrConnecting()) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;

	}
	/**
	 * Left empty so the back key does nothing on this screen.
	 */
	@Override
	public void onBackPressed() {


	}
	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_layout);
		yesButton = (CardView)findViewById(R.id.btnyes);
		noButton = (CardView)findViewById(R.id.btnno);
		moreButton = (RelativeLayout)findViewById(R.id.btnmore);
		iconView = (TextView)findViewById(R.id.imageView1);
		exitGrid = (GridView)findViewById(R.id.list_exit);
		
		
		 try{
             
             // The adapter is built on the same list object that is then shuffled, so the grid
             // shows the shuffled order. If both sources are empty or any exception occurs, no
             // adapter is set and the grid stays empty.
             if(Splash.moreApps.size()>=1) {
                 adapter = new AppAdapter(Exit_Activity.this,Splash.moreApps);
                 exitGrid.setAdapter(adapter);
                 Collections.shuffle(Splash.moreApps);
             }
             else if(Splash.loadAppList(getApplicationContext(), Splash.moreAppsKey)!=null    &&   Splash.loadAppList(getApplicationContext(), Splash.moreAppsKey).size()>0){
  				   adapter = new AppAdapter(Exit_Activity.this,Splash.loadAppList(getApplicationContext(), Splash.moreAppsKey));
                 exitGrid.setAdapter(adapter);

  			   }
         }catch(Exception exc){}

		exitGrid.setOnItemClickListener(new AdapterView.OnItemClickListener(){

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int position, long arg3) {
					 if(isNetworkAvailable()){
		            try{
		                // The position maps straight into adapter.apps because the grid shows that
		                // list in order; a bad link or a missing handler is swallowed.
		                Uri uri = Uri.parse(adapter.apps.get(position).getAppLink());
		                Intent myIntent = new Intent(Intent.ACTION_VIEW,uri);
		               startActivity(myIntent);
		            }catch(Exception exc){}
		            
		        }
		        else{
		            
		            Toast.makeText(Exit_Activity.this, "Start Internet Connection", Toast.LENGTH_SHORT).show();
		        }
				}});
		moreButton.setOnClickListener(new View.OnClickListener(){

  
			@Override
			public void onClick(View v) {
	      if(isNetworkAvailable()){
	          try{
	              // Always uses the first item's account link. Without an adapter or with an empty
	              // list this throws, and the catch silently drops the tap.
	              Uri uri = Uri.parse(adapter.apps.get(0).getAccountLink());
	              Intent myIntent = new Intent(Intent.ACTION_VIEW,uri);
	              startActivity(myIntent);
	              
	          }catch(Exception exc){}
	        }
	        else
	            Toast.makeText(getApplicationContext(), "No Internet Connection Available", Toast.LENGTH_SHORT).show();
	        }

			
		});
		yesButton.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				try{

					// finishAffinity closes this activity and the ones under it in the task that
					// share its affinity. The broadcast then reaches any receiver registered for
					// ACTION_CLOSE.
					finishAffinity();
					sendBroadcast(new Intent("ACTION_CLOSE"));
					finish();
				}
				catch(Exception e){
					e.printStackTrace();
				}
			}
		});
		noButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try{
					// Sends the same close broadcast as the yes button but finishes only this
					// screen.
					sendBroadcast(new Intent("ACTION_CLOSE"));
					finish();
				}
				catch(Exception e){
					e.printStackTrace();
				}
			}
		});

	}

}
