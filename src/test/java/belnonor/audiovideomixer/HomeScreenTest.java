/*
 * Tests the home screen, Splash: its six-app grid from the app-list server, the saved copy shown
 * offline, the reload on a connectivity broadcast, the links behind grid items, rate and policy
 * with their offline toasts, the storage permission request at start, and its two cards. Each test
 * begins on a new device with an eight-app server on a free local port, set as
 * AdHelper.appListUrl, and stops the server afterwards.
 */
package belnonor.audiovideomixer;

import static belnonor.audiovideomixer.AppTestSupport.advanceClock;
import static belnonor.audiovideomixer.AppTestSupport.newDevice;
import static belnonor.audiovideomixer.AppTestSupport.serveAppList;
import static belnonor.audiovideomixer.AppTestSupport.setOnline;
import static belnonor.audiovideomixer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import unnamed.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        newDevice();
        server = serveAppList(8);
        AdHelper.appListUrl = "http://localhost:" + server.getAddress().getPort() + "/applist.json";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Zero while the grid has no adapter, so waits can poll before the list is set.
     */
    private static int gridCount(Splash splash) {
        GridView grid = splash.findViewById(R.id.gridView1);
        return grid.getAdapter() == null ? 0 : grid.getAdapter().getCount();
    }

    /**
     * Builds the first tile's view and reads its name; an adapter must already be set.
     */
    private static String firstGridName(Splash splash) {
        GridView grid = splash.findViewById(R.id.gridView1);
        return ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.appname)).getText().toString();
    }

    @Test
    public void gridShowsTheTopSixOnlineThenTheSavedListOfflineAndReloadsWhenTheNetworkReturns() throws Exception {
        ActivityController<Splash> first = Robolectric.buildActivity(Splash.class).setup();
        Splash online = first.get();
        // Eight served: six fill the grid and the other two go to moreApps.
        waitFor(() -> gridCount(online) == 6);
        assertEquals(2, Splash.moreApps.size());
        // The first tile is one of the first six apps served; their order is not assumed.
        assertTrue(firstGridName(online).matches("App [1-6]"));
        first.destroy();

        // Statics cleared and offline: the grid must come from what the first run saved, while
        // topApps stays empty.
        newDevice();
        setOnline(false);
        Splash offline = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(6, gridCount(offline));
        assertTrue(firstGridName(offline).matches("App [1-6]"));
        assertEquals(0, Splash.topApps.size());

        setOnline(true);
        String shown = firstGridName(offline);
        shadowOf(offline).clearNextStartedActivities();
        ((GridView) offline.findViewById(R.id.gridView1)).performItemClick(null, 0, 0);
        // Back online, the saved tile opens the market link of the app whose number is in its
        // name.
        assertEquals("market://details?id=app" + shown.substring(4), shadowOf(offline).getNextStartedActivity().getDataString());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Moves the main looper's clock 4 s ahead so delayed work the broadcast queued runs and
        // can fetch the list again into topApps and the grid.
        advanceClock(4000);
        waitFor(() -> Splash.topApps.size() == 6);
        waitFor(() -> gridCount(offline) == 6);
    }

    @Test
    public void aWifiOnlyDeviceLoadsTheGridWhenWifiConnects() throws Exception {
        setOnline(false);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No mobile network info at all, and Wi-Fi present but neither available nor connected.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, false));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // A broadcast while nothing is connected, idled through before Wi-Fi comes up.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        // Wi-Fi is made the active network before the broadcast the screen reacts to.
        shadowOf(cm).setActiveNetworkInfo(wifi);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        advanceClock(4000);
        waitFor(() -> gridCount(splash) == 6);
    }

    @Test
    public void serverDownStillStartsWithAnEmptyGrid() throws Exception {
        // With the server already down the fetch fails; the screen still sets an empty adapter and
        // stays open.
        server.stop(0);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        waitFor(() -> ((GridView) splash.findViewById(R.id.gridView1)).getAdapter() != null);
        assertEquals(0, gridCount(splash));
        assertTrue(!splash.isFinishing());
    }

    @Test
    public void gridItemsRateAndPolicyOpenTheirLinksOnlineAndSayWhyNotOffline() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        waitFor(() -> gridCount(splash) == 6);
        GridView grid = splash.findViewById(R.id.gridView1);
        shadowOf(splash).clearNextStartedActivities();

        // Position 2 opens the third top app's link.
        grid.performItemClick(null, 2, 2);
        assertEquals(Splash.topApps.get(2).getAppLink(), shadowOf(splash).getNextStartedActivity().getDataString());
        splash.findViewById(R.id.rate).performClick();
        assertEquals(AdHelper.appStoreUrl, shadowOf(splash).getNextStartedActivity().getDataString());
        splash.findViewById(R.id.txtpolicy).performClick();
        assertEquals(AdHelper.privacyPolicyUrl, shadowOf(splash).getNextStartedActivity().getDataString());

        // From here Robolectric's startActivity throws ActivityNotFoundException for intents
        // nothing resolves, so the market intent fails and rate shows its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        splash.findViewById(R.id.rate).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        setOnline(false);
        // Offline, the grid and rate each give their own toast text, checked exactly as the app
        // shows it.
        grid.performItemClick(null, 0, 0);
        assertEquals("Start Internet Connection", ShadowToast.getTextOfLatestToast());
        splash.findViewById(R.id.rate).performClick();
        assertEquals("No Internet Conection Available", ShadowToast.getTextOfLatestToast());
        splash.findViewById(R.id.txtpolicy).performClick();
        // Offline, policy starts nothing.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void cardsOpenTheGalleryAndTheAlbumAndStorageIsAskedAtStart() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // At start Splash asks for read and then write storage permission.
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[1]);
        // Request code 1; one denial is enough for the denied toast, and only both grants give the
        // granted one.
        splash.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        splash.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());

        shadowOf(splash).clearNextStartedActivities();
        splash.findViewById(R.id.ivstart).performClick();
        // The start card opens the gallery and the album card the save screen.
        assertEquals(VideoGalleyActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        splash.findViewById(R.id.ivalbum).performClick();
        assertEquals(SaveVideoActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
