/*
 * List adapter that shows each order as a single logo image. Recycled rows are reused through a
 * holder stored in the view tag.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.engine.dto.product.Order;

public class OrderAdapter extends ItemListAdapter<Order> {
    public class OrderImageViewHolder {
        ImageView image;
    }

    private LayoutInflater inflater;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    public OrderAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        OrderImageViewHolder holder;
        // A new row is inflated only when no recycled view is given. The holder avoids repeating
        // findViewById on later binds.
        if(view == null) {
            holder = new OrderImageViewHolder();
            view = inflater.inflate(R.layout.item_frag_order_vhealth, viewGroup, false);
            holder.image = (ImageView) view.findViewById(R.id.content);
            view.setTag(holder);
        } else {
            holder = (OrderImageViewHolder) view.getTag();
        }
        // items comes from ItemListAdapter. The image loader fetches order.logo into the row's
        // ImageView.
        Order order = items.get(i);
        imageLoader.displayImage(order.logo, holder.image);
        return view;
    }


}
