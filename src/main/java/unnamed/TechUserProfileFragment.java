/*
 * Shows an expert's profile as a list header above a paged list of comments. The user given to
 * start travels in the fragment arguments, and onCreate turns it into the expert the header binds.
 * The header is filled at once from that data and filled again when the full profile request
 * answers. Comment pages come from loadData for the first page and reloadWithKey for later ones,
 * and both hand their results back to the base list fragment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.engine.dto.VHPair;
import com.peldaro.vhealth.engine.dto.product.Comment;
import com.peldaro.vhealth.engine.dto.user.VHExpertDetail;
import com.peldaro.vhealth.engine.dto.user.VHUser;

/**
 * An expert's (tech user's) profile: a header with avatar, name, title, rating, service count and
 * description (m_user/tech_userinfo.json), then the comments users gave the expert, page by page
 * (m_comment/techuser_comment.json).
 */
public class TechUserProfileFragment extends BaseCommentListFragment<Comment> {

    private VHExpertDetail expert;
    private View headerView;

    /**
     * The user goes into the arguments under "extra.user", the key onCreate reads back, and its
     * name becomes the screen title.
     */
    public static void start(VHUser user, Context context) {
        Bundle args = new Bundle();
        args.putSerializable("extra.user", user);
        context.startActivity(CommonFragmentActivity.newIntentWithTitle(context, user.name,
                TechUserProfileFragment.class, args));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VHUser user = (VHUser) getArguments().getSerializable("extra.user");
        // A plain VHUser is wrapped in a VHExpertDetail, so the header has an expert to bind
        // before the full profile arrives.
        expert = user instanceof VHExpertDetail ? (VHExpertDetail) user : new VHExpertDetail(user);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header is added after the base view is built; false makes it not selectable, and
        // bindHeader fills it from the user passed in the arguments.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        headerView = inflater.inflate(R.layout.frag_tech_user_profile_header, null);
        listView.addHeaderView(headerView, null, false);
        bindHeader();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The full profile is requested once the view exists; its callback rebinds the header only
        // if the header view and the activity are still there.
        new TechUserInfoRequest(expert.userId, new ExpertInfoCallback(this)).execute(this);
    }

    /**
     * Runs more than once, first from onCreateView and then from ExpertInfoCallback, so the
     * description container is cleared before lines are added.
     */
    final void bindHeader() {
        ImageLoader.getInstance().displayImage(expert.avatarUrl, (ImageView) headerView.findViewById(R.id.avatar),
                UserProfileHelper.getDefaultAvatar(getActivity()));
        ((TextView) headerView.findViewById(R.id.name)).setText(expert.name);
        ((TextView) headerView.findViewById(R.id.title)).setText(expert.title);
        ((RatingBar) headerView.findViewById(R.id.ratingBar)).setRating(expert.rating);
        ((TextView) headerView.findViewById(R.id.service_frequency)).setText(
                String.format(getString(R.string.service_frequency_hint), expert.serviceFrequency));

        LinearLayout descContainer = (LinearLayout) headerView.findViewById(R.id.desc);
        descContainer.removeAllViews();
        // Key/value pairs win over simpleDesc: a desc list holding the pair ("Hospital", "X")
        // gives the single line "Hospital：X", joined by a full-width colon, and simpleDesc is
        // shown only when that list is null or empty.
        if (expert.desc != null && !expert.desc.isEmpty()) {
            for (VHPair pair : expert.desc) {
                addDescLine(descContainer, pair.key + "：" + pair.value);
            }
        } else if (!TextUtils.isEmpty(expert.simpleDesc)) {
            addDescLine(descContainer, expert.simpleDesc);
        }
    }

    /**
     * Each line is a plain TextView as wide as the container and as tall as its text.
     */
    private void addDescLine(LinearLayout container, CharSequence text) {
        TextView line = new TextView(getActivity());
        line.setText(text);
        container.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected AdapterBase createAdapter(Context context) {
        return new TechUserCommentAdapter(context);
    }

    @Override
    protected void loadData() {
        // First page, requested without a page key.
        new TechUserCommentRequest(expert.userId, new CommentPageCallback(this)).execute(this);
    }

    @Override
    protected void reloadWithKey(String pageKey) {
        // Later pages, keyed by the pageKey the base fragment passes in.
        new TechUserCommentRequest(expert.userId, pageKey, new CommentPageCallback(this)).execute(this);
    }

    final class TechUserCommentAdapter extends ItemListAdapter<Comment> {
        private final LayoutInflater inflater;

        TechUserCommentAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, and a fresh row is inflated only when there is none to reuse, so
            // every field below is set on each call.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_techuser_comment, parent, false);
            }
            // ctime is multiplied as a long by 1000 before formatting; a value of 1,500,000,000
            // gives 1,500,000,000,000, which would overflow an int.
            Comment comment = getItemAt(position);
            // A comment without a user gets a null image url and a null name instead of a null
            // dereference.
            ImageLoader.getInstance().displayImage(comment.user != null ? comment.user.avatarUrl : null,
                    (ImageView) convertView.findViewById(R.id.avatar), UserProfileHelper.getDefaultAvatar(getActivity()));
            ((TextView) convertView.findViewById(R.id.name)).setText(comment.user != null ? comment.user.name : null);
            ((TextView) convertView.findViewById(R.id.comment_content)).setText(comment.content);
            ((TextView) convertView.findViewById(R.id.comment_time)).setText(
                    DateUtil.formatFullDateTime(comment.ctime * 1000L));
            ((RatingBar) convertView.findViewById(R.id.ratingBar)).setRating(comment.rating);
            return convertView;
        }
    }

    /**
     * Holds the fragment only through this field; a successful answer replaces expert and rebinds,
     * and a failure leaves the header as first bound.
     */
    static final class ExpertInfoCallback extends ApiCallback<VHExpertDetail> {
        final TechUserProfileFragment fragment;

        ExpertInfoCallback(TechUserProfileFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(VHExpertDetail result) {
            // The answer may arrive after the view is gone or the fragment is detached; it is then
            // dropped, since bindHeader needs headerView and getActivity.
            if (result != null && fragment.headerView != null && fragment.getActivity() != null) {
                fragment.expert = result;
                fragment.bindHeader();
            }
        }

        @Override
        public void onFailure(ApiError error) {
        }
    }

    /**
     * Forwards each page result or error to the base fragment's onLoadSuccess and onLoadFailed.
     */
    static final class CommentPageCallback extends ApiCallback<PageListDto<Comment>> {
        final TechUserProfileFragment fragment;

        CommentPageCallback(TechUserProfileFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(PageListDto<Comment> result) {
            fragment.onLoadSuccess(result);
        }

        @Override
        public void onFailure(ApiError error) {
            fragment.onLoadFailed(error);
        }
    }
}
