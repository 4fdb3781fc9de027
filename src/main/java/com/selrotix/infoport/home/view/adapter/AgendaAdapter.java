/*
 * Binds a list of AgendaMode items into rows that show title, time, address and a booking-state
 * icon. A row shows its day header only when its sticky value differs from the row above it. Each
 * row view is tagged "kind-position", where kind is one of the three constants above. A tap on the
 * whole row parses the position back out of that tag and passes it to the OnItemClickListener. A
 * tap on the state icon goes to the SubscribeListener instead, and only while that item's state is
 * "0" or "1". Both listeners are optional and are set after construction.
 */
package com.selrotix.infoport.home.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.competition.model.AgendaMode;

import java.util.ArrayList;

/**
 * 项目赛程列表：按日期分组（吸顶标题），每行一场比赛和预约状态。
 * Row tag is "kind-position"; the host's scroll listener reads the kind before the hyphen.
 */
public class AgendaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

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
     * Used only to get the LayoutInflater for new rows.
     */
    private Context context;
    /**
     * Held by reference, so positions given to either listener index straight into the caller's
     * list.
     */
    private ArrayList<AgendaMode> agendaList;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Package-private and set through setSubscribeClick; while it is null, taps on the state icon
     * do nothing.
     */
    SubscribeListener mListener;

    /**
     * Neither argument is checked; a null list is shown as zero rows by getItemCount.
     */
    public AgendaAdapter(Context context, ArrayList<AgendaMode> agendaList) {
        this.context = context;
        this.agendaList = agendaList;
    }

    /**
     * Receives the list index of a row whose state icon was tapped while its state was "0" or "1".
     */
    public interface SubscribeListener {
        void SubClick(int position);
    }

    /**
     * 设置条目点击监听事件回调接口
     */
    public interface OnItemClickListener {
        /**
         * position is the list index parsed from the part of the row tag after the hyphen.
         */
        void onItemClick(View v, int position);
    }

    public void setSubscribeClick(SubscribeListener listener) {
        this.mListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is ignored, so header and non-header rows
        // differ only in the header's visibility.
        View view = LayoutInflater.from(context).inflate(R.layout.item_agenda, parent, false);
        // One adapter instance handles clicks for all rows; onClick tells rows apart only by the
        // tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return new AgendaHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Guards the cast; onCreateViewHolder creates only AgendaHolder.
        if (holder instanceof AgendaHolder) {
            AgendaHolder agendaHolder = (AgendaHolder) holder;
            AgendaMode agendaMode = agendaList.get(position);
            agendaHolder.title.setText(agendaMode.getTitle());
            agendaHolder.time.setText(agendaMode.getTime());
            agendaHolder.address.setText(agendaMode.getAddress());
            // State codes map to icons: "0" and "1" are the two booking states, "2" and "3" are
            // in-progress and over; values outside "0" to "3" set no image here.
            String state_txt = agendaMode.getState();
            if ("0".equals(state_txt)) {
                agendaHolder.state.setImageResource(R.mipmap.btn_weiyuyue);
            } else if ("1".equals(state_txt)) {
                agendaHolder.state.setImageResource(R.mipmap.btn_yiyuyue);
            } else if ("2".equals(state_txt)) {
                agendaHolder.state.setImageResource(R.mipmap.ico_jinxingzhong);
            } else if ("3".equals(state_txt)) {
                agendaHolder.state.setImageResource(R.mipmap.ico_over);
            }
            //添加粘性效果
            if (position == 0) {
                agendaHolder.tvStickyHeader.setVisibility(View.VISIBLE);
                agendaHolder.tvStickyHeader.setText(agendaMode.getSticky());
                agendaHolder.itemView.setTag(FIRST_STICKY_VIEW + "-" + position);
            } else {
                // TextUtils.equals treats two null stickies as equal. Example: stickies A, A, B
                // give tags "1-0", "3-1", "2-2", with headers on rows 0 and 2.
                if (!TextUtils.equals(agendaMode.getSticky(), agendaList.get(position - 1).getSticky())) {
                    agendaHolder.tvStickyHeader.setVisibility(View.VISIBLE);
                    agendaHolder.tvStickyHeader.setText(agendaMode.getSticky());
                    agendaHolder.itemView.setTag(HAS_STICKY_VIEW + "-" + position);
                } else {
                    // Hiding the header explicitly matters because holders are recycled, and a
                    // holder may still show a header from an earlier row.
                    agendaHolder.tvStickyHeader.setVisibility(View.GONE);
                    agendaHolder.itemView.setTag(NONE_STICKY_VIEW + "-" + position);
                }
            }
            // Puts the row's day text on the view itself, so it can be read from a view without
            // going back to the list.
            agendaHolder.itemView.setContentDescription(agendaMode.getSticky());
            // The state icon's tag is the bare position as an Integer, not the "kind-position"
            // string used on itemView.
            agendaHolder.state.setTag(position);
            // A new listener is made on each bind; it reads the position from the tag and the
            // state from the list at tap time, so it sees a state changed in the list after
            // binding.
            agendaHolder.state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The Integer tag is turned into a String and parsed back to an int list
                    // index.
                    int i = Integer.parseInt(view.getTag().toString());
                    String state = agendaList.get(i).getState();
                    // 只有未预约/已预约可以切换
                    if ("0".equals(state) || "1".equals(state)) {
                        if (mListener != null) {
                            mListener.SubClick(i);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, Integer.parseInt(view.getTag().toString().split("\\-")[1]));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of throwing.
        return agendaList == null ? 0 : agendaList.size();
    }

    /**
     * Looks each child view up once per inflated row; binds then reuse these references.
     */
    class AgendaHolder extends RecyclerView.ViewHolder {
        TextView tvStickyHeader;
        RelativeLayout rlContentWrapper;
        ImageView state;
        TextView title;
        TextView time;
        TextView address;

        public AgendaHolder(View itemView) {
            super(itemView);
            tvStickyHeader = (TextView) itemView.findViewById(R.id.tv_sticky_header_view);
            rlContentWrapper = (RelativeLayout) itemView.findViewById(R.id.rl_content_wrapper);
            state = (ImageView) itemView.findViewById(R.id.state);
            title = (TextView) itemView.findViewById(R.id.title);
            time = (TextView) itemView.findViewById(R.id.time);
            address = (TextView) itemView.findViewById(R.id.address);
        }
    }
}
