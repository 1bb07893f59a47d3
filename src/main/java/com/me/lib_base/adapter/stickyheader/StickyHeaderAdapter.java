package com.me.lib_base.adapter.stickyheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 悬停头部适配器
 * @param <T> ViewHolder
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    /**
     * Sentinel header id meaning the row has no sticky header; the adapter below returns it for
     * the head view, the trailing row at dataList.size() and an empty list.
     */
    long NO_HEADER = -1L;

    /**
     * 返回是有sticker的唯一ID
     *
     * @param position position
     * @return headerId
     */
    long getHeaderId(int position);

    /**
     * 创建悬停型的ViewHolder
     *
     * @param parent parent
     * @return ViewHolder
     */
    T onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * 绑定粘附性的ViewHolder视图
     *
     * @param holder   holder
     * @param position position
     */
    void onBindHeaderViewHolder(T holder, int position);

}
