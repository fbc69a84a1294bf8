/*
 * Turns a layout resource id and an inflated view into the matching generated binding object for
 * this package, and answers the other lookups the DataBinderMapper contract defines. A static
 * SparseIntArray first narrows an R.layout id to a local number from 1 to 47. A switch on that
 * number checks the view's tag string and constructs the binding class for that layout.
 * getLayoutId goes the other way, from tag string to R.layout id, through a HashMap, and
 * convertBrIdToString turns a BR id into a property name. Both of those maps sit in nested holder
 * classes, so each is filled only when first touched, and collectDependencies returns the mappers
 * of eleven other packages.
 */
package com.evbero.mine.pkg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.databinding.ActivityAboutUsBindingImpl;
import com.evbero.mine.pkg.databinding.ActivityAddressAddOrEditBindingImpl;
import com.evbero.mine.pkg.databinding.ActivityAddressBindingImpl;
import com.evbero.mine.pkg.databinding.ActivityCandyPaperHistoryBindingImpl;
import com.evbero.mine.pkg.databinding.ActivityChangePhoneBindingImpl;
import com.evbero.mine.pkg.databinding.ActivityFriendInvitationBindingImpl;
import com.evbero.mine.pkg.databinding.ActivityMemoryBoxBindingImpl;
import com.evbero.mine.pkg.databinding.ActivityMineAccountsafeBindingImpl;
import com.evbero.mine.pkg.databinding.ActivityMineCollectSearchBindingImpl;
import com.evbero.mine.pkg.databinding.ActivityMineFeedbackBindingImpl;
import com.evbero.mine.pkg.databinding.ActivityMineGiftPackageExcBindingImpl;
import com.evbero.mine.pkg.databinding.ActivityMinePhoneNewBindingImpl;
import com.evbero.mine.pkg.databinding.ActivityMineSettingBindingImpl;
import com.evbero.mine.pkg.databinding.ActivityMyCollectBindingImpl;
import com.evbero.mine.pkg.databinding.ActivityMyVipBindingImpl;
import com.evbero.mine.pkg.databinding.ActivityNikeNameBindingImpl;
import com.evbero.mine.pkg.databinding.ActivityPhonechangeBindingImpl;
import com.evbero.mine.pkg.databinding.ActivityPhonechangeVerificationcodeBindingImpl;
import com.evbero.mine.pkg.databinding.ActivityToBeVipBindingImpl;
import com.evbero.mine.pkg.databinding.ActivityVipOpenHistoryBindingImpl;
import com.evbero.mine.pkg.databinding.DialogOpenVipTypeBottomBindingImpl;
import com.evbero.mine.pkg.databinding.DialogVipOpenSuccessBindingImpl;
import com.evbero.mine.pkg.databinding.FragmentCandyPaperHistoryBindingImpl;
import com.evbero.mine.pkg.databinding.FragmentFriendInvitationBindingImpl;
import com.evbero.mine.pkg.databinding.FragmentHeartSourceHistoryBindingImpl;
import com.evbero.mine.pkg.databinding.FragmentInputNewPhoneBindingImpl;
import com.evbero.mine.pkg.databinding.FragmentMineBindingImpl;
import com.evbero.mine.pkg.databinding.FragmentVerifyCurrentPhoneBindingImpl;
import com.evbero.mine.pkg.databinding.FragmentVerifyNewPhoneBindingImpl;
import com.evbero.mine.pkg.databinding.HeadVipOpenHisBindingImpl;
import com.evbero.mine.pkg.databinding.ItemFriendInvitationBindingImpl;
import com.evbero.mine.pkg.databinding.ItemHeartSourceHistoryBindingImpl;
import com.evbero.mine.pkg.databinding.ItemMemoryBoxBindingImpl;
import com.evbero.mine.pkg.databinding.ItemMyVipRightsBindingImpl;
import com.evbero.mine.pkg.databinding.ItemVipOpenHisBindingImpl;
import com.evbero.mine.pkg.databinding.ItemVipOpenTypeBindingImpl;
import com.evbero.mine.pkg.databinding.ItemcandyPaperHistoryBindingImpl;
import com.evbero.mine.pkg.databinding.MineAddressItemBindingImpl;
import com.evbero.mine.pkg.databinding.MineCommonTitleBackBindingImpl;
import com.evbero.mine.pkg.databinding.MineDialogMemoryBoxBindingImpl;
import com.evbero.mine.pkg.databinding.MineDialogMemoryBoxTipsBindingImpl;
import com.evbero.mine.pkg.databinding.MineItemExPackageGiftBindingImpl;
import com.evbero.mine.pkg.databinding.MineItemMyCollectBindingImpl;
import com.evbero.mine.pkg.databinding.MinePopupSelectDistrictBindingImpl;
import com.evbero.mine.pkg.databinding.MinePublicHeadBindingImpl;
import com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBindingImpl;
import com.evbero.mine.pkg.databinding.MinePurchaseItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 47 binding layouts to their binding classes, and converts between layout
 * tags, R.layout ids and BR ids. Lookups for layouts or ids it does not hold return null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 47 with no gaps. They must stay positive and unique: 0 is
   * what the lookup yields for an unregistered id, and two layouts sharing a number would both
   * land in the same switch case.
   */
  private static final int LAYOUT__MINEDIALOGMEMORYBOX = 1;

  /**
   * The lookup map and the switch in getDataBinder both use these constants by name, so changing a
   * value keeps them in step by itself. A value must stay unique and positive. A repeated value
   * would give the switch two equal case labels, which Java rejects at compile time.
   */
  private static final int LAYOUT__MINEDIALOGMEMORYBOXTIPS = 2;

  private static final int LAYOUT_ACTIVITYABOUTUS = 3;

  private static final int LAYOUT_ACTIVITYADDRESS = 4;

  private static final int LAYOUT_ACTIVITYADDRESSADDOREDIT = 5;

  private static final int LAYOUT_ACTIVITYCANDYPAPERHISTORY = 6;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 7;

  private static final int LAYOUT_ACTIVITYFRIENDINVITATION = 8;

  private static final int LAYOUT_ACTIVITYMEMORYBOX = 9;

  private static final int LAYOUT_ACTIVITYMINEACCOUNTSAFE = 10;

  private static final int LAYOUT_ACTIVITYMINECOLLECTSEARCH = 11;

  private static final int LAYOUT_ACTIVITYMINEFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYMINEGIFTPACKAGEEXC = 13;

  private static final int LAYOUT_ACTIVITYMINEPHONENEW = 14;

  private static final int LAYOUT_ACTIVITYMINESETTING = 15;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 16;

  private static final int LAYOUT_ACTIVITYMYVIP = 17;

  private static final int LAYOUT_ACTIVITYNIKENAME = 18;

  private static final int LAYOUT_ACTIVITYPHONECHANGE = 19;

  private static final int LAYOUT_ACTIVITYPHONECHANGEVERIFICATIONCODE = 20;

  private static final int LAYOUT_ACTIVITYTOBEVIP = 21;

  private static final int LAYOUT_ACTIVITYVIPOPENHISTORY = 22;

  private static final int LAYOUT_DIALOGOPENVIPTYPEBOTTOM = 23;

  private static final int LAYOUT_DIALOGVIPOPENSUCCESS = 24;

  private static final int LAYOUT_FRAGMENTCANDYPAPERHISTORY = 25;

  private static final int LAYOUT_FRAGMENTFRIENDINVITATION = 26;

  private static final int LAYOUT_FRAGMENTHEARTSOURCEHISTORY = 27;

  private static final int LAYOUT_FRAGMENTINPUTNEWPHONE = 28;

  /**
   * Worked through: the static block stores R.layout.fragment_mine against 29. getDataBinder with
   * that id reads 29 and enters the fragment_mine case. It builds FragmentMineBindingImpl only if
   * the view's tag is "layout/fragment_mine_0".
   */
  private static final int LAYOUT_FRAGMENTMINE = 29;

  private static final int LAYOUT_FRAGMENTVERIFYCURRENTPHONE = 30;

  private static final int LAYOUT_FRAGMENTVERIFYNEWPHONE = 31;

  private static final int LAYOUT_HEADVIPOPENHIS = 32;

  private static final int LAYOUT_ITEMFRIENDINVITATION = 33;

  private static final int LAYOUT_ITEMHEARTSOURCEHISTORY = 34;

  private static final int LAYOUT_ITEMMEMORYBOX = 35;

  private static final int LAYOUT_ITEMMYVIPRIGHTS = 36;

  private static final int LAYOUT_ITEMVIPOPENHIS = 37;

  private static final int LAYOUT_ITEMVIPOPENTYPE = 38;

  private static final int LAYOUT_ITEMCANDYPAPERHISTORY = 39;

  private static final int LAYOUT_MINEADDRESSITEM = 40;

  private static final int LAYOUT_MINECOMMONTITLEBACK = 41;

  private static final int LAYOUT_MINEITEMEXPACKAGEGIFT = 42;

  private static final int LAYOUT_MINEITEMMYCOLLECT = 43;

  private static final int LAYOUT_MINEPOPUPSELECTDISTRICT = 44;

  private static final int LAYOUT_MINEPUBLICHEAD = 45;

  /**
   * Numbers 46 and 47 go to layouts whose names would sort earlier. Nothing depends on the order
   * of the numbers, only on each being unique, positive, and present in both the map and the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYMINEPURCHASERECORD = 46;

  /**
   * 47 is the highest number and equals the size given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Adding a layout takes a new constant, a put in each of those two
   * maps and a new switch case.
   */
  private static final int LAYOUT_MINEPURCHASEITEM = 47;

  /**
   * Keyed by R.layout id, with the local layout number as the value. The initial capacity of 47
   * equals the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the map. The
    // keys are only this package's R.layout ids. A layout id from any other package therefore
    // finds no entry, and SparseIntArray.get returns its default of 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._mine_dialog_memory_box, LAYOUT__MINEDIALOGMEMORYBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._mine_dialog_memory_box_tips, LAYOUT__MINEDIALOGMEMORYBOXTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_add_or_edit, LAYOUT_ACTIVITYADDRESSADDOREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_candy_paper_history, LAYOUT_ACTIVITYCANDYPAPERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_invitation, LAYOUT_ACTIVITYFRIENDINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_memory_box, LAYOUT_ACTIVITYMEMORYBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_accountsafe, LAYOUT_ACTIVITYMINEACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_collect_search, LAYOUT_ACTIVITYMINECOLLECTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_feedback, LAYOUT_ACTIVITYMINEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_gift_package_exc, LAYOUT_ACTIVITYMINEGIFTPACKAGEEXC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_phone_new, LAYOUT_ACTIVITYMINEPHONENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_setting, LAYOUT_ACTIVITYMINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_vip, LAYOUT_ACTIVITYMYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nike_name, LAYOUT_ACTIVITYNIKENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phonechange, LAYOUT_ACTIVITYPHONECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phonechange_verificationcode, LAYOUT_ACTIVITYPHONECHANGEVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_be_vip, LAYOUT_ACTIVITYTOBEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_open_history, LAYOUT_ACTIVITYVIPOPENHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_vip_type_bottom, LAYOUT_DIALOGOPENVIPTYPEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_open_success, LAYOUT_DIALOGVIPOPENSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_candy_paper_history, LAYOUT_FRAGMENTCANDYPAPERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_invitation, LAYOUT_FRAGMENTFRIENDINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_source_history, LAYOUT_FRAGMENTHEARTSOURCEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_new_phone, LAYOUT_FRAGMENTINPUTNEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_current_phone, LAYOUT_FRAGMENTVERIFYCURRENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_new_phone, LAYOUT_FRAGMENTVERIFYNEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_vip_open_his, LAYOUT_HEADVIPOPENHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_invitation, LAYOUT_ITEMFRIENDINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_heart_source_history, LAYOUT_ITEMHEARTSOURCEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_box, LAYOUT_ITEMMEMORYBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_vip_rights, LAYOUT_ITEMMYVIPRIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_open_his, LAYOUT_ITEMVIPOPENHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_open_type, LAYOUT_ITEMVIPOPENTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemcandy_paper_history, LAYOUT_ITEMCANDYPAPERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_address_item, LAYOUT_MINEADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_common_title_back, LAYOUT_MINECOMMONTITLEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_ex_package_gift, LAYOUT_MINEITEMEXPACKAGEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_my_collect, LAYOUT_MINEITEMMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_popup_select_district, LAYOUT_MINEPOPUPSELECTDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_public_head, LAYOUT_MINEPUBLICHEAD);
    // A layout whose put is left out here can still have a switch case, but that case can never be
    // reached. The lookup yields 0, and getDataBinder returns null before the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_purchaserecord, LAYOUT_ACTIVITYMINEPURCHASERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_purchase_item, LAYOUT_MINEPURCHASEITEM);
  }

  /**
   * Builds the binding for a layout inflated to a single root view. The R.layout id chooses the
   * case and the view's tag must then agree with it. An id this class does not register yields
   * null. A registered id with a missing or different tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray searches its sorted keys and returns 0 when layoutId is absent, for example
    // for a layout id that belongs to one of the dependency packages.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are registered, so this test separates known layouts from the 0
    // returned for unknown ones. Unknown ids skip the tag checks entirely and fall through to the
    // null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read from the view that is passed in, so the caller must pass the view whose
      // tag holds the string the switch compares against.
      final Object tag = view.getTag();
      // For a registered layout, a missing tag is an error, not a null result, so it cannot be
      // confused with the null returned for a layout this class does not know.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern. It compares the tag with "layout/" plus the resource name
      // plus "_0", builds the binding class on a match, and otherwise throws an
      // IllegalArgumentException naming the layout and the tag it received.
      switch(localizedLayoutId) {
        // The tag literal is the receiver of equals, so a tag that is not a String just fails the
        // comparison and reaches the throw; it raises no ClassCastException.
        case  LAYOUT__MINEDIALOGMEMORYBOX: {
          if ("layout/_mine_dialog_memory_box_0".equals(tag)) {
            return new MineDialogMemoryBoxBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch can be traced, such as a view
          // inflated from a different layout being passed with this layout's id.
          throw new IllegalArgumentException("The tag for _mine_dialog_memory_box is invalid. Received: " + tag);
        }
        case  LAYOUT__MINEDIALOGMEMORYBOXTIPS: {
          if ("layout/_mine_dialog_memory_box_tips_0".equals(tag)) {
            return new MineDialogMemoryBoxTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _mine_dialog_memory_box_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESS: {
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSADDOREDIT: {
          if ("layout/activity_address_add_or_edit_0".equals(tag)) {
            return new ActivityAddressAddOrEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_add_or_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANDYPAPERHISTORY: {
          if ("layout/activity_candy_paper_history_0".equals(tag)) {
            return new ActivityCandyPaperHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_candy_paper_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDINVITATION: {
          if ("layout/activity_friend_invitation_0".equals(tag)) {
            return new ActivityFriendInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMORYBOX: {
          if ("layout/activity_memory_box_0".equals(tag)) {
            return new ActivityMemoryBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_memory_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEACCOUNTSAFE: {
          if ("layout/activity_mine_accountsafe_0".equals(tag)) {
            return new ActivityMineAccountsafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_accountsafe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINECOLLECTSEARCH: {
          if ("layout/activity_mine_collect_search_0".equals(tag)) {
            return new ActivityMineCollectSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_collect_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEFEEDBACK: {
          if ("layout/activity_mine_feedback_0".equals(tag)) {
            return new ActivityMineFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEGIFTPACKAGEEXC: {
          if ("layout/activity_mine_gift_package_exc_0".equals(tag)) {
            return new ActivityMineGiftPackageExcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_gift_package_exc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEPHONENEW: {
          if ("layout/activity_mine_phone_new_0".equals(tag)) {
            return new ActivityMinePhoneNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_phone_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINESETTING: {
          if ("layout/activity_mine_setting_0".equals(tag)) {
            return new ActivityMineSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECT: {
          if ("layout/activity_my_collect_0".equals(tag)) {
            return new ActivityMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVIP: {
          if ("layout/activity_my_vip_0".equals(tag)) {
            return new ActivityMyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNIKENAME: {
          if ("layout/activity_nike_name_0".equals(tag)) {
            return new ActivityNikeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nike_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECHANGE: {
          if ("layout/activity_phonechange_0".equals(tag)) {
            return new ActivityPhonechangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phonechange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECHANGEVERIFICATIONCODE: {
          if ("layout/activity_phonechange_verificationcode_0".equals(tag)) {
            return new ActivityPhonechangeVerificationcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phonechange_verificationcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOBEVIP: {
          if ("layout/activity_to_be_vip_0".equals(tag)) {
            return new ActivityToBeVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_to_be_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPOPENHISTORY: {
          if ("layout/activity_vip_open_history_0".equals(tag)) {
            return new ActivityVipOpenHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_open_history is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENVIPTYPEBOTTOM: {
          if ("layout/dialog_open_vip_type_bottom_0".equals(tag)) {
            return new DialogOpenVipTypeBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_vip_type_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPOPENSUCCESS: {
          if ("layout/dialog_vip_open_success_0".equals(tag)) {
            return new DialogVipOpenSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_open_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANDYPAPERHISTORY: {
          if ("layout/fragment_candy_paper_history_0".equals(tag)) {
            return new FragmentCandyPaperHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_candy_paper_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDINVITATION: {
          if ("layout/fragment_friend_invitation_0".equals(tag)) {
            return new FragmentFriendInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEARTSOURCEHISTORY: {
          if ("layout/fragment_heart_source_history_0".equals(tag)) {
            return new FragmentHeartSourceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_source_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTNEWPHONE: {
          if ("layout/fragment_input_new_phone_0".equals(tag)) {
            return new FragmentInputNewPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_new_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          // Example: a view tagged "layout/fragment_mine_0" passes and gets a
          // FragmentMineBindingImpl. A view tagged "layout/fragment_mine_1" reaches the throw
          // below, because no other tag form is accepted for this layout.
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYCURRENTPHONE: {
          if ("layout/fragment_verify_current_phone_0".equals(tag)) {
            return new FragmentVerifyCurrentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_current_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYNEWPHONE: {
          if ("layout/fragment_verify_new_phone_0".equals(tag)) {
            return new FragmentVerifyNewPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_new_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADVIPOPENHIS: {
          if ("layout/head_vip_open_his_0".equals(tag)) {
            return new HeadVipOpenHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_vip_open_his is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDINVITATION: {
          if ("layout/item_friend_invitation_0".equals(tag)) {
            return new ItemFriendInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEARTSOURCEHISTORY: {
          if ("layout/item_heart_source_history_0".equals(tag)) {
            return new ItemHeartSourceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_heart_source_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMORYBOX: {
          if ("layout/item_memory_box_0".equals(tag)) {
            return new ItemMemoryBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_memory_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYVIPRIGHTS: {
          if ("layout/item_my_vip_rights_0".equals(tag)) {
            return new ItemMyVipRightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_vip_rights is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPOPENHIS: {
          if ("layout/item_vip_open_his_0".equals(tag)) {
            return new ItemVipOpenHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_open_his is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPOPENTYPE: {
          if ("layout/item_vip_open_type_0".equals(tag)) {
            return new ItemVipOpenTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_open_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANDYPAPERHISTORY: {
          // The tag and the message use the resource name itemcandy_paper_history as it stands.
          // This is the same string used as a key in InnerLayoutIdLookup.
          if ("layout/itemcandy_paper_history_0".equals(tag)) {
            return new ItemcandyPaperHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itemcandy_paper_history is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEADDRESSITEM: {
          if ("layout/mine_address_item_0".equals(tag)) {
            return new MineAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINECOMMONTITLEBACK: {
          if ("layout/mine_common_title_back_0".equals(tag)) {
            return new MineCommonTitleBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_common_title_back is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMEXPACKAGEGIFT: {
          if ("layout/mine_item_ex_package_gift_0".equals(tag)) {
            return new MineItemExPackageGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_ex_package_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMMYCOLLECT: {
          if ("layout/mine_item_my_collect_0".equals(tag)) {
            return new MineItemMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEPOPUPSELECTDISTRICT: {
          if ("layout/mine_popup_select_district_0".equals(tag)) {
            return new MinePopupSelectDistrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_popup_select_district is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEPUBLICHEAD: {
          if ("layout/mine_public_head_0".equals(tag)) {
            return new MinePublicHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_public_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEPURCHASERECORD: {
          if ("layout/activity_mine_purchaserecord_0".equals(tag)) {
            return new ActivityMinePurchaserecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_purchaserecord is invalid. Received: " + tag);
        }
        // This is the last case. The switch has no default branch, but each of the numbers 1 to 47
        // has its own case. A positive localizedLayoutId therefore always returns or throws inside
        // the switch.
        case  LAYOUT_MINEPURCHASEITEM: {
          if ("layout/mine_purchase_item_0".equals(tag)) {
            return new MinePurchaseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_purchase_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId is not one of this package's layouts.
    // The null tells the caller that this mapper has no binding for that id.
    return null;
  }

  /**
   * Takes the inflated root views as an array. Like the single-view method, it looks up the id and
   * requires a tag on a registered layout, but only on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps the views[0] read
    // below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 for ids this package does not register, 1 to 47
    // otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other entries of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No code path here builds a binding from a view array. Every call that does not throw above
    // ends here with null, whether or not the layout is registered.
    return null;
  }

  /**
   * Does the reverse of the tag check in getDataBinder. It turns a tag string into the R.layout id
   * it names, or 0 when the tag is null or not one of this package's tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here before the map is touched means a null tag never loads InnerLayoutIdLookup.
    // The map holds no null key, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and runs its static block. Example:
    // "layout/mine_public_head_0" gives R.layout.mine_public_head, while "layout/mine_public_head"
    // without the "_0" suffix misses and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present, and a miss becomes 0. That matches the 0
    // SparseIntArray returns for a missing key, so 0 means "unknown" everywhere in this class.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR property id to its name. InnerBrLookup fills ids 0 to 15. Any other id, including a
   * negative one, gives null, because SparseArray.get returns null for a missing key. Example: 7
   * gives "isVip", and 16 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup, so the sixteen names are stored only once a
    // BR id is actually converted.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the generated mappers of the other packages this one builds on, so the data binding
   * library can consult them too for layouts and BR ids that this class does not hold.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized to the eleven adds below. Each call builds a new list with new mapper instances;
    // nothing is cached in a field.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // Every entry is referenced by its fully qualified name because all of them share the simple
    // name DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.evbero.base.DataBinderMapperImpl());
    result.add(new com.evbero.box.export.DataBinderMapperImpl());
    result.add(new com.evbero.common.DataBinderMapperImpl());
    result.add(new com.evbero.live.export.DataBinderMapperImpl());
    result.add(new com.evbero.login.export.DataBinderMapperImpl());
    result.add(new com.evbero.mall.export.DataBinderMapperImpl());
    result.add(new com.evbero.message.export.DataBinderMapperImpl());
    // This entry's package differs from this class's own package, so it is a separate class and
    // the list never contains this mapper itself.
    result.add(new com.evbero.mine.export.DataBinderMapperImpl());
    result.add(new com.beltebex.router.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id names. As a nested static class, its static block runs only on first
   * access, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 16 matches the sixteen ids 0 to 15 put below, so the SparseArray does not need
     * to grow while they are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is "_all". The other names follow in character order with consecutive ids, so a new
      // name inserted in order would shift the ids of every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "canShowOpenVipBtn");
      sKeys.put(2, "click");
      sKeys.put(3, "data");
      sKeys.put(4, "edit");
      sKeys.put(5, "fetterNumber");
      sKeys.put(6, "hasUserReceiveOpenPushAward");
      sKeys.put(7, "isVip");
      sKeys.put(8, "itemData");
      sKeys.put(9, "selected");
      sKeys.put(10, "title");
      sKeys.put(11, "titleString");
      sKeys.put(12, "viewModel");
      // "viewModel" at 12 and "viewmodel" at 13 differ only in letter case. They are separate
      // entries with separate ids, and each id returns its own spelling.
      sKeys.put(13, "viewmodel");
      sKeys.put(14, "vipInfo");
      sKeys.put(15, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout map, loaded on the first getLayoutId call with a non-null tag.
   * Its keys are the same strings getDataBinder compares against, so a tag renamed in one place
   * must be renamed in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 47 gives a HashMap table of 64 buckets. At the default 0.75 load
     * factor the resize threshold is 48, so the 47 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // The values are this package's R.layout ids, the same ones used as keys in
      // INTERNAL_LAYOUT_ID_LOOKUP. Chaining the two maps takes a tag string to its local layout
      // number, for example "layout/fragment_mine_0" to 29.
      sKeys.put("layout/_mine_dialog_memory_box_0", com.evbero.mine.pkg.R.layout._mine_dialog_memory_box);
      sKeys.put("layout/_mine_dialog_memory_box_tips_0", com.evbero.mine.pkg.R.layout._mine_dialog_memory_box_tips);
      sKeys.put("layout/activity_about_us_0", com.evbero.mine.pkg.R.layout.activity_about_us);
      sKeys.put("layout/activity_address_0", com.evbero.mine.pkg.R.layout.activity_address);
      sKeys.put("layout/activity_address_add_or_edit_0", com.evbero.mine.pkg.R.layout.activity_address_add_or_edit);
      sKeys.put("layout/activity_candy_paper_history_0", com.evbero.mine.pkg.R.layout.activity_candy_paper_history);
      sKeys.put("layout/activity_change_phone_0", com.evbero.mine.pkg.R.layout.activity_change_phone);
      sKeys.put("layout/activity_friend_invitation_0", com.evbero.mine.pkg.R.layout.activity_friend_invitation);
      sKeys.put("layout/activity_memory_box_0", com.evbero.mine.pkg.R.layout.activity_memory_box);
      sKeys.put("layout/activity_mine_accountsafe_0", com.evbero.mine.pkg.R.layout.activity_mine_accountsafe);
      sKeys.put("layout/activity_mine_collect_search_0", com.evbero.mine.pkg.R.layout.activity_mine_collect_search);
      sKeys.put("layout/activity_mine_feedback_0", com.evbero.mine.pkg.R.layout.activity_mine_feedback);
      sKeys.put("layout/activity_mine_gift_package_exc_0", com.evbero.mine.pkg.R.layout.activity_mine_gift_package_exc);
      sKeys.put("layout/activity_mine_phone_new_0", com.evbero.mine.pkg.R.layout.activity_mine_phone_new);
      sKeys.put("layout/activity_mine_setting_0", com.evbero.mine.pkg.R.layout.activity_mine_setting);
      sKeys.put("layout/activity_my_collect_0", com.evbero.mine.pkg.R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_vip_0", com.evbero.mine.pkg.R.layout.activity_my_vip);
      sKeys.put("layout/activity_nike_name_0", com.evbero.mine.pkg.R.layout.activity_nike_name);
      sKeys.put("layout/activity_phonechange_0", com.evbero.mine.pkg.R.layout.activity_phonechange);
      sKeys.put("layout/activity_phonechange_verificationcode_0", com.evbero.mine.pkg.R.layout.activity_phonechange_verificationcode);
      sKeys.put("layout/activity_to_be_vip_0", com.evbero.mine.pkg.R.layout.activity_to_be_vip);
      sKeys.put("layout/activity_vip_open_history_0", com.evbero.mine.pkg.R.layout.activity_vip_open_history);
      sKeys.put("layout/dialog_open_vip_type_bottom_0", com.evbero.mine.pkg.R.layout.dialog_open_vip_type_bottom);
      sKeys.put("layout/dialog_vip_open_success_0", com.evbero.mine.pkg.R.layout.dialog_vip_open_success);
      sKeys.put("layout/fragment_candy_paper_history_0", com.evbero.mine.pkg.R.layout.fragment_candy_paper_history);
      sKeys.put("layout/fragment_friend_invitation_0", com.evbero.mine.pkg.R.layout.fragment_friend_invitation);
      sKeys.put("layout/fragment_heart_source_history_0", com.evbero.mine.pkg.R.layout.fragment_heart_source_history);
      sKeys.put("layout/fragment_input_new_phone_0", com.evbero.mine.pkg.R.layout.fragment_input_new_phone);
      sKeys.put("layout/fragment_mine_0", com.evbero.mine.pkg.R.layout.fragment_mine);
      sKeys.put("layout/fragment_verify_current_phone_0", com.evbero.mine.pkg.R.layout.fragment_verify_current_phone);
      sKeys.put("layout/fragment_verify_new_phone_0", com.evbero.mine.pkg.R.layout.fragment_verify_new_phone);
      sKeys.put("layout/head_vip_open_his_0", com.evbero.mine.pkg.R.layout.head_vip_open_his);
      sKeys.put("layout/item_friend_invitation_0", com.evbero.mine.pkg.R.layout.item_friend_invitation);
      sKeys.put("layout/item_heart_source_history_0", com.evbero.mine.pkg.R.layout.item_heart_source_history);
      sKeys.put("layout/item_memory_box_0", com.evbero.mine.pkg.R.layout.item_memory_box);
      sKeys.put("layout/item_my_vip_rights_0", com.evbero.mine.pkg.R.layout.item_my_vip_rights);
      sKeys.put("layout/item_vip_open_his_0", com.evbero.mine.pkg.R.layout.item_vip_open_his);
      sKeys.put("layout/item_vip_open_type_0", com.evbero.mine.pkg.R.layout.item_vip_open_type);
      sKeys.put("layout/itemcandy_paper_history_0", com.evbero.mine.pkg.R.layout.itemcandy_paper_history);
      sKeys.put("layout/mine_address_item_0", com.evbero.mine.pkg.R.layout.mine_address_item);
      sKeys.put("layout/mine_common_title_back_0", com.evbero.mine.pkg.R.layout.mine_common_title_back);
      sKeys.put("layout/mine_item_ex_package_gift_0", com.evbero.mine.pkg.R.layout.mine_item_ex_package_gift);
      sKeys.put("layout/mine_item_my_collect_0", com.evbero.mine.pkg.R.layout.mine_item_my_collect);
      sKeys.put("layout/mine_popup_select_district_0", com.evbero.mine.pkg.R.layout.mine_popup_select_district);
      sKeys.put("layout/mine_public_head_0", com.evbero.mine.pkg.R.layout.mine_public_head);
      sKeys.put("layout/activity_mine_purchaserecord_0", com.evbero.mine.pkg.R.layout.activity_mine_purchaserecord);
      // Every tag in this map ends in "_0" and no other suffix is registered for any layout, so
      // getLayoutId returns 0 for any tag with a different ending.
      sKeys.put("layout/mine_purchase_item_0", com.evbero.mine.pkg.R.layout.mine_purchase_item);
    }
  }
}
