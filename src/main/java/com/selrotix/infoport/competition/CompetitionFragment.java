/*
 * Shows two tabs: a three-column grid of the user's followed project categories, and a schedule
 * list for those categories with a sticky date header. Both lists are refilled from network
 * queries on every onResume. sportList and agendaList are the same objects the adapters display,
 * so each response clears and refills them in place and then notifies the adapter. Item clicks
 * open detail screens. The follow and appointment buttons send a request whose response updates
 * the tapped item, shows a reminder dialog that closes after 1100 ms, and redraws the list.
 * onClick switches the tab styling and visibility, and a schedule refresh runs it again while the
 * second tab is showing.
 */
package com.selrotix.infoport.competition;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.core.utils.SharedPreferencesUtils;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarFragment;
import com.selrotix.infoport.competition.model.AgendaMode;
import com.selrotix.infoport.competition.model.ComAgendaMode;
import com.selrotix.infoport.competition.view.activity.CompetitionDetailActivity;
import com.selrotix.infoport.competition.view.adapter.CompetitionListAdapter;
import com.selrotix.infoport.home.model.SubscribesMode;
import com.selrotix.infoport.home.view.activity.GradeCollectDetailActivity;
import com.selrotix.infoport.home.view.activity.RealtimeDetailActivity;
import com.selrotix.infoport.home.view.adapter.AgendaAdapter;
import com.selrotix.infoport.home.view.adapter.ComAgendaAdapter;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.utils.AppUtil;
import com.selrotix.infoport.view.ReminderDialog;
import com.selrotix.infoport.vip.model.MyAttentionModel;

import java.util.ArrayList;

/**
 * Description :比赛Fragment
 */

public class CompetitionFragment extends HttpToolBarFragment {
    /**
     * These fields are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbinder.unbind in onDestroyView.
     */
    @BindView(R.id.competition_recycle)
    RecyclerView competitionRecycle;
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
    @BindView(R.id.agenda_recycle)
    RecyclerView agendaRecycle;
    @BindView(R.id.tv_sticky_header_view)
    TextView tvStickyHeaderView;
    @BindView(R.id.agenda_fv)
    FrameLayout agendaFv;
    @BindView(R.id.empty)
    ImageView empty;
    Unbinder unbinder;
    private Animation alphaAnimation;
    private Animation outAnimation;
    /**
     * The adapter holds this exact instance, so it must be changed in place; assigning a new list
     * would leave the grid showing the old one.
     */
    private ArrayList<MyAttentionModel.ListBean> sportList;//项目集合
    private CompetitionListAdapter competitionListAdapter;
    /**
     * Like sportList, this list is shared with agendaAdapter. Its size also decides whether the
     * schedule tab shows the list or the empty image.
     */
    private ArrayList<AgendaMode> agendaList;
    private ComAgendaAdapter agendaAdapter;
    /**
     * Holds the most recent reminder dialog; every follow or appointment response replaces it.
     */
    private ReminderDialog reDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition;
    }

    @Override
    protected void initView() {
        setToolBarTitle("参赛项目");
        initStartData();
    }

    private void initStartData() {

        sportList = new ArrayList<>();
        competitionListAdapter = new CompetitionListAdapter(sportList, getActivity());
        // Three categories per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        competitionRecycle.setLayoutManager(gridLayoutManager);
        competitionRecycle.setAdapter(competitionListAdapter);
        competitionListAdapter.setOnItemClickListener(new CompetitionListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The chosen category id is passed through shared preferences under
                // "PROJECTSORTID", not as an intent extra, so the detail screen starts with no
                // extras.
                SharedPreferencesUtils.put(getActivity(),"PROJECTSORTID",sportList.get(position).getId());
                Intent intent = new Intent(getActivity(), CompetitionDetailActivity.class);
                startActivity(intent);
            }
        });
        competitionListAdapter.setAttentionClick(new CompetitionListAdapter.AttentionListener() {
            @Override
            public void AttClick(int position) {
                // Taps for which AppUtil.isFastDoubleClick(1000) returns true are dropped and send
                // no request.
                if (!AppUtil.isFastDoubleClick(1000)) {
                    attentProjectSortClient(sportList.get(position).getId(), position);
                }
            }
        });

        agendaList = new ArrayList<>();
        agendaAdapter = new ComAgendaAdapter(getActivity(), agendaList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        agendaRecycle.setLayoutManager(linearLayoutManager);
        agendaRecycle.setAdapter(agendaAdapter);
        agendaRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Probes the row under the header's horizontal middle, 5 px below the list top.
                // That row's content description, when it has one, becomes the header text.
                View stickyInfoView = recyclerView.findChildViewUnder(
                        tvStickyHeaderView.getMeasuredWidth() / 2, 5);
                if (stickyInfoView != null && stickyInfoView.getContentDescription() != null) {
                    tvStickyHeaderView.setText(String.valueOf(stickyInfoView.getContentDescription()));
                }
                // A second probe one pixel below the header's bottom edge finds the row that may
                // push the header up.
                View transInfoView = recyclerView.findChildViewUnder(
                        tvStickyHeaderView.getMeasuredWidth() / 2, tvStickyHeaderView.getMeasuredHeight() + 1);
                if (transInfoView != null && transInfoView.getTag() != null) {
                    // the tag's leading number is the item's sticky status
                    int transViewStatus = Integer.parseInt(transInfoView.getTag().toString().split("\\-")[0]);
                    // Example: header 40 px tall, probed row's top at 30 → dealtY = 30 − 40 = −10,
                    // so the header is drawn 10 px higher and looks pushed by the next date
                    // section. Once that row's top reaches 0 or less, the header returns to 0.
                    int dealtY = transInfoView.getTop() - tvStickyHeaderView.getMeasuredHeight();
                    if (transViewStatus == AgendaAdapter.HAS_STICKY_VIEW) {
                        if (transInfoView.getTop() > 0) {
                            tvStickyHeaderView.setTranslationY(dealtY);
                        } else {
                            tvStickyHeaderView.setTranslationY(0);
                        }
                    } else if (transViewStatus == AgendaAdapter.NONE_STICKY_VIEW) {
                        tvStickyHeaderView.setTranslationY(0);
                    }
                }
            }
        });
        agendaAdapter.setOnItemClickListener(new ComAgendaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent;
                // States "0", "1" and "2" open the realtime screen. Any other value, including
                // null (which "0".equals treats as unequal), opens the grade collection screen.
                if ("0".equals(agendaList.get(position).getState()) || "1".equals(agendaList.get(position).getState()) || "2".equals(agendaList.get(position).getState())) {
                    intent = new Intent(getActivity(), RealtimeDetailActivity.class);
                } else {
                    intent = new Intent(getActivity(), GradeCollectDetailActivity.class);
                }
                // Unlike the category grid, the schedule passes the game id as the "id" extra.
                intent.putExtra("id", agendaList.get(position).getId());
                startActivity(intent);
            }
        });
        agendaAdapter.setSubscribeClick(new ComAgendaAdapter.SubscribeListener() {
            @Override
            public void SubClick(int position) {
                if (!AppUtil.isFastDoubleClick(1000)) {
                    // Uses the same 1000 ms double-click guard as the follow button.
                    myAppointClient(agendaList.get(position).getId(), position);
                }
            }
        });
    }


    @OnClick({R.id.one_lv, R.id.two_lv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.one_lv:
                // Tab one always shows the grid and hides both the schedule frame and the empty
                // image, whatever the list contents.
                setHide(1);
                competitionRecycle.setVisibility(View.VISIBLE);
                agendaFv.setVisibility(View.GONE);
                empty.setVisibility(View.GONE);
                break;
            case R.id.two_lv:
                setHide(2);
                competitionRecycle.setVisibility(View.GONE);
                // The empty image is chosen from agendaList when the tab is tapped, and again by
                // each schedule refresh while this tab is open.
                if (agendaList.size() != 0) {
                    agendaFv.setVisibility(View.VISIBLE);
                    empty.setVisibility(View.GONE);
                } else {
                    agendaFv.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Resets both tabs to title_color with hidden underlines, then highlights only tab num. Any
     * value other than 1 or 2 leaves both tabs plain.
     */
    private void setHide(int num) {
        oneTxt.setTextColor(getResources().getColor(R.color.title_color));
        twoTxt.setTextColor(getResources().getColor(R.color.title_color));
        oneLine.setBackgroundResource(R.color.title_color);
        twoLine.setBackgroundResource(R.color.title_color);
        oneLine.setVisibility(View.GONE);
        twoLine.setVisibility(View.GONE);
        if (num == 1) {
            oneTxt.setTextColor(getResources().getColor(R.color.titlebar_color));
            oneLine.setBackgroundResource(R.color.titlebar_color);
            oneLine.setVisibility(View.VISIBLE);
        } else if (num == 2) {
            twoTxt.setTextColor(getResources().getColor(R.color.titlebar_color));
            twoLine.setBackgroundResource(R.color.titlebar_color);
            twoLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned unbinder is stored so onDestroyView can release the bindings made here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // 关闭仍在显示的提示框，免得延时关闭落在已销毁的窗口上
        if (reDialog != null) {
            reDialog.dismiss();
        }
        super.onDestroyView();
        // Runs after super.onDestroyView; from then on the bound view fields are null.
        unbinder.unbind();
    }

    /**
     * 查询用户关注的项目分类列表
     */
    private void selectProjectSortClient() {
        // Requests the followed categories for the current user id. compose and BaseSubscriber
        // come from the base classes, which receive this fragment.
        HttpManager.getInstance().selectProjectSort(AppUtil.getUserId(getActivity()))
                .compose(this.<MyAttentionModel>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<MyAttentionModel>() {
                    @Override
                    public void onNext(MyAttentionModel myAttentionModel) {
                        loadingFinished();
                        if (sportList.size() != 0) {
                            sportList.clear();
                        }
                        // Replaces the contents in place, then sets every item's unfold flag to
                        // "0" before the grid is redrawn.
                        sportList.addAll(myAttentionModel.getList());
                        int j = sportList.size();
                        for (int i = 0; i < j; i++) {
                            sportList.get(i).setUnfold("0");
                        }
                        competitionListAdapter.notifyDataSetChanged();
                    }
                }, this));
    }

    /**
     * 关注项目分类
     */

    private void attentProjectSortClient(String id, final int position) {
        // 记下所点的项：onResume 刷新列表后，回应仍作用于这一项，而不是按旧位置取行
        final MyAttentionModel.ListBean item = sportList.get(position);
        // Sends the follow request for the tapped category id with the current user id.
        HttpManager.getInstance().attentProjectSort(AppUtil.getUserId(getActivity()), id)
                .compose(this.<SubscribesMode>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<SubscribesMode>() {
                    @Override
                    public void onNext(SubscribesMode subscribesMode) {
                        loadingFinished();
                        // A new dialog is created for each response. Its title depends on the
                        // returned status: "0" gives the cancel text, and any other value gives
                        // the success text.
                        reDialog = ReminderDialog.createDialog(getActivity());
                        // The returned status is written to the captured item, so the redraw below
                        // shows the new follow state.
                        item.setAttentStatus(subscribesMode.getStatus());
                        if ("0".equals(subscribesMode.getStatus())) {
                            reDialog.setTitile("成功取消关注!");
                        } else {
                            reDialog.setTitile("关注成功!");
                        }
                        // Each runnable closes its own dialog after 1100 ms, even if a later
                        // response has replaced the field meanwhile.
                        final ReminderDialog dialog = reDialog;
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }

                        }, 1100);
                        competitionListAdapter.notifyDataSetChanged();
                    }
                }, this));
    }

    /**
     * 查询用户关注的项目分类的日程
     */
    private void selectGameTimeClient() {
        // Requests the schedule of the followed categories. The response is nested: date groups,
        // each holding a list of games.
        HttpManager.getInstance().selectGameTime(AppUtil.getUserId(getActivity()))
                .compose(this.<ComAgendaMode>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<ComAgendaMode>() {
                    @Override
                    public void onNext(ComAgendaMode comAgendaMode) {
                        loadingFinished();
                        if (agendaList.size() != 0) {
                            agendaList.clear();
                        }
                        // Flattens the groups into one row per game. Example: two dates holding 3
                        // and 1 games give 4 rows, and the first three share the first date's
                        // sticky text.
                        int j = comAgendaMode.getGameLists().size();
                        for (int i = 0; i < j; i++) {
                            int y = comAgendaMode.getGameLists().get(i).getGameList().size();
                            for (int x = 0; x < y; x++) {
                                AgendaMode am = new AgendaMode();
                                // gameDate is split on spaces. The first part goes through
                                // AppUtil.subDatetxt, and the second is appended after one space.
                                // A date with no space throws ArrayIndexOutOfBoundsException at
                                // [1].
                                am.setSticky(AppUtil.subDatetxt(comAgendaMode.getGameLists().get(i).getGameDate().split("\\ ")[0]) + " " + comAgendaMode.getGameLists().get(i).getGameDate().split("\\ ")[1]);
                                am.setId(comAgendaMode.getGameLists().get(i).getGameList().get(x).getGameManageId());
                                am.setTitle(comAgendaMode.getGameLists().get(i).getGameList().get(x).getContent());
                                am.setTime(AppUtil.subTime(comAgendaMode.getGameLists().get(i).getGameList().get(x).getStartDate()));
                                am.setAddress(comAgendaMode.getGameLists().get(i).getGameList().get(x).getVenueName());
                                // appointStatus becomes the row state, which the item click uses
                                // to choose between the realtime and grade collection screens.
                                am.setState(comAgendaMode.getGameLists().get(i).getGameList().get(x).getAppointStatus());
                                agendaList.add(am);
                            }
                        }
                        agendaAdapter.notifyDataSetChanged();
                        // 赛程页开着时，按刷新后的列表重新决定显示列表还是空图
                        if (twoLine.getVisibility() == View.VISIBLE) {
                            onClick(twoLv);
                        }
                    }
                }, this));

    }

    /**
     * 日程预约
     */

    private void myAppointClient(String id, final int position) {
        final AgendaMode item = agendaList.get(position);
        // The item is captured before the request, as in attentProjectSortClient, so the response
        // updates the row that was tapped.
        HttpManager.getInstance().myAppoint(id, AppUtil.getUserId(getActivity()))
                .compose(this.<SubscribesMode>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<SubscribesMode>() {
                    @Override
                    public void onNext(SubscribesMode subscribesMode) {
                        loadingFinished();
                        // Updating the state here also changes which detail screen a later tap on
                        // this row opens.
                        item.setState(subscribesMode.getStatus());
                        reDialog = ReminderDialog.createDialog(getActivity());
                        if ("0".equals(subscribesMode.getStatus())) {
                            reDialog.setTitile("成功取消预约!");
                        } else {
                            reDialog.setTitile("预约成功!");
                        }
                        // Each response's dialog is closed by its own delayed task after 1100 ms.
                        final ReminderDialog dialog = reDialog;
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }

                        }, 1100);
                        // Redraws the schedule so the row shows its new appointment state.
                        agendaAdapter.notifyDataSetChanged();
                    }

                }, this));

    }

    @Override
    public void onResume() {
        // Both queries are sent again on every resume, so both lists reload after returning from a
        // detail screen.
        super.onResume();
        //获取关注的项目分类
        selectProjectSortClient();
        //获取关注的项目分类的日程
        selectGameTimeClient();
    }
}
