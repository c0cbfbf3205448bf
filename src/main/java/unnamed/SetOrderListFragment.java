/*
 * Variant of the order list that loads and searches through PackageOrderListRequest and caches
 * under its own per-user key. It inherits the selection, click and broadcast handling unchanged.
 */
package unnamed;

public class SetOrderListFragment extends BasePagedListFragment {

    @Override
    protected void loadFirstPage() {
        if (!UserSession.getInstance().isLoggedIn()) {
            finishLoading(false);
            return;
        }
        new PackageOrderListRequest(UserSession.getInstance().getUserId(),
                new SetOrderListCallback(this)).execute(this);
    }

    @Override
    protected void search(String keywords) {
        if (!UserSession.getInstance().isLoggedIn()) {
            finishLoading(false);
            return;
        }
        new PackageOrderListRequest(UserSession.getInstance().getUserId(), keywords,
                new SetOrderSearchCallback(this)).execute(this);
    }

    @Override
    protected String getListCacheKey() {
        // User id 42 gives "MySetOrders42", which differs from the plain list's "MyOrders42", so
        // the two lists never share a cache entry.
        return "MySetOrders" + UserSession.getInstance().getUserId();
    }
}
