package com.elsavel.haoche.ui.scan.pay

import app.base.BaseViewBindingFragment
import com.elsavel.haoche.databinding.FragmentBoxPayingBinding

/**
 * 支付中：收款请求未返回前显示
 */
class BoxPayingFragment : BaseViewBindingFragment<FragmentBoxPayingBinding>()
