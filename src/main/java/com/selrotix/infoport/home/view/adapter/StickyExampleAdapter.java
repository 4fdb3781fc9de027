/*
 * Shows marks grouped by day, each row with the title and the time formatted by AppUtil.subTime.
 * The day header is shown only on the first row and where the sticky day differs from the row
 * above. Each row view is tagged "kind-position", with kind taken from the three constants. The
 * click handler splits that tag to recover the position for the OnItemClickListener. Each row's
 * day also goes into its content description.
 */
package com.selrotix.infoport.home.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.home.model.StickyExampleModel;
import com.selrotix.infoport.utils.AppUtil;

import java.util.List;

/**
 * 成绩汇总: one row per mark, with the day header shown only where the day changes. Rows are
 * tagged "<kind>-<position>" for the host's sticky header.
 */
public class StickyExampleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private OnItemClickListener mOnItemClickListener = null;
    private List<StickyExampleModel> stickyExampleModels;
    /**
     * Kinds used as the prefix of each row tag: the first row, a later row that starts a new day,
     * and a row that continues the previous day.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    public StickyExampleAdapter(Context context, List<StickyExampleModel> stickyExampleModels) {
        this.context = context;
        this.stickyExampleModels = stickyExampleModels;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout and only toggles its header, so viewType is not
        // needed.
        View view = LayoutInflater.from(context).inflate(R.layout.item_grade_collect, parent, false);
        // One adapter instance handles clicks for all rows, identified by tag.
        view.setOnClickListener(this);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Guards the cast; onCreateViewHolder creates only RecyclerViewHolder.
        if (viewHolder instanceof RecyclerViewHolder) {
            RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) viewHolder;
            StickyExampleModel stickyExampleModel = stickyExampleModels.get(position);
            recyclerViewHolder.title.setText(stickyExampleModel.getTitle());
            // The time is formatted by AppUtil.subTime and not shown raw.
            recyclerViewHolder.time.setText(AppUtil.subTime(stickyExampleModel.getTime()));
            if (position == 0) {    //第一项总是显示日期
                recyclerViewHolder.tvStickyHeader.setVisibility(View.VISIBLE);
                recyclerViewHolder.tvStickyHeader.setText(stickyExampleModel.getSticky());
                recyclerViewHolder.itemView.setTag(FIRST_STICKY_VIEW + "-" + position);
            } else if (!TextUtils.equals(stickyExampleModel.getSticky(), stickyExampleModels.get(position - 1).getSticky())) {
                //日期与上一项不同时显示日期
                recyclerViewHolder.tvStickyHeader.setVisibility(View.VISIBLE);
                recyclerViewHolder.tvStickyHeader.setText(stickyExampleModel.getSticky());
                // Example: days D1, D1, D2 give tags "1-0", "3-1", "2-2", and the header shows on
                // rows 0 and 2. TextUtils.equals counts two null days as equal.
                recyclerViewHolder.itemView.setTag(HAS_STICKY_VIEW + "-" + position);
            } else {
                // The header is hidden explicitly, because a recycled holder may still show one
                // from its previous row.
                recyclerViewHolder.tvStickyHeader.setVisibility(View.GONE);
                recyclerViewHolder.itemView.setTag(NONE_STICKY_VIEW + "-" + position);
            }
            // Keeps the row's day on the view itself, so it can be read without going back to the
            // list.
            recyclerViewHolder.itemView.setContentDescription(stickyExampleModel.getSticky());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Takes the position after the hyphen; for example, "3-7" gives 7.
            mOnItemClickListener.onItemClick(v, Integer.parseInt(v.getTag().toString().split("\\-")[1]));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return stickyExampleModels == null ? 0 : stickyExampleModels.size();
    }

    /**
     * Public with public fields, unlike the other holders here, so code outside the adapter can
     * reach the header and row views.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView tvStickyHeader;
        public RelativeLayout rlContentWrapper;
        public TextView title;
        public TextView time;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            tvStickyHeader = (TextView) itemView.findViewById(R.id.tv_sticky_header_view);
            rlContentWrapper = (RelativeLayout) itemView.findViewById(R.id.rl_content_wrapper);
            title = (TextView) itemView.findViewById(R.id.title);
            time = (TextView) itemView.findViewById(R.id.time);
        }
    }
}
