/*
 * start() packs the order and step into arguments and opens this fragment in the common host
 * activity; onCreate reads them back. onCreateView binds the four rating bars and the text field,
 * and a submit click sends one CommentSendRequest. The static callback brings the result back. On
 * success the fragment broadcasts ACTION_ORDER_COMMENT locally, sets RESULT_OK and finishes its
 * activity; on failure it hides the loading view and shows the error.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.engine.dto.product.Order;

/**
 * Comment on a finished order, or on one step of a service package: an overall rating, ratings of
 * expertise, punctuality and attitude, and a text (m_comment/send.json).
 */
public class OrderCommentFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Sent only through LocalBroadcastManager after a comment is accepted, so only receivers
     * registered there in this process get it.
     */
    public static final String ACTION_ORDER_COMMENT = "com.peldaro.vhealth.action.order_comment";

    private Order order;
    /**
     * -1 means the comment is on the whole order, not on a step. It is also the value read when
     * the argument is absent.
     */
    private int stepId = -1;
    private RatingBar ratingBar;
    private RatingBar expertiseBar;
    private RatingBar timeBar;
    private RatingBar serviceBar;
    private EditText contentInput;

    public static void start(Order order, Context context) {
        start(order, -1, context);
    }

    /**
     * @param stepId the package step commented on, or -1 for the whole order
     */
    public static void start(Order order, int stepId, Context context) {
        Bundle args = new Bundle();
        args.putSerializable("extra.order", order);
        args.putInt("extra.step", stepId);
        context.startActivity(CommonFragmentActivity.newIntentWithTitle(context,
                context.getString(R.string.give_comment), OrderCommentFragment.class, args));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        order = (Order) getArguments().getSerializable("extra.order");
        // The -1 default keeps the whole-order case when the step argument is missing.
        stepId = getArguments().getInt("extra.step", -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_comment, container, false);
        ratingBar = (RatingBar) rootView.findViewById(R.id.rating);
        expertiseBar = (RatingBar) rootView.findViewById(R.id.expertise_level);
        timeBar = (RatingBar) rootView.findViewById(R.id.time_level);
        serviceBar = (RatingBar) rootView.findViewById(R.id.service_level);
        contentInput = (EditText) rootView.findViewById(R.id.content);
        rootView.findViewById(R.id.submit).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Only the overall rating is required: at zero a toast is shown and nothing is sent. The
        // other three bars may stay at zero.
        if (ratingBar.getRating() <= 0) {
            ToastUtil.makeToast(getActivity(), getString(R.string.rating), Toast.LENGTH_SHORT);
            return;
        }
        // An order without a technician is sent with technician id 0.
        long techUserId = order.technician != null ? order.technician.userId : 0;
        // Both callback paths dismiss this loading view, but only while the fragment still has an
        // activity.
        showWaitingDialog();
        // The text is trimmed before sending; the step id goes out as -1 for a whole-order
        // comment.
        new CommentSendRequest(order.productId, techUserId, order.orderId,
                contentInput.getText().toString().trim(), stepId, ratingBar.getRating(),
                expertiseBar.getRating(), timeBar.getRating(), serviceBar.getRating(),
                new CommentSentCallback(this)).execute(this);
    }

    final void onCommentSent() {
        dismissLoading();
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(ACTION_ORDER_COMMENT));
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * A static class holding the fragment explicitly. Each path first checks getActivity(), so a
     * result that arrives after the fragment has detached does nothing.
     */
    static final class CommentSentCallback extends ResultCallback<Object> {
        final OrderCommentFragment fragment;

        CommentSentCallback(OrderCommentFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(Object result) {
            if (fragment.getActivity() != null) {
                fragment.onCommentSent();
            }
        }

        @Override
        public void onFailure(ApiError error) {
            if (fragment.getActivity() != null) {
                fragment.dismissLoading();
                ErrorToastUtil.showErrorToast(error, fragment.getActivity());
            }
        }
    }
}
