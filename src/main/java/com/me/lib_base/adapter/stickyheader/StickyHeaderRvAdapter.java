/*
 * Builds a RecyclerView adapter whose rows are an optional head row, the data items and an
 * optional footer, falling back to a single empty row when none of these is present, and it also
 * answers the sticky header callbacks of StickyHeaderAdapter. getItemCount, getItemViewType and
 * onBindViewHolder share one position layout: position 0 is the head when one is set, a data index
 * is the position minus the head count, and the footer sits right after the last item. Subclasses
 * supply body views through getItemView and row types through setMultiType. They turn on sticky
 * headers by overriding getStickyHeaderId and getStickyHeaderView.
 */
package com.me.lib_base.adapter.stickyheader;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.me.lib_base.adapter.RecyclerViewSpacesItemDecoration;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_base.mvvm.EmptyView;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.EmptyBean;
import com.me.lib_common.util.DisplayUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 悬停头部的RecyclerViewAdapter
 * Add header,footer,EmptyView
 *
 * @param <T> 泛型
 * @param <VM> ViewModel
 */
public abstract class StickyHeaderRvAdapter<T, VM extends MVVMBaseViewModel> extends RecyclerView.Adapter<BaseViewHolder<T>>
        implements StickyHeaderAdapter<BaseViewHolder> {
    /**
     * Each array is only ever keyed by its fixed view-type constant, so it holds zero or one view.
     * headSparse.size() is therefore 0 or 1 and doubles as the number of head rows that shift
     * every data position.
     */
    private SparseArray<BaseItemView> headSparse = new SparseArray<>();
    private SparseArray<BaseItemView> footSparse = new SparseArray<>();
    private SparseArray<BaseItemView> emptyView = new SparseArray<>();
    //HEAD
    public final static int HEAD_VIEW_TYPE = -1;
    //FOOT
    public final static int FOOT_VIEW_TYPE = -2;
    //EMPTY
    public final static int EMPTY_VIEW_TYPE = -3;
    /**
     * Consulted only when there is no data, no head and no shown footer; getItemCount then returns
     * one empty row if this is true and zero rows if it is false.
     */
    private boolean showEmpty = true;
    /**
     * The footer counts as a row only when this is true and a footer view was added; addFootView
     * sets it to true.
     */
    private boolean showFootView;

    public Context context;
    /**
     * Time of the last accepted click in milliseconds, shared by both canClick overloads.
     */
    private long sLastClickTime = 0;
    public List<T> dataList;
    /**
     * A weak reference does not keep the view model reachable. The field stays null after the
     * list-only constructor, while the Context-only constructor wraps a null view model, so get()
     * returns null.
     */
    public WeakReference<VM> weakReferenceVM;

    /**
     * A null list leaves dataList null, which the counting and binding code treat like an empty
     * list; a non-null list is kept by reference.
     */
    public StickyHeaderRvAdapter(Context context, List<T> dataList) {
        this.context = context;
        if (dataList != null) {
            this.dataList = dataList;
        }
    }

    public StickyHeaderRvAdapter(Context context, List<T> dataList,VM viewModel) {
        this.context = context;
        if (dataList != null) {
            this.dataList = dataList;
        }
        this.weakReferenceVM = new WeakReference<>(viewModel);
    }

    public List<T> getData() {
        return dataList;
    }

    public StickyHeaderRvAdapter(Context context) {
        this(context,null,null);
    }

    public StickyHeaderRvAdapter(Context context,VM viewModel) {
        this(context,null,viewModel);
    }

    /**
     * The first non-null list is stored by reference, and later calls append their items to that
     * stored list, so each call adds a page rather than replacing the data. A null argument is
     * ignored.
     */
    public void setDataList(List<T> dataList) {
        if (null == dataList) {
            return;
        }
        if (null == this.dataList) {
            this.dataList = dataList;
            this.notifyDataSetChanged();
        } else {
            // Appended items start at the old size, after any head row, and are reported as an
            // inserted range.
            int startPosition = this.dataList.size();
            this.dataList.addAll(dataList);
            // With an empty old list, the rows on screen were the empty row or only the head and
            // footer, so a full refresh is used instead of an insert notification.
            if(startPosition==0){
                this.notifyDataSetChanged();
            }else {
                this.notifyItemRangeInserted(headSparse.size() + startPosition, dataList.size());
            }
        }
    }

    /**
     * Empties the list in place without notifying, so the RecyclerView keeps showing its old rows
     * until a notify call follows.
     */
    public void clearDataList(){
        if (null!=dataList){
            dataList.clear();
        }
    }

    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
    }

    public void setShowFootView(boolean showFootView) {
        this.showFootView = showFootView;
    }


    public boolean getShowFootView() {
        return this.showFootView;
    }

    /**
     * Replaces any earlier head because the key is fixed, and sends no notification.
     */
    public void addHeadView(BaseItemView view) {
        headSparse.put(HEAD_VIEW_TYPE, view);
    }

    public void removeHead(){
        this.headSparse.clear();
        notifyDataSetChanged();
    }

    /**
     * Also turns showFootView on, so the footer counts from the next layout pass; like
     * addHeadView, this sends no notification.
     */
    public void addFootView(BaseItemView view) {
        footSparse.put(FOOT_VIEW_TYPE, view);
        this.showFootView = true;
    }

    public void addEmptyView(BaseItemView view) {
        emptyView.put(EMPTY_VIEW_TYPE, view);
    }

    /**
     * Without a custom empty view, a new EmptyView is built on each call.
     */
    public BaseItemView getEmptyView() {
        if (emptyView.size() == 0) {
            return new EmptyView(context);
        } else {
            return emptyView.get(EMPTY_VIEW_TYPE);
        }
    }


    private BaseItemView getHeadView() {
        BaseItemView headView = null;
        if (headSparse.size() != 0) {
            headView = headSparse.get(HEAD_VIEW_TYPE);
        }
        return headView;
    }

    private BaseItemView getFooterView() {
        BaseItemView footView = null;
        if (footSparse.size() != 0) {
            footView = footSparse.get(FOOT_VIEW_TYPE);
        }
        return footView;
    }

    /**
     * Empty Entry
     *
     * @param holder holder
     */
    protected void convertEmpty(BaseViewHolder holder) {
        holder.bind(new EmptyBean());
    }

    /**
     * item convert
     *
     * @param holder   holder
     * @param t        data
     * @param position position
     */
    protected void convert(BaseViewHolder holder, T t, int position) {
        holder.bind(t);
    }

    /**
     * getItemView
     *
     * @param parent   parent
     * @param viewType 多种类型布局
     * @return BaseItemView 继承BaseItemView
     */
    protected abstract BaseItemView getItemView(ViewGroup parent, int viewType);

    /**
    * @param parent parent
    * @param viewType VIEW TYPE
    * @return BaseViewHolder
    */
    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // requireNonNull throws NullPointerException if a head or footer type is created while the
        // matching view is not set.
        if (EMPTY_VIEW_TYPE == viewType) {
            //Space View
            return new BaseViewHolder<>(getEmptyView());
        } else if (HEAD_VIEW_TYPE == viewType) {
            //Head View
            return new BaseViewHolder<>(Objects.requireNonNull(getHeadView()));
        } else if (FOOT_VIEW_TYPE == viewType) {
            //Footer View
            return new BaseViewHolder<>(Objects.requireNonNull(getFooterView()));
        } else {
            //body view
            BaseItemView bodyItemView = getItemView(parent, viewType);
            return new BaseViewHolder<>(bodyItemView);
        }
    }

    /**
     * sticky header convert
     *
     * @param holder holder
     * @param item data
     */
    public void convertStickyHeader(BaseViewHolder holder, T item) {
        holder.bind(item);
    }

    /**
    * @param holder holder
    * @param position position
    */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Checks run in the same order as in getItemViewType so each position is bound as its view
        // type: the head at 0, the footer at head count plus data size, the empty row when there
        // is no data and no shown footer, and otherwise a data item. Example: a head, 5 items and
        // a shown footer give positions 0, 1–5 and 6, and position 3 binds dataList.get(2).
        if (headSparse.size() > 0 && position == 0) {
            convertHead(holder);
            return;
        }
        if (showFootView && footSparse.size() > 0) {
            if (null != dataList) {
                if (position == headSparse.size() + dataList.size()) {
                    convertFoot(holder);
                    return;
                }
            } else {
                if (position == headSparse.size()) {
                    convertFoot(holder);
                    return;
                }
            }
        }

        if (footSparse.size() == 0 || !showFootView) {
            if (null == dataList || dataList.size() == 0) {
                convertEmpty(holder);
                return;
            }
        }
        convert(holder, this.dataList.get(position - headSparse.size()), position - headSparse.size());
    }

    /**
     * foot convert
     *
     * @param holder holder
     */
    protected void convertFoot(BaseViewHolder holder) {

    }

    /**
     * head convert
     *
     * @param holder holder
     */
    protected void convertHead(BaseViewHolder holder) {

    }


    /**
     * item count
     *
     * @return count
     */
    @Override
    public int getItemCount() {
        // With data, the count is head rows plus items plus the footer when shown; 1 head, 5 items
        // and a shown footer give 7. Without data, a head and a shown footer still appear, and the
        // single empty row is used only when neither does.
        if (null != dataList && dataList.size() != 0) {
            return headSparse.size() + dataList.size() + (showFootView ? footSparse.size() : 0);
        } else if (headSparse.size() > 0 && showFootView && footSparse.size() != 0) {
            //Head and Tail
            return headSparse.size() + footSparse.size();
        } else if (headSparse.size() != 0) {
            //HeadView
            return headSparse.size();
        } else if (showFootView && footSparse.size() != 0) {
            //FootView
            return footSparse.size();
        } else {
            return showEmpty ? 1 : 0;
        }
    }

    /**
     * 悬停头部布局的唯一ID
     *
     * @param position position
     * @return headerId
     */
    @Override
    public long getHeaderId(int position) {
        // position - head count == dataList.size() is the first row after the data, the footer
        // slot, so it gets no sticky header.
        if (null == dataList || dataList.size() == 0 || position - headSparse.size() == dataList.size()) {
            return NO_HEADER;
        }
        if(headSparse.size()>0&&position==0){
            return NO_HEADER;
        }
        // Like onBindViewHolder, this indexes dataList with the position less the head count.
        return getStickyHeaderId(dataList.get(position - headSparse.size()));
    }


    /**
     *
     * @param item data item
     * @return 悬停头部布局的唯一ID
     */
    public long getStickyHeaderId(T item){
        // The default returns NO_HEADER for every item, which disables sticky headers; subclasses
        // override it to return an ID per item.
        return NO_HEADER;
    }


    /**
     * 悬停头部布局ViewHolder
     *
     * @param viewGroup viewGroup
     * @return VH extends RecyclerView.ViewHolder
     */
    @Override
    public BaseViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        // Wraps the view from getStickyHeaderView, so subclasses override that method instead of
        // this one; the default there returns null.
        return new BaseViewHolder<>(getStickyHeaderView(viewGroup));
    }


    /**
     * 使用override onCreateHeaderViewHolder(ViewGroup viewGroup)简化操作
     * @param viewGroup viewGroup
     * @return BaseItemView 继承BaseItemView
     */
    protected BaseItemView getStickyHeaderView(ViewGroup viewGroup) {
        return null;
    }


    /**
     * 建议在子类或实现类中通过判断holder具类型绑定数据，减轻内部压力
     *
     * @param holder holder ViewHolder
     * @param position position
     */
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
        // Skips the same positions that getHeaderId maps to NO_HEADER: no data, the footer slot
        // and the head row.
        if (null == dataList || dataList.size() == 0 || position - headSparse.size() == dataList.size() ) {
            return;
        }
        if(headSparse.size()>0&&position==0){
            return;
        }
        // Indexes dataList with the head-shifted index, matching getHeaderId and the normal rows.
        convertStickyHeader(holder,dataList.get(position - headSparse.size()));
    }

    @Override
    public int getItemViewType(int position) {
        // Head, footer and empty rows use the negative constants -1, -2 and -3, so body types from
        // setMultiType must avoid these values, or onCreateViewHolder would build the wrong row.
        if (headSparse.size() > 0 && position == 0) {
            return HEAD_VIEW_TYPE;
        } else {
            if (showFootView && footSparse.size() > 0) {
                if (null != dataList) {
                    if (position == headSparse.size() + dataList.size()) {
                        return FOOT_VIEW_TYPE;
                    }
                } else {
                    if (position == headSparse.size()) {
                        return FOOT_VIEW_TYPE;
                    }
                }
            }
        }

        // With no data and no shown footer, a remaining position is the empty row. When a head is
        // present, getItemCount returns 1, so only position 0 exists and it is handled as the head
        // above.
        if (footSparse.size() == 0 || !showFootView) {
            if (null == dataList || dataList.size() == 0) {
                return EMPTY_VIEW_TYPE;
            }
        }

        return setMultiType(position, dataList.get(position - headSparse.size()));
    }

    /**
     * 返回数据项的布局类型
     * @param position position
     * @param t data
     * @return int VIEW TYPE
     */
    public int setMultiType(int position, T t) {
        // The default puts every data item in view type 0, which is the value getItemView receives
        // unless a subclass overrides this method.
        return 0;
    }

    /**
     * getItemDecoration
     *
     * @param left   left
     * @param top    top
     * @param right  right
     * @param bottom bottom
     * @return ItemDecoration
     */
    protected RecyclerView.ItemDecoration getItemDecoration(int left, int top, int right, int bottom) {
        // Margins are given in dp, converted to pixels with DisplayUtil, and passed to
        // RecyclerViewSpacesItemDecoration under fixed keys.
        final HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", DisplayUtil.dp2px(context, top));
        map.put("bottom_decoration", DisplayUtil.dp2px(context, bottom));
        map.put("left_decoration", DisplayUtil.dp2px(context, left));
        map.put("right_decoration", DisplayUtil.dp2px(context, right));
        return new RecyclerViewSpacesItemDecoration(map);
    }


    /**
     * 过滤多次点击
     *
     * @return boolean
     */
    protected boolean canClick() {
        // Accepts a click only if at least 300 ms have passed since the last accepted one; a
        // rejected click does not move the timestamp. Example: after a click accepted at 1000, a
        // click at 1200 is rejected (200 < 300), and one at 1350 is accepted and becomes the new
        // reference time.
        long currentTime = System.currentTimeMillis();
        currentTime = Math.abs(currentTime);
        if (currentTime - sLastClickTime < 300) {
            return false;
        }
        sLastClickTime = currentTime;
        return true;
    }

    /**
     * 过滤多次点击
     *
     * @param time 过滤时间戳间隔
     * @return boolean
     */
    protected boolean canClick(int time) {
        // Works like canClick() but with an interval in milliseconds chosen by the caller. Both
        // overloads share sLastClickTime, so a click accepted by either one also delays the other.
        long currentTime = System.currentTimeMillis();
        currentTime = Math.abs(currentTime);
        if (currentTime - sLastClickTime < time) {
            return false;
        }
        sLastClickTime = currentTime;
        return true;
    }

}
