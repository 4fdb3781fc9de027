/*
 * Checks three guide screens: official notices grouped under role headers, the work calendar
 * grouped by day with a click through to a day's detail, and the transport guide article. Each
 * check first waits on a row count or a text, because the screens fill asynchronously from
 * TestServers.
 */
package com.selrotix.infoport.guide;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selrotix.infoport.R;
import com.selrotix.infoport.TestServers;
import com.selrotix.infoport.guide.view.activity.OfficialInfoActivity;
import com.selrotix.infoport.guide.view.activity.TransGuideActivity;
import com.selrotix.infoport.guide.view.activity.WorkCalendarActivity;
import com.selrotix.infoport.guide.view.activity.WorkCalendarDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.selrotix.infoport.Screens.open;
import static com.selrotix.infoport.Screens.openNext;
import static com.selrotix.infoport.Screens.row;
import static com.selrotix.infoport.Screens.text;
import static com.selrotix.infoport.Screens.waitRows;
import static com.selrotix.infoport.Screens.waitText;
import static org.junit.Assert.assertEquals;

/**
 * 指南：官方资料（按角色分组）、工作日历到详情、交通指南。
 */
@RunWith(RobolectricTestRunner.class)
public class GuideInfoTest {

    @Before
    public void setUp() {
        TestServers.start();
    }

    @Test
    public void noticesAreGroupedByRole() {
        OfficialInfoActivity notices = open(OfficialInfoActivity.class, new Intent());
        RecyclerView list = (RecyclerView) notices.findViewById(R.id.rv_sticky_example);
        waitRows(list, 4);
        assertEquals("官方资料", text(notices, R.id.toolbar_title));
        // A header is shown on the first row of each role group. Row 2 belongs to the same role as
        // row 1, so its header view is GONE.
        assertEquals("团长", text(row(list, 0), R.id.tv_official_header_view));
        assertEquals("王建国", text(row(list, 0), R.id.name));
        assertEquals("副团长", text(row(list, 1), R.id.tv_official_header_view));
        assertEquals("沈梅", text(row(list, 2), R.id.name));
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.tv_official_header_view).getVisibility());
    }

    @Test
    public void workCalendarOpensTheDayDetail() {
        WorkCalendarActivity calendar = open(WorkCalendarActivity.class, new Intent());
        RecyclerView list = (RecyclerView) calendar.findViewById(R.id.rv_sticky_example);
        waitRows(list, 3);
        // Rows 0 and 2 carry different day headers, and row 1, the one clicked, sits between them.
        assertEquals("08月26日 星期六", text(row(list, 0), R.id.tv_sticky_header_view));
        assertEquals("08月28日 星期一", text(row(list, 2), R.id.tv_sticky_header_view));
        row(list, 1).performClick();

        WorkCalendarDetailActivity detail = openNext(calendar, WorkCalendarDetailActivity.class);
        // The detail screen fills from its own reply, so the flight text is awaited before the
        // other fields are read.
        waitText(detail, R.id.flight, "MU5131");
        assertEquals("田径队赴津", text(detail, R.id.toolbar_title));
        // The expected time text has two spaces between the clock time and the date.
        assertEquals("14:00  2017-08-26 星期六", text(detail, R.id.time));
        assertEquals("王强", text(detail, R.id.leader));
        assertEquals("张丽", text(detail, R.id.liaison));
    }

    @Test
    public void transportGuideShowsTheArticle() {
        TransGuideActivity guide = open(TransGuideActivity.class, new Intent());
        waitText(guide, R.id.title_txt, "天津赛区交通指南");
        assertEquals("2017-08-22 14:00:00", text(guide, R.id.time));
    }
}
