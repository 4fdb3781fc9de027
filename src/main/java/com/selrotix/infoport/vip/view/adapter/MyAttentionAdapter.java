/*
 * Lists followed items with an image and a name, each with a follow toggle and a slide-out panel.
 * Their state is stored on the model as "0"/"1" strings: AttentStatus for following and Unfold for
 * the panel. Tapping attention flips AttentStatus, updates both icons and then calls the
 * AttentionListener with the list index. Tapping unfold slides the panel in, and tapping
 * attention_unfold slides it out and restores unfold after 300 ms. Each clickable view carries its
 * list index as a tag, so removeData refreshes the whole list to keep those tags matching the
 * shifted indices.
 */
package com.selrotix.infoport.vip.view.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.utils.ImageLoader;
import com.selrotix.infoport.vip.model.MyAttentionModel;

import java.util.ArrayList;

public class MyAttentionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private OnItemClickListener mOnItemClickListener = null;

    Context mContext;

    /**
     * Items are updated in place; the adapter keeps the caller's list reference.
     */
    ArrayList<MyAttentionModel.ListBean> sportList;

    /**
     * Loaded once in the constructor and shared by every row.
     */
    Animation inAnimation;
    Animation outAnimation;
    Animation alphaAnimation;

    public MyAttentionAdapter(ArrayList<MyAttentionModel.ListBean> sportList, Context mContext) {
        this.sportList = sportList;
        this.mContext = mContext;
        inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.in_from_right);
        outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.out_to_right);
        alphaAnimation = AnimationUtils.loadAnimation(mContext, R.anim.out_alpha);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Every view type uses the same layout; a row click goes to mOnItemClickListener with the
        // position tag.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_competiton, parent, false);
        view.setOnClickListener(this);
        holder = new CompetitionHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CompetitionHolder) {
            // Image, name and position tag are set first. The icon on unfold then reflects
            // AttentStatus: cancel when "1" and add otherwise.
            ImageLoader.getInstance().initGlide(mContext).loadImage(sportList.get(position).getImg(), ((CompetitionHolder) holder).img);
            ((CompetitionHolder) holder).name.setText(sportList.get(position).getName());
            ((CompetitionHolder) holder).itemView.setTag(position);
            if ("1".equals(sportList.get(position).getAttentStatus())) {
                ((CompetitionHolder) holder).unfold.setImageResource(R.mipmap.cancel_guanzhu_original);
            } else {
                ((CompetitionHolder) holder).unfold.setImageResource(R.mipmap.add_original);
            }
            // The panel follows the item's Unfold flag, so a holder rebound to another item
            // (after removeData) shows that item's state.
            boolean open = "1".equals(sportList.get(position).getUnfold());
            ((CompetitionHolder) holder).unfold.setVisibility(open ? View.GONE : View.VISIBLE);
            ((CompetitionHolder) holder).attention_lv.setVisibility(open ? View.VISIBLE : View.GONE);
            ((CompetitionHolder) holder).attention.setTag(position);
            ((CompetitionHolder) holder).attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index comes from the tag, not the captured bind position. "0" becomes
                    // "1" and "1" becomes "0"; any other status leaves views and data unchanged
                    // but still reaches atClick. setOnAttentionClick has to be called before this
                    // runs, because mListener is used without a check.
                    int position = Integer.parseInt(v.getTag().toString());
                    String attentionStr = sportList.get(position).getAttentStatus();
                    if ("0".equals(attentionStr)) {
                        ((CompetitionHolder) holder).unfold.setImageResource(R.mipmap.cancel_guanzhu_original);
                        ((CompetitionHolder) holder).attention_unfold.setImageResource(R.mipmap.cancel_guanzhu_original);
                        sportList.get(position).setAttentStatus("1");
                    } else if ("1".equals(attentionStr)) {
                        ((CompetitionHolder) holder).unfold.setImageResource(R.mipmap.add_original);
                        ((CompetitionHolder) holder).attention_unfold.setImageResource(R.mipmap.add_original_red);
                        sportList.get(position).setAttentStatus("0");
                    }
                    mListener.atClick(position);
                }
            });

            ((CompetitionHolder) holder).unfold.setTag(position);
            ((CompetitionHolder) holder).unfold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the panel only when Unfold is "0" and AttentStatus is "0" or "1"; in
                    // every other case the tap does nothing. For a followed item, the panel icon
                    // is first set to cancel.
                    int position = Integer.parseInt(v.getTag().toString());
                    String attentionStr = sportList.get(position).getAttentStatus();
                    String unfold = sportList.get(position).getUnfold();
                    if ("0".equals(unfold)) {
                        if ("0".equals(attentionStr)) {
                            ((CompetitionHolder) holder).unfold.setVisibility(View.GONE);
                            ((CompetitionHolder) holder).attention_lv.setVisibility(View.VISIBLE);
                            ((CompetitionHolder) holder).attention_lv.startAnimation(inAnimation);
                            sportList.get(position).setUnfold("1");
                        } else if ("1".equals(attentionStr)) {
                            ((CompetitionHolder) holder).unfold.setVisibility(View.GONE);
                            ((CompetitionHolder) holder).attention_lv.setVisibility(View.VISIBLE);
                            ((CompetitionHolder) holder).attention_unfold.setImageResource(R.mipmap.cancel_guanzhu_original);
                            ((CompetitionHolder) holder).attention_lv.startAnimation(inAnimation);
                            sportList.get(position).setUnfold("1");
                        }
                    }
                }
            });

            ((CompetitionHolder) holder).attention_unfold.setTag(position);
            ((CompetitionHolder) holder).attention_unfold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes only an open panel. The slide-out plays now and Unfold is set to "0"
                    // at once. The swap back to the unfold icon, with a fade, waits 300 ms on a
                    // Handler bound to the current thread's looper.
                    int position = Integer.parseInt(v.getTag().toString());
                    String attentionStr = sportList.get(position).getAttentStatus();
                    String unfold = sportList.get(position).getUnfold();
                    if ("1".equals(unfold)) {
                        ((CompetitionHolder) holder).attention_lv.startAnimation(outAnimation);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((CompetitionHolder) holder).unfold.setVisibility(View.VISIBLE);
                                ((CompetitionHolder) holder).unfold.startAnimation(alphaAnimation);
                                ((CompetitionHolder) holder).attention_lv.setVisibility(View.GONE);
                            }
                        }, 300);
                        sportList.get(position).setUnfold("0");
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Reports the adapter position stored on the row, for example 2 for the third item.
            mOnItemClickListener.onItemClick(v, Integer.parseInt(v.getTag().toString()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, which the single-layout onCreateViewHolder ignores.
        return position;
    }

    @Override
    public int getItemCount() {
        return sportList.size();
    }

    /**
     * Receives every attention tap after the model has been updated.
     */
    AttentionListener mListener;

    public void setOnAttentionClick(AttentionListener mListener) {
        this.mListener = mListener;
    }

    public interface AttentionListener {
        void atClick(int position);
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
    class CompetitionHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        ImageView attention;
        ImageView unfold;

        /**
         * Icon inside the slide-out panel; attention taps switch it between cancel and the red add
         * icon.
         */
        ImageView attention_unfold;
        /**
         * Panel whose visibility follows Unfold: shown, with unfold hidden, when the flag is "1".
         */
        LinearLayout attention_lv;

        public CompetitionHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            attention = itemView.findViewById(R.id.attention);
            unfold = itemView.findViewById(R.id.unfold);

            attention_unfold = itemView.findViewById(R.id.attention_unfold);
            attention_lv = itemView.findViewById(R.id.attention_lv);
        }
    }

    /**
     * Removing index 2 of 5, for example, shifts items 3 and 4 down. notifyItemRemoved animates
     * the removal, and notifyDataSetChanged rebinds the rest so their tags hold indices 2 and 3
     * instead of the old ones.
     */
    public void removeData(int position) {
        sportList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }
}
