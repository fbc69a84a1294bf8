/*
 * Connects this package's seven data-binding layouts to their binding classes. A layout resource
 * id is first turned into a local number from 1 to 7, then the root view's tag is checked before
 * the matching binding is built. getLayoutId goes the other way, from a tag string to a resource
 * id, and convertBrIdToString turns a property id back into its name. collectDependencies hands
 * over the mappers of other modules, whose layouts this class does not know. All the tables are
 * static and are filled once, when their class is first initialised.
 */
package com.evbero.message.pkg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbero.message.pkg.databinding.ActivityNotificationMessageBindingImpl;
import com.evbero.message.pkg.databinding.ActivityNotificationMessageDetailBindingImpl;
import com.evbero.message.pkg.databinding.FragmentNotificationMessageBindingImpl;
import com.evbero.message.pkg.databinding.FragmentSystemNotificationBindingImpl;
import com.evbero.message.pkg.databinding.FragmentTradingInformationBindingImpl;
import com.evbero.message.pkg.databinding.ItemSystemNotificationBindingImpl;
import com.evbero.message.pkg.databinding.ItemTradingInnovationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. The value 0
   * thus means "not a layout of this package", and getDataBinder's > 0 test relies on that.
   */
  private static final int LAYOUT_ACTIVITYNOTIFICATIONMESSAGE = 1;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONMESSAGEDETAIL = 2;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONMESSAGE = 3;

  private static final int LAYOUT_FRAGMENTSYSTEMNOTIFICATION = 4;

  private static final int LAYOUT_FRAGMENTTRADINGINFORMATION = 5;

  private static final int LAYOUT_ITEMSYSTEMNOTIFICATION = 6;

  private static final int LAYOUT_ITEMTRADINGINNOVATION = 7;

  /**
   * Keys are R.layout resource ids and values are the local numbers. A new layout needs an entry
   * here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_message, LAYOUT_ACTIVITYNOTIFICATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_message_detail, LAYOUT_ACTIVITYNOTIFICATIONMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_message, LAYOUT_FRAGMENTNOTIFICATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_notification, LAYOUT_FRAGMENTSYSTEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trading_information, LAYOUT_FRAGMENTTRADINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_notification, LAYOUT_ITEMSYSTEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trading_innovation, LAYOUT_ITEMTRADINGINNOVATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not in the table, this gives 0, the whole block is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The binding is chosen only after the view's tag has been compared with the expected
      // string, so a view without a tag cannot be bound and throws here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, because every value the lookup can give, 1 to 7, has its own
      // case. Each case returns a binding on an exact tag match and throws
      // IllegalArgumentException otherwise, so a known layout with a wrong tag never gets null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNOTIFICATIONMESSAGE: {
          if ("layout/activity_notification_message_0".equals(tag)) {
            return new ActivityNotificationMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONMESSAGEDETAIL: {
          if ("layout/activity_notification_message_detail_0".equals(tag)) {
            return new ActivityNotificationMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONMESSAGE: {
          if ("layout/fragment_notification_message_0".equals(tag)) {
            return new FragmentNotificationMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMNOTIFICATION: {
          if ("layout/fragment_system_notification_0".equals(tag)) {
            return new FragmentSystemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADINGINFORMATION: {
          if ("layout/fragment_trading_information_0".equals(tag)) {
            return new FragmentTradingInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trading_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMNOTIFICATION: {
          if ("layout/item_system_notification_0".equals(tag)) {
            return new ItemSystemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADINGINNOVATION: {
          if ("layout/item_trading_innovation_0".equals(tag)) {
            return new ItemTradingInnovationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trading_innovation is invalid. Received: " + tag);
        }
      }
    }
    // Null is reached only for layout ids outside this package's table.
    return null;
  }

  /**
   * Variant for layouts that inflate into several root views. A null or empty array returns null.
   * For a known layout it only checks that the first view has a tag, then still returns null,
   * since no case here builds a binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  @Override
  public int getLayoutId(String tag) {
    // 0 is the "not found" value, so a null tag gets it directly without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for an unknown tag, and unboxing null would throw NullPointerException.
    // It is therefore turned into 0, the same answer as for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and only nine ids are stored. For example,
    // BR.data (9) gives "data", while BR.avatar (1) gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.evbero.base.DataBinderMapperImpl());
    result.add(new com.evbero.common.DataBinderMapperImpl());
    result.add(new com.evbero.live.export.DataBinderMapperImpl());
    result.add(new com.evbero.login.export.DataBinderMapperImpl());
    result.add(new com.evbero.mall.export.DataBinderMapperImpl());
    result.add(new com.evbero.message.export.DataBinderMapperImpl());
    result.add(new com.beltebex.router.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that Java builds its table only when convertBrIdToString first reads
   * sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds only the nine property names this package's layouts use, keyed by their BR ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Keys come from this package's BR constants, so the table follows any renumbering of BR
      // once both are compiled together.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.click, "click");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.hasUserReceiveOpenPushAward, "hasUserReceiveOpenPushAward");
      sKeys.put(BR.isVip, "isVip");
      sKeys.put(BR.itemData, "itemData");
      sKeys.put(BR.selected, "selected");
      sKeys.put(BR.titleString, "titleString");
      sKeys.put(BR.viewmodel, "viewmodel");
    }
  }

  /**
   * Nested so that the map is built on the first getLayoutId call with a non-null tag. Its keys
   * must equal the tag strings tested in getDataBinder, or the two methods would disagree about
   * which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Example: "layout/item_trading_innovation_0" maps to R.layout.item_trading_innovation,
      // which INTERNAL_LAYOUT_ID_LOOKUP then maps to local number 7.
      sKeys.put("layout/activity_notification_message_0", R.layout.activity_notification_message);
      sKeys.put("layout/activity_notification_message_detail_0", R.layout.activity_notification_message_detail);
      sKeys.put("layout/fragment_notification_message_0", R.layout.fragment_notification_message);
      sKeys.put("layout/fragment_system_notification_0", R.layout.fragment_system_notification);
      sKeys.put("layout/fragment_trading_information_0", R.layout.fragment_trading_information);
      sKeys.put("layout/item_system_notification_0", R.layout.item_system_notification);
      sKeys.put("layout/item_trading_innovation_0", R.layout.item_trading_innovation);
    }
  }
}
