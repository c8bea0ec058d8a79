// Stand-in for PasswordInput, written from this app's callers.
package com.ethanco.lib;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText that tells its listener the text and its length each time the length changes
 * (typing or deleting a character).
 */
public class PasswordInput extends EditText {
    public interface TextLenChangeListener {
        void onTextLenChange(CharSequence s, int len);
    }

    private TextLenChangeListener textLenChangeListener;
    private int lastLength;

    public PasswordInput(Context context) {
        this(context, null);
    }

    public PasswordInput(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lastLength = length();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if (length == lastLength) return;
                lastLength = length;
                if (textLenChangeListener != null) textLenChangeListener.onTextLenChange(s, length);
            }
        });
    }

    public void setTextLenChangeListener(TextLenChangeListener listener) {
        this.textLenChangeListener = listener;
    }
}
