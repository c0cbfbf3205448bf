/*
 * List adapter over a list of services that shows each one's name and title in a two-text row.
 * Views are recycled through a holder kept in the view tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.engine.dto.product.Service;

import java.util.ArrayList;
import java.util.List;

public class ServiceAdapter extends BaseAdapter {
    public class ServiceViewHolder {
        TextView titleText;
        TextView infoText;
    }

    private LayoutInflater inflater;
    @SuppressWarnings("unused")
    private Context context;
    private List<Service> services;

    public ServiceAdapter(Context context, ArrayList<Service> items) {
        super();
        inflater = LayoutInflater.from(context);
        this.context = context;
        // The list is kept by reference. A null list shows as empty through getCount.
        services = items;
    }

    @Override
    public int getCount() {
        return services == null?0:services.size();
    }

    @Override
    public Object getItem(int i) {
        return services.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow list order rather than the item.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ServiceViewHolder holder;
        if(view == null) {
            holder = new ServiceViewHolder();
            view = inflater.inflate(R.layout.item_frag_product, viewGroup, false);
            holder.titleText = (TextView) view.findViewById(R.id.title);
            holder.infoText = (TextView) view.findViewById(R.id.info);
            view.setTag(holder);
        } else {
            holder = (ServiceViewHolder) view.getTag();
        }
        Service service = services.get(i);
        holder.titleText.setText(service.name);
        // name goes to the title view and title goes to the info view.
        holder.infoText.setText(service.title);
        return view;
    }


}
