/*
 * Shows one work-schedule entry. The screen takes its title from the intent extra "content",
 * fetches the entry through HttpManager using the intent extra "id", and writes the returned
 * group-work fields into the bound text views. initView drives everything: it wires the toolbar
 * back button to finish() and then issues the request.
 */
package com.selrotix.infoport.guide.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.guide.model.WorkCalendarDetailModel;
import com.selrotix.infoport.http.HttpManager;

/**
 * 工作安排详情
 */

public class WorkCalendarDetailActivity extends HttpToolBarActivity {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.flight)
    TextView flight;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.leader)
    TextView leader;
    @BindView(R.id.regimental)
    TextView regimental;
    @BindView(R.id.liaison)
    TextView liaison;
    @BindView(R.id.remark)
    TextView remark;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_canlendar_detail;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getStringExtra yields null when the "content" extra is absent, so the title string is
        // null in that case.
        setToolBarTitle(getIntent().getStringExtra("content"));

        // The views must already be bound before this call, because onNext writes to them directly
        // when the response arrives.
        workCalendarByIdClient();

    }

    /**
     * 工作安排详情
     */
    private void workCalendarByIdClient() {
        // A null id extra is passed to workCalendarById unchanged. The response stream goes
        // through the base class's bindRecycler() transformer before subscribing, and
        // BaseSubscriber receives both the listener and this activity.
        HttpManager.getInstance().workCalendarById(getIntent().getStringExtra("id"))
                .compose(this.<WorkCalendarDetailModel>bindRecycler())
                .subscribe(new BaseSubscriber<WorkCalendarDetailModel>(new HttpOnNextListener<WorkCalendarDetailModel>() {
                    @Override
                    public void onNext(WorkCalendarDetailModel workCalendarDetailModel) {
                        // loadingFinished() runs before any field is filled. Every value is read
                        // through getGroupWork(), so a response without a group-work object fails
                        // at the first setText.
                        loadingFinished();
                        flight.setText(workCalendarDetailModel.getGroupWork().getFlight());
                        // The time view shows the go time, then two spaces, then the go date.
                        time.setText(workCalendarDetailModel.getGroupWork().getGoTime() +"  "+ workCalendarDetailModel.getGroupWork().getGoDate());
                        leader.setText(workCalendarDetailModel.getGroupWork().getLeaderName());
                        regimental.setText(workCalendarDetailModel.getGroupWork().getGroupName());
                        liaison.setText(workCalendarDetailModel.getGroupWork().getContactName());
                        remark.setText(workCalendarDetailModel.getGroupWork().getRemarks());
                    }
                }, this));
    }
}
