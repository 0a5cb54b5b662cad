/*
 * Lists three video quality choices, high, medium and low, each with a size text, and marks the
 * one the user picked. The caller must pass the map through setQualityOptions before the rows are
 * bound, and may set a listener. onBindViewHolder fills each row from its position and styles the
 * picked row. A tap reports the value and position to the listener, records the row as picked and
 * redraws all three rows.
 */
package com.lansarex.shemarooworld.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import java.util.Map;

public class SelectQualityAdapter extends RecyclerView.Adapter {
    public Context context;
    public OnQualitySelectedListener listener;
    /**
     * Keys are the row positions 0, 1 and 2. Each value is the size text shown in that row and
     * passed to the listener on a tap.
     */
    public Map<Integer, String> qualityOptions;
    /**
     * Position of the picked row. The value -1 means none is picked, so at first every row is
     * drawn unpicked.
     */
    public int selectedPosition = -1;

    public SelectQualityAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnQualitySelectedListener listener) {
        this.listener = listener;
    }

    public void setQualityOptions(Map<Integer, String> qualityOptions) {
        this.qualityOptions = qualityOptions;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The position selects the label: 0 is high, 1 is medium and 2 is low, each read through
        // PreferenceHandlerForText. The size text comes from the map entry with the same key, and
        // a missing key gives null text.
        if (position == 0) {
            String value = this.qualityOptions.get(position);
            String popupOptionHigh = PreferenceHandlerForText.getSelectQualityPopupOptionHigh(this.context);

            viewHolder.text.setText(popupOptionHigh);
            viewHolder.size.setText(value);
        } else if (position == 1) {
            String value2 = this.qualityOptions.get(position);
            String optionMedium = PreferenceHandlerForText.getSelectQualityPopupOptionMedium(this.context);

            viewHolder.text.setText(optionMedium);
            viewHolder.size.setText(value2);
        } else if (position == 2) {
            String value3 = this.qualityOptions.get(position);
            String optionLow = PreferenceHandlerForText.getSelectQualityPopupOptionLow(this.context);
            viewHolder.text.setText(optionLow);
            viewHolder.size.setText(value3);
        }
        // The picked row gets the bold font and a visible, checked box. Other rows get the regular
        // font and an INVISIBLE (4) box, which hides it but keeps its space so the rows stay
        // aligned; 0 is VISIBLE.
        if (position == this.selectedPosition) {
            Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/Muli-Bold.ttf");
            viewHolder.text.setTypeface(typeface);
            viewHolder.size.setTypeface(typeface);
            viewHolder.checkBox.setVisibility(0);
            viewHolder.checkBox.setChecked(position == this.selectedPosition);
        } else {
            Typeface typeface2 = Typeface.createFromAsset(this.context.getAssets(), "fonts/Muli-Regular.ttf");
            viewHolder.text.setTypeface(typeface2);
            viewHolder.size.setTypeface(typeface2);
            viewHolder.checkBox.setVisibility(4);
        }
        viewHolder.parent.setOnClickListener( v -> {
            // Example: tapping the second row sends qualityOptions.get(1) and 1 to the listener
            // and sets selectedPosition to 1. The redraw then makes row 1 bold with its box shown,
            // and rows 0 and 2 regular.
            String value = (String) qualityOptions.get(Integer.valueOf(position));
            if (listener != null) {
                listener.onQualitySelected(value, position);
            }
            selectedPosition = viewHolder.getAdapterPosition();
            // A full refresh is needed because the previously picked row must also be redrawn as
            // unpicked.
            notifyDataSetChanged();
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.video_quality_text, parent, false));
    }

    @Override
    public int getItemCount() {
        // Always three rows, matching the three labelled positions in onBindViewHolder.
        return 3;
    }

    public interface OnQualitySelectedListener {
        void onQualitySelected(String str, int i);
    }

    /**
     * Static, so it holds no reference to the adapter; the click handler set in onBindViewHolder
     * supplies the adapter's state.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkBox)
        public AppCompatCheckBox checkBox;
        @BindView(R.id.parent)
        public LinearLayout parent;
        @BindView(R.id.size)
        public MyTextView size;
        @BindView(R.id.text)
        public MyTextView text;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
