/*
 * Helpers for two-way text binding on a TextView. setTextIfChanged writes text only when it
 * actually differs, which avoids firing the TextWatchers again. bindTextWatcher keeps at most one
 * tracked watcher per view and forwards edits to optional listeners and to the data binding
 * inverse callback.
 */
package app.binding;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;
import androidx.databinding.library.baseAdapters.R;

public class TextViewBindings {
    public interface BeforeTextChangedListener {
        void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3);
    }

    public interface TextChangedListener {
        void onTextChanged(CharSequence charSequence, int i, int i2, int i3);
    }

    public interface AfterTextChangedListener {
        void afterTextChanged(Editable editable);
    }

    /**
     * Null and non-null count as different, and two nulls as equal. Otherwise the text is compared
     * char by char, so "ab" and "ac" differ at index 1, and "ab" and "abc" differ by length.
     */
    public static boolean textDiffers(CharSequence s1, CharSequence s2) {
        if ((s1 == null) != (s2 == null)) {
            return true;
        }
        if (s1 == null) {
            return false;
        }
        if (s1.length() != s2.length()) {
            return true;
        }
        for (int i = 0; i < s1.length(); i++) {
            if (s1.charAt(i) != s2.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    public static void setTextIfChanged(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Skips the write when it is the same object, or when null is set on an already empty
        // view, so null and empty count as equal.
        if (text != old && (text != null || old.length() != 0)) {
            // Spanned text is compared with equals so that span changes still count. Plain text
            // uses textDiffers, so setting "abc" over an existing "abc" is skipped and the
            // watchers are not triggered again.
            if (text instanceof Spanned) {
                if (text.equals(old)) {
                    return;
                }
            } else if (!textDiffers(text, old)) {
                return;
            }
            view.setText(text);
        }
    }

    public static void bindTextWatcher(TextView tv_edit, final BeforeTextChangedListener textBefore, final TextChangedListener textChange, final AfterTextChangedListener textAfter, final InverseBindingListener textWatchCallback) {
        TextWatcher newValue = null;
        // When all four callbacks are null, newValue stays null and the old watcher is just
        // removed below.
        if (!(textBefore == null && textAfter == null && textChange == null && textWatchCallback == null)) {
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (textBefore != null) {
                        textBefore.beforeTextChanged(s, start, count, after);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (textChange != null) {
                        textChange.onTextChanged(s, start, before, count);
                    }
                    if (textWatchCallback != null) {
                        // The inverse callback fires after the user's listener, on every change,
                        // to tell data binding that the view value changed.
                        textWatchCallback.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (textAfter != null) {
                        textAfter.afterTextChanged(s);
                    }
                }
            };
        }
        // Swap the watcher tracked on this view for the new one
        TextWatcher oldValue = ListenerUtil.trackListener(tv_edit, newValue, R.id.textWatcher);
        // The previous watcher is removed before the new one is added, so rebinding replaces
        // watchers instead of stacking them.
        if (oldValue != null) {
            tv_edit.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            tv_edit.addTextChangedListener(newValue);
        }
    }
}
