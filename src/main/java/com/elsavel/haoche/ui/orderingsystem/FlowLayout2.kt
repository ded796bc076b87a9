/*
 * Lays children out left to right and starts a new row when the next child, with its margins,
 * would pass the width inside the padding. onMeasure measures every child, groups the children
 * into rows in listView and stores each row's height at the same index in listLineHeight. onLayout
 * then reads both lists to place the rows top to bottom, so it depends on a measure pass having
 * run with the same children.
 */
package com.elsavel.haoche.ui.orderingsystem

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class FlowLayout2 : ViewGroup {
    /**
     * Gap in pixels added after each child and after each row, in both onMeasure and onLayout so
     * the two passes agree.
     */
    val space = 5
    /**
     * Children grouped by row, rebuilt on every measure and index-aligned with listLineHeight.
     */
    var listView: ArrayList<List<View>> = ArrayList()
    /**
     * Height of each row: the tallest child plus its vertical margins, plus space.
     */
    var listLineHeight: ArrayList<Int> = ArrayList()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
            context: Context,
            attrs: AttributeSet,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * These overrides give children MarginLayoutParams, which the casts in onMeasure and onLayout
     * require.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(params: LayoutParams): LayoutParams {
        return MarginLayoutParams(params)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    //逐行摆放测量时记录下来的子View
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var currentLeft = paddingLeft
        var currentTop = paddingTop
        val size = listView.size
        for (index in 0 until size) {
            //这一行的所有View
            val views: List<View> = listView[index]
            //每一行View的高度
            val viewHeight: Int = listLineHeight[index]
            views.forEach {
                val layoutParams = it.layoutParams as MarginLayoutParams
                // Each child sits at the running left and row top plus its own margins, so shorter
                // children are top-aligned within the row.
                it.layout(currentLeft + layoutParams.leftMargin, currentTop + layoutParams.topMargin,
                    currentLeft + layoutParams.leftMargin + it.measuredWidth,
                    currentTop + layoutParams.topMargin + it.measuredHeight
                )
                currentLeft += layoutParams.leftMargin + it.measuredWidth + layoutParams.rightMargin + space
            }
            // viewHeight already holds one space, so rows of 30 px children with no margins
            // advance by 30 + 5 + 5 = 40.
            currentTop += viewHeight + space
            currentLeft = paddingLeft
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Fresh lists each pass, so no row from an earlier measure carries over.
        listView = ArrayList()
        listLineHeight = ArrayList()
        //存储当前行的子View
        var views = ArrayList<View>()
        //每一行的宽度和高度
        var lineWidth = 0
        var line = 0
        //开始遍历子View，测量
        val widthSize = MeasureSpec.getSize(widthMeasureSpec) //整个FlowLayout控件的宽度
        val heightSize = MeasureSpec.getSize(heightMeasureSpec) //整个FlowLayout控件的高度
        var width = 0 //测量的时候整个FlowLayout控件的宽度
        var height = 0 //测量的时候整个FlowLayout控件的高度
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            //测量带来了 margin 和 padding
            val childLayoutParams = child.layoutParams as MarginLayoutParams
            // Only padding is taken from the parent spec here; margins count later through
            // childWidthMargin when checking whether the child fits.
            val childWidthMeasureSpec = getChildMeasureSpec(
                widthMeasureSpec,
                paddingLeft + paddingRight,
                childLayoutParams.width
            )
            val childHeightMeasureSpec = getChildMeasureSpec(
                heightMeasureSpec,
                paddingTop + paddingBottom,
                childLayoutParams.height
            )
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
            //子View和margin一起占用的宽度
            val childWidthMargin =
                    child.measuredWidth + childLayoutParams.leftMargin + childLayoutParams.rightMargin
            //子View和margin一起占用的高度
            val childHeightMargin =
                    child.measuredHeight + childLayoutParams.topMargin + childLayoutParams.bottomMargin
            //进行换行的判断，如果当前行的lineWidth + 测量的childWidthMargin > 整个布局除去左右内边距的宽度，就要进行换行
            if (lineWidth + childWidthMargin > widthSize - paddingLeft - paddingRight) {
                //换行之前，要把之前行的数据保存起来，为布局的时候用的
                listLineHeight.add(line)
                // Both lists grow together here. If the first child alone is wider than widthSize less the padding,
                // an empty row of height 0 is stored first.
                listView.add(views)
                //生成了新的一行：新的一行重新存储当前宽度和高度
                width = Math.max(lineWidth + space, width + space)
                lineWidth = 0
                height += line + space
                line = 0
                //将views变为下一行使用的
                views = ArrayList() //重置！
            }
            //数据的储存：不换行的时候，也是需要进行数据的储存：
            //每一个子View都有宽和高：
            views.add(child)
            // With 100 px of inner width and 40 px children without margins, lineWidth runs 45,
            // then 90, and the third child (90 + 40 > 100) starts a new row.
            lineWidth += childWidthMargin + space    //整行的宽度
            line = Math.max(line, childHeightMargin + space)
            //处理最后一个元素
            if (index == childCount - 1) {
                //由于最后一行是不会进行换行判断的，所以需要进行一次添加
                listLineHeight.add(line)
                listView.add(views)
                width = Math.max(lineWidth, width + space)    //case：有可能最后一行的宽度值比当前总的width还大，要进行处理
                // height ends as the sum of every row's line plus space, which matches the offsets
                // onLayout accumulates.
                height += line + space
            }
        } // 遍历结束

        //如果整个情况符合之前传入的模式，测量的宽高依靠限制情况下的值
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        // With no children, the loop never runs, so only padding remains.
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)

        //根据模式选择对应的值
        val realWidth =
                if (modeWidth == MeasureSpec.EXACTLY) widthSize else width + paddingLeft + paddingRight
        // EXACTLY uses the spec size as given, while AT_MOST and UNSPECIFIED both use the
        // accumulated rows plus padding.
        val realHeight =
                if (modeHeight == MeasureSpec.EXACTLY) heightSize else height + paddingTop + paddingBottom
        setMeasuredDimension(realWidth, realHeight)
    }
}
