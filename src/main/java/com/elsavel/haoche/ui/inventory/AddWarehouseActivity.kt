/*
 * Shows one form that creates or edits either a warehouse (type 0) or a supplier (type 1), chosen
 * by the type extra that start puts into the Intent with an optional Supplier or Warehouse. The
 * lazy properties read those extras on first use in initView, which prefills the fields when an
 * object was passed and attaches a click handler to tvbilling. That handler validates the input,
 * then picks the add or update request from whether the passed object has a non-empty id. Each
 * successful request shows a toast, calls EventNotifier.refreshWarehouseList and finishes the
 * activity, while a failure leaves the form open.
 */
package com.elsavel.haoche.ui.inventory

import android.content.Context
import android.content.Intent
import android.view.View
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.util.CommonUtils
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.Supplier
import com.elsavel.haoche.bean.Warehouse
import com.elsavel.haoche.bean.params.AddPartWarehouseParams
import com.elsavel.haoche.bean.params.AddSupplierParams
import com.elsavel.haoche.databinding.ActivityAddWarehouseBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

class AddWarehouseActivity : BaseViewBindingActivity<ActivityAddWarehouseBinding>() {

    companion object {
        /**
         * Callers pass 0 for the warehouse form or 1 for the supplier form, and initView handles
         * no other value. Supplier and warehouse default to null, which makes the matching lazy
         * property null and opens the form in add mode.
         */
        fun start(context: Context, type :Int, supplier: Supplier?= null, warehouse: Warehouse?= null){
            context.startActivity(
                Intent(
                    context,
                    AddWarehouseActivity::class.java
                ).apply {
                    putExtra("type", type)
                    putExtra("supplier", supplier)
                    putExtra("warehouse", warehouse)
                }
            )
        }


    }
    /**
     * Defaults to 0, so an Intent without this extra opens the warehouse form.
     */
    val type by lazy { intent.getIntExtra("type", 0) }
    /**
     * Read lazily, so the intent is only consulted when initView first touches it. The value is
     * null when no supplier was passed.
     */
    val supplier by lazy { intent.getParcelableExtra<Supplier>("supplier") }
    val warehouse by lazy { intent.getParcelableExtra<Warehouse>("warehouse") }

    override fun initView() {
        super.initView()
        when(type){
            0 -> {
                viewBinding.tvName.hint = "请输入新增仓库名称"
                viewBinding.tvPhone.visibility = View.GONE
                // Passing a warehouse only switches the title to edit and prefills its name.
                // Whether saving adds or updates is decided separately by its id below.
                warehouse?.let {
                    viewBinding.topbar.setTitle("编辑")
                    viewBinding.tvName.setText(it.displayTitle())
                }
                viewBinding.tvbilling.click {
                    val name = viewBinding.tvName.text.toString()
                    // isEmpty rejects only a zero-length name. The text is sent exactly as typed,
                    // without trimming.
                    if(name.isEmpty()){
                        showLongToast("请输入新增仓库名称")
                        return@click
                    }

                    // A warehouse whose displayId() is null or empty is treated as new. For
                    // example, a warehouse passed with a null id shows the edit title yet still
                    // calls addPartWarehouse.
                    if(warehouse?.displayId().isNullOrEmpty()){
                        // 新增
                        ApiManager.getMainService().addPartWarehouse(
                            AddPartWarehouseParams(
                                warehouseName = name
                            )
                        ).compose(RxUtil.normalSchedulers())
                            .subscribe(object : ResultBaseObservable<Any>(){
                                // The response body desc is ignored. Success only notifies the
                                // warehouse list to refresh and then closes the form.
                                override fun onSuccess(desc: Any?) {
                                    showLongToast("新增仓库成功")
                                    EventNotifier.refreshWarehouseList()
                                    finish()
                                }

                                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                                    // The base failure handling runs first, then the message from
                                    // the failed request is shown, and the form stays open for
                                    // another try.
                                    super.onFail(errorCode, msg, errorResult)
                                    showLongToast(msg?:"")
                                }
                            })
                    } else {
                        // 修改
                        ApiManager.getMainService().updateWarehouse(
                            AddPartWarehouseParams(warehouse?.displayId(), name)
                        ).compose(RxUtil.normalSchedulers())
                            .subscribe(object : ResultBaseObservable<Any>(){
                                // The update request passes the id and the new name positionally
                                // to the same AddPartWarehouseParams used for adding. It fires the
                                // same refresh event as an add.
                                override fun onSuccess(desc: Any?) {
                                    showLongToast("修改仓库成功")
                                    EventNotifier.refreshWarehouseList()
                                    finish()
                                }

                                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                                    super.onFail(errorCode, msg, errorResult)
                                    // Update failures are also logged under this activity's TAG
                                    // with the error code, message and raw result, which the add
                                    // path does not do.
                                    LogUtils.logVerboseWithTag(this@AddWarehouseActivity.TAG, "修改仓库失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                                    showLongToast(msg?:"修改仓库失败")
                                }
                            })
                    }
                }
            }
            1 -> {
                viewBinding.tvName.hint = "请输入新增供应商名称"
                viewBinding.tvPhone.visibility = View.VISIBLE
                // Both fields are prefilled from the passed supplier. As with warehouses, the edit
                // title is set here, but the add-or-update choice is made by displayId below.
                supplier?.let {
                    viewBinding.topbar.setTitle("编辑")
                    viewBinding.tvName.setText(it.displaySupplierName())
                    viewBinding.tvPhone.setText(it.displaySupplierPhone())
                }
                viewBinding.tvbilling.click {
                    val name = viewBinding.tvName.text.toString()
                    val phone = viewBinding.tvPhone.text.toString()

                    // Checks run in order: name, phone presence, then phone format. The first one
                    // that fails shows its toast and returns without any request. For example, a
                    // filled name with a blank phone stops at the second check.
                    if(name.isEmpty()){
                        showLongToast("请输入新增供应商名称")
                        return@click
                    }
                    if(phone.isEmpty()){
                        showLongToast("请输入供应商联系方式")
                        return@click
                    }
                    // The format test is delegated to CommonUtils.isNotPhoneNumber and is reached
                    // only once the phone is non-empty.
                    if(CommonUtils.isNotPhoneNumber(phone)){
                        showLongToast("请输入正确的联系方式")
                        return@click
                    }

                    // The same rule applies as for warehouses. A supplier without an id goes
                    // through addSupplier; otherwise updateSupplier sends supplierId with the
                    // edited name and phone.
                    if(supplier?.displayId().isNullOrEmpty()){
                        // 新增
                        ApiManager.getMainService().addSupplier(
                            AddSupplierParams(
                                supplierName = name,
                                supplierPhone = phone
                            )
                        ).compose(RxUtil.normalSchedulers())
                            .subscribe(object : ResultBaseObservable<Any>(){
                                override fun onSuccess(desc: Any?) {
                                    showLongToast("新增供应商成功")
                                    // Supplier changes also fire refreshWarehouseList, and no
                                    // separate supplier event is sent from here.
                                    EventNotifier.refreshWarehouseList()
                                    finish()
                                }

                                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                                    super.onFail(errorCode, msg, errorResult)
                                    LogUtils.logVerboseWithTag(this@AddWarehouseActivity.TAG, "新增供应商失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                                    showLongToast(msg?:"新增供应商失败")
                                }
                            })
                    } else {
                        // 修改
                        ApiManager.getMainService().updateSupplier(
                            AddSupplierParams(
                                supplierId = supplier?.displayId(),
                                supplierName = name,
                                supplierPhone = phone
                            )
                        ).compose(RxUtil.normalSchedulers())
                            .subscribe(object : ResultBaseObservable<Any>(){
                                override fun onSuccess(desc: Any?) {
                                    showLongToast("修改供应商成功")
                                    EventNotifier.refreshWarehouseList()
                                    finish()
                                }

                                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                                    super.onFail(errorCode, msg, errorResult)
                                    LogUtils.logVerboseWithTag(this@AddWarehouseActivity.TAG, "修改供应商失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                                    showLongToast(msg?:"修改供应商失败")
                                }
                            })
                    }
                }
            }
        }

    }
}
