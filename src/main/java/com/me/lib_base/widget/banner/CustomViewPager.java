/*
 * Draws overlapping banner pages so that the page whose center lies closest to the pager's
 * on-screen center is drawn last and so appears on top. Both constructors run init(), which lets
 * pages draw into the padding and turns off overscroll effects. getChildDrawingOrder rebuilds a
 * table of center distances at the start of each drawing pass, or whenever the child count no
 * longer matches it. Every later step of the same pass is then served from that table, so the two
 * fields carry state between calls.
 */
package com.me.lib_base.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collections;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomViewPager(Context context) {
        super(context);
        init();
    }

    private void init() {
        this.setClipToPadding(false);
        this.setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Each child's distance from the pager center, sorted ascending after every rebuild.
     */
    private ArrayList<Integer> childCenterXAbs=new ArrayList<>();
    /**
     * Maps a distance key back to the index of the child that produced it.
     */
    private SparseArray<Integer> childIndex=new SparseArray<>();
    /**
     * 利用参数int i在每次getChildDrawingOrder()方法中返回不同的值改变getChildAt()的索引使得每个子view的绘图顺序都不同，
     * 从而使得每个子view的Z轴显示顺序也不同
     * @param childCount 子view的个数
     * @param i 绘图次序，0,1,2,...的方式，从0开始递增，每次是绘制一个子view直至所有view绘制完成
     *
     * @return 返回子view的索引，返回值决定子view的显示顺序和Z轴顺序
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        if (i==0 || childIndex.size()!=childCount){
            childCenterXAbs.clear();
            childIndex.clear();
            //获取ViewPager中心的ScreenX
            int centerViewScreenX=getViewCenterX(this);
            // Example: three children at distances 300, 0 and 300 are stored as 300, 0 and 301,
            // which sort to [0, 300, 301]. Steps i=0, 1 and 2 then return children 2, 0 and 1, so
            // the centered child is drawn last.
            for (int j = 0; j <childCount ; j++) {
                //得到每一个viewItem的中心与ViewPager中心的距离
                int viewAbs = Math.abs(centerViewScreenX - getViewCenterX(getChildAt(j)));
                // On a tie with an earlier child, the distance is raised by one before it is
                // stored.
                if (childIndex.get(viewAbs)!=null){
                    viewAbs++;
                }
                childCenterXAbs.add(viewAbs);
                //key为这个view距离中心的距离，value为子view索引j
                childIndex.append(viewAbs, j);
            }
            //将全部ViewItem按与中心的距离值从小到大排序
            Collections.sort(childCenterXAbs);
        }
        //距离中心越近的子view越晚绘制，显示在最上层
        return childIndex.get(childCenterXAbs.get(childCount-1-i));
    }

    /**
     * 获取view在X轴的中心点
     * @param view
     * @return
     */
    private int getViewCenterX(View view){
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Adds half the width, using integer division, to the on-screen left edge: a left edge of
        // 100 and a width of 501 give 350.
        return location[0] + view.getWidth() / 2;
    }
}
