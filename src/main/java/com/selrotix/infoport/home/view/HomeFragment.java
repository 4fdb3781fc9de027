/*
 * Shows the home screen: a toolbar with a message icon and a list that the adapter builds from
 * banner ads and news items. initView sets up the toolbar, creates the empty lists and the
 * adapter, and then starts two requests. indexClient fills the lists once. myClient sets whether
 * the send-message button is visible and which toolbar icon is shown, and onResume runs it again.
 * Both requests finish loading in their callbacks, and the view references bound in onCreateView
 * are released in onDestroyView.
 */
package com.selrotix.infoport.home.view;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarFragment;
import com.selrotix.infoport.home.model.HomeMode;
import com.selrotix.infoport.home.model.MyMode;
import com.selrotix.infoport.home.view.activity.SendMessageActivity;
import com.selrotix.infoport.home.view.adapter.HomeListAdapter;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.utils.AppUtil;
import com.selrotix.infoport.vip.view.activity.MyMessageActivity;

import java.util.ArrayList;

public class HomeFragment extends HttpToolBarFragment {
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    private HomeListAdapter hoListAdapter;
    @BindView(R.id.home_recycle)
    RecyclerView teachRecycle;
    @BindView(R.id.message)
    ImageView message;
    /**
     * Both lists are handed to the adapter once and then filled in place, so the adapter sees new
     * items after notifyDataSetChanged.
     */
    private ArrayList<HomeMode.AdInfoListBean> bannerDatas;
    private ArrayList<HomeMode.NewsListBean> homeDatas;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    protected void initView() {

        setToolBarTitle("天津全运会浙江体育代表团");

        setLogoShow();

        setSubImg(R.mipmap.ico_xiaoxi_white);

        // The toolbar icon opens the message list. This is separate from the message view, which
        // onClick handles.
        getSubImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyMessageActivity.class);
                startActivity(intent);
            }
        });
        // The lists and the adapter must exist before the requests start, because indexClient's
        // callback appends to those lists and then notifies the adapter.
        initHomeList();
        indexClient();
        myClient();

    }

    public void initHomeList() {
        bannerDatas = new ArrayList<>();
        homeDatas = new ArrayList<>();

        hoListAdapter = new HomeListAdapter(bannerDatas, homeDatas, getActivity());
        teachRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        teachRecycle.setAdapter(hoListAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void indexClient() {
        HttpManager.getInstance().index()
                .compose(this.<HomeMode>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<HomeMode>() {
                    @Override
                    public void onNext(HomeMode homeMode) {
                        loadingFinished();
                        // Appends rather than replaces, so a second call would add to what is
                        // already listed; initView is the only caller.
                        bannerDatas.addAll(homeMode.getAdInfoList());
                        homeDatas.addAll(homeMode.getNewsList());
                        // If the server sends no ads, one placeholder banner is added so the
                        // banner area is never empty.
                        if (bannerDatas.size() == 0) {
                            HomeMode.AdInfoListBean modle = new HomeMode.AdInfoListBean();
                            modle.setImg(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getResources().getResourcePackageName(R.mipmap.default_homead)
                                    + '/' + getResources().getResourceTypeName(R.mipmap.default_homead) + '/' + getResources().getResourceEntryName(R.mipmap.default_homead));
                            modle.setTitle("");
                            bannerDatas.add(modle);
                        }
                        // The adapter is refreshed once, after both lists have changed.
                        hoListAdapter.notifyDataSetChanged();


                    }
                }, this));
    }

    private void myClient() {
        HttpManager.getInstance().my(AppUtil.getUserId(getActivity()))
                .compose(this.<MyMode>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<MyMode>() {
                    @Override
                    public void onNext(MyMode myMode) {
                        loadingFinished();
                        // A publish value of "0" shows the message button; any other value,
                        // including null, hides it.
                        if ("0".equals(myMode.getPublish())) {
                            message.setVisibility(View.VISIBLE);
                        } else {
                            message.setVisibility(View.GONE);
                        }
                        // A status value of "0" switches the toolbar icon to the variant with a
                        // dot, and any other value restores the plain icon.
                        if ("0".equals(myMode.getStatus())) {
                            setSubImg(R.mipmap.ico_xiaoxi_white_point);
                        } else {
                            setSubImg(R.mipmap.ico_xiaoxi_white);
                        }
                    }
                }, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields once the view is gone.
        unbinder.unbind();
    }

    @OnClick({R.id.message})
    public void onClick(View view) {
        Intent intent = null;
        // Only the message view is wired to this method; any other id falls to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.message:
                intent = new Intent(getActivity(), SendMessageActivity.class);
                startActivity(intent);

                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the user state again on each resume, so the button and the icon reflect changes
        // made on other screens.
        myClient();
    }
}
