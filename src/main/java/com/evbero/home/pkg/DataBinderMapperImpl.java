/*
 * Maps inflated layouts from this module to their view-binding classes, so a tagged root view can
 * be turned into the matching binding object. Three tables drive it: resource layout IDs to small
 * local numbers, tag strings to resource layout IDs, and local binding-variable numbers to their
 * names. `getDataBinder` goes from the resource ID to the local number, checks the root view's tag
 * against the one expected string, and only then builds the binding. `getLayoutId` and
 * `convertBrIdToString` read the two nested tables, and `collectDependencies` lists the mappers of
 * the other modules this one builds on. All tables are filled once in static initializers and are
 * only read afterwards.
 */
package com.evbero.home.pkg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.databinding.ActivityDiscoverinfoBindingImpl;
import com.evbero.home.pkg.databinding.ActivityDiscovervideoplayBindingImpl;
import com.evbero.home.pkg.databinding.ActivityGoodsDetailOldBindingImpl;
import com.evbero.home.pkg.databinding.ActivityGoodsPhysicalBindingImpl;
import com.evbero.home.pkg.databinding.ActivityPrefaceBindingImpl;
import com.evbero.home.pkg.databinding.ActivityStoryChapterBindingImpl;
import com.evbero.home.pkg.databinding.ActivityTheaterBindingImpl;
import com.evbero.home.pkg.databinding.ActivityTheaterSpineBindingImpl;
import com.evbero.home.pkg.databinding.FragmentHomeBindingImpl;
import com.evbero.home.pkg.databinding.FragmentNewHomeBindingImpl;
import com.evbero.home.pkg.databinding.HomeAccompanyCardBinderBindingImpl;
import com.evbero.home.pkg.databinding.HomeAccompanyCardBinderItemBindingImpl;
import com.evbero.home.pkg.databinding.HomeBannerBinderBindingImpl;
import com.evbero.home.pkg.databinding.HomeCardBinderBindingImpl;
import com.evbero.home.pkg.databinding.HomeChapterChooseItemBindingImpl;
import com.evbero.home.pkg.databinding.HomeChapterChoosePopupBindingImpl;
import com.evbero.home.pkg.databinding.HomeChapterCompletePopupBindingImpl;
import com.evbero.home.pkg.databinding.HomeChapterLoadingPopupBindingImpl;
import com.evbero.home.pkg.databinding.HomeChapterReviewPopupBindingImpl;
import com.evbero.home.pkg.databinding.HomeChapterUnlockPopupBindingImpl;
import com.evbero.home.pkg.databinding.HomeCharacterDialoguePopupBindingImpl;
import com.evbero.home.pkg.databinding.HomeCirculationCenterBinderBindingImpl;
import com.evbero.home.pkg.databinding.HomeEarnRewardsPopupBindingImpl;
import com.evbero.home.pkg.databinding.HomeFlowFragmentViewBindingImpl;
import com.evbero.home.pkg.databinding.HomeImageLabelBinderBindingImpl;
import com.evbero.home.pkg.databinding.HomeItemBinderGoodsImageBindingImpl;
import com.evbero.home.pkg.databinding.HomeItemBinderGoodsImageTitleBindingImpl;
import com.evbero.home.pkg.databinding.HomeItemBinderGoodsInfoBindingImpl;
import com.evbero.home.pkg.databinding.HomeItemFlowItemView1BindingImpl;
import com.evbero.home.pkg.databinding.HomeItemFlowItemView2BindingImpl;
import com.evbero.home.pkg.databinding.HomeItemHomeListViewBindingImpl;
import com.evbero.home.pkg.databinding.HomeItemNovalSerialBindingImpl;
import com.evbero.home.pkg.databinding.HomeLabelBinderBindingImpl;
import com.evbero.home.pkg.databinding.HomeNavItemViewBindingImpl;
import com.evbero.home.pkg.databinding.HomePopupGoodsShareBindingImpl;
import com.evbero.home.pkg.databinding.HomeShareGoodsSharePosterBindingImpl;
import com.evbero.home.pkg.databinding.HomeStoryChapterBinderBindingImpl;
import com.evbero.home.pkg.databinding.HomeStoryChapterBinderItemBindingImpl;
import com.evbero.home.pkg.databinding.HomeStoryChapterItemBindingImpl;
import com.evbero.home.pkg.databinding.HomeVersionSugarCompensatePopupBindingImpl;
import com.evbero.home.pkg.databinding.ItemHomeActorInteractiveBindingImpl;
import com.evbero.home.pkg.databinding.ItemHomeActorInteractiveItemBindingImpl;
import com.evbero.home.pkg.databinding.ItemHomeNovaSerialItemBindingImpl;
import com.evbero.home.pkg.databinding.HomeGoodsPhysicalBinderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding or removing a layout means touching four places in step: a `LAYOUT_` constant, an
 * `INTERNAL_LAYOUT_ID_LOOKUP` entry, a switch case in `getDataBinder`, and a key in
 * `InnerLayoutIdLookup`. If one is missed, that layout either yields null or throws instead of
 * producing its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run densely from 1 to 44. Zero is never used, because
   * `SparseIntArray.get` returns 0 for a missing key and `getDataBinder` reads 0 as "not one of
   * this module's layouts". A new constant must be positive and must not repeat an existing
   * number, or two switch cases would collide at compile time.
   */
  private static final int LAYOUT_ACTIVITYDISCOVERINFO = 1;

  private static final int LAYOUT_ACTIVITYDISCOVERVIDEOPLAY = 2;

  private static final int LAYOUT_ACTIVITYGOODSDETAILOLD = 3;

  private static final int LAYOUT_ACTIVITYGOODSPHYSICAL = 4;

  private static final int LAYOUT_ACTIVITYPREFACE = 5;

  private static final int LAYOUT_ACTIVITYSTORYCHAPTER = 6;

  private static final int LAYOUT_ACTIVITYTHEATER = 7;

  private static final int LAYOUT_ACTIVITYTHEATERSPINE = 8;

  /**
   * The two home fragment layouts get separate numbers (9 and 10). Their bindings are distinct
   * classes, so neither may stand in for the other.
   */
  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTNEWHOME = 10;

  private static final int LAYOUT_HOMEACCOMPANYCARDBINDER = 11;

  private static final int LAYOUT_HOMEACCOMPANYCARDBINDERITEM = 12;

  private static final int LAYOUT_HOMEBANNERBINDER = 13;

  private static final int LAYOUT_HOMECARDBINDER = 14;

  private static final int LAYOUT_HOMECHAPTERCHOOSEITEM = 15;

  private static final int LAYOUT_HOMECHAPTERCHOOSEPOPUP = 16;

  private static final int LAYOUT_HOMECHAPTERCOMPLETEPOPUP = 17;

  private static final int LAYOUT_HOMECHAPTERLOADINGPOPUP = 18;

  private static final int LAYOUT_HOMECHAPTERREVIEWPOPUP = 19;

  private static final int LAYOUT_HOMECHAPTERUNLOCKPOPUP = 20;

  private static final int LAYOUT_HOMECHARACTERDIALOGUEPOPUP = 21;

  private static final int LAYOUT_HOMECIRCULATIONCENTERBINDER = 22;

  private static final int LAYOUT_HOMEEARNREWARDSPOPUP = 23;

  private static final int LAYOUT_HOMEFLOWFRAGMENTVIEW = 24;

  private static final int LAYOUT_HOMEIMAGELABELBINDER = 25;

  private static final int LAYOUT_HOMEITEMBINDERGOODSIMAGE = 26;

  private static final int LAYOUT_HOMEITEMBINDERGOODSIMAGETITLE = 27;

  private static final int LAYOUT_HOMEITEMBINDERGOODSINFO = 28;

  /**
   * The two flow item views are numbered 29 and 30. They differ only by a trailing digit in the
   * tag, and each is matched by exact string equality.
   */
  private static final int LAYOUT_HOMEITEMFLOWITEMVIEW1 = 29;

  private static final int LAYOUT_HOMEITEMFLOWITEMVIEW2 = 30;

  private static final int LAYOUT_HOMEITEMHOMELISTVIEW = 31;

  private static final int LAYOUT_HOMEITEMNOVALSERIAL = 32;

  private static final int LAYOUT_HOMELABELBINDER = 33;

  private static final int LAYOUT_HOMENAVITEMVIEW = 34;

  private static final int LAYOUT_HOMEPOPUPGOODSSHARE = 35;

  private static final int LAYOUT_HOMESHAREGOODSSHAREPOSTER = 36;

  private static final int LAYOUT_HOMESTORYCHAPTERBINDER = 37;

  private static final int LAYOUT_HOMESTORYCHAPTERBINDERITEM = 38;

  private static final int LAYOUT_HOMESTORYCHAPTERITEM = 39;

  private static final int LAYOUT_HOMEVERSIONSUGARCOMPENSATEPOPUP = 40;

  private static final int LAYOUT_ITEMHOMEACTORINTERACTIVE = 41;

  private static final int LAYOUT_ITEMHOMEACTORINTERACTIVEITEM = 42;

  private static final int LAYOUT_ITEMHOMENOVASERIALITEM = 43;

  /**
   * Number 44 sits after the alphabetical run that ends at 43. Only uniqueness matters to the
   * switch and the lookup, not order, so appending keeps every earlier number stable.
   */
  private static final int LAYOUT_HOMEGOODSPHYSICALBINDER = 44;

  /**
   * Keyed by resource layout ID and valued with the local numbers above. A sparse int array avoids
   * boxing, and any ID not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Runs once, when the class is initialized, before any lookup can happen. Each call pairs a
    // resource ID from this module's `R.layout` with its local number. A repeated key would
    // silently overwrite the earlier pairing, so each resource ID appears only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.activity_discoverinfo, LAYOUT_ACTIVITYDISCOVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.activity_discovervideoplay, LAYOUT_ACTIVITYDISCOVERVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.activity_goods_detail_old, LAYOUT_ACTIVITYGOODSDETAILOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.activity_goods_physical, LAYOUT_ACTIVITYGOODSPHYSICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.activity_preface, LAYOUT_ACTIVITYPREFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.activity_story_chapter, LAYOUT_ACTIVITYSTORYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.activity_theater, LAYOUT_ACTIVITYTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.activity_theater_spine, LAYOUT_ACTIVITYTHEATERSPINE);
    // Fragment layouts are registered in the same table as activity and item layouts. The lookup
    // does not care what kind of screen inflated the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_accompany_card_binder, LAYOUT_HOMEACCOMPANYCARDBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_accompany_card_binder_item, LAYOUT_HOMEACCOMPANYCARDBINDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_banner_binder, LAYOUT_HOMEBANNERBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_card_binder, LAYOUT_HOMECARDBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_chapter_choose_item, LAYOUT_HOMECHAPTERCHOOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_chapter_choose_popup, LAYOUT_HOMECHAPTERCHOOSEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_chapter_complete_popup, LAYOUT_HOMECHAPTERCOMPLETEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_chapter_loading_popup, LAYOUT_HOMECHAPTERLOADINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_chapter_review_popup, LAYOUT_HOMECHAPTERREVIEWPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_chapter_unlock_popup, LAYOUT_HOMECHAPTERUNLOCKPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_character_dialogue_popup, LAYOUT_HOMECHARACTERDIALOGUEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_circulation_center_binder, LAYOUT_HOMECIRCULATIONCENTERBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_earn_rewards_popup, LAYOUT_HOMEEARNREWARDSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_flow_fragment_view, LAYOUT_HOMEFLOWFRAGMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_image_label_binder, LAYOUT_HOMEIMAGELABELBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_item_binder_goods_image, LAYOUT_HOMEITEMBINDERGOODSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_item_binder_goods_image_title, LAYOUT_HOMEITEMBINDERGOODSIMAGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_item_binder_goods_info, LAYOUT_HOMEITEMBINDERGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_item_flow_item_view1, LAYOUT_HOMEITEMFLOWITEMVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_item_flow_item_view2, LAYOUT_HOMEITEMFLOWITEMVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_item_home_list_view, LAYOUT_HOMEITEMHOMELISTVIEW);
    // This entry and the one for `item_home_nova_serial_item` further down are different layouts
    // with similar names. Each maps to its own constant (32 and 43).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_item_noval_serial, LAYOUT_HOMEITEMNOVALSERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_label_binder, LAYOUT_HOMELABELBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_nav_item_view, LAYOUT_HOMENAVITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_popup_goods_share, LAYOUT_HOMEPOPUPGOODSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_share_goods_share_poster, LAYOUT_HOMESHAREGOODSSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_story_chapter_binder, LAYOUT_HOMESTORYCHAPTERBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_story_chapter_binder_item, LAYOUT_HOMESTORYCHAPTERBINDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_story_chapter_item, LAYOUT_HOMESTORYCHAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_version_sugar_compensate_popup, LAYOUT_HOMEVERSIONSUGARCOMPENSATEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.item_home_actor_interactive, LAYOUT_ITEMHOMEACTORINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.item_home_actor_interactive_item, LAYOUT_ITEMHOMEACTORINTERACTIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.item_home_nova_serial_item, LAYOUT_ITEMHOMENOVASERIALITEM);
    // Last entry, tying the appended constant 44 to its resource. The table now holds 44 pairs,
    // one for each constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.home.pkg.R.layout.home_goods_physical_binder, LAYOUT_HOMEGOODSPHYSICALBINDER);
  }

  /**
   * Builds the binding for a single root view. The resource ID is translated to a local number,
   * the view's tag is checked against the single tag string that layout owns, and the matching
   * binding class is constructed with the given component. IDs this module does not know return
   * null. A known ID with a missing or mismatched tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: a view inflated from `home_banner_binder` arrives with that resource ID. The
    // lookup yields 13, which selects the `LAYOUT_HOMEBANNERBINDER` case below. An ID from another
    // module yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards the whole switch. With a result of 0 the code falls straight to the final `return
    // null`, without reading the view's tag at all.
    if(localizedLayoutId > 0) {
      // The tag carries the layout identity written into the inflated root. It is read once here
      // and reused by whichever case runs.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this is treated as an error
      // rather than a miss. That differs from the null returned for unknown layout IDs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 44 constants has its own case. Every case either returns a new binding or
      // throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        // Pattern shared by all cases: compare the expected tag, construct on a match, otherwise
        // throw with the received tag in the message.
        case  LAYOUT_ACTIVITYDISCOVERINFO: {
          // The string literal is the receiver of `equals`. A tag that is not a `String`, or a
          // different string, simply compares false and leads to the throw below.
          if ("layout/activity_discoverinfo_0".equals(tag)) {
            return new ActivityDiscoverinfoBindingImpl(component, view);
          }
          // The received tag is put in the message, so a mismatch such as a view of another layout
          // passed with this ID can be traced from the error text.
          throw new IllegalArgumentException("The tag for activity_discoverinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOVERVIDEOPLAY: {
          if ("layout/activity_discovervideoplay_0".equals(tag)) {
            return new ActivityDiscovervideoplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discovervideoplay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAILOLD: {
          if ("layout/activity_goods_detail_old_0".equals(tag)) {
            return new ActivityGoodsDetailOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail_old is invalid. Received: " + tag);
        }
        // The activity layout `activity_goods_physical` (4) and the list layout
        // `home_goods_physical_binder` (44) are separate cases, each with its own tag and binding
        // class.
        case  LAYOUT_ACTIVITYGOODSPHYSICAL: {
          if ("layout/activity_goods_physical_0".equals(tag)) {
            return new ActivityGoodsPhysicalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_physical is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREFACE: {
          if ("layout/activity_preface_0".equals(tag)) {
            return new ActivityPrefaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preface is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORYCHAPTER: {
          if ("layout/activity_story_chapter_0".equals(tag)) {
            return new ActivityStoryChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEATER: {
          if ("layout/activity_theater_0".equals(tag)) {
            return new ActivityTheaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theater is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEATERSPINE: {
          if ("layout/activity_theater_spine_0".equals(tag)) {
            return new ActivityTheaterSpineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theater_spine is invalid. Received: " + tag);
        }
        // For this layout only `layout/fragment_home_0` is accepted. A view tagged for
        // `fragment_new_home` throws here rather than being bound with the wrong class.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWHOME: {
          if ("layout/fragment_new_home_0".equals(tag)) {
            return new FragmentNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACCOMPANYCARDBINDER: {
          if ("layout/home_accompany_card_binder_0".equals(tag)) {
            return new HomeAccompanyCardBinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_accompany_card_binder is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACCOMPANYCARDBINDERITEM: {
          if ("layout/home_accompany_card_binder_item_0".equals(tag)) {
            return new HomeAccompanyCardBinderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_accompany_card_binder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBANNERBINDER: {
          if ("layout/home_banner_binder_0".equals(tag)) {
            return new HomeBannerBinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_banner_binder is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECARDBINDER: {
          if ("layout/home_card_binder_0".equals(tag)) {
            return new HomeCardBinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_card_binder is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECHAPTERCHOOSEITEM: {
          if ("layout/home_chapter_choose_item_0".equals(tag)) {
            return new HomeChapterChooseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_chapter_choose_item is invalid. Received: " + tag);
        }
        // The chapter popups from here to the unlock popup each own one tag. A popup view passed
        // with a neighbouring popup's ID ends in the throw, not a wrong binding.
        case  LAYOUT_HOMECHAPTERCHOOSEPOPUP: {
          if ("layout/home_chapter_choose_popup_0".equals(tag)) {
            return new HomeChapterChoosePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_chapter_choose_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECHAPTERCOMPLETEPOPUP: {
          if ("layout/home_chapter_complete_popup_0".equals(tag)) {
            return new HomeChapterCompletePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_chapter_complete_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECHAPTERLOADINGPOPUP: {
          if ("layout/home_chapter_loading_popup_0".equals(tag)) {
            return new HomeChapterLoadingPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_chapter_loading_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECHAPTERREVIEWPOPUP: {
          if ("layout/home_chapter_review_popup_0".equals(tag)) {
            return new HomeChapterReviewPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_chapter_review_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECHAPTERUNLOCKPOPUP: {
          if ("layout/home_chapter_unlock_popup_0".equals(tag)) {
            return new HomeChapterUnlockPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_chapter_unlock_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECHARACTERDIALOGUEPOPUP: {
          if ("layout/home_character_dialogue_popup_0".equals(tag)) {
            return new HomeCharacterDialoguePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_character_dialogue_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECIRCULATIONCENTERBINDER: {
          if ("layout/home_circulation_center_binder_0".equals(tag)) {
            return new HomeCirculationCenterBinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_circulation_center_binder is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEEARNREWARDSPOPUP: {
          if ("layout/home_earn_rewards_popup_0".equals(tag)) {
            return new HomeEarnRewardsPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_earn_rewards_popup is invalid. Received: " + tag);
        }
        // The tag string must match the key registered for the same layout in
        // `InnerLayoutIdLookup`. Otherwise `getLayoutId` and this case would disagree about the
        // same view.
        case  LAYOUT_HOMEFLOWFRAGMENTVIEW: {
          if ("layout/home_flow_fragment_view_0".equals(tag)) {
            return new HomeFlowFragmentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_flow_fragment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEIMAGELABELBINDER: {
          if ("layout/home_image_label_binder_0".equals(tag)) {
            return new HomeImageLabelBinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_image_label_binder is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMBINDERGOODSIMAGE: {
          if ("layout/home_item_binder_goods_image_0".equals(tag)) {
            return new HomeItemBinderGoodsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_binder_goods_image is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMBINDERGOODSIMAGETITLE: {
          if ("layout/home_item_binder_goods_image_title_0".equals(tag)) {
            return new HomeItemBinderGoodsImageTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_binder_goods_image_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMBINDERGOODSINFO: {
          if ("layout/home_item_binder_goods_info_0".equals(tag)) {
            return new HomeItemBinderGoodsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_binder_goods_info is invalid. Received: " + tag);
        }
        // Exact equality means `layout/home_item_flow_item_view2_0` does not match here, even
        // though it differs only by one character.
        case  LAYOUT_HOMEITEMFLOWITEMVIEW1: {
          if ("layout/home_item_flow_item_view1_0".equals(tag)) {
            return new HomeItemFlowItemView1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_flow_item_view1 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMFLOWITEMVIEW2: {
          if ("layout/home_item_flow_item_view2_0".equals(tag)) {
            return new HomeItemFlowItemView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_flow_item_view2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMHOMELISTVIEW: {
          if ("layout/home_item_home_list_view_0".equals(tag)) {
            return new HomeItemHomeListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_home_list_view is invalid. Received: " + tag);
        }
        // Matches `home_item_noval_serial` only. The similarly named `item_home_nova_serial_item`
        // has its own case (43) with its own tag.
        case  LAYOUT_HOMEITEMNOVALSERIAL: {
          if ("layout/home_item_noval_serial_0".equals(tag)) {
            return new HomeItemNovalSerialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_noval_serial is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELABELBINDER: {
          if ("layout/home_label_binder_0".equals(tag)) {
            return new HomeLabelBinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_label_binder is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENAVITEMVIEW: {
          if ("layout/home_nav_item_view_0".equals(tag)) {
            return new HomeNavItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_nav_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPOPUPGOODSSHARE: {
          if ("layout/home_popup_goods_share_0".equals(tag)) {
            return new HomePopupGoodsShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_popup_goods_share is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHAREGOODSSHAREPOSTER: {
          if ("layout/home_share_goods_share_poster_0".equals(tag)) {
            return new HomeShareGoodsSharePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_share_goods_share_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESTORYCHAPTERBINDER: {
          if ("layout/home_story_chapter_binder_0".equals(tag)) {
            return new HomeStoryChapterBinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_story_chapter_binder is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESTORYCHAPTERBINDERITEM: {
          if ("layout/home_story_chapter_binder_item_0".equals(tag)) {
            return new HomeStoryChapterBinderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_story_chapter_binder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESTORYCHAPTERITEM: {
          if ("layout/home_story_chapter_item_0".equals(tag)) {
            return new HomeStoryChapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_story_chapter_item is invalid. Received: " + tag);
        }
        // Like every case, the constructor receives the caller's component and the already
        // tag-checked root view. No further validation happens here.
        case  LAYOUT_HOMEVERSIONSUGARCOMPENSATEPOPUP: {
          if ("layout/home_version_sugar_compensate_popup_0".equals(tag)) {
            return new HomeVersionSugarCompensatePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_version_sugar_compensate_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEACTORINTERACTIVE: {
          if ("layout/item_home_actor_interactive_0".equals(tag)) {
            return new ItemHomeActorInteractiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_actor_interactive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEACTORINTERACTIVEITEM: {
          if ("layout/item_home_actor_interactive_item_0".equals(tag)) {
            return new ItemHomeActorInteractiveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_actor_interactive_item is invalid. Received: " + tag);
        }
        // Distinct from the `noval` case above by both resource ID and tag string, so swapping the
        // two IDs would throw rather than bind.
        case  LAYOUT_ITEMHOMENOVASERIALITEM: {
          if ("layout/item_home_nova_serial_item_0".equals(tag)) {
            return new ItemHomeNovaSerialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_nova_serial_item is invalid. Received: " + tag);
        }
        // Case for the appended constant 44. Its position at the end of the switch has no effect
        // on dispatch.
        case  LAYOUT_HOMEGOODSPHYSICALBINDER: {
          if ("layout/home_goods_physical_binder_0".equals(tag)) {
            return new HomeGoodsPhysicalBinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_goods_physical_binder is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since each positive number has a case that returns
    // or throws. Null here tells the caller this mapper has no binding for the ID.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. After the guard checks below, it
   * returns null for every input, including layouts this module knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so `views[0]` below is only read when
    // at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining views in the array are not read.
      final Object tag = views[0].getTag();
      // Same rule as the single-view method: a known layout with an untagged first view throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so a caller always gets null from this overload.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its resource layout ID. It reads the lazily built
   * `InnerLayoutIdLookup` table, and 0 is the "not found" value. Example:
   * `layout/home_banner_binder_0` returns `R.layout.home_banner_binder`, which `getDataBinder`
   * then turns into local number 13.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value used for an unknown tag, so callers need only
    // one check.
    if (tag == null) {
      return 0;
    }
    // Boxed lookup. The map stores `Integer`, and an absent key gives null rather than 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Converts a missing entry to 0 and unboxes a present one. Unboxing the null directly would
    // throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local binding-variable number into its name using `InnerBrLookup`. Valid numbers are 0
   * to 23. Any other number returns null, because `SparseArray.get` yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use of `InnerBrLookup` triggers its static initializer, so the name table is built on
    // the first call here, not when this mapper class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one fresh mapper per module this module's layouts
   * depend on. Each mapper is constructed anew rather than shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 12 equals the number of `add` calls below, so the list is sized
    // exactly and does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // Insertion order is kept in the returned list. A new dependency module needs its own `add`
    // line here, or its layouts are not reachable through this list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.evbero.base.DataBinderMapperImpl());
    result.add(new com.evbero.common.DataBinderMapperImpl());
    result.add(new com.evbero.export.DataBinderMapperImpl());
    result.add(new com.evbero.home.export.DataBinderMapperImpl());
    result.add(new com.evbero.live.export.DataBinderMapperImpl());
    result.add(new com.evbero.login.export.DataBinderMapperImpl());
    result.add(new com.evbero.mall.export.DataBinderMapperImpl());
    result.add(new com.evbero.mine.export.DataBinderMapperImpl());
    result.add(new com.evbero.spine_libgdx.DataBinderMapperImpl());
    result.add(new com.beltebex.router.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. Because a static nested class is initialized only on first use, the name
   * table costs nothing until `convertBrIdToString` is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 24 equals the 24 entries put below, numbered 0 to 23 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Number 0 is reserved for `_all`. Every binding-variable name starts at 1 and follows in
      // alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "dataUnlockChapter1");
      sKeys.put(3, "dataUnlockChapter2");
      sKeys.put(4, "hasUserReceiveOpenPushAward");
      sKeys.put(5, "heart");
      sKeys.put(6, "hint");
      // Names are case-sensitive strings, so `isVip` here and an `isvip` elsewhere would be
      // different variables.
      sKeys.put(7, "isVip");
      sKeys.put(8, "item");
      sKeys.put(9, "itemData");
      sKeys.put(10, "notificationEnabled");
      sKeys.put(11, "onClick");
      sKeys.put(12, "progress");
      // The three role names take consecutive numbers 13, 14 and 15. Inserting a name
      // alphabetically between them would shift every later number.
      sKeys.put(13, "role1");
      sKeys.put(14, "role2");
      sKeys.put(15, "role3");
      sKeys.put(16, "selected");
      sKeys.put(17, "showTitle");
      sKeys.put(18, "storyInfo");
      sKeys.put(19, "sugar");
      sKeys.put(20, "title");
      sKeys.put(21, "titleString");
      // `viewmode` (22) and `vm` (23) are separate entries with separate numbers, even if both
      // refer to similar data.
      sKeys.put(22, "viewmode");
      sKeys.put(23, "vm");
    }
  }

  /**
   * Second holder class, built lazily the first time `getLayoutId` runs. It is the inverse of the
   * tag checks in `getDataBinder`: each key is exactly the string one switch case accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial size of 43 is only a starting capacity. `HashMap` grows as needed, so all 44
     * puts below are stored.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Key and value must pair the same layout, the tag string and the `R.layout` field with the
      // same name. A mismatched pair would send `getLayoutId` to a resource whose switch case then
      // rejects the tag.
      sKeys.put("layout/activity_discoverinfo_0", com.evbero.home.pkg.R.layout.activity_discoverinfo);
      sKeys.put("layout/activity_discovervideoplay_0", com.evbero.home.pkg.R.layout.activity_discovervideoplay);
      sKeys.put("layout/activity_goods_detail_old_0", com.evbero.home.pkg.R.layout.activity_goods_detail_old);
      sKeys.put("layout/activity_goods_physical_0", com.evbero.home.pkg.R.layout.activity_goods_physical);
      sKeys.put("layout/activity_preface_0", com.evbero.home.pkg.R.layout.activity_preface);
      sKeys.put("layout/activity_story_chapter_0", com.evbero.home.pkg.R.layout.activity_story_chapter);
      sKeys.put("layout/activity_theater_0", com.evbero.home.pkg.R.layout.activity_theater);
      sKeys.put("layout/activity_theater_spine_0", com.evbero.home.pkg.R.layout.activity_theater_spine);
      sKeys.put("layout/fragment_home_0", com.evbero.home.pkg.R.layout.fragment_home);
      sKeys.put("layout/fragment_new_home_0", com.evbero.home.pkg.R.layout.fragment_new_home);
      sKeys.put("layout/home_accompany_card_binder_0", com.evbero.home.pkg.R.layout.home_accompany_card_binder);
      sKeys.put("layout/home_accompany_card_binder_item_0", com.evbero.home.pkg.R.layout.home_accompany_card_binder_item);
      sKeys.put("layout/home_banner_binder_0", com.evbero.home.pkg.R.layout.home_banner_binder);
      sKeys.put("layout/home_card_binder_0", com.evbero.home.pkg.R.layout.home_card_binder);
      sKeys.put("layout/home_chapter_choose_item_0", com.evbero.home.pkg.R.layout.home_chapter_choose_item);
      sKeys.put("layout/home_chapter_choose_popup_0", com.evbero.home.pkg.R.layout.home_chapter_choose_popup);
      sKeys.put("layout/home_chapter_complete_popup_0", com.evbero.home.pkg.R.layout.home_chapter_complete_popup);
      sKeys.put("layout/home_chapter_loading_popup_0", com.evbero.home.pkg.R.layout.home_chapter_loading_popup);
      sKeys.put("layout/home_chapter_review_popup_0", com.evbero.home.pkg.R.layout.home_chapter_review_popup);
      sKeys.put("layout/home_chapter_unlock_popup_0", com.evbero.home.pkg.R.layout.home_chapter_unlock_popup);
      sKeys.put("layout/home_character_dialogue_popup_0", com.evbero.home.pkg.R.layout.home_character_dialogue_popup);
      sKeys.put("layout/home_circulation_center_binder_0", com.evbero.home.pkg.R.layout.home_circulation_center_binder);
      // Keys are unique strings. A repeated `put` with the same key would overwrite the earlier
      // resource ID without any error.
      sKeys.put("layout/home_earn_rewards_popup_0", com.evbero.home.pkg.R.layout.home_earn_rewards_popup);
      sKeys.put("layout/home_flow_fragment_view_0", com.evbero.home.pkg.R.layout.home_flow_fragment_view);
      sKeys.put("layout/home_image_label_binder_0", com.evbero.home.pkg.R.layout.home_image_label_binder);
      sKeys.put("layout/home_item_binder_goods_image_0", com.evbero.home.pkg.R.layout.home_item_binder_goods_image);
      sKeys.put("layout/home_item_binder_goods_image_title_0", com.evbero.home.pkg.R.layout.home_item_binder_goods_image_title);
      sKeys.put("layout/home_item_binder_goods_info_0", com.evbero.home.pkg.R.layout.home_item_binder_goods_info);
      sKeys.put("layout/home_item_flow_item_view1_0", com.evbero.home.pkg.R.layout.home_item_flow_item_view1);
      sKeys.put("layout/home_item_flow_item_view2_0", com.evbero.home.pkg.R.layout.home_item_flow_item_view2);
      sKeys.put("layout/home_item_home_list_view_0", com.evbero.home.pkg.R.layout.home_item_home_list_view);
      sKeys.put("layout/home_item_noval_serial_0", com.evbero.home.pkg.R.layout.home_item_noval_serial);
      sKeys.put("layout/home_label_binder_0", com.evbero.home.pkg.R.layout.home_label_binder);
      sKeys.put("layout/home_nav_item_view_0", com.evbero.home.pkg.R.layout.home_nav_item_view);
      sKeys.put("layout/home_popup_goods_share_0", com.evbero.home.pkg.R.layout.home_popup_goods_share);
      sKeys.put("layout/home_share_goods_share_poster_0", com.evbero.home.pkg.R.layout.home_share_goods_share_poster);
      sKeys.put("layout/home_story_chapter_binder_0", com.evbero.home.pkg.R.layout.home_story_chapter_binder);
      sKeys.put("layout/home_story_chapter_binder_item_0", com.evbero.home.pkg.R.layout.home_story_chapter_binder_item);
      sKeys.put("layout/home_story_chapter_item_0", com.evbero.home.pkg.R.layout.home_story_chapter_item);
      sKeys.put("layout/home_version_sugar_compensate_popup_0", com.evbero.home.pkg.R.layout.home_version_sugar_compensate_popup);
      sKeys.put("layout/item_home_actor_interactive_0", com.evbero.home.pkg.R.layout.item_home_actor_interactive);
      sKeys.put("layout/item_home_actor_interactive_item_0", com.evbero.home.pkg.R.layout.item_home_actor_interactive_item);
      // The `nova` entry is kept apart from the `noval` one above by its different prefix, so each
      // resolves to its own resource.
      sKeys.put("layout/item_home_nova_serial_item_0", com.evbero.home.pkg.R.layout.item_home_nova_serial_item);
      // Final pair, matching the appended constant 44 and its switch case, so all three tables
      // cover the same 44 layouts.
      sKeys.put("layout/home_goods_physical_binder_0", com.evbero.home.pkg.R.layout.home_goods_physical_binder);
    }
  }
}
