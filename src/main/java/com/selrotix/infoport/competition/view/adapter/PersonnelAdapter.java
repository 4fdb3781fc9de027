/*
 * Lists personnel in rows, one per PersonnelModel. A role-name header is shown only on the first
 * row and wherever the role name differs from the previous row. Each row holds a three-column grid
 * of that model's people. A row's tag encodes both whether it shows a header and its position, and
 * onClick recovers the position from it. Tapping a person in the grid opens
 * PersonnelDetailActivity with that person's id.
 */
package com.selrotix.infoport.competition.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.competition.model.PersonnelModel;
import com.selrotix.infoport.competition.view.activity.PersonnelDetailActivity;

import java.util.ArrayList;

public class PersonnelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements  View.OnClickListener{

    /**
     * 只包含一个吸顶View
     */
    public static final int FIRST_STICKY_VIEW = 1;
    /**
     * 既包含吸顶View，又有悬停View
     */
    public static final int HAS_STICKY_VIEW = 2;
    /**
     * 只包含悬停View
     */
    public static final int NONE_STICKY_VIEW = 3;

    /**
     * 设置条目点击监听事件回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * Used for inflation, for loading role icons and for starting the detail activity.
     */
    Context mContext;
    /**
     * Headers come from comparing neighbours, so entries with the same role name must be adjacent,
     * or that header appears more than once.
     */
    ArrayList<PersonnelModel> personnelList;

    /**
     * Null until setOnItemClickListener is called; row taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public PersonnelAdapter(ArrayList<PersonnelModel> personnelList, Context mContext) {
        this.personnelList = personnelList;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_personnel, parent, false);
        // The adapter handles taps on every row and reads the position from the "type-position"
        // tag.
        view.setOnClickListener(this);
        return new PersonnelHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PersonnelHolder) {
            final PersonnelHolder personnelHolder = (PersonnelHolder) holder;

            // Final so the grid's click handler below can read this row's person list.
            final PersonnelModel personnelModel = personnelList.get(position);

            // 如果显示的条目是第一条目
            if (position == 0) {
                // The first row always shows a header, whatever the role name.
                personnelHolder.tvStickyHeader.setVisibility(View.VISIBLE);
                personnelHolder.tvStickyHeader.setText(personnelModel.getRoleName());
                // The item tag is "type-position": PersonnelFragment's sticky header reads the type
                // before the "-", and onClick hands the position after it to the item listener.
                personnelHolder.itemView.setTag(FIRST_STICKY_VIEW + "-" + position);

            } else {
                // 获取当前条目和之前一个条目进行比较它们对应的header是否一样
                if (!TextUtils.equals(personnelModel.getRoleName(), personnelList.get(position - 1).getRoleName())) {
                    // Example: role names [A, A, B] give tags "1-0", "3-1" and "2-2", with headers
                    // on rows 0 and 2 only.
                    personnelHolder.tvStickyHeader.setVisibility(View.VISIBLE);

                    personnelHolder.tvStickyHeader.setText(personnelModel.getRoleName());
                    personnelHolder.itemView.setTag(HAS_STICKY_VIEW + "-" + position);
                } else {
                    // Hidden explicitly so the row never keeps a header that was visible from an
                    // earlier bind.
                    personnelHolder.tvStickyHeader.setVisibility(View.GONE);
                    personnelHolder.itemView.setTag(NONE_STICKY_VIEW + "-" + position);
                }
            }
            // Null for any role code outside "0" to "14".
            Drawable drawable1 = getRoleIcon(personnelModel.getRole());
            // 未知角色没有图标
            if (drawable1 != null) {
                // setCompoundDrawables draws the drawable within its own bounds, so the icon is
                // given a 40×40 pixel box here; without it the icon would not be sized.
                drawable1.setBounds(0, 0, 40, 40);
            }
            // Passing null clears the left icon, so a row with an unknown role shows none.
            personnelHolder.tvStickyHeader.setCompoundDrawables(drawable1, null, null, null);
            // The role name and role code are joined by a space, for example "Coach 1".
            personnelHolder.itemView.setContentDescription(personnelModel.getRoleName() + " " + personnelModel.getRole());

            // A new inner adapter and grid manager are created on every bind, with three columns,
            // from this model's list.
            PersonnelListAdapter personnelListAdapter = new PersonnelListAdapter(personnelModel.getList(), mContext);
            personnelHolder.personnel_recycle.setLayoutManager(new GridLayoutManager(mContext, 3));
            personnelHolder.personnel_recycle.setAdapter(personnelListAdapter);
            personnelListAdapter.setOnItemClickListener(new PersonnelListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(mContext, PersonnelDetailActivity.class);
                    // The inner position indexes personnelModel.getList(), the list this row was
                    // bound with.
                    intent.putExtra("id",personnelModel.getList().get(position).getId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // 注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, Integer.parseInt(v.getTag().toString().split("\\-")[1]));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        // personnelList must not be null.
        return personnelList.size();
    }

    /**
     * Maps role codes "0" to "14" to icons, with "5" and "6" sharing one icon. null or any other
     * code returns null. Each call loads a new Drawable, so setting bounds on it affects only this
     * row.
     */
    private Drawable getRoleIcon(String role) {
        Drawable drawable1 = null;
        if ("0".equals(role)) {
            drawable1 = mContext.getResources().getDrawable(R.mipmap.sportsman);
        } else if ("1".equals(role)) {
            drawable1 = mContext.getResources().getDrawable(R.mipmap.coach_black);

        } else if ("2".equals(role)) {
            drawable1 = mContext.getResources().getDrawable(R.mipmap.captain_black);

        } else if ("3".equals(role)) {
            drawable1 = mContext.getResources().getDrawable(R.mipmap.worker_black);

        } else if ("4".equals(role)) {
            drawable1 = mContext.getResources().getDrawable(R.mipmap.doctor_blac);

        } else if ("5".equals(role)) {
            drawable1 = mContext.getResources().getDrawable(R.mipmap.deputy_head);

        } else if ("6".equals(role)) {
            drawable1 = mContext.getResources().getDrawable(R.mipmap.deputy_head);

        } else if ("7".equals(role)) {
            drawable1 = mContext.getResources().getDrawable(R.mipmap.team_leadership);

        } else if ("8".equals(role)) {
            drawable1 = mContext.getResources().getDrawable(R.mipmap.deputy_lianluoren);

        } else if ("9".equals(role)) {
            drawable1 = mContext.getResources().getDrawable(R.mipmap.deputy_person);

        } else if ("10".equals(role)) {
            drawable1 = mContext.getResources().getDrawable(R.mipmap.officer);
        } else if ("11".equals(role)) {
            drawable1 = mContext.getResources().getDrawable(R.mipmap.researcher);
        } else if ("12".equals(role)) {
            drawable1 = mContext.getResources().getDrawable(R.mipmap.administrative_staff);
        } else if ("13".equals(role)) {
            drawable1 = mContext.getResources().getDrawable(R.mipmap.translater);
        } else if ("14".equals(role)) {
            drawable1 = mContext.getResources().getDrawable(R.mipmap.manager);
        }
        return drawable1;
    }

    /**
     * Finds the header text, content wrapper and nested grid once per row view.
     */
    class PersonnelHolder extends RecyclerView.ViewHolder {
        public TextView tvStickyHeader;
        public RelativeLayout rlContentWrapper;
        public RecyclerView personnel_recycle;

        public PersonnelHolder(View itemView) {
            super(itemView);
            tvStickyHeader = (TextView) itemView.findViewById(R.id.tv_official_header_view);
            rlContentWrapper = (RelativeLayout) itemView.findViewById(R.id.rl_content_wrapper);
            personnel_recycle = (RecyclerView) itemView.findViewById(R.id.personnel_recycle);
        }
    }
}
