/*
 * Plain RecyclerView adapter for the home shortcut grid. Each row inflates item_a_new_fragment and
 * shows a circular image with the item's name. Tapping the row's container opens JinGangActivity
 * with the entry's id and name as the title, or opens login when DWConstants.UID is empty. The
 * list passed in is held by reference and read on every bind and count.
 */
package com.tellarix.cloudwarehouse.ui.view.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.utils.GlideUtils;
import com.me.lib_common.bean.HomeBean;
import com.me.lib_common.config.DWConstants;

import java.util.List;

/**
 * 金刚区的适配器
 */
public class JingangAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null, because getItemCount calls size() on it directly.
     */
    private List<HomeBean.JingangBean> list;
    private Context context;

    public JingangAdapter(Context context, List<HomeBean.JingangBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params without adding it twice.
        return new AdapterHolder(LayoutInflater.from(context).inflate(R.layout.item_a_new_fragment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdapterHolder adapterHolder = (AdapterHolder) holder;
        HomeBean.JingangBean bean = list.get(position);
        // GlideUtils.setImageCircle loads the image into the cover with circular cropping.
        GlideUtils.setImageCircle(bean.getImage(), adapterHolder.ivBucketCover);
        adapterHolder.tvName.setText(bean.getName());
        // The click is attached to rel_fo11 rather than itemView, so only that container responds.
        adapterHolder.rel_fo11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state comes from the static DWConstants.UID, not from CmApplication's uid
                // as in the other adapters here.
                if (!TextUtils.isEmpty(DWConstants.UID)) {
                    // The target activity gets "id" and "Title", filled from the entry's id and
                    // name.
                    ARouter.getInstance().build("/module_home/jingang/JinGangActivity").
                            withString("id", bean.getId()).withString("Title", bean.getName()).navigation();
                } else {
                    ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three views once per holder so binds avoid repeated findViewById calls.
     */
    private class AdapterHolder extends RecyclerView.ViewHolder {
        private ImageView ivBucketCover;
        private TextView tvName;
        private RelativeLayout rel_fo11;

        public AdapterHolder(@NonNull View itemView) {
            super(itemView);
            ivBucketCover = itemView.findViewById(R.id.iv_bucket_cover);
            tvName = itemView.findViewById(R.id.tv_name);
            rel_fo11 = itemView.findViewById(R.id.rel_fo11);
        }
    }
}
