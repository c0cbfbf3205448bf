/*
 * Sends the result of the first-page comment request from CommentListFragment.loadData back to
 * that fragment. Success and error go to the base list fragment's onLoadSuccess and onError.
 */
package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.product.Comment;

class CommentListCallback extends ApiCallback<PageListDto<Comment>> {
    final CommentListFragment fragment;

    CommentListCallback(CommentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(PageListDto<Comment> data) {
        fragment.onLoadSuccess(data);
    }

    @Override
    public void onError(ApiError error) {
        fragment.onError(error);
    }
}
