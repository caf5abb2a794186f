/*
 * Registers a TextWatcher that hands the field's whole text to cb after each edit. Each call adds
 * another listener, and none is ever removed.
 */
package com.quanoria.itf.android.taxibooking.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * When edittext values change.
 */
fun EditText.onChange(cb: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            cb(s.toString())
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}
