/*
 * Shows received messages in the list that ListFragment provides. initData creates the backing
 * list and adapter, attaches the adapter to the recycler view and sends the request, and the reply
 * refills the list and switches between the list and the empty view. getType supplies the type to
 * both the request and the adapter, so overriding it in a subclass changes both together. The
 * ButterKnife binding is created in onCreateView and released in onDestroyView.
 */
package com.selrotix.infoport.vip.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.base.ListFragment;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.utils.AppUtil;
import com.selrotix.infoport.vip.model.MyMessageModel;
import com.selrotix.infoport.vip.view.adapter.MyMessageAdapter;

import java.util.ArrayList;

/**
 * 收到的消息
 */
public class MyReceiveFragment extends ListFragment {
    Unbinder unbinder;
    /**
     * The adapter keeps this same list object, so replies clear and refill it in place instead of
     * assigning a new list.
     */
    private ArrayList<MyMessageModel.ListBean> messageDatas;
    private MyMessageAdapter messageAdapter;

    /**
     * myInfomation 的 type: "1" 收到的消息
     */
    protected String getType() {
        return "1";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initData() {
        messageDatas = new ArrayList<>();
        messageAdapter = new MyMessageAdapter(messageDatas, getType(), getActivity());
        recyclerView.setAdapter(messageAdapter);
        myInfomationClient();
    }

    private void myInfomationClient() {
        // Sends the saved user id, which is "" when nobody is logged in, together with the message
        // type.
        HttpManager.getInstance().myInfomation(AppUtil.getUserId(getActivity()), getType())
                .compose(this.<MyMessageModel>bindRecycler())
                .subscribe(new BaseSubscriber<MyMessageModel>(new HttpOnNextListener<MyMessageModel>() {
                    @Override
                    public void onNext(MyMessageModel myMessageModel) {
                        // Loading ends before the data is applied, on every successful reply
                        // including an empty one.
                        loadingFinished();
                        messageDatas.clear();
                        messageDatas.addAll(myMessageModel.getList());
                        // 没有消息时显示空提示
                        if (messageDatas.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        // Needed because the adapter's list was changed in place without any
                        // item-level notifications.
                        messageAdapter.notifyDataSetChanged();
                    }
                }, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; after this the bound fields must not be used.
        unbinder.unbind();
    }
}
