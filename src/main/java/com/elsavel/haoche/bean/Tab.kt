/*
 * Adapts a name and two icon resource ids to the tab layout library's CustomTabEntity, which reads
 * them back through the three getters.
 */
package com.elsavel.haoche.bean

import com.flyco.tablayout.listener.CustomTabEntity

class Tab(
    private var name: String = "",
    private var tabSelectedIcon: Int = 0,
    private var tabUnselectedIcon: Int = 0
) : CustomTabEntity {

    override fun getTabTitle(): String = name

    override fun getTabSelectedIcon(): Int = tabSelectedIcon

    override fun getTabUnselectedIcon(): Int = tabUnselectedIcon
}
