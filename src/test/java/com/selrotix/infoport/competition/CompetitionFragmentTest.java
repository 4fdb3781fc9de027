/*
 * Hosts CompetitionFragment in a bare AppCompatActivity as user 1, and waits for the four-sport
 * grid before each test. The tests cover toggling a sport's follow state on the grid, booking and
 * opening games from the agenda tab, and two quick unfollows while the agenda is open. The last
 * test also checks that every notice closes itself and that a reload shows the empty view. The
 * controller is kept so a test can pause and resume the host.
 */
package com.selrotix.infoport.competition;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrotix.core.utils.SharedPreferencesUtils;
import com.selrotix.infoport.R;
import com.selrotix.infoport.TestServers;
import com.selrotix.infoport.competition.view.activity.CompetitionDetailActivity;
import com.selrotix.infoport.home.view.activity.GradeCollectDetailActivity;
import com.selrotix.infoport.home.view.activity.RealtimeDetailActivity;
import com.selrotix.infoport.view.ReminderDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import static com.selrotix.infoport.Screens.allowTap;
import static com.selrotix.infoport.Screens.click;
import static com.selrotix.infoport.Screens.image;
import static com.selrotix.infoport.Screens.next;
import static com.selrotix.infoport.Screens.row;
import static com.selrotix.infoport.Screens.text;
import static com.selrotix.infoport.Screens.waitDialog;
import static com.selrotix.infoport.Screens.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 赛事 tab：参赛项目宫格与关注开关；关注项目的赛程（按时间）与预约。用户 1 关注游泳、乒乓球。
 */
@RunWith(RobolectricTestRunner.class)
public class CompetitionFragmentTest {

    /**
     * Kept so scheduleTabFollowsItsReloadAndEachNoticeCloses can pause and resume the host to
     * trigger a reload.
     */
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity host;
    private RecyclerView grid;

    @Before
    public void setUp() {
        TestServers.start();
        TestServers.login("1");
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host = controller.get();
        // commitNow attaches the fragment synchronously, so its views can be found right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CompetitionFragment()).commitNow();
        grid = (RecyclerView) host.findViewById(R.id.competition_recycle);
        // Waiting for the four sports here means every test starts with the grid filled.
        waitRows(grid, 4);
    }

    @Test
    public void sportsGridFollowOnOffAndOpenSport() {
        assertEquals("参赛项目", text(host.getWindow().getDecorView(), R.id.toolbar_title));
        // Row 0 (a followed sport) shows the cancel icon, while athletics, which user 1 does not
        // follow, shows the add icon.
        assertEquals(R.mipmap.cancel_guanzhu_original, image(row(grid, 0), R.id.unfold));
        View athletics = row(grid, 1);
        assertEquals("田径", text(athletics, R.id.name));
        assertEquals(R.mipmap.add_original, image(athletics, R.id.unfold));

        // Tapping unfold opens the attention_lv panel that holds the follow button pressed next.
        click(athletics.findViewById(R.id.unfold));
        assertEquals(View.VISIBLE, athletics.findViewById(R.id.attention_lv).getVisibility());
        allowTap();
        click(athletics.findViewById(R.id.attention));
        waitDialog("关注成功!");
        // The row is fetched again because the reply rebinds the grid; its icon must now be the
        // cancel icon.
        assertEquals(R.mipmap.cancel_guanzhu_original, image(row(grid, 1), R.id.unfold));

        allowTap();
        // The second toggle taps the button in the freshly bound row and sets the icon back to
        // add.
        click(row(grid, 1).findViewById(R.id.attention));
        waitDialog("成功取消关注!");
        assertEquals(R.mipmap.add_original, image(row(grid, 1), R.id.unfold));

        // Opening a sport starts CompetitionDetailActivity and stores that sport's id, s2 for
        // athletics, under PROJECTSORTID.
        click(row(grid, 1));
        next(host, CompetitionDetailActivity.class);
        assertEquals("s2", SharedPreferencesUtils.get(host, "PROJECTSORTID", ""));
    }

    @Test
    public void agendaByTimeWithBooking() {
        final RecyclerView agenda = (RecyclerView) host.findViewById(R.id.agenda_recycle);
        // Eight games in total across swimming and table tennis, the two sports user 1 follows.
        waitRows(agenda, 8);
        click(host.findViewById(R.id.two_lv));
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.agenda_fv).getVisibility());

        // 游泳、乒乓球的比赛按时间排：前天 1 场，昨天 2 场，今天 3 场 ...
        View today = row(agenda, 3);
        assertEquals("2-3", today.getTag());
        // The header must start with today's date in the pattern MM月dd日 星期, formatted in the
        // default locale at test time.
        assertTrue(text(today, R.id.tv_sticky_header_view).startsWith(new SimpleDateFormat("MM月dd日 星期").format(new Date())));
        assertEquals("3-4", row(agenda, 4).getTag());
        // The pinned header is the second child of the agenda's parent; it must show row 0's
        // content description, the topmost date.
        TextView sticky = (TextView) ((ViewGroup) agenda.getParent()).getChildAt(1);
        assertEquals(row(agenda, 0).getContentDescription(), sticky.getText().toString());
        View semi = row(agenda, 5);
        assertEquals("男子团体半决赛", text(semi, R.id.title));
        assertEquals("19:30", text(semi, R.id.time));
        // The semifinal starts out unbooked, so tapping its state books it.
        assertEquals(R.mipmap.btn_weiyuyue, image(semi, R.id.state));

        allowTap();
        click(semi.findViewById(R.id.state));
        waitDialog("预约成功!");
        assertEquals(R.mipmap.btn_yiyuyue, image(row(agenda, 5), R.id.state));
        click(row(agenda, 5));
        // The booked upcoming game opens RealtimeDetailActivity with id g9.
        assertEquals("g9", next(host, RealtimeDetailActivity.class).getStringExtra("id"));

        View finished = row(agenda, 3);
        // Row 3 is a finished game (ico_over), and tapping it opens the results screen
        // GradeCollectDetailActivity with id g6.
        assertEquals(R.mipmap.ico_over, image(finished, R.id.state));
        click(finished);
        assertEquals("g6", next(host, GradeCollectDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void scheduleTabFollowsItsReloadAndEachNoticeCloses() {
        waitRows((RecyclerView) host.findViewById(R.id.agenda_recycle), 8);
        click(host.findViewById(R.id.two_lv));
        // 赛程页开着时取消游泳、乒乓球的关注，两个回应相隔不到 1.1 秒
        row(grid, 0).findViewById(R.id.attention).performClick();
        // Resets the guards between the two taps so the second is not dropped as too quick.
        allowTap();
        row(grid, 3).findViewById(R.id.attention).performClick();
        // notices(false) counts every ReminderDialog shown so far, whether or not it is still
        // showing.
        TestServers.waitUntil("two notices", () -> notices(false) == 2);
        // Advances the main looper clock by 1.1 s; by then both notices must have closed
        // themselves, including the second one, which appeared less than that after the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(0, notices(true));

        // 回到界面时赛程刷新为空：换成空图
        controller.pause().resume();
        TestServers.waitUntil("empty schedule", () -> host.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, host.findViewById(R.id.agenda_fv).getVisibility());
    }

    /** ReminderDialogs shown so far, or only those still on screen. */
    private static int notices(boolean stillShowing) {
        // ShadowDialog.getShownDialogs lists every dialog shown; only ReminderDialogs count, and
        // with stillShowing true only those still on screen.
        int n = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            n += dialog instanceof ReminderDialog && (!stillShowing || dialog.isShowing()) ? 1 : 0;
        }
        return n;
    }
}
