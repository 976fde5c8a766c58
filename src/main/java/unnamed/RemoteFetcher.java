/*
 * Downloads a URL in full over HttpURLConnection and parses the body as a single JSON object; any
 * failure is logged and returns null.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class RemoteFetcher {
    /** Fetches the URL over HTTP and parses it; null when the fetch or the parse fails. */
    public JSONObject getJson(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // The connection attempt and each read wait at most ten seconds.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // An error status makes getInputStream throw, so that case also ends in null.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            // A body that is not one JSON object makes the constructor throw, which is caught
            // below.
            return new JSONObject(body.toString("UTF-8"));
        } catch (Exception e) {
            Log.e("RemoteFetcher", "cannot load " + url, e);
            return null;
        } finally {
            // The connection is still null if the URL or openConnection threw before it was
            // assigned.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
