/*
 * Shows each work-order Project as a numbered card with hourly wage, hours, discount, total cost
 * and staff, and embeds a nested list of its Replacement parts. Each bind creates a fresh
 * LinearLayoutManager and ReplacementAdapter with showDetail switched on, so the nested rows
 * display their replacementId view.
 */
package app.workorder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListAdapter
import app.media.ConvertUtils2
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.Project
import com.elsavel.haoche.bean.Replacement
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProjectAdapter :

    ListAdapter<Project, BaseViewHolder>(R.layout.item_project_list) {

    override fun convert(holder: BaseViewHolder, item: Project) {
        // Numbering uses absoluteAdapterPosition plus one, so the first row reads 1、 followed by
        // its title.
        holder.setText(
            R.id.name,
            "${holder.absoluteAdapterPosition + 1}、${item.displayTitle()}"

        )
        holder.setText(R.id.price, "工时单价：${item.displayHourlyWagePrice()}元")
        holder.setText(R.id.workingHours, "工时：${item.displayWorkingHours()}")
        holder.setText(
            R.id.discount,
            "折扣：${ConvertUtils2.toScaledStringOrDefault(ConvertUtils2.toDecimalOrTen(item.displayMaximumDiscount()))}"
        )
        holder.setText(
            R.id.tv_all_money, "金额：${ConvertUtils2.toScaledStringOrDefault(item.totalCost())}"
        )
        holder.setText(R.id.tv_assignedWorker, "施工人员：${item.displayConstructionWorkers()}")
        holder.setText(R.id.salespersonName, "销售人员：${item.displaySalesperson()}")

        val list = item.displayProjectList()
        // The label reads 套餐 when the project has sub-items and 工时项目 when the list is null or
        // empty.
        holder.setText(R.id.tvPackageName, if (list.isNullOrEmpty()) "工时项目" else "套餐")
        val rvData = holder.getView<RecyclerView>(R.id.rv_details)
        rvData.layoutManager = LinearLayoutManager(holder.itemView.context)
        val detailAdapter = ReplacementAdapter()
        detailAdapter.showDetail = true
        // The safe cast passes null to setList when displayProjectList does not return a List.
        detailAdapter.setList(item.displayProjectList() as? List<Replacement>)
        rvData.adapter = detailAdapter
    }
}
