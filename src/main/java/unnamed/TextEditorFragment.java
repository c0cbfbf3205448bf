/*
 * Edits one piece of text on a CommonFragmentActivity screen and returns it to the fragment that
 * started it. startForResult packs the initial content, length limit and input type into the
 * arguments. onCreate adds a done button and reads the limit, and onCreateView applies the rest
 * and attaches InputWatcher and ClearClickListener. The widget fields and maxLength are
 * package-private because those helpers and DoneClickListener use them. DoneClickListener calls
 * getInputText, then hideKeyboard when text comes back.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;

/**
 * 一个编辑内容的Fragment
 *
 */
public class TextEditorFragment extends BaseFragment {

    public static void startForResult(Fragment fragment, CharSequence title, CharSequence content,
                                      int maxLength, int inputType, int requestCode) {
        Bundle args = new Bundle();
        // Only non-empty content, a positive limit and a positive input type are stored. A missing
        // key leaves the layout's default in place, and maxLength falls back to 0, meaning no
        // limit.
        if (!TextUtils.isEmpty(content)) {
            args.putCharSequence("extra.content", content);
        }
        if (maxLength > 0) {
            args.putInt("extra.max_len", maxLength);
        }
        if (inputType > 0) {
            args.putInt("extra.input_type", inputType);
        }
        fragment.startActivityForResult(CommonFragmentActivity.newIntentWithTitle(
            fragment.getActivity(), title, TextEditorFragment.class, args), requestCode);
    }

    /**
     * 输入框
     */
    EditText editText;
    /**
     * 清空内容的按钮
     */
    Button clearButton;
    /**
     * 剩余的可输入长度
     */
    TextView leftLengthView;
    /**
     * 最多的输入长度,0为不限制
     */
    int maxLength;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = this.getArguments();
        // Without arguments, no done button is added and maxLength stays 0.
        if (args != null) {
            TitleBarHelper.of(this.getActivity(), R.id.titlebar)
                .setRightButton(R.string.common_done, new DoneClickListener(this));
            maxLength = args.getInt("extra.max_len", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_text_editor, null);
        editText = (EditText) rootView.findViewById(R.id.content_editor);
        clearButton = (Button) rootView.findViewById(R.id.btn_clear);
        leftLengthView = (TextView) rootView.findViewById(R.id.leftlen);
        // This relies on onCreate having already read maxLength; with no limit the counter is
        // removed from the layout.
        if (maxLength > 0) {
            leftLengthView.setText(String.valueOf(maxLength));
        } else {
            leftLengthView.setVisibility(View.GONE);
        }

        Bundle args = this.getArguments();
        if (args != null) {
            if (args.containsKey("extra.input_type")) {
                // The TYPE_CLASS_TEXT fallback does not apply here, because the key was just
                // checked.
                editText.setInputType(args.getInt("extra.input_type",
                    InputType.TYPE_CLASS_TEXT));
            }

            if (args.containsKey("extra.content")) {
                CharSequence content = args.getCharSequence("extra.content");
                editText.setText(content);
                // The clear button is shown directly because InputWatcher is attached only later,
                // so this setText does not reach it.
                editText.setSelection(content.length());
                clearButton.setVisibility(View.VISIBLE);
            }
        }

        // Attached after the initial text is set, so only the user's later edits reach the
        // watcher.
        editText.addTextChangedListener(new InputWatcher(this));
        clearButton.setOnClickListener(new ClearClickListener(this));

        return rootView;
    }

    final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(
            android.content.Context.INPUT_METHOD_SERVICE);
        // Uses editText's window token to close the keyboard for the window that holds the editor.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    final String getInputText() {
        // With limit 5, "  abcdef " trims to six characters, so the method shows a toast and
        // returns null, while "abc" comes back as "abc". Empty text comes back as "", so an empty
        // result can be returned.
        String text = editText.getText().toString().trim();

        if (maxLength > 0 && text.length() > 0) {
            if (text.length() > maxLength) {
                ToastUtil.makeToast(this.getActivity(), "内容已超出字数范围", 0);
                text = null;
            }
        }

        return text;
    }
}
