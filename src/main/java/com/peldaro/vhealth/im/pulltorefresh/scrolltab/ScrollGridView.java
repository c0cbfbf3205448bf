/*
 * Grid meant to sit inside a ScrollViewForList, deciding per touch whether the outer scroll view
 * or the grid scrolls. setParent must supply the outer view and the SwipeView tab before touches
 * arrive. lastTouchY carries the previous touch y between events to tell drag direction, and
 * setParentScrollAble toggles the parent's permission to intercept. Dragging down at the grid's
 * top hands scrolling to the parent while the parent is scrolled. Dragging up hands it to the
 * parent until the tab reaches topOffset, and at the grid's bottom keeps the parent barred.
 */
package com.peldaro.vhealth.im.pulltorefresh.scrolltab;

import android.content.Context;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.peldaro.baselibrary.utils.MLog;
import com.peldaro.baselibrary.view.SwipeView;

public class ScrollGridView extends GridView {

    public String logTag;
    private ScrollViewForList parentView;
    private SwipeView swipeView;
    private int lastTouchY;
    private int topOffset;

    public ScrollGridView(Context context) {
        super(context);
        setCacheColorHint(0);
    }

    public void setParent(ScrollViewForList parentView, SwipeView swipeView) {
        this.parentView = parentView;
        this.swipeView = swipeView;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reads child 0 of the parent's content container as the header and child 1 as the
                // item after it, so the container needs at least two children.
                ViewGroup contentContainer = parentView.getContentContainer();
                View childAt = contentContainer.getChildAt(0);
                View firstItemView = contentContainer.getChildAt(1);
                // 完全显示了header viewgroup
                int firstTop = firstItemView.getTop();
                int headerHeight = childAt.getHeight();
                // When child 1 starts at or below the header's bottom, e.g. top 300 with header
                // height 300, the parent is barred from intercepting this gesture.
                if (firstTop >= headerHeight) {
                    setParentScrollAble(false);
                }
                lastTouchY = (int) ev.getY();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (parentView == null) {
            lastTouchY = (int) ev.getY();
            return super.onTouchEvent(ev);
        }
        int currentTouchY = (int) ev.getY();
        boolean top = isAtTop();
        boolean bottom = isAtBottom();
        switch (ev.getAction()) {
         case MotionEvent.ACTION_MOVE:
             int parentY = parentView.getScrollY();
             int tabTop = swipeView.getTop();
             // 向下滑，滚动父布局（当前滚动不在顶部）
             if (lastTouchY < currentTouchY) {
                 boolean showed = parentY > 0;
                 if (top && showed) {
                     setParentScrollAble(true);
                     lastTouchY = (int) ev.getY();
                     // Returning false leaves the move unconsumed by the grid so the parent takes
                     // it.
                     return false;
                 }
             }
             // 向上滑
             else if (lastTouchY > currentTouchY) {
                 // 头部tab未显示，滚动父布局
                 boolean hidden = parentY < tabTop - topOffset;
                 if (hidden) {
                     setParentScrollAble(true);
                     lastTouchY = (int) ev.getY();
                     return false;
                 }

                 // 已经滑至底部（不能再滚动了)
                 else if (bottom) {
                     setParentScrollAble(false);
                     lastTouchY = (int) ev.getY();
                     return false;
                 }

             }
             break;
     }
     // Every other event still updates lastTouchY so the next move compares against it.
     lastTouchY = (int) ev.getY();
     return super.onTouchEvent(ev);
 }

 /**
  * An empty grid counts as at the top; otherwise item 0 must be shown with its top not above the
  * top padding.
  */
 private boolean isAtTop() {
     int count = getCount();
     boolean at = true;
     if (count == 0) {
         return at;
     }
     int firstVisiblePosition = getFirstVisiblePosition();
     if (firstVisiblePosition == 0) {
         View firstVisibleChild = getChildAt(0);
         if (firstVisibleChild != null) {
             at = (firstVisibleChild.getTop() >= getPaddingTop());
         } else {
             at = false;
         }
     } else {
         at = false;
     }
     return at;
 }

 /**
  * Empty counts as bottom; otherwise the last item must be shown and end within the bottom
  * padding, its child index being its position minus the first visible position.
  */
 private boolean isAtBottom() {
     int count = getCount();
     boolean at = true;
     int lastVisiblePosition = getLastVisiblePosition();
     if (count == 0) {
         at = true;
     } else if (lastVisiblePosition == count - 1) {
         View lastVisibleChild = getChildAt(lastVisiblePosition - getFirstVisiblePosition());
         if (lastVisibleChild != null) {
             at = lastVisibleChild.getBottom() <= getHeight() - getPaddingBottom();
         } else {
             at = false;
         }
     } else {
         at = false;
     }
     return at;
 }

 private void setParentScrollAble(boolean flag) {
     parentView.requestDisallowInterceptTouchEvent(!flag);
 }

 @Override
 protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
     MLog.log("measure", logTag + "measure in scrolllistview");
     super.onMeasure(widthMeasureSpec, heightMeasureSpec);
 }

 @Override
 public ContextMenu.ContextMenuInfo getContextMenuInfo() {
     return super.getContextMenuInfo();
 }

}
