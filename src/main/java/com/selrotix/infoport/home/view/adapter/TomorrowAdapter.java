/*
 * Backs a RecyclerView with one header row showing a date title, then one row per game group with
 * start time, address, project name, player name and a status image. Adapter position p maps to
 * list index p - 1, stored as a tag both on the row view, read by onClick for the
 * OnItemClickListener, and on the status image, read by its own click listener for the
 * TomorrowListener. The status string picks the image and decides whether a tap on it is
 * forwarded. The header's TextView is kept in the adapter field dates, written by TopHolder and
 * read by onBindViewHolder and setTitle.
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
import com.selrotix.infoport.home.model.TomorrowMode;

import java.util.ArrayList;

public class TomorrowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    ArrayList<TomorrowMode.GameGroupListsBean> tomorrowDatas;
    Context mContext;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Shared by the adapter, not held per holder: TopHolder's constructor assigns it, so it refers
     * to the most recently created header view.
     */
    TextView dates;
    /**
     * Null until setTitle is called; binding the header then gives the TextView null, which it
     * shows as empty text.
     */
    private String title;
    /**
     * Optional; while null, taps on the status image do nothing.
     */
    TomorrowListener mListener;

    public void setTomorrowClick(TomorrowListener mListener) {
        this.mListener = mListener;
    }

    public TomorrowAdapter(ArrayList<TomorrowMode.GameGroupListsBean> tomorrowDatas, Context mContext) {
        this.tomorrowDatas = tomorrowDatas;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Position 0 is the only type 0, so this builds the single header holder.
        if (viewType == 0) {
            holder = new TopHolder(LayoutInflater.from(mContext).inflate(R.layout.realtime_item_top, parent, false));
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.tomorrow_item_center, parent, false);
            // Rows alone get the adapter as click listener; taps on the status image go to that
            // image's own listener set in onBindViewHolder.
            view.setOnClickListener(this);
            holder = new RealtimeListviewHolder(view);
        }

        return holder;
    }


    @Override
    public void onClick(View v) {
        // No listener means the click is dropped; the tag read here is the list index set in
        // onBindViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RealtimeListviewHolder) {
            ((RealtimeListviewHolder) holder).time.setText(tomorrowDatas.get(position - 1).getStartDate());
            ((RealtimeListviewHolder) holder).address.setText("地点：" + tomorrowDatas.get(position - 1).getAddress());
            ((RealtimeListviewHolder) holder).title.setText(tomorrowDatas.get(position - 1).getProjectName());
            ((RealtimeListviewHolder) holder).player.setText("浙江选手：" + tomorrowDatas.get(position - 1).getPersonName());
            ((RealtimeListviewHolder) holder).itemView.setTag(position - 1);
            // Status "0" to "3" each choose an image; any other value, or null, leaves the image
            // as it was, so a recycled row keeps the previous row's image.
            String state_txt = tomorrowDatas.get(position - 1).getAppiontStatus();
            if ("0".equals(state_txt)) {
                ((RealtimeListviewHolder) holder).state.setImageResource(R.mipmap.btn_weiyuyue);
            } else if ("1".equals(state_txt)) {
                ((RealtimeListviewHolder) holder).state.setImageResource(R.mipmap.btn_yiyuyue);
            } else if ("2".equals(state_txt)) {
                ((RealtimeListviewHolder) holder).state.setImageResource(R.mipmap.ico_jinxingzhong);
            } else if ("3".equals(state_txt)) {
                ((RealtimeListviewHolder) holder).state.setImageResource(R.mipmap.ico_over);
            }
            ((RealtimeListviewHolder) holder).state.setTag(position - 1);
            ((RealtimeListviewHolder) holder).state.setOnClickListener(new View.OnClickListener() {
                // A new listener replaces the old one on every bind, so it always works with the
                // index in the current tag.
                @Override
                public void onClick(View v) {
                    // Takes the index from the tag rather than the outer position, which this
                    // local name shadows; for position 3 the tag and index are 2.
                    int position = Integer.parseInt(v.getTag().toString());
                    // The status is read again at click time, so a change in the list after
                    // binding decides whether the tap is forwarded.
                    String state = tomorrowDatas.get(position).getAppiontStatus();
                    // Only statuses "0" and "1" reach TomClick; for "2", "3" or anything else the
                    // tap is ignored.
                    if ("0".equals(state) || "1".equals(state)) {
                        if (mListener != null) {
                            mListener.TomClick(position);
                        }
                    }
                }
            });
        } else if (holder instanceof TopHolder) {
            // dates is non-null here because creating this header holder assigned it; title shows
            // whatever setTitle last stored.
            dates.setText(title);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // One extra item for the header, so an empty list still shows the date row.
        return tomorrowDatas.size() + 1;
    }


    class TopHolder extends RecyclerView.ViewHolder {
        public TopHolder(View itemView) {
            super(itemView);
            // Stores the header's TextView in the adapter so setTitle can update it without a
            // rebind.
            dates = (TextView) itemView.findViewById(R.id.date);
        }
    }

    class RealtimeListviewHolder extends RecyclerView.ViewHolder {
        TextView title, time, address, player;
        ImageView state;

        /**
         * Finds the row's child views once per inflated view, so binding only sets text, images
         * and tags.
         */
        public RealtimeListviewHolder(View itemView) {
            super(itemView);
            state = (ImageView) itemView.findViewById(R.id.state);
            player = (TextView) itemView.findViewById(R.id.player);
            title = (TextView) itemView.findViewById(R.id.title);
            time = (TextView) itemView.findViewById(R.id.time);
            address = (TextView) itemView.findViewById(R.id.address);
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

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface TomorrowListener {
        /**
         * position is the tomorrowDatas index from the status image's tag, passed on only for
         * statuses "0" and "1".
         */
        void TomClick(int position);
    }
}
