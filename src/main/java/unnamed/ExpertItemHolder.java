/*
 * Looks up the avatar, name, title and description views of an expert row once. bind then fills
 * them from an expert detail and loads the avatar through the shared image loader, using display
 * options from UserProfileHelper.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.peldaro.vhealth.R;
import com.peldaro.vhealth.engine.dto.user.VHExpertDetail;

/**
 * Row of an expert list: avatar, name, title and short description.
 */
public class ExpertItemHolder {
    public final View itemView;
    public ImageView avatarView;
    public TextView nameView;
    public TextView titleView;
    public TextView descView;

    /**
     * The lookups run once per row view, so bind can be called on every reuse without searching
     * the views again.
     */
    public ExpertItemHolder(View itemView) {
        this.itemView = itemView;
        avatarView = (ImageView) itemView.findViewById(R.id.avatar);
        nameView = (TextView) itemView.findViewById(R.id.name);
        titleView = (TextView) itemView.findViewById(R.id.title);
        descView = (TextView) itemView.findViewById(R.id.desc);
    }

    public void bind(VHExpertDetail data, Context context) {
        ImageLoader.getInstance().displayImage(data.avatarUrl, avatarView, UserProfileHelper.getDefaultAvatar(context));
        nameView.setText(data.name);
        titleView.setText(data.title);
        descView.setText(data.simpleDesc);
    }
}
