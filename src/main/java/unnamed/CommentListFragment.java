/*
 * Shows the user comments for one service as a paged list. The service id arrives in the fragment
 * arguments under "extra.service_id", which ServiceDetailCallback and ServiceSetDetailCallback
 * fill in. Loading and refreshing send ProductCommentRequests whose callbacks pass pages back to
 * the base class, and the adapter binds each Comment through a view holder stored in the row's
 * tag.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.engine.dto.product.Comment;

public class CommentListFragment extends BaseCommentListFragment<Comment> {
    /**
     * Stays 0 until the arguments supply an id. Any value of 0 or less disables both the load
     * request and the refresh request.
     */
    private long serviceId;

    @Override
    protected AdapterBase createAdapter(Context context) {
        return new CommentAdapter(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The id is read only once, when the view is created. Arguments changed after this
            // point are not picked up.
            serviceId = bundle.getLong("extra.service_id");
        }
    }

    @Override
    protected void loadData() {
        // With no valid id, no request is sent and the list is marked as having no more pages, so
        // it stops asking for data.
        if (serviceId > 0) {
            new ProductCommentRequest(serviceId, new CommentListCallback(this)).execute(this);
        } else {
            setHasMore(false);
        }
    }

    @Override
    protected void reloadWithKey(String lastTimeStamp) {
        if (serviceId > 0) {
            // lastTimeStamp is the paging key from the base class, and its results come through
            // the separate refresh callback.
            new ProductCommentRequest(serviceId, lastTimeStamp, new CommentListRefreshCallback(this)).execute(this);
        }
    }

    /**
     * Caches the row's child views so a recycled row does not look them up again.
     */
    class CommentViewHolder {
        ImageView avatar;
        TextView content;
        TextView techUser;
        TextView time;
        RatingBar rating;

        CommentViewHolder(View convertView) {
            avatar = (ImageView) convertView.findViewById(R.id.avatar);
            content = (TextView) convertView.findViewById(R.id.comment_content);
            time = (TextView) convertView.findViewById(R.id.comment_time);
            rating = (RatingBar) convertView.findViewById(R.id.ratingBar);
            techUser = (TextView) convertView.findViewById(R.id.techuser);
        }

        void bind(Comment data) {
            // Falls back to the default avatar image while the image loads or when it fails.
            // data.user must be non-null.
            ImageLoader.getInstance().displayImage(data.user.avatarUrl, avatar, UserProfileHelper.getDefaultAvatar(getActivity()));
            rating.setRating(data.rating);
            // A comment with no ranked user gets null text, and TextView shows null as empty.
            String techName = data.rankedUser != null ? data.rankedUser.name : null;
            techUser.setText(techName);
            content.setText(data.content);
            // ctime is in seconds and the formatter takes milliseconds. The L suffix keeps the
            // multiplication in long arithmetic, so 1500000000 becomes 1500000000000 without int
            // overflow.
            time.setText(DateUtil.formatFullDateTime(data.ctime * 1000L));
        }
    }

    class CommentAdapter extends ItemListAdapter<Comment> {
        private LayoutInflater inflater;

        public CommentAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // New rows are inflated and tagged with a fresh holder. Recycled rows keep the holder
            // they were tagged with, so the tag is never null when it is read below.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_comment, null);
                convertView.setTag(new CommentViewHolder(convertView));
            }

            CommentViewHolder holder = (CommentViewHolder) convertView.getTag();
            holder.bind((Comment) itemAt(position));
            return convertView;
        }
    }
}
