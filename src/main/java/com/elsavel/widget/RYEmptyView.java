/*
 * An overlay with a centred progress wheel and a centred text, one of which shows at a time once a
 * state is set. It switches its own visibility and that of a bound content view. Loading leaves
 * the content visible under the wheel, a message hides the content, and showContent hides the
 * overlay and shows the content.
 */
package com.elsavel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Stands over a list or page: shows a loading wheel, an empty/failure text, or gets out of the way of the content. */
public class RYEmptyView extends FrameLayout {
    private final ProgressBar progress;
    private final TextView text;
    /**
     * This is optional; with no view bound, only the overlay itself changes.
     */
    private View contentView;

    public RYEmptyView(Context context) {
        this(context, null);
    }

    public RYEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = new ProgressBar(context);
        text = new TextView(context);
        text.setText("暂无数据");
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progress.setVisibility(GONE);
        text.setVisibility(GONE);
    }

    public void bindContentView(View view) {
        contentView = view;
    }

    public void showLoading() {
        show(true, null);
    }

    public void hideLoading() {
        showContent();
    }

    public void showEmpty(String message) {
        show(false, message);
    }

    public void showContent() {
        setVisibility(GONE);
        if (contentView != null) contentView.setVisibility(VISIBLE);
    }

    private void show(boolean loading, String message) {
        setVisibility(VISIBLE);
        progress.setVisibility(loading ? VISIBLE : GONE);
        text.setVisibility(loading ? GONE : VISIBLE);
        // A null message keeps the text from the last call, which is "暂无数据" at first.
        if (message != null) text.setText(message);
        // The content is hidden only in the message state, never while loading.
        if (contentView != null && !loading) contentView.setVisibility(GONE);
    }
}
