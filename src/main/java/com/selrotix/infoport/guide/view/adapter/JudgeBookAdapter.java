/*
 * Lists judges grouped by sport in a RecyclerView, showing the sport name as a header on the first
 * row of each run of equal sports and a divider line on the other rows. The list must already be
 * ordered so each sport's rows sit together; a sport that appears in two separate runs gets two
 * headers. Each bound row is tagged "kind-position", where kind is one of the three constants, and
 * onClick splits that tag to pass the position to the registered listener. The sport name is also
 * stored as every row's content description.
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
import com.selrotix.infoport.guide.model.JudgeBookModel;

import java.util.ArrayList;

/**
 * 裁判通讯录：按项目分组，项目名作“吸顶式”标题
 */
public class JudgeBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private OnItemClickListener mOnItemClickListener = null;
    private ArrayList<JudgeBookModel> judgeBookList;
    /**
     * Tag kinds: 1 for the row at position 0, 2 for any later row whose sport differs from the row
     * above, 3 for a row in the same sport as the row above.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    public JudgeBookAdapter(Context context, ArrayList<JudgeBookModel> judgeBookList) {
        this.context = context;
        this.judgeBookList = judgeBookList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout holds both the header and the entry, so a single view type serves every row
        // and only visibility changes.
        View view = LayoutInflater.from(context).inflate(R.layout.item_judge_book, parent, false);
        view.setOnClickListener(this);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder makes only this holder type, so the check passes for every holder it
        // creates.
        if (viewHolder instanceof RecyclerViewHolder) {
            RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) viewHolder;
            JudgeBookModel judgeBookModel = judgeBookList.get(position);
            recyclerViewHolder.name.setText(judgeBookModel.getName());
            recyclerViewHolder.phone.setText(judgeBookModel.getPhone());
            // Position 0 has no row above to compare with, so it always opens a group.
            if (position == 0) {    //第一个下标，显示“吸顶式”项目名
                recyclerViewHolder.tvStickyHeader.setVisibility(View.VISIBLE);
                recyclerViewHolder.top_line.setVisibility(View.GONE);
                recyclerViewHolder.tvStickyHeader.setText(judgeBookModel.getSport());
                // Gives a tag such as "1-0"; the number after the dash is what onClick reads.
                recyclerViewHolder.itemView.setTag(FIRST_STICKY_VIEW + "-" + position);
            } else {
                // TextUtils.equals treats two null sports as equal, so consecutive rows without a
                // sport share one group instead of each getting a header.
                if (!TextUtils.equals(judgeBookModel.getSport(), judgeBookList.get(position - 1).getSport())) {    //项目与前一个不同，显示标题
                    recyclerViewHolder.tvStickyHeader.setVisibility(View.VISIBLE);
                    recyclerViewHolder.top_line.setVisibility(View.GONE);
                    recyclerViewHolder.tvStickyHeader.setText(judgeBookModel.getSport());
                    // E.g. sports A, A, B give tags "1-0", "3-1", "2-2".
                    recyclerViewHolder.itemView.setTag(HAS_STICKY_VIEW + "-" + position);
                } else {//相同则隐藏标题
                    // Each branch sets both views' visibility because a recycled view may still
                    // carry the other state from its earlier row.
                    recyclerViewHolder.tvStickyHeader.setVisibility(View.GONE);
                    recyclerViewHolder.top_line.setVisibility(View.VISIBLE);
                    recyclerViewHolder.itemView.setTag(NONE_STICKY_VIEW + "-" + position);
                }
            }
            // Set on every row, header shown or not, so any row's view carries its sport name.
            recyclerViewHolder.itemView.setContentDescription(judgeBookModel.getSport());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Splits on the dash and parses the second part, e.g. "2-5" gives 5; the kind before
            // the dash is not used here.
            mOnItemClickListener.onItemClick(v, Integer.parseInt(v.getTag().toString().split("\\-")[1]));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return judgeBookList == null ? 0 : judgeBookList.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView top_line;
        public TextView name;
        public TextView phone;
        public TextView tvStickyHeader;
        public RelativeLayout rlContentWrapper;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            tvStickyHeader = (TextView) itemView.findViewById(R.id.tv_sticky_header_view);
            rlContentWrapper = (RelativeLayout) itemView.findViewById(R.id.rl_content_wrapper);
            name = (TextView) itemView.findViewById(R.id.name);
            phone = (TextView) itemView.findViewById(R.id.phone);
            top_line = (TextView) itemView.findViewById(R.id.top_line);
        }
    }
}
