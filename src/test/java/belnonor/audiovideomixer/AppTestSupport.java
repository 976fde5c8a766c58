package belnonor.audiovideomixer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import host.MediaStoreProvider;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import unnamed.MediaUtils;
import unnamed.PlaybackState;

/** What the tests share: the app's static state reset, the host's stand-ins, media made with ffmpeg. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    /** A new device: empty app statics, storage under this test's external directory, the media provider. */
    static void newDevice() {
        Splash.topApps.clear();
        Splash.moreApps.clear();
        MediaUtils.sdcardRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        MediaUtils.startTime = 0;
        MediaUtils.offset = 0;
        MediaUtils.duration = 0;
        PlaybackState.pauseState = 0;
        PlaybackState.controlsState = 0;
        setOnline(true);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Online on mobile data, or offline; the Wi-Fi radio is there, unconnected, as on a phone. */
    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, online);
        shadowOf(cm).setActiveNetworkInfo(online ? mobile : null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, false));
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Serves an app list of count apps on a free port of this machine (their icons are not there). */
    static HttpServer serveAppList(int count) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        String icon = "http://localhost:" + server.getAddress().getPort() + "/icon.png";
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (int i = 1; i <= count; i++) {
            json.append(i > 1 ? "," : "").append("{\"app_name\":\"App ").append(i)
                    .append("\",\"app_link\":\"market://details?id=app").append(i)
                    .append("\",\"app_icon\":\"").append(icon)
                    .append("\",\"account_link\":\"market://search?q=pub:Maker").append(i).append("\"}");
        }
        byte[] body = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
        server.createContext("/applist.json", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Runs the main looper until the condition holds, while background tasks (ffmpeg, fetches) go on. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void advanceClock(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Copies the ffmpeg asset into the app folder, as Splash does at start. */
    static void installFfmpeg() throws IOException {
        MediaUtils.createFolder(MediaUtils.appFolderName);
        MediaUtils.installFfmpeg(new String[]{"ffmpeg"}, context().getAssets().open("ffmpeg"));
    }

    /** Makes a media file under external storage with Debian's ffmpeg. */
    static File makeMedia(String path, String... args) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        String[] command = new String[args.length + 5];
        command[0] = "ffmpeg";
        command[1] = "-y";
        command[2] = "-loglevel";
        command[3] = "error";
        System.arraycopy(args, 0, command, 4, args.length);
        command[command.length - 1] = file.getAbsolutePath();
        if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0) {
            throw new IOException("ffmpeg failed for " + path);
        }
        return file;
    }

    /** A two-second test picture with a 1 kHz stereo tone at 48 kHz. */
    static File makeVideo(String path) throws Exception {
        return makeMedia(path, "-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=10",
                "-f", "lavfi", "-i", "sine=frequency=1000:duration=2:sample_rate=48000", "-ac", "2",
                "-c:v", "mpeg4", "-c:a", "aac");
    }

    /** A three-second 440 Hz mono tone at 22.05 kHz. */
    static File makeSong(String path) throws Exception {
        return makeMedia(path, "-f", "lavfi", "-i", "sine=frequency=440:duration=3:sample_rate=22050", "-ac", "1");
    }

    /** ffprobe's answer for the entries asked, one value a line. */
    static String probe(File file, String streams, String entries) throws Exception {
        Process ffprobe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", streams,
                "-show_entries", entries, "-of", "default=nw=1:nk=1", file.getAbsolutePath()).start();
        String out = new String(ffprobe.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        ffprobe.waitFor();
        return out;
    }
}
