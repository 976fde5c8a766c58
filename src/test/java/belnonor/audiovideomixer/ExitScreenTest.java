/*
 * Tests the exit screen that back on the home screen opens, with its grid of more apps filled from
 * a local app-list server that is stopped once the list is in. The first test checks the grid, the
 * item and more-button links, the offline toast and the yes button. The second restarts with
 * cleared statics while offline, so the grid and its links can only come from the list an earlier
 * run saved, and checks that no closes the exit screen alone.
 */
package belnonor.audiovideomixer;

import static belnonor.audiovideomixer.AppTestSupport.newDevice;
import static belnonor.audiovideomixer.AppTestSupport.serveAppList;
import static belnonor.audiovideomixer.AppTestSupport.setOnline;
import static belnonor.audiovideomixer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import unnamed.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    /**
     * Presses back, checks that the next started intent names Exit_Activity and builds that
     * activity from that very intent, so any extras Splash put on it arrive; intents started
     * earlier must be cleared first or the check reads one of them.
     */
    private static Exit_Activity exitFrom(Splash splash) {
        splash.onBackPressed();
        Intent exit = shadowOf(splash).getNextStartedActivity();
        assertEquals(Exit_Activity.class.getName(), exit.getComponent().getClassName());
        return Robolectric.buildActivity(Exit_Activity.class, exit).setup().get();
    }

    @Test
    public void backOnHomeShowsTheMoreAppsWhoseLinksOpenAndYesClosesTheApp() throws Exception {
        newDevice();
        // Nine apps are served; six go to the home grid, which leaves three for moreApps.
        HttpServer server = serveAppList(9);
        AdHelper.appListUrl = "http://localhost:" + server.getAddress().getPort() + "/applist.json";
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        waitFor(() -> Splash.moreApps.size() == 3);
        server.stop(0);
        // Setup may already have started intents; clearing them lets exitFrom read the exit intent
        // itself.
        shadowOf(splash).clearNextStartedActivities();

        Exit_Activity exit = exitFrom(splash);
        GridView grid = exit.findViewById(R.id.list_exit);
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        assertEquals(Splash.moreApps.get(1).getAppLink(), shadowOf(exit).getNextStartedActivity().getDataString());
        exit.findViewById(R.id.btnmore).performClick();
        assertEquals(Splash.moreApps.get(0).getAccountLink(), shadowOf(exit).getNextStartedActivity().getDataString());
        // Offline, the same button shows a toast instead of starting anything.
        setOnline(false);
        exit.findViewById(R.id.btnmore).performClick();
        assertEquals("No Internet Connection Available", ShadowToast.getTextOfLatestToast());

        exit.findViewById(R.id.btnyes).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void theSavedMoreAppsShowAndOpenAfterARestartAndNoGoesBack() throws Exception {
        newDevice();
        HttpServer server = serveAppList(8);
        AdHelper.appListUrl = "http://localhost:" + server.getAddress().getPort() + "/applist.json";
        ActivityController<Splash> first = Robolectric.buildActivity(Splash.class).setup();
        waitFor(() -> Splash.moreApps.size() == 2);
        server.stop(0);
        // Destroyed, and newDevice then clears the statics, so the offline restart below can show
        // only what the first run saved.
        first.destroy();

        newDevice();
        setOnline(false);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Exit_Activity exit = exitFrom(splash);
        GridView grid = exit.findViewById(R.id.list_exit);
        assertEquals(2, grid.getAdapter().getCount());
        // The saved order is not assumed, so the expected links are built from the number after
        // "App " in the first name shown.
        String shown = ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.appname)).getText().toString();
        // Back online before the taps, so the links open instead of giving the offline toast.
        setOnline(true);
        shadowOf(exit).clearNextStartedActivities();
        grid.performItemClick(null, 0, 0);
        assertEquals("market://details?id=app" + shown.substring(4), shadowOf(exit).getNextStartedActivity().getDataString());
        exit.findViewById(R.id.btnmore).performClick();
        assertEquals("market://search?q=pub:Maker" + shown.substring(4), shadowOf(exit).getNextStartedActivity().getDataString());
        exit.findViewById(R.id.btnno).performClick();
        assertTrue(exit.isFinishing());
        assertTrue(!splash.isFinishing());
    }
}
