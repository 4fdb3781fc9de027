/*
 * Exercises the scores and medals screens under Robolectric, with test servers started and user 1
 * logged in before each test. Each test builds an activity and waits until its RecyclerView has
 * filled from the server. It then checks rows by adapter position, clicks a row and reads the next
 * started intent to see which screen and id would open. Detail screens are built from those
 * intents, so each navigation step is followed in turn. Search is driven by typing into the search
 * field and checking a second results list shown over the main one.
 */
package com.selrotix.infoport.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.selrotix.infoport.R;
import com.selrotix.infoport.TestServers;
import com.selrotix.infoport.home.view.activity.GradeCollectActivity;
import com.selrotix.infoport.home.view.activity.GradeCollectDetailActivity;
import com.selrotix.infoport.home.view.activity.GradeCollectDetailBigActivity;
import com.selrotix.infoport.home.view.activity.MedalActivity;
import com.selrotix.infoport.home.view.activity.MedalDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.selrotix.infoport.Screens.count;
import static com.selrotix.infoport.Screens.row;
import static com.selrotix.infoport.Screens.text;
import static com.selrotix.infoport.Screens.typeAndClear;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scores: grouped list, local search, result detail and its enlarged table. Medals: table,
 * delegation detail and its search.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoresTest {

    /**
     * Both lists are fetched from the servers, so every test starts them and logs in user "1" to
     * work against the same seeded data.
     */
    @Before
    public void setUp() {
        TestServers.start();
        TestServers.login("1");
    }

    /**
     * Pops the next started intent and joins its class name with its "id" extra, so one
     * assertEquals checks both target and argument. The intent is consumed, and with nothing
     * started the null intent throws here.
     */
    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i.getComponent().getClassName() + " " + i.getStringExtra("id");
    }

    @Test
    public void scoresListSearchAndDetail() {
        GradeCollectActivity a = Robolectric.buildActivity(GradeCollectActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.rv_sticky_example);
        // finished games, newest day first: today g6 | yesterday g5 g4 g3 | two days ago g2 g1
        TestServers.waitUntil("scores", () -> count(list) == 6);
        assertEquals("男子100米蝶泳决赛", text(row(list, 0), R.id.title));
        assertEquals("09:10", text(row(list, 0), R.id.time));
        // By the order in the comment above, position 1 (g5) opens yesterday's group and shows its
        // day header, while position 2 (g4) is in the same day and hides it.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tv_sticky_header_view).getVisibility());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.tv_sticky_header_view).getVisibility());
        assertEquals("2-1", row(list, 1).getTag());
        // Position 3 is g3 in the order g6, g5, g4, g3, g2, g1, which is why the detail intent
        // carries "g3".
        row(list, 3).performClick();
        assertEquals(GradeCollectDetailActivity.class.getName() + " g3", next(a));

        RecyclerView found = (RecyclerView) a.findViewById(R.id.search_recycler);
        a.findViewById(R.id.search_text).requestFocus();
        ((EditText) a.findViewById(R.id.search_text)).setText("仰泳");
        assertEquals(View.VISIBLE, a.findViewById(R.id.search_recycler_lv).getVisibility());
        // The result count is read straight after setText with no wait, so this search filters the
        // loaded rows at once. Only g5 matches, and clicking the single result opens g5.
        assertEquals(1, count(found));
        row(found, 0).performClick();
        assertEquals(GradeCollectDetailActivity.class.getName() + " g5", next(a));
        // the day header text is searched too
        ((EditText) a.findViewById(R.id.search_text)).setText(text(row(list, 4), R.id.tv_sticky_header_view));
        assertEquals(2, count(found));
        a.findViewById(R.id.cancel).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.search_recycler_lv).getVisibility());

        // The detail screen is built directly from an intent holding "g5", not from the intent of
        // the earlier click.
        Intent intent = new Intent().putExtra("id", "g5");
        GradeCollectDetailActivity d = Robolectric.buildActivity(GradeCollectDetailActivity.class, intent).setup().get();
        final View root = d.getWindow().getDecorView();
        final RecyclerView marks = (RecyclerView) d.findViewById(R.id.realtime_recycle);
        TestServers.waitUntil("detail", () -> count(marks) == 4);
        assertEquals("女子100米仰泳决赛", text(root, R.id.title_text));
        // The first-ranked result sits at position 1, not position 0, among the 4 rows.
        View winner = row(marks, 1);
        assertEquals("1", text(winner, R.id.ranking));
        assertEquals("吴晨", text(winner, R.id.name));
        assertEquals("59.80", text(winner, R.id.score));

        d.findViewById(R.id.magnify).performClick();
        // The intent from the magnify click is passed unchanged to the enlarged screen, so it gets
        // the same extras.
        Intent big = shadowOf(d).getNextStartedActivity();
        GradeCollectDetailBigActivity b = Robolectric.buildActivity(GradeCollectDetailBigActivity.class, big).setup().get();
        RecyclerView bigMarks = (RecyclerView) b.findViewById(R.id.realtime_recycle);
        assertEquals("女子100米仰泳决赛", text(b.getWindow().getDecorView(), R.id.toolbar_title));
        // The enlarged table is counted without a wait.
        assertEquals(4, count(bigMarks));
        assertEquals("邓琳", text(row(bigMarks, 2), R.id.name));
        // The name column in the enlarged table is at least 300 pixels wide.
        assertTrue(row(bigMarks, 2).findViewById(R.id.name).getLayoutParams().width >= 300);
    }

    @Test
    public void medalTableAndDelegationDetailWithSearch() {
        MedalActivity a = Robolectric.buildActivity(MedalActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.medal_recycle);
        // header + 5 delegations, 浙江 first with 3 gold, 3 silver, 1 bronze
        TestServers.waitUntil("medals", () -> count(list) == 6);
        View top = row(list, 1);
        assertEquals("浙江", text(top, R.id.delegation));
        assertEquals("3", text(top, R.id.gold));
        assertEquals("1", text(top, R.id.copper));
        // The total 7 is 3 gold + 3 silver + 1 bronze.
        assertEquals("7", text(top, R.id.all));
        assertEquals(View.VISIBLE, top.findViewById(R.id.ranking_img).getVisibility());
        // rows alternate like the app's other tables: position 4 is tinted, 3 is not
        assertEquals(a.getResources().getColor(R.color.yellow_white), ((ColorDrawable) row(list, 4).findViewById(R.id.main_lv).getBackground()).getColor());
        assertEquals(a.getResources().getColor(R.color.white), ((ColorDrawable) row(list, 3).findViewById(R.id.main_lv).getBackground()).getColor());
        top.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(MedalDetailActivity.class.getName() + " d1", detail.getComponent().getClassName() + " " + detail.getStringExtra("id"));

        MedalDetailActivity d = Robolectric.buildActivity(MedalDetailActivity.class, detail).setup().get();
        final View root = d.getWindow().getDecorView();
        final RecyclerView gold = (RecyclerView) d.findViewById(R.id.gold_recycler);
        // The gold list fills while it is still GONE; visibility and item count are independent
        // here.
        TestServers.waitUntil("gold", () -> count(gold) == 3);
        assertEquals("3", text(root, R.id.gold_num));
        assertEquals("3", text(root, R.id.silver_num));
        assertEquals("1", text(root, R.id.copper_num));
        assertEquals(View.GONE, gold.getVisibility());
        // Clicking the gold bar expands the collapsed gold list.
        d.findViewById(R.id.gold_lv).performClick();
        assertEquals(View.VISIBLE, gold.getVisibility());
        assertEquals("获奖选手：周航", text(row(gold, 0), R.id.winner));

        final RecyclerView found = (RecyclerView) d.findViewById(R.id.search_recycler);
        EditText search = (EditText) d.findViewById(R.id.search_text);
        search.requestFocus();
        search.setText("周航");
        // Unlike the scores search, this count is waited for. The second of the 2 results opens
        // game g6.
        TestServers.waitUntil("found", () -> count(found) == 2);
        assertEquals(View.VISIBLE, d.findViewById(R.id.search_recycler_lv).getVisibility());
        row(found, 1).performClick();
        assertEquals(GradeCollectDetailActivity.class.getName() + " g6", next(d));
        search.setText("无此选手");
        TestServers.waitUntil("nothing found", () -> count(found) == 0);
        // 输入后马上清空：迟到的回应不再填回结果
        typeAndClear(d, "周");
        // Read with no wait right after typing and clearing, so a late reply filling the list
        // shows up here as a count other than 0.
        assertEquals(0, count(found));
    }
}
