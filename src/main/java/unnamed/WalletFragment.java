/*
 * Adds a balance header to the paged list fragment. loadData and reloadWithKey request pages for
 * the session's user id. Each page's callback updates the header and then hands the page to the
 * base class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.engine.dto.user.BalancePageListDto;
import com.peldaro.vhealth.engine.dto.user.VHBalance;

/**
 * The user's wallet: the balance on top with a button to recharge by card (RechargeFragment), then the
 * balance history page by page (m_account/balance_list.json).
 */
public class WalletFragment extends BaseCommentListFragment<VHBalance> implements View.OnClickListener {

    /**
     * Request code that onActivityResult matches to tell a finished recharge apart from other
     * results.
     */
    private static final int REQUEST_RECHARGE = 1;

    /**
     * Stays null until onCreateView runs; showBalance checks for that.
     */
    private TextView balanceView;

    public static void start(Activity activity) {
        activity.startActivity(CommonFragmentActivity.newIntentWithTitle(activity,
                activity.getString(R.string.account_info), WalletFragment.class, new Bundle()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        View header = inflater.inflate(R.layout.frag_balance_header, null);
        balanceView = (TextView) header.findViewById(R.id.account_cash);
        header.findViewById(R.id.btn_recharge).setOnClickListener(this);
        // Passing false for isSelectable keeps the header from acting as a list item, while its
        // recharge button still gets its own clicks.
        listView.addHeaderView(header, null, false);
        return v;
    }

    @Override
    protected AdapterBase createAdapter(Context context) {
        return new BalanceAdapter(context);
    }

    @Override
    protected void loadData() {
        // First page, with no page key. The fresh callback holds this fragment so the result can
        // reach showBalance and onLoadSuccess.
        new BalanceListRequest(UserSession.getInstance().getUid(), new BalancePageCallback(this)).execute(this);
    }

    @Override
    protected void reloadWithKey(String pageKey) {
        // The same request as loadData, plus the page key supplied by the base class.
        new BalanceListRequest(UserSession.getInstance().getUid(), pageKey, new BalancePageCallback(this))
                .execute(this);
    }

    /**
     * Does nothing if the header has not been made yet.
     */
    final void showBalance(float accountMoney) {
        if (balanceView != null) {
            balanceView.setText(FormatUtils.formatPrice(accountMoney));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_recharge) {
            RechargeFragment.start(this, REQUEST_RECHARGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a recharge that ended with RESULT_OK reloads the list; a cancelled one leaves it
        // unchanged.
        if (requestCode == REQUEST_RECHARGE && resultCode == Activity.RESULT_OK) {
            reloadList();
        }
    }

    final class BalanceAdapter extends ItemListAdapter<VHBalance> {
        private final LayoutInflater inflater;

        BalanceAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a view is inflated only when none is offered, and every text is
            // overwritten, so no text from an old row remains.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_balance, parent, false);
            }
            VHBalance item = getItemAt(position);
            ((TextView) convertView.findViewById(R.id.name)).setText(item.historyName);
            ((TextView) convertView.findViewById(R.id.time)).setText(item.historyTime);
            ((TextView) convertView.findViewById(R.id.money)).setText(item.historyMoney);
            ((TextView) convertView.findViewById(R.id.type)).setText(item.historyType);
            return convertView;
        }
    }

    static final class BalancePageCallback extends ApiCallback<BalancePageListDto> {
        final WalletFragment fragment;

        BalancePageCallback(WalletFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(BalancePageListDto result) {
            // A null page skips the balance update but is still passed to onLoadSuccess, leaving
            // the base class to deal with it.
            if (result != null) {
                fragment.showBalance(result.accountMoney);
            }
            fragment.onLoadSuccess(result);
        }

        @Override
        public void onFailure(ApiError error) {
            fragment.onLoadFailed(error);
        }
    }
}
