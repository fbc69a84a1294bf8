/*
 * Serves as the data-binding mapper for this module. Its own tables are empty:
 * INTERNAL_LAYOUT_ID_LOOKUP has no entries, so both getDataBinder overloads return null for every
 * layout id, and InnerLayoutIdLookup has no keys, so getLayoutId returns 0 for every tag. Bindings
 * for layouts in other modules are reached through the 22 mappers that collectDependencies
 * returns. convertBrIdToString turns a BR id back into its name through InnerBrLookup, which
 * repeats the BR constants.
 */
package com.garrevan.sugarbox;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created with capacity 0 and never filled, so get returns the default 0 for any id.
     */
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A result of 0 or less means the layout is not handled here, and null is returned before
        // the view is touched.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A view without a tag throws rather than returning null.
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Checks for null and for length 0 before view[0] is read, so an empty array returns null
        // instead of throwing.
        if (view == null || view.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        Object tag = view[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value an unknown tag gets.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check keeps a missing key from being unboxed; absent tags give 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 62.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 22 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.garrevan.mall.pkg.DataBinderMapperImpl());
        result.add(new com.evbero.base.DataBinderMapperImpl());
        result.add(new com.evbero.box.export.DataBinderMapperImpl());
        result.add(new com.evbero.box.pkg.DataBinderMapperImpl());
        result.add(new com.evbero.chat.pkg.DataBinderMapperImpl());
        result.add(new com.evbero.common.DataBinderMapperImpl());
        result.add(new com.evbero.export.DataBinderMapperImpl());
        result.add(new com.evbero.home.export.DataBinderMapperImpl());
        result.add(new com.evbero.home.pkg.DataBinderMapperImpl());
        result.add(new com.evbero.live.export.DataBinderMapperImpl());
        result.add(new com.evbero.live.pkg.DataBinderMapperImpl());
        result.add(new com.evbero.login.export.DataBinderMapperImpl());
        result.add(new com.evbero.login.pkg.DataBinderMapperImpl());
        result.add(new com.evbero.main.exprot.DataBinderMapperImpl());
        result.add(new com.evbero.mall.export.DataBinderMapperImpl());
        result.add(new com.evbero.message.pkg.DataBinderMapperImpl());
        result.add(new com.evbero.mine.export.DataBinderMapperImpl());
        result.add(new com.evbero.mine.pkg.DataBinderMapperImpl());
        result.add(new com.evbero.spine_libgdx.DataBinderMapperImpl());
        result.add(new com.beltebex.router.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * The capacity of 63 covers keys 0 to 62; each entry must carry the same number and name
         * as the BR constant.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(63);
        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "avatar");
            sKeys.put(2, "avatart_icon");
            sKeys.put(3, "avatart_name");
            sKeys.put(4, "baseData");
            sKeys.put(5, "canShowOpenVipBtn");
            sKeys.put(6, "click");
            sKeys.put(7, "confirmContent");
            sKeys.put(8, "content");
            sKeys.put(9, "data");
            sKeys.put(10, "dataUnlockChapter1");
            sKeys.put(11, "dataUnlockChapter2");
            sKeys.put(12, "edit");
            sKeys.put(13, "enable");
            sKeys.put(14, "entry");
            sKeys.put(15, "eventContent");
            sKeys.put(16, "fetterNumber");
            sKeys.put(17, "floatingData");
            sKeys.put(18, "hasUserReceiveOpenPushAward");
            sKeys.put(19, "heart");
            sKeys.put(20, "hint");
            sKeys.put(21, "image");
            sKeys.put(22, "imageurl");
            sKeys.put(23, "isLast");
            sKeys.put(24, "isVip");
            sKeys.put(25, "isdata");
            sKeys.put(26, "isvip");
            sKeys.put(27, "item");
            sKeys.put(28, "itemData");
            sKeys.put(29, "notificationEnabled");
            sKeys.put(30, "onClick");
            sKeys.put(31, "order");
            sKeys.put(32, "orderinfo");
            sKeys.put(33, "path");
            sKeys.put(34, "progress");
            sKeys.put(35, "qq_group1");
            sKeys.put(36, "qq_group2");
            sKeys.put(37, "role1");
            sKeys.put(38, "role2");
            sKeys.put(39, "role3");
            sKeys.put(40, "selected");
            sKeys.put(41, "senceDay");
            sKeys.put(42, "senceName");
            sKeys.put(43, "sence_lock");
            sKeys.put(44, "sence_select");
            sKeys.put(45, "showBtn");
            sKeys.put(46, "showTitle");
            sKeys.put(47, "skuData");
            sKeys.put(48, "storyInfo");
            sKeys.put(49, "str");
            sKeys.put(50, "sugar");
            sKeys.put(51, "time");
            sKeys.put(52, "title");
            sKeys.put(53, "titleString");
            sKeys.put(54, "type");
            sKeys.put(55, "userNickName");
            sKeys.put(56, "viewModel");
            sKeys.put(57, "viewmode");
            sKeys.put(58, "viewmodel");
            sKeys.put(59, "viewmodlel");
            sKeys.put(60, "vipInfo");
            sKeys.put(61, "vm");
            sKeys.put(62, "wall");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Empty, so every getLayoutId lookup misses and returns 0.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
