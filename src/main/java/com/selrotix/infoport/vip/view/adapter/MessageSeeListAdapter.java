/*
 * Renders one group's members beneath an "all" row and reports taps back to its owner without
 * changing any data itself. Position 0 is the "all" row, drawn from check_head, and position n is
 * member n-1, drawn from its IsCheck flag: gray for "0" and red otherwise. Each row's tag packs
 * "position check_head", and onClick splits it back into the two values handed to the listener.
 * The owning adapter then decides what a tap changes and redraws.
 */
package com.selrotix.infoport.vip.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.vip.model.MessageSeeResultModel;

import java.util.ArrayList;

public class MessageSeeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private OnItemClickListener mOnItemClickListener = null;

    Context mContext;

    /**
     * Members at positions 1..size; this adapter only reads them.
     */
    ArrayList<MessageSeeResultModel.ResultListsBean.ListBean> list;
    /**
     * Header check state set by the owner before binding; a null value draws red and travels in
     * tags as the text "null".
     */
    public String check_head;

    public MessageSeeListAdapter(ArrayList<MessageSeeResultModel.ResultListsBean.ListBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // viewType equals the position, so only position 0 inflates the "all" row layout.
        if (viewType == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_message_see_list_head, parent, false);
            view.setOnClickListener(this);
            holder = new HomeListviewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_message_see_list, parent, false);
            view.setOnClickListener(this);
            holder = new CompetitionHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HomeListviewHolder) {
            HomeListviewHolder mHolder = (HomeListviewHolder) holder;
            if ("0".equals(check_head)) {
                mHolder.check.setImageResource(R.mipmap.ico_circle_gray);
            } else {
                mHolder.check.setImageResource(R.mipmap.ico_circle_red);
            }
            // The tag stores the check state as of this bind, so a later setHeadCheck does not
            // reach the tag until the row is bound again.
            mHolder.itemView.setTag(position + " " + check_head);
        } else if (holder instanceof CompetitionHolder) {
            CompetitionHolder mHolder = (CompetitionHolder) holder;
            mHolder.name.setText(list.get(position - 1).getName());
            mHolder.phone.setText(list.get(position - 1).getPhone());
            if ("0".equals(list.get(position - 1).getIsCheck())) {
                mHolder.check.setImageResource(R.mipmap.ico_circle_gray);
            } else {
                mHolder.check.setImageResource(R.mipmap.ico_circle_red);
            }
            mHolder.itemView.setTag(position + " " + check_head);
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // A tag of "3 1", for example, yields position 3 and checks "1"; with no listener set,
            // the tap is dropped.
            mOnItemClickListener.onItemClick(v,
                    Integer.parseInt(v.getTag().toString().split("\\ ")[0]),
                    v.getTag().toString().split("\\ ")[1]);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type; only 0 is treated specially in onCreateViewHolder.
        return position;
    }

    @Override
    public int getItemCount() {
        // Plus one for the "all" row.
        return list.size() + 1;
    }

    public void setHeadCheck(String checks) {
        check_head = checks;
    }

    /**
     * 自定义Listipm的点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String checks);
    }

    /**
     * item布局内容填充
     */
    class CompetitionHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView phone;
        ImageView check;

        public CompetitionHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            phone = itemView.findViewById(R.id.phone);
            check = itemView.findViewById(R.id.check);
        }
    }

    class HomeListviewHolder extends RecyclerView.ViewHolder {
        public ImageView check;
        public RelativeLayout all_check_lv;

        public HomeListviewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.check);
            all_check_lv = itemView.findViewById(R.id.all_check_lv);
        }
    }
}
