/*
 * Drives the guide's four directory screens (address book, judges, media and venues) under
 * Robolectric, with TestServers started before each test. Each test opens a screen, waits until
 * its list holds an expected number of rows, clicks rows and checks which detail activity comes
 * next and with which "id" extra. It then types queries into the search box, checking hit counts
 * down to a query with no hits. The helpers share one pattern: act on a view, then poll until an
 * adapter reaches an exact count, because the lists fill asynchronously.
 */
package com.selrotix.infoport.guide;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.selrotix.infoport.R;
import com.selrotix.infoport.TestServers;
import com.selrotix.infoport.guide.view.activity.AddressBookActivity;
import com.selrotix.infoport.guide.view.activity.AddressBookDetailActivity;
import com.selrotix.infoport.guide.view.activity.JudgeBookActivity;
import com.selrotix.infoport.guide.view.activity.JudgeBookDetailActivity;
import com.selrotix.infoport.guide.view.activity.MediaBookActivity;
import com.selrotix.infoport.guide.view.activity.MediaBookDetailActivity;
import com.selrotix.infoport.guide.view.activity.StadiumActivity;
import com.selrotix.infoport.guide.view.activity.StadiumDetailActivity;
import com.selrotix.infoport.guide.view.activity.StadiumDetailLocationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static com.selrotix.infoport.Screens.count;
import static com.selrotix.infoport.Screens.layout;
import static com.selrotix.infoport.Screens.next;
import static com.selrotix.infoport.Screens.open;
import static com.selrotix.infoport.Screens.openNext;
import static com.selrotix.infoport.Screens.row;
import static com.selrotix.infoport.Screens.text;
import static com.selrotix.infoport.Screens.typeAndClear;
import static com.selrotix.infoport.Screens.waitRows;
import static com.selrotix.infoport.Screens.waitText;
import static org.junit.Assert.assertEquals;

/**
 * 指南：通讯录、裁判、媒体、场馆——列表 → 搜索（含无结果）→ 详情；场馆详情 → 地图标记。
 */
@RunWith(RobolectricTestRunner.class)
public class GuideDirectoryTest {

    @Before
    public void setUp() {
        TestServers.start();
    }

    /** Types text into the search bar and waits for the given number of results. */
    private static RecyclerView search(Activity screen, String text, int results) {
        EditText box = (EditText) screen.findViewById(R.id.search_text);
        // The box is focused before its text is set, as when a user types into it.
        box.requestFocus();
        box.setText(text);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.search_recycler);
        // A results value of 0 makes this check that the query leaves the result list empty.
        waitRows(list, results);
        // The list is looked up from the activity each time, so callers can keep the returned
        // reference and read rows after a later search on the same screen.
        return list;
    }

    /**
     * Waits until the ListView's adapter count equals count exactly, then lays out the screen.
     */
    private static void waitListRows(final Activity screen, final int count) {
        final ListView list = (ListView) screen.findViewById(R.id.listview);
        TestServers.waitUntil(count + " list rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == count;
            }
        });
        // Laying out after the count is reached lets later clicks and reads see the filled list.
        layout(screen);
    }

    /**
     * performItemClick calls the list's item-click listener with a null view and id 0. The
     * listener therefore has only the position to pick the row.
     */
    private static void clickListRow(Activity screen, int position) {
        ((ListView) screen.findViewById(R.id.listview)).performItemClick(null, position, 0);
    }

    @Test
    public void addressBookListSearchAndDetails() {
        AddressBookActivity book = open(AddressBookActivity.class, new Intent());
        waitListRows(book, 2);
        clickListRow(book, 0);
        AddressBookDetailActivity person = openNext(book, AddressBookDetailActivity.class);
        waitText(person, R.id.name, "陈国强");
        assertEquals("浙江嘉兴", text(person, R.id.native_place));

        // 搜索结果按各行的 type 打开裁判 / 媒体 / 人员详情
        RecyclerView results = search(book, "钱", 2);
        // Rows 0 and 1 of the "钱" results open different detail screens, judge j2 and media e3, so
        // each result row is routed by its own data.
        row(results, 0).performClick();
        assertEquals("j2", openNext(book, JudgeBookDetailActivity.class).getIntent().getStringExtra("id"));
        row(results, 1).performClick();
        assertEquals("e3", openNext(book, MediaBookDetailActivity.class).getIntent().getStringExtra("id"));
        // The same results view now holds the single hit of the new query, so row 0 is that hit.
        search(book, "孙", 1);
        row(results, 0).performClick();
        assertEquals("a3", openNext(book, AddressBookDetailActivity.class).getIntent().getStringExtra("id"));
        search(book, "无此人", 0);
    }

    @Test
    public void addressBookJudgeTabOpensJudge() {
        AddressBookActivity book = open(AddressBookActivity.class, new Intent());
        waitListRows(book, 2);
        // The four_lv tab switches the address book to its judge list, which is a separate
        // RecyclerView.
        book.findViewById(R.id.four_lv).performClick();
        RecyclerView judges = (RecyclerView) book.findViewById(R.id.rv_sticky_example);
        waitRows(judges, 3);
        // 裁判列表单独显示，其他 tab 的列表与侧栏留在后面
        assertEquals(View.VISIBLE, book.findViewById(R.id.main_flll).getVisibility());
        assertEquals(View.GONE, book.findViewById(R.id.main_fll).getVisibility());
        // Row 2 is the third judge, whose id is j3.
        row(judges, 2).performClick();
        assertEquals("j3", openNext(book, JudgeBookDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void judgeBookListSearchAndDetail() {
        JudgeBookActivity judges = open(JudgeBookActivity.class, new Intent());
        RecyclerView list = (RecyclerView) judges.findViewById(R.id.rv_sticky_example);
        waitRows(list, 3);
        // Rows 0 and 2 carry different sticky headers, so the three judges fall into two groups
        // and row 2 starts the second one.
        assertEquals("游泳", text(row(list, 0), R.id.tv_sticky_header_view));
        assertEquals("田径", text(row(list, 2), R.id.tv_sticky_header_view));
        // The detail values below are only checked after waitText sees the name, because they
        // arrive in the same reply.
        row(list, 2).performClick();
        JudgeBookDetailActivity judge = openNext(judges, JudgeBookDetailActivity.class);
        waitText(judge, R.id.name, "孔磊");
        assertEquals("国家级", text(judge, R.id.grade));
        assertEquals("浙江省田径协会", text(judge, R.id.address));

        RecyclerView results = search(judges, "吴", 1);
        row(results, 0).performClick();
        assertEquals("j1", openNext(judges, JudgeBookDetailActivity.class).getIntent().getStringExtra("id"));
        search(judges, "无此人", 0);
    }

    @Test
    public void mediaBookListSearchAndDetail() {
        MediaBookActivity media = open(MediaBookActivity.class, new Intent());
        waitListRows(media, 3);
        // 按拼音排序：钱江晚报 (Q) 在浙江… (Z) 之前
        clickListRow(media, 0);
        MediaBookDetailActivity detail = openNext(media, MediaBookDetailActivity.class);
        waitText(detail, R.id.name, "钱江晚报");
        assertEquals("0571-85330000", text(detail, R.id.phone));

        RecyclerView results = search(media, "卫视", 1);
        row(results, 0).performClick();
        assertEquals("e2", openNext(media, MediaBookDetailActivity.class).getIntent().getStringExtra("id"));
        // 输入后马上清空：迟到的回应不再填回结果
        typeAndClear(media, "钱");
        // The count is read right after typeAndClear, with no wait.
        assertEquals(0, count(results));
        search(media, "无此媒体", 0);
    }

    @Test
    public void venuesListSearchDetailAndMapMarker() {
        StadiumActivity venues = open(StadiumActivity.class, new Intent());
        waitListRows(venues, 3);
        RecyclerView results = search(venues, "游泳", 1);
        row(results, 0).performClick();
        StadiumDetailActivity venue = openNext(venues, StadiumDetailActivity.class);
        // The toolbar title is checked before waiting, while title_txt is only filled once the
        // detail reply arrives.
        assertEquals("天津奥体中心游泳馆", text(venue, R.id.toolbar_title));
        waitText(venue, R.id.title_txt, "天津奥体中心游泳馆");

        // The toolbar sub-image on the venue detail opens the map screen.
        venue.findViewById(R.id.toolbar_subimg).performClick();
        StadiumDetailLocationActivity map = openNext(venue, StadiumDetailLocationActivity.class);
        Marker marker = ((MapView) map.findViewById(R.id.mapView)).getMap().getMarkers().get(0);
        // A tolerance of 1e-6 degrees is used for both coordinates of the first marker.
        assertEquals(39.071234, marker.getPosition().latitude, 1e-6);
        assertEquals(117.165432, marker.getPosition().longitude, 1e-6);
        // The venue list is still alive after opening detail and map, so it can be searched again.
        search(venues, "无此场馆", 0);

        clickListRow(venues, 0);
        // Row 0 of the plain list starts an intent whose "id" is v1; the intent is only read, not
        // opened.
        assertEquals("v1", next(venues).getStringExtra("id"));
    }
}
