/*
 * Shows the signed-in user's appointments as one flat list under a sticky date header that tracks
 * scrolling. initView builds the list and adapter first, then myAppointListClient fetches the
 * appointments and flattens each date group's games into agendaList, which the adapter shares. A
 * subscribe tap or a delete swipe goes to myAppointClient, which posts the change, shows a
 * ReminderDialog that closes after 1.1 s, and drops the tapped row if it is still listed. Tapping
 * a row opens one of two detail screens, chosen by the row's state.
 */
package com.selrotix.infoport.vip.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.home.model.SubscribesMode;
import com.selrotix.infoport.home.view.activity.GradeCollectDetailActivity;
import com.selrotix.infoport.home.view.activity.RealtimeDetailActivity;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.utils.AppUtil;
import com.selrotix.infoport.view.ReminderDialog;
import com.selrotix.infoport.vip.model.MySubscribeMode;
import com.selrotix.infoport.vip.model.MySubscribesMode;
import com.selrotix.infoport.vip.view.adapter.MysubAdapter;

import java.util.ArrayList;

/**
 * vip --> 我的预约
 */
public class MySubscribeActivity extends HttpToolBarActivity implements MysubAdapter.IonSlidingViewClickListener {

    @BindView(R.id.my_sub_recyclerView)
    RecyclerView mySubRecyclerView;
    @BindView(R.id.tv_sticky_header_view)
    TextView tvStickyHeaderView;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.empty)
    ImageView empty;

    /**
     * The same list object is handed to mysubAdapter in initStartData, so rows added or removed
     * here are what the adapter shows.
     */
    private ArrayList<MySubscribeMode> agendaList;
    private MysubAdapter mysubAdapter;
    /**
     * Holds the most recent dialog so that onDestroy can dismiss it.
     */
    private ReminderDialog reDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_subscribe;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setToolBarTitle("我的预约");
        // Must run before myAppointListClient, because the response handler appends to agendaList
        // and notifies mysubAdapter, and both are created here.
        initStartData();
        myAppointListClient();
    }

    private void initStartData() {
        agendaList = new ArrayList<>();
        mySubRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mysubAdapter = new MysubAdapter(this, agendaList);
        mySubRecyclerView.setAdapter(mysubAdapter);
        mySubRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                /**
                 * 取吸顶栏水平中点、顶部下方5像素处的itemview，
                 * 用它的contentDescription作为吸顶标题
                 */
                View view = recyclerView.findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2, 5);

                // The header text changes only when a child lies under that point and has a
                // description; otherwise it keeps its previous title.
                if (view != null && view.getContentDescription() != null) {
                    tvStickyHeaderView.setText(String.valueOf(view.getContentDescription()));
                }

                //处理当前吸顶的textview
                View transInfoView = recyclerView.findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2,
                        tvStickyHeaderView.getMeasuredHeight() + 1);
                // This probe is one pixel below the header's bottom edge, so it finds the row that
                // is about to meet the header.
                if (transInfoView != null && transInfoView.getTag() != null) {
                    String tag = transInfoView.getTag().toString();
                    //解析tag，"-"前的第一段为状态标识
                    String[] strArr = tag.split("\\-");
                    // The first dash-separated part of the tag must be an integer; a tag such as
                    // "abc-1" makes parseInt throw NumberFormatException.
                    int nextState = Integer.parseInt(strArr[0]);
                    // With a 40 px header and a next row whose top is at 30, dealtY is -10, so the
                    // header shifts up 10 px as the next group's title pushes it out.
                    int dealtY = transInfoView.getTop() - tvStickyHeaderView.getMeasuredHeight();
                    if (nextState == MysubAdapter.HAS_STICKY_VIEW) {
                        // Once the row's top reaches 0 or goes above it, the offset is cleared, so
                        // the header returns to its resting place.
                        if (transInfoView.getTop() > 0) {
                            tvStickyHeaderView.setTranslationY(dealtY);
                        } else {
                            tvStickyHeaderView.setTranslationY(0);
                        }
                    } else if (nextState == MysubAdapter.NONE_STICKY_VIEW) {
                        // Rows without their own header never move the sticky one, which clears
                        // any offset left from an earlier push.
                        tvStickyHeaderView.setTranslationY(0);
                    }
                }
            }
        });
        mysubAdapter.setOnItemClickListener(new MysubAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        mysubAdapter.setSubscribeClick(new MysubAdapter.SubscribeListener() {
            @Override
            public void SubClick(int position) {
                // The request is sent only when isFastDoubleClick(1000) returns false; "1" tells
                // myAppointClient which message to show when the status comes back as "0".
                if (!AppUtil.isFastDoubleClick(1000)) {
                    myAppointClient(agendaList.get(position).getId(),position,"1");
                }
            }
        });
    }

    private void myAppointListClient() {
        HttpManager.getInstance().myAppointList(AppUtil.getUserId(this))
                .compose(this.<MySubscribesMode>bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<MySubscribesMode>() {

                    @Override
                    public void onNext(MySubscribesMode data) {
                        loadingFinished();
                        // Outer loop runs over date groups and inner loop over each group's games,
                        // so every game becomes one row that carries its group's date as its
                        // sticky text.
                        for (int i = 0; i < data.getGameLists().size(); i++) {
                            for (int a = 0; a < data.getGameLists().get(i).getGameList().size(); a++) {
                                MySubscribeMode datas = new MySubscribeMode();
                                // gameDate is split on a space: the first part goes through
                                // AppUtil.subDatetxt and the second is kept as-is, so "A B"
                                // becomes subDatetxt("A") + " B". A date with no space throws
                                // ArrayIndexOutOfBoundsException.
                                datas.setSticky(AppUtil.subDatetxt(data.getGameLists().get(i).getGameDate().split("\\ ")[0])
                                        + " " + data.getGameLists().get(i).getGameDate().split("\\ ")[1]);
                                datas.setId(data.getGameLists().get(i).getGameList().get(a).getGameManageId());
                                datas.setTitle(data.getGameLists().get(i).getGameList().get(a).getContent());
                                datas.setTime(AppUtil.subTime(data.getGameLists().get(i).getGameList().get(a).getStartDate()));
                                datas.setAddress(data.getGameLists().get(i).getGameList().get(a).getVenueName());
                                datas.setState(data.getGameLists().get(i).getGameList().get(a).getAppointStatus());
                                // agendaList is not cleared before this loop; initView calls this
                                // method once, while the list is still empty.
                                agendaList.add(datas);
                            }
                        }
                        // An empty result hides the list frame and shows the empty image; any row
                        // reverses this.
                        if (agendaList.size() == 0) {
                            fl.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                            fl.setVisibility(View.VISIBLE);
                        }
                        // Rows are appended straight into the adapter's list, so this full refresh
                        // is what makes them appear.
                        mysubAdapter.notifyDataSetChanged();
                    }
                }, this));
    }

    /**
     * position serves only to pick the clicked item; from is "1" for the subscribe button and "2"
     * for delete, and it matters only when the returned status is "0".
     */
    private void myAppointClient(String gameManageId,final int position,final String from) {
        // 记下所点的项：回应到达时按项删除，先到的回应已移动列表时也不会删错行
        final MySubscribeMode item = agendaList.get(position);
        HttpManager.getInstance().myAppoint(gameManageId, AppUtil.getUserId(this))
                .compose(this.<SubscribesMode>bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<SubscribesMode>() {

                    @Override
                    public void onNext(SubscribesMode data) {
                        loadingFinished();
                        // The row's state is updated from the response even though the row is
                        // removed right after.
                        item.setState(data.getStatus());
                        reDialog = ReminderDialog.createDialog(MySubscribeActivity.this);
                        // Status "0" gives the cancel or delete message, depending on from; any
                        // other status, null included, gives the subscribe-success message.
                        if("0".equals(data.getStatus())){
                            if("1".equals(from)){
                                reDialog.setTitile("成功取消预约!");
                            }else{
                                reDialog.setTitile("删除成功!");
                            }
                        }else{
                            reDialog.setTitile("预约成功!");
                        }
                        // The dialog closes itself 1.1 s after being shown. reDialog is replaced
                        // on every call, so each runnable keeps and dismisses its own dialog.
                        final ReminderDialog dialog = reDialog;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        }, 1100);
                        // The row tapped was kept when the click happened, so a list that shifted
                        // before the response arrives still loses that row.
                        if (agendaList.contains(item)) {
                            mysubAdapter.removeData(agendaList.indexOf(item));
                        }
                        // Removing the last row switches the screen over to the empty image.
                        if (agendaList.size() == 0) {
                            fl.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                            fl.setVisibility(View.VISIBLE);
                        }
                    }
                }, this));
    }

    /**
     * States "0", "1" and "2" open RealtimeDetailActivity; any other state, null included, opens
     * GradeCollectDetailActivity. Both receive the row id under the extra "id".
     */
    @Override
    public void onItemClick(View view, int position) {
        Log.i("", "点击项：" + position);
        Intent intent ;
        if ("0".equals(agendaList.get(position).getState())
                ||"1".equals(agendaList.get(position).getState())||"2".equals(agendaList.get(position).getState())) {
            intent = new Intent(this, RealtimeDetailActivity.class);
        }else {
            intent = new Intent(this, GradeCollectDetailActivity.class);
        }
        intent.putExtra("id",agendaList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onDeleteBtnCilck(View view, int position) {
        Log.i("", "删除项：" + position);
        // "2" marks a delete, so a status of "0" returned for this request shows the delete
        // message.
        if (!AppUtil.isFastDoubleClick(1000)) {
            myAppointClient(agendaList.get(position).getId(),position,"2");
        }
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
