package com.pelvavex.tiku.adjust;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvavex.tiku.adjust.control.GreenDaoManager;
import com.pelvavex.tiku.adjust.utils.GetSidUtil;

import java.io.BufferedReader;
import java.lang.reflect.Field;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the stand-in API server (stubs/server) as its own process on a free port, points this
 * JVM's proxy settings at it, and reads its console, where the SMS codes are printed.
 */
final class StubServer {
    private static final List<String> console = new CopyOnWriteArrayList<>();
    private static Process process;
    private static int port;

    private StubServer() {
    }

    static synchronized void start() throws Exception {
        if (process != null && process.isAlive()) {
            return;
        }
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        String java = System.getProperty("java.home") + "/bin/java";
        process = new ProcessBuilder(java, "-cp", "target/classes", "server.ApiServer", String.valueOf(port), "target/tls/server.p12")
                .redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String first = out.readLine();
        assertTrue("server did not start: " + first, first != null && first.contains("listening"));
        Thread reader = new Thread(() -> {
            try {
                for (String line = out.readLine(); line != null; line = out.readLine()) {
                    console.add(line);
                }
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        proxyAt(port);
    }

    /** Points this JVM's proxy at a port: the server's, or one where requests fail or wait. */
    static void proxyAt(int target) {
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(target));
        }
    }

    /** Points the proxy at a closed port, so that each request fails to connect, or back at the server. */
    static void connectionDrops(boolean drops) throws Exception {
        int target = port;
        if (drops) {
            try (ServerSocket closed = new ServerSocket(0)) {
                target = closed.getLocalPort();
            }
        }
        proxyAt(target);
    }

    /**
     * Each test is a new start of the app: the process-wide singletons (event bus, database, sid
     * fetcher, first-load flags) and ButterKnife's click debounce start fresh, and the user allows every permission that the manifest asks for.
     */
    static void newApp() throws Exception {
        Field sid = GetSidUtil.class.getDeclaredField("getSid");
        sid.setAccessible(true);
        sid.set(null, null);
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        MyApplication.flag = 0;
        MyApplication.examFragmentFirst = 0;
        MyApplication.refreshFragmentFirst = 0;
        Field database = GreenDaoManager.class.getDeclaredField("mInstance");
        database.setAccessible(true);
        database.set(null, null);
        GreenDaoManager.getInstance();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** The SMS codes that the server has sent to a phone, oldest first, as a user reads them. */
    static List<String> smsCodes(String phone) {
        Pattern sms = Pattern.compile("\\[sms\\] to " + phone + ": 验证码 (\\d{6})");
        List<String> codes = new ArrayList<>();
        for (String line : console) {
            Matcher m = sms.matcher(line);
            if (m.find()) {
                codes.add(m.group(1));
            }
        }
        return codes;
    }

    /** Whether the server has printed a line that starts so on its console. */
    static boolean printedStart(String start) {
        return console.stream().anyMatch(line -> line.startsWith(start));
    }

    /** Whether the server has printed this line on its console. */
    static boolean printed(String line) {
        return console.contains(line);
    }

    /** Runs the main looper until the condition holds, letting the network answer. */
    static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
