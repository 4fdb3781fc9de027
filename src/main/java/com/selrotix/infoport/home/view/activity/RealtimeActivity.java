/*
 * Lists the games of the first game group the server returns for the current user and lets each
 * one be booked or unbooked. initView sets up the recycler view and adapter, routes row taps by
 * each game's status, wires the subscribe button to myAppointClient, and then calls
 * nowActionListClient once. That reply fills realtimeDatas, sets the adapter title from the group
 * date, and switches between the list and the empty image. Each subscribe reply stores the new
 * status in its row, shows a reminder dialog that closes after 1100 ms, and refreshes the adapter.
 */
package com.selrotix.infoport.home.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.home.model.RealtimeMode;
import com.selrotix.infoport.home.model.SubscribesMode;
import com.selrotix.infoport.home.view.adapter.RealtimeAdapter;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.utils.AppUtil;
import com.selrotix.infoport.view.ReminderDialog;

import java.util.ArrayList;

/**
 * 实时赛况
 */
public class RealtimeActivity extends HttpToolBarActivity {

    @BindView(R.id.realtime_recycle)
    RecyclerView realtimeRecycle;
    @BindView(R.id.empty)
    ImageView empty;
    /**
     * Changed only in place after initView: it is filled once by the list reply and edited per
     * item by subscribe replies, and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<RealtimeMode.GameListsBean.GameListBean> realtimeDatas;
    private RealtimeAdapter realtimeAdapter;
    /**
     * Only the newest reminder dialog is kept; onDestroy dismisses that one.
     */
    private ReminderDialog reDialog;
    private String date;

    @Override
    protected int getLayoutId() {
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
        setToolBarTitle("实时赛况");
        realtimeDatas = new ArrayList<>();
        realtimeAdapter = new RealtimeAdapter(realtimeDatas, this);
        realtimeRecycle.setLayoutManager(new LinearLayoutManager(this));
        realtimeRecycle.setAdapter(realtimeAdapter);
        realtimeAdapter.setOnItemClickListener(new RealtimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent;
                //Appoint_status开场状态
                if ("0".equals(realtimeDatas.get(position).getAppointStatus()) || "1".equals(realtimeDatas.get(position).getAppointStatus()) || "2".equals(realtimeDatas.get(position).getAppointStatus())) {
                    intent = new Intent(RealtimeActivity.this, RealtimeDetailActivity.class);
                } else {
                    intent = new Intent(RealtimeActivity.this, GradeCollectDetailActivity.class);
                }
                // Either screen receives the game manage id under the "id" extra.
                intent.putExtra("id", realtimeDatas.get(position).getGameManageId());
                startActivity(intent);
            }
        });
        //订阅点击事件
        realtimeAdapter.setSubscribeClick(new RealtimeAdapter.SubscribeListener() {
            @Override
            public void SubClick(int position) {
                // Taps flagged by AppUtil.isFastDoubleClick(1000) are dropped, so one tap does not
                // send two toggles.
                if (AppUtil.isFastDoubleClick(1000)) {
                    return;
                }
                // The position is captured at tap time, and the reply writes the new status back
                // to that same index.
                myAppointClient(realtimeDatas.get(position).getGameManageId(), position);
            }
        });
        nowActionListClient();
    }

    /**
     * 实时赛况
     */
    private void nowActionListClient() {
        HttpManager.getInstance().nowActionList(AppUtil.getUserId(this)).compose(bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<RealtimeMode>() {
            @Override
            public void onNext(RealtimeMode realtimeMode) {
                loadingFinished();
                // Only the first game group is used. Its date is split on a space: the first part
                // goes through subDatetxt and the second part is appended. The date must have a
                // space; a day without game groups leaves the list empty.
                if (realtimeMode.getGameLists().size() != 0) {
                    // Only the first two space-separated parts are used, so anything after a
                    // second space is dropped.
                    realtimeAdapter.setTitle(AppUtil.subDatetxt(realtimeMode.getGameLists().get(0).getGameDate().split("\\ ")[0]) + realtimeMode.getGameLists().get(0).getGameDate().split("\\ ")[1]);
                    // addAll without clearing works because this request runs once, from initView,
                    // while the list is still empty.
                    realtimeDatas.addAll(realtimeMode.getGameLists().get(0).getGameList());
                }
                if (realtimeDatas.size() == 0) {
                    realtimeRecycle.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                } else {
                    empty.setVisibility(View.GONE);
                    realtimeRecycle.setVisibility(View.VISIBLE);
                }
                realtimeAdapter.notifyDataSetChanged();
            }
        }, this));
    }

    /**
     * 订阅点击请求
     */
    private void myAppointClient(String gameManageId, final int position) {
        // Sends the game manage id first and the user id second.
        HttpManager.getInstance().myAppoint(gameManageId, AppUtil.getUserId(this)).compose(bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<SubscribesMode>() {
            @Override
            public void onNext(SubscribesMode subscribesMode) {
                loadingFinished();
                // The status is written before the notifyDataSetChanged call below, so the row
                // redraws with it.
                realtimeDatas.get(position).setAppointStatus(subscribesMode.getStatus());
                reDialog = ReminderDialog.createDialog(RealtimeActivity.this);
                // Here "0" means the booking was cancelled, the opposite of the news collect
                // reply, where "0" means added. Example: a reply of "1" stores "1" and says the
                // booking succeeded, and a later tap still opens RealtimeDetailActivity.
                if ("0".equals(subscribesMode.getStatus())) {
                    reDialog.setTitile("成功取消预约!");
                } else {
                    reDialog.setTitile("预约成功!");
                }
                final ReminderDialog dialog = reDialog;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }, 1100);
                realtimeAdapter.notifyDataSetChanged();
            }
        }, this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields through the generated RealtimeActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // 关闭仍在显示的提示框，免得延时关闭落在已销毁的窗口上
        if (reDialog != null) {
            reDialog.dismiss();
        }
        super.onDestroy();
    }
}
