/*
 * Hosts four tabs, each a Fragment added to main_frame under its TAGS entry. The parallel arrays
 * share a tab's index, so its tag, click target, icons and label all sit at the same position.
 * initView recovers fragments the FragmentManager restored, wires each tab's click to setTab,
 * shows tab 0 and then opens any screen named by a notification bundle. The static isLive is set
 * in initView and cleared in onDestroy, and PushReceiver reads it to pick how a push is shown.
 */
package com.selrotix.infoport.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.selrotix.core.base.HttpActivity;
import com.selrotix.infoport.R;
import com.selrotix.infoport.competition.CompetitionFragment;
import com.selrotix.infoport.guide.view.GuideFragment;
import com.selrotix.infoport.home.view.HomeFragment;
import com.selrotix.infoport.home.view.activity.GradeCollectDetailActivity;
import com.selrotix.infoport.home.view.activity.NewsDetailActivity;
import com.selrotix.infoport.push.ShowNotification;
import com.selrotix.infoport.vip.view.VipFragment;
import com.selrotix.infoport.vip.view.activity.MyMessageActivity;

/**
 * 主界面：首页、赛事、指南、我的四个标签（每个标签一个 Fragment，切换时显示/隐藏）；
 * 通知带来的 ShowNotification.EXTRA_BUNDLE 按 type 打开对应界面。
 */
public class MainActivity extends HttpActivity {
    /**
     * 主界面是否在运行，推送据此选择 showIsAppLive / showIsNotApplive
     */
    public static boolean isLive = false;

    /**
     * All these arrays must keep the same length and order as TAGS; setTab's loop and
     * newFragment's switch rely on indexes 0 to 3 meaning home, competition, guide and vip.
     */
    private static final String[] TAGS = {"homeFragment", "competitionFragment", "guideFragment", "vipFragment"};
    private static final int[] TAB_LVS = {R.id.tab_home_lv, R.id.tab_competition_lv, R.id.tab_guide_lv, R.id.tab_vip_lv};
    private static final int[] TAB_IMGS = {R.id.tab_home_img, R.id.tab_competition_img, R.id.tab_guide_img, R.id.tab_vip_img};
    private static final int[] TAB_TXTS = {R.id.tab_home_txt, R.id.tab_competition_txt, R.id.tab_guide_txt, R.id.tab_vip_txt};
    private static final int[] ICONS = {R.mipmap.tab_home, R.mipmap.tab_competition, R.mipmap.tab_guide, R.mipmap.tab_vip};
    private static final int[] ICONS_SELECT = {R.mipmap.tab_home_select, R.mipmap.tab_competition_select,
            R.mipmap.tab_guide_select, R.mipmap.tab_vip_select};

    private FragmentManager fm;
    /**
     * A null entry means the tab has not been created yet; setTab fills entries lazily on first
     * selection.
     */
    private Fragment[] fragments = new Fragment[4];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        isLive = true;
        // Push is initialised only once the user reaches the main screen; PushReceiver binds a
        // client id only when a user id is stored.
        PushManager.getInstance().initialize(getApplicationContext());
        fm = getSupportFragmentManager();
        for (int i = 0; i < TAGS.length; i++) {
            // 重建时 FragmentManager 已恢复的标签页
            fragments[i] = fm.findFragmentByTag(TAGS[i]);
            // Copied to a final local because the anonymous listener can only capture effectively
            // final variables, not the changing loop counter.
            final int tab = i;
            findViewById(TAB_LVS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTab(tab);
                }
            });
        }
        // After recreation this also hides every restored fragment except home, since setTab hides
        // all non-null entries before showing tab 0.
        setTab(0);
        openNotification(getIntent().getBundleExtra(ShowNotification.EXTRA_BUNDLE));
    }

    /**
     * 显示第 num 个标签页（没有就创建），其余隐藏，并高亮对应的标签
     */
    private void setTab(int num) {
        // Every existing fragment is hidden and the chosen one shown or added within one
        // transaction, so after commit only the selected tab is visible.
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (fragments[num] != null) {
            transaction.show(fragments[num]);
        } else {
            fragments[num] = newFragment(num);
            // Adding under its TAGS entry is what lets findFragmentByTag find this fragment again
            // in initView after recreation.
            transaction.add(R.id.main_frame, fragments[num], TAGS[num]);
        }
        // commit is scheduled rather than run at once, but the tab icons and label colours below
        // update immediately.
        transaction.commit();
        for (int i = 0; i < TAGS.length; i++) {
            ((ImageView) findViewById(TAB_IMGS[i])).setImageResource(i == num ? ICONS_SELECT[i] : ICONS[i]);
            ((TextView) findViewById(TAB_TXTS[i])).setTextColor(getResources().getColor(
                    i == num ? R.color.titlebar_color : R.color.vip_tab_text));
        }
    }

    /**
     * Any num other than 0, 1 or 2 returns VipFragment, so the default doubles as tab 3.
     */
    private Fragment newFragment(int num) {
        switch (num) {
            case 0:
                return new HomeFragment();
            case 1:
                return new CompetitionFragment();
            case 2:
                return new GuideFragment();
            default:
                return new VipFragment();
        }
    }

    /**
     * 与 ShowNotification.showIsAppLive 相同的跳转：2 我的消息，3 新闻详情，4 成绩详情（arg1 作为 id）
     */
    private void openNotification(Bundle bundle) {
        // A null bundle does nothing.
        if (bundle == null) {
            return;
        }
        // A missing type or any value other than the three constants leaves intent null, so
        // nothing opens; for news and score details, arg1 is passed on as the "id" extra.
        String type = bundle.getString("type");
        Intent intent = null;
        if (ShowNotification.MY_MESSAGE.equals(type)) {
            intent = new Intent(this, MyMessageActivity.class);
        } else if (ShowNotification.ALL_NEWS.equals(type)) {
            intent = new Intent(this, NewsDetailActivity.class);
            intent.putExtra("id", bundle.getString("arg1"));
        } else if (ShowNotification.PERFORMANCE.equals(type)) {
            intent = new Intent(this, GradeCollectDetailActivity.class);
            intent.putExtra("id", bundle.getString("arg1"));
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so PushReceiver treats the app as not live from this point.
        isLive = false;
        super.onDestroy();
    }
}
