/*
 * Resolves this module's layout resources to their generated binding classes for the data-binding
 * library. getDataBinder maps an R.layout id to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the matching binding, and getLayoutId runs the
 * reverse mapping from tag to layout id. convertBrIdToString answers from a seven-entry name
 * table. collectDependencies lists the mappers of other libraries and modules so their layouts can
 * be resolved as well.
 */
package com.evbero.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.databinding.CommonItemBuySugarBindingImpl;
import com.evbero.common.databinding.CommonItemCustomTabBindingImpl;
import com.evbero.common.databinding.CommonItemMemoryBoxItemBindingImpl;
import com.evbero.common.databinding.CommonItemVipWelfInfoBindingImpl;
import com.evbero.common.databinding.CommonPopBuySugerBindingImpl;
import com.evbero.common.databinding.CommonPopupPaySuccessBindingImpl;
import com.evbero.common.databinding.CommonTitleBackBindingImpl;
import com.evbero.common.databinding.CommonVipHintTitleBindingImpl;
import com.evbero.common.databinding.PopChoosePayTypeBottomBindingImpl;
import com.evbero.common.databinding.PopupMallGoodNotifyStartBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 10 and must stay above 0, because SparseIntArray.get returns 0 for an
   * unknown key, which getDataBinder reads as a layout it does not handle.
   */
  private static final int LAYOUT_COMMONITEMBUYSUGAR = 1;

  private static final int LAYOUT_COMMONITEMCUSTOMTAB = 2;

  private static final int LAYOUT_COMMONITEMMEMORYBOXITEM = 3;

  private static final int LAYOUT_COMMONITEMVIPWELFINFO = 4;

  private static final int LAYOUT_COMMONPOPBUYSUGER = 5;

  private static final int LAYOUT_COMMONPOPUPPAYSUCCESS = 6;

  private static final int LAYOUT_COMMONTITLEBACK = 7;

  private static final int LAYOUT_COMMONVIPHINTTITLE = 8;

  private static final int LAYOUT_POPCHOOSEPAYTYPEBOTTOM = 9;

  private static final int LAYOUT_POPUPMALLGOODNOTIFYSTART = 10;

  /**
   * Maps R.layout ids, whose values come from resource generation, to the dense local ids above so
   * getDataBinder can switch on them; the capacity of 10 matches the entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._common_item_buy_sugar, LAYOUT_COMMONITEMBUYSUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._common_item_custom_tab_, LAYOUT_COMMONITEMCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._common_item_memory_box_item, LAYOUT_COMMONITEMMEMORYBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._common_item_vip_welf_info, LAYOUT_COMMONITEMVIPWELFINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._common_pop_buy_suger, LAYOUT_COMMONPOPBUYSUGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._common_popup_pay_success, LAYOUT_COMMONPOPUPPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._common_title_back, LAYOUT_COMMONTITLEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._common_vip_hint_title, LAYOUT_COMMONVIPHINTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._pop_choose_pay_type_bottom, LAYOUT_POPCHOOSEPAYTYPEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_mall_good_notify_start, LAYOUT_POPUPMALLGOODNOTIFYSTART);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout._common_title_back yields 7, so only the LAYOUT_COMMONTITLEBACK case runs.
    // An unregistered layout yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag fails here with a RuntimeException instead of reaching the per-layout tag
      // comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONITEMBUYSUGAR: {
          // Each case accepts only its own "layout/<layout name>_0" tag, the same strings that
          // InnerLayoutIdLookup holds; any other tag throws IllegalArgumentException naming the
          // received value.
          if ("layout/_common_item_buy_sugar_0".equals(tag)) {
            return new CommonItemBuySugarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _common_item_buy_sugar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMCUSTOMTAB: {
          if ("layout/_common_item_custom_tab__0".equals(tag)) {
            return new CommonItemCustomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _common_item_custom_tab_ is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMMEMORYBOXITEM: {
          if ("layout/_common_item_memory_box_item_0".equals(tag)) {
            return new CommonItemMemoryBoxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _common_item_memory_box_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMVIPWELFINFO: {
          if ("layout/_common_item_vip_welf_info_0".equals(tag)) {
            return new CommonItemVipWelfInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _common_item_vip_welf_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPOPBUYSUGER: {
          if ("layout/_common_pop_buy_suger_0".equals(tag)) {
            return new CommonPopBuySugerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _common_pop_buy_suger is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPOPUPPAYSUCCESS: {
          if ("layout/_common_popup_pay_success_0".equals(tag)) {
            return new CommonPopupPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _common_popup_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLEBACK: {
          if ("layout/_common_title_back_0".equals(tag)) {
            return new CommonTitleBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _common_title_back is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIPHINTTITLE: {
          if ("layout/_common_vip_hint_title_0".equals(tag)) {
            return new CommonVipHintTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _common_vip_hint_title is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCHOOSEPAYTYPEBOTTOM: {
          if ("layout/_pop_choose_pay_type_bottom_0".equals(tag)) {
            return new PopChoosePayTypeBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _pop_choose_pay_type_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMALLGOODNOTIFYSTART: {
          if ("layout/popup_mall_good_notify_start_0".equals(tag)) {
            return new PopupMallGoodNotifyStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_mall_good_notify_start is invalid. Received: " + tag);
        }
      }
    }
    // Null signals a layout this mapper does not know.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] is never read from an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the R.layout id for a root-view tag, or 0 when the tag is null or not one of the ten
   * registered strings; for example, "layout/_common_title_back_0" yields
   * R.layout._common_title_back.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for a missing key, so any id outside 0 to 6 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds new mapper instances for the data-binding base adapters, a third-party
   * library and three other project modules, which covers layouts defined outside this module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.evbero.base.DataBinderMapperImpl());
    result.add(new com.evbero.login.export.DataBinderMapperImpl());
    result.add(new com.beltebex.router.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for ids 0 to 6 only. These numbers are local to this table and differ from BR, where
   * itemData is 28, not 4.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "hasUserReceiveOpenPushAward");
      sKeys.put(3, "isVip");
      sKeys.put(4, "itemData");
      sKeys.put(5, "selected");
      sKeys.put(6, "titleString");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder, so the two tables must change together when a
   * layout is added or renamed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/_common_item_buy_sugar_0", R.layout._common_item_buy_sugar);
      sKeys.put("layout/_common_item_custom_tab__0", R.layout._common_item_custom_tab_);
      sKeys.put("layout/_common_item_memory_box_item_0", R.layout._common_item_memory_box_item);
      sKeys.put("layout/_common_item_vip_welf_info_0", R.layout._common_item_vip_welf_info);
      sKeys.put("layout/_common_pop_buy_suger_0", R.layout._common_pop_buy_suger);
      sKeys.put("layout/_common_popup_pay_success_0", R.layout._common_popup_pay_success);
      sKeys.put("layout/_common_title_back_0", R.layout._common_title_back);
      sKeys.put("layout/_common_vip_hint_title_0", R.layout._common_vip_hint_title);
      sKeys.put("layout/_pop_choose_pay_type_bottom_0", R.layout._pop_choose_pay_type_bottom);
      sKeys.put("layout/popup_mall_good_notify_start_0", R.layout.popup_mall_good_notify_start);
    }
  }
}
