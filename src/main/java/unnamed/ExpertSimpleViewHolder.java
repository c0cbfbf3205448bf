/*
 * A lighter expert row than ExpertDetailViewHolder: beyond the base binding it sets only the
 * selected state. Its detail hint opens the profile of the expert bound last.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.engine.dto.user.VHExpertDetail;

public class ExpertSimpleViewHolder extends ExpertItemHolder implements View.OnClickListener {

    private VHExpertDetail expert;
    public View contentRoot;

    public ExpertSimpleViewHolder(View itemView) {
        super(itemView);
        contentRoot = itemView.findViewById(R.id.content_root);
        itemView.findViewById(R.id.detail_hint).setOnClickListener(this);
    }

    @Override
    public void bind(VHExpertDetail data, Context context) {
        super.bind(data, context);
        expert = data;
        // Mirrors data.isSelected onto the content root view.
        contentRoot.setSelected(data.isSelected);
    }

    @Override
    public void onClick(View v) {
        TechUserProfileFragment.start(expert, v.getContext());
    }
}
