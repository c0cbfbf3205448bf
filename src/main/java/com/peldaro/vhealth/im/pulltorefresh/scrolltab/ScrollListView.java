/*
 * List meant to sit inside a ScrollViewForList, handing vertical drags between itself and the
 * outer scroll view. touchEnabled starts false and gates onTouchEvent. The list handles touches
 * only after setParentScrollAble(false) has barred the parent, on a down event once the parent has
 * scrolled to the second content child, or on an upward drag at the list's bottom. Within enabled
 * touches, lastTouchY gives the drag direction, while parent scroll, SwipeView top and topOffset
 * decide when to release the parent again. setParent must be called for any of this to apply.
 */
package com.peldaro.vhealth.im.pulltorefresh.scrolltab;

import android.content.Context;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.peldaro.baselibrary.view.SwipeView;

public class ScrollListView extends ListView
{
          
          private ScrollViewForList parentView;
          private int lastTouchY;
          private boolean touchEnabled;
          private SwipeView swipeView;
          private int topOffset;
          public String logTag;
          
          public ScrollListView(Context context)
          {
                    super(context);
                    this.setCacheColorHint(0);
          }
          
          public void setParent(ScrollViewForList scroll,SwipeView swipe){
                    this.parentView = scroll;
                    swipeView=swipe;
          }
          
          public void setTopOffset(int offset){
                    topOffset=offset;
          }
          
          @Override
          public boolean onInterceptTouchEvent(MotionEvent ev)
          {
                    // Without a parent the list intercepts as a plain ListView, only tracking the
                    // touch y.
                    if(parentView==null){
                              lastTouchY=(int) ev.getY();
                              return super.onInterceptTouchEvent(ev);
                    }
                    switch (ev.getAction())
                    {
                              case MotionEvent.ACTION_DOWN:
                                        // Child 1 of the content container is the section below
                                        // the header, so the container needs at least two
                                        // children.
                                        ViewGroup contentContainer = parentView.getContentContainer();
                                        View firstItemView = contentContainer.getChildAt(1);
                                        int top = firstItemView.getTop();
                                        int scrollY=parentView.getScrollY();
                                        // 完全显示了header viewgroup
                                        if (scrollY>=top)
                                        {
                                                  // For example, with child 1 at top 600, parent
                                                  // scrollY 600 bars the parent and enables list
                                                  // touches; scrollY 300 leaves both unchanged.
                                                  setParentScrollAble(false);
                                        }
                                        else
                                        {
                                                  // Same result as falling through; nothing is changed
                                                  // for this touch.
                                                  return super.onInterceptTouchEvent(ev);
                                        }
                                        
                              break;
                    }
                              return super.onInterceptTouchEvent(ev);
          }
          
          @Override
          public boolean onTouchEvent(MotionEvent ev)
          {
                    // touches are only handled while the parent is not allowed to intercept
                    if(touchEnabled){
                              // Even with touches enabled, a missing parent leaves plain list
                              // scrolling.
                              if(parentView==null){
                                        lastTouchY=(int) ev.getY();
                                        return super.onTouchEvent(ev);
                              }
                              int currentTouchY=(int) ev.getY();
                              boolean top = isAtTop();
                              boolean bottom = isAtBottom();
                              switch (ev.getAction())
                              {
                                        case MotionEvent.ACTION_MOVE:
                                                  int parentY=parentView.getScrollY();
                                                  int tabTop=swipeView.getTop();
                                                  //向下滑，滚动父布局（当前滚动不在顶部）
                                                  if (lastTouchY < currentTouchY)
                                                  {
                                                            // Downward drag with the list at its first item and
                                                            // the parent scrolled: the parent gets the gesture
                                                            // back and the list's own touches switch off.
                                                            boolean showed = parentY > 0;
                                                            if (top && showed)
                                                            {
                                                                      setParentScrollAble(true);
                                                                      lastTouchY=(int) ev.getY();
                                                                      // Returning false leaves the move unconsumed so the
                                                                      // outer scroll view handles it.
                                                                      return false;
                                                            }
                                                  }
                                                  //向上滑
                                                  else if (lastTouchY > currentTouchY)
                                                  {
                                                            //头部tab未显示，滚动父布局
                                                            boolean hidden = parentY < tabTop-topOffset;
                                                            // For example, tabTop 500 and topOffset 100: parentY
                                                            // 350 is below 400, so the parent scrolls; from 400
                                                            // up the check fails and the list may keep the drag.
                                                            if (hidden)
                                                            {
                                                                      setParentScrollAble(true);
                                                                      lastTouchY=(int) ev.getY();
                                                                      return false;
                                                            }
                                                            
                                                            //已经滑至底部（不能再滚动了)
                                                            else if (bottom)
                                                            {
                                                                      // At the list's bottom an upward drag keeps the
                                                                      // parent barred and touches enabled, but the move
                                                                      // itself is not consumed.
                                                                      setParentScrollAble(false);
                                                                      lastTouchY=(int) ev.getY();
                                                                      return false;
                                                            }
                                                            
                                                  }
                                        break;
                              }
                              // Any event not returned above refreshes lastTouchY and gets normal
                              // list handling.
                              lastTouchY=(int) ev.getY();
                              return super.onTouchEvent(ev);
                    }
                    // While disabled every event is refused; a refused down event means the list
                    // gets no further events of that gesture.
                    return false;
          }
          
          /**
           * An empty list counts as at the top; otherwise item 0 must be shown and its top must
           * not be above the top padding.
           */
          private boolean isAtTop()
          {
                    int count = this.getCount();
                    boolean at = true;
                    if (count == 0)
                    {
                              return at;
                    }
                    int firstVisiblePosition = this.getFirstVisiblePosition();
                    if (firstVisiblePosition == 0)
                    {
                              View firstVisibleChild = this.getChildAt(0);
                              if (firstVisibleChild != null)
                              {
                                        at = (firstVisibleChild.getTop() >=this.getPaddingTop());
                              }
                              else
                              {
                                        at = false;
                              }
                    }
                    else
                    {
                              at = false;
                    }
                    return at;
          }
          
          /**
           * An empty list counts as at the bottom; otherwise the last item must be on screen,
           * found at child index lastVisible minus firstVisible (positions 7 and 3 give child 4),
           * and its bottom must not pass the bottom padding.
           */
          private boolean isAtBottom()
          {
                    int count = this.getCount();
                    boolean at = true;
                    int lastVisiblePosition = this.getLastVisiblePosition();
                    if (count == 0)
                    {
                              at = true;
                    }
                    else if (lastVisiblePosition == count -1)
                    {
                              View lastVisibleChild = this.getChildAt(lastVisiblePosition-this.getFirstVisiblePosition());
                              if (lastVisibleChild != null)
                              {
                                        at =  lastVisibleChild.getBottom() <=this.getHeight()-this.getPaddingBottom();
                              }
                              else
                              {
                                        at = false;
                              }
                    }
                    else
                    {
                              at = false;
                    }
                    return at;
          }
          /**
           * Keeps touchEnabled as the inverse of the parent's intercept permission: a true flag
           * lets the parent intercept and turns list touches off.
           */
          private void setParentScrollAble(boolean flag)
          {
                    parentView.requestDisallowInterceptTouchEvent(!flag);
                    touchEnabled=!flag;
          }

         @Override
         protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                 super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         }
         @Override
         public ContextMenu.ContextMenuInfo getContextMenuInfo() {
                 return super.getContextMenuInfo();
                 
         }
}
