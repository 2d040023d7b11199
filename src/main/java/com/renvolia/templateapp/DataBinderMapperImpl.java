/*
 * Turns a layout resource id and an inflated root view into the matching binding object for this
 * module's data-bound layouts. A static table first turns the resource id into a dense internal id
 * from 1 to 165. getDataBinder then reads the root view's tag and picks one of four bindLayouts
 * methods by block of ids. That method checks the tag string before it constructs the binding
 * class. getLayoutId does the reverse lookup from tag to resource id, convertBrIdToString names
 * binding variable ids, and collectDependencies lists the mappers of the other modules; all tables
 * are filled once in static initializers and only read afterwards.
 */
package com.renvolia.templateapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActionSheetRowItemBinding;
import app.databinding.ActivityAlarmSettingsBinding;
import app.databinding.ActivityAreasBinding;
import app.databinding.ActivityCategoriesBinding;
import app.databinding.ActivityDefaultStationSelectionBinding;
import app.databinding.HomeActivityBindingSw720dpImpl;
import app.databinding.HomeActivityBindingImpl;
import app.databinding.ActivityIntroBindingImpl;
import app.databinding.NewsActivityBinding;
import app.databinding.ActivityOnDemandBinding;
import app.databinding.ActivityScheduleBinding;
import app.databinding.ActivitySplashAdBinding;
import app.databinding.ActivityStationChangeBinding;
import app.databinding.ActivityVideoBinding;
import app.databinding.WebViewActivityBinding;
import app.databinding.ActivityYouTubeBinding;
import app.databinding.AlarmDayBinding;
import app.databinding.AreaRowBinding;
import app.databinding.BackToLiveBindingImpl;
import app.databinding.BackToStartBindingImpl;
import app.databinding.CategoryRowBindingImpl;
import app.databinding.ContactCellBinding;
import app.databinding.LorraTecItemBinding;
import app.databinding.EmptyStateFavouriteTracksViewBinding;
import app.databinding.NewsFeedNoDataBindingImpl;
import app.databinding.EmptyStateOdRecyclerViewBinding;
import app.databinding.EmptyStateScheduleEpisodesRecyclerViewBinding;
import app.databinding.EmptyStateSocialRecyclerViewBinding;
import app.databinding.EmptyStateYtRecyclerViewBinding;
import app.databinding.FragmentActionBottomSheetBinding;
import app.databinding.FragmentAlarmSettingsBindingImpl;
import app.databinding.FragmentAlarmSettingsDaysBinding;
import app.databinding.FragmentAreasBinding;
import app.databinding.FragmentCategoriesBindingImpl;
import app.databinding.FragmentContactsBinding;
import app.databinding.FragmentDefaultStationSelectionBindingImpl;
import app.databinding.FragmentFavouriteTracksBinding;
import app.databinding.FragmentFrequenciesBinding;
import app.databinding.FragmentHomeBindingImpl;
import app.databinding.FragmentHome2Binding;
import app.databinding.FragmentHome2PagerBinding;
import app.databinding.FragmentNewsBinding;
import app.databinding.NewsDetailFragmentBindingImpl;
import app.databinding.FragmentNewsDetailPagerBinding;
import app.databinding.FragmentNewsFeedBindingImpl;
import app.databinding.FragmentNewsGalleryItemBinding;
import app.databinding.FragmentNewsSearchBindingImpl;
import app.databinding.FragmentOnDemandBindingImpl;
import app.databinding.FragmentOnDemandChannelsBinding;
import app.databinding.FragmentOnDemandDetailBinding;
import app.databinding.FragmentOnDemandDownloadsBinding;
import app.databinding.FragmentOnDemandSearchBindingImpl;
import app.databinding.FragmentOnDemandSearchResultBinding;
import app.databinding.FragmentOtherAppsBinding;
import app.databinding.FragmentPushNotificationTokenActionBinding;
import app.databinding.FragmentRecordMessageBinding;
import app.databinding.FragmentScheduleBindingImpl;
import app.databinding.FragmentScheduleDayBinding;
import app.databinding.FragmentScheduleDetailBinding;
import app.databinding.FragmentScheduleDetailPagerBindingImpl;
import app.databinding.FragmentSearchBinding;
import app.databinding.FragmentSettingsBindingImpl;
import app.databinding.FragmentSleepTimerBinding;
import app.databinding.FragmentSocialBinding;
import app.databinding.FragmentStationsBinding;
import app.databinding.FragmentTracksBinding;
import app.databinding.FragmentVideoBindingImpl;
import app.databinding.FragmentWebDetailBinding;
import app.databinding.FragmentWebViewBindingImpl;
import app.databinding.FragmentYouTubeBinding;
import app.databinding.FragmentYouTubeDetailBindingImpl;
import app.databinding.FragmentYouTubeDetailPagerBinding;
import app.databinding.FragmentYouTubeFeedBindingImpl;
import app.databinding.HomeVeltaRioAdvertBindingImpl;
import app.databinding.HomeVeltaRioCatchupItemViewThemeOneBinding;
import app.databinding.HomeVeltaRioCatchupItemViewThemeThreeBinding;
import app.databinding.HomeVeltaRioCatchupItemViewThemeTwoBinding;
import app.databinding.HomeVeltaRioNewsItemViewThemeOneBinding;
import app.databinding.HomeVeltaRioNewsItemViewThemeThreeBinding;
import app.databinding.HomeVeltaRioNewsItemViewThemeTwoBinding;
import app.databinding.VeltaRioODChannelItemBindingImpl;
import app.databinding.HomeVeltaRioOdChannelItemViewThemeThreeBinding;
import app.databinding.HomeVeltaRioOdChannelItemViewThemeTwoBindingImpl;
import app.databinding.HomeVeltaRioOdItemViewThemeOneBinding;
import app.databinding.HomeVeltaRioOdItemViewThemeThreeBinding;
import app.databinding.HomeVeltaRioOdItemViewThemeTwoBindingImpl;
import app.databinding.HomeVeltaRioScheduleItemViewThemeOneBinding;
import app.databinding.HomeVeltaRioScheduleItemViewThemeThreeBindingImpl;
import app.databinding.HomeVeltaRioScheduleItemViewThemeTwoBinding;
import app.databinding.HomeVeltaRioSocialItemViewBinding;
import app.databinding.HomeVeltaRioSocialProfilesBinding;
import app.databinding.HomeVeltaRioStationsItemViewThemeFourBinding;
import app.databinding.HomeVeltaRioStationsItemViewThemeOneBinding;
import app.databinding.HomeVeltaRioStationsItemViewThemeThreeBinding;
import app.databinding.HomeVeltaRioStationsItemViewThemeTwoBinding;
import app.databinding.HomeVeltaRioThemeOneBinding;
import app.databinding.HomeVeltaRioThemeThreeBinding;
import app.databinding.HomeVeltaRioThemeTwoBinding;
import app.databinding.HomeVeltaRioTrackItemViewThemeOneBinding;
import app.databinding.HomeVeltaRioTrackItemViewThemeThreeBinding;
import app.databinding.HomeVeltaRioTrackItemViewThemeTwoBinding;
import app.databinding.HomeVeltaRioWebItemViewThemeOneBinding;
import app.databinding.WebItemBinding;
import app.databinding.HomeVeltaRioWebItemViewThemeTwoBinding;
import app.databinding.VeltaRioYouTubeItemBinding;
import app.databinding.HomeVeltaRioYtItemViewThemeThreeBinding;
import app.databinding.VeltaRioYouTubeItemBindingImpl;
import app.databinding.HomeDrawerLayoutContentBindingImpl;
import app.databinding.HomeHeroDefault1BindingImpl;
import app.databinding.HomeHeroDefault2BindingImpl;
import app.databinding.HomeHeroImage1BindingImpl;
import app.databinding.HomeHeroLatestPodcast1BindingImpl;
import app.databinding.HomeHeroLayoutBinding;
import app.databinding.NowPlayingHeroBinding;
import app.databinding.NowPlaying2HeroBinding;
import app.databinding.NowPlaying3Binding;
import app.databinding.HomeHeroOptionsHorizontalBindingImpl;
import app.databinding.HomeHeroPodcasts1Binding;
import app.databinding.HomeHeroSchedule1Binding;
import app.databinding.Tracks1ItemBinding;
import app.databinding.HomeHeroVideo1Binding;
import app.databinding.HomeHeroWeblink1BindingImpl;
import app.databinding.HomeTwoHeroLayoutBinding;
import app.databinding.HomeTwoHeroNowPlayingBinding;
import app.databinding.HomeTwoVideoItemBinding;
import app.databinding.MenuGridCellBindingImpl;
import app.databinding.MenuItemBinding;
import app.databinding.NewsItemViewAdvertBinding;
import app.databinding.NewsListItemBinding;
import app.databinding.NewsItemViewThemeThreeBinding;
import app.databinding.NewsItemViewThemeTwoBinding;
import app.databinding.ODChannelListItemBinding;
import app.databinding.OdChannelItemThemeThreeBinding;
import app.databinding.OdChannelListItemBinding;
import app.databinding.OnDemandItemThemeOneBindingImpl;
import app.databinding.OnDemandItemThemeThreeBinding;
import app.databinding.OnDemandItemThemeTwoBindingImpl;
import app.databinding.OnDemandItemViewAdvertBindingImpl;
import app.databinding.OtherAppsGridCellBinding;
import app.databinding.PlaybarSw720dpBinding;
import app.databinding.PlaybarBindingImpl;
import app.databinding.PlaybarCarouselNowPlayingBinding;
import app.databinding.PlaybarCarouselServiceBinding;
import app.databinding.PlaybarExpandableCardBinding;
import app.databinding.PhoneAndTabletPlayBarSw720dpBinding;
import app.databinding.PhoneAndTabletPlayBarBinding;
import app.databinding.ScheduleCatchupItemBindingImpl;
import app.databinding.ScheduleEpisodeItemBindingImpl;
import app.databinding.SearchSectionHeaderBindingImpl;
import app.databinding.SearchThemeThreeBindingImpl;
import app.databinding.SearchSectionBindingImpl;
import app.databinding.SearchViewBindingImpl;
import app.databinding.SettingLinkRowBindingImpl;
import app.databinding.SettingsSwitchBinding;
import app.databinding.SocialItemRowBindingImpl;
import app.databinding.StationListItemBinding;
import app.databinding.LorraTecBindingImpl;
import app.databinding.ToolbarCommonActionsBinding;
import app.databinding.TrackItemViewAdvertBinding;
import app.databinding.TrackItemViewThemeOneBinding;
import app.databinding.TrackItemViewThemeThreeBindingImpl;
import app.databinding.TrackItemViewThemeTwoBindingImpl;
import app.databinding.WebItemThemeOneBinding;
import app.databinding.WebItemThemeThreeBindingImpl;
import app.databinding.WebItemThemeTwoBindingImpl;
import app.databinding.YtItemThemeOneBinding;
import app.databinding.YtItemThemeThreeBindingImpl;
import app.databinding.YtItemThemeTwoBinding;

/**
 * Handles only the layouts listed in its own tables; any other layout id gets null from both
 * getDataBinder overloads. The class has no instance fields, so each result depends only on the
 * arguments and the static tables. Every successful getDataBinder call constructs a new binding
 * object; none are cached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal ids (1..165) used by the bindLayouts methods.
  private static final SparseIntArray layoutIds = new SparseIntArray(165);

  static {
    // Each layout's internal id is its position in this list, counted from 1, and the list runs
    // alphabetically by layout name. Zero is never used as an internal id, because
    // SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not one of
    // ours". The capacity of 165 equals the number of puts. A new layout needs three things that
    // must agree: an entry here, a case in the bindLayouts method for its block, and its tag
    // strings in LayoutTagIds.
    layoutIds.put(LayoutIds.action_sheet_row_item, 1);
    layoutIds.put(LayoutIds.activity_alarm_settings, 2);
    layoutIds.put(LayoutIds.activity_areas, 3);
    layoutIds.put(LayoutIds.activity_categories, 4);
    layoutIds.put(LayoutIds.activity_default_station_selection, 5);
    // activity_home gets a single internal id, 6, although two layout variants exist. Both
    // variants share one resource id, as LayoutTagIds shows, so this table cannot tell them apart.
    // Case 6 chooses the variant later from the tag string.
    layoutIds.put(LayoutIds.activity_home, 6);
    layoutIds.put(LayoutIds.activity_intro, 7);
    layoutIds.put(LayoutIds.activity_news, 8);
    layoutIds.put(LayoutIds.activity_on_demand, 9);
    layoutIds.put(LayoutIds.activity_schedule, 10);
    layoutIds.put(LayoutIds.activity_splash_ad, 11);
    layoutIds.put(LayoutIds.activity_station_change, 12);
    layoutIds.put(LayoutIds.activity_video, 13);
    layoutIds.put(LayoutIds.activity_web_view, 14);
    layoutIds.put(LayoutIds.activity_you_tube, 15);
    layoutIds.put(LayoutIds.alarm_day_check_list_row, 16);
    layoutIds.put(LayoutIds.area_row, 17);
    layoutIds.put(LayoutIds.back_to_live, 18);
    layoutIds.put(LayoutIds.back_to_start, 19);
    layoutIds.put(LayoutIds.category_row, 20);
    layoutIds.put(LayoutIds.contact_item_grid_cell, 21);
    layoutIds.put(LayoutIds.drawer_station_view, 22);
    layoutIds.put(LayoutIds.empty_state_favourite_tracks_view, 23);
    layoutIds.put(LayoutIds.empty_state_news_recycler_view, 24);
    layoutIds.put(LayoutIds.empty_state_od_recycler_view, 25);
    layoutIds.put(LayoutIds.empty_state_schedule_episodes_recycler_view, 26);
    layoutIds.put(LayoutIds.empty_state_social_recycler_view, 27);
    layoutIds.put(LayoutIds.empty_state_yt_recycler_view, 28);
    layoutIds.put(LayoutIds.fragment_action_bottom_sheet, 29);
    layoutIds.put(LayoutIds.fragment_alarm_settings, 30);
    layoutIds.put(LayoutIds.fragment_alarm_settings_days, 31);
    layoutIds.put(LayoutIds.fragment_areas, 32);
    layoutIds.put(LayoutIds.fragment_categories, 33);
    layoutIds.put(LayoutIds.fragment_contacts, 34);
    layoutIds.put(LayoutIds.fragment_default_station_selection, 35);
    layoutIds.put(LayoutIds.fragment_favourite_tracks, 36);
    layoutIds.put(LayoutIds.fragment_frequencies, 37);
    layoutIds.put(LayoutIds.fragment_home, 38);
    layoutIds.put(LayoutIds.fragment_home2, 39);
    layoutIds.put(LayoutIds.fragment_home2_pager, 40);
    layoutIds.put(LayoutIds.fragment_news, 41);
    layoutIds.put(LayoutIds.fragment_news_detail, 42);
    layoutIds.put(LayoutIds.fragment_news_detail_pager, 43);
    layoutIds.put(LayoutIds.fragment_news_feed, 44);
    layoutIds.put(LayoutIds.fragment_news_gallery_item, 45);
    layoutIds.put(LayoutIds.fragment_news_search, 46);
    layoutIds.put(LayoutIds.fragment_on_demand, 47);
    layoutIds.put(LayoutIds.fragment_on_demand_channels, 48);
    layoutIds.put(LayoutIds.fragment_on_demand_detail, 49);
    layoutIds.put(LayoutIds.fragment_on_demand_downloads, 50);
    // Id 51 starts the second block. In getDataBinder, (51 - 1) / 50 = 1 routes it to
    // bindLayouts51To100, while id 50 on the line above gives 49 / 50 = 0 and stays in
    // bindLayouts1To50. Inserting a layout in the middle of this list renumbers every later id,
    // and each moved id must then move to the matching case label.
    layoutIds.put(LayoutIds.fragment_on_demand_search, 51);
    layoutIds.put(LayoutIds.fragment_on_demand_search_result, 52);
    layoutIds.put(LayoutIds.fragment_other_apps, 53);
    layoutIds.put(LayoutIds.fragment_push_notification_token_action, 54);
    layoutIds.put(LayoutIds.fragment_record_message, 55);
    layoutIds.put(LayoutIds.fragment_schedule, 56);
    layoutIds.put(LayoutIds.fragment_schedule_day, 57);
    layoutIds.put(LayoutIds.fragment_schedule_detail, 58);
    layoutIds.put(LayoutIds.fragment_schedule_detail_pager, 59);
    layoutIds.put(LayoutIds.fragment_search, 60);
    layoutIds.put(LayoutIds.fragment_settings, 61);
    layoutIds.put(LayoutIds.fragment_sleep_timer, 62);
    layoutIds.put(LayoutIds.fragment_social, 63);
    layoutIds.put(LayoutIds.fragment_stations, 64);
    layoutIds.put(LayoutIds.fragment_tracks, 65);
    layoutIds.put(LayoutIds.fragment_video, 66);
    layoutIds.put(LayoutIds.fragment_web_detail, 67);
    layoutIds.put(LayoutIds.fragment_web_view, 68);
    layoutIds.put(LayoutIds.fragment_you_tube, 69);
    layoutIds.put(LayoutIds.fragment_you_tube_detail, 70);
    layoutIds.put(LayoutIds.fragment_you_tube_detail_pager, 71);
    layoutIds.put(LayoutIds.fragment_you_tube_feed, 72);
    layoutIds.put(LayoutIds.home_content_belt_advert, 73);
    // The three themes of one item kind are separate layouts with separate ids, for example 74, 75
    // and 76 for the catchup item. Within each kind the order is one, three, two, because the list
    // is alphabetical by name and not by theme number.
    layoutIds.put(LayoutIds.home_content_belt_catchup_item_view_theme_one, 74);
    layoutIds.put(LayoutIds.home_content_belt_catchup_item_view_theme_three, 75);
    layoutIds.put(LayoutIds.home_content_belt_catchup_item_view_theme_two, 76);
    layoutIds.put(LayoutIds.home_content_belt_news_item_view_theme_one, 77);
    layoutIds.put(LayoutIds.home_content_belt_news_item_view_theme_three, 78);
    layoutIds.put(LayoutIds.home_content_belt_news_item_view_theme_two, 79);
    layoutIds.put(LayoutIds.home_content_belt_od_channel_item_view_theme_one, 80);
    layoutIds.put(LayoutIds.home_content_belt_od_channel_item_view_theme_three, 81);
    layoutIds.put(LayoutIds.home_content_belt_od_channel_item_view_theme_two, 82);
    layoutIds.put(LayoutIds.home_content_belt_od_item_view_theme_one, 83);
    layoutIds.put(LayoutIds.home_content_belt_od_item_view_theme_three, 84);
    layoutIds.put(LayoutIds.home_content_belt_od_item_view_theme_two, 85);
    layoutIds.put(LayoutIds.home_content_belt_schedule_item_view_theme_one, 86);
    layoutIds.put(LayoutIds.home_content_belt_schedule_item_view_theme_three, 87);
    layoutIds.put(LayoutIds.home_content_belt_schedule_item_view_theme_two, 88);
    layoutIds.put(LayoutIds.home_content_belt_social_item_view, 89);
    layoutIds.put(LayoutIds.home_content_belt_social_profiles, 90);
    // The stations item is the only content belt item kind with a fourth theme, so ids 91 to 94
    // cover four variants where the other kinds have three. theme_four sorts before theme_one
    // alphabetically and therefore takes the lowest of the four ids.
    layoutIds.put(LayoutIds.home_content_belt_stations_item_view_theme_four, 91);
    layoutIds.put(LayoutIds.home_content_belt_stations_item_view_theme_one, 92);
    layoutIds.put(LayoutIds.home_content_belt_stations_item_view_theme_three, 93);
    layoutIds.put(LayoutIds.home_content_belt_stations_item_view_theme_two, 94);
    layoutIds.put(LayoutIds.home_content_belt_theme_one, 95);
    layoutIds.put(LayoutIds.home_content_belt_theme_three, 96);
    layoutIds.put(LayoutIds.home_content_belt_theme_two, 97);
    layoutIds.put(LayoutIds.home_content_belt_track_item_view_theme_one, 98);
    layoutIds.put(LayoutIds.home_content_belt_track_item_view_theme_three, 99);
    layoutIds.put(LayoutIds.home_content_belt_track_item_view_theme_two, 100);
    // Id 101 opens the third block: (101 - 1) / 50 = 2 sends it to bindLayouts101To150. The
    // previous id, 100, gives 99 / 50 = 1 and is still handled by bindLayouts51To100.
    layoutIds.put(LayoutIds.home_content_belt_web_item_view_theme_one, 101);
    layoutIds.put(LayoutIds.home_content_belt_web_item_view_theme_three, 102);
    layoutIds.put(LayoutIds.home_content_belt_web_item_view_theme_two, 103);
    layoutIds.put(LayoutIds.home_content_belt_yt_item_view_theme_one, 104);
    layoutIds.put(LayoutIds.home_content_belt_yt_item_view_theme_three, 105);
    layoutIds.put(LayoutIds.home_content_belt_yt_item_view_theme_two, 106);
    layoutIds.put(LayoutIds.home_drawer_layout_content, 107);
    layoutIds.put(LayoutIds.home_hero_default1, 108);
    layoutIds.put(LayoutIds.home_hero_default2, 109);
    layoutIds.put(LayoutIds.home_hero_image1, 110);
    layoutIds.put(LayoutIds.home_hero_latest_podcast1, 111);
    layoutIds.put(LayoutIds.home_hero_layout, 112);
    layoutIds.put(LayoutIds.home_hero_now_playing1, 113);
    layoutIds.put(LayoutIds.home_hero_now_playing2, 114);
    layoutIds.put(LayoutIds.home_hero_now_playing3, 115);
    layoutIds.put(LayoutIds.home_hero_options_horizontal, 116);
    layoutIds.put(LayoutIds.home_hero_podcasts1, 117);
    layoutIds.put(LayoutIds.home_hero_schedule1, 118);
    layoutIds.put(LayoutIds.home_hero_tracks1, 119);
    layoutIds.put(LayoutIds.home_hero_video1, 120);
    layoutIds.put(LayoutIds.home_hero_weblink1, 121);
    layoutIds.put(LayoutIds.home_two_hero_layout, 122);
    layoutIds.put(LayoutIds.home_two_hero_now_playing, 123);
    layoutIds.put(LayoutIds.home_two_hero_video, 124);
    layoutIds.put(LayoutIds.menu_grid_cell, 125);
    layoutIds.put(LayoutIds.menu_list_row, 126);
    layoutIds.put(LayoutIds.news_item_view_advert, 127);
    layoutIds.put(LayoutIds.news_item_view_theme_one, 128);
    layoutIds.put(LayoutIds.news_item_view_theme_three, 129);
    layoutIds.put(LayoutIds.news_item_view_theme_two, 130);
    layoutIds.put(LayoutIds.od_channel_item_theme_one, 131);
    layoutIds.put(LayoutIds.od_channel_item_theme_three, 132);
    layoutIds.put(LayoutIds.od_channel_item_theme_two, 133);
    layoutIds.put(LayoutIds.on_demand_item_theme_one, 134);
    layoutIds.put(LayoutIds.on_demand_item_theme_three, 135);
    layoutIds.put(LayoutIds.on_demand_item_theme_two, 136);
    layoutIds.put(LayoutIds.on_demand_item_view_advert, 137);
    layoutIds.put(LayoutIds.other_apps_grid_cell, 138);
    // playbar, like activity_home and playbar_expanded, has one internal id here but two accepted
    // tags in its case, one per resource folder. The binding class is chosen only from the tag.
    layoutIds.put(LayoutIds.playbar, 139);
    layoutIds.put(LayoutIds.playbar_carousel_now_playing, 140);
    layoutIds.put(LayoutIds.playbar_carousel_service, 141);
    layoutIds.put(LayoutIds.playbar_expandable_card, 142);
    layoutIds.put(LayoutIds.playbar_expanded, 143);
    layoutIds.put(LayoutIds.schedule_catchup_item_row, 144);
    layoutIds.put(LayoutIds.schedule_episode_item, 145);
    layoutIds.put(LayoutIds.search_theme_one, 146);
    layoutIds.put(LayoutIds.search_theme_three, 147);
    layoutIds.put(LayoutIds.search_theme_two, 148);
    layoutIds.put(LayoutIds.search_view, 149);
    layoutIds.put(LayoutIds.setting_link_row, 150);
    // Id 151 begins the last block: (151 - 1) / 50 = 3, so bindLayouts151To165 handles it together
    // with the remaining fourteen ids.
    layoutIds.put(LayoutIds.setting_row, 151);
    layoutIds.put(LayoutIds.social_item_row, 152);
    layoutIds.put(LayoutIds.station_item_grid_cell, 153);
    layoutIds.put(LayoutIds.station_switcher, 154);
    layoutIds.put(LayoutIds.toolbar_common_actions, 155);
    layoutIds.put(LayoutIds.track_item_view_advert, 156);
    layoutIds.put(LayoutIds.track_item_view_theme_one, 157);
    layoutIds.put(LayoutIds.track_item_view_theme_three, 158);
    layoutIds.put(LayoutIds.track_item_view_theme_two, 159);
    layoutIds.put(LayoutIds.web_item_theme_one, 160);
    layoutIds.put(LayoutIds.web_item_theme_three, 161);
    layoutIds.put(LayoutIds.web_item_theme_two, 162);
    layoutIds.put(LayoutIds.yt_item_theme_one, 163);
    layoutIds.put(LayoutIds.yt_item_theme_three, 164);
    // 165 is the highest id, and (165 - 1) / 50 = 3 in integer division still lands in the last
    // block. An id of 201 or more would give block 4, for which getDataBinder has no case, and the
    // call would return null instead of a binding.
    layoutIds.put(LayoutIds.yt_item_theme_two, 165);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag strings it
   * lists; any other tag fails the equals check and ends in an IllegalArgumentException that names
   * the layout and the tag received. A tag that is not a String also fails that check. An id
   * outside 1 to 50 matches no case and returns null, which getDataBinder cannot cause because it
   * calls this method only for block 0.
   */
  private final ViewDataBinding bindLayouts1To50(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the internal id from layoutIds, not on the raw resource id, so the case
    // labels are the dense numbers 1 to 50 assigned in the static block.
    switch (internalId) {
      case 1: {
        // The literal names the resource folder and the layout name with the suffix _0, the same
        // form used as keys in LayoutTagIds. Calling equals on the literal rather than on tag
        // means the comparison itself cannot throw. In any case getDataBinder has already rejected
        // a null tag.
        if ("layout/action_sheet_row_item_0".equals(tag)) {
          // component and view are passed through unchanged from getDataBinder. The new binding is
          // returned at once, so later cases in the switch are never consulted.
          return new ActionSheetRowItemBinding(component, view);
        }
        // Reached when the layout id said action_sheet_row_item but the root view carries a
        // different tag. For example, a tag of "layout/area_row_0" here would be reported verbatim
        // in the message, which shows which layout the view really came from.
        throw new IllegalArgumentException("The tag for action_sheet_row_item is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_alarm_settings_0".equals(tag)) {
          return new ActivityAlarmSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm_settings is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_areas_0".equals(tag)) {
          return new ActivityAreasBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_areas is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_categories_0".equals(tag)) {
          return new ActivityCategoriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_categories is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_default_station_selection_0".equals(tag)) {
          return new ActivityDefaultStationSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_station_selection is invalid. Received: " + tag);
      }
      // activity_home accepts two tags, one per resource folder, and each maps to its own binding
      // class. Both checks are exact string matches and the two strings differ, so their order
      // does not change which class is chosen for a given tag.
      case 6: {
        // A view inflated from the layout-sw720dp-port folder carries this tag and gets
        // HomeActivityBindingSw720dpImpl, a different class from the default-folder binding below.
        if ("layout-sw720dp-port/activity_home_0".equals(tag)) {
          return new HomeActivityBindingSw720dpImpl(component, view);
        }
        // Reached only when the tag was not the sw720dp-port one; the default-folder tag yields
        // HomeActivityBindingImpl.
        if ("layout/activity_home_0".equals(tag)) {
          return new HomeActivityBindingImpl(component, view);
        }
        // Thrown only when neither folder's tag matched. A tag from a third qualified folder would
        // end here, because this case lists just the two folders.
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new ActivityIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      // The binding class for activity_news is NewsActivityBinding. Class names in these cases are
      // fixed per case and do not always follow the layout name, so the class for a layout has to
      // be read from its case rather than guessed from the name.
      case 8: {
        if ("layout/activity_news_0".equals(tag)) {
          return new NewsActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_on_demand_0".equals(tag)) {
          return new ActivityOnDemandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_demand is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_schedule_0".equals(tag)) {
          return new ActivityScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_splash_ad_0".equals(tag)) {
          return new ActivitySplashAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_station_change_0".equals(tag)) {
          return new ActivityStationChangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_station_change is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_web_view_0".equals(tag)) {
          // activity_web_view is another layout whose class name reverses the word order of the
          // layout name: WebViewActivityBinding, not ActivityWebViewBinding.
          return new WebViewActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_you_tube_0".equals(tag)) {
          return new ActivityYouTubeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_you_tube is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/alarm_day_check_list_row_0".equals(tag)) {
          // alarm_day_check_list_row is bound by AlarmDayBinding. The class name keeps only part
          // of the layout name, which is why a search for the layout name alone will not find the
          // class.
          return new AlarmDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_day_check_list_row is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/area_row_0".equals(tag)) {
          return new AreaRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for area_row is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/back_to_live_0".equals(tag)) {
          return new BackToLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for back_to_live is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/back_to_start_0".equals(tag)) {
          return new BackToStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for back_to_start is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/category_row_0".equals(tag)) {
          return new CategoryRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_row is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/contact_item_grid_cell_0".equals(tag)) {
          return new ContactCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_item_grid_cell is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/drawer_station_view_0".equals(tag)) {
          // drawer_station_view is bound by LorraTecItemBinding. station_switcher in the last
          // block uses LorraTecBindingImpl, a separate class, so the two must not be swapped when
          // either case is edited.
          return new LorraTecItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_station_view is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/empty_state_favourite_tracks_view_0".equals(tag)) {
          return new EmptyStateFavouriteTracksViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_state_favourite_tracks_view is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/empty_state_news_recycler_view_0".equals(tag)) {
          // empty_state_news_recycler_view is the only one of the six empty-state layouts, ids 23
          // to 28, whose class does not follow the layout name: it uses NewsFeedNoDataBindingImpl.
          // The other five cases construct classes named after their layouts.
          return new NewsFeedNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_state_news_recycler_view is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/empty_state_od_recycler_view_0".equals(tag)) {
          return new EmptyStateOdRecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_state_od_recycler_view is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/empty_state_schedule_episodes_recycler_view_0".equals(tag)) {
          return new EmptyStateScheduleEpisodesRecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_state_schedule_episodes_recycler_view is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/empty_state_social_recycler_view_0".equals(tag)) {
          return new EmptyStateSocialRecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_state_social_recycler_view is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/empty_state_yt_recycler_view_0".equals(tag)) {
          return new EmptyStateYtRecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_state_yt_recycler_view is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fragment_action_bottom_sheet_0".equals(tag)) {
          return new FragmentActionBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_action_bottom_sheet is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/fragment_alarm_settings_0".equals(tag)) {
          // fragment_alarm_settings, id 30, is independent of activity_alarm_settings, id 2. They
          // share no case, and their classes differ in form: this one ends in Impl and the
          // activity's does not.
          return new FragmentAlarmSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alarm_settings is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_alarm_settings_days_0".equals(tag)) {
          return new FragmentAlarmSettingsDaysBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alarm_settings_days is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_areas_0".equals(tag)) {
          return new FragmentAreasBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_areas is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_categories_0".equals(tag)) {
          return new FragmentCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_default_station_selection_0".equals(tag)) {
          return new FragmentDefaultStationSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_default_station_selection is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fragment_favourite_tracks_0".equals(tag)) {
          return new FragmentFavouriteTracksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourite_tracks is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_frequencies_0".equals(tag)) {
          return new FragmentFrequenciesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frequencies is invalid. Received: " + tag);
      }
      case 38: {
        // Ids 38, 39 and 40 are three separate layouts whose tags differ only by "2" or "2_pager".
        // Because matching is exact, "layout/fragment_home2_0" can never satisfy this case, and if
        // it arrived here with id 38 it would throw.
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_home2_0".equals(tag)) {
          return new FragmentHome2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home2 is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_home2_pager_0".equals(tag)) {
          return new FragmentHome2PagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home2_pager is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_news_detail_0".equals(tag)) {
          // fragment_news_detail is bound by NewsDetailFragmentBindingImpl, while its pager in
          // case 43 uses FragmentNewsDetailPagerBinding, which follows the layout name.
          return new NewsDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_news_detail_pager_0".equals(tag)) {
          return new FragmentNewsDetailPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail_pager is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_news_feed_0".equals(tag)) {
          return new FragmentNewsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_feed is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_news_gallery_item_0".equals(tag)) {
          return new FragmentNewsGalleryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_gallery_item is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_news_search_0".equals(tag)) {
          return new FragmentNewsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_search is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_on_demand_0".equals(tag)) {
          return new FragmentOnDemandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_demand is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_on_demand_channels_0".equals(tag)) {
          return new FragmentOnDemandChannelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_demand_channels is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_on_demand_detail_0".equals(tag)) {
          return new FragmentOnDemandDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_demand_detail is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/fragment_on_demand_downloads_0".equals(tag)) {
          // Id 50 is the last case of this method; (50 - 1) / 50 = 0 confirms it belongs to block
          // 0, so it can never be sent to bindLayouts51To100.
          return new FragmentOnDemandDownloadsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_demand_downloads is invalid. Received: " + tag);
      }
    }
    // Only reached for an internal id outside 1 to 50. Every case above either returns a binding
    // or throws, so none falls through to this line.
    return null;
  }

  /**
   * Same contract as bindLayouts1To50, for internal ids 51 to 100, the block where (internalId -
   * 1) / 50 equals 1. It covers the remaining fragment layouts and the first part of the home
   * content belt layouts, each matched by a single exact tag.
   */
  private final ViewDataBinding bindLayouts51To100(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // For example, fragment_on_demand_search receives internal id 51 in layoutIds. getDataBinder
    // computes block 1 for it, and it lands on the first case below.
    switch (internalId) {
      case 51: {
        if ("layout/fragment_on_demand_search_0".equals(tag)) {
          // The search fragment for on-demand content uses an Impl class, while its result screen
          // in case 52 uses FragmentOnDemandSearchResultBinding without Impl. The two ids are
          // handled separately and are not variants of one layout.
          return new FragmentOnDemandSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_demand_search is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_on_demand_search_result_0".equals(tag)) {
          return new FragmentOnDemandSearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_demand_search_result is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_other_apps_0".equals(tag)) {
          return new FragmentOtherAppsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_apps is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_push_notification_token_action_0".equals(tag)) {
          // The tag and class keep the full layout name here; the message below repeats the layout
          // name, so a mismatch report identifies this layout even though the tag received may
          // belong to another one.
          return new FragmentPushNotificationTokenActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_notification_token_action is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_record_message_0".equals(tag)) {
          return new FragmentRecordMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_message is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new FragmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_schedule_day_0".equals(tag)) {
          return new FragmentScheduleDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_day is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_schedule_detail_0".equals(tag)) {
          return new FragmentScheduleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_detail is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_schedule_detail_pager_0".equals(tag)) {
          return new FragmentScheduleDetailPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_detail_pager is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_sleep_timer_0".equals(tag)) {
          return new FragmentSleepTimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_timer is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_social_0".equals(tag)) {
          return new FragmentSocialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_stations_0".equals(tag)) {
          return new FragmentStationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stations is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_tracks_0".equals(tag)) {
          return new FragmentTracksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracks is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_web_detail_0".equals(tag)) {
          return new FragmentWebDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_detail is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_you_tube_0".equals(tag)) {
          return new FragmentYouTubeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_you_tube is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_you_tube_detail_0".equals(tag)) {
          return new FragmentYouTubeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_you_tube_detail is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_you_tube_detail_pager_0".equals(tag)) {
          return new FragmentYouTubeDetailPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_you_tube_detail_pager is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_you_tube_feed_0".equals(tag)) {
          return new FragmentYouTubeFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_you_tube_feed is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/home_content_belt_advert_0".equals(tag)) {
          // The home_content_belt layouts are bound by classes named HomeVeltaRio..., so the
          // layout name does not appear in the class name. The link between the two exists only in
          // these cases.
          return new HomeVeltaRioAdvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_advert is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/home_content_belt_catchup_item_view_theme_one_0".equals(tag)) {
          return new HomeVeltaRioCatchupItemViewThemeOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_catchup_item_view_theme_one is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/home_content_belt_catchup_item_view_theme_three_0".equals(tag)) {
          return new HomeVeltaRioCatchupItemViewThemeThreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_catchup_item_view_theme_three is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/home_content_belt_catchup_item_view_theme_two_0".equals(tag)) {
          return new HomeVeltaRioCatchupItemViewThemeTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_catchup_item_view_theme_two is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/home_content_belt_news_item_view_theme_one_0".equals(tag)) {
          return new HomeVeltaRioNewsItemViewThemeOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_news_item_view_theme_one is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/home_content_belt_news_item_view_theme_three_0".equals(tag)) {
          return new HomeVeltaRioNewsItemViewThemeThreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_news_item_view_theme_three is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/home_content_belt_news_item_view_theme_two_0".equals(tag)) {
          return new HomeVeltaRioNewsItemViewThemeTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_news_item_view_theme_two is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/home_content_belt_od_channel_item_view_theme_one_0".equals(tag)) {
          // Theme one of the od channel item uses VeltaRioODChannelItemBindingImpl, which drops
          // the Home prefix used by ids 81 and 82 for the same item in the other themes.
          return new VeltaRioODChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_od_channel_item_view_theme_one is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/home_content_belt_od_channel_item_view_theme_three_0".equals(tag)) {
          return new HomeVeltaRioOdChannelItemViewThemeThreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_od_channel_item_view_theme_three is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/home_content_belt_od_channel_item_view_theme_two_0".equals(tag)) {
          // Only the theme-two od channel item in this group uses an Impl class; theme three in
          // case 81 does not. Each theme is constructed independently of the others.
          return new HomeVeltaRioOdChannelItemViewThemeTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_od_channel_item_view_theme_two is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/home_content_belt_od_item_view_theme_one_0".equals(tag)) {
          return new HomeVeltaRioOdItemViewThemeOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_od_item_view_theme_one is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/home_content_belt_od_item_view_theme_three_0".equals(tag)) {
          return new HomeVeltaRioOdItemViewThemeThreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_od_item_view_theme_three is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/home_content_belt_od_item_view_theme_two_0".equals(tag)) {
          return new HomeVeltaRioOdItemViewThemeTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_od_item_view_theme_two is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/home_content_belt_schedule_item_view_theme_one_0".equals(tag)) {
          return new HomeVeltaRioScheduleItemViewThemeOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_schedule_item_view_theme_one is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/home_content_belt_schedule_item_view_theme_three_0".equals(tag)) {
          return new HomeVeltaRioScheduleItemViewThemeThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_schedule_item_view_theme_three is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/home_content_belt_schedule_item_view_theme_two_0".equals(tag)) {
          return new HomeVeltaRioScheduleItemViewThemeTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_schedule_item_view_theme_two is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/home_content_belt_social_item_view_0".equals(tag)) {
          return new HomeVeltaRioSocialItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_social_item_view is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/home_content_belt_social_profiles_0".equals(tag)) {
          return new HomeVeltaRioSocialProfilesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_social_profiles is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/home_content_belt_stations_item_view_theme_four_0".equals(tag)) {
          // theme_four exists only for the stations item; ids 91 to 94 are its four themes. The
          // other item kinds in this block stop at theme three.
          return new HomeVeltaRioStationsItemViewThemeFourBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_stations_item_view_theme_four is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/home_content_belt_stations_item_view_theme_one_0".equals(tag)) {
          return new HomeVeltaRioStationsItemViewThemeOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_stations_item_view_theme_one is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/home_content_belt_stations_item_view_theme_three_0".equals(tag)) {
          return new HomeVeltaRioStationsItemViewThemeThreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_stations_item_view_theme_three is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/home_content_belt_stations_item_view_theme_two_0".equals(tag)) {
          return new HomeVeltaRioStationsItemViewThemeTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_stations_item_view_theme_two is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/home_content_belt_theme_one_0".equals(tag)) {
          // Ids 95 to 97 are the content belt containers themselves, one per theme, as distinct
          // from the item layouts placed in them in the surrounding cases.
          return new HomeVeltaRioThemeOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_theme_one is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/home_content_belt_theme_three_0".equals(tag)) {
          return new HomeVeltaRioThemeThreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_theme_three is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/home_content_belt_theme_two_0".equals(tag)) {
          return new HomeVeltaRioThemeTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_theme_two is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/home_content_belt_track_item_view_theme_one_0".equals(tag)) {
          return new HomeVeltaRioTrackItemViewThemeOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_track_item_view_theme_one is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/home_content_belt_track_item_view_theme_three_0".equals(tag)) {
          return new HomeVeltaRioTrackItemViewThemeThreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_track_item_view_theme_three is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/home_content_belt_track_item_view_theme_two_0".equals(tag)) {
          // Id 100 closes this block; (100 - 1) / 50 = 1. The next item kind, the web items,
          // continues at id 101 in bindLayouts101To150.
          return new HomeVeltaRioTrackItemViewThemeTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_track_item_view_theme_two is invalid. Received: " + tag);
      }
    }
    // Only reached for an internal id outside 51 to 100; every case above returns or throws.
    return null;
  }

  /**
   * Same contract as the previous two methods, for internal ids 101 to 150, block 2. It also holds
   * two of the three layouts that accept two folder-specific tags, playbar and playbar_expanded.
   */
  private final ViewDataBinding bindLayouts101To150(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case 101: {
        if ("layout/home_content_belt_web_item_view_theme_one_0".equals(tag)) {
          return new HomeVeltaRioWebItemViewThemeOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_web_item_view_theme_one is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/home_content_belt_web_item_view_theme_three_0".equals(tag)) {
          // home_content_belt_web_item_view_theme_three is bound by WebItemBinding. That class is
          // distinct from the WebItemTheme classes used for web_item_theme_one to three at ids 160
          // to 162.
          return new WebItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_web_item_view_theme_three is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/home_content_belt_web_item_view_theme_two_0".equals(tag)) {
          return new HomeVeltaRioWebItemViewThemeTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_web_item_view_theme_two is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/home_content_belt_yt_item_view_theme_one_0".equals(tag)) {
          // Ids 104 and 106 use two different classes whose names differ only by the Impl suffix:
          // VeltaRioYouTubeItemBinding for theme one and VeltaRioYouTubeItemBindingImpl for theme
          // two. Swapping them would construct a binding for the wrong layout.
          return new VeltaRioYouTubeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_yt_item_view_theme_one is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/home_content_belt_yt_item_view_theme_three_0".equals(tag)) {
          // Theme three of the yt content belt item keeps the HomeVeltaRio prefix, unlike themes
          // one and two on either side of it.
          return new HomeVeltaRioYtItemViewThemeThreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_yt_item_view_theme_three is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/home_content_belt_yt_item_view_theme_two_0".equals(tag)) {
          return new VeltaRioYouTubeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_content_belt_yt_item_view_theme_two is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/home_drawer_layout_content_0".equals(tag)) {
          return new HomeDrawerLayoutContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_drawer_layout_content is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/home_hero_default1_0".equals(tag)) {
          return new HomeHeroDefault1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hero_default1 is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/home_hero_default2_0".equals(tag)) {
          return new HomeHeroDefault2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hero_default2 is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/home_hero_image1_0".equals(tag)) {
          return new HomeHeroImage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hero_image1 is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/home_hero_latest_podcast1_0".equals(tag)) {
          return new HomeHeroLatestPodcast1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hero_latest_podcast1 is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/home_hero_layout_0".equals(tag)) {
          // home_hero_layout, id 112, is its own layout with its own class. It is not a variant of
          // the numbered home_hero layouts around it.
          return new HomeHeroLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hero_layout is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/home_hero_now_playing1_0".equals(tag)) {
          // The three now-playing hero layouts, ids 113 to 115, use NowPlayingHeroBinding,
          // NowPlaying2HeroBinding and NowPlaying3Binding. The naming is not uniform, so each
          // class has to be taken from its case.
          return new NowPlayingHeroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hero_now_playing1 is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/home_hero_now_playing2_0".equals(tag)) {
          return new NowPlaying2HeroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hero_now_playing2 is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/home_hero_now_playing3_0".equals(tag)) {
          return new NowPlaying3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hero_now_playing3 is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/home_hero_options_horizontal_0".equals(tag)) {
          return new HomeHeroOptionsHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hero_options_horizontal is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/home_hero_podcasts1_0".equals(tag)) {
          return new HomeHeroPodcasts1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hero_podcasts1 is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/home_hero_schedule1_0".equals(tag)) {
          return new HomeHeroSchedule1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hero_schedule1 is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/home_hero_tracks1_0".equals(tag)) {
          // home_hero_tracks1 is bound by Tracks1ItemBinding, a name that drops both the home and
          // hero parts of the layout name.
          return new Tracks1ItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hero_tracks1 is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/home_hero_video1_0".equals(tag)) {
          return new HomeHeroVideo1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hero_video1 is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/home_hero_weblink1_0".equals(tag)) {
          return new HomeHeroWeblink1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hero_weblink1 is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/home_two_hero_layout_0".equals(tag)) {
          return new HomeTwoHeroLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_two_hero_layout is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/home_two_hero_now_playing_0".equals(tag)) {
          return new HomeTwoHeroNowPlayingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_two_hero_now_playing is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/home_two_hero_video_0".equals(tag)) {
          // home_two_hero_video is bound by HomeTwoVideoItemBinding, while the other two
          // home_two_hero layouts, ids 122 and 123, keep the full name in their classes.
          return new HomeTwoVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_two_hero_video is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/menu_grid_cell_0".equals(tag)) {
          return new MenuGridCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_grid_cell is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/menu_list_row_0".equals(tag)) {
          // menu_list_row is bound by MenuItemBinding. The grid variant, menu_grid_cell in case
          // 125, uses its own MenuGridCellBindingImpl.
          return new MenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_list_row is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/news_item_view_advert_0".equals(tag)) {
          return new NewsItemViewAdvertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item_view_advert is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/news_item_view_theme_one_0".equals(tag)) {
          // news_item_view_theme_one is bound by NewsListItemBinding, while themes two and three
          // keep the layout name in their classes.
          return new NewsListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item_view_theme_one is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/news_item_view_theme_three_0".equals(tag)) {
          return new NewsItemViewThemeThreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item_view_theme_three is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/news_item_view_theme_two_0".equals(tag)) {
          return new NewsItemViewThemeTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item_view_theme_two is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/od_channel_item_theme_one_0".equals(tag)) {
          // od_channel_item_theme_one uses ODChannelListItemBinding, and theme two in case 133
          // uses OdChannelListItemBinding. The names differ only in letter case, and Java treats
          // them as two separate classes.
          return new ODChannelListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for od_channel_item_theme_one is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/od_channel_item_theme_three_0".equals(tag)) {
          return new OdChannelItemThemeThreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for od_channel_item_theme_three is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/od_channel_item_theme_two_0".equals(tag)) {
          return new OdChannelListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for od_channel_item_theme_two is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/on_demand_item_theme_one_0".equals(tag)) {
          return new OnDemandItemThemeOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_demand_item_theme_one is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/on_demand_item_theme_three_0".equals(tag)) {
          return new OnDemandItemThemeThreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for on_demand_item_theme_three is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/on_demand_item_theme_two_0".equals(tag)) {
          return new OnDemandItemThemeTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_demand_item_theme_two is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/on_demand_item_view_advert_0".equals(tag)) {
          return new OnDemandItemViewAdvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_demand_item_view_advert is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/other_apps_grid_cell_0".equals(tag)) {
          return new OtherAppsGridCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for other_apps_grid_cell is invalid. Received: " + tag);
      }
      // playbar accepts two tags, one per resource folder. The sw720dp-port tag yields
      // PlaybarSw720dpBinding and the default tag yields PlaybarBindingImpl; a view from any other
      // folder throws below.
      case 139: {
        if ("layout-sw720dp-port/playbar_0".equals(tag)) {
          return new PlaybarSw720dpBinding(component, view);
        }
        if ("layout/playbar_0".equals(tag)) {
          return new PlaybarBindingImpl(component, view);
        }
        // Reached only when neither playbar tag matched; the message shows the tag actually
        // received.
        throw new IllegalArgumentException("The tag for playbar is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/playbar_carousel_now_playing_0".equals(tag)) {
          return new PlaybarCarouselNowPlayingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for playbar_carousel_now_playing is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/playbar_carousel_service_0".equals(tag)) {
          return new PlaybarCarouselServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for playbar_carousel_service is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/playbar_expandable_card_0".equals(tag)) {
          return new PlaybarExpandableCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for playbar_expandable_card is invalid. Received: " + tag);
      }
      // playbar_expanded follows the same two-folder pattern. The sw720dp-port tag yields
      // PhoneAndTabletPlayBarSw720dpBinding and the default tag yields
      // PhoneAndTabletPlayBarBinding; neither class name contains the word expanded.
      case 143: {
        if ("layout-sw720dp-port/playbar_expanded_0".equals(tag)) {
          return new PhoneAndTabletPlayBarSw720dpBinding(component, view);
        }
        if ("layout/playbar_expanded_0".equals(tag)) {
          return new PhoneAndTabletPlayBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for playbar_expanded is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/schedule_catchup_item_row_0".equals(tag)) {
          return new ScheduleCatchupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_catchup_item_row is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/schedule_episode_item_0".equals(tag)) {
          return new ScheduleEpisodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_episode_item is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/search_theme_one_0".equals(tag)) {
          // search_theme_one is bound by SearchSectionHeaderBindingImpl and search_theme_two by
          // SearchSectionBindingImpl. Only theme three, in case 147, has a class named after its
          // layout.
          return new SearchSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_theme_one is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/search_theme_three_0".equals(tag)) {
          return new SearchThemeThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_theme_three is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/search_theme_two_0".equals(tag)) {
          return new SearchSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_theme_two is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/search_view_0".equals(tag)) {
          return new SearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_view is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/setting_link_row_0".equals(tag)) {
          // Id 150 is the last case of block 2: (150 - 1) / 50 = 2. setting_row, whose name sorts
          // right after setting_link_row, is id 151 and moves to the last method.
          return new SettingLinkRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_link_row is invalid. Received: " + tag);
      }
    }
    // Only reached for an internal id outside 101 to 150; every case above returns or throws.
    return null;
  }

  /**
   * Handles the final, partial block: internal ids 151 to 165, fifteen cases, for which
   * (internalId - 1) / 50 equals 3. Further layouts appended after id 165 would belong here up to
   * id 200.
   */
  private final ViewDataBinding bindLayouts151To165(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case 151: {
        if ("layout/setting_row_0".equals(tag)) {
          // setting_row is bound by SettingsSwitchBinding, a class name unrelated to the layout
          // name.
          return new SettingsSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_row is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/social_item_row_0".equals(tag)) {
          return new SocialItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_item_row is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/station_item_grid_cell_0".equals(tag)) {
          // station_item_grid_cell is bound by StationListItemBinding, so the class says list
          // where the layout says grid cell.
          return new StationListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for station_item_grid_cell is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/station_switcher_0".equals(tag)) {
          // station_switcher is bound by LorraTecBindingImpl, a separate class from the
          // LorraTecItemBinding used for drawer_station_view at id 22.
          return new LorraTecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for station_switcher is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/toolbar_common_actions_0".equals(tag)) {
          return new ToolbarCommonActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_common_actions is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/track_item_view_advert_0".equals(tag)) {
          return new TrackItemViewAdvertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_item_view_advert is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/track_item_view_theme_one_0".equals(tag)) {
          return new TrackItemViewThemeOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_item_view_theme_one is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/track_item_view_theme_three_0".equals(tag)) {
          return new TrackItemViewThemeThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_item_view_theme_three is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/track_item_view_theme_two_0".equals(tag)) {
          return new TrackItemViewThemeTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_item_view_theme_two is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/web_item_theme_one_0".equals(tag)) {
          return new WebItemThemeOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for web_item_theme_one is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/web_item_theme_three_0".equals(tag)) {
          return new WebItemThemeThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_item_theme_three is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/web_item_theme_two_0".equals(tag)) {
          return new WebItemThemeTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_item_theme_two is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/yt_item_theme_one_0".equals(tag)) {
          return new YtItemThemeOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yt_item_theme_one is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/yt_item_theme_three_0".equals(tag)) {
          return new YtItemThemeThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yt_item_theme_three is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/yt_item_theme_two_0".equals(tag)) {
          return new YtItemThemeTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yt_item_theme_two is invalid. Received: " + tag);
      }
    }
    // Only reached for an internal id outside 151 to 165; every case above returns or throws.
    return null;
  }

  /**
   * Returns a new list holding a new instance of every other module's mapper on each call. The
   * capacity of 56 equals the number of add calls, so the list never grows while it is filled.
   * Entries keep the order of the add calls. A module left out of this list is not reported by
   * this mapper, and layouts it owns cannot be resolved through it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(56);
    // The first entry is the data binding library's own base adapters mapper; the entries after it
    // come from the program's own packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The packages from here to the analytics entry are advertising modules, each listed by its
    // own package path. Each entry is a distinct class, even though all of them share the simple
    // name DataBinderMapperImpl.
    result.add(new com.renvolia.framework.adverts.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.adverts.obleno.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.adverts.aim.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.adverts.google.admanager.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.adverts.google.admob.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.adverts.id.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.adverts.triton.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.analytics.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.androidauto.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.apprate.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.apprate.generic.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.apprate.googleplay.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.appupdater.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.base.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.cast.v3.DataBinderMapperImpl());
    // The consent modules follow: one general consent package and six provider-specific packages
    // beneath it, each with its own mapper.
    result.add(new com.renvolia.framework.consent.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.consent.commandersact.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.consent.didomi.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.consent.google.cmp.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.consent.inmobi.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.consent.onetrust.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.consent.sourcepoint.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.core.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.debug.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.download.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.download.android.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.feed.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.feed.okhttp.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.fragments.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.gson.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.imageutils.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.lifecycle.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.location.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.location.android.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.location.googleservices.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.log.provider.firebase.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.map.google.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.mvvvm.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.player.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.player.common.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.player.exo.common.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.record.microphone.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.resource.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.test.ui.automation.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.utils.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.videoplayer.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.videoplayer.exo.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.wearable.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.wearable.android.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.youtube.DataBinderMapperImpl());
    // The last five entries are submodules under this app's own package path rather than the
    // shared framework path. Like the others, each is a separate mapper class.
    result.add(new com.renvolia.templateapp.autmotiveservicelib.DataBinderMapperImpl());
    result.add(new com.renvolia.templateapp.consent.DataBinderMapperImpl());
    result.add(new com.renvolia.templateapp.core.DataBinderMapperImpl());
    result.add(new com.renvolia.templateapp.ninessologin.DataBinderMapperImpl());
    result.add(new com.renvolia.templateapp.wearable.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the name of a binding variable id in BrIdNames. SparseArray.get returns null for an
   * id with no entry. For example, 38 gives "viewModel", 0 gives "_all", and 39 or any negative id
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The null assigned here is overwritten by the lookup on the next line; the method's result
    // depends only on that lookup.
    String id = null;
    id = BrIdNames.brIdToName.get(localId);
    return id;
  }

  /**
   * Single-root entry point. A layout resource id that this module does not list produces null
   * without reading the view. A listed layout with a null tag throws. A listed layout with a tag
   * its case does not accept throws IllegalArgumentException from the bindLayouts method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = layoutId;
    // The resource id is replaced in place by its internal id. For a layout id that layoutIds does
    // not contain, SparseIntArray.get yields 0.
    internalId = layoutIds.get(internalId);
    // An internal id of 0 means the layout is not one of this module's, so the tag is not read and
    // the method falls through to return null.
    if (internalId > 0) {
      // View.getTag returns the tag object set on the root view. Every case compares it against
      // the folder-and-name strings, so the tag is what separates layout variants that share a
      // resource id.
      Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root view has no tag cannot be matched to any variant, so it fails
        // here with a RuntimeException before any block is chosen.
        throw new RuntimeException("view must have a tag");
      }
      // Each bindLayouts method handles a block of 50 internal ids.
      int v = (internalId - 1) / 50;
      // Worked examples: internal id 7 gives 6 / 50 = 0, id 75 gives 74 / 50 = 1, id 139 gives 138
      // / 50 = 2, and id 160 gives 159 / 50 = 3. Since internalId is at least 1 here, v is never
      // negative.
      switch(v) {
        case 0: {
          return bindLayouts1To50(component, view, internalId, tag);
        }
        case 1: {
          return bindLayouts51To100(component, view, internalId, tag);
        }
        case 2: {
          return bindLayouts101To150(component, view, internalId, tag);
        }
        // Block 3 holds only ids 151 to 165, because 165 is the largest id in layoutIds. No value
        // above 3 can come from the current table.
        case 3: {
          return bindLayouts151To165(component, view, internalId, tag);
        }
      }
    }
    // Reached for unlisted layouts and for any block value without a case; callers receive null
    // rather than an exception in both situations.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into its layout resource id through LayoutTagIds.
   * Both folder tags of activity_home, playbar and playbar_expanded return the same resource id,
   * so the folder is lost in this direction.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to null without touching the map, and a tag not in the map also
    // yields null from HashMap.get.
    Integer layoutId = tag == null ? null : LayoutTagIds.layoutTagToId.get(tag);
    // Unboxing happens only after the null check, so an unknown or null tag returns 0 instead of
    // throwing a NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Multi-root entry point. The resource id is converted as in the single-view overload, and for a
   * listed layout the first view's tag must be non-null, otherwise a RuntimeException is thrown.
   * After that check the method returns null for every input, because it calls no bindLayouts
   * method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    int internalId = layoutId;
    internalId = layoutIds.get(internalId);
    // The array must be non-null and non-empty before views[0] is read. With a null or empty
    // array, or an unlisted layout, the tag check is skipped entirely.
    if (internalId > 0 && views != null && views.length != 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the names of the binding variable ids 0 to 38. Because it is a nested class, the JVM
   * builds this table only when convertBrIdToString first touches it, not when the outer class
   * loads.
   */
  private static class BrIdNames {
    static final SparseArray<String> brIdToName;
    static {
      // The capacity of 39 matches the puts below, for ids 0 through 38 with no gaps.
      brIdToName = new SparseArray<String>(39);
      // Id 0 is "_all", the name data binding uses for a change notification that covers every
      // property at once.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "accent");
      brIdToName.put(2, "actionColor");
      brIdToName.put(3, "alarmVM");
      brIdToName.put(4, "band");
      brIdToName.put(5, "blurRadius");
      brIdToName.put(6, "checkOnColor");
      brIdToName.put(7, "checked");
      brIdToName.put(8, "dB");
      // After "_all" the names run in character-code order. For example, "dB" at 8 precedes "day"
      // at 9 because the uppercase B sorts before the lowercase a, and "checkOnColor" at 6
      // precedes "checked" at 7 for the same reason.
      brIdToName.put(9, "day");
      brIdToName.put(10, "decibels");
      brIdToName.put(11, "fm");
      brIdToName.put(12, "font");
      brIdToName.put(13, "fragment");
      brIdToName.put(14, "fragmentManager");
      brIdToName.put(15, "frequencyBand");
      brIdToName.put(16, "iconifiedByDefault");
      brIdToName.put(17, "imageErrorRes");
      brIdToName.put(18, "imageErrorUrl");
      brIdToName.put(19, "imageUrl");
      brIdToName.put(20, "liveText");
      brIdToName.put(21, "lso");
      brIdToName.put(22, "maxDB");
      brIdToName.put(23, "minDB");
      brIdToName.put(24, "onCheckedChangedListener");
      brIdToName.put(25, "onClickListener");
      brIdToName.put(26, "onItemSelectedListener");
      brIdToName.put(27, "onLongClickListener");
      brIdToName.put(28, "onProgressChangeListener");
      brIdToName.put(29, "primaryColor");
      brIdToName.put(30, "startText");
      brIdToName.put(31, "strings");
      brIdToName.put(32, "style");
      brIdToName.put(33, "subtitle");
      brIdToName.put(34, "switchThumbColor");
      brIdToName.put(35, "switchTrackColor");
      brIdToName.put(36, "title");
      brIdToName.put(37, "toolbarVM");
      // The last id, 38, maps to "viewModel"; any id above it has no entry and comes back as null
      // from convertBrIdToString.
      brIdToName.put(38, "viewModel");
    }
  }

  /**
   * Maps every accepted tag string to its layout resource id for getLayoutId. It has 168 entries,
   * three more than layoutIds. activity_home, playbar and playbar_expanded each have a
   * "layout-sw720dp-port/" tag and a "layout/" tag that point to the same resource id.
   */
  private static class LayoutTagIds {
    static final HashMap<String, Integer> layoutTagToId;
    static {
      // HashMap rounds a capacity of 168 up to 256 buckets. With the default load factor of 0.75,
      // the 168 entries stay below the resize threshold of 192, so filling the table never
      // rehashes.
      layoutTagToId = new HashMap<String, Integer>(168);
      // Keys must be spelled exactly like the literals in the bindLayouts cases. A key accepted
      // here but spelled differently there would give a valid resource id whose case then rejects
      // the same tag with IllegalArgumentException.
      layoutTagToId.put("layout/action_sheet_row_item_0", LayoutIds.action_sheet_row_item);
      layoutTagToId.put("layout/activity_alarm_settings_0", LayoutIds.activity_alarm_settings);
      layoutTagToId.put("layout/activity_areas_0", LayoutIds.activity_areas);
      layoutTagToId.put("layout/activity_categories_0", LayoutIds.activity_categories);
      layoutTagToId.put("layout/activity_default_station_selection_0", LayoutIds.activity_default_station_selection);
      // The two activity_home keys map to the same value. A put with an existing key would
      // overwrite, but these keys differ, so both tags stay in the map.
      layoutTagToId.put("layout-sw720dp-port/activity_home_0", LayoutIds.activity_home);
      layoutTagToId.put("layout/activity_home_0", LayoutIds.activity_home);
      layoutTagToId.put("layout/activity_intro_0", LayoutIds.activity_intro);
      layoutTagToId.put("layout/activity_news_0", LayoutIds.activity_news);
      layoutTagToId.put("layout/activity_on_demand_0", LayoutIds.activity_on_demand);
      layoutTagToId.put("layout/activity_schedule_0", LayoutIds.activity_schedule);
      layoutTagToId.put("layout/activity_splash_ad_0", LayoutIds.activity_splash_ad);
      layoutTagToId.put("layout/activity_station_change_0", LayoutIds.activity_station_change);
      layoutTagToId.put("layout/activity_video_0", LayoutIds.activity_video);
      layoutTagToId.put("layout/activity_web_view_0", LayoutIds.activity_web_view);
      layoutTagToId.put("layout/activity_you_tube_0", LayoutIds.activity_you_tube);
      layoutTagToId.put("layout/alarm_day_check_list_row_0", LayoutIds.alarm_day_check_list_row);
      layoutTagToId.put("layout/area_row_0", LayoutIds.area_row);
      layoutTagToId.put("layout/back_to_live_0", LayoutIds.back_to_live);
      layoutTagToId.put("layout/back_to_start_0", LayoutIds.back_to_start);
      layoutTagToId.put("layout/category_row_0", LayoutIds.category_row);
      layoutTagToId.put("layout/contact_item_grid_cell_0", LayoutIds.contact_item_grid_cell);
      layoutTagToId.put("layout/drawer_station_view_0", LayoutIds.drawer_station_view);
      layoutTagToId.put("layout/empty_state_favourite_tracks_view_0", LayoutIds.empty_state_favourite_tracks_view);
      layoutTagToId.put("layout/empty_state_news_recycler_view_0", LayoutIds.empty_state_news_recycler_view);
      layoutTagToId.put("layout/empty_state_od_recycler_view_0", LayoutIds.empty_state_od_recycler_view);
      layoutTagToId.put("layout/empty_state_schedule_episodes_recycler_view_0", LayoutIds.empty_state_schedule_episodes_recycler_view);
      layoutTagToId.put("layout/empty_state_social_recycler_view_0", LayoutIds.empty_state_social_recycler_view);
      layoutTagToId.put("layout/empty_state_yt_recycler_view_0", LayoutIds.empty_state_yt_recycler_view);
      layoutTagToId.put("layout/fragment_action_bottom_sheet_0", LayoutIds.fragment_action_bottom_sheet);
      layoutTagToId.put("layout/fragment_alarm_settings_0", LayoutIds.fragment_alarm_settings);
      layoutTagToId.put("layout/fragment_alarm_settings_days_0", LayoutIds.fragment_alarm_settings_days);
      layoutTagToId.put("layout/fragment_areas_0", LayoutIds.fragment_areas);
      layoutTagToId.put("layout/fragment_categories_0", LayoutIds.fragment_categories);
      layoutTagToId.put("layout/fragment_contacts_0", LayoutIds.fragment_contacts);
      layoutTagToId.put("layout/fragment_default_station_selection_0", LayoutIds.fragment_default_station_selection);
      layoutTagToId.put("layout/fragment_favourite_tracks_0", LayoutIds.fragment_favourite_tracks);
      layoutTagToId.put("layout/fragment_frequencies_0", LayoutIds.fragment_frequencies);
      layoutTagToId.put("layout/fragment_home_0", LayoutIds.fragment_home);
      layoutTagToId.put("layout/fragment_home2_0", LayoutIds.fragment_home2);
      layoutTagToId.put("layout/fragment_home2_pager_0", LayoutIds.fragment_home2_pager);
      layoutTagToId.put("layout/fragment_news_0", LayoutIds.fragment_news);
      layoutTagToId.put("layout/fragment_news_detail_0", LayoutIds.fragment_news_detail);
      layoutTagToId.put("layout/fragment_news_detail_pager_0", LayoutIds.fragment_news_detail_pager);
      layoutTagToId.put("layout/fragment_news_feed_0", LayoutIds.fragment_news_feed);
      layoutTagToId.put("layout/fragment_news_gallery_item_0", LayoutIds.fragment_news_gallery_item);
      layoutTagToId.put("layout/fragment_news_search_0", LayoutIds.fragment_news_search);
      layoutTagToId.put("layout/fragment_on_demand_0", LayoutIds.fragment_on_demand);
      layoutTagToId.put("layout/fragment_on_demand_channels_0", LayoutIds.fragment_on_demand_channels);
      layoutTagToId.put("layout/fragment_on_demand_detail_0", LayoutIds.fragment_on_demand_detail);
      layoutTagToId.put("layout/fragment_on_demand_downloads_0", LayoutIds.fragment_on_demand_downloads);
      layoutTagToId.put("layout/fragment_on_demand_search_0", LayoutIds.fragment_on_demand_search);
      layoutTagToId.put("layout/fragment_on_demand_search_result_0", LayoutIds.fragment_on_demand_search_result);
      layoutTagToId.put("layout/fragment_other_apps_0", LayoutIds.fragment_other_apps);
      layoutTagToId.put("layout/fragment_push_notification_token_action_0", LayoutIds.fragment_push_notification_token_action);
      layoutTagToId.put("layout/fragment_record_message_0", LayoutIds.fragment_record_message);
      layoutTagToId.put("layout/fragment_schedule_0", LayoutIds.fragment_schedule);
      layoutTagToId.put("layout/fragment_schedule_day_0", LayoutIds.fragment_schedule_day);
      layoutTagToId.put("layout/fragment_schedule_detail_0", LayoutIds.fragment_schedule_detail);
      layoutTagToId.put("layout/fragment_schedule_detail_pager_0", LayoutIds.fragment_schedule_detail_pager);
      layoutTagToId.put("layout/fragment_search_0", LayoutIds.fragment_search);
      layoutTagToId.put("layout/fragment_settings_0", LayoutIds.fragment_settings);
      layoutTagToId.put("layout/fragment_sleep_timer_0", LayoutIds.fragment_sleep_timer);
      layoutTagToId.put("layout/fragment_social_0", LayoutIds.fragment_social);
      layoutTagToId.put("layout/fragment_stations_0", LayoutIds.fragment_stations);
      layoutTagToId.put("layout/fragment_tracks_0", LayoutIds.fragment_tracks);
      layoutTagToId.put("layout/fragment_video_0", LayoutIds.fragment_video);
      layoutTagToId.put("layout/fragment_web_detail_0", LayoutIds.fragment_web_detail);
      layoutTagToId.put("layout/fragment_web_view_0", LayoutIds.fragment_web_view);
      layoutTagToId.put("layout/fragment_you_tube_0", LayoutIds.fragment_you_tube);
      layoutTagToId.put("layout/fragment_you_tube_detail_0", LayoutIds.fragment_you_tube_detail);
      layoutTagToId.put("layout/fragment_you_tube_detail_pager_0", LayoutIds.fragment_you_tube_detail_pager);
      layoutTagToId.put("layout/fragment_you_tube_feed_0", LayoutIds.fragment_you_tube_feed);
      layoutTagToId.put("layout/home_content_belt_advert_0", LayoutIds.home_content_belt_advert);
      layoutTagToId.put("layout/home_content_belt_catchup_item_view_theme_one_0", LayoutIds.home_content_belt_catchup_item_view_theme_one);
      layoutTagToId.put("layout/home_content_belt_catchup_item_view_theme_three_0", LayoutIds.home_content_belt_catchup_item_view_theme_three);
      layoutTagToId.put("layout/home_content_belt_catchup_item_view_theme_two_0", LayoutIds.home_content_belt_catchup_item_view_theme_two);
      layoutTagToId.put("layout/home_content_belt_news_item_view_theme_one_0", LayoutIds.home_content_belt_news_item_view_theme_one);
      layoutTagToId.put("layout/home_content_belt_news_item_view_theme_three_0", LayoutIds.home_content_belt_news_item_view_theme_three);
      layoutTagToId.put("layout/home_content_belt_news_item_view_theme_two_0", LayoutIds.home_content_belt_news_item_view_theme_two);
      layoutTagToId.put("layout/home_content_belt_od_channel_item_view_theme_one_0", LayoutIds.home_content_belt_od_channel_item_view_theme_one);
      layoutTagToId.put("layout/home_content_belt_od_channel_item_view_theme_three_0", LayoutIds.home_content_belt_od_channel_item_view_theme_three);
      layoutTagToId.put("layout/home_content_belt_od_channel_item_view_theme_two_0", LayoutIds.home_content_belt_od_channel_item_view_theme_two);
      layoutTagToId.put("layout/home_content_belt_od_item_view_theme_one_0", LayoutIds.home_content_belt_od_item_view_theme_one);
      layoutTagToId.put("layout/home_content_belt_od_item_view_theme_three_0", LayoutIds.home_content_belt_od_item_view_theme_three);
      layoutTagToId.put("layout/home_content_belt_od_item_view_theme_two_0", LayoutIds.home_content_belt_od_item_view_theme_two);
      layoutTagToId.put("layout/home_content_belt_schedule_item_view_theme_one_0", LayoutIds.home_content_belt_schedule_item_view_theme_one);
      layoutTagToId.put("layout/home_content_belt_schedule_item_view_theme_three_0", LayoutIds.home_content_belt_schedule_item_view_theme_three);
      layoutTagToId.put("layout/home_content_belt_schedule_item_view_theme_two_0", LayoutIds.home_content_belt_schedule_item_view_theme_two);
      layoutTagToId.put("layout/home_content_belt_social_item_view_0", LayoutIds.home_content_belt_social_item_view);
      layoutTagToId.put("layout/home_content_belt_social_profiles_0", LayoutIds.home_content_belt_social_profiles);
      layoutTagToId.put("layout/home_content_belt_stations_item_view_theme_four_0", LayoutIds.home_content_belt_stations_item_view_theme_four);
      layoutTagToId.put("layout/home_content_belt_stations_item_view_theme_one_0", LayoutIds.home_content_belt_stations_item_view_theme_one);
      layoutTagToId.put("layout/home_content_belt_stations_item_view_theme_three_0", LayoutIds.home_content_belt_stations_item_view_theme_three);
      layoutTagToId.put("layout/home_content_belt_stations_item_view_theme_two_0", LayoutIds.home_content_belt_stations_item_view_theme_two);
      layoutTagToId.put("layout/home_content_belt_theme_one_0", LayoutIds.home_content_belt_theme_one);
      layoutTagToId.put("layout/home_content_belt_theme_three_0", LayoutIds.home_content_belt_theme_three);
      layoutTagToId.put("layout/home_content_belt_theme_two_0", LayoutIds.home_content_belt_theme_two);
      layoutTagToId.put("layout/home_content_belt_track_item_view_theme_one_0", LayoutIds.home_content_belt_track_item_view_theme_one);
      layoutTagToId.put("layout/home_content_belt_track_item_view_theme_three_0", LayoutIds.home_content_belt_track_item_view_theme_three);
      layoutTagToId.put("layout/home_content_belt_track_item_view_theme_two_0", LayoutIds.home_content_belt_track_item_view_theme_two);
      layoutTagToId.put("layout/home_content_belt_web_item_view_theme_one_0", LayoutIds.home_content_belt_web_item_view_theme_one);
      layoutTagToId.put("layout/home_content_belt_web_item_view_theme_three_0", LayoutIds.home_content_belt_web_item_view_theme_three);
      layoutTagToId.put("layout/home_content_belt_web_item_view_theme_two_0", LayoutIds.home_content_belt_web_item_view_theme_two);
      layoutTagToId.put("layout/home_content_belt_yt_item_view_theme_one_0", LayoutIds.home_content_belt_yt_item_view_theme_one);
      layoutTagToId.put("layout/home_content_belt_yt_item_view_theme_three_0", LayoutIds.home_content_belt_yt_item_view_theme_three);
      layoutTagToId.put("layout/home_content_belt_yt_item_view_theme_two_0", LayoutIds.home_content_belt_yt_item_view_theme_two);
      layoutTagToId.put("layout/home_drawer_layout_content_0", LayoutIds.home_drawer_layout_content);
      layoutTagToId.put("layout/home_hero_default1_0", LayoutIds.home_hero_default1);
      layoutTagToId.put("layout/home_hero_default2_0", LayoutIds.home_hero_default2);
      layoutTagToId.put("layout/home_hero_image1_0", LayoutIds.home_hero_image1);
      layoutTagToId.put("layout/home_hero_latest_podcast1_0", LayoutIds.home_hero_latest_podcast1);
      layoutTagToId.put("layout/home_hero_layout_0", LayoutIds.home_hero_layout);
      layoutTagToId.put("layout/home_hero_now_playing1_0", LayoutIds.home_hero_now_playing1);
      layoutTagToId.put("layout/home_hero_now_playing2_0", LayoutIds.home_hero_now_playing2);
      layoutTagToId.put("layout/home_hero_now_playing3_0", LayoutIds.home_hero_now_playing3);
      layoutTagToId.put("layout/home_hero_options_horizontal_0", LayoutIds.home_hero_options_horizontal);
      layoutTagToId.put("layout/home_hero_podcasts1_0", LayoutIds.home_hero_podcasts1);
      layoutTagToId.put("layout/home_hero_schedule1_0", LayoutIds.home_hero_schedule1);
      layoutTagToId.put("layout/home_hero_tracks1_0", LayoutIds.home_hero_tracks1);
      layoutTagToId.put("layout/home_hero_video1_0", LayoutIds.home_hero_video1);
      layoutTagToId.put("layout/home_hero_weblink1_0", LayoutIds.home_hero_weblink1);
      layoutTagToId.put("layout/home_two_hero_layout_0", LayoutIds.home_two_hero_layout);
      layoutTagToId.put("layout/home_two_hero_now_playing_0", LayoutIds.home_two_hero_now_playing);
      layoutTagToId.put("layout/home_two_hero_video_0", LayoutIds.home_two_hero_video);
      layoutTagToId.put("layout/menu_grid_cell_0", LayoutIds.menu_grid_cell);
      layoutTagToId.put("layout/menu_list_row_0", LayoutIds.menu_list_row);
      layoutTagToId.put("layout/news_item_view_advert_0", LayoutIds.news_item_view_advert);
      layoutTagToId.put("layout/news_item_view_theme_one_0", LayoutIds.news_item_view_theme_one);
      layoutTagToId.put("layout/news_item_view_theme_three_0", LayoutIds.news_item_view_theme_three);
      layoutTagToId.put("layout/news_item_view_theme_two_0", LayoutIds.news_item_view_theme_two);
      layoutTagToId.put("layout/od_channel_item_theme_one_0", LayoutIds.od_channel_item_theme_one);
      layoutTagToId.put("layout/od_channel_item_theme_three_0", LayoutIds.od_channel_item_theme_three);
      layoutTagToId.put("layout/od_channel_item_theme_two_0", LayoutIds.od_channel_item_theme_two);
      layoutTagToId.put("layout/on_demand_item_theme_one_0", LayoutIds.on_demand_item_theme_one);
      layoutTagToId.put("layout/on_demand_item_theme_three_0", LayoutIds.on_demand_item_theme_three);
      layoutTagToId.put("layout/on_demand_item_theme_two_0", LayoutIds.on_demand_item_theme_two);
      layoutTagToId.put("layout/on_demand_item_view_advert_0", LayoutIds.on_demand_item_view_advert);
      layoutTagToId.put("layout/other_apps_grid_cell_0", LayoutIds.other_apps_grid_cell);
      // playbar's two folder tags share one resource id. getLayoutId therefore cannot tell which
      // folder a view came from, whereas case 139 can, because it compares the full tag.
      layoutTagToId.put("layout-sw720dp-port/playbar_0", LayoutIds.playbar);
      layoutTagToId.put("layout/playbar_0", LayoutIds.playbar);
      layoutTagToId.put("layout/playbar_carousel_now_playing_0", LayoutIds.playbar_carousel_now_playing);
      layoutTagToId.put("layout/playbar_carousel_service_0", LayoutIds.playbar_carousel_service);
      layoutTagToId.put("layout/playbar_expandable_card_0", LayoutIds.playbar_expandable_card);
      // The sw720dp-port and default tags of playbar_expanded are the third pair of keys with a
      // shared value, which accounts for the last of the three extra entries.
      layoutTagToId.put("layout-sw720dp-port/playbar_expanded_0", LayoutIds.playbar_expanded);
      layoutTagToId.put("layout/playbar_expanded_0", LayoutIds.playbar_expanded);
      layoutTagToId.put("layout/schedule_catchup_item_row_0", LayoutIds.schedule_catchup_item_row);
      layoutTagToId.put("layout/schedule_episode_item_0", LayoutIds.schedule_episode_item);
      layoutTagToId.put("layout/search_theme_one_0", LayoutIds.search_theme_one);
      layoutTagToId.put("layout/search_theme_three_0", LayoutIds.search_theme_three);
      layoutTagToId.put("layout/search_theme_two_0", LayoutIds.search_theme_two);
      layoutTagToId.put("layout/search_view_0", LayoutIds.search_view);
      layoutTagToId.put("layout/setting_link_row_0", LayoutIds.setting_link_row);
      layoutTagToId.put("layout/setting_row_0", LayoutIds.setting_row);
      layoutTagToId.put("layout/social_item_row_0", LayoutIds.social_item_row);
      layoutTagToId.put("layout/station_item_grid_cell_0", LayoutIds.station_item_grid_cell);
      layoutTagToId.put("layout/station_switcher_0", LayoutIds.station_switcher);
      layoutTagToId.put("layout/toolbar_common_actions_0", LayoutIds.toolbar_common_actions);
      layoutTagToId.put("layout/track_item_view_advert_0", LayoutIds.track_item_view_advert);
      layoutTagToId.put("layout/track_item_view_theme_one_0", LayoutIds.track_item_view_theme_one);
      layoutTagToId.put("layout/track_item_view_theme_three_0", LayoutIds.track_item_view_theme_three);
      layoutTagToId.put("layout/track_item_view_theme_two_0", LayoutIds.track_item_view_theme_two);
      layoutTagToId.put("layout/web_item_theme_one_0", LayoutIds.web_item_theme_one);
      layoutTagToId.put("layout/web_item_theme_three_0", LayoutIds.web_item_theme_three);
      layoutTagToId.put("layout/web_item_theme_two_0", LayoutIds.web_item_theme_two);
      layoutTagToId.put("layout/yt_item_theme_one_0", LayoutIds.yt_item_theme_one);
      layoutTagToId.put("layout/yt_item_theme_three_0", LayoutIds.yt_item_theme_three);
      // The last key, for yt_item_theme_two, matches internal id 165. That id is handled by the
      // final case of bindLayouts151To165.
      layoutTagToId.put("layout/yt_item_theme_two_0", LayoutIds.yt_item_theme_two);
    }
  }
}
