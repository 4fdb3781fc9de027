/*
 * Shows one news article and lets the user toggle it as a collected item. initView reads the "id"
 * extra, wires the toolbar back and star buttons, and requests the article. The reply fills the
 * web view with the HTML body, sets the title and date, and picks the star icon from the status.
 * Tapping the star sends a toggle request whose reply sets the icon and shows a reminder dialog.
 * newsId is the state the two requests share, and onDestroy dismisses the last dialog.
 */
package com.selrotix.infoport.home.view.activity;

import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.home.model.NewsDetailMode;
import com.selrotix.infoport.home.model.SubscribesMode;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.utils.AppUtil;
import com.selrotix.infoport.view.ReminderDialog;

/**
 * 新闻详情
 */
public class NewsDetailActivity extends HttpToolBarActivity {


    @BindView(R.id.infromation)
    WebView infromation;
    @BindView(R.id.title_txt)
    TextView title_txt;
    @BindView(R.id.time)
    TextView time;
    /**
     * Holds only the newest reminder dialog; each toggle reply replaces it, so onDestroy can reach
     * just that one.
     */
    private ReminderDialog reDialog;
    private String newsId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setToolBarTitle("新闻详情");
        // Starts with the outline icon; the detail reply switches it to the filled one when the
        // article's status is "0".
        setSubImg(R.mipmap.collection);
        getSubImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that AppUtil.isFastDoubleClick(1000) flags are dropped, so quick repeated
                // taps do not send several toggle requests.
                if (AppUtil.isFastDoubleClick(1000)) {
                    return;
                }
                // Until the detail response arrives, newsId is the "id" extra the screen was
                // opened with.
                myCollectClient(newsId);
            }
        });
        newsId = getIntent().getStringExtra("id");
        newsInfoClient();
    }

    /**
     * 新闻详情
     */
    private void newsInfoClient() {
        // The request reads the extra directly rather than newsId, and sends the news id first and
        // the user id second.
        HttpManager.getInstance().newsInfo(getIntent().getStringExtra("id"), AppUtil.getUserId(this)).compose(bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<NewsDetailMode>() {
            @Override
            public void onNext(NewsDetailMode newsDetailMode) {
                loadingFinished();
                infromation.setFocusable(false);
                String data = newsDetailMode.getNewsInfo().getDetail();
                // The detail field is HTML, loaded as UTF-8 text with a base URL, so "%" and "#"
                // in the article are not read as URL escapes.
                infromation.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                title_txt.setText(newsDetailMode.getNewsInfo().getTitle());
                time.setText(newsDetailMode.getNewsInfo().getCreateDate());
                // "0".equals keeps a null status from throwing; "0" shows the filled icon, and any
                // other value, null included, shows the outline.
                if ("0".equals(newsDetailMode.getNewsInfo().getStatus())) {
                    setSubImg(R.mipmap.collection_fill);
                } else {
                    setSubImg(R.mipmap.collection);
                }
                // From here on, toggles send the id the server returned instead of the extra.
                newsId = newsDetailMode.getNewsInfo().getId();
            }
        }, this));
    }

    /**
     * 收藏点击请求
     */
    private void myCollectClient(String id) {
        // Sends the user id first and the news id second, the reverse of newsInfo's order.
        HttpManager.getInstance().myCollect(AppUtil.getUserId(this), id).compose(bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<SubscribesMode>() {
            @Override
            public void onNext(SubscribesMode subscribesMode) {
                loadingFinished();
                reDialog = ReminderDialog.createDialog(NewsDetailActivity.this);
                // Status "0" means the article is now collected, so the dialog title says it was
                // collected and the icon is filled; any other value means it was removed and the
                // outline comes back.
                if ("0".equals(subscribesMode.getStatus())) {
                    reDialog.setTitile("收藏成功!");
                    setSubImg(R.mipmap.collection_fill);
                } else {
                    reDialog.setTitile("取消收藏成功!");
                    setSubImg(R.mipmap.collection);
                }
                // The reminder dialog closes itself after 1100 ms; each reply closes its own.
                final ReminderDialog dialog = reDialog;
                new Handler().postDelayed(new Runnable() {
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
        super.onDestroy();
    }
}
