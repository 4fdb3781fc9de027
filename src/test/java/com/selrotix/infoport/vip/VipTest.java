/*
 * Exercises the "me" tab of MainActivity for user 1. Each test starts from a MainActivity switched
 * to that tab in setUp, and that activity is destroyed in tearDown. Rows on the tab open
 * sub-screens through open, which waits for the started intent and builds that activity from it.
 * The static helpers click and idle the main looper, wait for started intents, read the latest
 * dialog's message and lay out lists so rows can be found by position. The list tests check that
 * follows, saved news and bookings each open their target and remove a row when the server
 * confirms.
 */
package com.selrotix.infoport.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.selrotix.core.utils.SharedPreferencesUtils;
import com.selrotix.infoport.R;
import com.selrotix.infoport.Screens;
import com.selrotix.infoport.TestServers;
import com.selrotix.infoport.competition.view.activity.CompetitionDetailActivity;
import com.selrotix.infoport.home.view.activity.NewsDetailActivity;
import com.selrotix.infoport.home.view.activity.RealtimeDetailActivity;
import com.selrotix.infoport.login.view.activity.LoginActivity;
import com.selrotix.infoport.main.view.activity.MainActivity;
import com.selrotix.infoport.utils.AppUtil;
import com.selrotix.infoport.vip.view.activity.MyAttentionActivity;
import com.selrotix.infoport.vip.view.activity.MyCollectActivity;
import com.selrotix.infoport.vip.view.activity.MySubscribeActivity;
import com.selrotix.infoport.vip.view.activity.UpdatePasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的：用户 1（种子 stubs/data/vip.json：收藏 n2 n5，关注 s1 s4，预约 g8 g10，有未读消息）在主界面的“我的”标签上。
 */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * Held across setUp and tearDown so each test's MainActivity is destroyed after it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        TestServers.start();
        TestServers.login("1");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Every test begins on the "me" tab.
        click(main.findViewById(R.id.tab_vip_lv));
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void logOutUnbindsAndOpensLoginWithTheBackStackCleared() {
        // The unread dot appears once the server's reply arrives.
        TestServers.waitUntil("unread dot", () -> main.findViewById(R.id.redpoint_img).getVisibility() == View.VISIBLE);
        // The server is reset before the client id is bound, so the cid checked after logout comes
        // from this binding.
        TestServers.app().reset();
        com.igexin.sdk.PushManager.getInstance().deliverClientId(main, "cid-1");
        TestServers.waitUntil("cid bound", () -> "cid-1".equals(TestServers.app().user("1", "cid")));

        click(main.findViewById(R.id.exit));
        NiftyDialogBuilder dialog = (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
        assertEquals("确认退出登录?", ((TextView) dialog.findViewById(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.message)).getText().toString());
        // button2 confirms the logout dialog.
        click(dialog.findViewById(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button2));

        Intent login = waitForStart(main, LoginActivity.class);
        // Only the two flags are masked out and compared, so other flags on the intent are
        // allowed.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertEquals("", AppUtil.getUserId(main));
        // The default "x" is returned only when the key is absent, so "" shows the image was
        // stored as an empty string.
        assertEquals("", SharedPreferencesUtils.get(main, "userimg", "x"));
        // Logging out removes the client id from user 1's server record.
        assertNull(TestServers.app().user("1", "cid"));
    }

    @Test
    public void clearCacheEmptiesTheCacheDirectory() throws Exception {
        File file = new File(main.getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes 300 KiB so the cache is not empty before clearing.
            out.write(new byte[300 * 1024]);
        }
        click(main.findViewById(R.id.clear_cache));
        assertFalse(file.exists());
        assertEquals("0 M", ((TextView) main.findViewById(R.id.cachesize)).getText().toString());
        // The clear runs within the click and idle, so the result dialog is read without waiting.
        assertEquals("清除成功", dialogText());
    }

    @Test
    public void changePasswordRefusesAWrongOldPassword() {
        UpdatePasswordActivity screen = open(R.id.update_password, UpdatePasswordActivity.class);
        ((EditText) screen.findViewById(R.id.new_password)).setText("abcdef");
        ((EditText) screen.findViewById(R.id.new_passwords)).setText("abcdef");
        ((EditText) screen.findViewById(R.id.password)).setText("wrong");
        // The submit control is the screen's subtitle view.
        click(screen.getSubTitle());
        TestServers.waitUntil("refused", () -> "修改失败!".equals(dialogText()));
        // A refused change leaves the server password as "123456".
        assertEquals("123456", TestServers.app().user("1", "password"));

        ((EditText) screen.findViewById(R.id.password)).setText("123456");
        click(screen.getSubTitle());
        TestServers.waitUntil("changed", () -> "修改成功!".equals(dialogText()));
        assertEquals("abcdef", TestServers.app().user("1", "password"));
    }

    @Test
    public void followsListOpensASportAndUnfollows() {
        MyAttentionActivity screen = open(R.id.my_attention, MyAttentionActivity.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.attention_recycle);
        // Seeded follows s1 and s4 give 2 rows; row 1 is s4.
        TestServers.waitUntil("follows", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("游泳", text(row(list, 0), R.id.name));

        click(row(list, 1));
        waitForStart(screen, CompetitionDetailActivity.class);
        // The chosen sport id is stored in shared preferences under "PROJECTSORTID", not passed as
        // an intent extra.
        assertEquals("s4", SharedPreferencesUtils.get(screen, "PROJECTSORTID", ""));

        // 展开游泳的面板后取消关注：补上来的乒乓球按它自己的状态显示（面板收起）
        click(row(list, 0).findViewById(R.id.unfold));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.attention_lv).getVisibility());
        click(row(list, 0).findViewById(R.id.attention));
        TestServers.waitUntil("unfollowed", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("取消关注成功!", dialogText());
        assertEquals("乒乓球", text(row(list, 0), R.id.name));
        // The row moved into position 0 shows its panel collapsed, so the expanded state is not
        // carried over by position.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.attention_lv).getVisibility());
    }

    @Test
    public void collectionOpensANewsItemAndDeletesIt() {
        MyCollectActivity screen = open(R.id.my_collect, MyCollectActivity.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.collect_recycle);
        TestServers.waitUntil("collection", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("代表团首金诞生", text(row(list, 0), R.id.title));

        click(row(list, 0).findViewById(R.id.layout_content));
        // Clicking the content area of the first saved row opens news "n2".
        assertEquals("n2", waitForStart(screen, NewsDetailActivity.class).getStringExtra("id"));

        click(row(list, 0).findViewById(R.id.delete));
        TestServers.waitUntil("deleted", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("取消收藏成功!", dialogText());
        assertEquals("体操队公布参赛名单", text(row(list, 0), R.id.title));
    }

    @Test
    public void bookingsOpenAGameAndCancel() {
        MySubscribeActivity screen = open(R.id.my_subscribe, MySubscribeActivity.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.my_sub_recyclerView);
        TestServers.waitUntil("bookings", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("男子4x100米混合泳接力预赛", text(row(list, 0), R.id.title));

        click(row(list, 0).findViewById(R.id.layout_content));
        assertEquals("g8", waitForStart(screen, RealtimeDetailActivity.class).getStringExtra("id"));

        // 预约按钮 1 秒内的连点会被丢弃（AppUtil.isFastDoubleClick），先放开
        Screens.allowTap();
        // The booking button of the first row cancels g8, leaving the next booking.
        click(row(list, 0).findViewById(R.id.state));
        TestServers.waitUntil("cancelled", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("成功取消预约!", dialogText());
        assertEquals("女子200米混合泳决赛", text(row(list, 0), R.id.title));
    }

    @Test
    public void twoRowsTappedBeforeTheRepliesAreBothRemoved() {
        // The same double tap is run on the follows, saved-news and bookings screens in turn.
        tapBothRows(open(R.id.my_attention, MyAttentionActivity.class), R.id.attention_recycle, R.id.attention);
        tapBothRows(open(R.id.my_collect, MyCollectActivity.class), R.id.collect_recycle, R.id.delete);
        tapBothRows(open(R.id.my_subscribe, MySubscribeActivity.class), R.id.my_sub_recyclerView, R.id.state);
    }

    /** Taps the button of both rows before either reply arrives; each reply removes its own row. */
    private static void tapBothRows(Activity screen, int listId, int buttonId) {
        RecyclerView list = (RecyclerView) screen.findViewById(listId);
        TestServers.waitUntil("two rows", () -> list.getAdapter().getItemCount() == 2);
        // The second row's button is looked up before the first tap, so it still refers to the
        // original second row.
        View second = row(list, 1).findViewById(buttonId);
        row(list, 0).findViewById(buttonId).performClick();
        // Clears the fast double-click guard between the two taps so the second tap is not
        // dropped.
        Screens.allowTap();
        second.performClick();
        TestServers.waitUntil("both removed", () -> list.getAdapter().getItemCount() == 0);
        // Once both rows are gone, the empty view is shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty).getVisibility());
    }

    /** Clicks a row of the me tab and starts the screen it opens. */
    private <T extends Activity> T open(int id, Class<T> type) {
        click(main.findViewById(id));
        // The sub-screen is built from the intent the tab started, so it gets the same extras.
        return Robolectric.buildActivity(type, waitForStart(main, type)).setup().get();
    }

    /**
     * Idling the main looper after the click runs any work the click posted.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls with peek so the intent is left in place, then pops it and checks its target class.
     */
    static Intent waitForStart(Activity from, Class<?> type) {
        TestServers.waitUntil(type.getSimpleName() + " started", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Reads the message of the most recent dialog, so it reflects the last dialog shown.
     */
    static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.reminder_message)).getText().toString();
    }

    /**
     * Measures and lays out the list at 720 by 1280 so view holders are bound; without layout,
     * findViewHolderForAdapterPosition can return null, and only rows that fit are found.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the text of a TextView found by id inside the row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
