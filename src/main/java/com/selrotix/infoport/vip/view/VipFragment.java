/*
 * Shows the member profile screen: an avatar, the cache size, an unread marker, and rows that open
 * sub-screens, clear the cache or log out. Views are bound in onCreateView and released in
 * onDestroyView, and initView fills them from stored preferences. myClient asks the server for the
 * user's status and shows or hides the red marker. It runs from initView and again on every
 * onResume. Logging out goes through a confirmation dialog. After that, unbindClient calls the
 * server, and its success callback clears the stored login keys and restarts at LoginActivity in a
 * fresh task.
 */
package com.selrotix.infoport.vip.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrotix.core.base.HttpFragment;
import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.core.utils.DataCleanManager;
import com.selrotix.core.utils.SharedPreferencesUtils;
import com.selrotix.infoport.R;
import com.selrotix.infoport.home.model.MyMode;
import com.selrotix.infoport.home.model.SubscribesMode;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.login.view.activity.LoginActivity;
import com.selrotix.infoport.utils.AppUtil;
import com.selrotix.infoport.view.ReminderDialog;
import com.selrotix.infoport.vip.view.activity.MyAttentionActivity;
import com.selrotix.infoport.vip.view.activity.MyCollectActivity;
import com.selrotix.infoport.vip.view.activity.MyMessageActivity;
import com.selrotix.infoport.vip.view.activity.MySubscribeActivity;
import com.selrotix.infoport.vip.view.activity.UpdatePasswordActivity;

public class VipFragment extends HttpFragment {
    /**
     * This holds the unbinder that ButterKnife.bind returns; onDestroyView calls it to release the
     * views.
     */
    Unbinder unbinder;
    @BindView(R.id.headImg)
    ImageView headImg;
    @BindView(R.id.update_password)
    TextView updatePassword;
    @BindView(R.id.one_img)
    ImageView oneImg;
    @BindView(R.id.my_subscribe)
    RelativeLayout mySubscribe;
    @BindView(R.id.two_img)
    ImageView twoImg;
    @BindView(R.id.my_attention)
    RelativeLayout myAttention;
    @BindView(R.id.thre_img)
    ImageView threImg;
    @BindView(R.id.my_collect)
    RelativeLayout myCollect;
    @BindView(R.id.four_img)
    ImageView fourImg;
    @BindView(R.id.four_more)
    ImageView fourMore;
    @BindView(R.id.clear_cache)
    RelativeLayout clearCache;
    @BindView(R.id.exit)
    TextView exit;
    @BindView(R.id.cachesize)
    TextView cachesize;
    @BindView(R.id.five_img)
    ImageView fiveImg;
    @BindView(R.id.redpoint_img)
    ImageView redpointImg;
    @BindView(R.id.my_message)
    RelativeLayout myMessage;

    /**
     * The layout returned here must contain every id bound below, since each binding is required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip;
    }

    @Override
    protected void initView() {
        // DataCleanManager returns the cache size already formatted as text, and it is shown
        // as-is.
        cachesize.setText(DataCleanManager.getTotalCacheSize(getActivity()));
        // The avatar URL comes from the "userimg" preference with "" as the default. The cast is
        // needed because the preference getter returns Object.
        ImageLoader.getInstance().displayImage((String) SharedPreferencesUtils.get(getActivity(), "userimg", ""), headImg);
        myClient();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding follows super.onCreateView so that the fields point at the view the base class
        // created.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder nulls every bound field, so nothing may read them after this point; each
        // onCreateView makes a new unbinder, which keeps the unbind-once rule satisfied.
        unbinder.unbind();
    }

    /**
     * These seven ids match the views that received click listeners in the binder.
     */
    @OnClick({R.id.update_password, R.id.my_message, R.id.my_subscribe, R.id.my_attention, R.id.clear_cache, R.id.my_collect, R.id.exit})
    public void onClick(View view) {
        // Each case either starts a screen, clears the cache or shows the logout dialog; any other
        // id falls through and does nothing.
        switch (view.getId()) {
            case R.id.update_password:
                Intent intent = new Intent(getActivity(), UpdatePasswordActivity.class);
                // Every launch in this switch uses request code 1, so a returned result cannot be
                // told apart by its code.
                startActivityForResult(intent, 1);
                break;
            case R.id.my_message:
                Intent messageIntent = new Intent(getActivity(), MyMessageActivity.class);
                startActivityForResult(messageIntent, 1);
                break;
            case R.id.my_subscribe:
                Intent subscribeIntent = new Intent(getActivity(), MySubscribeActivity.class);
                startActivityForResult(subscribeIntent, 1);
                break;
            case R.id.my_attention:
                Intent intentattention = new Intent(getActivity(), MyAttentionActivity.class);
                startActivityForResult(intentattention, 1);
                break;
            case R.id.my_collect:
                Intent collectIntent = new Intent(getActivity(), MyCollectActivity.class);
                startActivityForResult(collectIntent, 1);
                break;
            case R.id.clear_cache:
                // After clearing, the label is set to the fixed text "0 M" rather than being
                // recomputed from DataCleanManager.
                DataCleanManager.cleanInternalCache(getActivity());
                cachesize.setText("0 M");
                ReminderDialog reDialog = ReminderDialog.createDialog(getActivity());
                reDialog.setTitile("清除成功");
                // new Handler() attaches to the looper of the calling thread, the UI thread for a
                // click. The dialog is therefore dismissed on that thread 1100 ms later.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (reDialog != null) {
                            reDialog.dismiss();
                        }
                    }
                }, 1100);
                break;
            case R.id.exit:
                dialogShow();
                break;
        }
    }

    private void myClient() {
        // The request is tied to this fragment through bindRecycler, and the BaseSubscriber
        // receives the fragment as its second argument.
        HttpManager.getInstance().my(AppUtil.getUserId(getActivity()))
                .compose(this.bindRecycler())
                .subscribe(new BaseSubscriber<MyMode>(new HttpOnNextListener<MyMode>() {
                    @Override
                    public void onNext(MyMode myMode) {
                        loadingFinished();
                        // A status of "0" shows the red marker; any other value, including null,
                        // hides it, because "0".equals never throws on null.
                        if ("0".equals(myMode.getStatus())) {
                            redpointImg.setVisibility(View.VISIBLE);
                        } else {
                            redpointImg.setVisibility(View.GONE);
                        }

                    }
                }, VipFragment.this));
    }


    public void dialogShow() {
        // The dialog is built here, and only its second button, labelled as the confirm choice,
        // goes on to log the user out.
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(getActivity());
        // The slide-from-top effect is stored in the field effect before it is passed to the
        // builder.
        effect = Effectstype.Slidetop;
        dialogBuilder
                .withMessage("确认退出登录?")
                .isCancelableOnTouchOutside(true)
                .withDuration(700)
                .withEffect(effect)
                .withButton1Text("取消")
                .withButton2Text("确定")
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                })
                .setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // unbindClient only starts the request, so the dialog closes at once, and
                        // the preferences are cleared later, when the response arrives.
                        unbindClient();
                        dialogBuilder.dismiss();
                    }
                })
                .show();
    }

    private Effectstype effect;

    private void unbindClient() {
        // The server call uses the "userId" preference directly, with "" as the default when it is
        // absent.
        HttpManager.getInstance().unbind((String) SharedPreferencesUtils.get(getActivity(), "userId", ""))
                .compose(this.bindRecycler())
                .subscribe(new BaseSubscriber<SubscribesMode>(new HttpOnNextListener<SubscribesMode>() {
                    @Override
                    public void onNext(SubscribesMode subscribesMode) {
                        loadingFinished();
                        // These keys are reset only after a successful response; if the call does
                        // not deliver onNext, the stored login stays in place.
                        SharedPreferencesUtils.put(getActivity(), "enter", true);
                        SharedPreferencesUtils.put(getActivity(), "userId", "");
                        SharedPreferencesUtils.put(getActivity(), "userimg", "");
                        SharedPreferencesUtils.put(getActivity(), "PROJECTSORTID", "");
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        // NEW_TASK combined with CLEAR_TASK discards the current task, so the
                        // login screen becomes the root and Back cannot return to this fragment.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }, VipFragment.this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status is fetched again on every resume, so the red marker is refreshed after the
        // user returns from any of the screens opened above.
        myClient();
    }


}
