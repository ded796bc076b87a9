/*
 * Lists selected projects. Each row shows its costs and a nested list of its replacement parts.
 * Tapping a part records both selectedProject and selectedReplacement, then passes the part to the
 * constructor callback. The update and remove methods act on the row of selectedProject, which
 * they find with data.indexOf. They need a prior tap, or selectedProject set directly, and do
 * nothing if that project is no longer in the list.
 */
package app.order

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import convert.toPrice
import com.elsavel.haoche.bean.SelectProject
import com.elsavel.haoche.bean.SelectReplacement
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProjectAdapter(
    private val replacementClickListener: (SelectReplacement) -> Unit
) : BaseQuickAdapter<SelectProject, BaseViewHolder>(2131558801) {

    var selectedReplacement: SelectReplacement? = null
        private set

    var selectedProject: SelectProject? = null

    override fun convert(holder: BaseViewHolder, item: SelectProject) {
        // The title is prefixed with the 1-based adapter position, so the row at position 0 starts
        // with 1.
        holder.setText(2131363890, "${holder.absoluteAdapterPosition + 1}\u3001${item.displayTitle()}")
        holder.setText(2131363641, item.showDeductionItems())
        holder.setText(2131363936, item.displayWorkingHours())
        holder.setText(2131363774, item.displayUnitPricePerWorkingHour())
        val totalCost = item.totalCost()
        holder.setText(2131363679, "\u00a5${totalCost.toPrice()}")
        holder.setText(2131363558, "\u00a5${item.showReceivablePrice()}")
        holder.setText(2131363869, "\u00a5${item.showPaidPrice()}")
        // A null replacement list counts as empty and hides both the header view and the nested
        // list.
        val replacements: Collection<SelectReplacement> = item.displayProjectList() ?: ArrayList()
        holder.getView<View>(2131362665).visibility =
            if (replacements.isEmpty()) View.GONE else View.VISIBLE
        val recyclerView = holder.getView<RecyclerView>(2131362662)
        recyclerView.visibility = if (replacements.isEmpty()) View.GONE else View.VISIBLE
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // A fresh nested adapter is built on each bind, so its click listener always captures the
        // item now bound to this row.
        recyclerView.adapter = ReplacementAdapter(2131558797).apply {
            setList(replacements)
            setOnItemClickListener { _, _, position ->
                selectedProject = item
                getItemOrNull(position)?.let {
                    selectedReplacement = it
                    replacementClickListener(it)
                }
            }
        }
    }

    fun updateReplacement(replacement: ReplacementResponse?) {
        val project = selectedProject ?: return
        val position = data.indexOf(project)
        if (position >= 0) {
            // Parts are swapped only when the project's list is an ArrayList. Entries whose
            // showPartId matches the response's are replaced by the response, and a null response
            // changes nothing. The row is re-set and redrawn either way.
            val replaceList = project.displayProjectList() as? ArrayList<SelectReplacement>
            replaceList?.let {
                replaceList.forEachIndexed { index, selectReplacement ->
                    if (selectReplacement.showPartId() == replacement?.showPartId())
                        replacement?.let {
                            replaceList[index] = it
                        }
                }
            }
            // setData stores the same project again, and notifyItemChanged rebinds the row so its
            // nested list shows the new part.
            setData(position, project)
            notifyItemChanged(position)
        }
    }

    fun updateProject(project: ProjectResponse?) {
        selectedProject?.let { item ->
            val position = data.indexOf(item)
            if (position >= 0) {
                project?.let {
                    // A null response leaves the list as it is; otherwise the response takes the
                    // selected project's place at that position.
                    setData(position, it)
                }
            }
        }
    }

    fun removeSelectedProject() {
        selectedProject?.let {
            remove(it)
        }
    }

    fun removeSelectedReplacement(replacement: ReplacementResponse?) {
        val project = selectedProject ?: return
        val position = data.indexOf(project)
        if (position >= 0) {
            val replaceList = project.displayProjectList() as? ArrayList<SelectReplacement>
            // Removes selectedReplacement, the part tapped last, from the project's list when that
            // list is an ArrayList, then redraws the row.
            replaceList?.remove(selectedReplacement)
            notifyItemChanged(position)
        }
    }
}
