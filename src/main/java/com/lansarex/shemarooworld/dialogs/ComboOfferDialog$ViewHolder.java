/*
 * Holds the message text view and the cancel and try-again text views that
 * ComboOfferDialog$ViewHolder_ViewBinding fills by their BindView ids.
 */
package com.lansarex.shemarooworld.dialogs;

import butterknife.BindView;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

public class ComboOfferDialog$ViewHolder {

    @BindView(R.id.cancel_button)
    public MyTextView cancel_button;

    @BindView(R.id.message)
    public MyTextView message;

    @BindView(R.id.try_again_button)
    public MyTextView try_again_button;
}
