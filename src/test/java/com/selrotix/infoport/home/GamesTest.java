/*
 * Covers the home module's game screens as user "1": today's list, one game's detail with its
 * enlarged table, and tomorrow's list. Rows are checked by position after a leading date header.
 * Booking state is read from the drawable resource id of each row's state icon, and a tap on the
 * icon is confirmed by waiting for the reminder text. The helpers day, icon and next turn the
 * current date, an icon and the next started activity into strings or ids that the assertions
 * compare.
 */
package com.selrotix.infoport.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.Screens;
import com.selrotix.infoport.TestServers;
import com.selrotix.infoport.home.view.activity.GradeCollectDetailActivity;
import com.selrotix.infoport.home.view.activity.RealtimeActivity;
import com.selrotix.infoport.home.view.activity.RealtimeDetailActivity;
import com.selrotix.infoport.home.view.activity.RealtimeDetailBigActivity;
import com.selrotix.infoport.home.view.activity.TomorrowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

import static com.selrotix.infoport.Screens.count;
import static com.selrotix.infoport.Screens.row;
import static com.selrotix.infoport.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Today's games with booking, a game's detail and its enlarged table, tomorrow's games with booking.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    @Before
    public void setUp() {
        TestServers.start();
        TestServers.login("1");
    }

    /**
     * Formats month and day with two digits each; a month value of 9 and a day of 3 give "09月03日".
     * plus 0 means today and plus 1 tomorrow.
     */
    private static String day(int plus) {
        LocalDate d = LocalDate.now().plusDays(plus);
        return String.format("%02d月%02d日", d.getMonthValue(), d.getDayOfMonth());
    }

    private static int icon(View row) {
        // getCreatedFromResId gives the resource id the drawable came from, which is compared with
        // R.mipmap ids. The lookup finds the first R.id.state view under the given root.
        return shadowOf(((ImageView) row.findViewById(R.id.state)).getDrawable()).getCreatedFromResId();
    }

    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Builds "class name" plus a space plus the "id" extra. A missing extra is concatenated as
        // "null".
        return i.getComponent().getClassName() + " " + i.getStringExtra("id");
    }

    @Test
    public void todaysGamesAreListedAndBooked() {
        // the reply comes before the list's first layout; the date header shows it once laid out
        ActivityController<RealtimeActivity> controller = Robolectric.buildActivity(RealtimeActivity.class).create();
        RealtimeActivity a = controller.get();
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.realtime_recycle);
        // date header + g6 (over), g7 (running), g8 (booked), g9 (free)
        TestServers.waitUntil("games", () -> count(list) == 5);
        controller.start().resume().visible();
        assertTrue(text(row(list, 0), R.id.date).startsWith(day(0) + "星期"));
        assertEquals("男子团体半决赛", text(row(list, 4), R.id.title));
        assertEquals("19:30", text(row(list, 4), R.id.time));
        // Row 3 is the booked game and row 4 the free one, as the comment above lists them.
        assertEquals(R.mipmap.btn_yiyuyue, icon(row(list, 3)));
        assertEquals(R.mipmap.btn_weiyuyue, icon(row(list, 4)));

        // Tapping the free game's state icon books it. The icon is read again only after the
        // success reminder appears.
        row(list, 4).findViewById(R.id.state).performClick();
        TestServers.waitUntil("booked", () -> "预约成功!".equals(Screens.reminder()));
        assertEquals(R.mipmap.btn_yiyuyue, icon(row(list, 4)));

        // The running game (row 2) opens the live detail, while the finished game (row 1) opens
        // the results detail.
        row(list, 2).performClick();
        assertEquals(RealtimeDetailActivity.class.getName() + " g7", next(a));
        row(list, 1).performClick();
        assertEquals(GradeCollectDetailActivity.class.getName() + " g6", next(a));
    }

    @Test
    public void gameDetailShowsEntrantsAndEnlargedTable() {
        Intent intent = new Intent().putExtra("id", "g7");
        RealtimeDetailActivity a = Robolectric.buildActivity(RealtimeDetailActivity.class, intent).setup().get();
        final View root = a.getWindow().getDecorView();
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.realtime_recycle);
        TestServers.waitUntil("detail", () -> "男子跳高资格赛".equals(text(root, R.id.title_text)));
        assertEquals("男子跳高资格赛", text(root, R.id.toolbar_title));
        assertEquals(day(0) + " 14:00", text(root, R.id.time));
        // icon(root) reads the first state view in the whole window, which is the game's status
        // icon.
        assertEquals(R.mipmap.ico_jinxingzhong, icon(root));
        assertEquals(3, count(list));
        // The first entrant's name is kept to check that the enlarged table shows the same row.
        String first = text(row(list, 1), R.id.name);

        a.findViewById(R.id.magnify).performClick();
        Intent big = shadowOf(a).getNextStartedActivity();
        assertEquals(RealtimeDetailBigActivity.class.getName(), big.getComponent().getClassName());
        RealtimeDetailBigActivity b = Robolectric.buildActivity(RealtimeDetailBigActivity.class, big).setup().get();
        RecyclerView bigList = (RecyclerView) b.findViewById(R.id.realtime_recycle);
        assertEquals("男子跳高资格赛", text(b.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals(3, count(bigList));
        assertEquals(first, text(row(bigList, 1), R.id.name));
    }

    @Test
    public void tomorrowsGamesAreListedAndBooked() {
        TomorrowActivity a = Robolectric.buildActivity(TomorrowActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.realtime_recycle);
        assertEquals("明日预告", text(a.getWindow().getDecorView(), R.id.toolbar_title));
        // date header + g10 (booked), g12, g11
        TestServers.waitUntil("games", () -> count(list) == 4);
        assertTrue(text(row(list, 0), R.id.date).startsWith(day(1) + "星期"));
        View g10 = row(list, 1);
        assertEquals("女子200米混合泳决赛", text(g10, R.id.title));
        assertTrue(text(g10, R.id.player).startsWith("浙江选手："));
        // g10 starts out booked, so the first tap cancels and the second books again.
        assertEquals(R.mipmap.btn_yiyuyue, icon(g10));

        g10.findViewById(R.id.state).performClick();
        TestServers.waitUntil("cancelled", () -> "成功取消预约!".equals(Screens.reminder()));
        assertEquals(R.mipmap.btn_weiyuyue, icon(row(list, 1)));
        Screens.allowTap();
        row(list, 1).findViewById(R.id.state).performClick();
        TestServers.waitUntil("booked again", () -> "预约成功!".equals(Screens.reminder()));
        assertEquals(R.mipmap.btn_yiyuyue, icon(row(list, 1)));

        row(list, 1).performClick();
        assertEquals(RealtimeDetailActivity.class.getName() + " g10", next(a));
    }
}
