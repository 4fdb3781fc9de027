/*
 * Shows received and sent messages as two fragments in one container, switched by two tab headers.
 * initView opens the received tab. Each header click first restyles the headers through setHide,
 * then shows its fragment in a transaction that hides both fragments beforehand, so only the
 * chosen one is visible. Each fragment is created and added on first use and only shown after
 * that, and currentFragment records the last one selected. The back key finishes the activity.
 */
package com.selrotix.infoport.vip.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.vip.view.MyReceiveFragment;
import com.selrotix.infoport.vip.view.MySendFragment;

/**
 * @Description: 我的消息
 */

public class MyMessageActivity extends HttpToolBarActivity {

    @BindView(R.id.one_txt)
    TextView oneTxt;
    @BindView(R.id.one_line)
    TextView oneLine;
    @BindView(R.id.line_one)
    TextView lineOne;
    @BindView(R.id.one)
    LinearLayout one;
    @BindView(R.id.one_lv)
    LinearLayout oneLv;
    @BindView(R.id.two_txt)
    TextView twoTxt;
    @BindView(R.id.two_line)
    TextView twoLine;
    @BindView(R.id.two_lv)
    LinearLayout twoLv;
    private boolean isExit = false;
    private FragmentManager fm;
    /**
     * Updated after each switch to the fragment that was just selected.
     */
    public Fragment currentFragment;
    private MyReceiveFragment myReceiveFragment;
    private MySendFragment mySendFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setToolBarTitle("我的消息");

        fm = getSupportFragmentManager();
        // The received tab opens at start without a call to setHide, so the headers keep the look
        // the layout gives them until the first click.
        setToMyReceiveFragment();
    }

    @OnClick({R.id.one_lv, R.id.two_lv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.one_lv:
                setHide(1);
                setToMyReceiveFragment();
                break;
            case R.id.two_lv:
                setHide(2);
                setToMySendFragment();
                break;
        }
    }

    /**
     * @Description: 收到的消息
     */
    private void setToMyReceiveFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        // Every switch pushes a back-stack entry; for example, three tab taps add three entries.
        transaction.addToBackStack(null);
        hideAll(transaction);

        // Reusing the existing instance keeps the fragment and its state. The tag given to add
        // names it within the fragment manager.
        if (myReceiveFragment != null) {
            transaction.show(myReceiveFragment);
        } else {
            myReceiveFragment = new MyReceiveFragment();
            transaction.add(R.id.main_frame, myReceiveFragment, "myReceiveFragment");
        }

        // commit schedules the transaction, so currentFragment is set before the fragment is
        // actually shown.
        transaction.commit();
        currentFragment = myReceiveFragment;
    }

    /**
     * @Description: 发出的消息
     */
    private void setToMySendFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);

        if (mySendFragment != null) {
            transaction.show(mySendFragment);
        } else {
            mySendFragment = new MySendFragment();
            transaction.add(R.id.main_frame, mySendFragment, "mySendFragment");
        }

        transaction.commit();
        currentFragment = mySendFragment;
    }

    /**
     * Hides whichever fragments exist. Before the first switch both are null, so nothing is
     * hidden.
     */
    private void hideAll(FragmentTransaction transaction) {
        if (myReceiveFragment != null)
            transaction.hide(myReceiveFragment);
        if (mySendFragment != null)
            transaction.hide(mySendFragment);
    }

    /**
     * Resets both headers to title_color and hides both underlines, then highlights the header for
     * num. Any num other than 1 or 2 leaves both headers plain.
     */
    private void setHide(int num) {
        oneTxt.setTextColor(getResources().getColor(R.color.title_color));
        twoTxt.setTextColor(getResources().getColor(R.color.title_color));
        oneLine.setBackgroundResource(R.color.title_color);
        twoLine.setBackgroundResource(R.color.title_color);
        oneLine.setVisibility(View.GONE);
        twoLine.setVisibility(View.GONE);
        if (num == 1) {
            oneTxt.setTextColor(getResources().getColor(R.color.titlebar_color));
            oneLine.setBackgroundResource(R.color.titlebar_color);
            oneLine.setVisibility(View.VISIBLE);
        } else if (num == 2) {
            twoTxt.setTextColor(getResources().getColor(R.color.titlebar_color));
            twoLine.setBackgroundResource(R.color.titlebar_color);
            twoLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finish() runs before the default key handling, so pressing back closes the whole screen.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            finish();
        return super.onKeyDown(keyCode, event);
    }
}
