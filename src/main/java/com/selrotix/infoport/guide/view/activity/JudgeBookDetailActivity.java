/*
 * Shows one judge's profile by fetching the record whose id came with the launching intent and
 * copying its fields into the bound views when the response arrives. initView makes the toolbar
 * back button close the screen and starts the request. The success listener then ends the loading
 * state and fills the image and all seven text views from the returned judge.
 */
package com.selrotix.infoport.guide.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.guide.model.JudgeBookDetailModel;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.view.RoundImageView;

/**
 * 评委详情
 */
public class JudgeBookDetailActivity extends HttpToolBarActivity {
    @BindView(R.id.img)
    RoundImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.duty)
    TextView duty;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;//单位
    @BindView(R.id.duty_two)
    TextView dutyTwo;//职务
    @BindView(R.id.grade)
    TextView grade;//职称
    @BindView(R.id.qyhJob)
    TextView qyhJob;//评审职务
    /**
     * The layout must contain every id bound above, or binding fails before initView can use the
     * fields.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_judge_book_detail;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request starts here, after the back button is wired, so the screen can be left while
        // the call is still pending.
        judgeBookByIdClient();

    }

    private void judgeBookByIdClient(){
        // The id is read from the "id" extra; if the caller set none, null is passed on to
        // judgeBookById. The stream goes through bindRecycler before subscribing, and the activity
        // itself is handed to BaseSubscriber next to the success listener.
        HttpManager.getInstance().judgeBookById(getIntent().getStringExtra("id"))
                .compose(this.<JudgeBookDetailModel>bindRecycler())
                .subscribe(new BaseSubscriber<JudgeBookDetailModel>(new HttpOnNextListener<JudgeBookDetailModel>() {
                    @Override
                    public void onNext(JudgeBookDetailModel judgeBookDetailModel) {
                        // Loading is marked finished before any view is filled, so it ends as soon
                        // as the response is delivered.
                        loadingFinished();
                        // Universal Image Loader fetches and draws the picture into the round view
                        // asynchronously, so the image can appear after the text fields are
                        // already set.
                        ImageLoader.getInstance().displayImage(judgeBookDetailModel.getJudge().getImg(),img);
                        name.setText(judgeBookDetailModel.getJudge().getName());
                        // duty and dutyTwo are both filled from getUnitJob, so the two views show
                        // the same value.
                        duty.setText(judgeBookDetailModel.getJudge().getUnitJob());
                        phone.setText(judgeBookDetailModel.getJudge().getPhone());
                        address.setText(judgeBookDetailModel.getJudge().getUnitName());
                        dutyTwo.setText(judgeBookDetailModel.getJudge().getUnitJob());
                        grade.setText(judgeBookDetailModel.getJudge().getLevel());
                        qyhJob.setText(judgeBookDetailModel.getJudge().getQyhJob());

                    }
                },this));
    }
}
