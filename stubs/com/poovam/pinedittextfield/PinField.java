// Stand-in for the pin entry field base of pin-edittext-field (com.poovam:pin-edittext-field, not served here): an
// EditText that tells its listener when as many characters as its maximum length (android:maxLength) are typed.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class PinField extends AppCompatEditText {
    private OnTextCompleteListener onTextCompleteListener;

    public PinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextCompleteListener != null && s.length() == getNumberOfFields()) {
                    onTextCompleteListener.onTextComplete(s.toString());
                }
            }
        });
    }

    private int getNumberOfFields() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return -1;
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        onTextCompleteListener = listener;
    }

    public interface OnTextCompleteListener {
        /** Returns true to close the keyboard. */
        boolean onTextComplete(String enteredText);
    }
}
