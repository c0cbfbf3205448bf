/*
 * Result handler for the request sent from FeedbackFragment.onClick. On both success and error it
 * hides the loading indicator and re-enables the commit button that onClick disabled. It shows a
 * fixed short toast on success, or the API error through ErrorToastUtil on failure.
 */
package unnamed;

class FeedbackCallback extends ApiCallback<Object>
{
    final FeedbackFragment fragment;
    
    FeedbackCallback(final FeedbackFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onSuccess(final Object dto) {
        this.fragment.hideLoading();
        ToastUtil.makeToast(this.fragment.getActivity(), "\u8c22\u8c22\u60a8\u7684\u53cd\u9988\uff0c\u6211\u4eec\u4f1a\u6301\u7eed\u6539\u8fdb", 0);
        this.fragment.setCommitEnabled(true);
    }
    
    @Override
    public void onError(final ApiError error) {
        this.fragment.hideLoading();
        ErrorToastUtil.showErrorToast(error, this.fragment.getActivity());
        this.fragment.setCommitEnabled(true);
    }
}
