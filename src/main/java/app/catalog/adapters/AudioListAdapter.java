/*
 * Pages catalog items through a looping pager, inflating an audio card for each page and filling
 * it with a thumbnail, button labels read from stored text preferences, and click handlers. The
 * looping base class gets the same list in the constructor, and bindView reads the item at the
 * given position from this adapter's own items reference. Taps on the card and on its view button
 * report onItemClick, and the play card reports onPlayClick. Both report the position that was
 * bound, and neither passes the item.
 */
package app.catalog.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class AudioListAdapter extends LoopingPagerAdapter<CatalogListItem> {

    public List<CatalogListItem> items;
    public Context context;
    public AudioItemListener listener;

    /**
     * The isimpment flag goes straight to the base constructor. bindView indexes the items
     * reference kept here, so every position it receives must be valid in this list.
     */
    public AudioListAdapter(Context context, List<CatalogListItem> items, AudioItemListener listener, boolean isimpment) {
        super(context, items, isimpment);
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public View inflateView(int viewType, ViewGroup container, int listPosition) {
        // Inflates with the container so the layout parameters resolve, but does not attach the
        // view to the container.
        return LayoutInflater.from(context).inflate(R.layout.audio_play_item, container, false);
    }

    @Override
    public void bindView(final View view, final int position, int viewType) {
        final CardView rv_parent_panel = (CardView) view.findViewById(R.id.parent_panel);
        ImageView imgThumbNail = (ImageView) view.findViewById(R.id.image_view_audio_thumbnail);
        ImageView imgPlayPausePlayer = (ImageView) view.findViewById(R.id.iv_play_pause);
        final CardView play_pause_card_btn = (CardView) view.findViewById(R.id.cv_view);
        final CardView play_pauseCard = (CardView) view.findViewById(R.id.cv_play_pause);
        GradientTextView watchtext = (GradientTextView) view.findViewById(R.id.view_btn_text);
        GradientTextView play_pause_text = (GradientTextView) view.findViewById(R.id.play_pause_btn_text);

        // An absent has_audio_url reads as false, which leaves the play card as inflated.
        if (items.get(position).getHasAudioUrl()) {

            play_pauseCard.setVisibility(View.VISIBLE);
        }


        // Labels are read from the text preferences on every bind, so a rebind picks up any text
        // stored since the last one.
        play_pause_text.setText(PreferenceHandlerForText.getchanneldetialtext(context));
        watchtext.setText(PreferenceHandlerForText.getchannelViewButtontext(context));


        // Asks for the "t_16_9_big" thumbnail. TextUtils.isEmpty treats both null and "" as
        // missing, and either one takes the else branch.
        String res_url = ThumnailFetcher.fetchAppropriateThumbnail(items.get(position).getThumbnails(), "t_16_9_big");
              if (!TextUtils.isEmpty(res_url)) {

                    RequestCreator thumbnail = Picasso.get().load(res_url);
                           // The placeholder shows while Picasso loads the remote image, and stays
                           // if the load fails.
                           thumbnail.placeholder(R.drawable.place_holder_2x3);
                           thumbnail.into(imgThumbNail);
                 } else {
                     Picasso.get().load(com.firebase.ui.auth.R.color.colorAccent).into(imgThumbNail);
              }

              // Each lambda captures the position given to this bind, so a later tap reports that
              // position.
              rv_parent_panel.setOnClickListener(v -> listener.onItemClick(position));
             play_pauseCard.setOnClickListener(v -> listener.onPlayClick(position));
            play_pause_card_btn.setOnClickListener(v -> listener.onItemClick(position));
           // Gives the play/pause icon a per-position tag, for example "ivPlayPause 3" for
           // position 3, which a lookup by tag can match.
           imgPlayPausePlayer.setTag("ivPlayPause " + position);


    }

    /**
     * Callbacks get only the position, so the implementer must look up the item in a list whose
     * indices match this adapter's items.
     */
    public interface AudioItemListener {

        void onItemClick(int position);
        void onPlayClick(int position);
    }
}
