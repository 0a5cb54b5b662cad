/*
 * Holds the views of one episode card in a RecyclerView list and fills them from an Item. The
 * constructor binds the views through ButterKnife and puts one click handler on the card that
 * reads the item view's tag, so whoever binds a row must tag it with its CatalogListItem or Item.
 * A CatalogListItem tag opens a page through Helper.moveToPageBasedOnTheme; any other tag is cast
 * to Item and handed to the listener set through setListener. bind fills the thumbnail, title,
 * duration and episode number, description and the free or premium badge, using formatDuration to
 * turn an "hh:mm" duration into readable text.
 */
package com.lansarex.shemarooworld.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.Item;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class EpisodeItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.parentPanel)
    public CardView parentPanel;
    @BindView(R.id.episode_meta_data)
    public MyTextView episodeMetaData;
    @BindView(R.id.episode_number)
    public MyTextView episodeNumber;
    @BindView(R.id.episode_description)
    public MyTextView episodeDescription;
    @BindView(R.id.titleText)
    public MyTextView titleText;
    @BindView(R.id.premium)
    public ImageView premiem;
    /**
     * Nullable because the binding looks free_tag up as an optional view, so layouts without that
     * id leave this field null; bind checks it before touching freeTag or premiem.
     */
    @Nullable
    @BindView(R.id.free_tag)
    public MyTextView freeTag;

    /**
     * Receives the Item when a card whose tag is not a CatalogListItem is clicked, so it has to be
     * set before such a click.
     */
    public ItemClickListener listener;
    public interface ItemClickListener{
        void onItemClick(Item item);
    }

    public void setListener(ItemClickListener listener){
        this.listener = listener;
    }
    public EpisodeItemViewHolder(View itemView) {
        super(itemView);
        // Must run before parentPanel is used below, since it is what fills the @BindView fields.
        ButterKnife.bind(this, itemView);

        parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is read at click time, so a recycled holder acts on whatever item was
                // tagged last.
                if(itemView.getTag() instanceof CatalogListItem){
                    CatalogListItem item = (CatalogListItem) itemView.getTag();
                    // The cast needs the item view to have been inflated with an AppCompatActivity
                    // context, otherwise it throws ClassCastException.
                    Helper.moveToPageBasedOnTheme((AppCompatActivity) itemView.getContext(),item);
                } else {
                    Item item = (Item) itemView.getTag();
                    listener.onItemClick(item);
                }

            }
        });
    }

    // Turns an "hh:mm" duration into "x hr, y min", leaving out a part that is "00".
    public static String formatDuration(String ms){
        // Null or empty input gives null; bind only calls this with a non-empty duration.
        if(TextUtils.isEmpty(ms)){
            return null;
        }
        // Only the first two parts are read and zeros are kept as given, e.g. "01:30" splits into
        // "01" and "30" and yields "01 hr, 30 min".
        String[] strings = ms.split(":");
        // Example: "00:45" gives "45 min" and "02:00" gives "02 hr"; "00:00" matches this first
        // test and gives "00 min".
        if (strings[0].equalsIgnoreCase("00")){
            return strings[1]+" min";
        } else if(strings[1].equalsIgnoreCase("00")){
            return strings[0]+" hr";
        }
        return strings[0]+" hr, "+strings[1] + " min";
    }
    public void bind(Item item) {
        if (item != null) {

            // The thumbnail is picked with the fixed key "t_16_9_small"; the 16x9 placeholder
            // shows while it loads, and with no URL the image is filled from the colorAccent
            // resource instead.
            String thumbNailurl = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(),"t_16_9_small");
            if(!TextUtils.isEmpty(thumbNailurl)){
                RequestCreator load = Picasso.get().load(thumbNailurl);
                load.placeholder(R.drawable.place_holder_16x9);
                load.into(image);
            } else {
                RequestCreator load = Picasso.get().load(R.color.colorAccent);
                load.into(image);
            }
            String ti = item.getTitle();
            String mEpisodeCaption = item.getDisplayTitle();
            // A non-empty ml title wins over getTitle; when both are empty the title view is
            // hidden.
            if(item.getMlTitle()!=null && !TextUtils.isEmpty(item.getMlTitle())){
                mEpisodeCaption = item.getMlTitle();
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(mEpisodeCaption);
            } else if(!TextUtils.isEmpty(ti)){
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(ti);
            }else{
                titleText.setVisibility(View.GONE);
            }
            String durationString = item.getDurationString();
            String episodeNumberH = item.getEpisodeNumber();
            // The metadata and episode-number views are only updated when a duration exists; with
            // no duration neither is changed here.
            if(!TextUtils.isEmpty(durationString)){
                durationString = formatDuration(durationString);
                if(!TextUtils.isEmpty(episodeNumberH)){

                    // Example: episode number "5" with duration "00:45" shows "E005 | 45 min", and
                    // episodeNumber shows "5" on its own.
                    episodeMetaData.setText("E00" + episodeNumberH + " | " + durationString);
                    episodeNumber.setVisibility(View.VISIBLE);
                    episodeNumber.setText("" + episodeNumberH);
                } else{
                    episodeMetaData.setText( durationString);
                    episodeNumber.setVisibility(View.GONE);
                }

            }
            // The ml synopsis is preferred over getDescription; when both are empty the
            // description view's text and visibility are left as they were.
            if(item.getMlSynopsis() != null && !TextUtils.isEmpty(item.getMlSynopsis())){
                episodeDescription.setVisibility(View.VISIBLE);
                episodeDescription.setText(item.getMlSynopsis());
            } else if(!TextUtils.isEmpty(item.getDescription())){
                episodeDescription.setVisibility(View.VISIBLE);
                episodeDescription.setText(item.getDescription());
            }
            // Free items show the free tag and hide the premium icon; every other item, including
            // one with no access control, gets the reverse.
            if(freeTag!=null){
                if(item.getAccessControl() != null && item.getAccessControl().getIsFree()){
                    freeTag.setVisibility(View.VISIBLE);
                    premiem.setVisibility(View.GONE);
                } else{
                    freeTag.setVisibility(View.GONE);
                    premiem.setVisibility(View.VISIBLE);
                }
            }

        }
    }
}
