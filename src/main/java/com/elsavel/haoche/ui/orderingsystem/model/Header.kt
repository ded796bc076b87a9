package com.elsavel.haoche.ui.orderingsystem.model

import app.recycler.HeaderItem

/**
 * 标题
 *
 */
data class Header(
    override val isHeader: Boolean = true,
    var title: String
) : HeaderItem
