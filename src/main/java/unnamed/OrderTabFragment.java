package unnamed;

import android.os.Bundle;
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
        if (orderListFragment == null) {
            orderListFragment = new BasePagedListFragment();
            getChildFragmentManager().a().b(R.id.orders_root, orderListFragment).h();
            currentTab = 0;
        }
    }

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
            bs transaction = getChildFragmentManager().a();
            if (setOrderListFragment == null) {
                setOrderListFragment = new SetOrderListFragment();
                transaction.a(R.id.orders_root, setOrderListFragment);
            }
            transaction.b(orderListFragment);
            transaction.c(setOrderListFragment);
            transaction.h();
        } else {
            currentTab = 0;
            bs transaction = getChildFragmentManager().a();
            transaction.b(setOrderListFragment);
            transaction.c(orderListFragment);
            transaction.h();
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
