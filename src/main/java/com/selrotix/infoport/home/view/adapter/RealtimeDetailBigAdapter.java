/*
 * Shows the same header-then-rows list as a RecyclerView adapter, with list index = position - 1,
 * but also forces the address and name columns of both the header and every row to the widths
 * awidth and swidth. Applying the same widths to header and rows keeps the column titles aligned
 * with the cells below them. Rows stripe only the city cell by position parity and carry their
 * list index as a tag that onClick passes to the optional OnItemClickListener.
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

public class RealtimeDetailBigAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    ArrayList<RealDetailMode.MarkInfoListBean> athleteDatas;
    Context mContext;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Widths written into LayoutParams.width of the address (awidth) and name (swidth) views; that
     * field takes pixels or the MATCH_PARENT / WRAP_CONTENT constants.
     */
    int awidth, swidth;

    public RealtimeDetailBigAdapter(ArrayList<RealDetailMode.MarkInfoListBean> athleteDatas, int awidth, int swidth, Context mContext) {
        this.athleteDatas = athleteDatas;
        this.awidth = awidth;
        this.swidth = swidth;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only position 0 yields type 0, so this branch builds the single header holder.
        if (viewType == 0) {
            holder = new TopHolder(LayoutInflater.from(mContext).inflate(R.layout.realtime_item_detail_top, parent, false));
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.realtime_item_detail_center_big, parent, false);
            // Rows alone get the adapter as click listener; the header is not clickable through
            // it.
            view.setOnClickListener(this);
            holder = new RealtimeListviewHolder(view);
        }

        return holder;
    }


    @Override
    public void onClick(View v) {
        // The value passed on is the data index onBindViewHolder stored as the tag (position - 1,
        // after the header row).
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RealtimeListviewHolder) {
            ((RealtimeListviewHolder) holder).time.setText(AppUtil.subDateAndTime(athleteDatas.get(position - 1).getGameDate()));
            ((RealtimeListviewHolder) holder).address.setText(athleteDatas.get(position - 1).getAddress());
            ((RealtimeListviewHolder) holder).name.setText(athleteDatas.get(position - 1).getName());
            ((RealtimeListviewHolder) holder).city.setText(athleteDatas.get(position - 1).getCity());
            ((RealtimeListviewHolder) holder).delegation.setText(athleteDatas.get(position - 1).getGroupLeaderName());
            // Overrides the width from the row layout with awidth; setLayoutParams is called so
            // the view lays out again with the new width, since editing lp alone does not request
            // a layout.
            ViewGroup.LayoutParams lp = ((RealtimeListviewHolder) holder).address.getLayoutParams();
            lp.width = awidth;
            ((RealtimeListviewHolder) holder).address.setLayoutParams(lp);

            // Same for the name column with swidth, matching the header's name column set below.
            ViewGroup.LayoutParams lps = ((RealtimeListviewHolder) holder).name.getLayoutParams();
            lps.width = swidth;
            ((RealtimeListviewHolder) holder).name.setLayoutParams(lps);
            // Only the city cell is striped here: position 1, the first data row, is white,
            // position 2 yellow_white, alternating from there.
            if (position % 2 == 0) {
                ((RealtimeListviewHolder) holder).city.setBackgroundResource(R.color.yellow_white);
            } else {
                ((RealtimeListviewHolder) holder).city.setBackgroundResource(R.color.white);
            }
            ((RealtimeListviewHolder) holder).itemView.setTag(position - 1);
        } else if (holder instanceof TopHolder) {
            // The header gets the same two widths as the rows; the header layout must contain
            // address and name views, or the lookups in TopHolder return null and this line
            // throws.
            ViewGroup.LayoutParams lp = ((TopHolder) holder).address.getLayoutParams();
            lp.width = awidth;
            ((TopHolder) holder).address.setLayoutParams(lp);

            ViewGroup.LayoutParams lps = ((TopHolder) holder).name.getLayoutParams();
            lps.width = swidth;
            ((TopHolder) holder).name.setLayoutParams(lps);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // One extra item for the header, so an empty list still shows the header with its column
        // widths.
        return athleteDatas.size() + 1;
    }

    class TopHolder extends RecyclerView.ViewHolder {
        /**
         * Only the two header columns whose widths are adjusted are looked up.
         */
        TextView name, address;

        public TopHolder(View itemView) {
            super(itemView);
            address = (TextView) itemView.findViewById(R.id.address);
            name = (TextView) itemView.findViewById(R.id.name);

        }
    }

    /**
     * Caches the row's child views once per inflated view, so binding only sets text, widths and
     * background.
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
         * position is the athleteDatas index read from the row's tag.
         */
        void onItemClick(View view, int position);
    }
}
