/*
 * Shows one card-styled button whose label and click behaviour come from a CatalogListItem passed
 * in the fragment arguments under "myItems". ButterKnife binds the views in onCreateView, and
 * onViewCreated then reads the item, sets the label and attaches the click handler. A click
 * navigates through Helper based on the item, stores the item's display title in the shared static
 * Constants.BUCKET_NAME, and tells UserTypePrefs that a bucket was selected.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;

import app.data.local.prefs.UserTypePrefs;

public class ButtonFragment extends Fragment {
    @BindView(R.id.cv_button)
    CardView button;
    @BindView(R.id.button_text)
    GradientTextView buttonText;

    private CatalogListItem catalogItem;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.t_button_layout, container, false);
        // Binding here fills button and buttonText before onViewCreated reads them.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Loading item data to variable catalogItem
        Bundle args= getArguments();
        // Without arguments, catalogItem stays null and the label keeps the text from the layout.
        if(args!= null)
            catalogItem= args.getParcelable("myItems");
        //Using catalogItem Card title to set title in card
        if(catalogItem!=null)
            buttonText.setText(catalogItem.getMl_display_title());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bucket name comes from getDisplayTitle, which is a different getter from the
                // getMl_display_title used for the label.
                String displayTitle = catalogItem.getDisplayTitle();
                // The host context must be an AppCompatActivity, or this cast throws
                // ClassCastException.
                Helper.moveToPageBasedOnTheme((AppCompatActivity) getContext(), catalogItem);
                Constants.BUCKET_NAME = displayTitle;
                UserTypePrefs userTypePrefs = new UserTypePrefs((AppCompatActivity) getContext());
                userTypePrefs.onBucketSelected((AppCompatActivity) getContext());
            }
        });
    }
}
