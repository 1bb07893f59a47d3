package com.tellarix.cloudwarehouse.ui.view.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.adapter.BasicAdapter;
import com.tellarix.cloudwarehouse.utils.GlideUtils;
import com.me.lib_common.bean.HomeBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * One page of the paged 金刚 grid (ClassifyFragment): round icon and name per entry. A tap posts a
 * ResouresInfoEvent with the entry's name and id on the default EventBus, which HomeFragment turns
 * into the 金刚 page.
 */
public class ANewfragmentAdapter extends BasicAdapter<HomeBean.JingangBean> {

    public ANewfragmentAdapter(List<HomeBean.JingangBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflated only when there is no row to reuse. A reused row brings its holder in its tag.
        if (convertView == null) {
            convertView = inflateView(context, R.layout.item_a_new_fragment);
            holder = new ViewHolder();
            holder.ivBucketCover = findView(R.id.iv_bucket_cover, convertView);
            holder.tvName = findView(R.id.tv_name, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Image, name and listener are set on every bind, so a reused row never shows an earlier
        // entry.
        HomeBean.JingangBean bean = list.get(position);
        // The image is drawn round.
        GlideUtils.setImageCircle(bean.getImage(), holder.ivBucketCover);
        holder.tvName.setText(bean.getName());
        // Set on every bind so a recycled row reports its current entry.
        convertView.setOnClickListener(v -> EventBus.getDefault().post(new ResouresInfoEvent(bean.getName(), bean.getId())));
        return convertView;
    }

    private static class ViewHolder {
        ImageView ivBucketCover;
        TextView tvName;
    }

    /**
     * A tapped 金刚 entry: name is shown as the page title, type is the entry's id.
     */
    public static class ResouresInfoEvent {
        /**
         * Read directly as the page title. type is read through getType and carries the entry's
         * id.
         */
        public String name;
        private String type;

        public ResouresInfoEvent(String name, String type) {
            this.name = name;
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
