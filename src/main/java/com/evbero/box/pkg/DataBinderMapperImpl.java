/*
 * Turns an inflated layout's root view into the matching binding object for ten layouts of this
 * package, and answers the reverse lookups the data binding library asks of a module mapper.
 * getDataBinder turns an R.layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against the tag string expected for that layout, then builds the
 * binding. getLayoutId goes the other way, from tag string to R.layout id, and convertBrIdToString
 * gives names for property ids. Static blocks fill both tables when the class loads, before any
 * method can read them.
 */
package com.evbero.box.pkg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbero.box.pkg.databinding.ActivityBoxDrawCardBindingImpl;
import com.evbero.box.pkg.databinding.ActivityBoxFetterSetCardBindingImpl;
import com.evbero.box.pkg.databinding.ActivityBoxRechargeSugarBindingImpl;
import com.evbero.box.pkg.databinding.ActivityDrawCardOnceResultBindingImpl;
import com.evbero.box.pkg.databinding.ActivityDrawCardTenthResultBindingImpl;
import com.evbero.box.pkg.databinding.ActivityShowLotteryCardBindingImpl;
import com.evbero.box.pkg.databinding.FragmentBoxBindingImpl;
import com.evbero.box.pkg.databinding.FragmentBoxCardBindingImpl;
import com.evbero.box.pkg.databinding.ItemBoxCardBindingImpl;
import com.evbero.box.pkg.databinding.ItemDrawCardPreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key. A 0 therefore
   * means the layout does not belong here, and each of the ten constants must stay distinct and
   * positive.
   */
  private static final int LAYOUT_ACTIVITYBOXDRAWCARD = 1;

  private static final int LAYOUT_ACTIVITYBOXFETTERSETCARD = 2;

  private static final int LAYOUT_ACTIVITYBOXRECHARGESUGAR = 3;

  private static final int LAYOUT_ACTIVITYDRAWCARDONCERESULT = 4;

  private static final int LAYOUT_ACTIVITYDRAWCARDTENTHRESULT = 5;

  private static final int LAYOUT_ACTIVITYSHOWLOTTERYCARD = 6;

  private static final int LAYOUT_FRAGMENTBOX = 7;

  private static final int LAYOUT_FRAGMENTBOXCARD = 8;

  private static final int LAYOUT_ITEMBOXCARD = 9;

  private static final int LAYOUT_ITEMDRAWCARDPRE = 10;

  /**
   * Keys are R.layout ids and values are the local numbers above; the capacity of 10 matches the
   * ten entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // A layout added here also needs a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. Without the case, requests for it fall through to return null; without
    // the tag entry, getLayoutId gives no id back.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_box_draw_card, LAYOUT_ACTIVITYBOXDRAWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_box_fetter_set_card, LAYOUT_ACTIVITYBOXFETTERSETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_box_recharge_sugar, LAYOUT_ACTIVITYBOXRECHARGESUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_card_once_result, LAYOUT_ACTIVITYDRAWCARDONCERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_card_tenth_result, LAYOUT_ACTIVITYDRAWCARDTENTHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_lottery_card, LAYOUT_ACTIVITYSHOWLOTTERYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box, LAYOUT_FRAGMENTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box_card, LAYOUT_FRAGMENTBOXCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_card, LAYOUT_ITEMBOXCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_card_pre, LAYOUT_ITEMDRAWCARDPRE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of R.layout.fragment_box yields 7 and leads to the fragment_box case, while
    // an id from another module yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is treated as an error and throws, rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 10 has a case, and each case either returns or throws, so a
      // known layout never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOXDRAWCARD: {
          // Calling equals on the literal accepts any tag object. A non-String tag or a different
          // string, such as another layout's tag, fails here and reaches the throw below.
          if ("layout/activity_box_draw_card_0".equals(tag)) {
            return new ActivityBoxDrawCardBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from the wrong layout shows
          // which tag it carried.
          throw new IllegalArgumentException("The tag for activity_box_draw_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOXFETTERSETCARD: {
          if ("layout/activity_box_fetter_set_card_0".equals(tag)) {
            return new ActivityBoxFetterSetCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_box_fetter_set_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOXRECHARGESUGAR: {
          if ("layout/activity_box_recharge_sugar_0".equals(tag)) {
            return new ActivityBoxRechargeSugarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_box_recharge_sugar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWCARDONCERESULT: {
          if ("layout/activity_draw_card_once_result_0".equals(tag)) {
            return new ActivityDrawCardOnceResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_card_once_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWCARDTENTHRESULT: {
          if ("layout/activity_draw_card_tenth_result_0".equals(tag)) {
            return new ActivityDrawCardTenthResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_card_tenth_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWLOTTERYCARD: {
          if ("layout/activity_show_lottery_card_0".equals(tag)) {
            return new ActivityShowLotteryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_lottery_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOX: {
          if ("layout/fragment_box_0".equals(tag)) {
            return new FragmentBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOXCARD: {
          if ("layout/fragment_box_card_0".equals(tag)) {
            return new FragmentBoxCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_box_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOXCARD: {
          if ("layout/item_box_card_0".equals(tag)) {
            return new ItemBoxCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_box_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWCARDPRE: {
          if ("layout/item_draw_card_pre_0".equals(tag)) {
            return new ItemDrawCardPreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_card_pre is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller
    // this mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read, since reading it would fail on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked for null. No binding is built from
    // several views, so the result is null either way.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Exact string match: "layout/fragment_box_0" gives R.layout.fragment_box. A tag with
    // different case or suffix finds nothing, and the null check turns that into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys are this table's own 0 to 8. For example, 6 returns "selected", and any key outside
    // that range returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new instances of ten mappers, sized exactly for them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.evbero.base.DataBinderMapperImpl());
    result.add(new com.evbero.box.export.DataBinderMapperImpl());
    result.add(new com.evbero.common.DataBinderMapperImpl());
    result.add(new com.evbero.export.DataBinderMapperImpl());
    result.add(new com.evbero.live.export.DataBinderMapperImpl());
    result.add(new com.evbero.login.export.DataBinderMapperImpl());
    result.add(new com.evbero.mine.export.DataBinderMapperImpl());
    result.add(new com.beltebex.router.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "data");
      sKeys.put(3, "hasUserReceiveOpenPushAward");
      sKeys.put(4, "isVip");
      sKeys.put(5, "itemData");
      sKeys.put(6, "selected");
      sKeys.put(7, "titleString");
      sKeys.put(8, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key must be the same string that the matching case in getDataBinder compares against,
     * so that getLayoutId and getDataBinder agree on which tag belongs to which layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_box_draw_card_0", R.layout.activity_box_draw_card);
      sKeys.put("layout/activity_box_fetter_set_card_0", R.layout.activity_box_fetter_set_card);
      sKeys.put("layout/activity_box_recharge_sugar_0", R.layout.activity_box_recharge_sugar);
      sKeys.put("layout/activity_draw_card_once_result_0", R.layout.activity_draw_card_once_result);
      sKeys.put("layout/activity_draw_card_tenth_result_0", R.layout.activity_draw_card_tenth_result);
      sKeys.put("layout/activity_show_lottery_card_0", R.layout.activity_show_lottery_card);
      sKeys.put("layout/fragment_box_0", R.layout.fragment_box);
      sKeys.put("layout/fragment_box_card_0", R.layout.fragment_box_card);
      sKeys.put("layout/item_box_card_0", R.layout.item_box_card);
      sKeys.put("layout/item_draw_card_pre_0", R.layout.item_draw_card_pre);
    }
  }
}
