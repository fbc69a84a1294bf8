/*
 * Maps this module's layout resources to their data-binding classes, and maps tag strings back to
 * layout ids. A layout id is first turned into a local number from 1 to 39 through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case in getDataBinder, which checks the
 * root view's tag string and constructs the matching BindingImpl. getLayoutId runs the reverse
 * path, from tag string to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * a variable id into its name. collectDependencies returns eight other mappers that a caller can
 * consult for layouts this one answers with null.
 */
package com.garrevan.mall.pkg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrevan.mall.pkg.databinding.AcitivityAftersalesBindingImpl;
import com.garrevan.mall.pkg.databinding.ActivityCustomerserviceBindingImpl;
import com.garrevan.mall.pkg.databinding.ActivityGoodsDetailBindingImpl;
import com.garrevan.mall.pkg.databinding.ActivityLogisticsBindingImpl;
import com.garrevan.mall.pkg.databinding.ActivityMallHomeBindingImpl;
import com.garrevan.mall.pkg.databinding.ActivityMallPosterBindingImpl;
import com.garrevan.mall.pkg.databinding.ActivityOrderBindingImpl;
import com.garrevan.mall.pkg.databinding.ActivityOrderConfirmBindingImpl;
import com.garrevan.mall.pkg.databinding.ActivityOrderDetialBindingImpl;
import com.garrevan.mall.pkg.databinding.ActivityOrderSearchBindingImpl;
import com.garrevan.mall.pkg.databinding.ActivityRealPlaceOrderBindingImpl;
import com.garrevan.mall.pkg.databinding.FragmentMallHomeBindingImpl;
import com.garrevan.mall.pkg.databinding.FragmentMallHomeFlowBindingImpl;
import com.garrevan.mall.pkg.databinding.FragmentOrderListBindingImpl;
import com.garrevan.mall.pkg.databinding.GoodsDetailSkuHeadItemBindingImpl;
import com.garrevan.mall.pkg.databinding.GoodsDetailSkuItemBindingImpl;
import com.garrevan.mall.pkg.databinding.ItemAftersalesListBindingImpl;
import com.garrevan.mall.pkg.databinding.ItemLogisticsInfoBindingImpl;
import com.garrevan.mall.pkg.databinding.ItemOrderCancelReasonBindingImpl;
import com.garrevan.mall.pkg.databinding.ItemOrderConfirmGoodInfoBindingImpl;
import com.garrevan.mall.pkg.databinding.ItemOrderConfirmUserAddressBindingImpl;
import com.garrevan.mall.pkg.databinding.ItemOrderCountdownBindingImpl;
import com.garrevan.mall.pkg.databinding.ItemOrderDetialInfo2BindingImpl;
import com.garrevan.mall.pkg.databinding.ItemOrderGoodInfoBindingImpl;
import com.garrevan.mall.pkg.databinding.ItemOrderItemGoodInfoBindingImpl;
import com.garrevan.mall.pkg.databinding.ItemOrderLogisticsInfoBindingImpl;
import com.garrevan.mall.pkg.databinding.ItemOrderUserAddressBindingImpl;
import com.garrevan.mall.pkg.databinding.ItemOrderUserAddressChooseBindingImpl;
import com.garrevan.mall.pkg.databinding.ItemOrdersearchBindingImpl;
import com.garrevan.mall.pkg.databinding.ItemPopOrderConfirmBindingImpl;
import com.garrevan.mall.pkg.databinding.MallGoodsImageBinderBindingImpl;
import com.garrevan.mall.pkg.databinding.MallGoodsImageTitleBinderBindingImpl;
import com.garrevan.mall.pkg.databinding.MallGoodsInfoBinderBindingImpl;
import com.garrevan.mall.pkg.databinding.MallGoodsItemBindingImpl;
import com.garrevan.mall.pkg.databinding.MallGoodsSkuPopupBindingImpl;
import com.garrevan.mall.pkg.databinding.MallGoodsSkuQuantityFooterItemBindingImpl;
import com.garrevan.mall.pkg.databinding.MineItemOrderBindingImpl;
import com.garrevan.mall.pkg.databinding.MineOrderCancelPopupBindingImpl;
import com.garrevan.mall.pkg.databinding.MineOrderConfirmReceivePopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; all lookups go through static tables that are filled during class
 * initialisation and are only read by the code here afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 39 with no gaps or repeats. They must stay above zero
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout
   * this module does not handle.
   */
  private static final int LAYOUT_ACITIVITYAFTERSALES = 1;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 2;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 3;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 4;

  private static final int LAYOUT_ACTIVITYMALLHOME = 5;

  private static final int LAYOUT_ACTIVITYMALLPOSTER = 6;

  private static final int LAYOUT_ACTIVITYORDER = 7;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 8;

  private static final int LAYOUT_ACTIVITYORDERDETIAL = 9;

  private static final int LAYOUT_ACTIVITYORDERSEARCH = 10;

  private static final int LAYOUT_ACTIVITYREALPLACEORDER = 11;

  private static final int LAYOUT_FRAGMENTMALLHOME = 12;

  private static final int LAYOUT_FRAGMENTMALLHOMEFLOW = 13;

  private static final int LAYOUT_FRAGMENTORDERLIST = 14;

  private static final int LAYOUT_GOODSDETAILSKUHEADITEM = 15;

  private static final int LAYOUT_GOODSDETAILSKUITEM = 16;

  private static final int LAYOUT_ITEMAFTERSALESLIST = 17;

  private static final int LAYOUT_ITEMLOGISTICSINFO = 18;

  private static final int LAYOUT_ITEMORDERCANCELREASON = 19;

  private static final int LAYOUT_ITEMORDERCONFIRMGOODINFO = 20;

  private static final int LAYOUT_ITEMORDERCONFIRMUSERADDRESS = 21;

  private static final int LAYOUT_ITEMORDERCOUNTDOWN = 22;

  private static final int LAYOUT_ITEMORDERDETIALINFO2 = 23;

  private static final int LAYOUT_ITEMORDERGOODINFO = 24;

  private static final int LAYOUT_ITEMORDERITEMGOODINFO = 25;

  private static final int LAYOUT_ITEMORDERLOGISTICSINFO = 26;

  private static final int LAYOUT_ITEMORDERUSERADDRESS = 27;

  private static final int LAYOUT_ITEMORDERUSERADDRESSCHOOSE = 28;

  private static final int LAYOUT_ITEMORDERSEARCH = 29;

  private static final int LAYOUT_ITEMPOPORDERCONFIRM = 30;

  private static final int LAYOUT_MALLGOODSIMAGEBINDER = 31;

  private static final int LAYOUT_MALLGOODSIMAGETITLEBINDER = 32;

  private static final int LAYOUT_MALLGOODSINFOBINDER = 33;

  private static final int LAYOUT_MALLGOODSITEM = 34;

  private static final int LAYOUT_MALLGOODSSKUPOPUP = 35;

  private static final int LAYOUT_MALLGOODSSKUQUANTITYFOOTERITEM = 36;

  private static final int LAYOUT_MINEITEMORDER = 37;

  private static final int LAYOUT_MINEORDERCANCELPOPUP = 38;

  /**
   * Highest local number, equal to the number of layouts handled here; the capacity 39 given to
   * both layout tables matches it.
   */
  private static final int LAYOUT_MINEORDERCONFIRMRECEIVEPOPUP = 39;

  /**
   * Translates a resource id from R.layout into the local number used by the switch in
   * getDataBinder. An initial capacity of 39 covers every entry put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs one layout resource with its constant. A layout left out here never reaches
    // its switch case, so getDataBinder returns null for it even though its binding class exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivity_aftersales, LAYOUT_ACITIVITYAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customerservice, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_home, LAYOUT_ACTIVITYMALLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_poster, LAYOUT_ACTIVITYMALLPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detial, LAYOUT_ACTIVITYORDERDETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_search, LAYOUT_ACTIVITYORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_place_order, LAYOUT_ACTIVITYREALPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_home, LAYOUT_FRAGMENTMALLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_home_flow, LAYOUT_FRAGMENTMALLHOMEFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_detail_sku_head_item, LAYOUT_GOODSDETAILSKUHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_detail_sku_item, LAYOUT_GOODSDETAILSKUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aftersales_list, LAYOUT_ITEMAFTERSALESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_info, LAYOUT_ITEMLOGISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_cancel_reason, LAYOUT_ITEMORDERCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_confirm_good_info, LAYOUT_ITEMORDERCONFIRMGOODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_confirm_user_address, LAYOUT_ITEMORDERCONFIRMUSERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_countdown, LAYOUT_ITEMORDERCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detial_info_2, LAYOUT_ITEMORDERDETIALINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_good_info, LAYOUT_ITEMORDERGOODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_item_good_info, LAYOUT_ITEMORDERITEMGOODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_logistics_info, LAYOUT_ITEMORDERLOGISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_user_address, LAYOUT_ITEMORDERUSERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_user_address_choose, LAYOUT_ITEMORDERUSERADDRESSCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ordersearch, LAYOUT_ITEMORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_order_confirm, LAYOUT_ITEMPOPORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_goods_image_binder, LAYOUT_MALLGOODSIMAGEBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_goods_image_title_binder, LAYOUT_MALLGOODSIMAGETITLEBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_goods_info_binder, LAYOUT_MALLGOODSINFOBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_goods_item, LAYOUT_MALLGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_goods_sku_popup, LAYOUT_MALLGOODSSKUPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_goods_sku_quantity_footer_item, LAYOUT_MALLGOODSSKUQUANTITYFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_order, LAYOUT_MINEITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_order_cancel_popup, LAYOUT_MINEORDERCANCELPOPUP);
    // Last of the 39 entries. Adding a layout needs a new constant above, a put here, a case in
    // the switch and a tag entry in InnerLayoutIdLookup, all four using the same name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_order_confirm_receive_popup, LAYOUT_MINEORDERCONFIRMRECEIVEPOPUP);
  }

  /**
   * Builds the binding for a single inflated root view. For example, R.layout.activity_order looks
   * up local number 7, the tag "layout/activity_order_0" matches case LAYOUT_ACTIVITYORDER, and a
   * new ActivityOrderBindingImpl is returned. It returns null for foreign layouts, throws
   * RuntimeException when the tag is missing and throws IllegalArgumentException when the tag does
   * not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0 from SparseIntArray.get rather than throwing, which is why the
    // next test is a plain greater-than-zero check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive number means the layout belongs to this module; anything else skips straight to
    // the null result at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so views of
      // other layouts are never inspected here, tagged or not.
      final Object tag = view.getTag();
      // A view without a tag cannot be matched against any layout name, so a missing tag ends in
      // an exception rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag to one fixed string, construct the
      // binding on a match, and otherwise throw with the received tag in the message. No case
      // falls through, because each block ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACITIVITYAFTERSALES: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw instead of causing a ClassCastException.
          if ("layout/acitivity_aftersales_0".equals(tag)) {
            return new AcitivityAftersalesBindingImpl(component, view);
          }
          // The message includes the tag that was actually found, so the layout the view really
          // came from can be read from it.
          throw new IllegalArgumentException("The tag for acitivity_aftersales is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
          if ("layout/activity_customerservice_0".equals(tag)) {
            return new ActivityCustomerserviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customerservice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          if ("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICS: {
          if ("layout/activity_logistics_0".equals(tag)) {
            return new ActivityLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALLHOME: {
          if ("layout/activity_mall_home_0".equals(tag)) {
            return new ActivityMallHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALLPOSTER: {
          if ("layout/activity_mall_poster_0".equals(tag)) {
            return new ActivityMallPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_poster is invalid. Received: " + tag);
        }
        // The comparison is exact. For example, a view tagged "layout/activity_order_confirm_0"
        // but passed with R.layout.activity_order lands here and throws, even though one name
        // begins with the other.
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCONFIRM: {
          if ("layout/activity_order_confirm_0".equals(tag)) {
            return new ActivityOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETIAL: {
          if ("layout/activity_order_detial_0".equals(tag)) {
            return new ActivityOrderDetialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSEARCH: {
          if ("layout/activity_order_search_0".equals(tag)) {
            return new ActivityOrderSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALPLACEORDER: {
          if ("layout/activity_real_place_order_0".equals(tag)) {
            return new ActivityRealPlaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_place_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLHOME: {
          if ("layout/fragment_mall_home_0".equals(tag)) {
            return new FragmentMallHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLHOMEFLOW: {
          if ("layout/fragment_mall_home_flow_0".equals(tag)) {
            return new FragmentMallHomeFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall_home_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDETAILSKUHEADITEM: {
          if ("layout/goods_detail_sku_head_item_0".equals(tag)) {
            return new GoodsDetailSkuHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_sku_head_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDETAILSKUITEM: {
          if ("layout/goods_detail_sku_item_0".equals(tag)) {
            return new GoodsDetailSkuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_sku_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAFTERSALESLIST: {
          if ("layout/item_aftersales_list_0".equals(tag)) {
            return new ItemAftersalesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aftersales_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGISTICSINFO: {
          if ("layout/item_logistics_info_0".equals(tag)) {
            return new ItemLogisticsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logistics_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCANCELREASON: {
          if ("layout/item_order_cancel_reason_0".equals(tag)) {
            return new ItemOrderCancelReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_cancel_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCONFIRMGOODINFO: {
          if ("layout/item_order_confirm_good_info_0".equals(tag)) {
            return new ItemOrderConfirmGoodInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_confirm_good_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCONFIRMUSERADDRESS: {
          if ("layout/item_order_confirm_user_address_0".equals(tag)) {
            return new ItemOrderConfirmUserAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_confirm_user_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCOUNTDOWN: {
          if ("layout/item_order_countdown_0".equals(tag)) {
            return new ItemOrderCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_countdown is invalid. Received: " + tag);
        }
        // The tag is the layout name plus the "_0" suffix, so item_order_detial_info_2 becomes
        // "layout/item_order_detial_info_2_0", with the layout's own trailing digit kept before
        // the suffix.
        case  LAYOUT_ITEMORDERDETIALINFO2: {
          if ("layout/item_order_detial_info_2_0".equals(tag)) {
            return new ItemOrderDetialInfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detial_info_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERGOODINFO: {
          if ("layout/item_order_good_info_0".equals(tag)) {
            return new ItemOrderGoodInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_good_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERITEMGOODINFO: {
          if ("layout/item_order_item_good_info_0".equals(tag)) {
            return new ItemOrderItemGoodInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_item_good_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLOGISTICSINFO: {
          if ("layout/item_order_logistics_info_0".equals(tag)) {
            return new ItemOrderLogisticsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_logistics_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERUSERADDRESS: {
          if ("layout/item_order_user_address_0".equals(tag)) {
            return new ItemOrderUserAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_user_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERUSERADDRESSCHOOSE: {
          if ("layout/item_order_user_address_choose_0".equals(tag)) {
            return new ItemOrderUserAddressChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_user_address_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSEARCH: {
          if ("layout/item_ordersearch_0".equals(tag)) {
            return new ItemOrdersearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ordersearch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPORDERCONFIRM: {
          if ("layout/item_pop_order_confirm_0".equals(tag)) {
            return new ItemPopOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLGOODSIMAGEBINDER: {
          if ("layout/mall_goods_image_binder_0".equals(tag)) {
            return new MallGoodsImageBinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_goods_image_binder is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLGOODSIMAGETITLEBINDER: {
          if ("layout/mall_goods_image_title_binder_0".equals(tag)) {
            return new MallGoodsImageTitleBinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_goods_image_title_binder is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLGOODSINFOBINDER: {
          if ("layout/mall_goods_info_binder_0".equals(tag)) {
            return new MallGoodsInfoBinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_goods_info_binder is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLGOODSITEM: {
          if ("layout/mall_goods_item_0".equals(tag)) {
            return new MallGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLGOODSSKUPOPUP: {
          if ("layout/mall_goods_sku_popup_0".equals(tag)) {
            return new MallGoodsSkuPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_goods_sku_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLGOODSSKUQUANTITYFOOTERITEM: {
          if ("layout/mall_goods_sku_quantity_footer_item_0".equals(tag)) {
            return new MallGoodsSkuQuantityFooterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_goods_sku_quantity_footer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMORDER: {
          if ("layout/mine_item_order_0".equals(tag)) {
            return new MineItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEORDERCANCELPOPUP: {
          if ("layout/mine_order_cancel_popup_0".equals(tag)) {
            return new MineOrderCancelPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_order_cancel_popup is invalid. Received: " + tag);
        }
        // Last case. A local number with no case would drop out of the switch and return null
        // despite passing the positive check, so each new constant needs its own case.
        case  LAYOUT_MINEORDERCONFIRMRECEIVEPOPUP: {
          if ("layout/mine_order_confirm_receive_popup_0".equals(tag)) {
            return new MineOrderConfirmReceivePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_order_confirm_receive_popup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since each of the 39
    // local numbers has a case that returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views; only the first view's tag is looked at.
   * A null or empty array and an unknown id give null, and a known id with an untagged first view
   * throws. A known id with a tagged first view also gives null, because no binding is built from
   * several views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, with the same rule that 0 means the
    // layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so this is the result for every input that gets past the
    // checks above.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. It returns the R.layout id for a tag such as
   * "layout/mall_goods_item_0", and 0 for a null or unrecognised tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered directly with 0, the same value an unknown tag produces below.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initialiser, so the map is filled on
    // the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name; for example, 17 gives "viewmodel". Ids outside 0 to
   * 18 return null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, InnerBrLookup is filled the first time it is touched, which happens
    // here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the eight mappers of the libraries and modules this one builds on, creating new
   * instances on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 8 equals the number of add calls below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Each entry is another class named DataBinderMapperImpl from its own package, so each is
    // written with its fully qualified name to avoid clashing with this class's simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.evbero.base.DataBinderMapperImpl());
    result.add(new com.evbero.common.DataBinderMapperImpl());
    result.add(new com.evbero.login.export.DataBinderMapperImpl());
    result.add(new com.evbero.mall.export.DataBinderMapperImpl());
    result.add(new com.evbero.mine.export.DataBinderMapperImpl());
    result.add(new com.beltebex.router.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a static nested class it is initialised on the first
   * access to sKeys, not together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 19 matches the ids 0 to 18 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 carries the name "_all". Across all 19 entries, ascending ids go with names in
      // ascending character order.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "confirmContent");
      sKeys.put(3, "data");
      sKeys.put(4, "enable");
      sKeys.put(5, "hasUserReceiveOpenPushAward");
      sKeys.put(6, "image");
      sKeys.put(7, "imageurl");
      sKeys.put(8, "isLast");
      sKeys.put(9, "isVip");
      sKeys.put(10, "itemData");
      sKeys.put(11, "order");
      sKeys.put(12, "orderinfo");
      sKeys.put(13, "selected");
      sKeys.put(14, "skuData");
      sKeys.put(15, "str");
      sKeys.put(16, "titleString");
      sKeys.put(17, "viewmodel");
      // Last entry, id 18; any larger variable id has no name in this table.
      sKeys.put(18, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout-id map used by getLayoutId, initialised on first access in the
   * same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys must match, character for character, the literals compared in getDataBinder;
     * otherwise getLayoutId and getDataBinder would disagree about which tag belongs to which
     * layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each value is the same R.layout constant used in INTERNAL_LAYOUT_ID_LOOKUP, written with
      // the full package so it resolves to this module's R class.
      sKeys.put("layout/acitivity_aftersales_0", com.garrevan.mall.pkg.R.layout.acitivity_aftersales);
      sKeys.put("layout/activity_customerservice_0", com.garrevan.mall.pkg.R.layout.activity_customerservice);
      sKeys.put("layout/activity_goods_detail_0", com.garrevan.mall.pkg.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_logistics_0", com.garrevan.mall.pkg.R.layout.activity_logistics);
      sKeys.put("layout/activity_mall_home_0", com.garrevan.mall.pkg.R.layout.activity_mall_home);
      sKeys.put("layout/activity_mall_poster_0", com.garrevan.mall.pkg.R.layout.activity_mall_poster);
      sKeys.put("layout/activity_order_0", com.garrevan.mall.pkg.R.layout.activity_order);
      sKeys.put("layout/activity_order_confirm_0", com.garrevan.mall.pkg.R.layout.activity_order_confirm);
      sKeys.put("layout/activity_order_detial_0", com.garrevan.mall.pkg.R.layout.activity_order_detial);
      sKeys.put("layout/activity_order_search_0", com.garrevan.mall.pkg.R.layout.activity_order_search);
      sKeys.put("layout/activity_real_place_order_0", com.garrevan.mall.pkg.R.layout.activity_real_place_order);
      sKeys.put("layout/fragment_mall_home_0", com.garrevan.mall.pkg.R.layout.fragment_mall_home);
      sKeys.put("layout/fragment_mall_home_flow_0", com.garrevan.mall.pkg.R.layout.fragment_mall_home_flow);
      sKeys.put("layout/fragment_order_list_0", com.garrevan.mall.pkg.R.layout.fragment_order_list);
      sKeys.put("layout/goods_detail_sku_head_item_0", com.garrevan.mall.pkg.R.layout.goods_detail_sku_head_item);
      sKeys.put("layout/goods_detail_sku_item_0", com.garrevan.mall.pkg.R.layout.goods_detail_sku_item);
      sKeys.put("layout/item_aftersales_list_0", com.garrevan.mall.pkg.R.layout.item_aftersales_list);
      sKeys.put("layout/item_logistics_info_0", com.garrevan.mall.pkg.R.layout.item_logistics_info);
      sKeys.put("layout/item_order_cancel_reason_0", com.garrevan.mall.pkg.R.layout.item_order_cancel_reason);
      sKeys.put("layout/item_order_confirm_good_info_0", com.garrevan.mall.pkg.R.layout.item_order_confirm_good_info);
      sKeys.put("layout/item_order_confirm_user_address_0", com.garrevan.mall.pkg.R.layout.item_order_confirm_user_address);
      sKeys.put("layout/item_order_countdown_0", com.garrevan.mall.pkg.R.layout.item_order_countdown);
      sKeys.put("layout/item_order_detial_info_2_0", com.garrevan.mall.pkg.R.layout.item_order_detial_info_2);
      sKeys.put("layout/item_order_good_info_0", com.garrevan.mall.pkg.R.layout.item_order_good_info);
      sKeys.put("layout/item_order_item_good_info_0", com.garrevan.mall.pkg.R.layout.item_order_item_good_info);
      sKeys.put("layout/item_order_logistics_info_0", com.garrevan.mall.pkg.R.layout.item_order_logistics_info);
      sKeys.put("layout/item_order_user_address_0", com.garrevan.mall.pkg.R.layout.item_order_user_address);
      sKeys.put("layout/item_order_user_address_choose_0", com.garrevan.mall.pkg.R.layout.item_order_user_address_choose);
      sKeys.put("layout/item_ordersearch_0", com.garrevan.mall.pkg.R.layout.item_ordersearch);
      sKeys.put("layout/item_pop_order_confirm_0", com.garrevan.mall.pkg.R.layout.item_pop_order_confirm);
      sKeys.put("layout/mall_goods_image_binder_0", com.garrevan.mall.pkg.R.layout.mall_goods_image_binder);
      sKeys.put("layout/mall_goods_image_title_binder_0", com.garrevan.mall.pkg.R.layout.mall_goods_image_title_binder);
      sKeys.put("layout/mall_goods_info_binder_0", com.garrevan.mall.pkg.R.layout.mall_goods_info_binder);
      sKeys.put("layout/mall_goods_item_0", com.garrevan.mall.pkg.R.layout.mall_goods_item);
      sKeys.put("layout/mall_goods_sku_popup_0", com.garrevan.mall.pkg.R.layout.mall_goods_sku_popup);
      sKeys.put("layout/mall_goods_sku_quantity_footer_item_0", com.garrevan.mall.pkg.R.layout.mall_goods_sku_quantity_footer_item);
      sKeys.put("layout/mine_item_order_0", com.garrevan.mall.pkg.R.layout.mine_item_order);
      sKeys.put("layout/mine_order_cancel_popup_0", com.garrevan.mall.pkg.R.layout.mine_order_cancel_popup);
      // Last of 39 keys, one per layout. A repeated key would replace the earlier value, because
      // HashMap.put overwrites an existing mapping.
      sKeys.put("layout/mine_order_confirm_receive_popup_0", com.garrevan.mall.pkg.R.layout.mine_order_confirm_receive_popup);
    }
  }
}
