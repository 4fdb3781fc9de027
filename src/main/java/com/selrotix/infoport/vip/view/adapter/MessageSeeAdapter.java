/*
 * Shows a selectable list of groups under one header row, and each group row can unfold a nested
 * MessageSeeListAdapter of its members. Position 0 is the header and position n maps to
 * projectList index n-1. Check state lives in the model as "0"/"1" strings on every group and
 * member, plus check_head for the header. Clicks in the header, in a nested list or on a group's
 * fold bar change those strings, and notifyDataSetChanged then redraws from them. After a nested
 * click, the group is recomputed as "1" only when none of its members is "0", and the header is
 * recomputed the same way from the groups.
 */
package com.selrotix.infoport.vip.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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

public class MessageSeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private OnItemClickListener mOnItemClickListener = null;

    Context mContext;

    /**
     * Groups shown at positions 1..size; the adapter keeps the caller's list reference and changes
     * the check and fold flags of its items in place.
     */
    ArrayList<MessageSeeResultModel.ResultListsBean> projectList;
    /**
     * Header check state, "0" meaning unchecked; any other value, including null before
     * setHeadCheck is called, shows the header check as visible.
     */
    public String check_head;

    public String getCheck() {
        return check_head;
    }

    public MessageSeeAdapter(ArrayList<MessageSeeResultModel.ResultListsBean> projectList, Context mContext) {
        this.projectList = projectList;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 belongs only to position 0 (see getItemViewType) and gets the header layout.
        // Only group rows get the adapter-wide click listener, which reads the index tag set at
        // the end of binding.
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_message_see_head, parent, false);
            holder = new HomeListviewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_message_see, parent, false);
            view.setOnClickListener(this);
            holder = new ProjectHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HomeListviewHolder) {
            final HomeListviewHolder mHolder = (HomeListviewHolder) holder;
            if ("0".equals(check_head)) {
                mHolder.check.setVisibility(View.INVISIBLE);
            } else {
                mHolder.check.setVisibility(View.VISIBLE);
            }
            // Toggles the header and pushes the same value into every group and every member, so
            // "0" becomes "1" and all flags become "1". A null check_head counts as not "0" and so
            // turns into "0".
            mHolder.check_lv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("0".equals(check_head)) {
                        check_head = "1";
                    } else {
                        check_head = "0";
                    }
                    int j = projectList.size();
                    for (int i = 0; i < j; i++) {
                        projectList.get(i).setIsCheck(check_head);
                        int y = projectList.get(i).getList().size();
                        for (int x = 0; x < y; x++) {
                            projectList.get(i).getList().get(x).setIsCheck(check_head);
                        }
                    }
                    // A full refresh is needed because each group row rebuilds its nested adapter
                    // from these flags when it is bound.
                    notifyDataSetChanged();
                }
            });
        } else if (holder instanceof ProjectHolder) {
            final ProjectHolder projectHolder = (ProjectHolder) holder;
            // The adapter position is one ahead of the list index because of the header row, so
            // position 1 shows projectList item 0.
            projectHolder.name.setText(projectList.get(position - 1).getGroupName());

            if ("0".equals(projectList.get(position - 1).getIsCheck())) {
                projectHolder.check.setVisibility(View.INVISIBLE);
            } else {
                projectHolder.check.setVisibility(View.VISIBLE);
            }

            if ("0".equals(projectList.get(position - 1).getState())) {
                projectHolder.project_recycle.setVisibility(View.GONE);
                projectHolder.gold_unfold.setImageResource(R.mipmap.icon_unfold);
            } else {
                projectHolder.project_recycle.setVisibility(View.VISIBLE);
                projectHolder.gold_unfold.setImageResource(R.mipmap.icon_fold);
            }
            // The fold bar carries the list index in its tag and reads it back on click. It
            // toggles State between "0" (collapsed, nested list gone) and "1" and updates this
            // holder's views directly, without a notify.
            projectHolder.gold_lv.setTag(position - 1);
            projectHolder.gold_lv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = Integer.parseInt(v.getTag().toString());
                    if ("0".equals(projectList.get(position).getState())) {
                        projectHolder.project_recycle.setVisibility(View.VISIBLE);
                        projectHolder.gold_unfold.setImageResource(R.mipmap.icon_fold);
                        projectList.get(position).setState("1");
                    } else {
                        projectHolder.project_recycle.setVisibility(View.GONE);
                        projectHolder.gold_unfold.setImageResource(R.mipmap.icon_unfold);
                        projectList.get(position).setState("0");
                    }
                }
            });
            // A fresh nested adapter is built on every bind, so its "all" row check comes from the
            // group's stored IsCheck and not from any earlier instance.
            MessageSeeListAdapter messageSeeListAdapter = new MessageSeeListAdapter(projectList.get(position - 1).getList(), mContext);
            messageSeeListAdapter.setHeadCheck(projectList.get(position - 1).getIsCheck());
            projectHolder.project_recycle.setLayoutManager(new LinearLayoutManager(mContext));
            projectHolder.project_recycle.setAdapter(messageSeeListAdapter);
            // positions is the nested adapter position. 0 is its "all" row, and checks is the
            // nested header value captured at bind; any other value points to member index
            // positions-1.
            messageSeeListAdapter.setOnItemClickListener(new MessageSeeListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int positions, String checks) {
                    if (0 != positions) {  // 明细
                        if ("0".equals(projectList.get(position - 1).getList().get(positions - 1).getIsCheck())) {
                            projectList.get(position - 1).getList().get(positions - 1).setIsCheck("1");
                        } else {
                            projectList.get(position - 1).getList().get(positions - 1).setIsCheck("0");
                        }
                        // The group becomes "1" unless some member is still "0". For example,
                        // members 1,1,0 with the last one tapped become 1,1,1, and the group turns
                        // "1".
                        projectList.get(position - 1).setIsCheck("1");
                        for (int i = 0, j = projectList.get(position - 1).getList().size(); i < j; i++) {
                            if ("0".equals(projectList.get(position - 1).getList().get(i).getIsCheck())) {
                                projectList.get(position - 1).setIsCheck("0");
                                break;
                            }
                        }

                    } else {  // 全部
                        // The "all" row flips the whole group against the header value it was
                        // drawn with: "0" checks every member, and anything else clears them.
                        if ("0".equals(checks)) {
                            projectList.get(position - 1).setIsCheck("1");
                            int j = projectList.get(position - 1).getList().size();
                            for (int i = 0; i < j; i++) {
                                projectList.get(position - 1).getList().get(i).setIsCheck("1");
                            }
                        } else {
                            projectList.get(position - 1).setIsCheck("0");
                            int j = projectList.get(position - 1).getList().size();
                            for (int i = 0; i < j; i++) {
                                projectList.get(position - 1).getList().get(i).setIsCheck("0");
                            }
                        }
                    }
                    // The header is set to "1" and dropped to "0" at the first unchecked group;
                    // with no groups the loop never runs and check_head keeps its value.
                    for (int i = 0, j = projectList.size(); i < j; i++) {  // 总的 表头
                        setHeadCheck("1");
                        if ("0".equals(projectList.get(i).getIsCheck())) {
                            setHeadCheck("0");
                            break;
                        }
                    }
                    // Rebinding recreates every nested adapter, so member rows and "all" rows pick
                    // up the new flags.
                    notifyDataSetChanged();
                }
            });

            // Index tag read by onClick for mOnItemClickListener.
            projectHolder.itemView.setTag(position - 1);
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Only group rows reach here, so the reported position is the list index, not the
            // adapter position.
            mOnItemClickListener.onItemClick(v, Integer.parseInt(v.getTag().toString()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows it.
        return projectList.size() + 1;
    }

    public void setHeadCheck(String checks) {
        check_head = checks;
    }

    /**
     * 自定义Listipm的点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * item布局内容填充
     */
    class ProjectHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView gold_unfold;
        public RelativeLayout gold_lv;
        /**
         * Hosts the nested member list; it is shown or hidden by the group's State flag.
         */
        public RecyclerView project_recycle;
        public ImageView check;

        public ProjectHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            gold_unfold = (ImageView) itemView.findViewById(R.id.unfold);
            gold_lv = itemView.findViewById(R.id.gold_lv);
            project_recycle = itemView.findViewById(R.id.project_recycle);
            check = itemView.findViewById(R.id.check);
        }
    }

    class HomeListviewHolder extends RecyclerView.ViewHolder {
        public ImageView check;
        public RelativeLayout check_lv;

        public HomeListviewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.check);
            check_lv = itemView.findViewById(R.id.check_lv);
        }
    }
}
