package com.lansarex.instashortssdk;

public final class R {
  public static final class attr {
    public static final int blurRadius = 2130772075;

    public static final int downscaleFactor = 2130772441;

    public static final int fps = 2130772572;
  }

  public static final class color {
    public static final int blue_bgk = 2131099706;

    public static final int colorAccent = 2131099750;

    public static final int colorAudioTitle = 2131099751;

    public static final int colorBlack = 2131099752;

    public static final int colorGray = 2131099753;

    public static final int colorMediaOptions = 2131099754;

    public static final int colorPrimary = 2131099755;

    public static final int colorPrimaryDark = 2131099756;

    public static final int colorStoryDescription = 2131099757;

    public static final int colorStoryUserName = 2131099758;

    public static final int colorWhite = 2131099759;

    public static final int pink = 2131100414;

    public static final int red = 2131100432;

    public static final int title_back_color = 2131100473;
  }

  public static final class drawable {
    public static final int coach_btn_background = 2131230963;

    public static final int coach_mark_swipe = 2131230964;

    public static final int ic_coach_mark_arrow = 2131231183;

    public static final int ic_full_video_cta = 2131231203;

    public static final int ic_insta_shorts_pause = 2131231249;

    public static final int ic_insta_shorts_play = 2131231250;

    public static final int insta_add_icon_dark = 2131231464;

    public static final int insta_add_icon_light = 2131231465;

    public static final int insta_dummy_profile = 2131231470;

    public static final int insta_follow_avatar_bottom_icon = 2131231471;

    public static final int insta_goto_icon = 2131231472;

    public static final int insta_heart_icon = 2131231473;

    public static final int insta_home_icon = 2131231474;

    public static final int insta_ic_back_arrow = 2131231475;

    public static final int insta_icon_play = 2131231495;

    public static final int insta_inbox_icon = 2131231496;

    public static final int insta_message_icon = 2131231497;

    public static final int insta_music_track_icon = 2131231498;

    public static final int insta_mute = 2131231499;

    public static final int insta_my_list_selected = 2131231500;

    public static final int insta_person_icon = 2131231501;

    public static final int insta_search_icon = 2131231502;

    public static final int insta_share_icon = 2131231503;

    public static final int insta_unmute = 2131231504;

    public static final int insta_video_background = 2131231505;

    public static final int insta_view_icon = 2131231506;

    public static final int insta_watch_list_non_focussed = 2131231507;

    public static final int place_holder_thumbnail = 2131231613;

    public static final int round_background = 2131231680;

    public static final int text_round_background = 2131231730;

    public static final int title_background = 2131231733;
  }

  public static final class font {
    public static final int lato_black = 2131296256;

    public static final int lato_bold = 2131296257;

    public static final int lato_regular = 2131296258;

    public static final int muli_bold = 2131296259;
  }

  public static final class id {
    public static final int album_view = 2131361899;

    public static final int container_profile = 2131362246;

    public static final int frag_container = 2131362502;

    public static final int image_icon_mute = 2131362580;

    public static final int image_redirect_option = 2131362583;

    public static final int image_redirect_option_title = 2131362584;

    public static final int image_view_follow_option = 2131362587;

    public static final int image_view_music_icon = 2131362588;

    public static final int image_view_option_comment = 2131362589;

    public static final int image_view_option_comment_title = 2131362590;

    public static final int image_view_option_like = 2131362591;

    public static final int image_view_option_like_title = 2131362592;

    public static final int image_view_option_share = 2131362593;

    public static final int image_view_option_share_title = 2131362594;

    public static final int image_view_profile_pic = 2131362595;

    public static final int image_view_redirect_title = 2131362596;

    public static final int image_view_watch_list_title = 2131362598;

    public static final int includedLayout = 2131362611;

    public static final int insta_play_btn = 2131362619;

    public static final int insta_view_age_card = 2131362622;

    public static final int insta_view_age_ratings = 2131362623;

    public static final int insta_view_back = 2131362624;

    public static final int insta_view_top_banner_image = 2131362625;

    public static final int media_seekbar = 2131362734;

    public static final int mute_icon = 2131362837;

    public static final int my_list_option = 2131362849;

    public static final int options_container = 2131362953;

    public static final int progress_circular = 2131363064;

    public static final int recycler_view_options = 2131363079;

    public static final int renderView = 2131363098;

    public static final int text_view_music_title = 2131363323;

    public static final int text_view_video_description = 2131363324;

    public static final int text_view_video_title = 2131363325;

    public static final int thumbnail = 2131363343;

    public static final int title_parent_view = 2131363354;

    public static final int txt_coach_next = 2131363399;

    public static final int txt_got_it = 2131363401;

    public static final int txt_lyt1 = 2131363403;

    public static final int txt_lyt2 = 2131363404;

    public static final int viewPager = 2131363426;
  }

  public static final class layout {
    public static final int fragment_video = 2131558567;

    public static final int insta_fragment_home = 2131558606;

    public static final int insta_short_player_ui = 2131558611;

    public static final int insta_short_player_ui_v2 = 2131558612;

    public static final int insta_shorts_ui = 2131558613;

    public static final int lyt_coach_mark_1 = 2131558623;

    public static final int lyt_coach_mark_2 = 2131558624;
  }

  public static final class string {
    public static final int coach_mark_str = 2131886216;

    public static final int coach_mark_str2 = 2131886217;

    public static final int full_video = 2131886502;

    public static final int go = 2131886507;

    public static final int share = 2131886810;
  }

  public static final class style {
    public static final int AppTheme = 2131951625;

    public static final int LicenseKey = 2131951990;

    public static final int LicenseToken = 2131951991;

    public static final int RoundedImageViewShape = 2131952036;

    public static final int packageName = 2131952860;
  }

  public static final class styleable {
    /**
     * <p>Attributes that can be used with a BlurLayout.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #BlurLayout_blurRadius com.lansarex.instashortssdk:blurRadius}</code></td><td></td></tr>
     * <tr><td><code>{@link #BlurLayout_downscaleFactor com.lansarex.instashortssdk:downscaleFactor}</code></td><td></td></tr>
     * <tr><td><code>{@link #BlurLayout_fps com.lansarex.instashortssdk:fps}</code></td><td></td></tr>
     * </table>
     * @see #BlurLayout_blurRadius
     * @see #BlurLayout_downscaleFactor
     * @see #BlurLayout_fps
     */
    public static final int[] BlurLayout = {
      2130772075, 2130772441, 2130772572
    };

    /**
     * <p>This symbol is the offset where the {@link com.lansarex.instashortssdk.R.attr#blurRadius}
     * attribute's value can be found in the {@link #BlurLayout} array.
     * @attr name com.lansarex.instashortssdk:blurRadius
     */
    public static final int BlurLayout_blurRadius = 0;

    /**
     * <p>This symbol is the offset where the {@link com.lansarex.instashortssdk.R.attr#downscaleFactor}
     * attribute's value can be found in the {@link #BlurLayout} array.
     * @attr name com.lansarex.instashortssdk:downscaleFactor
     */
    public static final int BlurLayout_downscaleFactor = 1;

    /**
     * <p>This symbol is the offset where the {@link com.lansarex.instashortssdk.R.attr#fps}
     * attribute's value can be found in the {@link #BlurLayout} array.
     * @attr name com.lansarex.instashortssdk:fps
     */
    public static final int BlurLayout_fps = 2;
  }
}
