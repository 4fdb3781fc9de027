/*
 * Composes and posts a message: the user types content, optionally picks recipients in
 * CheesePeopleActivity, and send submits it with the current type and recipient ids. The recipient
 * state starts as type "1" with no ids and an empty list. It is replaced wholesale each time the
 * picker returns with result code 1. A successful post shows the server's message and closes the
 * screen.
 */
package com.selrotix.infoport.home.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrotix.core.base.HttpActivity;
import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.home.model.MessageResultMode;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.utils.AppUtil;
import com.selrotix.infoport.vip.model.MessageSeeResultModel;

import java.util.ArrayList;
import java.util.Collection;

public class SendMessageActivity extends HttpActivity {
    @BindView(R.id.cannel)
    TextView cannel;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.msg_content)
    EditText msgContent;
    @BindView(R.id.see_people)
    TextView seePeople;
    @BindView(R.id.cheese_people)
    RelativeLayout cheesePeople;
    /**
     * The last selection returned by the picker, passed back to it on the next open.
     */
    private ArrayList<MessageSeeResultModel.ResultListsBean> list;
    /**
     * Receiver type sent with the message; "1" until the picker returns another.
     */
    private String type = "1";
    /**
     * Id string from the picker; null until a selection returns.
     */
    private String personId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_msg;
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
    }

    @OnClick({R.id.cannel, R.id.send,R.id.cheese_people})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send:
                // Returns early when AppUtil.isFastDoubleClick(1000) reports a rapid repeat tap,
                // so one press does not post twice.
                if (AppUtil.isFastDoubleClick(1000)) {
                    return;
                }
                // Empty content shows a short prompt instead of posting; whitespace-only text is
                // not empty to TextUtils.isEmpty and is sent.
                if (!TextUtils.isEmpty(msgContent.getText().toString())) {
                    pushReceiveInfomationClient();
                } else {
                    Toast.makeText(this, "请输入要发布的内容！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cannel:
                finish();
                break;
            case R.id.cheese_people:
                Intent intent = new Intent(this,CheesePeopleActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("list",list);
                intent.putExtras(b);
                intent.putExtra("type",type);
                // Request code 1 is matched in onActivityResult together with result code 1.
                startActivityForResult(intent,1);
                break;

        }
    }

    private void pushReceiveInfomationClient() {
        // drop the trailing separator without changing the stored selection
        String receiverIds = personId;
        if (!TextUtils.isEmpty(personId)){
          // Removes the last character only, so "12,34," becomes "12,34"; with no selection the
          // null passes through unchanged.
          receiverIds =  personId.substring(0,personId.length()-1);
        }
        HttpManager.getInstance().pushReceiveInfomation(
                AppUtil.getUserId(this),
                type,
                msgContent.getText().toString(),
               receiverIds)
                .compose(this.<MessageResultMode>bindRecycler())
                .subscribe(new BaseSubscriber<MessageResultMode>(new HttpOnNextListener<MessageResultMode>() {

                    @Override
                    public void onNext(MessageResultMode messageResultMode) {
                        loadingFinished();
                        Toast.makeText(SendMessageActivity.this, messageResultMode.getReturnMsg(), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return with both codes equal to 1 applies; then type, ids, list and the label
        // text are all replaced from the result's extras.
        if (requestCode==1&&resultCode==1){
            type = data.getStringExtra("type");
            personId = data.getStringExtra("personId");
            list.clear();
            list.addAll((Collection<? extends MessageSeeResultModel.ResultListsBean>) data.getSerializableExtra("list"));
            seePeople.setText(data.getStringExtra("dis"));
        }
    }
}
