/*
 * Holds typed references to the root ConstraintLayout of the options layout and its 24 required
 * child views. bind looks up each child by id in a fixed nested order, stops at the first one
 * missing, and throws a NullPointerException naming it. Only when every lookup succeeds does it
 * call the constructor, which stores the views without checks. Adding a view means adding a field,
 * a constructor parameter in the matching position and one more nested lookup before the
 * constructor call.
 */
package video.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansarex.instashortssdk.R;

/**
 * A view binding implementation for the video options layout included in
 * {@code R.layout.fragment_video}.
 */
public final class VideoOptionsBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from image_icon_mute, the first id bind looks up.
     */
    @NonNull
    public final AppCompatImageView muteIcon;

    /**
     * Typed as a plain ImageView, bound from image_redirect_option_title.
     */
    @NonNull
    public final ImageView redirectOptionTitle;

    /**
     * Bound from image_view_option_comment.
     */
    @NonNull
    public final AppCompatImageView commentIcon;

    /**
     * Text view bound from image_view_option_comment_title.
     */
    @NonNull
    public final AppCompatTextView commentTitle;

    /**
     * Bound from image_view_option_like.
     */
    @NonNull
    public final AppCompatImageView likeIcon;

    /**
     * Text view bound from image_view_option_like_title.
     */
    @NonNull
    public final AppCompatTextView likeTitle;

    /**
     * Bound from image_view_option_share.
     */
    @NonNull
    public final AppCompatImageView shareIcon;

    /**
     * Text view bound from image_view_option_share_title.
     */
    @NonNull
    public final AppCompatTextView shareTitle;

    /**
     * Text view bound from image_view_redirect_title.
     */
    @NonNull
    public final AppCompatTextView redirectTitle;

    /**
     * Text view bound from image_view_watch_list_title.
     */
    @NonNull
    public final AppCompatTextView watchListTitle;

    /**
     * Bound from insta_play_btn.
     */
    @NonNull
    public final AppCompatImageView playButton;

    /**
     * CardView bound from insta_view_age_card.
     */
    @NonNull
    public final CardView ageCard;

    /**
     * Text view bound from insta_view_age_ratings.
     */
    @NonNull
    public final AppCompatTextView ageRatings;

    /**
     * Bound from insta_view_back.
     */
    @NonNull
    public final AppCompatImageView backButton;

    /**
     * Bound from insta_view_top_banner_image.
     */
    @NonNull
    public final AppCompatImageView topBannerImage;

    /**
     * Seek bar bound from media_seekbar.
     */
    @NonNull
    public final AppCompatSeekBar mediaSeekBar;

    /**
     * Bound from my_list_option.
     */
    @NonNull
    public final AppCompatImageView myListIcon;

    /**
     * ConstraintLayout bound from options_container.
     */
    @NonNull
    public final ConstraintLayout optionsContainer;

    /**
     * Bound from progress_circular.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Bound from recycler_view_options but typed as a ConstraintLayout, so the view under that id
     * must be one.
     */
    @NonNull
    public final ConstraintLayout optionsRecycler;

    /**
     * Text view bound from text_view_video_description.
     */
    @NonNull
    public final AppCompatTextView descriptionText;

    /**
     * Text view bound from text_view_video_title.
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Plain ImageView bound from the thumbnail id.
     */
    @NonNull
    public final ImageView thumbnail;

    /**
     * LinearLayout bound from title_parent_view, the last id bind looks up.
     */
    @NonNull
    public final LinearLayout titleContainer;

    /**
     * Many parameters share a type, so the argument order in bind must match this list exactly; a
     * swap would still compile and bind views to the wrong fields.
     */
    public VideoOptionsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView muteIcon,
            @NonNull ImageView redirectOptionTitle,
            @NonNull AppCompatImageView commentIcon,
            @NonNull AppCompatTextView commentTitle,
            @NonNull AppCompatImageView likeIcon,
            @NonNull AppCompatTextView likeTitle,
            @NonNull AppCompatImageView shareIcon,
            @NonNull AppCompatTextView shareTitle,
            @NonNull AppCompatTextView redirectTitle,
            @NonNull AppCompatTextView watchListTitle,
            @NonNull AppCompatImageView playButton,
            @NonNull CardView ageCard,
            @NonNull AppCompatTextView ageRatings,
            @NonNull AppCompatImageView backButton,
            @NonNull AppCompatImageView topBannerImage,
            @NonNull AppCompatSeekBar mediaSeekBar,
            @NonNull AppCompatImageView myListIcon,
            @NonNull ConstraintLayout optionsContainer,
            @NonNull ProgressBar progressBar,
            @NonNull ConstraintLayout optionsRecycler,
            @NonNull AppCompatTextView descriptionText,
            @NonNull AppCompatTextView titleText,
            @NonNull ImageView thumbnail,
            @NonNull LinearLayout titleContainer
    ) {
        this.rootView = rootView;
        this.muteIcon = muteIcon;
        this.redirectOptionTitle = redirectOptionTitle;
        this.commentIcon = commentIcon;
        this.commentTitle = commentTitle;
        this.likeIcon = likeIcon;
        this.likeTitle = likeTitle;
        this.shareIcon = shareIcon;
        this.shareTitle = shareTitle;
        this.redirectTitle = redirectTitle;
        this.watchListTitle = watchListTitle;
        this.playButton = playButton;
        this.ageCard = ageCard;
        this.ageRatings = ageRatings;
        this.backButton = backButton;
        this.topBannerImage = topBannerImage;
        this.mediaSeekBar = mediaSeekBar;
        this.myListIcon = myListIcon;
        this.optionsContainer = optionsContainer;
        this.progressBar = progressBar;
        this.optionsRecycler = optionsRecycler;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.titleContainer = titleContainer;
    }

    @NonNull
    public static VideoOptionsBinding bind(@NonNull View view) {
        // A single id variable is updated before each lookup, so when one fails the code falls out
        // of the nest with id still holding the missing view's id.
        int id;
        // ViewBindings.findChildViewById searches the children of view, not view itself, and
        // returns null if nothing matches. Its generic result is cast to the local's type, so a
        // view of another class throws ClassCastException instead.
        id = R.id.image_icon_mute;
        AppCompatImageView imageIconMute = ViewBindings.findChildViewById(view, id);
        if (imageIconMute != null) {
            id = R.id.image_redirect_option_title;
            // This lookup needs an ImageView or a subclass under this id.
            ImageView imageRedirectOptionsTitle = ViewBindings.findChildViewById(view, id);
            if (imageRedirectOptionsTitle != null) {
                id = R.id.image_view_option_comment;
                AppCompatImageView imageViewOptionComment = ViewBindings.findChildViewById(view, id);
                if (imageViewOptionComment != null) {
                    id = R.id.image_view_option_comment_title;
                    AppCompatTextView imageViewOptionCommentTitle = ViewBindings.findChildViewById(view, id);
                    if (imageViewOptionCommentTitle != null) {
                        id = R.id.image_view_option_like;
                        AppCompatImageView imageViewOptionLike = ViewBindings.findChildViewById(view, id);
                        if (imageViewOptionLike != null) {
                            id = R.id.image_view_option_like_title;
                            AppCompatTextView imageViewOptionLikeTitle = ViewBindings.findChildViewById(view, id);
                            if (imageViewOptionLikeTitle != null) {
                                id = R.id.image_view_option_share;
                                AppCompatImageView imageViewOptionShare = ViewBindings.findChildViewById(view, id);
                                if (imageViewOptionShare != null) {
                                    id = R.id.image_view_option_share_title;
                                    AppCompatTextView imageViewOptionShareTitle = ViewBindings.findChildViewById(view, id);
                                    if (imageViewOptionShareTitle != null) {
                                        id = R.id.image_view_redirect_title;
                                        AppCompatTextView imageViewRedirectTitle = ViewBindings.findChildViewById(view, id);
                                        if (imageViewRedirectTitle != null) {
                                            id = R.id.image_view_watch_list_title;
                                            AppCompatTextView imageViewWatchListTitle = ViewBindings.findChildViewById(view, id);
                                            if (imageViewWatchListTitle != null) {
                                                id = R.id.insta_play_btn;
                                                AppCompatImageView instaPlayBtn = ViewBindings.findChildViewById(view, id);
                                                if (instaPlayBtn != null) {
                                                    id = R.id.insta_view_age_card;
                                                    CardView instaViewAgeCard = ViewBindings.findChildViewById(view, id);
                                                    if (instaViewAgeCard != null) {
                                                        id = R.id.insta_view_age_ratings;
                                                        AppCompatTextView instaViewAgeRatings = ViewBindings.findChildViewById(view, id);
                                                        if (instaViewAgeRatings != null) {
                                                            id = R.id.insta_view_back;
                                                            AppCompatImageView instaViewBack = ViewBindings.findChildViewById(view, id);
                                                            if (instaViewBack != null) {
                                                                id = R.id.insta_view_top_banner_image;
                                                                AppCompatImageView instaViewTopBannerImage = ViewBindings.findChildViewById(view, id);
                                                                if (instaViewTopBannerImage != null) {
                                                                    id = R.id.media_seekbar;
                                                                    // The seek bar must be an AppCompatSeekBar or a
                                                                    // subclass for this assignment to succeed.
                                                                    AppCompatSeekBar mediaSeekBar = ViewBindings.findChildViewById(view, id);
                                                                    if (mediaSeekBar != null) {
                                                                        id = R.id.my_list_option;
                                                                        AppCompatImageView myListOption = ViewBindings.findChildViewById(view, id);
                                                                        if (myListOption != null) {
                                                                            id = R.id.options_container;
                                                                            ConstraintLayout optionsContainer = ViewBindings.findChildViewById(view, id);
                                                                            if (optionsContainer != null) {
                                                                                id = R.id.progress_circular;
                                                                                ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                                                                if (progressBar != null) {
                                                                                    id = R.id.recycler_view_options;
                                                                                    // Changing this view's class in the layout means
                                                                                    // changing this local, the field and the constructor
                                                                                    // parameter together.
                                                                                    ConstraintLayout recyclerViewOptions = ViewBindings.findChildViewById(view, id);
                                                                                    if (recyclerViewOptions != null) {
                                                                                        id = R.id.text_view_video_description;
                                                                                        AppCompatTextView textViewVideoDescription = ViewBindings.findChildViewById(view, id);
                                                                                        if (textViewVideoDescription != null) {
                                                                                            id = R.id.text_view_video_title;
                                                                                            AppCompatTextView textViewVideoTitle = ViewBindings.findChildViewById(view, id);
                                                                                            if (textViewVideoTitle != null) {
                                                                                                id = R.id.thumbnail;
                                                                                                ImageView thumbnail = ViewBindings.findChildViewById(view, id);
                                                                                                if (thumbnail != null) {
                                                                                                    id = R.id.title_parent_view;
                                                                                                    LinearLayout titleParentView = ViewBindings.findChildViewById(view, id);
                                                                                                    if (titleParentView != null) {
                                                                                                        // Reached only after all 24 lookups succeed; the
                                                                                                        // root itself is cast, so a root that is not a
                                                                                                        // ConstraintLayout throws ClassCastException.
                                                                                                        return new VideoOptionsBinding((ConstraintLayout) view,
                                                                                                                imageIconMute,
                                                                                                                imageRedirectOptionsTitle,
                                                                                                                imageViewOptionComment,
                                                                                                                imageViewOptionCommentTitle,
                                                                                                                imageViewOptionLike,
                                                                                                                imageViewOptionLikeTitle,
                                                                                                                imageViewOptionShare,
                                                                                                                imageViewOptionShareTitle,
                                                                                                                imageViewRedirectTitle,
                                                                                                                imageViewWatchListTitle,
                                                                                                                instaPlayBtn,
                                                                                                                instaViewAgeCard,
                                                                                                                instaViewAgeRatings,
                                                                                                                instaViewBack,
                                                                                                                instaViewTopBannerImage,
                                                                                                                mediaSeekBar,
                                                                                                                myListOption,
                                                                                                                optionsContainer,
                                                                                                                progressBar,
                                                                                                                recyclerViewOptions,
                                                                                                                textViewVideoDescription,
                                                                                                                textViewVideoTitle,
                                                                                                                thumbnail,
                                                                                                                titleParentView);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message; only the
        // first missing view is reported.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Required by ViewBinding; returns the same view that was passed to bind.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
