/*
 * A clearable edit text that keeps the Enter key's editor action by clearing the no-enter-action
 * flag after the superclass fills in the editor info.
 */
package com.elsavel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class CommentEditText extends CleanableEditText {

    public CommentEditText(Context context) {
        super(context);
    }

    public CommentEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CommentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // TextView sets that flag for multi-line input; clearing it lets the keyboard offer the
        // configured action key. Skipped when no connection is created.
        if (connection != null) {
            // 去掉 IME_FLAG_NO_ENTER_ACTION，保留回车键动作
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return connection;
    }

}
