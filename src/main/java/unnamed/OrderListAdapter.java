/*
 * Shows full order rows with id, time, logo, name, technician, status, and comment and share
 * controls. getView inflates or recycles a row and binds it through an OrderViewHolder, which also
 * listens for clicks on the row's comment and share views. The holder keeps the last order it
 * bound, so a click acts on whatever order the recycled row shows now. Comment clicks go to an
 * outside listener, and share clicks go to UserProfileHelper with the adapter's Context cast to an
 * Activity.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.engine.dto.product.Order;
import com.umeng.socialize.controller.UMSocialService;

public class OrderListAdapter extends ItemListAdapter<Order> {
    public void setCommentListener(OnCommentClickListener commentListener) {
        this.commentListener = commentListener;
    }

    public interface OnCommentClickListener {
        void onCommentClick(Order order);
    }

    private OnCommentClickListener commentListener;

    /**
     * The share service is looked up once per adapter under the com.umeng.share key.
     */
    final UMSocialService shareService = SocialServiceFactory
            .getService("com.umeng.share");
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        OrderViewHolder holder;
        if (view == null) {
            holder = new OrderViewHolder();
            view = inflater.inflate(R.layout.item_frag_order_single, viewGroup, false);
            holder.idText = (TextView) view.findViewById(R.id.id);
            holder.serviceTimeText = (TextView) view.findViewById(R.id.service_time);
            holder.shareButton = (TextView) view.findViewById(R.id.share);
            // Listeners are attached only once, at inflation, because the holder reads its current
            // order at click time.
            holder.shareButton.setOnClickListener(holder);
            holder.image = (ImageView) view.findViewById(R.id.image);
            holder.nameText = (TextView) view.findViewById(R.id.name);
            holder.techUserText = (TextView) view.findViewById(R.id.techuser);
            holder.statusText = (TextView) view.findViewById(R.id.status);
            holder.stillServiceText = (TextView) view.findViewById(R.id.still_service);
            holder.commentText = (TextView) view.findViewById(R.id.comment);
            holder.commentText.setOnClickListener(holder);
            view.setTag(holder);
        } else {
            holder = (OrderViewHolder) view.getTag();
        }
        holder.bind(items.get(i));
        return view;
    }

    /**
     * Declared as an inner class so it can use the adapter's context, image loader, share service
     * and comment listener.
     */
    public class OrderViewHolder implements View.OnClickListener {
        TextView idText;
        TextView serviceTimeText;
        TextView shareButton;

        ImageView image;
        TextView nameText;
        TextView techUserText;
        TextView statusText;
        TextView stillServiceText;
        TextView commentText;

        Order order;

        void bind(Order order) {
            this.order = order;
            idText.setText(context.getString(R.string.item_frag_order_single_id) + order.orderId);
            serviceTimeText.setText(context.getString(R.string.item_frag_order_single_time) + order.serviceTime);
            // The logo is displayed with the options returned by
            // UserProfileHelper.getDefaultAvatar.
            imageLoader.displayImage(order.logo, image, UserProfileHelper.getDefaultAvatar(context), null);
            nameText.setText(order.name);
            // A missing technician or an empty name clears the field, so a recycled row never
            // keeps the previous order's technician.
            if(order.technician != null && !StringUtil.isEmpty(order.technician.name)) {
                techUserText.setText(order.technician.name);
            } else {
                techUserText.setText("");
            }
            statusText.setText(FormatUtils.getOrderStatusText(order.status, context));
            // Only status 3 shows the share button, and only statuses 4 and 5 show the
            // still_service text. Both are reset on every bind because rows are recycled.
            if(order.status == 3) {
                shareButton.setVisibility(View.VISIBLE);
            } else {
                shareButton.setVisibility(View.GONE);
            }
            if(order.status == 4 || order.status == 5) {
                stillServiceText.setVisibility(View.VISIBLE);
            } else {
                stillServiceText.setVisibility(View.GONE);
            }
            String has;
            if(order.isEvaluated == 0) {
                has = context.getString(R.string.comment);
            } else {
                has = context.getString(R.string.has_comment);
            }
            // A count of 0 or less shows only the label. For example, valueNum 3 gives the label
            // followed by (3).
            if(order.valueNum <= 0) {
                commentText.setText(has);
            } else {
                commentText.setText(String.format("%s(%d)", has, order.valueNum));
            }

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.comment:
                    // Clicks on orders that are already evaluated, or arriving with no listener
                    // set, do nothing.
                    if(order.isEvaluated == 0 && commentListener != null) {
                        commentListener.onCommentClick(order);
                    }
                    break;
                case R.id.share:
                    // The context must be an Activity here, or the cast throws.
                    UserProfileHelper.shareOrder(shareService, order, (Activity)context);
                    break;
            }
        }
    }


    private LayoutInflater inflater;
    private Context context;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Pass an Activity context whenever share buttons can appear, since the share click casts it.
     */
    public OrderListAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
        this.context = context;
    }
}
