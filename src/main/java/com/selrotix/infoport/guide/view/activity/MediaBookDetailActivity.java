/*
 * Shows one media contact's detail: initView hooks the toolbar back arrow to finish and at once
 * requests the entry whose id arrived in the launching intent. When the response comes, the image
 * is loaded into img through the Universal Image Loader singleton, and the name, phone and remark
 * texts are set from the response's media object.
 */
package com.selrotix.infoport.guide.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.guide.model.MediaBookDetailModel;
import com.selrotix.infoport.http.HttpManager;

public class MediaBookDetailActivity extends HttpToolBarActivity {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.remark)
    TextView remark;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_book_detail;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mediaBookByIdClient();
    }

    private void mediaBookByIdClient() {
        // The id is read under the "id" key that both list screens put in, so a missing extra
        // passes null to the request.
        HttpManager.getInstance().mediaBookById(getIntent().getStringExtra("id"))
                .compose(this.<MediaBookDetailModel>bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<MediaBookDetailModel>() {
                    @Override
                    public void onNext(MediaBookDetailModel mediaBookDetailModel) {
                        // loadingFinished runs before any view is touched, so the loading state
                        // ends even if a later line throws.
                        loadingFinished();
                        ImageLoader.getInstance().displayImage(mediaBookDetailModel.getMedia().getImg(),img);
                        name.setText(mediaBookDetailModel.getMedia().getMediaName());
                        phone.setText(mediaBookDetailModel.getMedia().getPhone());
                        remark.setText(mediaBookDetailModel.getMedia().getRemarks());
                    }
                },this));
    }
}
