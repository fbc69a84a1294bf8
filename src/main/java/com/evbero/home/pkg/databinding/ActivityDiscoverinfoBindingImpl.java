/*
 * Binds a DiscoverInfoViewMode to the discover-detail layout. It shows the entry's title, content,
 * author avatar and nickname, cover image, browse count and like count, and it switches the
 * banner, video and top sections by the entry's contentType. Changes arrive by three paths:
 * setViewmode replaces the view model, and two observable registrations watch the view model's
 * discoverdetail field and the entry's likeNumberOb field. Each path sets a bit in mDirtyFlags
 * under the instance lock and asks for a rebind. executeBindings later takes and clears those bits
 * and writes only the views that the set bits affect.
 */
package com.evbero.home.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.home.pkg.BR;
import com.evbero.home.pkg.R;

/**
 * Passes fifteen looked-up views to the ActivityDiscoverinfoBinding constructor and keeps four
 * more, a ConstraintLayout and three text views, as private fields of its own.
 */
public class ActivityDiscoverinfoBindingImpl extends ActivityDiscoverinfoBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 11 to 18 of the bindings array so mapBindings can place the views
        // it finds by ID; slots 0 to 10 hold the views the constructor later untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.discover_iv_back, 11);
        sViewsWithIds.put(R.id.discover_tv_title, 12);
        sViewsWithIds.put(R.id.discover_sc_content, 13);
        sViewsWithIds.put(R.id.discover_banner, 14);
        sViewsWithIds.put(R.id.discover_banner_indector, 15);
        sViewsWithIds.put(R.id.discover_iv_videoimage, 16);
        sViewsWithIds.put(R.id.discover_video_duration, 17);
        sViewsWithIds.put(R.id.discover_cl_content, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The nickname, browse-count and content text views, written only in executeBindings and not
     * exposed as public fields.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // bit 0: discoverdetail, bit 1: likeNumberOb, bit 2: viewmode, bit 3: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds a bindings array of 19 slots, indices 0 to 18, by walking root, then hands it to the
     * private constructor.
     */
    public ActivityDiscoverinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDiscoverinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observable registrations used in
        // executeBindings: slot 0 for discoverdetail and slot 1 for likeNumberOb.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find that
        // view.
        this.discoverClBanner.setTag(null);
        this.discoverIvHead.setTag(null);
        this.discoverIvPlayicon.setTag(null);
        this.discoverRlVideo.setTag(null);
        this.discoverTvInfotitle.setTag(null);
        this.discoverTvStar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.topview.setTag(null);
        // Tags root with this binding, so the binding can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind, and on the way it replaces the all-ones starting value of
        // mDirtyFlags with the single invalidate bit 0x8.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 3 alone instead of ORing it in; 0x8 passes both the 0xd and
     * 0xf masks in executeBindings, so every view is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a change has been recorded that executeBindings has
     * not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewmode; for any other ID it changes nothing and returns false. A value of
     * the wrong type for BR.viewmode fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmode == variableId) {
            setViewmode((com.evbero.home.pkg.discover.DiscoverInfoViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, sets bit 2 and announces BR.viewmode before the rebind is
     * requested. Null is accepted, and the next pass then gives the text views null text.
     */
    @Override
    public void setViewmode(@Nullable com.evbero.home.pkg.discover.DiscoverInfoViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }

    /**
     * Routes a change from registration slot 0 or 1 to its handler. Returning true makes the base
     * class schedule a rebind; returning false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodeDiscoverdetail((androidx.databinding.ObservableField<com.evbero.home.pkg.entity.DiscoverInfoEntry>) object, fieldId);
            case 1 :
                return onChangeViewmodeDiscoverdetailLikeNumberOb((com.evbero.callback.databind.IntObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which an ObservableField sends when its value is set, marks bit
     * 0; any other property ID returns false and triggers nothing.
     */
    private boolean onChangeViewmodeDiscoverdetail(androidx.databinding.ObservableField<com.evbero.home.pkg.entity.DiscoverInfoEntry> Viewmodediscoverdetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the like counter: a whole-object change sets bit 1, and bit 1 on its own only
     * refreshes discoverTvStar.
     */
    private boolean onChangeViewmodeDiscoverdetailLikeNumberOb(com.evbero.callback.databind.IntObservableField ViewmodediscoverdetailLikeNumberOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so a change that lands while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false. If the view model, entry, user or cover is null,
        // these defaults stay in place and the matching views get null text or the "not equal"
        // visibility.
        java.lang.String discoverdetailTypeTitle = null;
        java.lang.String discoverdetailTypeAvatar = null;
        java.lang.String discoverdetailTypeCoverResourceResourceUrl = null;
        androidx.databinding.ObservableField<com.evbero.home.pkg.entity.DiscoverInfoEntry> viewmodeDiscoverdetail = null;
        java.lang.String viewmodeDiscoverInfoTypeLikeNumberObToString = null;
        com.evbero.callback.databind.IntObservableField viewmodeDiscoverdetailLikeNumberOb = null;
        com.evbero.home.pkg.entity.DiscoverInfoEntry viewmodeDiscoverdetailGetValue = null;
        int discoverdetailTypeEqualsIntegerValue1VISIBLEGONE = 0;
        int discoverdetailTypeEqualsIntegerValue2VISIBLEGONE = 0;
        int discoverdetailTypeEqualsIntegerValue3GONEVISIBLE = 0;
        java.lang.String discoverdetailTypeContent = null;
        java.lang.String discoverdetailTypeBrowseNumberToString = null;
        com.evbero.home.pkg.entity.UserInfo discovertypeUserInfo = null;
        com.evbero.home.pkg.entity.CoverResource viewmodeDiscoverInfoTypeCoverResource = null;
        com.evbero.home.pkg.discover.DiscoverInfoViewMode viewmode = mViewmode;
        java.lang.Integer discoverdetailTypeBrowseNumber = null;
        java.lang.String viewmodeDiscoverInfoTypeUserInfoNickname = null;
        java.lang.Integer discoverdetailTypeContentType = null;
        java.lang.Integer discoverdetailTypeLikeNumberObGet = null;
        int discoverdetailTypeContentType1 = 0;
        boolean discoverdetailTypeEqualsIntegerValue3 = false;
        boolean discoverdetailTypeEqualsIntegerValue1 = false;
        boolean discoverdetailTypeEqualsIntegerValue2 = false;

        // 0xf covers all four tracked bits; with no bit set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewmode != null) {
                    // read viewmode.discoverdetail
                    viewmodeDiscoverdetail = viewmode.getDiscoverdetail();
                }
                // Re-registers slot 0 on each pass so the listener follows whichever
                // discoverdetail the current view model holds; passing null drops the old
                // listener.
                updateRegistration(0, viewmodeDiscoverdetail);


                if (viewmodeDiscoverdetail != null) {
                    // read viewmode.discoverdetail.get()
                    viewmodeDiscoverdetailGetValue = viewmodeDiscoverdetail.get();
                }


                // 0xd is bits 0, 2 and 3 and leaves out bit 1. Flags of 0x2 alone give 0x2 & 0xd =
                // 0, so a like-count change skips these entry fields and touches only the star
                // text.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodeDiscoverdetailGetValue != null) {
                            // read viewmode.discoverdetail.get().userInfo
                            discovertypeUserInfo = viewmodeDiscoverdetailGetValue.getUserInfo();
                            // read viewmode.discoverdetail.get().content
                            discoverdetailTypeContent = viewmodeDiscoverdetailGetValue.getContent();
                            // read viewmode.discoverdetail.get().title
                            discoverdetailTypeTitle = viewmodeDiscoverdetailGetValue.getTitle();
                            // read viewmode.discoverdetail.get().coverResource
                            viewmodeDiscoverInfoTypeCoverResource = viewmodeDiscoverdetailGetValue.getCoverResource();
                            // read viewmode.discoverdetail.get().browseNumber
                            discoverdetailTypeBrowseNumber = viewmodeDiscoverdetailGetValue.getBrowseNumber();
                            // read viewmode.discoverdetail.get().contentType
                            discoverdetailTypeContentType = viewmodeDiscoverdetailGetValue.getContentType();
                        }


                        if (discovertypeUserInfo != null) {
                            // read viewmode.discoverdetail.get().userInfo.avatar
                            discoverdetailTypeAvatar = discovertypeUserInfo.getAvatar();
                            // read viewmode.discoverdetail.get().userInfo.nickname
                            viewmodeDiscoverInfoTypeUserInfoNickname = discovertypeUserInfo.getNickname();
                        }


                        if (viewmodeDiscoverInfoTypeCoverResource != null) {
                            // read viewmode.discoverdetail.get().coverResource.resourceUrl
                            discoverdetailTypeCoverResourceResourceUrl = viewmodeDiscoverInfoTypeCoverResource.getResourceUrl();
                        }


                        if (discoverdetailTypeBrowseNumber != null) {
                            // read viewmode.discoverdetail.get().browseNumber.toString()
                            discoverdetailTypeBrowseNumberToString = discoverdetailTypeBrowseNumber.toString();
                        }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmode.discoverdetail.get().contentType)
                    discoverdetailTypeContentType1 = androidx.databinding.ViewDataBinding.safeUnbox(discoverdetailTypeContentType);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmode.discoverdetail.get().contentType)) == (3)
                    discoverdetailTypeEqualsIntegerValue3 = (discoverdetailTypeContentType1) == (3);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmode.discoverdetail.get().contentType)) == (1)
                    discoverdetailTypeEqualsIntegerValue1 = (discoverdetailTypeContentType1) == (1);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmode.discoverdetail.get().contentType)) == (2)
                    discoverdetailTypeEqualsIntegerValue2 = (discoverdetailTypeContentType1) == (2);
                    // These branch bits go into the local dirtyFlags copy only, recording which
                    // side of each contentType test was taken; mDirtyFlags is not changed.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(discoverdetailTypeEqualsIntegerValue3) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(discoverdetailTypeEqualsIntegerValue1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(discoverdetailTypeEqualsIntegerValue2) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmode.discoverdetail.get().contentType)) == (3) ? android.view.View.GONE : android.view.View.VISIBLE
                        discoverdetailTypeEqualsIntegerValue3GONEVISIBLE = ((discoverdetailTypeEqualsIntegerValue3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmode.discoverdetail.get().contentType)) == (2) ? android.view.View.VISIBLE : android.view.View.GONE
                        discoverdetailTypeEqualsIntegerValue2VISIBLEGONE = ((discoverdetailTypeEqualsIntegerValue2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmode.discoverdetail.get().contentType)) == (1) ? android.view.View.VISIBLE : android.view.View.GONE
                        discoverdetailTypeEqualsIntegerValue1VISIBLEGONE = ((discoverdetailTypeEqualsIntegerValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Read outside the 0xd block because a bit-1 change must still reach the current
                // entry's likeNumberOb; slot 1 is re-registered on each pass to follow it.
                if (viewmodeDiscoverdetailGetValue != null) {
                    // read viewmode.discoverdetail.get().likeNumberOb
                    viewmodeDiscoverdetailLikeNumberOb = viewmodeDiscoverdetailGetValue.getLikeNumberOb();
                }
                updateRegistration(1, viewmodeDiscoverdetailLikeNumberOb);


                if (viewmodeDiscoverdetailLikeNumberOb != null) {
                    // read viewmode.discoverdetail.get().likeNumberOb.get()
                    discoverdetailTypeLikeNumberObGet = viewmodeDiscoverdetailLikeNumberOb.get();
                }


                // A null count leaves the string null, so discoverTvStar gets null text rather
                // than the word null.
                if (discoverdetailTypeLikeNumberObGet != null) {
                    // read viewmode.discoverdetail.get().likeNumberOb.get().toString()
                    viewmodeDiscoverInfoTypeLikeNumberObToString = discoverdetailTypeLikeNumberObGet.toString();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                // Visibility uses contentType after safeUnbox, which turns null into 0. For 2:
                // banner VISIBLE, video GONE, topview VISIBLE. For 1: banner GONE, video VISIBLE,
                // topview VISIBLE. For 3: all three GONE. For null or 0: only topview stays
                // visible.
                this.discoverClBanner.setVisibility(discoverdetailTypeEqualsIntegerValue2VISIBLEGONE);
                // The avatar URL goes through the circle-image adapter, with its two further
                // arguments passed as null.
                com.evbero.common.binding.ImageViewBindAdapter.circleImageUrl(this.discoverIvHead, discoverdetailTypeAvatar, null, null);
                // The cover resource URL, not a fixed icon, is loaded into discoverIvPlayicon.
                com.evbero.common.binding.ImageViewBindAdapter.imageRealUrl(this.discoverIvPlayicon, discoverdetailTypeCoverResourceResourceUrl);
                this.discoverRlVideo.setVisibility(discoverdetailTypeEqualsIntegerValue1VISIBLEGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discoverTvInfotitle, discoverdetailTypeTitle);
                // Nickname, browse count and content go to the private text views 7, 8 and 9.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodeDiscoverInfoTypeUserInfoNickname);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, discoverdetailTypeBrowseNumberToString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, discoverdetailTypeContent);
                this.topview.setVisibility(discoverdetailTypeEqualsIntegerValue3GONEVISIBLE);
            }
            // Uses the full 0xf mask because the like count depends on bit 1 as well as on a new
            // view model, a new entry or a full invalidate.
            if ((dirtyFlags & 0xfL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discoverTvStar, viewmodeDiscoverInfoTypeLikeNumberObToString);
            }
    }
}
