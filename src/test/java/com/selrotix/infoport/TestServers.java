package com.selrotix.infoport;

import android.os.Looper;

import com.selrotix.core.utils.SharedPreferencesUtils;
import com.selrotix.stubs.AppServer;
import com.selrotix.stubs.WeatherServer;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * 测试公用：启动服务端与天气的替身（stubs/server），模拟登录，在主线程 looper 上等待回应。
 * The servers start once per class loader; HttpManager reads infoport.baseUrl when it is first
 * built, so call start() before the first request.
 */
public final class TestServers {

    private static AppServer app;
    private static WeatherServer weather;

    private TestServers() {
    }

    /** Starts both servers (once), points the app at them, resets the server state from the seed and allows taps. */
    public static synchronized void start() {
        // Servers start once per class loader; later calls only reset them.
        if (app == null) {
            app = AppServer.start();
            weather = WeatherServer.start();
        }
        System.setProperty("infoport.baseUrl", app.getBaseUrl());
        System.setProperty("infoport.weatherUrl", weather.getBaseUrl());
        // Each test starts from the seed state, whatever earlier tests changed on the server.
        app.reset();
        // Also resets tap throttling, so every test that calls start() begins able to tap.
        Screens.allowTap();
    }

    /** The running app server, e.g. to read what it recorded: app().user("1", "cid"). */
    public static synchronized AppServer app() {
        if (app == null) {
            start();
        }
        return app;
    }

    /** Saves "userId" and "userimg" as LoginActivity does after a successful login. */
    public static void login(String userId) {
        // The image comes from the server's record of the user; with the servers not started or no
        // image, "" is saved instead of null.
        String img = app == null ? null : app.user(userId, "userimg");
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "userId", userId);
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "userimg", img == null ? "" : img);
    }

    /** Idles the main looper until cond holds; fails with AssertionError(what) after 10 s. */
    public static void waitUntil(String what, Callable<Boolean> cond) {
        // A 10 s deadline, by wall clock.
        long end = System.currentTimeMillis() + 10000;
        Exception last = null;
        while (System.currentTimeMillis() < end) {
            // Idle first, so replies that reached the main looper are handled before cond is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(cond.call())) {
                    return;
                }
            } catch (Exception e) {
                // A throwing cond counts as not yet; the last exception becomes the failure's
                // cause.
                last = e;
            }
            try {
                // A short pause so replies coming from other threads can arrive.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(what, e);
            }
        }
        throw new AssertionError(what, last);
    }
}
