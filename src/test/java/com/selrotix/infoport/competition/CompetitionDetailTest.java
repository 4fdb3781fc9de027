/*
 * Drives CompetitionDetailActivity for sport s1 as user 1 against the seeded app server in a
 * single test. It checks the header, cancels a booking in the agenda, then opens the personnel tab
 * (two_lv) and the project tab (three_lv) and checks the intents their taps start. Finally it
 * unfollows the sport and destroys the screen while the notice is still up. The steps build on
 * each other: each tab is clicked before its list is waited on.
 */
package com.selrotix.infoport.competition;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selrotix.core.utils.SharedPreferencesUtils;
import com.selrotix.infoport.R;
import com.selrotix.infoport.TestServers;
import com.selrotix.infoport.competition.view.activity.CompetitionDetailActivity;
import com.selrotix.infoport.competition.view.activity.PersonnelDetailActivity;
import com.selrotix.infoport.competition.view.activity.ProjectDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.selrotix.infoport.Screens.allowTap;
import static com.selrotix.infoport.Screens.click;
import static com.selrotix.infoport.Screens.image;
import static com.selrotix.infoport.Screens.next;
import static com.selrotix.infoport.Screens.row;
import static com.selrotix.infoport.Screens.text;
import static com.selrotix.infoport.Screens.waitDialog;
import static com.selrotix.infoport.Screens.waitRows;
import static com.selrotix.infoport.Screens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * 项目详情（游泳）：表头与关注，赛程 / 人员 / 项目三个 tab。
 */
@RunWith(RobolectricTestRunner.class)
public class CompetitionDetailTest {

    @Test
    public void sportDetailHeaderAndThreeTabs() {
        TestServers.start();
        TestServers.login("1");
        // This is the same preference key the competition grid writes when a sport is opened, as
        // the s2 check in CompetitionFragmentTest shows; it is stored before the activity is
        // built.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "PROJECTSORTID", "s1");
        ActivityController<CompetitionDetailActivity> controller = Robolectric.buildActivity(CompetitionDetailActivity.class).setup();
        CompetitionDetailActivity a = controller.get();
        View screen = a.getWindow().getDecorView();
        // Idles the looper until the server reply fills the name, so the other header fields are
        // read only after the data has arrived.
        waitText(a, R.id.name, "浙江游泳队");
        // Two views are checked in one assertion by joining them: gold_num "2" followed by all_num
        // "总计4".
        assertEquals("2总计4", text(screen, R.id.gold_num) + text(screen, R.id.all_num));
        assertEquals("已关注", text(screen, R.id.attention));

        // 赛程：游泳 5 场，取消已预约的接力预赛
        RecyclerView agenda = (RecyclerView) a.findViewById(R.id.rv_sticky_example);
        // waitRows counts adapter items, not laid-out views; row() then lays the list out so a
        // holder exists for position 3.
        waitRows(agenda, 5);
        View relay = row(agenda, 3);
        assertEquals(R.mipmap.btn_yiyuyue, image(relay, R.id.state));
        // Resets both tap guards so this tap is not dropped as coming too soon after earlier ones.
        allowTap();
        click(relay.findViewById(R.id.state));
        waitDialog("成功取消预约!");
        // The row is looked up again instead of reusing relay, since rebinding after the reply may
        // put position 3 in a different holder.
        assertEquals(R.mipmap.btn_weiyuyue, image(row(agenda, 3), R.id.state));

        // 人员：按角色分组，点人打开人员详情
        click(a.findViewById(R.id.two_lv));
        RecyclerView people = (RecyclerView) a.findViewById(R.id.personnel_recycle);
        // Three role groups; each group row holds its own nested grid, which reuses the id
        // personnel_recycle inside the row.
        waitRows(people, 3);
        View athletes = row(people, 0);
        assertEquals("运动员", text(athletes, R.id.tv_official_header_view));
        RecyclerView athleteGrid = (RecyclerView) athletes.findViewById(R.id.personnel_recycle);
        assertEquals(3, athleteGrid.getAdapter().getItemCount());
        // The outer row() layout has already laid out the nested grid, so its first holder can be
        // read directly.
        View zhou = athleteGrid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("周航", text(zhou, R.id.name));
        click(zhou);
        // next() first checks that the started screen is PersonnelDetailActivity, then its id
        // extra must be p1.
        assertEquals("p1", next(a, PersonnelDetailActivity.class).getStringExtra("id"));

        // 项目：展开一个项目，点参赛者打开项目详情
        click(a.findViewById(R.id.three_lv));
        RecyclerView projects = (RecyclerView) a.findViewById(R.id.project_recycle);
        waitRows(projects, 2);
        View butterfly = row(projects, 0);
        assertEquals("男子100米蝶泳", text(butterfly, R.id.name));
        click(butterfly.findViewById(R.id.gold_lv));
        click(row(projects, 1)); // 点项目行本身（项目页登记了行点击）
        // Row 0 is fetched again after the two clicks, and its nested entrants list must now be
        // visible.
        RecyclerView entrants = (RecyclerView) row(projects, 0).findViewById(R.id.project_recycle);
        assertEquals(View.VISIBLE, entrants.getVisibility());
        View entrant = row(entrants, 0);
        // Joined fields: player 周航, coach 郑伟, grade A.
        assertEquals("周航郑伟A", text(entrant, R.id.player) + text(entrant, R.id.coach) + text(entrant, R.id.grade));
        click(entrant);
        Intent detail = next(a, ProjectDetailActivity.class);
        // Name and id are joined; k1 is the same project id DetailScreensTest opens directly.
        assertEquals("男子100米蝶泳k1", detail.getStringExtra("name") + detail.getStringExtra("id"));

        // 表头的关注开关
        allowTap();
        click(a.findViewById(R.id.attention));
        waitDialog("成功取消关注!");
        assertEquals("＋关注", text(screen, R.id.attention));
        // 提示框还开着时返回：界面销毁时提示框一起关闭
        controller.pause().stop().destroy();
        // The latest dialog is the 成功取消关注 notice shown just before the screen was destroyed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
