/*
 * Hosts two order lists in one container and shows one at a time, with currentTab recording which
 * one is visible. The plain order list is created with the view; the set-order list is created
 * only on the first switch. Switching hides one fragment and shows the other, so each keeps its
 * loaded pages and view state.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldaro.vhealth.R;

public class OrderTabFragment extends BaseFragment {

    private BasePagedListFragment orderListFragment;
    private SetOrderListFragment setOrderListFragment;
    // 0 shows the order list, 1 the set-order list
    private int currentTab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_home_orders, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The null guard means a recreated view, whose fragments were already added, does not get
        // a second list.
        if (orderListFragment == null) {
            orderListFragment = new BasePagedListFragment();
            getChildFragmentManager().beginTransaction().replace(R.id.orders_root, orderListFragment).commit();
            currentTab = 0;
        }
    }

    /**
     * Example: while list 0 is shown, a call with 1 and reselect true switches to the set-order
     * list and then reloads it; a call with 0 and true only reloads the plain list.
     */
    public void onTabChanged(int tabIndex, boolean reselect) {
        if (tabIndex != currentTab) {
            switchTab();
        }
        if (reselect) {
            currentFragment().reloadList();
        }
    }

    public void switchTab() {
        if (currentTab == 0) {
            currentTab = 1;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // The set-order list is added lazily, on the first switch to it.
            if (setOrderListFragment == null) {
                setOrderListFragment = new SetOrderListFragment();
                transaction.add(R.id.orders_root, setOrderListFragment);
            }
            transaction.hide(orderListFragment);
            transaction.show(setOrderListFragment);
            transaction.commit();
        } else {
            currentTab = 0;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // setOrderListFragment exists here, because currentTab becomes 1 only in the branch
            // that creates it.
            transaction.hide(setOrderListFragment);
            transaction.show(orderListFragment);
            transaction.commit();
        }
    }

    private BasePagedListFragment currentFragment() {
        return currentTab == 0 ? orderListFragment : setOrderListFragment;
    }

    @Override
    public void onDestroy() {
        orderListFragment = null;
        setOrderListFragment = null;
        super.onDestroy();
    }
}
