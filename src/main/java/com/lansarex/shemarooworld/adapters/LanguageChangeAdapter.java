/*
 * A caller supplies the languages through setLanguages and a LanguageSelectedListener through its
 * setter. Each bind shows the language code on the row's radio button, checks the button when the
 * code matches the stored app language, and forwards a tap to the listener. The adapter keeps no
 * selection of its own: the check marks are worked out again from the preference every time rows
 * are bound.
 */
package com.lansarex.shemarooworld.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.model.Languages;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list of the app's languages, in the row layout of ThemeChangeAdapter; the row of
 * the stored app language is checked.
 */
public class LanguageChangeAdapter extends RecyclerView.Adapter<LanguageChangeAdapter.ViewHolder> {

    public Context context;
    /**
     * setLanguages must be given a non-null list, because getItemCount reads its size directly.
     */
    public List<Languages> languages = new ArrayList<>();
    public LanguageSelectedListener listener;

    public LanguageChangeAdapter(Context context) {
        this.context = context;
    }

    public void setLanguageSelectedListener(LanguageSelectedListener listener) {
        this.listener = listener;
    }

    public void setLanguages(List<Languages> languages) {
        this.languages = languages;
        // Rebinds every row, which also reads the stored language again for the check marks.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.theme_change_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Languages language = languages.get(position);
        holder.language.setText(language.getLanguageCode());
        // The stored language is read on each bind and compared ignoring case, so a stored "en"
        // checks the row showing "EN".
        holder.language.setChecked(language.getLanguageCode().equalsIgnoreCase(PreferenceHandler.getAppLanguage(context)));
        // A new listener on each bind captures this row's language; with no listener set, a tap
        // changes only the radio button's own checked state.
        holder.language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLanguageSelected(language);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton language;

        public ViewHolder(View itemView) {
            super(itemView);
            // Only the radio button of the shared row layout is used, and its text carries the
            // language code.
            language = itemView.findViewById(R.id.language_selected);
        }
    }

    public interface LanguageSelectedListener {
        void onLanguageSelected(Languages languages);
    }
}
