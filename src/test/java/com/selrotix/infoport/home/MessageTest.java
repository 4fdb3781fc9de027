/*
 * Tests composing a message. SendMessageActivity starts CheesePeopleActivity for a result, and the
 * picker's result intent is fed back with receiveResult. The sent message is then checked in
 * MyMessageActivity's sent tab for user "1" and in the received tab after logging in as "4". Taps
 * go through tap, which drains the main looper around each click so that back-to-back taps all
 * take effect. The second test checks the two refusals: sending empty content and confirming an
 * empty selection.
 */
package com.selrotix.infoport.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.selrotix.infoport.R;
import com.selrotix.infoport.TestServers;
import com.selrotix.infoport.home.view.activity.CheesePeopleActivity;
import com.selrotix.infoport.home.view.activity.SendMessageActivity;
import com.selrotix.infoport.vip.view.activity.MyMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.selrotix.infoport.Screens.count;
import static com.selrotix.infoport.Screens.row;
import static com.selrotix.infoport.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Messages: pick receivers, send, then the sent list and a receiver's received list.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Before
    public void setUp() {
        TestServers.start();
        TestServers.login("1");
    }

    /** Taps a view bound by ButterKnife, whose debouncing drops a second tap until the looper runs. */
    private static void tap(View v) {
        // Draining before the click lets earlier posted work finish; draining after runs what the
        // click handler posted.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message list of the tab fragment with this tag. */
    private static RecyclerView messages(MyMessageActivity a, String tag) {
        Fragment tab = a.getSupportFragmentManager().findFragmentByTag(tag);
        // the tabs are wired by MyMessageActivity$$ViewBinder, which is built only with the vip screens
        assertNotNull(tag + " not shown", tab);
        // The tab must already have its view, since the list is found inside it.
        return (RecyclerView) tab.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void sendToTwoReceiversThenSeeItSentAndReceived() {
        SendMessageActivity s = Robolectric.buildActivity(SendMessageActivity.class).setup().get();
        ((EditText) s.findViewById(R.id.msg_content)).setText("下午三点开会");
        tap(s.findViewById(R.id.cheese_people));
        // The start intent is kept so the later receiveResult answers this same request.
        Intent pick = shadowOf(s).getNextStartedActivityForResult().intent;

        CheesePeopleActivity c = Robolectric.buildActivity(CheesePeopleActivity.class, pick).setup().get();
        final RecyclerView groups = (RecyclerView) c.findViewById(R.id.person_recycle);
        // everyone but me: header + 领队 (李明, 张丽) + 工作人员 (陈刚, 赵敏)
        TestServers.waitUntil("receivers", () -> count(groups) == 3);
        RecyclerView leaders = (RecyclerView) row(groups, 1).findViewById(R.id.project_recycle);
        assertEquals("李明", text(row(leaders, 1), R.id.name));
        row(leaders, 1).performClick();
        // and one found by the search
        c.findViewById(R.id.search_text).requestFocus();
        ((EditText) c.findViewById(R.id.search_text)).setText("陈刚");
        RecyclerView found = (RecyclerView) c.findViewById(R.id.search_recycler);
        assertEquals(1, count(found));
        row(found, 0).performClick();
        // The search is closed before confirming, and the selection made during the search is
        // kept.
        tap(c.findViewById(R.id.cancel_search));
        tap(c.findViewById(R.id.send));
        assertEquals(1, shadowOf(c).getResultCode());
        Intent chosen = shadowOf(c).getResultIntent();
        // The chosen receivers come back as ids joined by commas, with a trailing comma.
        assertEquals("2,4,", chosen.getStringExtra("personId"));

        shadowOf(s).receiveResult(pick, 1, chosen);
        // The receivers' names are joined with "、" on the compose screen.
        assertEquals("李明、陈刚", text(s.getWindow().getDecorView(), R.id.see_people));
        // A successful send shows the "发送成功" toast and finishes the compose screen.
        tap(s.findViewById(R.id.send));
        TestServers.waitUntil("sent", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(s.isFinishing());

        MyMessageActivity mine = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        tap(mine.findViewById(R.id.two_lv));
        final RecyclerView sent = messages(mine, "mySendFragment");
        TestServers.waitUntil("sent list", () -> count(sent) == 2);
        assertEquals("下午三点开会", text(row(sent, 0), R.id.content));
        // Row 0 of the sent list is the message just sent, prefixed with its receivers.
        assertEquals("收件人：李明、陈刚", text(row(sent, 0), R.id.name));

        // User "4" is one of the ids chosen above, so the message appears in that user's received
        // tab.
        TestServers.login("4");
        MyMessageActivity theirs = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        final RecyclerView received = messages(theirs, "myReceiveFragment");
        TestServers.waitUntil("received list", () -> count(received) == 2);
        assertEquals("下午三点开会", text(row(received, 0), R.id.content));
        assertEquals("发件人：王建国", text(row(received, 0), R.id.name));
    }

    @Test
    public void sendingNeedsTextAndThePickerNeedsSomeone() {
        SendMessageActivity s = Robolectric.buildActivity(SendMessageActivity.class).setup().get();
        tap(s.findViewById(R.id.send));
        assertEquals("请输入要发布的内容！", ShadowToast.getTextOfLatestToast());
        // With empty content the screen stays open after the toast.
        assertTrue(!s.isFinishing());

        tap(s.findViewById(R.id.cheese_people));
        Intent pick = shadowOf(s).getNextStartedActivityForResult().intent;
        CheesePeopleActivity c = Robolectric.buildActivity(CheesePeopleActivity.class, pick).setup().get();
        final RecyclerView groups = (RecyclerView) c.findViewById(R.id.person_recycle);
        TestServers.waitUntil("receivers", () -> count(groups) == 3);
        tap(c.findViewById(R.id.send));
        assertEquals("请至少选择一人！", ShadowToast.getTextOfLatestToast());
        // With nobody selected the picker stays open and returns no result.
        assertTrue(!c.isFinishing());
    }
}
