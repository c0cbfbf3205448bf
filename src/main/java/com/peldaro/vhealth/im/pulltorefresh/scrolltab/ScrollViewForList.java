/*
 * Vertical scroll view whose content lives in one LinearLayout, with a pinned-header switch driven
 * by scroll position. Children go in through addContentView or addContentViewWithParams, and
 * nested ScrollListView and ScrollGridView read the container and scroll y to share drags.
 * onScrollChanged swaps the float and pinned views at headerHeight minus titleHeight. It also
 * notifies ScrollListener when scrolling down past headerHeight, so setPinnedView must be called
 * before any scroll.
 */
package com.peldaro.vhealth.im.pulltorefresh.scrolltab;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.peldaro.baselibrary.utils.MLog;

public class ScrollViewForList extends ScrollView
{
          
          String tag="pts";
          private final LinearLayout  contentContainer;
          
         private int titleHeight;
         private int headerHeight;
         private ScrollListener scrollListener;
         private View pinnedView,floatView;
          
          public ScrollViewForList(Context context)
          {
                    super(context);
                    contentContainer=new LinearLayout(context);
                    contentContainer.setOrientation(LinearLayout.VERTICAL);
                    // ScrollView takes a single direct child, so all content goes into this
                    // container.
                    addView(contentContainer);
          }
          
         @Override
         protected void onScrollChanged(int l, final int t, final int oldl, int oldt) {
                 // For example, headerHeight 400 and titleHeight 100 give a threshold of 300:
                 // scrolling down from 290 to 310 shows the pinned view, and scrolling up from 310
                 // to 290 shows the float view; moves that stay on one side keep the same
                 // visibility.
                 if(t>oldt&&t>=headerHeight-titleHeight){
                         MLog.log(tag, "hide float view");
                         floatView.setVisibility(View.INVISIBLE);
                         pinnedView.setVisibility(View.VISIBLE);
                        
                 }else if(t<oldt&&t<headerHeight-titleHeight){
                         MLog.log(tag, "hide pinned view");
                         floatView.setVisibility(View.VISIBLE);
                         pinnedView.setVisibility(View.INVISIBLE);
                         
                 }
                 // Fires on every downward step at or beyond headerHeight and passes
                 // headerHeight/2, e.g. 200 for 400, not the current scroll y.
                 if(t>=headerHeight){
                         if((oldt<t)){
                                 if(scrollListener!=null){
                                         scrollListener.onScroll(headerHeight/2);
                                 }
                         }
                 }
                 super.onScrollChanged(l, t, oldl, oldt);
         }

         public void setMyScrollListener(ScrollListener listener){
                 scrollListener=listener;
         }
         
          public void setHeaderHeight(int h){
                    headerHeight=h;
          }
          
          public void setTitleHeight(int h){
                    titleHeight=h;
          }
        
          public void setPinnedView(View floatView,View pinnedView){
                  this.floatView=floatView;
                  this.pinnedView=pinnedView;
          }
          
          public LinearLayout getContentContainer(){
                    return contentContainer;
          }
          
          
          /**
           * Height of the single content container, which PullToRefreshScrollView compares against
           * scroll y plus view height to detect the bottom.
           */
          public int getContentHeight(){
                    return contentContainer.getHeight();
          }
          
          public void addContentView(View child){
                    contentContainer.addView(child);
          }
          
          public void addContentViewWithParams(View child,ViewGroup.LayoutParams params){
                    contentContainer.addView(child, params);
          }
          
          public static interface ScrollListener{
                  public void onScroll(int scrollY);
          }
}
