/*
 * Turns a layout resource id and an inflated view into the matching generated binding class for
 * the ten layouts of this module. A resource id is first mapped to a private constant, then the
 * view's tag is checked against the one tag string that layout must carry before the binding is
 * built. Layouts that are not in the table yield null. collectDependencies lists the mappers of
 * the libraries and modules this one builds on. Two lazily loaded holder classes map tag strings
 * back to resource ids and small variable ids to names.
 */
package com.evbero.login.pkg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbero.login.pkg.databinding.ActivityLoginMainBindingImpl;
import com.evbero.login.pkg.databinding.ActivityLogoutBindingImpl;
import com.evbero.login.pkg.databinding.ActivityLogoutThreeBindingImpl;
import com.evbero.login.pkg.databinding.ActivityLogoutTwoBindingImpl;
import com.evbero.login.pkg.databinding.LoginActivityLoginBindingBindingImpl;
import com.evbero.login.pkg.databinding.LoginActivityLoginBindingImpl;
import com.evbero.login.pkg.databinding.LoginActivityLoginBindingSmsBindingImpl;
import com.evbero.login.pkg.databinding.LoginActivityLoginSmsBindingImpl;
import com.evbero.login.pkg.databinding.LoginActivityWebviewBindingImpl;
import com.evbero.login.pkg.databinding.XpopupBottomLoginAgreeAssociateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * must mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYLOGINMAIN = 1;

  private static final int LAYOUT_ACTIVITYLOGOUT = 2;

  private static final int LAYOUT_ACTIVITYLOGOUTTHREE = 3;

  private static final int LAYOUT_ACTIVITYLOGOUTTWO = 4;

  private static final int LAYOUT_LOGINACTIVITYLOGIN = 5;

  private static final int LAYOUT_LOGINACTIVITYLOGINBINDING = 6;

  private static final int LAYOUT_LOGINACTIVITYLOGINBINDINGSMS = 7;

  private static final int LAYOUT_LOGINACTIVITYLOGINSMS = 8;

  private static final int LAYOUT_LOGINACTIVITYWEBVIEW = 9;

  private static final int LAYOUT_XPOPUPBOTTOMLOGINAGREEASSOCIATE = 10;

  /**
   * Sized for the ten layouts it holds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.login.pkg.R.layout.activity_login_main, LAYOUT_ACTIVITYLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.login.pkg.R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.login.pkg.R.layout.activity_logout_three, LAYOUT_ACTIVITYLOGOUTTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.login.pkg.R.layout.activity_logout_two, LAYOUT_ACTIVITYLOGOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.login.pkg.R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.login.pkg.R.layout.login_activity_login_binding, LAYOUT_LOGINACTIVITYLOGINBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.login.pkg.R.layout.login_activity_login_binding_sms, LAYOUT_LOGINACTIVITYLOGINBINDINGSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.login.pkg.R.layout.login_activity_login_sms, LAYOUT_LOGINACTIVITYLOGINSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.login.pkg.R.layout.login_activity_webview, LAYOUT_LOGINACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbero.login.pkg.R.layout.xpopup_bottom_login_agree_associate, LAYOUT_XPOPUPBOTTOMLOGINAGREEASSOCIATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module misses the table and gives 0, which skips to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The inflated root must carry the layout tag. With no tag, the view cannot be matched, so
      // this fails hard instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGINMAIN: {
          // Each layout's root is tagged "layout/<name>_0". A tag that differs, such as one from a
          // different layout or a different variant, throws below instead of building the wrong
          // binding.
          if ("layout/activity_login_main_0".equals(tag)) {
            return new ActivityLoginMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT: {
          if ("layout/activity_logout_0".equals(tag)) {
            return new ActivityLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUTTHREE: {
          if ("layout/activity_logout_three_0".equals(tag)) {
            return new ActivityLogoutThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUTTWO: {
          if ("layout/activity_logout_two_0".equals(tag)) {
            return new ActivityLogoutTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          if ("layout/login_activity_login_0".equals(tag)) {
            return new LoginActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGINBINDING: {
          if ("layout/login_activity_login_binding_0".equals(tag)) {
            return new LoginActivityLoginBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGINBINDINGSMS: {
          if ("layout/login_activity_login_binding_sms_0".equals(tag)) {
            return new LoginActivityLoginBindingSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login_binding_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGINSMS: {
          if ("layout/login_activity_login_sms_0".equals(tag)) {
            return new LoginActivityLoginSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYWEBVIEW: {
          if ("layout/login_activity_webview_0".equals(tag)) {
            return new LoginActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_XPOPUPBOTTOMLOGINAGREEASSOCIATE: {
          if ("layout/xpopup_bottom_login_agree_associate_0".equals(tag)) {
            return new XpopupBottomLoginAgreeAssociateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xpopup_bottom_login_agree_associate is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not own the layout, so the caller can try another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked, and an untagged first view throws.
    // Even a tagged one still ends in null, because no case here builds a binding from several
    // root views.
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
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null check, because HashMap.get returns null for a tag that
    // is not listed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 9 are not in the table, so SparseArray.get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, so the list never grows. The order
    // of the list is the order the mappers are added in.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.evbero.base.DataBinderMapperImpl());
    result.add(new com.evbero.common.DataBinderMapperImpl());
    result.add(new com.evbero.home.export.DataBinderMapperImpl());
    result.add(new com.evbero.login.export.DataBinderMapperImpl());
    result.add(new com.beltebex.router.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds ten entries, 0 to 9, keyed by variable id. It is loaded only when convertBrIdToString
     * first touches it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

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
      sKeys.put(9, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Its keys are the same tag strings that getDataBinder checks, each mapped to its layout
     * resource id. It is loaded only on the first call to getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_login_main_0", com.evbero.login.pkg.R.layout.activity_login_main);
      sKeys.put("layout/activity_logout_0", com.evbero.login.pkg.R.layout.activity_logout);
      sKeys.put("layout/activity_logout_three_0", com.evbero.login.pkg.R.layout.activity_logout_three);
      sKeys.put("layout/activity_logout_two_0", com.evbero.login.pkg.R.layout.activity_logout_two);
      sKeys.put("layout/login_activity_login_0", com.evbero.login.pkg.R.layout.login_activity_login);
      sKeys.put("layout/login_activity_login_binding_0", com.evbero.login.pkg.R.layout.login_activity_login_binding);
      sKeys.put("layout/login_activity_login_binding_sms_0", com.evbero.login.pkg.R.layout.login_activity_login_binding_sms);
      sKeys.put("layout/login_activity_login_sms_0", com.evbero.login.pkg.R.layout.login_activity_login_sms);
      sKeys.put("layout/login_activity_webview_0", com.evbero.login.pkg.R.layout.login_activity_webview);
      sKeys.put("layout/xpopup_bottom_login_agree_associate_0", com.evbero.login.pkg.R.layout.xpopup_bottom_login_agree_associate);
    }
  }
}
