/*
 * Forwards each text change of one EditText to a listener as a String together with that EditText,
 * so one listener can serve several fields; the before and after callbacks do nothing.
 */
package com.quanoria.itf.android.taxibooking.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextWatcherAdapter implements TextWatcher {

    public final EditText editText;
    public final TextWatcherListener listener;

    public interface TextWatcherListener {
        void onTextChanged(EditText editText, String text);
    }

    public TextWatcherAdapter(EditText editText, TextWatcherListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Nothing to do, only onTextChanged is forwarded
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Nothing to do, only onTextChanged is forwarded
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s.toString() passes the full current text, not just the changed range.
        this.listener.onTextChanged(editText, s.toString());
    }
}
