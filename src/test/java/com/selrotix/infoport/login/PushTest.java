/*
 * Sends push payloads through PushManager and checks the notification posted and the intents
 * behind its content PendingIntent. Whether MainActivity is alive decides what a tap opens. With
 * it running, the tap opens MainActivity with the detail screen on top, or only MainActivity for
 * an unknown type. With it not running, the tap opens LoginActivity holding the payload in a
 * bundle, which MainActivity later routes. Client id binding to the logged-in user and the two
 * share callback activities are covered too.
 */
package com.selrotix.infoport.login;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.igexin.sdk.PushManager;
import com.selrotix.infoport.TestServers;
import com.selrotix.infoport.WBShareActivity;
import com.selrotix.infoport.home.view.activity.GradeCollectDetailActivity;
import com.selrotix.infoport.home.view.activity.NewsDetailActivity;
import com.selrotix.infoport.login.view.activity.LoginActivity;
import com.selrotix.infoport.main.view.activity.MainActivity;
import com.selrotix.infoport.push.ShowNotification;
import com.selrotix.infoport.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 推送：个推替身（stubs/java/com/igexin）把消息和客户端 id 发给 PushReceiver；分享回调页（友盟替身）。
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private Application app;

    @Before
    public void setUp() {
        TestServers.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aMessageWhileTheMainWindowRunsOpensTheNewsOverIt() {
        TestServers.login("1");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // With MainActivity alive, a type "3" payload yields two intents: MainActivity first, then
        // the news detail for "n2".
        Notification notification = push("{\"title\":\"资讯\",\"content\":\"代表团首金诞生\",\"type\":\"3\",\"arg1\":\"n2\"}");
        assertEquals("资讯", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("代表团首金诞生", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        assertEquals(MainActivity.class.getName(), intents[0].getComponent().getClassName());
        assertEquals(NewsDetailActivity.class.getName(), intents[1].getComponent().getClassName());
        assertEquals("n2", intents[1].getStringExtra("id"));

        // 未知类型：点通知只打开主界面
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        intents = shadowOf(push("{\"title\":\"通知\",\"content\":\"其他\",\"type\":\"9\"}").contentIntent).getSavedIntents();
        // An unknown type "9" gives a single intent for MainActivity.
        assertEquals(1, intents.length);
        assertEquals(MainActivity.class.getName(), intents[0].getComponent().getClassName());
        controller.destroy();
    }

    @Test
    public void aMessageWhileTheAppIsNotRunningOpensTheLauncherWhichRoutesToTheScore() {
        // Precondition: no MainActivity is alive, which depends on the other tests destroying
        // their controllers.
        assertFalse(MainActivity.isLive);
        Notification notification = push("{\"title\":\"成绩\",\"content\":\"男子100米蝶泳决赛\",\"type\":\"4\",\"arg1\":\"g6\"}");
        Intent launch = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        Bundle bundle = launch.getBundleExtra(ShowNotification.EXTRA_BUNDLE);
        // The type is kept as the string "4" inside the bundle.
        assertEquals("4", bundle.getString("type"));

        // Logging in before LoginActivity is built makes it forward straight to MainActivity with
        // the bundle.
        TestServers.login("1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                shadowOf(login).getNextStartedActivity()).setup();
        // MainActivity reads the forwarded bundle and opens the score detail for "g6".
        Intent score = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(GradeCollectDetailActivity.class.getName(), score.getComponent().getClassName());
        assertEquals("g6", score.getStringExtra("id"));
        controller.destroy();
    }

    @Test
    public void theClientIdIsBoundToTheLoggedInUser() {
        TestServers.login("2");
        // The client id is delivered while user 2 is logged in, and the server is polled until
        // that user's cid field holds it.
        PushManager.getInstance().deliverClientId(app, "cid-2");
        TestServers.waitUntil("cid bound", () -> "cid-2".equals(TestServers.app().user("2", "cid")));
    }

    @Test
    public void theShareCallbacksAreExportedAndStart() throws Exception {
        for (Class<? extends Activity> type : Arrays.asList(WBShareActivity.class, WXEntryActivity.class)) {
            // Each share callback must be exported in the manifest and must not finish itself
            // during setup.
            assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(app, type), 0).exported);
            assertFalse(Robolectric.buildActivity(type).setup().get().isFinishing());
        }
    }

    /** Delivers a message through the push stand-in and returns the notification it posted. */
    private Notification push(String payload) {
        // The payload is sent as UTF-8 bytes so its Chinese text survives.
        PushManager.getInstance().deliverMessage(app, payload.getBytes(StandardCharsets.UTF_8));
        // Idles the main looper so the notification is posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification may exist, so callers cancel earlier ones between pushes.
        assertEquals(1, all.size());
        return all.get(0);
    }
}
