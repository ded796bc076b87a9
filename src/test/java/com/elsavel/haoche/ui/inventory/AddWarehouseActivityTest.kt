/*
 * Tests the form that adds a warehouse or a supplier, chosen by the type extra. open() logs in,
 * launches with that type, and settles. Each test fills the name, plus a phone for a supplier,
 * taps save, and checks the toast and the server's warehouses or suppliers collection.
 */
package com.elsavel.haoche.ui.inventory

import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** 新增仓库/供应商: a new warehouse is stored; a supplier needs a valid phone; a taken name is refused by the server. */
@RunWith(RobolectricTestRunner::class)
class AddWarehouseActivityTest : testutil.ServerTest() {
    /** As WarehouseListActivity opens it: type 0 warehouse, 1 supplier. */
    private fun open(type: Int): AddWarehouseActivity {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), AddWarehouseActivity::class.java).putExtra("type", type)
        return Robolectric.buildActivity(AddWarehouseActivity::class.java, intent).setup().get().also { settle() }
    }


    @Test
    fun newWarehouseIsStored() {
        val activity = open(0)
        activity.viewBinding.tvName.setText("配件二仓")
        activity.viewBinding.tvbilling.performClick()
        settle()
        assertEquals("新增仓库成功", toast())
        // The new record is found by name and must carry tenantId 1.
        assertEquals("1", server.find("warehouses", "warehouseName", "配件二仓")!!.get("tenantId").asString)
    }

    @Test
    fun aTakenNameIsRefused() {
        val activity = open(0)
        // 主仓库 already exists on the server, so the duplicate is reported from there rather than by
        // the form.
        activity.viewBinding.tvName.setText("主仓库")
        activity.viewBinding.tvbilling.performClick()
        settle()
        assertEquals("仓库名称已存在", toast())
        // where with a null field and value is used as the whole collection. Its size staying at 2
        // proves no duplicate was added.
        assertEquals(2, server.where("warehouses", null, null).size)
    }

    @Test
    fun aSupplierNeedsAValidPhone() {
        val activity = open(1)
        activity.viewBinding.tvName.setText("余杭轮胎行")
        // Five digits fails the contact check, so no supplier record may appear.
        activity.viewBinding.tvPhone.setText("12345")
        activity.viewBinding.tvbilling.performClick()
        settle()
        assertEquals("请输入正确的联系方式", toast())
        assertEquals(null, server.find("suppliers", "supplierName", "余杭轮胎行"))
    }
}
