/*
 * Banner card that reuses SmallLayoutViewHolder's title, thumbnail and click handling, and adds a
 * premium badge and a live badge that are set on each bind.
 */
package com.lansarex.shemarooworld.viewholders;

import android.view.View;
import android.widget.TextView;

import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.model.CatalogListItem;

/**
 * Banner card (t_16_9_banner rows, t_1_1_banner layout) with premium and live badges.
 */
public class BannerViewHolder extends SmallLayoutViewHolder {

    public View premium;
    public TextView liveTag;

    public BannerViewHolder(View itemView) {
        super(itemView);
        // Replaces the view the superclass found under R.id.image, so show() loads the thumbnail
        // into this layout's image_catalog_item.
        image = itemView.findViewById(R.id.image_catalog_item);
        premium = itemView.findViewById(R.id.premium);
        liveTag = itemView.findViewById(R.id.live_tag);
    }

    public void bind(CatalogListItem item, String key) {
        if (item == null) {
            return;
        }
        show(item, key);
        // A missing access control counts as free. When free is false the access control is
        // non-null, so the next line never calls isPremiumTag() on null.
        boolean free = item.getAccessControl() == null || item.getAccessControl().getIsFree();
        premium.setVisibility(!free && item.getAccessControl().isPremiumTag() ? View.VISIBLE : View.GONE);
        // The badge needs both the global LIVE_TAG switch and a theme of live, in any case.
        if (Constants.LIVE_TAG && "live".equalsIgnoreCase(item.getTheme())) {
            liveTag.setVisibility(View.VISIBLE);
            liveTag.setText(PreferenceHandlerForText.getLiveText(MyApplication.getInstance()));
        } else {
            liveTag.setVisibility(View.GONE);
        }
    }
}
