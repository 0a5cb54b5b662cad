/*
 * Fills a looping banner carousel with catalog items, showing each item's 16:9 artwork, a premium
 * badge and a live tag, and turns a tap into navigation plus analytics events. The parent
 * CatalogListItem given at construction decides which promo-click event is sent and what text goes
 * into the shared static Constants.content_source. The context is cast to Activity, and that
 * Activity is used for both navigation and tracking. isViewFromObject and destroyItem are
 * overridden so that the pager matches and removes page views directly.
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

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;

import app.analytics.AnalyticsTracker;
import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class BannerCarouselAdapter extends LoopingPagerAdapter<CatalogListItem> {

    public List<CatalogListItem> items;
    public Activity activity;
    public AnalyticsTracker navigator;
    public CatalogListItem catalogItem;


    /**
     * A context that is not an Activity throws ClassCastException at the cast below. catalogItem
     * may be null, and the click handler then falls back to the category labels.
     */
    public BannerCarouselAdapter(Context context, List<CatalogListItem> items,CatalogListItem catalogItem, boolean isImpression) {
        super(context, items, isImpression);
        this.catalogItem = catalogItem;
        this.items = items;
        this.activity = (Activity) context;
    }

    @Override
    public View inflateView(int viewType, ViewGroup container, int listPosition) {
        // context here is the base class's field, set by the super call in the constructor.
        return LayoutInflater.from(context).inflate(R.layout.t_16_9_banner, container, false);
    }

    @Override
    public void bindView(View view, int position, int viewType) {
        CatalogListItem item = items.get(position);

        ImageView bannerImage = (ImageView) view.findViewById(R.id.image_catalog_item);
        ImageView premiumIcon = (ImageView) view.findViewById(R.id.premium);
        GradientTextView live_tag = (GradientTextView) view.findViewById(R.id.live_tag);

        PreferenceHandlerForText.getPremiumText(context);
        // The live label is read from preferences on each bind and is used only if the live tag is
        // shown.
        String liveText = PreferenceHandlerForText.getLiveText(context);
        PreferenceHandlerForText.getBuyText(context);

        // If an item has no access control, the premium icon keeps whatever visibility it already
        // had, either from the layout or from an earlier bind.
        if (item.getAccessControl() != null){
            if (item.getAccessControl() != null && item.getAccessControl().getIsFree()){
                premiumIcon.setVisibility(View.GONE);
            }else{
                // For an item that is not free, the badge shows only when isPremiumTag is true.
                // Free items always hide it.
                if (item.getAccessControl().isPremiumTag()){
                    premiumIcon.setVisibility(View.VISIBLE);
                }else{
                    premiumIcon.setVisibility(View.GONE);
                }
            }
        }

        // Constants.LIVE_TAG is a global switch. When it is off, the tag is hidden whatever the
        // theme. When it is on, a theme equal to "live" in any letter case shows the localized
        // live text.
        if (Constants.LIVE_TAG) {
            if (item.getTheme().equalsIgnoreCase("live")) {

                live_tag.setVisibility(View.VISIBLE);
                live_tag.setText(liveText);
            } else {
                live_tag.setVisibility(View.GONE);

            }
        }else {
            live_tag.setVisibility(View.GONE);

        }

        // Asks for the "t_16_9_banner" thumbnail. If the URL is null or empty, Picasso loads the
        // 16:9 placeholder drawable itself.
        String res_url = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_16_9_banner");
        if (!TextUtils.isEmpty(res_url)) {
            RequestCreator thumbnail = Picasso.get().load(res_url);
            thumbnail.placeholder(R.drawable.place_holder_16x9);
            thumbnail.into(bannerImage);
        } else {
            Picasso.get().load(R.drawable.place_holder_16x9).into(bannerImage);
        }
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh tracker is built on every tap, so the null checks that follow always
                // pass.
                navigator = new AnalyticsTracker(activity);

                Log.e("data_imp",item.toString());

                // An item whose list item object has bannerFlag "non-media" (any case) navigates
                // by that object, logs an artwork tap with its link and index 0, and is tracked as
                // "non-media". Every other item, including one with no list item object, navigates
                // by theme and is tracked as "media".
                if (item.getListItemObject() != null && item.getListItemObject().getBannerFlag().equalsIgnoreCase("non-media")) {
                    Helper.moveToPageBasedOnListItemObject(activity, item);

                    if (navigator != null) {
                        navigator.logArtworkTapped(activity, item.getListItemObject().getLink(),0);
                        navigator.trackCatalogItem(item,activity,"non-media");

                    }
                } else {
                    Helper.moveToPageBasedOnTheme(activity, item);
                    if (navigator != null) {
                        navigator.trackCatalogItem(item,activity,"media");

                    }
                }


                if (navigator != null){
                    // Traced cases: a parent scheme of "all" sets "homepage carousel banner" and
                    // sends home_page_carousel. A scheme of "movies" sets "movies carousel banner"
                    // and sends category_page_carousel. A null parent or an empty scheme sets
                    // "category carousel banner" and also sends category_page_carousel.
                    if (catalogItem!=null && !TextUtils.isEmpty(catalogItem.getLayoutScheme()) && catalogItem.getLayoutScheme().equalsIgnoreCase("all")){

                        // content_source is a static field, so the value stays in place for any
                        // later reader until the next banner tap overwrites it.
                        Constants.content_source="homepage carousel banner";
                        navigator.trackPromoClick(activity,item,"home_page_carousel");
                    }
                    else{

                        if (catalogItem!=null && !TextUtils.isEmpty(catalogItem.getLayoutScheme())){
                            Constants.content_source=catalogItem.getLayoutScheme()+" carousel banner";

                        }
                        else{
                            Constants.content_source="category carousel banner";
                        }

                        navigator.trackPromoClick(activity,item,"category_page_carousel");
                    }
                }
            }
        });
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Because this is an identity comparison, the key object for each page must be the page's
        // root view itself.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Assumes the container is a ViewPager, since the cast throws otherwise. The page view is
        // removed directly, without calling super.
        ViewPager vp = (ViewPager)container;
        View view = (View)object;
        vp.removeView(view);
    }

}
