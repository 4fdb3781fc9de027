/*
 * Shows a competition schedule as a list with a floating date header, and lets the user open a
 * game or toggle a reservation for it. initView builds an empty list and adapter, wires the scroll
 * and click listeners, then requests the schedule. The response is flattened into that shared list
 * and the adapter is refreshed. Item clicks pick a detail screen from each row's state, while the
 * reservation button sends a request whose reply rewrites that row's state and shows a dialog that
 * is dismissed after a delay.
 */
package com.selrotix.infoport.competition;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selrotix.core.base.HttpFragment;
import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.core.utils.SharedPreferencesUtils;
import com.selrotix.infoport.R;
import com.selrotix.infoport.competition.model.AgendaAllMode;
import com.selrotix.infoport.competition.model.AgendaMode;
import com.selrotix.infoport.home.model.SubscribesMode;
import com.selrotix.infoport.home.view.activity.GradeCollectDetailActivity;
import com.selrotix.infoport.home.view.activity.RealtimeDetailActivity;
import com.selrotix.infoport.home.view.adapter.AgendaAdapter;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.utils.AppUtil;
import com.selrotix.infoport.view.ReminderDialog;

import java.util.ArrayList;

public class AgendaFragment extends HttpFragment {

    @BindView(R.id.rv_sticky_example)
    RecyclerView rvStickyExample;
    @BindView(R.id.tv_sticky_header_view)
    TextView tvStickyHeaderView;
    @BindView(R.id.empty)
    ImageView empty;
    @BindView(R.id.main_fl)
    FrameLayout mainFl;
    /**
     * Built over agendaList, so every change to that list must be followed by a notify call.
     */
    private AgendaAdapter agendaAdapter;
    private ArrayList<AgendaMode> agendaList;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_agenda;
    }

    @Override
    protected void initView() {
        initStartData();
    }
    private void initStartData() {
        agendaList = new ArrayList<>();

        agendaAdapter = new AgendaAdapter(getActivity(), agendaList);


        rvStickyExample.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStickyExample.setAdapter(agendaAdapter);

        rvStickyExample.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Probes the row just under the top edge, at the header's horizontal centre; its
                // content description, when set, becomes the header's date text.
                View stickyInfoView = recyclerView.findChildViewUnder(
                        tvStickyHeaderView.getMeasuredWidth() / 2, 5);
                if (stickyInfoView != null && stickyInfoView.getContentDescription() != null) {
                    tvStickyHeaderView.setText(String.valueOf(stickyInfoView.getContentDescription()));
                }

                // Probes the row lying right below the header's bottom edge to decide whether the
                // header must be pushed up.
                View transInfoView = recyclerView.findChildViewUnder(
                        tvStickyHeaderView.getMeasuredWidth() / 2, tvStickyHeaderView.getMeasuredHeight() + 1);
                if (transInfoView != null && transInfoView.getTag() != null) {
                    // The tag's text before the first hyphen holds the status number; a tag
                    // without a number there makes parseInt throw.
                    int transViewStatus = Integer.parseInt(transInfoView.getTag().toString().split("\\-")[0]);
                    // Example: with a header 40 px tall and the next sticky row's top at 25, this
                    // gives -15, lifting the header by 15 px as that row slides in underneath.
                    int dealtY = transInfoView.getTop() - tvStickyHeaderView.getMeasuredHeight();

                    // tag status 2: item carries a sticky header, 3: item without one
                    if (transViewStatus == AgendaAdapter.HAS_STICKY_VIEW) {
                        if (transInfoView.getTop() > 0) {
                            tvStickyHeaderView.setTranslationY(dealtY);
                        } else {
                            // Once the row reaches the top, the header snaps back and the first
                            // probe swaps in the new date.
                            tvStickyHeaderView.setTranslationY(0);
                        }
                    } else if (transViewStatus == AgendaAdapter.NONE_STICKY_VIEW) {
                        tvStickyHeaderView.setTranslationY(0);
                    }
                }
            }
        });
        agendaAdapter.setOnItemClickListener(new AgendaAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                Intent intent ;
                // State values 0, 1 and 2 open the real-time screen; any other value, including
                // null, opens the grade screen. Row states come from the appointment status and
                // are overwritten by myAppointClient.
                if("0".equals(agendaList.get(position).getState())
                        ||"1".equals(agendaList.get(position).getState())
                        ||"2".equals(agendaList.get(position).getState())) {
                    intent = new Intent(getActivity(), RealtimeDetailActivity.class);
                }else
                {
                    intent = new Intent(getActivity(), GradeCollectDetailActivity.class);
                }
                // The game id travels under the extra key "id" to the target activity.
                intent.putExtra("id",agendaList.get(position).getId());
                startActivity(intent);
            }
        });
        agendaAdapter.setSubscribeClick(new AgendaAdapter.SubscribeListener() {
            @Override
            public void SubClick(int position) {
                // Taps that AppUtil.isFastDoubleClick(1000) flags as repeats are ignored, so one
                // tap sends one reservation request.
                if (!AppUtil.isFastDoubleClick(1000)) {
                    myAppointClient(agendaList.get(position).getId(),position);
                }
            }
        });

        selectSortDetailClient();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super has produced the root view fills the @BindView fields; the unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // 关闭仍在显示的提示框，免得延时关闭落在已销毁的窗口上
        if (reDialog != null) {
            reDialog.dismiss();
        }
        super.onDestroyView();
        // Unbinding nulls the view fields; calling it a second time throws.
        unbinder.unbind();
    }
    /*
     *查看赛程
     */
    private void selectSortDetailClient() {
        // Asks for the schedule with the user id, a fixed "1" and the project sort id saved under
        // PROJECTSORTID, which defaults to empty.
        HttpManager.getInstance().selectSortDetail(AppUtil.getUserId(getActivity()),"1",(String)SharedPreferencesUtils.get(getActivity(),"PROJECTSORTID","")).compose(this.<AgendaAllMode>bindRecycler())
                .subscribe(new BaseSubscriber<AgendaAllMode>(new HttpOnNextListener<AgendaAllMode>() {
                    @Override
                    public void onNext(AgendaAllMode agendaAllMode) {
                        loadingFinished();
                        // Flattens the day groups: each game in each group becomes one row, and
                        // every row of a group carries the same sticky label.
                        int j =  agendaAllMode.getGameListOne().size();
                        for(int i=0;i<j;i++)
                        {
                            int y = agendaAllMode.getGameListOne().get(i).getGameList().size();
                            for(int x=0;x<y;x++)
                            {
                                AgendaMode agendaMode = new AgendaMode();
                                // gameDate must contain a space: the part before it goes through
                                // AppUtil.subDatetxt and the part after is appended unchanged;
                                // without a space, split(...)[1] throws.
                                agendaMode.setSticky(AppUtil.subDatetxt(agendaAllMode.getGameListOne().get(i).getGameDate().split("\\ ")[0])+" "+agendaAllMode.getGameListOne().get(i).getGameDate().split("\\ ")[1]);
                                agendaMode.setId(agendaAllMode.getGameListOne().get(i).getGameList().get(x).getGameManageId());
                                agendaMode.setTitle(agendaAllMode.getGameListOne().get(i).getGameList().get(x).getContent());
                                agendaMode.setTime(AppUtil.subTime(agendaAllMode.getGameListOne().get(i).getGameList().get(x).getStartDate()));
                                agendaMode.setAddress(agendaAllMode.getGameListOne().get(i).getGameList().get(x).getVenueName());
                                agendaMode.setState(agendaAllMode.getGameListOne().get(i).getGameList().get(x).getAppointStatus());
                                // Rows are appended to the current list without clearing it first.
                                agendaList.add(agendaMode);
                            }

                        }

                        // An empty result hides the list frame and shows the empty image;
                        // otherwise the reverse.
                        if (agendaList.size() == 0) {
                            mainFl.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                            mainFl.setVisibility(View.VISIBLE);
                        }
                        agendaAdapter.notifyDataSetChanged();
                    }
                }, this));

    }
    /**
     * Most recent reminder dialog, kept so onDestroyView can dismiss it.
     */
    private ReminderDialog reDialog;
    /*
    *预约client
    */
    private void myAppointClient(String id,final int position) {
        // position is final so the response callback can update the same row that was tapped.
        HttpManager.getInstance().myAppoint(id, AppUtil.getUserId(getActivity())).compose(this.<SubscribesMode>bindRecycler())
                .subscribe(new BaseSubscriber<SubscribesMode>(new HttpOnNextListener<SubscribesMode>() {
                    @Override
                    public void onNext(SubscribesMode subscribesMode) {
                        loadingFinished();
                        // Storing the returned status also changes which detail screen a later
                        // click on this row opens.
                        agendaList.get(position).setState(subscribesMode.getStatus());
                        reDialog = ReminderDialog.createDialog(getActivity());
                        // Status "0" is reported as a cancelled reservation; anything else is
                        // reported as a successful one.
                        if("0".equals(subscribesMode.getStatus())) {
                            reDialog.setTitile("成功取消预约!");
                        }else
                        {
                            reDialog.setTitile("预约成功!");
                        }
                        // Captured locally so the delayed dismiss closes this dialog, even if a
                        // later reply replaces reDialog before 1100 ms pass.
                        final ReminderDialog dialog = reDialog;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(dialog!=null) {
                                    dialog.dismiss();
                                }
                            }
                        }, 1100);
                        agendaAdapter.notifyDataSetChanged();
                    }
                }, this));
    }
}
