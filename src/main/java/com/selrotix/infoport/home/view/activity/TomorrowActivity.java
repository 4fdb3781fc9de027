/*
 * Shows tomorrow's games in a list and lets the user open a game or book and cancel it. initView
 * sets up the toolbar, binds a TomorrowAdapter over tomorrowDatas and starts the fetch. The fetch
 * fills tomorrowDatas, sets the date header and switches between the list and the empty image. A
 * row tap opens the live detail for status "0" to "2" and the results detail for anything else. A
 * booking tap sends myAppoint, writes the returned status into that row and shows a reminder that
 * closes itself after 1100 ms.
 */
package com.selrotix.infoport.home.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.home.model.SubscribesMode;
import com.selrotix.infoport.home.model.TomorrowMode;
import com.selrotix.infoport.home.view.adapter.TomorrowAdapter;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.utils.AppUtil;
import com.selrotix.infoport.view.ReminderDialog;

import java.util.ArrayList;

/**
 * 明日预告
 */
public class TomorrowActivity extends HttpToolBarActivity {

    @BindView(R.id.realtime_recycle)
    RecyclerView realtimeRecycle;
    @BindView(R.id.empty)
    ImageView empty;
    /**
     * The adapter reads this same list, so it is only changed in place and is never reassigned
     * after initView.
     */
    private ArrayList<TomorrowMode.GameGroupListsBean> tomorrowDatas;
    private TomorrowAdapter tomorrowAdapter;
    /**
     * This is kept in a field so that onDestroy can dismiss the latest reminder.
     */
    private ReminderDialog reDialog;

    @Override
    protected int getLayoutId() {
        // This activity reuses the realtime layout, so that layout must hold realtime_recycle and
        // empty for the binder to succeed.
        return R.layout.activity_realtime;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setToolBarTitle("明日预告");
        // The list is created before the adapter so that both refer to the same object.
        tomorrowDatas = new ArrayList<>();
        tomorrowAdapter = new TomorrowAdapter(tomorrowDatas, this);
        realtimeRecycle.setLayoutManager(new LinearLayoutManager(this));
        realtimeRecycle.setAdapter(tomorrowAdapter);
        tomorrowAdapter.setOnItemClickListener(new TomorrowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent;
                //开场状态:未开始、进行中看赛况,已结束看成绩
                String state = tomorrowDatas.get(position).getAppiontStatus();
                // Any other value, including "3" or null, opens the results detail.
                if ("0".equals(state) || "1".equals(state) || "2".equals(state)) {
                    intent = new Intent(TomorrowActivity.this, RealtimeDetailActivity.class);
                } else {
                    intent = new Intent(TomorrowActivity.this, GradeCollectDetailActivity.class);
                }
                // Both destination screens get the game id under the "id" extra.
                intent.putExtra("id", tomorrowDatas.get(position).getGameManageId());
                startActivity(intent);
            }
        });
        //预约点击事件
        tomorrowAdapter.setTomorrowClick(new TomorrowAdapter.TomorrowListener() {
            @Override
            public void TomClick(int position) {
                // A tap is dropped when isFastDoubleClick(1000) reports true, which keeps rapid
                // repeats from sending a second toggle request.
                if (AppUtil.isFastDoubleClick(1000)) {
                    return;
                }
                // The position is passed along so that the reply updates the same row that was
                // tapped.
                myAppointClient(tomorrowDatas.get(position).getGameManageId(), position);
            }
        });
        tomorrowActionListClient();
    }

    /**
     * 明日预告
     */
    private void tomorrowActionListClient() {
        // The reply arrives in onNext, which ends the loading state and then fills the screen.
        HttpManager.getInstance().tomorrowActionList(AppUtil.getUserId(this)).compose(bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<TomorrowMode>() {
            @Override
            public void onNext(TomorrowMode tomorrowMode) {
                loadingFinished();
                // 日期如 "2017-09-02 星期六",显示为 "09月02日星期六"
                tomorrowAdapter.setTitle(AppUtil.subDatetxt(tomorrowMode.getGameDate().split("\\ ")[0]) + tomorrowMode.getGameDate().split("\\ ")[1]);
                // Rows are appended, not replaced, and the list is empty here because this fetch
                // runs once, from initView.
                tomorrowDatas.addAll(tomorrowMode.getGameGroupLists());
                // An empty reply hides the list and shows the empty image, and a non-empty one
                // does the reverse.
                if (tomorrowDatas.size() == 0) {
                    realtimeRecycle.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                } else {
                    empty.setVisibility(View.GONE);
                    realtimeRecycle.setVisibility(View.VISIBLE);
                }
                // A single full refresh redraws both the new header and the new rows.
                tomorrowAdapter.notifyDataSetChanged();
            }
        }, this));
    }

    /**
     * 预约点击请求
     */
    private void myAppointClient(String gameManageId, final int position) {
        HttpManager.getInstance().myAppoint(gameManageId, AppUtil.getUserId(this)).compose(bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<SubscribesMode>() {
            @Override
            public void onNext(SubscribesMode subscribesMode) {
                loadingFinished();
                // The server's status becomes the row's new state, for example "1" after booking,
                // and the adapter redraws from it on the notify below.
                tomorrowDatas.get(position).setAppiontStatus(subscribesMode.getStatus());
                // Each reply creates a new dialog, and the field keeps only the latest one.
                reDialog = ReminderDialog.createDialog(TomorrowActivity.this);
                // "0" 表示已取消预约
                if ("0".equals(subscribesMode.getStatus())) {
                    reDialog.setTitile("成功取消预约!");
                } else {
                    reDialog.setTitile("预约成功!");
                }
                // The final local copy lets the delayed Runnable close this exact dialog even if a
                // later reply replaces reDialog.
                final ReminderDialog dialog = reDialog;
                // The reminder closes itself 1100 ms after it is shown.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }, 1100);
                // The notify comes after the status write so the row shows its new booking state.
                tomorrowAdapter.notifyDataSetChanged();
            }
        }, this));
    }

    @Override
    protected void onDestroy() {
        // 关闭仍在显示的提示框，免得延时关闭落在已销毁的窗口上
        if (reDialog != null) {
            reDialog.dismiss();
        }
        // The dialog is dismissed first, and then the base class runs its own teardown.
        super.onDestroy();
    }
}
