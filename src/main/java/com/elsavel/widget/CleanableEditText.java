/*
 * An edit text that shows a clear icon on its right only while it has focus and contains text, and
 * empties itself when that icon is tapped. Text changes and focus changes both route to
 * updateClearDrawable, which swaps just the right compound drawable and keeps left, top and
 * bottom. onTouchEvent checks each ACTION_UP against the icon area and then always passes the
 * event to the superclass.
 */
package com.elsavel.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.elsavel.haoche.R;

import androidx.core.content.ContextCompat;

public class CleanableEditText extends AppCompatEditText {
  public Drawable clearDrawable;
  public Context context;

  public CleanableEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    this.initClearDrawable();
  }

  public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    this.initClearDrawable();
  }

  public CleanableEditText(Context context) {
    super(context);
    this.context = context;
    this.initClearDrawable();
  }

  /**
   * Called from every constructor after context is stored, since the drawable lookup needs it;
   * ends by setting the icon for the initial text and focus.
   */
  public final void initClearDrawable() {
    this.clearDrawable = ContextCompat.getDrawable(this.context, R.drawable.btn_delwords);
    this.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        CleanableEditText.refreshClearDrawable(CleanableEditText.this);
      }
    });
    this.updateClearDrawable();
  }

  public static void refreshClearDrawable(CleanableEditText text) {
    text.updateClearDrawable();
  }

  public final void updateClearDrawable() {
    if (this.length() == 0 || !this.hasFocus()) {
      // Compound drawable indices are left, top, right and bottom, so only index 2 is replaced,
      // here with null to hide the icon.
      this.setCompoundDrawablesWithIntrinsicBounds(this.getCompoundDrawables()[0], this.getCompoundDrawables()[1], null, this.getCompoundDrawables()[3]);
    } else {
      this.setCompoundDrawablesWithIntrinsicBounds(this.getCompoundDrawables()[0], this.getCompoundDrawables()[1], this.clearDrawable, this.getCompoundDrawables()[3]);
    }

  }

  @Override
  public void finalize() throws Throwable {
    super.finalize();
  }

  @Override
  public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    if (focused) {
      this.updateClearDrawable();
    } else {
      // Losing focus hides the icon regardless of text; gaining focus defers to the text-length
      // check in updateClearDrawable.
      this.setCompoundDrawablesWithIntrinsicBounds(this.getCompoundDrawables()[0], this.getCompoundDrawables()[1], null, this.getCompoundDrawables()[3]);
    }

    super.onFocusChanged(focused, direction, previouslyFocusedRect);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The hit box spans the right padding area horizontally and the icon
    // height centred vertically. For example, a height of 100 and an icon of 40 accept y strictly
    // between 30 and 70.
    if (this.clearDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
      int x = (int)event.getX();
      // For example, width 500, right padding 20 and total right padding 80 accept x from 421 to
      // 479; when the icon is hidden both paddings are equal and no x qualifies.
      boolean clearAreaTouched = x > this.getWidth() - this.getTotalPaddingRight() && x < this.getWidth() - this.getPaddingRight();
      int iconHeight = this.clearDrawable.getBounds().height();
      int y = (int)event.getY();
      int clearAreaTop = (this.getHeight() - iconHeight) / 2;
      boolean clearYAreaTouched = y > clearAreaTop && y < clearAreaTop + iconHeight;
      if (clearAreaTouched && clearYAreaTouched) {
        // setText fires afterTextChanged, which hides the icon again through updateClearDrawable.
        this.setText("");
      }
    }

    return super.onTouchEvent(event);
  }
}
