/*
 * Feeds a RecyclerView one swipeable item_msg row per string in a list supplied by the caller.
 * Each row's SlideLayout reports open and close changes to a single SlideManager shared by the
 * adapter. Tapping a row's delete view closes the row, removes its string and notifies the
 * RecyclerView. Binding never reads the strings: the list only sets the row count and takes
 * removals, and every row shows the same circle-cropped image.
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
import com.tellarix.cloudwarehouse.utils.GlideUtils;
import com.hyphenate.easeui.widget.slidelayout.SlideLayout;
import com.hyphenate.easeui.widget.slidelayout.SlideManager;

import java.util.List;

/**
 * 消息列表 adapter
 **/
public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.MagHolder> {

    /**
     * Kept by reference, so a delete also removes the entry from the caller's list; while it is
     * null the adapter reports zero rows.
     */
    private List<String> msgList;
    private Context context;
    /**
     * One instance serves the whole adapter and hears state changes from every row, so any
     * coordination between rows goes through it.
     */
    private SlideManager manager;

    public MsgAdapter(List<String> msgList, Context context) {
        this.msgList = msgList;
        this.context = context;
        manager = new SlideManager();
    }


    @Override
    public MagHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_msg, viewGroup, false);
        return new MagHolder(view);
    }

    /**
     * Holders are recycled, so each bind first resets the slide to closed and replaces its
     * listeners; otherwise a row left open would reappear open at another position.
     */
    @Override
    public void onBindViewHolder(final MagHolder holder, final int position) {
        //默认关闭
        holder.slide.setOpen(false, false);
        //监听侧滑管理事件
        holder.slide.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            @Override
            public void onChange(SlideLayout v, boolean open) {
                manager.onChange(v, open);
            }

            @Override
            public boolean closeAll(SlideLayout v) {
                return manager.closeAll(v);
            }
        });
        //监听item 数组刷新
        holder.msgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind goes stale after an earlier delete: with rows 0 to
                // 4, deleting row 1 moves the former row 3 to position 2, which getAdapterPosition
                // reports.
                int pos = holder.getAdapterPosition();
                // NO_POSITION means the holder no longer maps to an item, for example during its
                // own removal, and remove(-1) would throw.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                holder.slide.close();
                msgList.remove(pos);
                // The list must already be shorter when the RecyclerView is notified, so the
                // removal comes before the notify.
                notifyItemRemoved(pos);
                // The position is read from the holder at click time. Rebinding every row from the
                // removed position to the end refreshes them at their shifted positions.
                notifyItemRangeChanged(pos, msgList.size());
            }
        });
        // Every row loads the same fixed image, circle-cropped through GlideUtils, into its avatar
        // view.
        GlideUtils.setImageCircle("http://dingyue.nosdn.127.net/o9jdincFN49m3N9tp69=LmdVy8KBIujOKzYG37fGCOj1P1532069132458compressflag.png", holder.photoIv);
    }


    @Override
    public int getItemCount() {
        if (msgList != null) {
            return msgList.size();
        }
        return 0;
    }

    /**
     * Looks up the item_msg child views once per inflated row so each bind reuses them.
     */
    public class MagHolder extends RecyclerView.ViewHolder {

        SlideLayout slide;
        ImageView photoIv;
        TextView numTv;
        TextView nameTv;
        TextView contentTv;
        TextView timeTv;
        TextView msgDelete;

        public MagHolder(View view) {
            super(view);
            slide = view.findViewById(R.id.sl_slide);
            photoIv = view.findViewById(R.id.msg_photo_iv);
            numTv = view.findViewById(R.id.msg_num_tv);
            nameTv = view.findViewById(R.id.msg_name_tv);
            contentTv = view.findViewById(R.id.msg_content_tv);
            timeTv = view.findViewById(R.id.msg_time_tv);
            msgDelete = view.findViewById(R.id.msg_delete);
        }
    }
}
