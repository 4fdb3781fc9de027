/*
 * Shows the details of one competition project, taking its title from the "name" extra and its id
 * from the "id" extra of the launching intent. initView wires the toolbar back button, attaches
 * empty player and opponent lists to their recycler views, then requests the details by id. When
 * the response arrives, onNext fills the coach, grade, probability and analysis text and appends
 * the people and groups to the lists the adapters already hold. Tapping either section header
 * toggles whether that list is shown.
 */
package com.selrotix.infoport.competition.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.competition.model.ProjectPersonMode;
import com.selrotix.infoport.competition.view.adapter.ProjectOpponentAdapter;
import com.selrotix.infoport.competition.view.adapter.ProjectPlayerAdapter;
import com.selrotix.infoport.http.HttpManager;

import java.util.ArrayList;

/**
 * 文件描述：参赛项目详情
 */

public class ProjectDetailActivity extends HttpToolBarActivity {

    @BindView(R.id.coach_txt)
    TextView coachTxt;//教练
    @BindView(R.id.grade_txt)
    TextView gradeTxt;//学生评级
    @BindView(R.id.probability_txt)
    TextView probabilityTxt;//冠军概率
    @BindView(R.id.player_unfold_txt)
    TextView playerUnfoldTxt;//展开字
    @BindView(R.id.player_unfold)
    ImageView playerUnfold;//展开收起图片
    @BindView(R.id.player_lv)
    RelativeLayout playerLv;
    @BindView(R.id.player_recyclerView)
    RecyclerView playerRecyclerView;
    @BindView(R.id.opponent_unfold_txt)
    TextView opponentUnfoldTxt;//展开字
    @BindView(R.id.opponent_unfold)
    ImageView opponentUnfold;//展开收起图片
    @BindView(R.id.opponent_lv)
    RelativeLayout opponentLv;
    @BindView(R.id.opponent_recyclerView)
    RecyclerView opponentRecyclerView;
    @BindView(R.id.analyze_txt)
    TextView analyzeTxt;//综合分析
    @BindView(R.id.player_recyclerView_lv)
    LinearLayout playerRecyclerViewLv;
    @BindView(R.id.oppo_recyclerView_lv)
    LinearLayout oppoRecyclerViewLv;

    /**
     * Each adapter is given the list object below at creation, so later changes must go into those
     * same list instances to appear on screen.
     */
    private ProjectPlayerAdapter mPlayerAdapter;
    private ProjectOpponentAdapter mOpponentAdapter;
    private ArrayList<ProjectPersonMode.ProjectGroupListBean> projectOpponentList;
    private ArrayList<ProjectPersonMode.PersonListBean> projectPersonList;

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound above, or binding fails.
        return R.layout.activity_project_detail;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the intent has no "name" extra, the title is set from null.
        setToolBarTitle(getIntent().getStringExtra("name"));
        initStartData();
    }

    private void initStartData() {
        // Lists start empty and are attached before the request, so the screen draws empty
        // sections until onNext fills them.
        projectPersonList = new ArrayList<ProjectPersonMode.PersonListBean>();
        mPlayerAdapter = new ProjectPlayerAdapter(projectPersonList, this);
        playerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        playerRecyclerView.setAdapter(mPlayerAdapter);
        projectOpponentList = new ArrayList<ProjectPersonMode.ProjectGroupListBean>();
        mOpponentAdapter = new ProjectOpponentAdapter(projectOpponentList, this);
        opponentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        opponentRecyclerView.setAdapter(mOpponentAdapter);
        // The opponent item listener is registered but does nothing, so tapping a row has no
        // effect.
        mOpponentAdapter.setOnItemClickListener(new ProjectOpponentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        // Called only after both adapters are attached, because onNext writes into their lists.
        selectProjectKeyDetailClient();
    }

    /**
     * True means the section is expanded. Both start true, so the first tap collapses: hides the
     * list, shows the fold icon and the text 展开; the next tap reverses it and sets the flag back
     * to true.
     */
    private boolean playerClick = true;
    private boolean opponentClick = true;

    /**
     * Receives taps from both header rows; the view id decides which section to toggle, and the
     * two sections keep separate flags.
     */
    @OnClick({R.id.player_lv, R.id.opponent_lv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.player_lv:
                if (playerClick) {
                    playerRecyclerViewLv.setVisibility(View.GONE);
                    playerUnfold.setImageResource(R.mipmap.icon_fold);
                    playerUnfoldTxt.setText("展开");
                    playerClick = false;
                } else {
                    playerRecyclerViewLv.setVisibility(View.VISIBLE);
                    playerUnfold.setImageResource(R.mipmap.icon_unfold);
                    playerUnfoldTxt.setText("收起");
                    playerClick = true;
                }
                break;
            case R.id.opponent_lv:
                if (opponentClick) {
                    oppoRecyclerViewLv.setVisibility(View.GONE);
                    opponentUnfold.setImageResource(R.mipmap.icon_fold);
                    opponentUnfoldTxt.setText("展开");
                    opponentClick = false;
                } else {
                    oppoRecyclerViewLv.setVisibility(View.VISIBLE);
                    opponentUnfold.setImageResource(R.mipmap.icon_unfold);
                    opponentUnfoldTxt.setText("收起");
                    opponentClick = true;
                }
                break;
        }
    }


    /**
     * 赛事详情
     */
    private void selectProjectKeyDetailClient() {
        // The id comes from the intent extra "id"; the response is delivered to the listener
        // through BaseSubscriber, which also receives this activity.
        HttpManager.getInstance().selectProjectKeyDetail(getIntent().getStringExtra("id"))
                .compose(this.<ProjectPersonMode>bindRecycler())
                .subscribe(new BaseSubscriber<ProjectPersonMode>(new HttpOnNextListener<ProjectPersonMode>() {
                    @Override
                    public void onNext(ProjectPersonMode projectPersonMode) {
                        // Marks loading as done before the fields are filled.
                        loadingFinished();
                        String rank = projectPersonMode.getRank();
                        // Ranks "0" to "3" map to grades A to D, e.g. "2" shows C; any other
                        // value, or null, leaves gradeTxt unchanged. Calling equals on the literal
                        // keeps a null rank from throwing.
                        if ("0".equals(rank)) {
                            gradeTxt.setText("A");
                        } else if ("1".equals(rank)) {
                            gradeTxt.setText("B");
                        } else if ("2".equals(rank)) {
                            gradeTxt.setText("C");
                        } else if ("3".equals(rank)) {
                            gradeTxt.setText("D");
                        }
                        coachTxt.setText(projectPersonMode.getCoach());
                        probabilityTxt.setText(projectPersonMode.getChampionProb());
                        analyzeTxt.setText(projectPersonMode.getStrengthAnalyze());
                        // addAll appends to the current contents, so a second response would add
                        // to the entries already listed; notifyDataSetChanged then redraws the
                        // whole list.
                        projectPersonList.addAll(projectPersonMode.getPersonList());
                        mPlayerAdapter.notifyDataSetChanged();
                        projectOpponentList.addAll(projectPersonMode.getProjectGroupList());
                        mOpponentAdapter.notifyDataSetChanged();
                    }
                }, this));
    }
}
