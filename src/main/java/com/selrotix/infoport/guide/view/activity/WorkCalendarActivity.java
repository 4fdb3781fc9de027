/*
 * Lists work calendar entries under a sticky header that follows the scroll position. initView
 * sets up the toolbar and calls initRecyclerView. That method wires the list, adapter, scroll
 * listener and click handler, then starts the request. The request's onNext flattens day groups
 * into workCalendarList, which the adapter and the click handler both read, and switches between
 * the list and an empty image.
 */
package com.selrotix.infoport.guide.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.guide.model.WorkCalendarModel;
import com.selrotix.infoport.guide.model.WorkCalendarResultModel;
import com.selrotix.infoport.guide.view.adapter.WorkCalendarAdapter;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.utils.AppUtil;

import java.util.ArrayList;

public class WorkCalendarActivity extends HttpToolBarActivity {

    @BindView(R.id.rv_sticky_example)
    RecyclerView rvStickyExample;
    @BindView(R.id.tv_sticky_header_view)
    TextView tvStickyHeaderView;
    @BindView(R.id.main_fl)
    FrameLayout mainFl;
    @BindView(R.id.empty)
    ImageView empty;
    private WorkCalendarAdapter workCalendarAdapter;
    private ArrayList<WorkCalendarModel> workCalendarList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_canlendar;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setToolBarTitle("工作日历");
        initRecyclerView();
    }

    private void initRecyclerView() {
        // This list is passed to the adapter and later filled by onNext. The click handler indexes
        // it by adapter position, so its order must match the rows.
        workCalendarList = new ArrayList<>();
        workCalendarAdapter = new WorkCalendarAdapter(this, workCalendarList);
        rvStickyExample.setLayoutManager(new LinearLayoutManager(this));
        rvStickyExample.setAdapter(workCalendarAdapter);
        rvStickyExample.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Looks at the row 5 pixels below the top, halfway across the header's width. A
                // non-null content description on that row becomes the header text.
                View underView = recyclerView.findChildViewUnder((tvStickyHeaderView.getMeasuredWidth()) / 2, 5);
                if (underView != null && underView.getContentDescription() != null) {
                    tvStickyHeaderView.setText(String.valueOf(underView.getContentDescription()));
                }
                // Checks the row just below the header's bottom edge, one pixel past its height,
                // to see whether a new section is about to push the header.
                View transInfoView = recyclerView.findChildViewUnder(tvStickyHeaderView.getMeasuredWidth()/2, tvStickyHeaderView.getMeasuredHeight()+1);
                if (null != transInfoView && transInfoView.getTag() != null) {
                    // The tag must be a string whose part before the first "-" is an integer
                    // status. Otherwise parseInt throws.
                    int transViewStatus = Integer.parseInt(transInfoView.getTag().toString().split("\\-")[0]);
                    // With a header 60 px tall and the next sticky row's top at 40, dealtY is -20.
                    // The header shifts up 20 px, so the incoming section appears to push it. Once
                    // that top is 0 or less, the header snaps back to 0.
                    int dealtY = transInfoView.getTop() - tvStickyHeaderView.getMeasuredHeight();
                    if (transViewStatus == WorkCalendarAdapter.HAS_STICKY_VIEW) {
                        if (transInfoView.getTop() > 0) {
                            tvStickyHeaderView.setTranslationY(dealtY);
                        } else {
                            tvStickyHeaderView.setTranslationY(0);
                        }
                    } else if (transViewStatus == WorkCalendarAdapter.NONE_STICKY_VIEW) {
                        tvStickyHeaderView.setTranslationY(0);
                    }
                }
            }
        });
        workCalendarAdapter.setOnItemClickListener(new WorkCalendarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail screen and passes that entry's content and id as extras.
                Intent intent = new Intent(WorkCalendarActivity.this, WorkCalendarDetailActivity.class);
                intent.putExtra("content", workCalendarList.get(position).getContent());
                intent.putExtra("id", workCalendarList.get(position).getId());
                WorkCalendarActivity.this.startActivity(intent);
            }
        });
        //网络请求数据
        workCalendarClient();
    }

    /**
     * 工作日历
     */
    private void workCalendarClient() {
        HttpManager.getInstance().workCalendar()
                .compose(bindRecycler())
                //订阅
                .subscribe(new BaseSubscriber<WorkCalendarResultModel>(new HttpOnNextListener<WorkCalendarResultModel>() {
                    @Override
                    public void onNext(WorkCalendarResultModel workCalendarResultModel) {
                        // Called first, so loading ends even when the result holds no entries.
                        loadingFinished();
                        for (int i = 0; i < workCalendarResultModel.getResultLists().size(); i++) {
                            for (int j = 0; j < workCalendarResultModel.getResultLists().get(i).getResultList().size(); j++) {
                                WorkCalendarModel model = new WorkCalendarModel();
                                // goDate must hold a date and a time separated by a space. The
                                // date part is reformatted by AppUtil.subDatetxt and then rejoined
                                // with the time. Every entry in the same day group gets the same
                                // date.
                                model.setDate(AppUtil.subDatetxt(workCalendarResultModel.getResultLists().get(i).getGoDate().split("\\ ")[0]) + " " + workCalendarResultModel.getResultLists().get(i).getGoDate().split("\\ ")[1]);
                                model.setId(workCalendarResultModel.getResultLists().get(i).getResultList().get(j).getGroupWorkId());
                                model.setContent(workCalendarResultModel.getResultLists().get(i).getResultList().get(j).getContent());
                                model.setRegimental(workCalendarResultModel.getResultLists().get(i).getResultList().get(j).getGroupName());
                                model.setLeader(workCalendarResultModel.getResultLists().get(i).getResultList().get(j).getLeaderName());
                                model.setLiaison(workCalendarResultModel.getResultLists().get(i).getResultList().get(j).getContactName());
                                workCalendarList.add(model);
                            }
                        }
                        // With no entries, the list frame is hidden and the empty image shown.
                        // Otherwise the list is shown. Either way the adapter is then told to
                        // redraw.
                        if (workCalendarList.size() == 0){
                            mainFl.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                        }else {
                            empty.setVisibility(View.GONE);
                            mainFl.setVisibility(View.VISIBLE);
                        }
                        workCalendarAdapter.notifyDataSetChanged();
                    }
                }, WorkCalendarActivity.this));
    }
}
