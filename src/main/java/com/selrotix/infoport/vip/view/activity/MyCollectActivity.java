/*
 * Lists the user's saved news vertically, opens an item's detail screen on click, and removes an
 * item from the saved set when its delete button is pressed. The activity is its adapter's click
 * listener: both callbacks receive an adapter position and read newsList, which the network
 * replies also change. The list is fetched in initStartData and again whenever the detail screen
 * returns under request code 1, and each fetch replaces the list's contents. A delete reply
 * removes the tapped item and shows a confirmation dialog that closes itself, and onDestroy
 * dismisses the last dialog still referenced.
 */
package com.selrotix.infoport.vip.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.home.model.SubscribesMode;
import com.selrotix.infoport.home.view.activity.NewsDetailActivity;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.utils.AppUtil;
import com.selrotix.infoport.view.ReminderDialog;
import com.selrotix.infoport.vip.model.MyCollectMode;
import com.selrotix.infoport.vip.view.adapter.MyCollectAdapter;

import java.util.ArrayList;

/**
 * @Description: 我的收藏列表页
 */

public class MyCollectActivity extends HttpToolBarActivity implements MyCollectAdapter.IonSlidingViewClickListener {

    @BindView(R.id.collect_recycle)
    RecyclerView collectRecycle;
    private MyCollectAdapter mAdapter;
    /**
     * The backing list shared by the adapter and both replies. It is created once and then
     * cleared, refilled or shrunk in place.
     */
    private ArrayList<MyCollectMode.CollectListBean> newsList;
    private ReminderDialog reDialog;
    @BindView(R.id.empty)
    ImageView empty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setToolBarTitle("我的收藏");
        initStartData();
    }

    private void initStartData() {
        newsList = new ArrayList<>();
        mAdapter = new MyCollectAdapter(newsList, this);
        collectRecycle.setLayoutManager(new LinearLayoutManager(this));
        collectRecycle.setAdapter(mAdapter);
        // DefaultItemAnimator animates the add, remove and move changes that the adapter reports.
        collectRecycle.setItemAnimator(new DefaultItemAnimator());
        myCollectListClient();
    }

    @Override
    public void onItemClick(View view, int position) {
        Log.i("", "点击项：" + position);
        Intent intent = new Intent(this, NewsDetailActivity.class);
        // The detail screen receives the news id as the "id" extra.
        intent.putExtra("id", newsList.get(position).getId());
        // Request code 1 is the value onActivityResult matches to reload the list.
        startActivityForResult(intent,1);
    }

    @Override
    public void onDeleteBtnCilck(View view, int position) {
        Log.i("", "删除项：" + position);

        // The id and the position are read now, while the position still matches newsList.
        myCollectClient(newsList.get(position).getId(), position);
    }


    private void myCollectListClient() {
        HttpManager.getInstance().myCollectList(AppUtil.getUserId(this)).compose(this.bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<MyCollectMode>() {
            @Override
            public void onNext(MyCollectMode myCollectMode) {
                loadingFinished();
                // Clearing first makes a repeat fetch, such as the one after returning from the
                // detail screen, replace the list rather than append duplicates.
                if (newsList.size() != 0) {
                    newsList.clear();
                }

                newsList.addAll(myCollectMode.getCollectList());
                mAdapter.notifyDataSetChanged();
                if (newsList.size()==0){
                    collectRecycle.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                }else {
                    empty.setVisibility(View.GONE);
                    collectRecycle.setVisibility(View.VISIBLE);
                }
            }
        }, this));
    }

    private void myCollectClient(String id, int position) {
        // 记下所点的项：回应到达时按项删除，先到的回应已移动列表时也不会删错行
        final MyCollectMode.CollectListBean item = newsList.get(position);
        HttpManager.getInstance().myCollect(AppUtil.getUserId(this), id).compose(this.bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<SubscribesMode>() {
            @Override
            public void onNext(SubscribesMode subscribesMode) {
                loadingFinished();
                reDialog = ReminderDialog.createDialog(MyCollectActivity.this);
                // A status of "0" is reported as a save and any other value as a removal. In both
                // cases the tapped item is then dropped from the list below.
                if ("0".equals(subscribesMode.getStatus())) {
                    reDialog.setTitile("收藏成功!");
                } else {
                    reDialog.setTitile("取消收藏成功!");
                }
                // The item is looked up again by identity, so if another reply already removed it,
                // this reply removes nothing.
                if (newsList.contains(item)) {
                    mAdapter.removeData(newsList.indexOf(item));
                }
                // An empty list (size 0) shows the empty image in place of the list; otherwise the
                // list is shown and the image hidden.
                if (newsList.size()==0){
                    collectRecycle.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                }else {
                    empty.setVisibility(View.GONE);
                    collectRecycle.setVisibility(View.VISIBLE);
                }
                // The dialog closes itself 1100 ms later; the runnable keeps its own dialog.
                final ReminderDialog dialog = reDialog;
                // Posting the dismissal keeps the dialog on screen for 1100 ms before it closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }, 1100);

            }
        }, this));


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so request 1 reloads the list even when the detail
        // screen is left with back (RESULT_CANCELED).
        switch (requestCode) {
            case 1:
                myCollectListClient();
                break;
            default:
                break;

        }

    }

    @Override
    protected void onDestroy() {
        // 关闭仍在显示的提示框，免得延时关闭落在已销毁的窗口上
        if (reDialog != null) {
            reDialog.dismiss();
        }
        // super.onDestroy runs after the dialog is dismissed.
        super.onDestroy();
    }
}
