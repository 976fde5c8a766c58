/*
 * Acts as the app's home screen: it wires the start, album, rate and privacy buttons, loads ads,
 * copies the ffmpeg asset into the app folder and fills a grid of promoted apps. AppLoadTask
 * fetches the app list as JSON and splits it into the first six entries (topApps, shown here) and
 * the rest (moreApps, read by Exit_Activity). Each list is cached as Gson JSON in the default
 * shared preferences. Both lists are static, so they outlive this activity inside the process and
 * let onCreate skip the fetch when topApps is already filled. When offline, the cached list is
 * shown and NetworkReceiver schedules a later fetch once connectivity returns.
 */
package belnonor.audiovideomixer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdHelper;
import unnamed.AppItem;
import unnamed.MediaUtils;
import unnamed.RemoteFetcher;

public class Splash extends Activity implements InterstitialAdListener {
    /**
     * Shared with Exit_Activity and with other instances of this activity; AppLoadTask clears and
     * refills both lists.
     */
    public static  ArrayList<AppItem> topApps = new ArrayList<AppItem>();
    private LinearLayout adContainer;
    public static  ArrayList<AppItem> moreApps = new ArrayList<AppItem>();
    private GridView appGrid;
    private RelativeLayout rateLayout;
    private InterstitialAd interstitialAd;
    BroadcastReceiver networkReceiver;
    private boolean started = false;
    String[] ffmpegAssets = new String[]{"ffmpeg"};
    /**
     * Preferences key for the cached topApps list; moreAppsKey holds the remaining entries.
     */
    String appListKey = "applistmain";
    
	boolean networkReady = false;
	boolean serverLoaded = false;
	int retryCount = 0;
	
	CardView startCard,albumCard;
	
    
    /**
     * Field names expected in the fetched JSON: an array under "data" whose objects carry all four
     * string fields.
     */
    static String jsonArrayKey = "data";
    static String appNameKey = "app_name";
    static String appLinkKey = "app_link";
    static String appIconKey = "app_icon";
    static String accountLinkKey = "account_link";
    
    public static String  moreAppsKey = "appgridback";
    private TextView tvPolicy;
    private int pageSize = 20;
    private Exit_Activity.AppAdapter appGridAdapter;
    String permissionMessage = "Storage Permission required for this app";
    
   
    /**
     * Returns null when nothing is stored under keyName, because Gson gives null for a null
     * string. The TypeToken keeps the element type, so the entries come back as AppItem objects.
     */
    public  static ArrayList<AppItem> loadAppList(Context context,String keyName){
    	
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = pref.getString(keyName, null);
        Type type = new TypeToken<ArrayList<AppItem>>(){}.getType(); 
        ArrayList<AppItem> appList = gson.fromJson(json,type);
        
        
        return appList;
    }

    
    
 

    private void setupGridClick() {
        appGrid = (GridView) findViewById(R.id.gridView1);
        appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                
                if(isNetworkAvailable()){
                try{
                    // Reads the item from whichever AppAdapter is installed at tap time, so the
                    // handler works for both the fetched list and the cached one.
                    Uri uri = Uri.parse(((Exit_Activity.AppAdapter) arg0.getAdapter()).apps.get(position).getAppLink());
                    Intent myIntent = new Intent(Intent.ACTION_VIEW,uri);
                   startActivity(myIntent);
                }catch(Exception exc){}
                
            }
            else{
                
                Toast.makeText(Splash.this, "Start Internet Connection", Toast.LENGTH_SHORT).show();
            }
            }
        });
    }

   
    
    
    /**
     * Sizes the grid to fit every row without scrolling, by measuring the first cell and assuming
     * all cells share its height. The row count is a ceiling division of the item count by
     * numColumns: with 7 items and 3 columns, 7/3 gives 2, and the remainder of 1 raises it to 3,
     * so the height is three cell heights. Up to numColumns items give one row, and an empty or
     * missing adapter leaves the height untouched.
     */
    public  static void setGridHeight(GridView grid,int numColumns) {
        ListAdapter gridAdapter = grid.getAdapter();
        if (gridAdapter == null || gridAdapter.getCount() == 0) {
            // pre-condition: item 0 is measured below
            return;
        }

        
        int totalHeight = 0;
        int rows = gridAdapter.getCount();
        View gridItem = gridAdapter.getView(0, null, grid);
        // measure(0, 0) passes UNSPECIFIED specs, so the cell reports its natural height.
        gridItem.measure(0, 0);
        int gridItemHeight = gridItem.getMeasuredHeight();
        float row = 1;
        if(rows>numColumns){
        row = rows/numColumns;
        row = (rows%numColumns)==0?(int)row:(int)(row+1);
        }
        totalHeight = gridItemHeight * (int)row;
        
        ViewGroup.LayoutParams params = grid.getLayoutParams();
        params.height = totalHeight;
        grid.setLayoutParams(params);
        System.out.println("DD Height-"+totalHeight);
    }
    /**
     * The folder is created first so installFfmpeg has a place to write. An IO failure while
     * opening the asset is logged and startup continues.
     */
    private void copyFfmpegAsset() {
        String appFolderPath = MediaUtils.appFolderName;
        MediaUtils.createFolder(appFolderPath);
        try {
            InputStream inputStream = getAssets().open(ffmpegAssets[0]);
            MediaUtils.installFfmpeg(ffmpegAssets, inputStream);
        } catch (IOException e) {
            MediaUtils.logException(e);
        }
    }

    private void setupClickListeners() {

        albumCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	
                    // The interstitial is requested before the album screen starts. CLEAR_TOP
                    // closes any activities above an existing instance of that screen in the task.
                    Intent i = new Intent(Splash.this, SaveVideoActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    AdHelper.showFacebookInterstitialAd(Splash.this,AdHelper.placementId);
                    startActivity(i);

            }
        });
        startCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent i = new Intent(Splash.this, VideoGalleyActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    // The interstitial is shown after the gallery starts, and only if it has
                    // already loaded; any exception here is ignored.
                    if(AdHelper.unitInterstitialAd.isLoaded())
                        AdHelper.unitInterstitialAd.show();
                }catch(Exception exc){

                }
            }
        });
        rateLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
               if(isNetworkAvailable()){
                try {
                    Uri uri = Uri.parse(AdHelper.appStoreUrl);
                    Intent myStartIntent = new Intent(Intent.ACTION_VIEW,uri);
                    // A missing store handler gets its own message; other failures are dropped
                    // silently.
                    try{
                    startActivity(myStartIntent);
                    }catch(ActivityNotFoundException e){Toast.makeText(getApplicationContext()," unable to find market app", Toast.LENGTH_SHORT).show();}
                }catch(Exception exc){}
                }
                else{
                    
                    Toast.makeText(getApplicationContext(), "No Internet Conection Available", Toast.LENGTH_SHORT).show();
                }
            }

			
        });

    }

 
   

    /**
     * Request code 1 is the case handled in onRequestPermissionsResult, and the read-then-write
     * order fixes grantResults indexes 0 and 1.
     */
    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // An empty result array shows no message at all.
                if (grantResults.length > 0) {

                    boolean readAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writeAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    if (!readAccepted || !writeAccepted) {
                        Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        Toast.makeText(this, "Permission Granted", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
        }
    }

 
   
    /**
     * Binds the static topApps list directly and sizes the grid for three columns.
     */
    void showAppGrid(Context context){
   	      appGridAdapter = new Exit_Activity.AppAdapter(context, topApps);
          appGrid.setAdapter(appGridAdapter);
          Splash.setGridHeight(appGrid, 3);
    }
    
   
    
    
    
    /**
     * Replaces the whole stored entry with the list's current JSON; commit writes synchronously on
     * the calling thread.
     */
    void saveAppList(Context context,ArrayList<AppItem> appData,String keyName){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson =new Gson();
       
        editor.putString(keyName, gson.toJson(appData));
        editor.commit();
    }

    
    
	/**
	 * True only when an active network is connected or connecting. Unlike Exit_Activity's version,
	 * this one does not catch exceptions from the lookup.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) // is something that
														// provides and manages
														// connectivity.
				getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// if no network is available networkInfo will be null, otherwise check
		// if we are connected
		if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
			return true;
		}

		return false;

	}
    
    /**
     * Shows the cached topApps list, read through this activity rather than the context argument.
     * onCreate checks that a stored list exists before calling it.
     */
    void showSavedAppGrid(Context context){
       
    		Exit_Activity.AppAdapter appAdapter = new Exit_Activity.AppAdapter(context,loadAppList(this,appListKey));
            appGrid.setAdapter(appAdapter);
            Splash.setGridHeight(appGrid, 3);
     
    }

  /**
   * True only when both read and write external storage are granted.
   */
  public  boolean hasStoragePermission(){

        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return  result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Posts a task to the calling thread's looper that runs four seconds later. The task does
     * nothing if a fetch has already succeeded or the device is offline. Otherwise it fetches when
     * topApps is empty and only redraws the grid when it is not; any error is swallowed.
     */
    public void loadAppsDelayed(final Context context){
    	
        System.out.println("DD-okok");
    	new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				if(!serverLoaded && isNetworkAvailable()){
					try{
						
						if(topApps.size()==0)
						new AppLoadTask(AdHelper.appListUrl,context).execute();
						else showAppGrid(context);
					}catch(Exception exc){}
				}
			}
		}, 4000);
    }
    
    public class NetworkReceiver extends BroadcastReceiver {

    	/**
    	 * Only the first broadcast this receiver gets sets networkReady; later ones leave it
    	 * alone.
    	 */
    	boolean firstEvent = true;
        @Override
        public void onReceive(Context context, Intent intent) {
            
        	 Log.d("Network Available ", "Flag No 11");
        	 if(firstEvent) {
        		 firstEvent = false;
        		 networkReady = true;
        		 Log.d("Network Available ", "Flag No 22");

        	 }
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Requires wifi or mobile to report available, and an active connected network, before
            // a load is scheduled.
            if((wifiInfo != null && wifiInfo.isAvailable()) || (mobileInfo != null && mobileInfo.isAvailable())){
                Log.d("Network Available ", "Flag No 1");
                if(isNetworkAvailable()){
                	Log.d("Network Available ", "Flag No 2");
                	loadAppsDelayed(context);
                	// serverLoaded is cleared right after scheduling, so the delayed run is
                	// skipped only if a fetch succeeds within those four seconds.
                	networkReady = false;
                	serverLoaded = false;
                }
            }
            
            
        }

    }
	
	 /**
	  * Clears both static lists before the fetch, then fetches the JSON from url on a background
	  * thread; the execute arguments are ignored. The result is parsed and shown in onPostExecute.
	  */
	 class AppLoadTask extends AsyncTask<String,Object,JSONObject>{
	        JSONArray jsonApps = new JSONArray();
	        String url;
	        Context context;
	        AppLoadTask(String url,Context context){
	            this.url = url;
	            this.context = context;
	        }
	        
	        protected JSONObject fetchJson(String...params){
	            
	            RemoteFetcher remotefetcher = new RemoteFetcher();
	            JSONObject result = remotefetcher.getJson(this.url);
            return result;
	        }
	        
	        
	        /**
	         * A null result leaves both lists empty, as onPreExecute cleared them. showAppGrid
	         * still runs, and setGridHeight then keeps the previous height because there are no
	         * items.
	         */
	        protected void handleResult(JSONObject result){
	            if(result!=null){
	            	
	            	// Set before parsing, so even a response without the expected array counts as
	            	// loaded.
	            	serverLoaded = true;
	            try {
	                jsonApps = result.getJSONArray(jsonArrayKey);
			    // Entries 0 to 5 go to topApps and every later one goes to moreApps; with ten
			    // entries, six are shown here and four reach the exit screen. Each add reshuffles
			    // and re-saves the whole list, so the cache matches memory. An entry missing any
			    // of the four keys throws, which ends the loop but keeps the entries already
			    // added.
			    for(int i=0;i<jsonApps.length();i++){
			    			
			    	AppItem each = new AppItem();
			        JSONObject appData = jsonApps.getJSONObject(i);
			        String app_name = appData.getString(appNameKey);
			        String app_link = appData.getString(appLinkKey);
			        String account_link  =appData.getString(accountLinkKey);
			        String app_icon = appData.getString(appIconKey);
			            
			        each.setAppName(app_name);
			        each.setAppLink(app_link);
			        each.setAccountLink(account_link);
			        each.setAppIcon(app_icon);
			        
			        if(i<6) {
				        topApps.add(each);
				        Collections.shuffle(topApps);
			    		saveAppList(context,topApps,appListKey);
			    	}
			    	else if(i>5){
			    		moreApps.add(each);
			    		Collections.shuffle(moreApps);
				        saveAppList(context,moreApps,moreAppsKey);	
			    	}
			        
			        
			    }
	            } catch (JSONException e) {
	                e.printStackTrace();
	            }
	            
	            }
	            
	       
	            
	            showAppGrid(context);
	        }
	        @Override
	        protected JSONObject doInBackground(String... params) {
	            return fetchJson(params);
	        }
	        
	        @Override
	        protected void onPostExecute(JSONObject result) {
	            handleResult(result);
	            
	        }
	        
	        @Override
	        protected void onPreExecute() {
	        super.onPreExecute();
	        // Empties both shared lists before the fetch starts; an adapter already bound to
	        // topApps shows no items on its next redraw until the result arrives.
	        topApps.clear();
	        moreApps.clear();
	        }
	       
	        
	    }



    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        // Back never leaves this screen directly; it opens the exit confirmation, which decides
        // whether to close.
        Intent intent=new Intent(Splash.this,Exit_Activity.class);
    	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.splash);
        // The Facebook SDK is initialised before AppEventsLogger records activation.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        AdHelper.loadNativeAdLarge(this,adContainer);

        AdHelper.showInterstitialAd(this,AdHelper.interstitialUnitId);
        
        startCard = (CardView) findViewById(R.id.ivstart);
        albumCard=(CardView)findViewById(R.id.ivalbum);
        
         rateLayout=(RelativeLayout)findViewById(R.id.rate);
          tvPolicy=(TextView)findViewById(R.id.txtpolicy);
        tvPolicy.setPaintFlags(tvPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvPolicy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if(isNetworkAvailable()){
                    Uri uri = Uri.parse(AdHelper.privacyPolicyUrl);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(myIntent);
                }
            }
        });

            // Permission is requested only above Lollipop; the answer arrives later in
            // onRequestPermissionsResult while startup continues.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && !hasStoragePermission()) {
                requestStoragePermission();
            }

            networkReady = true;
        
        // The grid tap handler is installed before any adapter, so it covers whichever list is
        // bound below or later.
        setupGridClick();
        // A filled static topApps means this process already fetched the list, so the grid is
        // redrawn without a new request. Otherwise the list is fetched when online, or the cached
        // list is shown when offline and one exists.
        if(topApps.size()==0){
            if(isNetworkAvailable()){
                new AppLoadTask(AdHelper.appListUrl,this).execute();
            }else{
            	serverLoaded = false;
                if(loadAppList(this,appListKey)!=null){
                    System.out.println("DD-"+loadAppList(this,appListKey));

                    showSavedAppGrid(Splash.this);
                }
            }
        }
        else{
            showAppGrid(this);
        }
        // Listens for wifi state and connectivity changes while the activity lives; onDestroy
        // unregisters it.
        networkReceiver = new NetworkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
        copyFfmpegAsset();
        setupClickListeners();
    }


    @Override
    protected void onDestroy() {
        // Matches the registration made in onCreate.
        unregisterReceiver(networkReceiver);
        if(AdHelper.interstitialAd!=null)
            AdHelper.interstitialAd.destroy();

        super.onDestroy();
    }


    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            return;
        }
        // Show the ad
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
