package app.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps around every row of a list, in dp: left, top, right, bottom; firstTop is added above the first row.
 */
class SpaceItemDecoration @JvmOverloads constructor(
    context: Context,
    left: Float = 0f,
    top: Float = 0f,
    right: Float = 0f,
    bottom: Float = 0f,
    firstTop: Float = 0f
) : RecyclerView.ItemDecoration() {
    private val density = context.resources.displayMetrics.density
    private val left = (left * density).toInt()
    private val top = (top * density).toInt()
    private val right = (right * density).toInt()
    private val bottom = (bottom * density).toInt()
    private val firstTop = (firstTop * density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val extra = if (parent.getChildAdapterPosition(view) == 0) firstTop else 0
        outRect.set(left, top + extra, right, bottom)
    }
}
