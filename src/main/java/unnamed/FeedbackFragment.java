/*
 * Feedback form screen with a content field and a contact field, shown inside
 * CommonFragmentActivity through start. Draft text saved in FeedbackPrefs is restored when the
 * view is created. ContentTextWatcher then enables the commit button only while the content field
 * is non-empty. Submitting trims both fields, shows loading, disables the button and sends a
 * FeedbackRequest whose FeedbackCallback later restores the button and hides loading.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;

public class FeedbackFragment extends BaseFragment implements View.OnClickListener
{
    public static void start(final Context c) {
        c.startActivity(CommonFragmentActivity.newIntentByRes(c, null, R.string.title_new_feedback, 0, FeedbackFragment.class));
    }
    
    private EditText contentInput;
    private EditText contactInput;
    /**
     * Left package-private because ContentTextWatcher enables and disables it directly.
     */
    Button commitButton;
    
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.new_feedback_fragment, container, false);
        this.contentInput = (EditText)this.rootView.findViewById(R.id.feedback);
        this.contactInput = (EditText)this.rootView.findViewById(R.id.contact);
        // The watcher is attached before the saved draft is set below, so restoring non-empty text
        // also enables the button.
        this.contentInput.addTextChangedListener(new ContentTextWatcher(this));
        this.commitButton = (Button)this.rootView.findViewById(R.id.commit_btn);
        this.commitButton.setOnClickListener(this);
        this.contentInput.setText(FeedbackPrefs.getContent(this.getActivity()));
        this.contactInput.setText(FeedbackPrefs.getContact(this.getActivity()));
        return this.rootView;
    }
    
    private void onSubmitSuccess() {
        this.clearInputs();
        Toast.makeText(this.getActivity(), R.string.toast_ask_question_success, 0).show();
    }
    
    private void saveInputs() {
        final String content = this.contentInput.getText().toString().trim();
        final String contact = this.contactInput.getText().toString().trim();
        FeedbackPrefs.setContent(this.getActivity(), content);
        FeedbackPrefs.setContact(this.getActivity(), contact);
    }
    
    private void clearInputs() {
        this.contentInput.setText("");
        this.contactInput.setText("");
        FeedbackPrefs.setContent(this.getActivity(), null);
        FeedbackPrefs.setContact(this.getActivity(), null);
    }
    
    private void onSubmitFailure() {
        this.saveInputs();
        Toast.makeText(this.getActivity(), R.string.toast_ask_question_failed, 0).show();
    }
    
    void setCommitEnabled(final boolean isEnabled) {
        this.commitButton.setEnabled(isEnabled);
    }
    
    @Override
    public void onClick(final View v) {
        final String content = this.contentInput.getText().toString().trim();
        // Content that is only whitespace is empty after trimming, so it is rejected with a toast
        // and no request is sent.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this.getActivity(), R.string.toast_feedback_content_empty, 0).show();
            return;
        }
        this.showLoading();
        // Stays disabled until FeedbackCallback re-enables it on either outcome, so repeated taps
        // cannot send duplicate requests while one is running.
        this.setCommitEnabled(false);
        new FeedbackRequest(this.contactInput.getText().toString().trim(), content, new FeedbackCallback(this)).execute(this);
    }
}
