/*
 * Shows the user's followed sports as a three-column grid that is loaded from the server, and lets
 * the user open a sport or unfollow it. initView wires the toolbar and calls initStartData, which
 * builds the list and the adapter that the two network callbacks share. The load reply fills
 * sportList, and each unfollow reply removes the clicked item from it. Both replies then show
 * either the grid or the empty image, depending on the list's size. Each unfollow shows a
 * confirmation dialog that closes itself after a delay, and onDestroy dismisses the last dialog
 * still referenced.
 */
package com.selrotix.infoport.vip.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.core.utils.SharedPreferencesUtils;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.competition.view.activity.CompetitionDetailActivity;
import com.selrotix.infoport.home.model.SubscribesMode;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.utils.AppUtil;
import com.selrotix.infoport.view.ReminderDialog;
import com.selrotix.infoport.vip.model.MyAttentionModel;
import com.selrotix.infoport.vip.view.adapter.MyAttentionAdapter;

import java.util.ArrayList;

public class MyAttentionActivity extends HttpToolBarActivity {

    @BindView(R.id.attention_recycle)
    RecyclerView attentionRecycle;
    /**
     * Created once in initStartData and never reassigned. Both replies change it in place, and
     * click positions from the adapter index into it.
     */
    private ArrayList<MyAttentionModel.ListBean> sportList;
    private MyAttentionAdapter myAttentionAdapter;
    /**
     * Holds the most recently created confirmation dialog so onDestroy can dismiss it; each
     * unfollow reply replaces it.
     */
    private ReminderDialog reDialog;
    @BindView(R.id.empty)
    ImageView empty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_attention;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setToolBarTitle("我的关注");
        initStartData();
    }

    private void initStartData() {
        sportList = new ArrayList<>();
        myAttentionAdapter = new MyAttentionAdapter(sportList, this);
        // With three columns, for example, seven followed sports lay out as rows of 3, 3 and 1.
        attentionRecycle.setLayoutManager(new GridLayoutManager(this, 3));
        attentionRecycle.setAdapter(myAttentionAdapter);
        //子项的点击事件
        myAttentionAdapter.setOnItemClickListener(new MyAttentionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The chosen sport's id goes into shared preferences under PROJECTSORTID, not into
                // the intent as an extra.
                SharedPreferencesUtils.put(MyAttentionActivity.this, "PROJECTSORTID", sportList.get(position).getId());
                Intent intent = new Intent(MyAttentionActivity.this, CompetitionDetailActivity.class);
                startActivity(intent);
            }
        });

        //子项关注按钮的点击事件
        myAttentionAdapter.setOnAttentionClick(new MyAttentionAdapter.AttentionListener() {
            @Override
            public void atClick(int position) {
                // The row at this position is kept by the request, and its reply removes that row.
                attentProjectSortClient(sportList.get(position).getId(), position);
            }
        });

        // The first fetch starts only after the adapter and both listeners are set up, so its
        // reply has a list and an adapter to fill.
        myAttentionListClient();
    }

    private void myAttentionListClient() {
        HttpManager.getInstance().myAttentionList(AppUtil.getUserId(this)).compose(this.bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<MyAttentionModel>() {
            @Override
            public void onNext(MyAttentionModel myAttentionModel) {
                loadingFinished();
                // This appends to what the list already holds. The list starts empty, and the
                // shown code starts this load only from initStartData.
                sportList.addAll(myAttentionModel.getList());
                int j=sportList.size();
                // Every item in the list has its unfold flag reset to "0", including items that
                // were there before this reply.
                for(int i=0;i<j;i++){
                    sportList.get(i).setUnfold("0");
                }
                myAttentionAdapter.notifyDataSetChanged();
                // An empty result (size 0) hides the grid and shows the empty image, and any other
                // size does the reverse, so exactly one of the two is visible.
                if (sportList.size()==0){
                    attentionRecycle.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                }else {
                    empty.setVisibility(View.GONE);
                    attentionRecycle.setVisibility(View.VISIBLE);
                }
            }
        }, this));
    }


    private void attentProjectSortClient(String id, int position) {
        // 记下所点的项：回应到达时按项删除，先到的回应已移动列表时也不会删错行
        final MyAttentionModel.ListBean item = sportList.get(position);
        HttpManager.getInstance().attentProjectSort(AppUtil.getUserId(this), id).compose(this.bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<SubscribesMode>() {
            @Override
            public void onNext(SubscribesMode subscribesMode) {
                loadingFinished();
                // Each reply creates a new dialog and stores it in the field, replacing any
                // earlier reference.
                reDialog = ReminderDialog.createDialog(MyAttentionActivity.this);
                reDialog.setTitile("取消关注成功!");
                // If the item is already gone, for example because another reply removed it,
                // nothing is removed.
                if (sportList.contains(item)) {
                    myAttentionAdapter.removeData(sportList.indexOf(item));
                }
                if (sportList.size()==0){
                    attentionRecycle.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                }else {
                    empty.setVisibility(View.GONE);
                    attentionRecycle.setVisibility(View.VISIBLE);
                }
                // The confirmation dialog closes itself 1100 ms later; the runnable keeps its own
                // dialog, since a later reply replaces the field.
                final ReminderDialog dialog = reDialog;
                // Posting the dismissal instead of dismissing here keeps the dialog on screen for
                // 1100 ms.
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
    protected void onDestroy() {
        // 关闭仍在显示的提示框，免得延时关闭落在已销毁的窗口上
        if (reDialog != null) {
            reDialog.dismiss();
        }
        // super.onDestroy runs last, so the dialog is dismissed before the base class tears the
        // activity down.
        super.onDestroy();
    }
}
