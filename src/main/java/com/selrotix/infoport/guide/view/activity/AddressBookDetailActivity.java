/*
 * Shows one address-book entry. initView wires the toolbar back arrow to finish and requests the
 * entry whose id arrived in the launching Intent under the key "id". When the response comes,
 * onNext ends the loading state and copies the person's photo and text fields into the views that
 * the binder filled.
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
import com.selrotix.infoport.guide.model.AddressBookDetailModel;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.view.RoundImageView;

/**
 * 通讯录详情
 */
public class AddressBookDetailActivity extends HttpToolBarActivity {
    @BindView(R.id.img)
    RoundImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.nation)
    TextView nation;
    @BindView(R.id.native_place)
    TextView nativePlace;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.duty_two)
    TextView dutyTwo;
    @BindView(R.id.remark)
    TextView remark;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_book_detail;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        addressBookByIdClient();
    }

    /**
     * The request is composed with bindRecycler before subscribing, and BaseSubscriber receives
     * this activity alongside the listener. If the Intent carries no "id" extra, getStringExtra
     * yields null and that null is passed to addressBookById.
     */
    private void addressBookByIdClient() {
        HttpManager.getInstance().addressBookById(getIntent().getStringExtra("id")).compose(this.<AddressBookDetailModel>bindRecycler()).subscribe(
                new BaseSubscriber<AddressBookDetailModel>(new HttpOnNextListener<AddressBookDetailModel>() {
                    @Override
                    public void onNext(AddressBookDetailModel model) {
                        loadingFinished();
                        // Every value comes from getGroupPerson. The shared ImageLoader fetches
                        // the image URL into img, the address view shows the unit name, and
                        // dutyTwo shows the unit job.
                        ImageLoader.getInstance().displayImage(model.getGroupPerson().getImg(), img);
                        name.setText(model.getGroupPerson().getName());
                        phone.setText(model.getGroupPerson().getPhone());
                        nation.setText(model.getGroupPerson().getNation());
                        nativePlace.setText(model.getGroupPerson().getNativeplace());
                        address.setText(model.getGroupPerson().getUnitName());
                        dutyTwo.setText(model.getGroupPerson().getUnitJob());
                        remark.setText(model.getGroupPerson().getRemarks());
                    }
                }, this)
        );
    }
}
