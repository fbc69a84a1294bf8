/*
 * Implements FragmentSelectSenceBinding by keeping three bound inputs in sync with the layout and
 * turning taps into calls on the click handler. Each setter stores its value, marks one bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears all bits at once and
 * refreshes only the views tied to the bits that were set. Seven OnClickListener wrappers,
 * numbered 1 to 7, call back into _internalCallbackOnClick, which uses the number to choose the
 * ProxyClick method and its argument. The flags are guarded by synchronized blocks on this
 * instance, and the constructor ends with invalidateAll so the first pass binds everything.
 */
package com.evbero.live.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.common.binding.CommonViewBindAdapter;
import com.evbero.live.pkg.BR;
import com.evbero.live.pkg.R;
import com.evbero.live.pkg.accompany.ui.SelectSenceFragment;
import com.evbero.live.pkg.generated.callback.OnClickListener;
import com.lihang.ShadowLayout;

public class FragmentSelectSenceBindingImpl extends FragmentSelectSenceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of six views to slots 11 to 16 of the bindings array. Slots 0 to 10 hold
        // the views located through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sence_box, 11);
        sViewsWithIds.put(R.id.tv_time_box, 12);
        sViewsWithIds.put(R.id.ll_time, 13);
        sViewsWithIds.put(R.id.cl_sence, 14);
        sViewsWithIds.put(R.id.rv_sence_list, 15);
        sViewsWithIds.put(R.id.tv_sence_tag, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * These private handles cover bound views that the public type does not expose. Only
     * executeBindings and the listener setup use them.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final Group mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Group mboundView8;
    // listeners
    private final View.OnClickListener mCallback6;
    /**
     * Like the field above, each listener carries a fixed source number that
     * _internalCallbackOnClick maps to an action. They are created once in the constructor and
     * attached only on a full rebind.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public FragmentSelectSenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 17-slot array, one slot for each index
        // used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSelectSenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding tracks no observable fields, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ShadowLayout) bindings[9]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[1]
            , (LinearLayoutCompat) bindings[13]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            );
        // The tags were needed only to locate views during mapping, so they are reset to null
        // here.
        this.bottomBtn.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (Group) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBtn120.setTag(null);
        this.tvBtn30.setTag(null);
        this.tvBtn60.setTag(null);
        // Associates the root view with this binding, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, after every listener exists, because the pass it schedules is what attaches
        // them. It replaces the all-ones start value of mDirtyFlags with the single full-rebind
        // bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing is enough, because 0x8 is part of every branch
                // mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed, including a bit set by a setter that
            // has not yet been handled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so generic callers can tell which
        // variables took. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.sence_select == variableId) {
            setSenceSelect((Boolean) variable);
        }
        else if (BR.sence_lock == variableId) {
            setSenceLock((Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((SelectSenceFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSenceSelect(@Nullable Boolean SenceSelect) {
        // Each setter follows the same order: store the value, set its dirty bit under the lock,
        // notify property observers, then request a rebind. The bit is set before the request so
        // the coming pass sees it.
        this.mSenceSelect = SenceSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sence_select);
        super.requestRebind();
    }

    @Override
    public void setSenceLock(@Nullable Boolean SenceLock) {
        this.mSenceLock = SenceLock;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sence_lock);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable SelectSenceFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is recorded but no view group is keyed to it, because the callbacks read
            // mClick only when a tap arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * ViewDataBinding calls this when a scheduled rebind runs. It touches only the views whose
     * inputs are flagged.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean senceSelect = mSenceSelect;
        Boolean senceLock = mSenceLock;
        String bottomText = null;
        SelectSenceFragment.ProxyClick click = mClick;
        boolean notSenceSelect = false;
        boolean senceSelectValue = false;

        // 0x9 means sence_select changed or a full rebind is due. Example: after
        // setSenceSelect(true) alone, dirtyFlags is 0x1, so this branch yields senceSelectValue
        // true and notSenceSelect false, and the 0xa and 0x8 branches are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag counts as not selected.
            senceSelectValue = ViewDataBinding.safeUnbox(senceSelect);
            notSenceSelect = !senceSelectValue;
        }
        // 0xa means sence_lock changed or a full rebind is due. The bottom label gets the first
        // fixed string when the lock flag is true, and the second when it is false or null.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean senceLockValue = ViewDataBinding.safeUnbox(senceLock);
            if (senceLockValue) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            bottomText = senceLockValue ? "\u548c\u4ed6\u524d\u5f80" : "\u7acb\u5373\u89e3\u9501";
        }
        // Listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bottomBtn.setOnClickListener(mCallback7);
            this.ivBack.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.tvBtn120.setOnClickListener(mCallback6);
            this.tvBtn30.setOnClickListener(mCallback4);
            this.tvBtn60.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, bottomText);
        }
        // The two groups are always passed opposite booleans, derived from the same unboxed
        // sence_select value.
        if ((dirtyFlags & 0x9L) != 0) {
            CommonViewBindAdapter.bindVisibility(this.mboundView2, notSenceSelect);
            CommonViewBindAdapter.bindVisibility(this.mboundView8, senceSelectValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sence_lock
        Boolean senceLock = null;
        // sence_select
        Boolean senceSelect = null;
        // click
        SelectSenceFragment.ProxyClick click = null;


        // Source numbers match the listeners assigned during binding: 1 is ivBack, 2 and 3 are
        // mboundView3 and mboundView4, 4 to 6 are tvBtn30, tvBtn60 and tvBtn120, and 7 is
        // bottomBtn.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                click = mClick;
                // sence_select
                senceSelect = mSenceSelect;


                // Each case reads the fields at tap time and returns without action when no
                // handler has been set.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // The current sence_select value is passed as is, null included, because it is
                    // not unboxed on this path.
                    click.close(senceSelect);
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Time choices go out as 1 to 5 by position: mboundView3 gives 1, mboundView4
                    // gives 2, tvBtn30 gives 3, tvBtn60 gives 4 and tvBtn120 gives 5. Changing
                    // these numbers changes what ProxyClick receives.
                    click.seletTime(1);
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.seletTime(2);
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.seletTime(3);
                }
                break;
            }
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.seletTime(4);
                }
                break;
            }
            case 6: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.seletTime(5);
                }
                break;
            }
            case 7: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // sence_lock
                senceLock = mSenceLock;
                // click
                click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // As with close, sence_lock is handed over as a Boolean that may be null.
                    click.bottom_click(senceLock);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag: 0x1 sence_select, 0x2 sence_lock, 0x4 click, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
