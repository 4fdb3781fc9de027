/*
 * Shows a detail screen with a header, three tabs and a frame that hosts one of three fragments at
 * a time. The header holds a name, an image, medal counts and a follow label. initView wires the
 * toolbar back button, shows the agenda fragment and requests the header data. Tab clicks restyle
 * the tab bar through setHide, then swap fragments by hiding every existing one and showing or
 * lazily adding the chosen one. Both network calls read the id stored under PROJECTSORTID. The
 * follow reply updates the label and opens a dialog, which is closed after a delay or in
 * onDestroy.
 */
package com.selrotix.infoport.competition.view.activity;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.core.utils.SharedPreferencesUtils;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.competition.AgendaFragment;
import com.selrotix.infoport.competition.PersonnelFragment;
import com.selrotix.infoport.competition.ProjectFragment;
import com.selrotix.infoport.competition.model.AgendaAllMode;
import com.selrotix.infoport.home.model.SubscribesMode;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.utils.AppUtil;
import com.selrotix.infoport.view.ReminderDialog;
import com.selrotix.infoport.view.RoundImageView;

public class CompetitionDetailActivity extends HttpToolBarActivity {

    @BindView(R.id.toolbar_logo)
    ImageView toolbarLogo;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @BindView(R.id.toolbar_subimg)
    ImageView toolbarSubimg;
    @BindView(R.id.toolbar_subimg_two)
    ImageView toolbarSubimgTwo;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_img)
    RoundImageView titleImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.gold_num)
    TextView goldNum;
    @BindView(R.id.silver_num)
    TextView silverNum;
    @BindView(R.id.copper_num)
    TextView copperNum;
    @BindView(R.id.all_num)
    TextView allNum;
    @BindView(R.id.attention)
    TextView attention;
    @BindView(R.id.one_txt)
    TextView oneTxt;
    @BindView(R.id.one_line)
    TextView oneLine;
    @BindView(R.id.one_lv)
    LinearLayout oneLv;
    @BindView(R.id.two_txt)
    TextView twoTxt;
    @BindView(R.id.two_line)
    TextView twoLine;
    @BindView(R.id.two_lv)
    LinearLayout twoLv;
    @BindView(R.id.three_txt)
    TextView threeTxt;
    @BindView(R.id.three_line)
    TextView threeLine;
    @BindView(R.id.three_lv)
    LinearLayout threeLv;
    @BindView(R.id.main_frame)
    FrameLayout mainFrame;
    @BindView(R.id.main_parent)
    LinearLayout mainParent;

    /**
     * Set in initView before the first fragment switch; every switch begins its transaction on it.
     */
    private FragmentManager fm;
    /**
     * Points at whichever fragment the last switch chose. It is assigned right after commit, while
     * the transaction itself may still be pending.
     */
    public Fragment currentFragment;
    /**
     * Each fragment is created on its first selection and reused afterwards, so it keeps its state
     * while hidden.
     */
    private AgendaFragment agendaFragment;
    private PersonnelFragment personnelFragment;
    private ProjectFragment projectFragment;
    private boolean isExit = false;
    /**
     * Holds only the most recent follow dialog, which onDestroy dismisses when it is set.
     */
    private ReminderDialog reDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_competition_detail;
    }

    @Override
    protected void initView() {
        // The toolbar back button simply finishes the activity.
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        fm = getSupportFragmentManager();
        // The agenda fragment goes in before the header request starts, so the frame has content
        // while the reply is pending.
        setToAgendaFragment();
        selectSortDetailClient();
    }


    /**
     * Tabs 1 to 3 first restyle the tab bar, then swap the fragment. The follow view also drops a
     * tap when AppUtil.isFastDoubleClick(1000) reports true; this check is on top of the
     * debouncing listener that delivered the tap.
     */
    @OnClick({R.id.one_lv, R.id.two_lv, R.id.three_lv,R.id.attention})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.one_lv:
                setHide(1);
                setToAgendaFragment();
                break;
            case R.id.two_lv:
                setHide(2);
                setToPersonnelFragment();
                break;
            case R.id.three_lv:
                setHide(3);
                setToProjectFragment();
                break;
            case R.id.attention:
                if (AppUtil.isFastDoubleClick(1000)) {
                    return;
                }
                attentProjectSortClient();
                break;
        }
    }

    private void setToAgendaFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        // Every switch adds an entry to the fragment back stack, though the back key itself is
        // handled in onKeyDown.
        transaction.addToBackStack(null);
        // Hiding every existing fragment before showing or adding one leaves only the chosen one
        // visible. For example, the first tap on tab 2 hides agenda and adds personnel, so both
        // sit in the frame with only personnel shown.
        hideAll(transaction);
        if (agendaFragment != null) {
            transaction.show(agendaFragment);
        } else {
            agendaFragment = new AgendaFragment();
            transaction.add(R.id.main_frame, agendaFragment, "agendaFragment");
        }
        transaction.commit();
        currentFragment = agendaFragment;
    }

    private void setToPersonnelFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (personnelFragment != null) {
            transaction.show(personnelFragment);
        } else {
            personnelFragment = new PersonnelFragment();
            transaction.add(R.id.main_frame, personnelFragment, "personnelFragment");
        }
        transaction.commit();
        currentFragment = personnelFragment;
    }

    private void setToProjectFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (projectFragment != null) {
            transaction.show(projectFragment);
        } else {
            projectFragment = new ProjectFragment();
            transaction.add(R.id.main_frame, projectFragment, "projectFragment");
        }
        transaction.commit();
        currentFragment = projectFragment;
    }

    /**
     * Null checks are needed because a fragment that has never been selected does not exist yet
     * and cannot be hidden.
     */
    private void hideAll(FragmentTransaction transaction) {
        if (agendaFragment != null) {
            transaction.hide(agendaFragment);
        }
        if (personnelFragment != null) {
            transaction.hide(personnelFragment);
        }
        if (projectFragment != null) {
            transaction.hide(projectFragment);
        }
    }

    /**
     * Resets all three tabs to title_color with their underline GONE, then highlights only the tab
     * numbered num. setHide(2), for example, gives twoTxt the titlebar_color and shows twoLine. A
     * value outside 1 to 3 leaves every tab unhighlighted.
     */
    private void setHide(int num) {
        oneTxt.setTextColor(getResources().getColor(R.color.title_color));
        twoTxt.setTextColor(getResources().getColor(R.color.title_color));
        threeTxt.setTextColor(getResources().getColor(R.color.title_color));
        oneLine.setBackgroundResource(R.color.title_color);
        twoLine.setBackgroundResource(R.color.title_color);
        threeLine.setBackgroundResource(R.color.title_color);
        oneLine.setVisibility(View.GONE);
        twoLine.setVisibility(View.GONE);
        threeLine.setVisibility(View.GONE);
        if (num == 1) {
            oneTxt.setTextColor(getResources().getColor(R.color.titlebar_color));
            oneLine.setBackgroundResource(R.color.titlebar_color);
            oneLine.setVisibility(View.VISIBLE);
        } else if (num == 2) {
            twoTxt.setTextColor(getResources().getColor(R.color.titlebar_color));
            twoLine.setBackgroundResource(R.color.titlebar_color);
            twoLine.setVisibility(View.VISIBLE);
        } else if (num == 3) {
            threeTxt.setTextColor(getResources().getColor(R.color.titlebar_color));
            threeLine.setBackgroundResource(R.color.titlebar_color);
            threeLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On the back key the activity finishes, and the event is still passed on to the superclass
     * afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // 关闭仍在显示的提示框，免得延时关闭落在已销毁的窗口上
        if (reDialog != null) {
            reDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * 请求网络
     */
    private void selectSortDetailClient() {
        // Sends the user id, the fixed value "1" and the id stored under PROJECTSORTID, which
        // falls back to an empty string when nothing is stored. The reply fills the header.
        HttpManager.getInstance()
                .selectSortDetail(AppUtil.getUserId(this),"1", (String) SharedPreferencesUtils.get(this,"PROJECTSORTID",""))
                .compose(this.<AgendaAllMode>bindRecycler())
                .subscribe(new BaseSubscriber<AgendaAllMode>(new HttpOnNextListener<AgendaAllMode>() {
                    @Override
                    public void onNext(AgendaAllMode agendaAllMode) {
                        // loadingFinished runs before the header is filled. The reply must carry a
                        // head, since getHead() is read directly for every value below.
                        loadingFinished();
                        name.setText(agendaAllMode.getHead().getGroupName());
                        goldNum.setText(agendaAllMode.getHead().getGold());
                        silverNum.setText(agendaAllMode.getHead().getSilver());
                        copperNum.setText(agendaAllMode.getHead().getBronze());
                        // The total count is shown after a fixed text prefix; the other counts are
                        // shown as received.
                        allNum.setText("总计"+agendaAllMode.getHead().getAllMedal());
                        // Only the exact status "0" gives the not-followed label. Any other value,
                        // null included, shows the followed label.
                        if ("0".equals(agendaAllMode.getHead().getAttentStatus())){
                            attention.setText("＋关注");
                        }else {
                            attention.setText("已关注");
                        }
                        // Universal Image Loader loads the head's image URL into the round title
                        // image.
                        ImageLoader.getInstance().displayImage(agendaAllMode.getHead().getImg(), titleImg);
                    }
                }, this));
    }

    /**
     * 针对项目分组关注
     */
    private void attentProjectSortClient() {
        // Uses the same stored PROJECTSORTID as the header request. The reply status, not the
        // label currently shown, decides the label afterwards.
        HttpManager.getInstance()
                .attentProjectSort(AppUtil.getUserId(this), (String) SharedPreferencesUtils.get(CompetitionDetailActivity.this,"PROJECTSORTID",""))
                .compose(this.<SubscribesMode>bindRecycler())
                .subscribe(new BaseSubscriber<SubscribesMode>(new HttpOnNextListener<SubscribesMode>() {
                    @Override
                    public void onNext(SubscribesMode subscribesMode) {
                        loadingFinished();
                        // A new dialog is made on every reply, and the field keeps only the latest
                        // one; onDestroy closes it if it is still showing.
                        reDialog=ReminderDialog.createDialog(CompetitionDetailActivity.this);
                        // As in the header, status "0" means not followed, and anything else, null
                        // included, means followed. The dialog title states which change happened.
                        if ("0".equals(subscribesMode.getStatus())){
                            attention.setText("＋关注");
                            reDialog.setTitile("成功取消关注!");
                        }else {
                            attention.setText("已关注");
                            reDialog.setTitile("关注成功!");
                        }
                        // A final local copy lets the Runnable capture this particular dialog. The
                        // delayed dismiss then closes it even if a later reply has put a new
                        // dialog in reDialog.
                        final ReminderDialog dialog = reDialog;
                        // The no-argument Handler posts to the looper of the thread running onNext
                        // and closes the dialog 1100 ms later.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (dialog!=null)
                                dialog.dismiss();
                            }
                        }, 1100);
                    }
                }, this));
    }
}
