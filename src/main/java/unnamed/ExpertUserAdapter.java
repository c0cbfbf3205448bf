/*
 * Adapts a list of expert details to rows. It inflates a row layout only when no recycled view is
 * given and caches an ExpertDetailViewHolder in the view's tag, so later calls only rebind data.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.engine.dto.user.VHExpertDetail;

public class ExpertUserAdapter extends ItemListAdapter<VHExpertDetail> {

    private LayoutInflater inflater;
    private Context appContext;

    ExpertUserAdapter(Context ctx) {
        inflater = LayoutInflater.from(ctx);
        // Rows are bound with the application context rather than ctx, so the holder never
        // receives the context passed to the constructor.
        appContext = ctx.getApplicationContext();
    }

    public VHExpertDetail getExpert(int position) {
        return getItemAt(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.service_expert_user_item, null);
            convertView.setTag(new ExpertDetailViewHolder(convertView));
        }
        ExpertDetailViewHolder holder = (ExpertDetailViewHolder) convertView.getTag();
        holder.bind(getItemAt(position), appContext);
        return convertView;
    }

}
