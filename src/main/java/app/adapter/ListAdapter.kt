package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter

/** The app's name for BRVAH's quick adapter: one layout a row, bound by convert. */
typealias ListAdapter<T, VH> = BaseQuickAdapter<T, VH>
