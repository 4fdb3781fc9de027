/*
 * Lists messages one per row, and type decides which side is named. With type "2" a row shows the
 * receiver with the 收件人 prefix; with any other value it shows the sender with 发件人. Content and
 * createDate are shown as they come from the model.
 */
package com.selrotix.infoport.vip.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.vip.model.MyMessageModel;

import java.util.ArrayList;

/**
 * 我的消息列表: one row per message with the other side (sender of a received message, receivers
 * of a sent one), the text and the time.
 */
public class MyMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference from the caller; getItemCount reads its size directly.
     */
    ArrayList<MyMessageModel.ListBean> messageDatas;
    Context mContext;
    /**
     * myInfomation 的 type: "1" 收到的, "2" 发出的
     */
    String type;

    public MyMessageAdapter(ArrayList<MyMessageModel.ListBean> messageDatas, String type, Context mContext) {
        this.messageDatas = messageDatas;
        this.type = type;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_message, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The literal comes first, so a null type goes to the sender branch; for example, type "1"
        // shows "发件人：" followed by getSendName().
        if ("2".equals(type)) {
            ((MessageHolder) holder).name.setText("收件人：" + messageDatas.get(position).getReceiveName());
        } else {
            ((MessageHolder) holder).name.setText("发件人：" + messageDatas.get(position).getSendName());
        }
        ((MessageHolder) holder).content.setText(messageDatas.get(position).getContent());
        ((MessageHolder) holder).time.setText(messageDatas.get(position).getCreateDate());
    }

    @Override
    public int getItemCount() {
        return messageDatas.size();
    }

    /**
     * The three text views are looked up once, when a row is created, and each bind reuses them.
     */
    class MessageHolder extends RecyclerView.ViewHolder {
        TextView name, content, time;

        public MessageHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            content = (TextView) itemView.findViewById(R.id.content);
            time = (TextView) itemView.findViewById(R.id.time);
        }
    }
}
