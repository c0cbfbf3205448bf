/*
 * Binds one expert row: the rating, a formatted service frequency and the selected state, on top
 * of what the ExpertItemHolder base binds. The detail hint view opens the profile of whichever
 * expert was bound last.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.engine.dto.user.VHExpertDetail;

public class ExpertDetailViewHolder extends ExpertItemHolder implements View.OnClickListener {
    /**
     * Set on each bind, so a click opens the expert most recently bound to this holder rather than
     * an earlier one.
     */
    private VHExpertDetail expert;
    public RatingBar ratingBar;
    public TextView serviceFrequencyText;
    public View contentRoot;

    public ExpertDetailViewHolder(View itemView) {
        super(itemView);
        ratingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);
        serviceFrequencyText = (TextView) itemView.findViewById(R.id.service_frequency);
        contentRoot = itemView.findViewById(R.id.content_root);
        itemView.findViewById(R.id.detail_hint).setOnClickListener(this);
    }

    @Override
    public void bind(VHExpertDetail data, Context context) {
        super.bind(data, context);
        expert = data;
        ratingBar.setRating(expert.rating);
        // service_frequency_hint is a format string, and serviceFrequency fills its placeholder.
        serviceFrequencyText.setText(String.format(context.getString(R.string.service_frequency_hint), expert.serviceFrequency));
        contentRoot.setSelected(data.isSelected);
    }

    @Override
    public void onClick(View v) {
        TechUserProfileFragment.start(expert, v.getContext());
    }
}
