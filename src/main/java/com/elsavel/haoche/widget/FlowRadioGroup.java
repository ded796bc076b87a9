/*
 * RadioGroup that places its children left to right and wraps to a new row when the next child,
 * with its margins and the padding, would pass the available width. onMeasure runs the
 * row-breaking pass over the measured children to find the content size. onLayout repeats the same
 * wrap test to place each child, so the two must keep matching rules. Rows are top-aligned, and
 * each row is as tall as its tallest child plus vertical margins.
 */
package com.elsavel.haoche.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class FlowRadioGroup extends RadioGroup {

    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = this.getChildCount();
        // rightPosition starts at the left padding and grows by each placed child's margin box, so
        // the wrap test below matches onMeasure's row_width check against r - l.
        int rightPosition = getPaddingLeft();
        int bottomPosition = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            // On a wrap, the next row starts below the previous row's tallest child. A first child
            // that is already too wide wraps past a row of height 0, so it still sits at the top
            // padding.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            //wrap_content  实时宽和高
            if (lp.leftMargin + rightPosition + child.getMeasuredWidth() + lp.rightMargin
                    + getPaddingRight() > r - l) {
                //否则进行换行
                //左边回到左内边距处
                rightPosition = getPaddingLeft();
                //底部进行增加
                bottomPosition = bottomPosition + rowHeight;
                //初始化rowHeight 生成

                rowHeight = getChildAt(i).getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            } else {
                //获得某一行的最高的
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            //进行布局
            int childLeft = lp.leftMargin + rightPosition;
            int childTop = lp.topMargin + bottomPosition;
            child.layout(childLeft, childTop, child.getMeasuredWidth() + childLeft,
                    child.getMeasuredHeight() + childTop);
            // Advances by the child's full margin box, so the next child's left margin adds to
            // this one's right margin.
            rightPosition = rightPosition + lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;//FlowLayout的宽度
        int height = 0;//FlowLayout的高度
        int row_width = 0;//每一行的宽度  当换行时，则清0
        int row_height = 0;//每一行的高度，累加至height
        int width_mode = MeasureSpec.getMode(widthMeasureSpec);
        int width_size = MeasureSpec.getSize(widthMeasureSpec);
        int height_mode = MeasureSpec.getMode(heightMeasureSpec);
        int height_size = MeasureSpec.getSize(heightMeasureSpec);
        //测量每一个子View的宽和高
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int child_width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int child_height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            //换行时候
            if (row_width + child_width + getPaddingLeft() + getPaddingRight() > width_size) {
                width = Math.max(row_width, width);
                height += row_height;
                row_height = child_height;
                row_width = child_width;
            } else {
                //叠加
                row_width += child_width;
                row_height = Math.max(row_height, child_height);
            }
            // The last row never triggers a wrap of its own, so it is added here; with no
            // children, the size is just the padding.
            if (i == count - 1) {
                height += row_height;
                width = Math.max(row_width, width);
            }
        }
        width = width + getPaddingLeft() + getPaddingRight();
        height = height + getPaddingTop() + getPaddingBottom();
        // 如果FlowLayout的测量模式为AT_MOST或UNSPECIFIED
        width = (width_mode == MeasureSpec.EXACTLY) ? width_size : width;
        height = (height_mode == MeasureSpec.EXACTLY) ? height_size : height;
        //设置FlowLayout的测量信息
        setMeasuredDimension(width, height);
    }
}
