/*
 * Shows recharge packages in a four-column grid and sends either the chosen package or a typed
 * amount on to ApplyCardSubmitActivity. The grid is fed through HeaderAdapter, which wraps
 * SetMealAdapter, and ListRefresher loads the list from StoredListSource. Each time data arrives,
 * SetMealAdapter sizes the list to its row count, and it tracks one selected position. The
 * next-step button validates the choice, and onStepChanged can fire that same button.
 */
package app.storedcard

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.BaseRecyclerAdapter
import app.adapter.HeaderAdapter
import app.api.ApiManager
import app.base.BaseViewBindingFragment
import app.holder.BaseViewHolder2
import app.list.ListRefresher
import app.pager.StoredListSource
import app.refresh.RefreshLayoutHelper
import app.util.AppUtils
import com.elsavel.ext.click
import com.elsavel.ext.getTextOrNull
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.SetMeal
import com.elsavel.haoche.bean.response.StoredResponse
import com.elsavel.haoche.databinding.FragmentStoredValueCardBinding
import com.elsavel.haoche.ui.applycard.ApplyCardActivity
import com.elsavel.haoche.ui.applycard.ApplyCardSubmitActivity
import `in`.srain.cube.views.ptr.PtrFrameLayout

class StoredValueCardFragment : BaseViewBindingFragment<FragmentStoredValueCardBinding>(), StepListener {

    companion object {

        /**
         * 创建 Fragment 的新实例。
         *
         * @return 新的 fragment 实例。
         */
        fun newInstance(): StoredValueCardFragment {
            // onCreate reads the "param1" argument back into param.
            val fragment = StoredValueCardFragment()
            val args = Bundle()
            args.putString("param1", fragment.param)
            fragment.arguments = args
            return fragment
        }
    }

    private var param: String? = null
    private lateinit var refreshViewHolder: RefreshLayoutHelper

    private var pageController: ListRefresher? = null
    private lateinit var headerAdapter: HeaderAdapter<SetMeal>

    private val mealAdapter by lazy {
        SetMealAdapter(mContext, notifyChanged = { headerAdapter.notifyItemChanged(it) }, selectBlock = {})
    }
    private val cardService by lazy { StoredListSource(ApiManager.getMainService()) }

    /**
     * Step 4 runs the next-step click handler, with all of its validation, as if the button had
     * been tapped.
     */
    override fun onStepChanged(step: Int) {
        if (step == 4) {
            binding.tvNextStep.performClick()
        }
    }

    override fun onPostCreateView() {
        super.onPostCreateView()
        // initView reads this lateinit field, so this must run first or initView throws.
        refreshViewHolder = RefreshLayoutHelper(rootView)
    }

    override fun initView() {
        super.initView()

        headerAdapter = HeaderAdapter(mealAdapter, mContext)

        binding.layoutRv.list.run {
            // Four columns; SetMealAdapter.setData uses the same count of 4 when it works out the
            // number of rows.
            layoutManager = GridLayoutManager(mContext, 4)
            adapter = headerAdapter
        }

        // The controller binds headerAdapter and the empty view, and its data source is set before
        // the first refresh call below.
        pageController = refreshViewHolder.enableRefresh(true).enableLoadMore(true).enableRefresh(false).let { builder ->
            builder.setAdapter(headerAdapter).setEmptyView(binding.layoutRv.emptyview).build()
        }
        refreshViewHolder.getRefreshLayout().setEnabled(false)
        pageController?.setDataSource(cardService)
        pageController?.refresh()

        binding.tvNextStep.click {
            // Only an ApplyCardActivity host goes on; with any other host the button does nothing.
            val activity = if (activity is ApplyCardActivity) {
                (activity  as? ApplyCardActivity)
            } else null
            activity?.apply {
                var selectedCard = mealAdapter.getSelectedMeal()
                // With neither a package selected nor any text typed, a toast is shown and nothing
                // is submitted.
                if (selectedCard == null && getRechargeText().isNullOrEmpty()) {
                    return@click this@StoredValueCardFragment.showToast("请先选择充值套餐或输入充值金额")
                }

                // Only reached when no package is selected; a selected package is always submitted
                // and any typed amount is ignored. For example, "abc" or "0" fails the check
                // below, while "50" passes.
                if (selectedCard == null && !getRechargeText().isNullOrEmpty()) {
                    // An amount that does not parse to a number above zero is rejected here.
                    if (!((getRechargeText()?.toDoubleOrNull() ?: 0.0) > 0.0)) {
                        return@click this@StoredValueCardFragment.showToast("请先输入正确的充值金额")
                    }

                    // A typed amount is sent as a StoredResponse carrying the raw text.
                    selectedCard = StoredResponse(
                        rechargeAmount = getRechargeText()
                    )
                }

                ApplyCardSubmitActivity.start(mContext, user, selectedCard)
            }
        }
    }

    /**
     * The click handler treats both a null and an empty result as no amount typed.
     */
    fun getRechargeText() = binding.editRecharge.getTextOrNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param = it.getString("param1")
        }
    }

    /**
     * Inner so that setData can resize views through the fragment's binding; a selectedPosition of
     * -1 means nothing is selected.
     */
    inner class SetMealAdapter(
        context: Context,
        private val notifyChanged: (Int) -> Unit,
        private val selectBlock: (SetMeal?) -> Unit
    ) : BaseRecyclerAdapter<SetMeal>(context, R.layout.item_setmeal_layout, ArrayList()) {

        private var selectedPosition = -1

        /**
         * Tapping the selected item clears it, and tapping another item moves the selection. With
         * 2 selected, tapping 2 gives -1 and refreshes row 2 only, while tapping 5 refreshes rows
         * 2 and 5. selectBlock gets the item even when it was just deselected.
         */
        private fun onItemClick(position: Int, item: SetMeal?, view: View) {
            val oldComboChose = selectedPosition
            selectedPosition = position

            if (oldComboChose == selectedPosition) {
                selectedPosition = -1
            }

            if (oldComboChose >= 0) notifyChanged.invoke(oldComboChose)
            if (selectedPosition >= 0) notifyChanged.invoke(selectedPosition)

            selectBlock.invoke(item)
        }

        override fun setData(data: MutableList<SetMeal>?) {
            super.setData(data)

            val total = data?.size ?: 0
            // Rows are the total divided by 4, rounded up: 9 items give 2 full rows plus 1, so 3
            // rows of 62dp, and no items give a height of 0.
            val big = total / 4
            val small = total % 4

            binding.layoutRv.apply {

                val bigH = AppUtils.dpToPxDefault(62f) * (big + if (small == 0) 0 else 1)

                list.run {
                    // Each cast names the parent's layout type, so moving list, refreshLayout or
                    // frRoot under another parent type makes it throw ClassCastException.
                    layoutParams = (layoutParams as PtrFrameLayout.LayoutParams).apply {
                        height = bigH
                    }
                }
                refreshLayout.run {
                    layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                        height = bigH
                    }
                }
                frRoot.run {
                    layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                        height = bigH
                    }
                }
            }
        }

        override fun convert(holder: BaseViewHolder2?, item: SetMeal?, position: Int) {
            holder?.apply {
                setText(R.id.textSetMeal, item?.displayText())

                // Selection is drawn from selectedPosition on each bind, so a row has to be
                // notified before its selection redraws.
                setSelected(R.id.textSetMeal, selectedPosition == position)

                // The listener captures the position at bind time.
                setOnClickListener(R.id.textSetMeal) {
                    onItemClick(position, item, it)
                }
            }
        }

        /**
         * Null when nothing is selected (-1) or when the index is past the end of the data.
         */
        fun getSelectedMeal() = mDatas.getOrNull(selectedPosition)
    }
}
