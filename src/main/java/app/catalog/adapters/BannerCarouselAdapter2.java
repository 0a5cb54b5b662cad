/*
 * Fills each page of a looping carousel with a square banner image, a premium badge and a live
 * tag, and turns a tap on the image into navigation plus analytics events. The looping pager
 * library calls inflateView to build a page and bindView to fill it for a position. The list held
 * in items is the same list passed to the superclass. A tap picks a destination from the item's
 * banner flag, then sets the shared Constants.content_source label and sends a promo-click event
 * whose name depends on the parent item's layout scheme.
 */
package app.catalog.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.analytics.AnalyticsTracker;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class BannerCarouselAdapter2 extends LoopingPagerAdapter<CatalogListItem> {

    public List<CatalogListItem> items;
    public AnalyticsTracker navigator;
    public Activity activity;
    /**
     * Enclosing catalog entry whose layout scheme decides the promo source label on tap; it may be
     * null, which selects the category labels.
     */
    public CatalogListItem parentItem;


    public BannerCarouselAdapter2(Context context, List<CatalogListItem> data, CatalogListItem parentItem, boolean paged) {
        super(context, data, paged);
        this.parentItem = parentItem;
        this.items = data;
        // The cast requires the context to be an Activity; any other Context type throws
        // ClassCastException here, at construction.
        activity = (Activity) context;
    }


    @Override
    public View inflateView(int viewType, ViewGroup container, int listPosition) {
        // attachToRoot is false, so the view is returned unattached and the pager adds it to the
        // container itself.
        return LayoutInflater.from(context).inflate(R.layout.t_1_1_banner, container, false);
    }

    @Override
    public void bindView(View view, final int position, int viewType) {
        ImageView imageView;
        ImageView ivPremiumTag;
        GradientTextView tvLive;

        final String premiumTextConfig = PreferenceHandlerForText.getPremiumText(context);
        final String liveTextConfig = PreferenceHandlerForText.getLiveText(context);
        final String buyTextConfig = PreferenceHandlerForText.getBuyText(context);
        // position is used directly as an index into items.
        final CatalogListItem item = items.get(position);

        imageView = view.findViewById(R.id.image_catalog_item);
        ivPremiumTag = view.findViewById(R.id.premium);
        tvLive = view.findViewById(R.id.live_tag);
        // With null access control, badge visibility is left as the layout or an earlier bind set
        // it. Free items hide the badge even when premium-tagged; otherwise the badge shows only
        // when isPremiumTag is true.
        if (item.getAccessControl() != null) {
            if (item.getAccessControl() != null && item.getAccessControl().getIsFree()) {
                ivPremiumTag.setVisibility(View.GONE);
            } else if (item.getAccessControl().isPremiumTag()) {
                ivPremiumTag.setVisibility(View.VISIBLE);
            } else {
                ivPremiumTag.setVisibility(View.GONE);
            }
        }

        // The live tag shows only when the global flag is on and the theme equals "live" ignoring
        // case, with its text taken from stored preferences.
        if (Constants.LIVE_TAG) {
            if (item.getTheme().equalsIgnoreCase("live")) {
                tvLive.setVisibility(View.VISIBLE);
                tvLive.setText(liveTextConfig);
            } else
                tvLive.setVisibility(View.GONE);
        } else
            tvLive.setVisibility(View.GONE);

        // An empty or null thumbnail URL for the "t_1_1_banner" key loads the 1x1 placeholder
        // drawable instead of a remote image.
        String t11BannerUrl = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_1_1_banner");

        if (!TextUtils.isEmpty(t11BannerUrl)) {
            RequestCreator request = Picasso.get().load(t11BannerUrl);
            request.placeholder(R.drawable.place_holder_1x1);
            request.into(imageView);
        } else {
            Picasso.get().load(R.drawable.place_holder_1x1).into(imageView);
        }


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator = new AnalyticsTracker(activity);

                Log.e("data_imp", item.toString());
                // Items whose list-item object has banner flag "non-media" go to the list-item
                // page and are tracked as "non-media"; every other case, including a missing
                // object, goes to the theme page and is tracked as "media".
                if (item.getListItemObject() != null) {
                    if (item.getListItemObject().getBannerFlag().equalsIgnoreCase("non-media")) {
                        Helper.moveToPageBasedOnListItemObject(activity, item);
                        if (navigator != null) {
                            navigator.trackCatalogItem(item, activity, "non-media");
                        }
                    } else {
                        Helper.moveToPageBasedOnTheme(activity, item);
                        if (navigator != null) {
                            navigator.trackCatalogItem(item, activity, "media");
                        }
                    }
                } else {
                    Helper.moveToPageBasedOnTheme(activity, item);
                    if (navigator != null) {
                        navigator.trackCatalogItem(item, activity, "media");
                    }
                }

                if (navigator != null) {
                    // Example: parent scheme "All" matches ignoring case, giving source "homepage
                    // carousel banner" and event "home_page_carousel"; scheme "movies" gives
                    // "movies carousel banner" with "category_page_carousel"; a null parent or
                    // empty scheme gives "category carousel banner". The source is set before the
                    // event is sent.
                    if (parentItem != null && !TextUtils.isEmpty(parentItem.getLayoutScheme()) && parentItem.getLayoutScheme().equalsIgnoreCase("all")) {
                        Constants.content_source = "homepage carousel banner";
                        navigator.trackPromoClick(activity, item, "home_page_carousel");
                    } else {
                        if (parentItem != null && !TextUtils.isEmpty(parentItem.getLayoutScheme())) {
                            Constants.content_source = parentItem.getLayoutScheme() + " carousel banner";
                        } else {
                            Constants.content_source = "category carousel banner";
                        }
                        navigator.trackPromoClick(activity, item, "category_page_carousel");
                    }
                }
            }
        });
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the inflated view itself, so identity comparison is enough to match
        // them.
        return view == object;
    }


    /**
     * The cast assumes the container is a ViewPager; any other container type throws
     * ClassCastException.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
