/*
 * Opens ProjectDetailActivity and PersonnelDetailActivity directly, with the ids the competition
 * screens pass (k1, p1), as user 1 against the seeded app server. Each test waits for one field
 * that the server reply fills before reading the rest. A third test checks that an unknown person
 * id shows the server's message as a toast.
 */
package com.selrotix.infoport.competition;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selrotix.infoport.R;
import com.selrotix.infoport.TestServers;
import com.selrotix.infoport.competition.view.activity.PersonnelDetailActivity;
import com.selrotix.infoport.competition.view.activity.ProjectDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.selrotix.infoport.Screens.click;
import static com.selrotix.infoport.Screens.open;
import static com.selrotix.infoport.Screens.row;
import static com.selrotix.infoport.Screens.text;
import static com.selrotix.infoport.Screens.waitText;
import static org.junit.Assert.assertEquals;

/**
 * 参赛项目详情（选手、对手、收起展开）与人员详情。
 */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    @Before
    public void setUp() {
        TestServers.start();
        TestServers.login("1");
    }

    @Test
    public void projectDetailWithPlayersAndOpponents() {
        // The name and id extras match what CompetitionDetailTest reads from the entrant tap.
        ProjectDetailActivity a = open(ProjectDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProjectDetailActivity.class)
                .putExtra("name", "男子100米蝶泳").putExtra("id", "k1"));
        View screen = a.getWindow().getDecorView();
        // The coach field serves as the sign that the reply has arrived; the assertions below read
        // fields filled by the same reply.
        waitText(a, R.id.coach_txt, "郑伟");
        assertEquals("男子100米蝶泳", text(screen, R.id.toolbar_title));
        // Joined fields: grade A, probability 0.65 and the analysis text.
        assertEquals("A0.65具备冲击金牌的实力", text(screen, R.id.grade_txt) + text(screen, R.id.probability_txt) + text(screen, R.id.analyze_txt));

        RecyclerView players = (RecyclerView) a.findViewById(R.id.player_recyclerView);
        // The count comes from the adapter without any layout; row() then lays the list out to
        // reach the first player.
        assertEquals(2, players.getAdapter().getItemCount());
        View zhou = row(players, 0);
        // Name, birthday and unit are joined with single spaces, so each field must match exactly.
        assertEquals("周航 1995-02-19 浙江省游泳队", text(zhou, R.id.name) + " " + text(zhou, R.id.birthday) + " " + text(zhou, R.id.unit));
        RecyclerView opponents = (RecyclerView) a.findViewById(R.id.opponent_recyclerView);
        View guangdong = row(opponents, 0);
        assertEquals("广东队 51.60 刘洋", text(guangdong, R.id.leader) + " " + text(guangdong, R.id.best_grade) + " " + text(guangdong, R.id.players));

        // Each tap on player_lv toggles the list: the first hides it and sets the label to 展开, the
        // second shows it again with 收起, so the order of these checks matters.
        click(a.findViewById(R.id.player_lv));
        assertEquals(View.GONE, a.findViewById(R.id.player_recyclerView_lv).getVisibility());
        assertEquals("展开", text(screen, R.id.player_unfold_txt));
        click(a.findViewById(R.id.player_lv));
        assertEquals(View.VISIBLE, a.findViewById(R.id.player_recyclerView_lv).getVisibility());
        assertEquals("收起", text(screen, R.id.player_unfold_txt));
    }

    @Test
    public void personDetail() {
        // p1 is the same id that the athlete tap in CompetitionDetailTest passes.
        PersonnelDetailActivity a = person("p1");
        View screen = a.getWindow().getDecorView();
        waitText(a, R.id.name, "周航");
        assertEquals("人员详情", text(screen, R.id.toolbar_title));
        // Five fields joined with spaces: sex, birthday, native place, group and phone.
        assertEquals("男 1995-02-19 浙江温州 浙江游泳队 13900000001", text(screen, R.id.sex) + " " + text(screen, R.id.birthday) + " "
                + text(screen, R.id.native_place) + " " + text(screen, R.id.group_name) + " " + text(screen, R.id.phone));
        assertEquals("自由泳、蝶泳主力。", text(screen, R.id.introduce));
    }

    @Test
    public void unknownPersonShowsTheServerMessage() {
        // The returned activity is not used; waitUntil polls the latest toast until it reads the
        // server's 人员不存在.
        person("nobody");
        TestServers.waitUntil("toast", () -> "人员不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Builds an explicit intent whose only extra is the person id.
     */
    private PersonnelDetailActivity person(String id) {
        return open(PersonnelDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), PersonnelDetailActivity.class).putExtra("id", id));
    }
}
