/*
 * Pull-to-refresh list whose refreshable view is a ScrollListView built by createListView, with an
 * optional CanPullListener that can veto pulls. Readiness in each direction is the base check AND
 * the listener's answer; having no listener counts as allowed. getContextMenuInfo forwards to the
 * inner list.
 */
package com.peldaro.vhealth.im.pulltorefresh.scrolltab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListView;

import com.peldaro.vhealth.im.pulltorefresh.PullToRefreshAdapterViewBase;

import unnamed.CanPullListener;

public class PullToRefreshScrollListView
          extends PullToRefreshAdapterViewBase
{
          private CanPullListener canPullListener;
          
          
          public PullToRefreshScrollListView(Context context)
          {
                    super(context);
          }
          
          public PullToRefreshScrollListView(Context context, AttributeSet attrs)
          {
                    super(context, attrs);
          }
          
          public PullToRefreshScrollListView(Context context, int mode)
          {
                    super(context, mode);
          }
          
          @Override
          public ContextMenu.ContextMenuInfo getContextMenuInfo()
          {
                    // Relies on createListView returning a ScrollListView, which redeclares
                    // getContextMenuInfo as public and so makes this call possible.
                    return ((ScrollListView)getRefreshableView()).getContextMenuInfo();
          }

          @Override
          protected View createRefreshableView(Context context, AttributeSet attrs)
          {
                    return createListView(context, attrs);
          }

          protected ListView createListView(Context context, AttributeSet attrs)
          {
                    ListView lv;

                    ListView internalListView = new ScrollListView(context);
                    lv = internalListView;

                    // Gives the list the platform's standard list id, so code that looks it up by
                    // android.R.id.list finds it.
                    lv.setId(android.R.id.list);
                    // A transparent selector and no divider mean rows show no highlight or
                    // separator lines of their own.
                    lv.setSelector(android.R.color.transparent);
                    lv.setDivider(null);
                    
                    return lv;
          }
          
          public void setCanPullListener(CanPullListener listener)
          {
                    canPullListener = listener;
          }
          
         @Override
         protected boolean isReadyForPullDown() {
                 boolean can=super.isReadyForPullDown();
                 // For example, base ready and listener saying no gives false; no listener leaves
                 // the base result unchanged.
                 boolean userCan=canPullListener==null?true:canPullListener.canPullDown();
                 return can&&userCan;
         }
         
         @Override
         protected boolean isReadyForPullUp() {
                 boolean can=super.isReadyForPullUp();
                 boolean userCan=canPullListener==null?true:canPullListener.canPullUp();
                 return can&&userCan;
         }
}
