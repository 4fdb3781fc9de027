/*
 * Shows a game schedule as a RecyclerView with a date header at position 0 and one game row per
 * entry after it, entry i at position i + 1. Rows show start time, venue, content and an image for
 * the appointment status. Tapping a row passes its entry index to OnItemClickListener, and tapping
 * the status image passes it to SubscribeListener, only for statuses "0" and "1". The header date
 * goes into the shared field dates, which TopHolder assigns and setTitle and onBindViewHolder
 * write to.
 */
package com.selrotix.infoport.home.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.home.model.RealtimeMode;
import com.selrotix.infoport.utils.AppUtil;

import java.util.ArrayList;

public class RealtimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    ArrayList<RealtimeMode.GameListsBean.GameListBean> realtimeDatas;
    Context mContext;
    /**
     * Set by the most recently created TopHolder; null until a header exists, which setTitle
     * checks.
     */
    private TextView dates;
    /**
     * Last date passed to setTitle, shown when the header is bound.
     */
    private String title;

    public interface SubscribeListener {
        void SubClick(int position);
    }

    /**
     * Null until setSubscribeClick is called; status taps are ignored while it is null.
     */
    SubscribeListener mListener;

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener = null;

    public RealtimeAdapter(ArrayList<RealtimeMode.GameListsBean.GameListBean> realtimeDatas, Context mContext) {
        this.realtimeDatas = realtimeDatas;
        this.mContext = mContext;
    }

    public void setSubscribeClick(SubscribeListener mListener) {
        this.mListener = mListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            holder = new TopHolder(LayoutInflater.from(mContext).inflate(R.layout.realtime_item_top, parent, false));
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.realtime_item_center, parent, false);
            // Only game rows get this adapter as click listener; the header does not.
            view.setOnClickListener(this);
            holder = new RealtimeListviewHolder(view);
        }


        return holder;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the entry index stored at bind time, so the first game row reports 0.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Game rows read entry position - 1; for example position 1 shows entry 0.
        if (holder instanceof RealtimeListviewHolder) {
            ((RealtimeListviewHolder) holder).time.setText(AppUtil.subTime(realtimeDatas.get(position - 1).getStartDate()));
            ((RealtimeListviewHolder) holder).address.setText(realtimeDatas.get(position - 1).getVenueName());
            ((RealtimeListviewHolder) holder).title.setText(realtimeDatas.get(position - 1).getContent());

            String state_txt = realtimeDatas.get(position - 1).getAppointStatus();
            // Statuses "0" to "3" each pick an image; any other value sets none.
            if ("0".equals(state_txt))
                ((RealtimeListviewHolder) holder).state.setImageResource(R.mipmap.btn_weiyuyue);
            else if ("1".equals(state_txt))
                ((RealtimeListviewHolder) holder).state.setImageResource(R.mipmap.btn_yiyuyue);
            else if ("2".equals(state_txt))
                ((RealtimeListviewHolder) holder).state.setImageResource(R.mipmap.ico_jinxingzhong);
            else if ("3".equals(state_txt))
                ((RealtimeListviewHolder) holder).state.setImageResource(R.mipmap.ico_over);


            ((RealtimeListviewHolder) holder).itemView.setTag(position-1);
            ((RealtimeListviewHolder) holder).state.setTag(position-1);
            ((RealtimeListviewHolder) holder).state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag gives the entry index as of the last bind, read when the tap
                    // happens.
                    int position = Integer.parseInt(v.getTag().toString());
                    String state = realtimeDatas.get(position).getAppointStatus();
                    // Only statuses "0" and "1" forward the tap, and only when a listener is set.
                    if (("0".equals(state) || "1".equals(state)) && mListener != null)
                        mListener.SubClick(position);
                }
            });
        } else if (holder instanceof TopHolder) {
            // Fills the header through the shared field with the date kept by setTitle.
            dates.setText(title);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header; all later positions are game rows.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header.
        return realtimeDatas.size() + 1;
    }

    class RealtimeListviewHolder extends RecyclerView.ViewHolder {
        ImageView state;
        TextView title, time, address;

        public RealtimeListviewHolder(View itemView) {
            super(itemView);
            state = (ImageView) itemView.findViewById(R.id.state);
            title = (TextView) itemView.findViewById(R.id.title);
            time = (TextView) itemView.findViewById(R.id.time);
            address = (TextView) itemView.findViewById(R.id.address);
        }

    }

    class TopHolder extends RecyclerView.ViewHolder {

        public TopHolder(View itemView) {
            super(itemView);
            // Writes the adapter-wide field rather than a holder field, so setTitle and
            // onBindViewHolder update this header.
            dates = (TextView) itemView.findViewById(R.id.date);
        }

    }

    /**
     * Keeps the date for the header row; an existing header shows it at once, a later one when
     * it is bound.
     */
    public void setTitle(String date) {
        title = date;
        if (dates != null) {
            dates.setText(date);
        }
    }

}
