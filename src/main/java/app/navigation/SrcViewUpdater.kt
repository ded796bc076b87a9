/*
 * Points the image viewer back at the right thumbnail in a RecyclerView as the viewer changes
 * position.
 */
package app.navigation

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener

class SrcViewUpdater(private val recyclerView: RecyclerView?, private val viewId:Int): OnSrcViewUpdateListener {
    override fun onSrcViewUpdate(
        popupView: ImageViewerPopupView,
        position: Int
    ) {
        // The position is used as an index into the laid-out children. If no child or no view with
        // viewId is found, the source view stays unchanged.
        val viewHolder = recyclerView?.getChildAt(position)?.findViewById<ImageView>(viewId)
        if (viewHolder != null) {
            popupView.updateSrcView(viewHolder)
        }

    }
}
