/*
 * Shows a list of invited users in a RecyclerView, or one placeholder row when the list is null or
 * empty. getItemCount and getItemViewType run the same empty check, so onCreateViewHolder inflates
 * either the empty layout or the invite row layout. onBindViewHolder then casts the holder back
 * according to its view type. Each invite row shows the creation date, an avatar loaded through
 * Glide, the nickname and a grade badge.
 */
package com.tellarix.cloudwarehouse.ui.view.my.invite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tellarix.cloudwarehouse.R;
import com.me.lib_common.bean.InviteUserBean;
import com.me.lib_common.util.TimeUtils;

import java.util.List;

public class MyInviteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<InviteUserBean> datas;
    private LayoutInflater inflater;
    /**
     * View type for the placeholder row; rows with data report 2, and any type other than this one
     * inflates an invite row.
     */
    private final int empty_type = 1;

    public MyInviteAdapter(Context context, List<InviteUserBean> datas) {
        this.context = context;
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == empty_type ? new EmptyHolder(inflater.inflate(R.layout.item_text_empty, parent, false)) :
                new MyInviteHolder(inflater.inflate(R.layout.item_my_invite, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == empty_type) {
            ((EmptyHolder) holder).tvEmpty.setText("还没有邀请的好友～");
        } else {
            MyInviteHolder inviteHolder = (MyInviteHolder) holder;
            // Indexes datas directly; this branch is only reached when the list is non-empty,
            // because an empty list yields a single row of empty_type.
            InviteUserBean bean = datas.get(position);
            inviteHolder.tvTime.setText(TimeUtils.getStrTimeYMD(bean.getCreatetime(), true));
            Glide.with(inviteHolder.ivHead).load(bean.getAvatar()).into(inviteHolder.ivHead);
            inviteHolder.tvNickname.setText(bean.getNickname());
            // Collaborators get the level 3 or level 2 badge by exact string match, and any other
            // level, null included, falls to level 1. Non-collaborators get the VIP badge only
            // when getIsVip is "1", and the level-0 badge otherwise. Example: collaborate true
            // with level "5" shows ic_collaborate1.
            if (bean.isCollaborate()) {
                inviteHolder.ivGrade.setImageResource(
                        "3".equals(bean.getCollaborateLevel()) ? R.drawable.ic_collaborate3 :
                                "2".equals(bean.getCollaborateLevel()) ? R.drawable.ic_collaborate2 : R.drawable.ic_collaborate1);
            } else inviteHolder.ivGrade.setImageResource(
                    "1".equals(bean.getIsVip()) ? R.drawable.vip : R.drawable.ic_collaborate0);
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports one item so that the placeholder appears: 0 items
        // gives 1, and 3 items gives 3.
        return (datas == null || datas.size() == 0) ? 1 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (datas == null || datas.size() == 0) ? empty_type : 2;
    }

    public static class MyInviteHolder extends RecyclerView.ViewHolder {

        private TextView tvTime;
        private ImageView ivHead;
        private TextView tvNickname;
        private ImageView ivGrade;

        public MyInviteHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.ivHead);
            tvNickname = itemView.findViewById(R.id.tvNickname);
            tvTime = itemView.findViewById(R.id.tvTime);
            ivGrade = itemView.findViewById(R.id.ivGrade);
        }
    }

    public static class EmptyHolder extends RecyclerView.ViewHolder {

        private TextView tvEmpty;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
            tvEmpty = itemView.findViewById(R.id.tvEmpty);
        }
    }
}
