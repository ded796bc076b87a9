/*
 * Shows project classifications as a two-level list held in one flat HeaderItem list. Tapping a
 * header inserts its children right after it or removes them again. Tapping a child returns its id
 * and label to the caller and closes the screen. The screen is opened with startActivityForResult
 * using request code 100. initView attaches the adapter before loading, so loaded data lands in a
 * list that is already on screen.
 */
package com.elsavel.haoche.ui.project

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.Children
import com.elsavel.haoche.bean.response.ProjectClassificationResponse
import com.elsavel.haoche.databinding.ActivitySelectProjectTypeBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.adapter.MultiItemAdapter
import app.recycler.HeaderItem

class SelectProjectTypeActivity : BaseViewBindingActivity<ActivitySelectProjectTypeBinding>() {

    companion object {
        fun start(context: Activity) {
            context.startActivityForResult(
                Intent(context, SelectProjectTypeActivity::class.java),
                100
            )
        }
    }

    val adapter by lazy {
        object : MultiItemAdapter<HeaderItem, BaseViewHolder>(
            R.layout.item_level2_project_classification,
            R.layout.item_project_classification
        ) {
            /**
             * convertHeader binds header rows and toggles their expansion; convert binds child rows and
             * returns a choice.
             */
            override fun convertHeader(helper: BaseViewHolder, item: HeaderItem) {
                val response = item as ProjectClassificationResponse
                val if_des = response.label
                helper.setText(R.id.if_des, if_des)

                helper.itemView.run {
                    // The expanded look is restored from the model flag, since recycled views
                    // carry the previous row's state.
                    isSelected = response.isSelect
                    // Expand or collapse the children below this header
                    click {
                        // The flag is stored on the response object, so expansion survives
                        // rebinding and scrolling.
                        response.isSelect = !response.isSelect
                        isSelected = response.isSelect
                        // Null children are treated as empty, so expanding such a header inserts
                        // nothing.
                        val children = response.children ?: mutableListOf()
                        if (isSelected) {
                            // Children go directly after the header. A header at position 2 with
                            // three children fills positions 3 to 5 and pushes later headers down.
                            data.addAll(
                                helper.absoluteAdapterPosition + 1,
                                children
                            )
                            notifyDataSetChanged()
                        } else {
                            // Rows are removed only if every child is still in the list, so a
                            // partial set is left untouched.
                            if (data.containsAll(children)) {
                                data.removeAll(children)
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            override fun convert(holder: BaseViewHolder, item: HeaderItem) {
                val response = item as Children
                val tvLabel = response.label

                holder.setText(R.id.tvLabel, tvLabel)

                holder.itemView.click {
                    // The caller reads the chosen child's values under the keys id and label.
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("id", response.id)
                            .putExtra("label", response.label)
                    )
                    finish()
                }
            }
        }
    }

    fun loadTypes() {
        // Only top-level classifications go into the list. Their children enter only when a header
        // is expanded, and a null result sets an empty list.
        ApiManager.fetchProjectClassifications({
            val arrayList = arrayListOf<HeaderItem>()
            it?.forEach { v ->
                arrayList.add(v)
            }
            adapter.setList(arrayList)
        })
    }

    override fun initView() {
        super.initView()
        viewBinding.run {
            list.run {
                layoutManager = LinearLayoutManager(mContext)
                adapter = this@SelectProjectTypeActivity.adapter
            }
        }
        // Loading starts after the adapter is attached to the list.
        loadTypes()
    }
}
