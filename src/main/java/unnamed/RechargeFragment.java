/*
 * Screen where the user enters a recharge card password and submits it. Callers open it through
 * start, which hosts it in CommonFragmentActivity for a result. The submit button trims the input
 * and rejects it when empty. Otherwise it shows a waiting dialog and runs BalanceRechargeRequest,
 * and RechargeCallback then returns the coupon and finishes.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;

public class RechargeFragment extends BaseFragment implements View.OnClickListener {

    private EditText passwordInput;

    /**
     * requestCode comes back in the source fragment's onActivityResult after RechargeCallback sets
     * the result and finishes the host activity.
     */
    public static void start(Fragment fragmentSrc, int requestCode) {
        Intent intent = CommonFragmentActivity.newIntentWithTitle(fragmentSrc.getActivity(),
                fragmentSrc.getString(R.string.recharge), RechargeFragment.class, null);
        fragmentSrc.startActivityForResult(intent, requestCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_recharge, null);
        passwordInput = (EditText) rootView.findViewById(R.id.password);
        rootView.findViewById(R.id.btn_recharge).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_recharge:
                String password = passwordInput.getText().toString().trim();
                // Trimming first means input made only of spaces counts as empty and is never
                // sent.
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.makeToast(getActivity(), "请输入充值卡密码", Toast.LENGTH_SHORT);
                } else {
                    showWaitingDialog();
                    BalanceRechargeRequest req = new BalanceRechargeRequest(password, new RechargeCallback(this));
                    req.execute(this);
                }
                break;
        }
    }
}
