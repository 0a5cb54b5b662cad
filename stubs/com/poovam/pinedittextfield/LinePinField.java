// Stand-in for LinePinField of pin-edittext-field (com.poovam:pin-edittext-field, not served here): the pin field
// drawn as an underlined EditText.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.util.AttributeSet;

public class LinePinField extends PinField {
    public LinePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
