/*
 * Binds a list of work-calendar entries to rows that all use one layout. A date header is shown on
 * a row only when its date differs from the date of the row before, so rows with the same date sit
 * under one header. onBindViewHolder fills each row and stores a tag of the form "kind-position".
 * onClick is set on every row in onCreateViewHolder; it reads the position back out of that tag
 * and passes it to the listener registered through setOnItemClickListener.
 */
package com.selrotix.infoport.guide.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.guide.model.WorkCalendarModel;

import java.util.ArrayList;

public class WorkCalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Null until setOnItemClickListener is called, and while it is null, row clicks are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private ArrayList<WorkCalendarModel> workCalendarList;
    /**
     * These three values are the tag prefixes for the first row, a row that starts a new date, and
     * a row that continues the previous row's date.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    public WorkCalendarAdapter(Context context, ArrayList<WorkCalendarModel> workCalendarList) {
        this.context = context;

        this.workCalendarList = workCalendarList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses this one layout whatever viewType is, and the adapter itself handles
        // clicks on every row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_canlendar, parent, false);
        view.setOnClickListener(this);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof RecyclerViewHolder) {
            RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) viewHolder;
            WorkCalendarModel workCalendarModel = workCalendarList.get(position);

            recyclerViewHolder.contents.setText(workCalendarModel.getContent());
            recyclerViewHolder.leader.setText(workCalendarModel.getLeader());
            recyclerViewHolder.regimental.setText(workCalendarModel.getRegimental());
            recyclerViewHolder.liaison.setText(workCalendarModel.getLiaison());
            // Row 0 has no row before it, so it always shows the header and hides the separator
            // line.
            if (position == 0) {    //判断是否是第一个下标，设置“吸顶式”日期可见
                recyclerViewHolder.tvStickyHeader.setVisibility(View.VISIBLE);
                recyclerViewHolder.top_line.setVisibility(View.GONE);
                recyclerViewHolder.tvStickyHeader.setText(workCalendarModel.getDate()); //日期
                // The tag is the kind and the position joined by a dash, for example "1-0", and
                // onClick depends on this exact format.
                recyclerViewHolder.itemView.setTag(FIRST_STICKY_VIEW + "-" + position);


            } else {

                // TextUtils.equals treats two nulls as equal, so consecutive rows with null dates
                // share a header. For example, dates A, A, B give rows tagged 1-0, 3-1 and 2-2,
                // with headers A and B and a separator line on the middle row.
                if (!TextUtils.equals(workCalendarModel.getDate(), workCalendarList.get(position - 1).getDate())) {    //如果数据源中当前的下标对应的日期不等于前一个下标对应的日期
                    recyclerViewHolder.tvStickyHeader.setVisibility(View.VISIBLE);//显示“吸顶式”日期
                    recyclerViewHolder.top_line.setVisibility(View.GONE);

                    recyclerViewHolder.tvStickyHeader.setText(workCalendarModel.getDate()); //日期
                    recyclerViewHolder.itemView.setTag(HAS_STICKY_VIEW + "-" + position);

                } else {//如果相等，则隐藏“吸顶式”日期
                    recyclerViewHolder.tvStickyHeader.setVisibility(View.GONE);
                    recyclerViewHolder.top_line.setVisibility(View.VISIBLE);
                    recyclerViewHolder.itemView.setTag(NONE_STICKY_VIEW + "-" + position);
                }
            }
            // Every row gets its date as its content description, whether or not it shows the
            // header.
            recyclerViewHolder.itemView.setContentDescription(workCalendarModel.getDate());

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Splits the tag at the dash and parses the second part, so "2-5" gives position 5.
            // That position is the one stored when the row was last bound.
            mOnItemClickListener.onItemClick(v, Integer.parseInt(v.getTag().toString().split("\\-")[1]));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return workCalendarList == null ? 0 : workCalendarList.size();
    }


    /**
     * Looks up the row's views once, so binding only has to set text and visibility.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView top_line;
        public TextView contents;
        public TextView leader;
        public TextView regimental;
        public TextView liaison;
        public TextView tvStickyHeader;
        public RelativeLayout rlContentWrapper;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            tvStickyHeader = (TextView) itemView.findViewById(R.id.tv_sticky_header_view);
            rlContentWrapper = (RelativeLayout) itemView.findViewById(R.id.rl_content_wrapper);
            contents = (TextView) itemView.findViewById(R.id.contents);
            leader = (TextView) itemView.findViewById(R.id.leader);
            regimental = (TextView) itemView.findViewById(R.id.regimental);
            liaison = (TextView) itemView.findViewById(R.id.liaison);

            top_line = (TextView) itemView.findViewById(R.id.top_line);


        }
    }

}
