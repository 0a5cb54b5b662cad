/*
 * Draws a five-tab bottom bar (home, browse, search, download, shorts) from a layout and restyles
 * it to mark the current tab. A tap goes through onClick, which passes the tapped view to the
 * static TabClickListener and then calls the matching set...TabUI method. setSelectedUI reaches
 * the same methods from a tab name string. Each of these methods reloads all five label texts from
 * PreferenceHandlerForText, pads every icon by tabPadding, and picks selected or not-selected
 * icons and white or grey label colours. The kids-profile flag from PreferenceHandler changes how
 * the shorts tab is drawn.
 */
package com.lansarex.shemarooworld.customeUI;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;

public class LansarexButtomNavView extends RelativeLayout implements View.OnClickListener{

    /**
     * Static, so one listener is shared by every instance of this view, and setting it through any
     * instance replaces it for all of them.
     */
    public static TabClickListener listener;
    /**
     * Icon padding in whole pixels. Every set...TabUI call applies it to all five icons.
     */
    public int tabPadding;
    /**
     * Clickable containers for the tabs. Their ids are what onClick switches on, and the current
     * tab's container is disabled.
     */
    public View homeButton, browseButton, searchButton, downloadButton, shortsButton;
    public Typeface typeface;
    public TextView homeLabel, browseLabel, searchLabel, downloadLabel, shortsLabel;
    public AppCompatImageView homeIcon, browseIcon, searchIcon, downloadIcon, shortsIcon;

    /**
     * Only the two-argument constructor exists, so the view is built from XML inflation.
     * tabPadding is set before inflateViews runs, although only later tab-UI calls read it.
     */
    public LansarexButtomNavView(Context context, AttributeSet attrs) {

        super(context, attrs);

        // getDimension returns a float pixel value and the cast truncates it, so a dimension that
        // resolves to 7.5 px becomes a padding of 7.
        tabPadding = (int) getResources().getDimension(R.dimen.px_5);
        inflateViews(context);
    }

    /**
     * Inflates the layout into this view, keeps references to its icons, labels and buttons,
     * registers this view as their click handler, loads the regular typeface and shrinks the
     * labels on screens below the top density bucket. No tab is marked selected here; a caller
     * must use setSelectedUI, or a tap must happen, before any tab looks current.
     */
    public void inflateViews(Context context) {

        // attachToRoot is true, so the returned view is this layout itself and the lookups below
        // search its new children.
        View layout = LayoutInflater.from(context).inflate(R.layout.bottom_navigation, this, true);

        homeIcon = layout.findViewById(R.id.nav_img_home);
        browseIcon = layout.findViewById(R.id.nav_img_browse);
        searchIcon = layout.findViewById(R.id.nav_img_search);
        downloadIcon = layout.findViewById(R.id.nav_img_download);
        shortsIcon = layout.findViewById(R.id.nav_img_shorts);

        homeLabel = layout.findViewById(R.id.nav_txt_home);
        browseLabel = layout.findViewById(R.id.nav_txt_browse);
        searchLabel = layout.findViewById(R.id.nav_txt_search);
        downloadLabel = layout.findViewById(R.id.nav_txt_download);
        shortsLabel = layout.findViewById(R.id.nav_txt_shorts);

        homeButton = layout.findViewById(R.id.home_btn);
        browseButton = layout.findViewById(R.id.home_browse);
        searchButton = layout.findViewById(R.id.home_search);
        downloadButton = layout.findViewById(R.id.home_download);
        shortsButton = layout.findViewById(R.id.home_shorts);

        // All five buttons share this view as their listener, so onClick tells them apart by id.
        homeButton.setOnClickListener(this);
        browseButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        shortsButton.setOnClickListener(this);

        // The font file name comes from a string resource with "fonts/" in front, so that asset
        // must exist or loading fails when the view is built.
        typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + getResources().getString(R.string.muli_regular));
        Typeface typefaceBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + getResources().getString(R.string.muli_bold));

        // Labels keep their layout size only on xxxhdpi screens (density 4.0 or more). Every lower
        // bucket gets 12sp, for example density 3.0, which is xxhdpi.
        if(!(getDensityBucket(getContext()).equalsIgnoreCase("xxxhdpi"))){
            setNavTextSize(12);
        }
    }

    /**
     * Maps the display density to a bucket name by checking thresholds from highest to lowest, so
     * the first one met wins. Density 2.625 fails the 4.0 and 3.0 checks and passes 2.0, giving
     * "xhdpi". Anything below 1.0, such as 0.75, falls through to "ldpi".
     */
    public static String getDensityBucket(final Context context) {
        final double density = context.getResources().getDisplayMetrics().density;
        if (density >= 4.0) {
            return "xxxhdpi";
        } else if (density >= 3.0) {
            return "xxhdpi";
        } else if (density >= 2.0) {
            return "xhdpi";
        } else if (density >= 1.5) {
            return "hdpi";
        } else if (density >= 1.0) {
            return "mdpi";
        }
        return "ldpi";
    }

    // Set navbar text size
    public void setNavTextSize(float textSize) {

        // The size is in scale-independent pixels, so the user's font-scale setting still enlarges
        // or shrinks it.
        homeLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        browseLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        searchLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        downloadLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        shortsLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * Selects a tab by name. The name must be one of the five upper-case strings below. Any other
     * non-null value leaves the bar unchanged, and a null value throws, because a switch on a
     * String throws on null.
     */
    public void setSelectedUI(String analyticsPageTabName) {

        switch (analyticsPageTabName) {

            case "HOME":
                setHomeTabUI(tabPadding);
                break;

            case "BROWSE":
                setBrowseTabUI(tabPadding);
                break;

            case "SEARCH":
                setSearchTabUI(tabPadding);
                break;

            case "DOWNLOAD":
                setDownloadTabUI(tabPadding);
                break;

            case "SHORTS":
                 setShortsTabUI(tabPadding);
                break;
        }
    }

    /**
     * Callback that receives the tapped tab container. Its id tells which tab was hit.
     */
    public interface TabClickListener {
        void onTabClick(View view);
    }

    /**
     * Writes to the static field, so it affects every instance of this view.
     */
    public void setCustomObjectListener(TabClickListener listener) {
        LansarexButtomNavView.listener = listener;
    }

    /**
     * Runs only for the five buttons registered in inflateViews. A disabled button does not
     * deliver taps, so tapping the tab that is already current does not reach this method.
     */
    @Override
    public void onClick(View view) {

        // The listener runs before the tab restyles, so it sees the bar as it was before the tap.
        // No listener is checked for here, so setCustomObjectListener has to be called before the
        // first tap.
        listener.onTabClick(view);

        // Switching on R.id constants works only while they are compile-time constants, as they
        // are in an application module.
        switch (view.getId()) {

            case R.id.home_btn:
                setHomeTabUI(tabPadding);
                break;

            case R.id.home_browse:
                setBrowseTabUI(tabPadding);
                break;

            case R.id.home_search:
                setSearchTabUI(tabPadding);
                break;

            case R.id.home_download:
                setDownloadTabUI(tabPadding);
                break;

            case R.id.home_shorts:
                 setShortsTabUI(tabPadding);
                break;
        }
    }


    /**
     * Marks home as current: home icon and label selected and white, other labels grey with the
     * regular typeface. All five buttons stay enabled, including home.
     */
    private void setHomeTabUI(int padding) {
        // Only the label texts are guarded by this check. The lines after it call getContext() and
        // getResources() without it.
        if(getContext()!=null) {
            homeLabel.setText(PreferenceHandlerForText.getHomeText(getContext()));
            browseLabel.setText(PreferenceHandlerForText.getBrowseText(getContext()));
            searchLabel.setText(PreferenceHandlerForText.getSearchText(getContext()));
            downloadLabel.setText(PreferenceHandlerForText.getDownloadsText(getContext()));
            shortsLabel.setText(PreferenceHandlerForText.getClipText(getContext()));
        }

        // Padding is reapplied on every selection, so all icons end up at tabPadding whatever they
        // were set to before.
        homeIcon.setPadding(padding, padding, padding, padding);
        browseIcon.setPadding(padding, padding, padding, padding);
        searchIcon.setPadding(padding, padding, padding, padding);
        downloadIcon.setPadding(padding, padding, padding, padding);
        shortsIcon.setPadding(padding, padding, padding, padding);

        homeIcon.setImageResource(R.drawable.home_selected);
        browseIcon.setImageResource(R.drawable.browse_not_selected);
        searchIcon.setImageResource(R.drawable.search_not_selected);
        downloadIcon.setImageResource(R.drawable.download_not_selected);
        // In a kids profile the shorts tab always shows its kids icon with a different grey.
        // Otherwise it shows the plain not-selected icon with the usual grey.
        if(PreferenceHandler.isKidsProfileActive(getContext())){
            shortsIcon.setImageResource(R.drawable.shorts_in_kidprofile);
            shortsLabel.setTextColor(getResources().getColor(R.color.txt_grey_52));
        }else{
            shortsIcon.setImageResource(R.drawable.ic_clips_not_selected);
            shortsLabel.setTextColor(getResources().getColor(R.color.txt_grey));
        }

        homeLabel.setTypeface(typeface);
        browseLabel.setTypeface(typeface);
        searchLabel.setTypeface(typeface);
        downloadLabel.setTypeface(typeface);

        homeLabel.setTextColor(getResources().getColor(R.color.txt_white));
        browseLabel.setTextColor(getResources().getColor(R.color.txt_grey));
        searchLabel.setTextColor(getResources().getColor(R.color.txt_grey));
        downloadLabel.setTextColor(getResources().getColor(R.color.txt_grey));

        homeButton.setEnabled(true);
        browseButton.setEnabled(true);
        searchButton.setEnabled(true);
        downloadButton.setEnabled(true);
        shortsButton.setEnabled(true);
    }

    /**
     * Marks browse as current and disables the browse button so it cannot be tapped again. The
     * shorts label also gets the regular typeface here.
     */
    private void setBrowseTabUI(int padding) {
        if(getContext()!=null) {
            homeLabel.setText(PreferenceHandlerForText.getHomeText(getContext()));
            browseLabel.setText(PreferenceHandlerForText.getBrowseText(getContext()));
            searchLabel.setText(PreferenceHandlerForText.getSearchText(getContext()));
            downloadLabel.setText(PreferenceHandlerForText.getDownloadsText(getContext()));
            shortsLabel.setText(PreferenceHandlerForText.getClipText(getContext()));
        }

        homeIcon.setPadding(padding, padding, padding, padding);
        browseIcon.setPadding(padding, padding, padding, padding);
        searchIcon.setPadding(padding, padding, padding, padding);
        downloadIcon.setPadding(padding, padding, padding, padding);
        shortsIcon.setPadding(padding, padding, padding, padding);

        homeIcon.setImageResource(R.drawable.home_not_selected);
        browseIcon.setImageResource(R.drawable.browse_selected);
        searchIcon.setImageResource(R.drawable.search_not_selected);
        downloadIcon.setImageResource(R.drawable.download_not_selected);
        if(PreferenceHandler.isKidsProfileActive(getContext())){
            shortsIcon.setImageResource(R.drawable.shorts_in_kidprofile);
            shortsLabel.setTextColor(getResources().getColor(R.color.txt_grey_52));
        }else{
            shortsIcon.setImageResource(R.drawable.ic_clips_not_selected);
            shortsLabel.setTextColor(getResources().getColor(R.color.txt_grey));
        }

        homeLabel.setTypeface(typeface);
        browseLabel.setTypeface(typeface);
        searchLabel.setTypeface(typeface);
        downloadLabel.setTypeface(typeface);
        shortsLabel.setTypeface(typeface);

        homeLabel.setTextColor(getResources().getColor(R.color.txt_grey));
        browseLabel.setTextColor(getResources().getColor(R.color.txt_white));
        searchLabel.setTextColor(getResources().getColor(R.color.txt_grey));
        downloadLabel.setTextColor(getResources().getColor(R.color.txt_grey));

        homeButton.setEnabled(true);
        // Only the current tab is disabled. The other four stay tappable.
        browseButton.setEnabled(false);
        searchButton.setEnabled(true);
        downloadButton.setEnabled(true);
        shortsButton.setEnabled(true);
    }

    /**
     * Marks search as current. Apart from which icon, colour and button change, the steps are the
     * same as in setBrowseTabUI.
     */
    private void setSearchTabUI(int padding) {
        if(getContext()!=null) {
            homeLabel.setText(PreferenceHandlerForText.getHomeText(getContext()));
            browseLabel.setText(PreferenceHandlerForText.getBrowseText(getContext()));
            searchLabel.setText(PreferenceHandlerForText.getSearchText(getContext()));
            downloadLabel.setText(PreferenceHandlerForText.getDownloadsText(getContext()));
            shortsLabel.setText(PreferenceHandlerForText.getClipText(getContext()));
        }

        homeIcon.setPadding(padding, padding, padding, padding);
        browseIcon.setPadding(padding, padding, padding, padding);
        searchIcon.setPadding(padding, padding, padding, padding);
        downloadIcon.setPadding(padding, padding, padding, padding);
        shortsIcon.setPadding(padding, padding, padding, padding);

        homeIcon.setImageResource(R.drawable.home_not_selected);
        browseIcon.setImageResource(R.drawable.browse_not_selected);
        searchIcon.setImageResource(R.drawable.search_selected);
        downloadIcon.setImageResource(R.drawable.download_not_selected);

        if(PreferenceHandler.isKidsProfileActive(getContext())){
            shortsIcon.setImageResource(R.drawable.shorts_in_kidprofile);
            shortsLabel.setTextColor(getResources().getColor(R.color.txt_grey_52));
        }else{
            shortsIcon.setImageResource(R.drawable.ic_clips_not_selected);
            shortsLabel.setTextColor(getResources().getColor(R.color.txt_grey));
        }

        homeLabel.setTypeface(typeface);
        browseLabel.setTypeface(typeface);
        searchLabel.setTypeface(typeface);
        downloadLabel.setTypeface(typeface);
        shortsLabel.setTypeface(typeface);

        homeLabel.setTextColor(getResources().getColor(R.color.txt_grey));
        browseLabel.setTextColor(getResources().getColor(R.color.txt_grey));
        searchLabel.setTextColor(getResources().getColor(R.color.txt_white));
        downloadLabel.setTextColor(getResources().getColor(R.color.txt_grey));

        homeButton.setEnabled(true);
        browseButton.setEnabled(true);
        searchButton.setEnabled(false);
        downloadButton.setEnabled(true);
        shortsButton.setEnabled(true);
    }

    /**
     * Marks download as current, with the download icon selected, its label white and its button
     * disabled.
     */
    private void setDownloadTabUI(int padding) {
        if(getContext()!=null) {
            homeLabel.setText(PreferenceHandlerForText.getHomeText(getContext()));
            browseLabel.setText(PreferenceHandlerForText.getBrowseText(getContext()));
            searchLabel.setText(PreferenceHandlerForText.getSearchText(getContext()));
            downloadLabel.setText(PreferenceHandlerForText.getDownloadsText(getContext()));
            shortsLabel.setText(PreferenceHandlerForText.getClipText(getContext()));
        }

        homeIcon.setPadding(padding, padding, padding, padding);
        browseIcon.setPadding(padding, padding, padding, padding);
        searchIcon.setPadding(padding, padding, padding, padding);
        downloadIcon.setPadding(padding, padding, padding, padding);
        shortsIcon.setPadding(padding, padding, padding, padding);

        homeIcon.setImageResource(R.drawable.home_not_selected);
        browseIcon.setImageResource(R.drawable.browse_not_selected);
        searchIcon.setImageResource(R.drawable.search_not_selected);
        downloadIcon.setImageResource(R.drawable.download_selected);

        if(PreferenceHandler.isKidsProfileActive(getContext())){
            shortsIcon.setImageResource(R.drawable.shorts_in_kidprofile);
            shortsLabel.setTextColor(getResources().getColor(R.color.txt_grey_52));
        }else{
            shortsIcon.setImageResource(R.drawable.ic_clips_not_selected);
            shortsLabel.setTextColor(getResources().getColor(R.color.txt_grey));
        }

        homeLabel.setTypeface(typeface);
        browseLabel.setTypeface(typeface);
        searchLabel.setTypeface(typeface);
        downloadLabel.setTypeface(typeface);
        shortsLabel.setTypeface(typeface);

        homeLabel.setTextColor(getResources().getColor(R.color.txt_grey));
        browseLabel.setTextColor(getResources().getColor(R.color.txt_grey));
        searchLabel.setTextColor(getResources().getColor(R.color.txt_grey));
        downloadLabel.setTextColor(getResources().getColor(R.color.txt_white));

        homeButton.setEnabled(true);
        browseButton.setEnabled(true);
        searchButton.setEnabled(true);
        downloadButton.setEnabled(false);
        shortsButton.setEnabled(true);
    }

    /**
     * Selects the shorts tab. Texts and padding are always refreshed, but icons, typefaces,
     * colours and enabled states change only when no kids profile is active.
     */
    private void setShortsTabUI(int padding) {
        if(getContext()!=null) {
            homeLabel.setText(PreferenceHandlerForText.getHomeText(getContext()));
            browseLabel.setText(PreferenceHandlerForText.getBrowseText(getContext()));
            searchLabel.setText(PreferenceHandlerForText.getSearchText(getContext()));
            downloadLabel.setText(PreferenceHandlerForText.getDownloadsText(getContext()));
            shortsLabel.setText(PreferenceHandlerForText.getClipText(getContext()));
        }

        homeIcon.setPadding(padding, padding, padding, padding);
        browseIcon.setPadding(padding, padding, padding, padding);
        searchIcon.setPadding(padding, padding, padding, padding);
        downloadIcon.setPadding(padding, padding, padding, padding);
        shortsIcon.setPadding(padding, padding, padding, padding);

        // With a kids profile active the whole block is skipped, so the previous tab keeps its
        // selected look and enabled state.
        if(!PreferenceHandler.isKidsProfileActive(getContext())){

            homeIcon.setImageResource(R.drawable.home_not_selected);
            browseIcon.setImageResource(R.drawable.browse_not_selected);
            searchIcon.setImageResource(R.drawable.search_not_selected);
            downloadIcon.setImageResource(R.drawable.download_not_selected);
            shortsIcon.setImageResource(R.drawable.ic_clips_selected);

            homeLabel.setTypeface(typeface);
            browseLabel.setTypeface(typeface);
            searchLabel.setTypeface(typeface);
            downloadLabel.setTypeface(typeface);
            shortsLabel.setTypeface(typeface);

            homeLabel.setTextColor(getResources().getColor(R.color.txt_grey));
            browseLabel.setTextColor(getResources().getColor(R.color.txt_grey));
            searchLabel.setTextColor(getResources().getColor(R.color.txt_grey));
            downloadLabel.setTextColor(getResources().getColor(R.color.txt_grey));
            shortsLabel.setTextColor(getResources().getColor(R.color.txt_white));

            homeButton.setEnabled(true);
            browseButton.setEnabled(true);
            searchButton.setEnabled(true);
            downloadButton.setEnabled(true);
            shortsButton.setEnabled(false);
        }
    }
}
