/*
 * Shows a paged list of replacement stock items, with a category list on the left and filters for
 * search text, category and time sort. One ReplacementListParams object is handed to the
 * ReplacementPager data source once, in initView. Each filter then writes its field on that same
 * object and calls pager refresh. The pager is built in initView, so refresh calls made before
 * then do nothing because of the safe calls. The top bar's second action opens a menu of related
 * inventory screens, and the eye button toggles price masking in the row adapter.
 */
package com.elsavel.haoche.ui.inventory

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseRecyclerAdapter
import app.adapter.HeaderAdapter
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.category.ClassificationAdapter
import app.holder.BaseViewHolder2
import app.list.ListRefresher
import app.pager.ReplacementPager
import app.refresh.RefreshLayoutHelper
import com.elsavel.ext.click
import com.elsavel.ext.setOnImeActionListener
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.Replacement
import com.elsavel.haoche.bean.SortData
import com.elsavel.haoche.bean.params.ReplacementListParams
import com.elsavel.haoche.bean.response.PartClassificationResponse
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.haoche.databinding.ActivityInventoryListBinding
import com.elsavel.haoche.ui.select.SelectProjectOrReplacementActivity
import com.elsavel.haoche.widget.popup.InventoryMorePopup
import com.elsavel.haoche.widget.popup.SortPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback

class InventoryManageListActivity :
    BaseViewBindingActivity<ActivityInventoryListBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, InventoryManageListActivity::class.java)
            )
        }
    }


    /**
     * A tap marks the row as selected, copies its displayId into catId and reloads from the first
     * page. Row 0 is the "全部" entry added in loadCategories, which is built with only a name.
     */
    private val categoryAdapter by lazy {
        ClassificationAdapter().apply {
            setOnItemClickListener { _, _, position ->
                setSelectedPosition(position)
                getItem(position).also {
                    params.catId = it.displayId()
                }
                pager?.refresh()
            }
        }
    }

    /**
     * Stays null until initView builds it, so category, sort or search events that fire earlier
     * only change params.
     */
    private var pager: ListRefresher? = null
    val apiService by lazy { ReplacementPager(ApiManager.getMainService()) }

    val filterHelper by lazy { RefreshLayoutHelper(this) }
    val inventoryAdapter by lazy {
        InventoryAdapter(mContext)
    }

    /**
     * Offers ascending time ("1") and descending time ("2"). Picking one stores its value in
     * timeSort and reloads the list.
     */
    private val sortPopup by lazy {
        SortPopup(
            mContext, arrayListOf(
                SortData("时间正序", "1"),
                SortData("时间倒序", "2")
            )
        ) {
            params.timeSort = it.value
            pager?.refresh()
        }
    }

    lateinit var headerAdapter: HeaderAdapter<Replacement>
    val params = ReplacementListParams()

    override fun initView() {
        super.initView()

        // While the sort popup is open, the clicked view's end arrow points up. It is set back to
        // the down arrow on dismiss.
        binding.spinner.click {
            XPopup.Builder(mContext)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        it.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_arrow_down,
                            0
                        )
                    }

                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        it.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_arrow_up,
                            0
                        )
                    }
                })
                .atView(binding.flSort)
                .asCustom(sortPopup)
                .show()
        }
        binding.leftList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = categoryAdapter
        }

        // The list, the pager and the eye toggle all work through this wrapper, not through
        // inventoryAdapter directly.
        headerAdapter = HeaderAdapter(inventoryAdapter, mContext)
        binding.layoutRv.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = headerAdapter
            addItemDecoration(
                DividerItemDecoration(
                    mContext,
                    DividerItemDecoration.VERTICAL
                )
            )
        }

        // Turns on pull-to-refresh and load-more and binds them to the wrapper adapter and the
        // refresh layout.
        pager = filterHelper.enableRefresh(true)
            .enableLoadMore(true)
            .setAdapter(headerAdapter)
            .setRefreshLayout(binding.layoutRv.refreshLayout)
            .build()

        // Params are attached before the data source is set and the first refresh runs. This way
        // the first request already carries the params object.
        apiService.setParams(params)
        pager?.apply {
            setDataSource(apiService)
            refresh()
        }

        binding.searchText.apply {
            // The keyboard action stores the text and reloads at once. The watcher below only
            // keeps searchValue in step with each edit, so the search button reloads with the
            // current text.
            setOnImeActionListener {
                params.searchValue = it
                pager?.refresh()
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i2: Int,
                    i3: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i2: Int,
                    i3: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    params.searchValue = editable?.toString()
                }
            })
        }

        binding.searchBtn.click {
            pager?.refresh()
        }

        binding.imageViewEye.setOnClickListener { onEyeClick() }

        // load cats
        loadCategories()
    }

    private fun onEyeClick() {
        // For example, false becomes true: the eye shows as selected and each row is rebound to
        // show "市场价：¥" followed by the price instead of asterisks.
        inventoryAdapter.priceVisible = !inventoryAdapter.priceVisible
        binding.imageViewEye.isSelected = inventoryAdapter.priceVisible
        headerAdapter.notifyDataSetChanged()
    }

    fun loadCategories() {
        // The response is shown behind a prepended "全部" entry. A null response counts as empty, so
        // the list always has at least that one row. This runs after the first refresh has
        // started, so the two requests are independent.
        ApiManager.fetchPartClassifications({
            val data = ArrayList<PartClassificationResponse>()
            data.add(
                PartClassificationResponse(catName = "全部")
            )
            data.addAll(it ?: arrayListOf())

            categoryAdapter.setList(data)
        })
    }

    /**
     * Menu index 0 opens selection and 1 opens inbound/outbound records. Indices 2 and 3 open the
     * warehouse list with mode 0 or 1, and 4 opens self-collection records. Any other index does
     * nothing.
     */
    private val morePopup by lazy {
        InventoryMorePopup(mContext) { item: Int ->
            when (item) {
                0 -> {
                    SelectProjectOrReplacementActivity.start(mContext)
                }

                1 -> {
                    InboundAndOutboundRecordsActivity.start(mContext)
                }

                2 -> {
                    WarehouseListActivity.start(mContext, 0)
                }

                3 -> {
                    WarehouseListActivity.start(mContext, 1)
                }

                4 -> {
                    SelfCollectionRecordsActivity.start(mContext)
                }
            }
        }
    }

    /**
     * Shows the menu below the top bar, shifted 18 to the right, with no shadow, closing itself
     * after a pick.
     */
    override fun onTopBarSecondClick() {
        super.onTopBarSecondClick()
        XPopup.Builder(mContext)
            .atView(binding.topbar)
            .hasShadowBg(false)
            .offsetX(18)
            .autoDismiss(true)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(morePopup)
            .show()
    }

    /**
     * Binds one Replacement per row. priceVisible starts false, so prices are masked until the eye
     * is toggled.
     */
    class InventoryAdapter(
        context: Context
    ) :
        BaseRecyclerAdapter<Replacement>(
            context,
            R.layout.item_inventory_list,
            arrayListOf()
        ) {

        var priceVisible = false

        override fun convert(
            holder: BaseViewHolder2?,
            item: Replacement?,
            position: Int
        ) {
            holder?.apply {
                setText(
                    R.id.tv_inventory_name,
                    item?.displayTitle()
                )
                // toString is called on a nullable value, so a null item or a null count shows the
                // text "null".
                setText(
                    R.id.tv_inventory_stock,
                    item?.displayInventory().toString()
                )
                setText(
                    R.id.tv_inventory_usable,
                    item?.displayUsable().toString()
                )
                setText(
                    R.id.tv_inventory_sale_of_30day,
                    item?.displaySalesInTheFirst30Days().toString()
                )
                setText(
                    R.id.tv_inventory_sale_total,
                    item?.displayTotalSales()
                        .toString()
                )
                setText(R.id.tv_inventory_price, if (priceVisible) "市场价：¥" + item?.displayPrice() else  "市场价：***")
                // The warning icon is visible only when displayWarning returns true. A null item
                // or a null result hides it with GONE.
                getView<ImageView>(R.id.imageEarlyWarning).visibility =
                    ((if (item?.displayWarning() ?: false) View.VISIBLE else View.GONE) as Int?)!!
            }

            // Opens the detail screen for the tapped row. The item is passed only if it is a
            // ReplacementResponse, otherwise null is passed.
            holder?.itemView?.click {
                AccessoriesInventoryDetailsActivity.start(mContext, item as? ReplacementResponse)
            }
        }
    }
}
