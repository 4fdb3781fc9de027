/*
 * Shows one person's details. initView wires the back button and title, then requests the person
 * for the "id" extra through HttpManager. The request is composed with bindRecycler so it ends
 * with the activity lifecycle, and the reply goes to a BaseSubscriber that also gets this
 * activity. onNext hides the loading dialog and copies each shown PersonBean field into its view.
 */
package com.selrotix.infoport.competition.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.competition.model.PersonnelDetailMode;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.view.RoundImageView;

/**
 * 人员详情：参赛人员 tab 中点击一人打开，extra "id" 为 groupPersonId
 */
public class PersonnelDetailActivity extends HttpToolBarActivity {
    /**
     * These fields are assigned by the generated ViewBinder, after the toolbar fields.
     */
    @BindView(R.id.img)
    RoundImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.native_place)
    TextView nativePlace;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.introduce)
    TextView introduce;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personnel_detail;
    }

    @Override
    protected void initView() {
        // getToolbarBack makes the back arrow visible as well as returning it.
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setToolBarTitle("人员详情");
        // The request runs last, so the views and toolbar are set up before any reply can arrive.
        selectSortPersonDetailClient();
    }

    /**
     * 人员详情
     */
    private void selectSortPersonDetailClient() {
        // A missing "id" extra makes getStringExtra return null, which is passed on as is.
        HttpManager.getInstance().selectSortPersonDetail(getIntent().getStringExtra("id")).compose(this.<PersonnelDetailMode>bindRecycler()).subscribe(
                new BaseSubscriber<PersonnelDetailMode>(new HttpOnNextListener<PersonnelDetailMode>() {
                    @Override
                    public void onNext(PersonnelDetailMode model) {
                        loadingFinished();
                        PersonnelDetailMode.PersonBean person = model.getPerson();
                        // ImageLoader was initialised in BaseApplication.onCreate, which
                        // displayImage requires.
                        ImageLoader.getInstance().displayImage(person.getImg(), img);
                        name.setText(person.getName());
                        sex.setText(person.getSex());
                        birthday.setText(person.getBirthday());
                        nativePlace.setText(person.getNativePlace());
                        projectName.setText(person.getProjectName());
                        groupName.setText(person.getGroupName());
                        phone.setText(person.getPhone());
                        introduce.setText(person.getIntroduce());
                    }
                }, this)
        );
    }
}
