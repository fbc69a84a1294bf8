/*
 * Resolves data-binding classes for the layouts of this package. A layout resource id is turned
 * into a private index from 1 to 26 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on
 * that index, checks the root view's tag and builds the matching *BindingImpl. getLayoutId runs
 * the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString maps a local property id to its name through InnerBrLookup. All tables are
 * static, filled once in static initializers and only read afterwards; collectDependencies adds
 * the mappers of other packages.
 */
package com.evbero.live.pkg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbero.live.pkg.databinding.ActivityAccompanySpinerBindingImpl;
import com.evbero.live.pkg.databinding.ActivityLiveBindingImpl;
import com.evbero.live.pkg.databinding.ActivityLiveDebugBindingImpl;
import com.evbero.live.pkg.databinding.ActivityLiveV1BindingImpl;
import com.evbero.live.pkg.databinding.ActivityLiveindexBindingImpl;
import com.evbero.live.pkg.databinding.AdapterLiveindexLeftBindingImpl;
import com.evbero.live.pkg.databinding.AdapterLiveindexRightBindingImpl;
import com.evbero.live.pkg.databinding.FragmentAccompanyHomeBindingImpl;
import com.evbero.live.pkg.databinding.FragmentAccompanyUiBindingImpl;
import com.evbero.live.pkg.databinding.FragmentLiveBindingImpl;
import com.evbero.live.pkg.databinding.FragmentLiveInfoBindingImpl;
import com.evbero.live.pkg.databinding.FragmentSelectSenceBindingImpl;
import com.evbero.live.pkg.databinding.ItemEventBindingImpl;
import com.evbero.live.pkg.databinding.ItemEventselectItemBindingImpl;
import com.evbero.live.pkg.databinding.ItemEvnetItemBindingImpl;
import com.evbero.live.pkg.databinding.ItemSelectSenceBindingImpl;
import com.evbero.live.pkg.databinding.ItemSenceBindingImpl;
import com.evbero.live.pkg.databinding.ItemVoiceBaseBindingImpl;
import com.evbero.live.pkg.databinding.ItemVoiceIsBindingImpl;
import com.evbero.live.pkg.databinding.ItemVoiceLeisureSelectBindingImpl;
import com.evbero.live.pkg.databinding.ItemVoiceSelectBindingImpl;
import com.evbero.live.pkg.databinding.LiveActivityAccompanyBindingImpl;
import com.evbero.live.pkg.databinding.LiveAvatarInfoPopupBindingImpl;
import com.evbero.live.pkg.databinding.LiveLoadingPopupBindingImpl;
import com.evbero.live.pkg.databinding.LivePopupCompletePromptBindingImpl;
import com.evbero.live.pkg.databinding.PopupHomeVoiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for the 26 layouts listed here. For any other id or tag its methods return null or
 * 0 rather than raising an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of ours". A layout given index 0 would be unreachable.
   */
  private static final int LAYOUT_ACTIVITYACCOMPANYSPINER = 1;

  private static final int LAYOUT_ACTIVITYLIVE = 2;

  private static final int LAYOUT_ACTIVITYLIVEDEBUG = 3;

  private static final int LAYOUT_ACTIVITYLIVEV1 = 4;

  private static final int LAYOUT_ACTIVITYLIVEINDEX = 5;

  private static final int LAYOUT_ADAPTERLIVEINDEXLEFT = 6;

  private static final int LAYOUT_ADAPTERLIVEINDEXRIGHT = 7;

  private static final int LAYOUT_FRAGMENTACCOMPANYHOME = 8;

  private static final int LAYOUT_FRAGMENTACCOMPANYUI = 9;

  private static final int LAYOUT_FRAGMENTLIVE = 10;

  private static final int LAYOUT_FRAGMENTLIVEINFO = 11;

  private static final int LAYOUT_FRAGMENTSELECTSENCE = 12;

  private static final int LAYOUT_ITEMEVENT = 13;

  private static final int LAYOUT_ITEMEVENTSELECTITEM = 14;

  private static final int LAYOUT_ITEMEVNETITEM = 15;

  private static final int LAYOUT_ITEMSELECTSENCE = 16;

  private static final int LAYOUT_ITEMSENCE = 17;

  private static final int LAYOUT_ITEMVOICEBASE = 18;

  private static final int LAYOUT_ITEMVOICEIS = 19;

  private static final int LAYOUT_ITEMVOICELEISURESELECT = 20;

  private static final int LAYOUT_ITEMVOICESELECT = 21;

  private static final int LAYOUT_LIVEACTIVITYACCOMPANY = 22;

  private static final int LAYOUT_LIVEAVATARINFOPOPUP = 23;

  private static final int LAYOUT_LIVELOADINGPOPUP = 24;

  private static final int LAYOUT_LIVEPOPUPCOMPLETEPROMPT = 25;

  private static final int LAYOUT_POPUPHOMEVOICE = 26;

  /**
   * Keys are resource ids from R.layout and values are the LAYOUT_ indices above. The initial
   * capacity of 26 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Every LAYOUT_ constant appears exactly once in this block. A layout left out would get 0
    // from the lookup and never reach its switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accompany_spiner, LAYOUT_ACTIVITYACCOMPANYSPINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_debug, LAYOUT_ACTIVITYLIVEDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_v1, LAYOUT_ACTIVITYLIVEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_liveindex, LAYOUT_ACTIVITYLIVEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_liveindex_left, LAYOUT_ADAPTERLIVEINDEXLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_liveindex_right, LAYOUT_ADAPTERLIVEINDEXRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accompany_home, LAYOUT_FRAGMENTACCOMPANYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accompany_ui, LAYOUT_FRAGMENTACCOMPANYUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_info, LAYOUT_FRAGMENTLIVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_sence, LAYOUT_FRAGMENTSELECTSENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eventselect_item, LAYOUT_ITEMEVENTSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evnet_item, LAYOUT_ITEMEVNETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_sence, LAYOUT_ITEMSELECTSENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sence, LAYOUT_ITEMSENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_base, LAYOUT_ITEMVOICEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_is, LAYOUT_ITEMVOICEIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_leisure_select, LAYOUT_ITEMVOICELEISURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_select, LAYOUT_ITEMVOICESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_accompany, LAYOUT_LIVEACTIVITYACCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_avatar_info_popup, LAYOUT_LIVEAVATARINFOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_loading_popup, LAYOUT_LIVELOADINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_popup_complete_prompt, LAYOUT_LIVEPOPUPCOMPLETEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_home_voice, LAYOUT_POPUPHOMEVOICE);
  }

  /**
   * Each case accepts only the tag "layout/<layout name>_0" on the root view. For
   * R.layout.item_event the lookup gives 13, the tag must equal "layout/item_event_0", and an
   * ItemEventBindingImpl is built on that view with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back as 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch. A null tag therefore fails with the same
      // RuntimeException for every known layout, before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch covers all 26 indices, and each case either returns or throws, so no known
      // index falls through to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOMPANYSPINER: {
          // equals is called on the literal. A tag that is not a String, or a different string
          // such as "layout/activity_accompany_spiner_1", simply fails the match, and the case
          // then throws.
          if("layout/activity_accompany_spiner_0".equals(tag)) {
            return new ActivityAccompanySpinerBindingImpl(component, view);
          }
          // The message names the expected layout and the tag actually found. For example, handing
          // a view tagged "layout/activity_live_0" to this id reports "Received:
          // layout/activity_live_0".
          throw new IllegalArgumentException("The tag for activity_accompany_spiner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVE: {
          if("layout/activity_live_0".equals(tag)) {
            return new ActivityLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEDEBUG: {
          if("layout/activity_live_debug_0".equals(tag)) {
            return new ActivityLiveDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEV1: {
          if("layout/activity_live_v1_0".equals(tag)) {
            return new ActivityLiveV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEINDEX: {
          if("layout/activity_liveindex_0".equals(tag)) {
            return new ActivityLiveindexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_liveindex is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLIVEINDEXLEFT: {
          if("layout/adapter_liveindex_left_0".equals(tag)) {
            return new AdapterLiveindexLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_liveindex_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLIVEINDEXRIGHT: {
          if("layout/adapter_liveindex_right_0".equals(tag)) {
            return new AdapterLiveindexRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_liveindex_right is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOMPANYHOME: {
          if("layout/fragment_accompany_home_0".equals(tag)) {
            return new FragmentAccompanyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accompany_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOMPANYUI: {
          if("layout/fragment_accompany_ui_0".equals(tag)) {
            return new FragmentAccompanyUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accompany_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if("layout/fragment_live_0".equals(tag)) {
            return new FragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEINFO: {
          if("layout/fragment_live_info_0".equals(tag)) {
            return new FragmentLiveInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSENCE: {
          if("layout/fragment_select_sence_0".equals(tag)) {
            return new FragmentSelectSenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_sence is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENT: {
          if("layout/item_event_0".equals(tag)) {
            return new ItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTSELECTITEM: {
          if("layout/item_eventselect_item_0".equals(tag)) {
            return new ItemEventselectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_eventselect_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVNETITEM: {
          if("layout/item_evnet_item_0".equals(tag)) {
            return new ItemEvnetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evnet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTSENCE: {
          if("layout/item_select_sence_0".equals(tag)) {
            return new ItemSelectSenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_sence is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENCE: {
          if("layout/item_sence_0".equals(tag)) {
            return new ItemSenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sence is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICEBASE: {
          if("layout/item_voice_base_0".equals(tag)) {
            return new ItemVoiceBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICEIS: {
          if("layout/item_voice_is_0".equals(tag)) {
            return new ItemVoiceIsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_is is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICELEISURESELECT: {
          if("layout/item_voice_leisure_select_0".equals(tag)) {
            return new ItemVoiceLeisureSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_leisure_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICESELECT: {
          if("layout/item_voice_select_0".equals(tag)) {
            return new ItemVoiceSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYACCOMPANY: {
          if("layout/live_activity_accompany_0".equals(tag)) {
            return new LiveActivityAccompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_accompany is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEAVATARINFOPOPUP: {
          if("layout/live_avatar_info_popup_0".equals(tag)) {
            return new LiveAvatarInfoPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_avatar_info_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVELOADINGPOPUP: {
          if("layout/live_loading_popup_0".equals(tag)) {
            return new LiveLoadingPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_loading_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPOPUPCOMPLETEPROMPT: {
          if("layout/live_popup_complete_prompt_0".equals(tag)) {
            return new LivePopupCompletePromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_popup_complete_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPHOMEVOICE: {
          if("layout/popup_home_voice_0".equals(tag)) {
            return new PopupHomeVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_home_voice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when layoutId is not one of this package's
    // layouts.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null. For a known layout the first view must
   * carry a tag or a RuntimeException is thrown; otherwise the result is null, because no layout
   * here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. An unknown id returns null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses getDataBinder's tag check by turning a tag string into its layout resource id, or 0
   * when the tag is null or unknown. For example, "layout/fragment_live_0" gives
   * R.layout.fragment_live, and "layout/other_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for an unknown tag. Returning that directly as int would unbox null
    // and throw NullPointerException, so null is mapped to 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a local id from InnerBrLookup; for example, 27 gives "vm".
   * SparseArray.get returns null for an absent key, so any id outside 0 to 28 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one mapper from each of eleven other packages in the
   * order added. The capacity of 11 matches the number of add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The first entry comes from the androidx data-binding base adapters library; each later entry
    // comes from another package of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.evbero.base.DataBinderMapperImpl());
    result.add(new com.evbero.box.export.DataBinderMapperImpl());
    result.add(new com.evbero.common.DataBinderMapperImpl());
    result.add(new com.evbero.export.DataBinderMapperImpl());
    result.add(new com.evbero.live.export.DataBinderMapperImpl());
    result.add(new com.evbero.login.export.DataBinderMapperImpl());
    result.add(new com.evbero.mine.export.DataBinderMapperImpl());
    result.add(new com.evbero.spine_libgdx.DataBinderMapperImpl());
    result.add(new com.beltebex.router.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its static table is filled on the first use of sKeys, not when the outer
   * class loads. Callers that never ask for property names therefore never fill it.
   */
  private static class InnerBrLookup {
    /**
     * These ids are numbered independently of the BR constants. Here 2 maps to "baseData", while
     * BR.baseData is 4 and BR.avatart_icon is 2. Only 29 of the BR names appear.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Keys run from 0 to 28 with no gaps, and the names follow the same code-point order as in
      // BR, so "isVip" (10) precedes "isdata" (11).
      sKeys.put(0, "_all");
      sKeys.put(1, "avatar");
      sKeys.put(2, "baseData");
      sKeys.put(3, "click");
      sKeys.put(4, "data");
      sKeys.put(5, "eventContent");
      sKeys.put(6, "fetterNumber");
      sKeys.put(7, "floatingData");
      sKeys.put(8, "hasUserReceiveOpenPushAward");
      sKeys.put(9, "hint");
      sKeys.put(10, "isVip");
      sKeys.put(11, "isdata");
      sKeys.put(12, "itemData");
      sKeys.put(13, "progress");
      sKeys.put(14, "qq_group1");
      sKeys.put(15, "qq_group2");
      sKeys.put(16, "selected");
      sKeys.put(17, "senceDay");
      sKeys.put(18, "senceName");
      sKeys.put(19, "sence_lock");
      sKeys.put(20, "sence_select");
      sKeys.put(21, "showBtn");
      sKeys.put(22, "time");
      sKeys.put(23, "title");
      sKeys.put(24, "titleString");
      sKeys.put(25, "type");
      sKeys.put(26, "vipInfo");
      sKeys.put(27, "vm");
      sKeys.put(28, "wall");
    }
  }

  /**
   * Also filled lazily, on the first access to sKeys. getLayoutId is its only reader in this
   * class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is exactly the tag string that getDataBinder checks for the same layout. If a key
     * differed from that literal, getLayoutId and getDataBinder would disagree about that layout's
     * tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Values are the same R.layout ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP, so a round
      // trip works. getLayoutId("layout/item_sence_0") gives R.layout.item_sence, which looks up
      // to 17, and case 17 accepts that same tag.
      sKeys.put("layout/activity_accompany_spiner_0", com.evbero.live.pkg.R.layout.activity_accompany_spiner);
      sKeys.put("layout/activity_live_0", com.evbero.live.pkg.R.layout.activity_live);
      sKeys.put("layout/activity_live_debug_0", com.evbero.live.pkg.R.layout.activity_live_debug);
      sKeys.put("layout/activity_live_v1_0", com.evbero.live.pkg.R.layout.activity_live_v1);
      sKeys.put("layout/activity_liveindex_0", com.evbero.live.pkg.R.layout.activity_liveindex);
      sKeys.put("layout/adapter_liveindex_left_0", com.evbero.live.pkg.R.layout.adapter_liveindex_left);
      sKeys.put("layout/adapter_liveindex_right_0", com.evbero.live.pkg.R.layout.adapter_liveindex_right);
      sKeys.put("layout/fragment_accompany_home_0", com.evbero.live.pkg.R.layout.fragment_accompany_home);
      sKeys.put("layout/fragment_accompany_ui_0", com.evbero.live.pkg.R.layout.fragment_accompany_ui);
      sKeys.put("layout/fragment_live_0", com.evbero.live.pkg.R.layout.fragment_live);
      sKeys.put("layout/fragment_live_info_0", com.evbero.live.pkg.R.layout.fragment_live_info);
      sKeys.put("layout/fragment_select_sence_0", com.evbero.live.pkg.R.layout.fragment_select_sence);
      sKeys.put("layout/item_event_0", com.evbero.live.pkg.R.layout.item_event);
      sKeys.put("layout/item_eventselect_item_0", com.evbero.live.pkg.R.layout.item_eventselect_item);
      sKeys.put("layout/item_evnet_item_0", com.evbero.live.pkg.R.layout.item_evnet_item);
      sKeys.put("layout/item_select_sence_0", com.evbero.live.pkg.R.layout.item_select_sence);
      sKeys.put("layout/item_sence_0", com.evbero.live.pkg.R.layout.item_sence);
      sKeys.put("layout/item_voice_base_0", com.evbero.live.pkg.R.layout.item_voice_base);
      sKeys.put("layout/item_voice_is_0", com.evbero.live.pkg.R.layout.item_voice_is);
      sKeys.put("layout/item_voice_leisure_select_0", com.evbero.live.pkg.R.layout.item_voice_leisure_select);
      sKeys.put("layout/item_voice_select_0", com.evbero.live.pkg.R.layout.item_voice_select);
      sKeys.put("layout/live_activity_accompany_0", com.evbero.live.pkg.R.layout.live_activity_accompany);
      sKeys.put("layout/live_avatar_info_popup_0", com.evbero.live.pkg.R.layout.live_avatar_info_popup);
      sKeys.put("layout/live_loading_popup_0", com.evbero.live.pkg.R.layout.live_loading_popup);
      sKeys.put("layout/live_popup_complete_prompt_0", com.evbero.live.pkg.R.layout.live_popup_complete_prompt);
      sKeys.put("layout/popup_home_voice_0", com.evbero.live.pkg.R.layout.popup_home_voice);
    }
  }
}
