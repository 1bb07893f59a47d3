/*
 * Binds NewsBean records to item_news rows, each showing an image, the record's name as title and
 * its description. The adapter starts with no list and reports zero rows until setData supplies
 * one; setData swaps the list in and triggers a full rebind.
 */
package com.tellarix.cloudwarehouse.ui.view.message.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.ui.view.message.im.bean.NewsBean;
import com.tellarix.cloudwarehouse.utils.GlideUtils;

import java.util.List;

/**
 * 消息列表 adapter
 **/
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsHolder> {

    private List<NewsBean> newsList;
    private Context context;

    public NewsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list itself, so later edits to it need another notify; passing null
     * empties the view.
     */
    public void setData(List<NewsBean> newsList) {
        this.newsList = newsList;
        notifyDataSetChanged();
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_news, viewGroup, false);
        return new NewsHolder(view);
    }

    @Override
    public void onBindViewHolder(final NewsHolder holder, final int position) {
        // Reached only for positions below getItemCount, which stays zero while newsList is null,
        // so the list is set by the time this runs.
        NewsBean bean = newsList.get(position);
        // The image goes through GlideUtils with 2 as the first argument.
        GlideUtils.setImageFillet(2, bean.getImage(), holder.photoIv);
        holder.titleTv.setText(bean.getName());
        holder.contentTv.setText(bean.getDescribe());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }


    @Override
    public int getItemCount() {
        if (newsList != null) {
            return newsList.size();
        }
        return 0;
    }

    public class NewsHolder extends RecyclerView.ViewHolder {

        ImageView photoIv;
        TextView titleTv;
        TextView contentTv;

        public NewsHolder(View view) {
            super(view);
            photoIv = view.findViewById(R.id.news_photo_iv);
            titleTv = view.findViewById(R.id.news_title_tv);
            contentTv = view.findViewById(R.id.news_content_tv);
        }
    }
}
