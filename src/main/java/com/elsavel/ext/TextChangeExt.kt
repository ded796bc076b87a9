package com.elsavel.ext

import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

/** Calls block with the new text after every edit. */
fun TextView.setOnTextChangedListener(block: (String) -> Unit) {
    doAfterTextChanged { block(it?.toString() ?: "") }
}
