/*
 * Covers login and the main window under Robolectric against test servers started before each
 * test. Tests fill the login form through logIn, then check toasts, started intents, saved
 * preferences and the server's user records. Tests that begin with a saved user skip the form:
 * LoginActivity forwards at once to MainActivity, which is then built from that intent. The tab
 * test clicks each bottom tab and checks that exactly one matching fragment becomes visible.
 */
package com.selrotix.infoport.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.selrotix.core.utils.SharedPreferencesUtils;
import com.selrotix.infoport.R;
import com.selrotix.infoport.TestServers;
import com.selrotix.infoport.competition.CompetitionFragment;
import com.selrotix.infoport.guide.view.GuideFragment;
import com.selrotix.infoport.home.view.HomeFragment;
import com.selrotix.infoport.home.view.activity.NewsDetailActivity;
import com.selrotix.infoport.login.view.activity.LoginActivity;
import com.selrotix.infoport.main.view.activity.MainActivity;
import com.selrotix.infoport.push.ShowNotification;
import com.selrotix.infoport.utils.AppUtil;
import com.selrotix.infoport.vip.view.VipFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 登录与主界面：账号见 stubs/data/users.json（13800000001 / 123456 是用户 1）。
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        TestServers.start();
    }

    @Test
    public void logInSavesTheUserAndOpensTheMainWindowWithTheBackStackCleared() {
        // ANDROID_ID is set before the activity is built, so the device registration made at
        // startup reports "device-1", which the server is then polled for.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With no saved user, the login screen starts nothing on its own.
        assertNull(shadowOf(login).getNextStartedActivity());
        TestServers.waitUntil("device registered", () -> TestServers.app().hasDevice("device-1"));
        logIn(login, "13800000001", "123456");

        // Peeks rather than pops, so the intent is still there for getNextStartedActivity on the
        // next line.
        TestServers.waitUntil("main opened", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Flags are compared exactly, so any extra flag on the intent fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertTrue(login.isFinishing());
        assertEquals("1", AppUtil.getUserId(login));
        assertEquals(TestServers.app().user("1", "userimg"), SharedPreferencesUtils.get(login, "userimg", ""));
        // Logging in stores the device id against user 1 on the server.
        assertEquals("device-1", TestServers.app().user("1", "phoneId"));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefusedWithAMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "", "123456");
        // Empty-field toasts are read straight after logIn, so these checks happen before any
        // request; only the wrong password below needs a server reply and a wait.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        logIn(login, "13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        logIn(login, "13800000001", "000000");
        TestServers.waitUntil("refused", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused login leaves the saved user id as the empty string.
        assertEquals("", AppUtil.getUserId(login));
    }

    @Test
    public void aSavedUserGoesStraightToTheMainWindowWhichOpensTheNotifiedNews() {
        // With a saved user, LoginActivity forwards during setup, so the intent is read without
        // waiting.
        TestServers.login("1");
        Bundle bundle = new Bundle();
        // The bundle under EXTRA_BUNDLE carries the news type and id "n2", which MainActivity uses
        // to open NewsDetailActivity.
        bundle.putString("type", ShowNotification.ALL_NEWS);
        bundle.putString("arg1", "n2");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra(ShowNotification.EXTRA_BUNDLE, bundle)).setup().get();
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(login.isFinishing());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent news = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("n2", news.getStringExtra("id"));
        // Destroyed at the end so this MainActivity does not stay alive into later tests.
        controller.destroy();
    }

    @Test
    public void theMainWindowShowsFourTabs() {
        TestServers.login("1");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        int[] tabs = {R.id.tab_home_txt, R.id.tab_competition_txt, R.id.tab_guide_txt, R.id.tab_vip_txt};
        String[] names = {"首页", "赛事", "指南", "我的"};
        Class<?>[] fragments = {HomeFragment.class, CompetitionFragment.class, GuideFragment.class, VipFragment.class};
        // Tabs are clicked from last to first, so each click switches away from the previous tab
        // and the home tab, shown at start, is checked last.
        for (int i = tabs.length - 1; i >= 0; i--) {
            TextView tab = (TextView) main.findViewById(tabs[i]);
            assertEquals(names[i], tab.getText().toString());
            ((android.view.View) tab.getParent()).performClick();
            // Runs pending main-looper work, which includes the fragment switch, before visibility
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            List<Class<?>> shown = new ArrayList<>();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment != null && fragment.isVisible()) {
                    shown.add(fragment.getClass());
                }
            }
            // Exactly one fragment must be visible; the tab name is the failure message.
            assertEquals(names[i], 1, shown.size());
            assertEquals(fragments[i], shown.get(0));
            // The selected tab's text takes the title bar colour.
            assertEquals(main.getResources().getColor(R.color.titlebar_color), tab.getCurrentTextColor());
        }
        controller.destroy();
    }

    /**
     * Fills both fields, clicks login and idles the main looper, so local checks such as toasts
     * are done when this returns; server replies still need a waitUntil.
     */
    private static void logIn(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
