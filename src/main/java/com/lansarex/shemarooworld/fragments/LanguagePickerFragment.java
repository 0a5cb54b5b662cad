package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.adapters.LanguageChangeAdapter;
import com.lansarex.shemarooworld.model.Languages;

/**
 * The first-run language choice of region IN, shown by SplashScreenActivity (which swallows back
 * while it is on top). It is the language change screen without its back button; the choice is
 * remembered so that it is asked only once, and the app goes on to MainActivity with the strings
 * of that language.
 */
public class LanguagePickerFragment extends LanguageChangeFragment {
    public static final String TAG = LanguagePickerFragment.class.getSimpleName();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        back.setVisibility(View.GONE);
        LanguageChangeAdapter.LanguageSelectedListener changeListener = adapter.listener;
        adapter.setLanguageSelectedListener(new LanguageChangeAdapter.LanguageSelectedListener() {
            @Override
            public void onLanguageSelected(Languages languages) {
                PreferenceHandler.setCurrentChosenLanguage(getActivity(), true);
                changeListener.onLanguageSelected(languages);
            }
        });
    }
}
