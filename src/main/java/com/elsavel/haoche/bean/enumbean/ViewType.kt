/*
 * Holds three modes, new, edit and view, as field-less constants in the declared order.
 */
package com.elsavel.haoche.bean.enumbean

enum class ViewType {
    // 新建，编辑，查看
    NEW, EDIT, VIEW,
}
