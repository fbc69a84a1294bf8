/*
 * Resolves data-binding objects for the layouts of this module. A layout resource id is translated
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local id, the view's tag is checked against the
 * expected tag string, and the matching generated binding class is constructed. getLayoutId runs
 * the other direction, from a tag string to a resource id, and convertBrIdToString turns a local
 * property id into its name; both use lazily built nested tables. Layouts not listed here yield
 * null or 0, and collectDependencies supplies the mappers of other modules that the data binding
 * library can consult for them.
 */
package com.evbero.chat.pkg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbero.chat.pkg.databinding.ActivityAccompanyBindingImpl;
import com.evbero.chat.pkg.databinding.ActivityAccompanyPlayBindingImpl;
import com.evbero.chat.pkg.databinding.ActivityAvatarinfoBindingImpl;
import com.evbero.chat.pkg.databinding.ActivityBackgroundBindingImpl;
import com.evbero.chat.pkg.databinding.ActivityChatbgselectBindingImpl;
import com.evbero.chat.pkg.databinding.ActivityFettercardPlayBindingImpl;
import com.evbero.chat.pkg.databinding.ActivityLiveuserinfoBindingImpl;
import com.evbero.chat.pkg.databinding.ActivityMessagehistoryBindingImpl;
import com.evbero.chat.pkg.databinding.ActivityMessagehistorySearchBindingImpl;
import com.evbero.chat.pkg.databinding.ActivityMsgBindingImpl;
import com.evbero.chat.pkg.databinding.ActivityVoicecallBindingImpl;
import com.evbero.chat.pkg.databinding.FragmentAccompanyPageBindingImpl;
import com.evbero.chat.pkg.databinding.FragmentBackgroundCardBindingImpl;
import com.evbero.chat.pkg.databinding.FragmentChatBindingImpl;
import com.evbero.chat.pkg.databinding.FragmentMsgBindingImpl;
import com.evbero.chat.pkg.databinding.ItemBackgroundCardBindingImpl;
import com.evbero.chat.pkg.databinding.ItemBottomMenuBindingImpl;
import com.evbero.chat.pkg.databinding.ItemCustomTabBindingImpl;
import com.evbero.chat.pkg.databinding.ItemHistroysearchBindingImpl;
import com.evbero.chat.pkg.databinding.ItemLiveuserinfoBindingImpl;
import com.evbero.chat.pkg.databinding.MsgAvatarInfoPopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table is static and filled once during class or holder initialization, so instances
 * hold no state of their own and any number of them behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and run to 21 without gaps because SparseIntArray.get returns 0 for an
   * absent key, and getDataBinder reads 0 as a layout this mapper does not know. A new layout
   * needs the next unused number here, a put in the static block, a case in the switch and an
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYACCOMPANY = 1;

  private static final int LAYOUT_ACTIVITYACCOMPANYPLAY = 2;

  private static final int LAYOUT_ACTIVITYAVATARINFO = 3;

  private static final int LAYOUT_ACTIVITYBACKGROUND = 4;

  private static final int LAYOUT_ACTIVITYCHATBGSELECT = 5;

  private static final int LAYOUT_ACTIVITYFETTERCARDPLAY = 6;

  private static final int LAYOUT_ACTIVITYLIVEUSERINFO = 7;

  private static final int LAYOUT_ACTIVITYMESSAGEHISTORY = 8;

  private static final int LAYOUT_ACTIVITYMESSAGEHISTORYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYMSG = 10;

  private static final int LAYOUT_ACTIVITYVOICECALL = 11;

  private static final int LAYOUT_FRAGMENTACCOMPANYPAGE = 12;

  private static final int LAYOUT_FRAGMENTBACKGROUNDCARD = 13;

  private static final int LAYOUT_FRAGMENTCHAT = 14;

  private static final int LAYOUT_FRAGMENTMSG = 15;

  private static final int LAYOUT_ITEMBACKGROUNDCARD = 16;

  private static final int LAYOUT_ITEMBOTTOMMENU = 17;

  private static final int LAYOUT_ITEMCUSTOMTAB = 18;

  private static final int LAYOUT_ITEMHISTROYSEARCH = 19;

  private static final int LAYOUT_ITEMLIVEUSERINFO = 20;

  private static final int LAYOUT_MSGAVATARINFOPOPUP = 21;

  /**
   * Keyed by R.layout resource id with the local id as value, and sized for the 21 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each resource id must appear once, because a second put for the same key would replace the
    // earlier local id. A layout missing here can never reach its case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accompany, LAYOUT_ACTIVITYACCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accompany_play, LAYOUT_ACTIVITYACCOMPANYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatarinfo, LAYOUT_ACTIVITYAVATARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_background, LAYOUT_ACTIVITYBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chatbgselect, LAYOUT_ACTIVITYCHATBGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fettercard_play, LAYOUT_ACTIVITYFETTERCARDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_liveuserinfo, LAYOUT_ACTIVITYLIVEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messagehistory, LAYOUT_ACTIVITYMESSAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messagehistory_search, LAYOUT_ACTIVITYMESSAGEHISTORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg, LAYOUT_ACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voicecall, LAYOUT_ACTIVITYVOICECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accompany_page, LAYOUT_FRAGMENTACCOMPANYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_card, LAYOUT_FRAGMENTBACKGROUNDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_card, LAYOUT_ITEMBACKGROUNDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_menu, LAYOUT_ITEMBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_tab_, LAYOUT_ITEMCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_histroysearch, LAYOUT_ITEMHISTROYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liveuserinfo, LAYOUT_ITEMLIVEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_avatar_info_popup, LAYOUT_MSGAVATARINFOPOPUP);
  }

  /**
   * Builds the binding for one inflated root view: the resource id selects a case, and inside that
   * case the tag must equal the layout's tag string exactly. For example, R.layout.fragment_chat
   * maps to 14, LAYOUT_FRAGMENTCHAT, and a view tagged "layout/fragment_chat_0" yields a new
   * FragmentChatBindingImpl. The same view with any other tag throws IllegalArgumentException,
   * with the received tag in the message.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0, which skips the whole block and ends at the final return null,
    // so the tag of such a view is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag there is treated as a broken view
      // and fails with RuntimeException instead of falling back to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOMPANY: {
          // With the literal on the left, equals is never called on the tag itself. A tag of a
          // non-String type simply fails the match and reaches the throw.
          if("layout/activity_accompany_0".equals(tag)) {
            return new ActivityAccompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_accompany is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOMPANYPLAY: {
          if("layout/activity_accompany_play_0".equals(tag)) {
            return new ActivityAccompanyPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_accompany_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVATARINFO: {
          if("layout/activity_avatarinfo_0".equals(tag)) {
            return new ActivityAvatarinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatarinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKGROUND: {
          if("layout/activity_background_0".equals(tag)) {
            return new ActivityBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_background is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATBGSELECT: {
          if("layout/activity_chatbgselect_0".equals(tag)) {
            return new ActivityChatbgselectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chatbgselect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFETTERCARDPLAY: {
          if("layout/activity_fettercard_play_0".equals(tag)) {
            return new ActivityFettercardPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fettercard_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEUSERINFO: {
          if("layout/activity_liveuserinfo_0".equals(tag)) {
            return new ActivityLiveuserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_liveuserinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEHISTORY: {
          if("layout/activity_messagehistory_0".equals(tag)) {
            return new ActivityMessagehistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messagehistory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEHISTORYSEARCH: {
          if("layout/activity_messagehistory_search_0".equals(tag)) {
            return new ActivityMessagehistorySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messagehistory_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSG: {
          if("layout/activity_msg_0".equals(tag)) {
            return new ActivityMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICECALL: {
          if("layout/activity_voicecall_0".equals(tag)) {
            return new ActivityVoicecallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voicecall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOMPANYPAGE: {
          if("layout/fragment_accompany_page_0".equals(tag)) {
            return new FragmentAccompanyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accompany_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKGROUNDCARD: {
          if("layout/fragment_background_card_0".equals(tag)) {
            return new FragmentBackgroundCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_background_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSG: {
          if("layout/fragment_msg_0".equals(tag)) {
            return new FragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKGROUNDCARD: {
          if("layout/item_background_card_0".equals(tag)) {
            return new ItemBackgroundCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_background_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMMENU: {
          if("layout/item_bottom_menu_0".equals(tag)) {
            return new ItemBottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMTAB: {
          // The resource name ends in an underscore, so the expected tag has two underscores
          // before the 0. Dropping one would make every inflation of this layout throw.
          if("layout/item_custom_tab__0".equals(tag)) {
            return new ItemCustomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_tab_ is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTROYSEARCH: {
          if("layout/item_histroysearch_0".equals(tag)) {
            return new ItemHistroysearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_histroysearch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEUSERINFO: {
          if("layout/item_liveuserinfo_0".equals(tag)) {
            return new ItemLiveuserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_liveuserinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGAVATARINFOPOPUP: {
          if("layout/msg_avatar_info_popup_0".equals(tag)) {
            return new MsgAvatarInfoPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_avatar_info_popup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since each case of a
    // known layout either returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views; the tag is taken from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps views[0] from
    // throwing an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a non-null tag the method still ends
      // in null. The only other outcome is the RuntimeException for a missing tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a full tag string back to its layout resource id, for example "layout/activity_msg_0" to
   * R.layout.activity_msg. A null tag, or a tag not in the table, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here triggers the initialization of InnerLayoutIdLookup. The Integer result
    // is unboxed only after the null check, which avoids a NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys 0 to 20 are filled in InnerBrLookup; for any other id SparseArray.get returns null,
    // which is passed on unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list with a new instance of each of the twelve mappers on every call, in the
    // fixed order below; the initial capacity 12 matches the number of adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.evbero.base.DataBinderMapperImpl());
    result.add(new com.evbero.box.export.DataBinderMapperImpl());
    result.add(new com.evbero.common.DataBinderMapperImpl());
    result.add(new com.evbero.export.DataBinderMapperImpl());
    result.add(new com.evbero.home.export.DataBinderMapperImpl());
    result.add(new com.evbero.live.export.DataBinderMapperImpl());
    result.add(new com.evbero.login.export.DataBinderMapperImpl());
    result.add(new com.evbero.mine.export.DataBinderMapperImpl());
    result.add(new com.evbero.spine_libgdx.DataBinderMapperImpl());
    result.add(new com.beltebex.router.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the JVM builds the table only when the class is first used, on the
   * first convertBrIdToString call. Class initialization finishes before any thread can read
   * sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Ids run consecutively from 0 in the code-point order of the names, with uppercase letters
      // first, which puts "isVip" at 8 before "isvip" at 9. These ids are local to this table and
      // are read only through convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "avatart_icon");
      sKeys.put(2, "avatart_name");
      sKeys.put(3, "click");
      sKeys.put(4, "content");
      sKeys.put(5, "data");
      sKeys.put(6, "entry");
      sKeys.put(7, "hasUserReceiveOpenPushAward");
      sKeys.put(8, "isVip");
      sKeys.put(9, "isvip");
      sKeys.put(10, "itemData");
      sKeys.put(11, "path");
      sKeys.put(12, "qq_group1");
      sKeys.put(13, "qq_group2");
      sKeys.put(14, "selected");
      sKeys.put(15, "titleString");
      sKeys.put(16, "userNickName");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "viewmode");
      sKeys.put(19, "viewmodel");
      sKeys.put(20, "viewmodlel");
    }
  }

  /**
   * Built lazily like InnerBrLookup, on the first getLayoutId call. With an initial capacity of 21
   * the HashMap gets 32 buckets and a resize threshold of 24, so the 21 puts below fit without
   * rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key must be the exact tag string tested in the matching case of getDataBinder: a
      // layout goes from tag to resource id here and from resource id to binding there. A key
      // spelled differently in one place breaks only one direction.
      sKeys.put("layout/activity_accompany_0", com.evbero.chat.pkg.R.layout.activity_accompany);
      sKeys.put("layout/activity_accompany_play_0", com.evbero.chat.pkg.R.layout.activity_accompany_play);
      sKeys.put("layout/activity_avatarinfo_0", com.evbero.chat.pkg.R.layout.activity_avatarinfo);
      sKeys.put("layout/activity_background_0", com.evbero.chat.pkg.R.layout.activity_background);
      sKeys.put("layout/activity_chatbgselect_0", com.evbero.chat.pkg.R.layout.activity_chatbgselect);
      sKeys.put("layout/activity_fettercard_play_0", com.evbero.chat.pkg.R.layout.activity_fettercard_play);
      sKeys.put("layout/activity_liveuserinfo_0", com.evbero.chat.pkg.R.layout.activity_liveuserinfo);
      sKeys.put("layout/activity_messagehistory_0", com.evbero.chat.pkg.R.layout.activity_messagehistory);
      sKeys.put("layout/activity_messagehistory_search_0", com.evbero.chat.pkg.R.layout.activity_messagehistory_search);
      sKeys.put("layout/activity_msg_0", com.evbero.chat.pkg.R.layout.activity_msg);
      sKeys.put("layout/activity_voicecall_0", com.evbero.chat.pkg.R.layout.activity_voicecall);
      sKeys.put("layout/fragment_accompany_page_0", com.evbero.chat.pkg.R.layout.fragment_accompany_page);
      sKeys.put("layout/fragment_background_card_0", com.evbero.chat.pkg.R.layout.fragment_background_card);
      sKeys.put("layout/fragment_chat_0", com.evbero.chat.pkg.R.layout.fragment_chat);
      sKeys.put("layout/fragment_msg_0", com.evbero.chat.pkg.R.layout.fragment_msg);
      sKeys.put("layout/item_background_card_0", com.evbero.chat.pkg.R.layout.item_background_card);
      sKeys.put("layout/item_bottom_menu_0", com.evbero.chat.pkg.R.layout.item_bottom_menu);
      sKeys.put("layout/item_custom_tab__0", com.evbero.chat.pkg.R.layout.item_custom_tab_);
      sKeys.put("layout/item_histroysearch_0", com.evbero.chat.pkg.R.layout.item_histroysearch);
      sKeys.put("layout/item_liveuserinfo_0", com.evbero.chat.pkg.R.layout.item_liveuserinfo);
      sKeys.put("layout/msg_avatar_info_popup_0", com.evbero.chat.pkg.R.layout.msg_avatar_info_popup);
    }
  }
}
