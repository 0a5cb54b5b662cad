/*
 * Lists app themes as radio buttons and reports the one the user taps. The context provides the
 * inflater, the bold font asset and the saved theme preference. Each bind sets the row's text and
 * font, then checks the button when it is the last tapped row or when its theme code matches the
 * saved theme. A tap records that row's position, rebinds every row and then hands the row's theme
 * to the listener, if one is set.
 */
package com.lansarex.shemarooworld.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.model.AppTheme;

import java.util.ArrayList;
import java.util.List;

public class ThemeChangeAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<AppTheme> themes;
    /**
     * -1 matches no row, so until a tap only the saved-theme match can show as checked.
     */
    public int selectedPosition = -1;
    public OnThemeSelectedListener listener;


    public ThemeChangeAdapter(@NonNull Context context) {
        this.context = context;
        this.themes = new ArrayList<>();
    }

    public void setListener(OnThemeSelectedListener listener) {
        this.listener = listener;
    }

    public void setThemes(List<AppTheme> themes) {
        // Replaces the list reference instead of copying it; a null list would make getItemCount
        // throw.
        this.themes = themes;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.themes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ThemeChangeAdapter.ViewHolder viewHolder = (ThemeChangeAdapter.ViewHolder) holder;
        AppTheme theme = this.themes.get(position);

        viewHolder.language.setText(theme.getThemeText());
        // The font asset is loaded again on every bind rather than once.
        Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/Muli-Bold.ttf");
        viewHolder.language.setTypeface(typeface);
        viewHolder.language.setChecked(this.selectedPosition == position);

        String appTheme = PreferenceHandler.getAppTheme(this.context);
        // The saved theme is compared without regard to case, and a match sets the button checked
        // whatever selectedPosition holds.
        if (appTheme.equalsIgnoreCase(theme.getThemeCode())) {
            viewHolder.language.setChecked(true);
        }

        viewHolder.language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's current adapter position at click time rather than the bound
                // position, so the index stays correct if rows have moved since binding.
                selectedPosition = viewHolder.getAdapterPosition();
                // Rebinds all rows so each one recomputes its checked state from the new
                // selectedPosition before the listener hears of the choice.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onThemeSelected(theme);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(this.context).inflate(R.layout.theme_change_layout, parent, false);

        return new ThemeChangeAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.parent_view)
        public RelativeLayout parentPanel;
        @BindView(R.id.language_selected)
        public RadioButton language;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnThemeSelectedListener {
        void onThemeSelected(AppTheme language);
    }
}
