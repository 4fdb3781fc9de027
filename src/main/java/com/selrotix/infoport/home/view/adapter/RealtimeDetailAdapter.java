/*
 * Feeds a RecyclerView with one header row followed by one row per entry of athleteDatas, so
 * adapter position p always maps to list index p - 1. getItemViewType marks only position 0 as
 * type 0, onCreateViewHolder inflates the header or row layout from that type, and
 * onBindViewHolder fills the row texts, stripes the row background and stores the list index as
 * the row view's tag. onClick, registered only on row views, reads that tag back and hands it to
 * the optional OnItemClickListener.
 */
package com.selrotix.infoport.home.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.home.model.RealDetailMode;
import com.selrotix.infoport.utils.AppUtil;

import java.util.ArrayList;

public class RealtimeDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    ArrayList<RealDetailMode.MarkInfoListBean> athleteDatas;
    Context mContext;
    private OnItemClickListener mOnItemClickListener = null;

    public RealtimeDetailAdapter(ArrayList<RealDetailMode.MarkInfoListBean> athleteDatas, Context mContext) {
        this.athleteDatas = athleteDatas;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 0 comes only from position 0, so a header holder is built just for the first
        // position; every other position gets a clickable row.
        if (viewType == 0) {
            holder = new TopHolder(LayoutInflater.from(mContext).inflate(R.layout.realtime_item_detail_top, parent, false));
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.realtime_item_detail_center, parent, false);
            // Only rows get the adapter as click listener, so onClick never sees the header view,
            // whose tag is never set.
            view.setOnClickListener(this);
            holder = new RealtimeListviewHolder(view);
        }

        return holder;
    }


    @Override
    public void onClick(View v) {
        // With no listener set, clicks are ignored; the cast relies on onBindViewHolder having
        // stored an int tag on this view.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RealtimeListviewHolder) {
            // The game date is split on a space, then its first part on '-' and its second on ':';
            // a date without a space makes allT[1] throw, and a null date throws at the first
            // split, before any text is set.
            String[] allT = athleteDatas.get(position - 1).getGameDate().split("\\ ");
            String[] days = allT[0].split("\\-");
            String[] times = allT[1].split("\\:");
            ((RealtimeListviewHolder) holder).time.setText(AppUtil.subDateAndTime(athleteDatas.get(position - 1).getGameDate()));
            ((RealtimeListviewHolder) holder).address.setText(athleteDatas.get(position - 1).getAddress());
            ((RealtimeListviewHolder) holder).name.setText(athleteDatas.get(position - 1).getName());
            ((RealtimeListviewHolder) holder).city.setText(athleteDatas.get(position - 1).getCity());
            ((RealtimeListviewHolder) holder).delegation.setText(athleteDatas.get(position - 1).getGroupLeaderName());
            // The header takes position 0, so the first data row (position 1) is white, the second
            // (position 2) yellow_white, and so on.
            if (position % 2 == 0) {
                ((RealtimeListviewHolder) holder).main_lv.setBackgroundResource(R.color.yellow_white);
            } else {
                ((RealtimeListviewHolder) holder).main_lv.setBackgroundResource(R.color.white);
            }
            ((RealtimeListviewHolder) holder).itemView.setTag(position - 1);
        } else if (holder instanceof TopHolder) {

        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // One extra item for the header, so an empty list still shows the header row.
        return athleteDatas.size() + 1;
    }

    class TopHolder extends RecyclerView.ViewHolder {
        public TopHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the row's child views once per inflated view, so each bind only sets values.
     */
    class RealtimeListviewHolder extends RecyclerView.ViewHolder {
        TextView name, time, address, city, delegation;
        LinearLayout main_lv;

        public RealtimeListviewHolder(View itemView) {
            super(itemView);
            main_lv = (LinearLayout) itemView.findViewById(R.id.main_lv);
            name = (TextView) itemView.findViewById(R.id.name);
            time = (TextView) itemView.findViewById(R.id.time);
            address = (TextView) itemView.findViewById(R.id.address);
            city = (TextView) itemView.findViewById(R.id.city);
            delegation = (TextView) itemView.findViewById(R.id.delegation);
        }
    }
    //define interface
    public interface OnItemClickListener {
        /**
         * position is the athleteDatas index taken from the row's tag, not the adapter position.
         */
        void onItemClick(View view, int position);
    }
}
