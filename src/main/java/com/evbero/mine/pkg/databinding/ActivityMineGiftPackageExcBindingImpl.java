/*
 * Concrete binding for the gift package exchange screen. Static tables place the included title
 * binding at slot 2 and the listed views at slots 3 to 8; the root (slot 0) and preTv (slot 1) are
 * found through their binding tags. The constructor registers the include as an observed child and
 * creates one click callback. A rebind attaches that callback to preTv when the all-bindings bit
 * is set, and a click ends in _internalCallbackOnClick, which calls immeGet on the current proxy
 * if there is one. invalidateAll and hasPendingBindings also cover the included title binding.
 */
package com.evbero.mine.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.R;
import com.evbero.common.databinding.CommonTitleBackBinding;
import com.evbero.mine.pkg.BR;

public class ActivityMineGiftPackageExcBindingImpl extends ActivityMineGiftPackageExcBinding implements com.evbero.mine.pkg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The include entry at index 0 says the root view holds the _common_title_back
        // layout, whose binding goes into slot 2. That layout ID comes from the imported common
        // module R, which is why the view IDs below spell out the mine module R in full.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"_common_title_back"},
            new int[] {2},
            new int[] {R.layout._common_title_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 8. Slot 1 is absent because preTv is located by its tag rather than by an ID.
        sViewsWithIds.put(com.evbero.mine.pkg.R.id.card_bg, 3);
        sViewsWithIds.put(com.evbero.mine.pkg.R.id.in_bg_gift, 4);
        sViewsWithIds.put(com.evbero.mine.pkg.R.id.ex_title, 5);
        sViewsWithIds.put(com.evbero.mine.pkg.R.id.ex_shadow, 6);
        sViewsWithIds.put(com.evbero.mine.pkg.R.id.ex_edit_text, 7);
        sViewsWithIds.put(com.evbero.mine.pkg.R.id.ex_hint_tv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityMineGiftPackageExcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMineGiftPackageExcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which is the included title binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.evbero.common.databinding.CommonTitleBackBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Registers the include as a child, so its whole-object changes reach onFieldChange and
        // its bindings run from executeBindings.
        setContainedBinding(this.includedTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to locate preTv.
        this.preTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-bindings bit, and executeBindings attaches the click listener
                // only when it is set. The included binding is invalidated too, so the child is
                // refreshed on the same pass.
                mDirtyFlags = 0x8L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child makes this binding pending even when its own flags are zero.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An ID matching neither variable returns false. A value of the wrong type fails its cast
        // with ClassCastException.
        if (BR.click == variableId) {
            setClick((com.evbero.mine.pkg.giftpackageex.GiftPackageExcActivity.ProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evbero.mine.pkg.giftpackageex.GiftPackageExcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.evbero.mine.pkg.giftpackageex.GiftPackageExcActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks the click variable as changed. The listener does not need resetting,
            // because the callback reads mClick at click time.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers the click variable changed before the rebind is scheduled.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.evbero.mine.pkg.giftpackageex.GiftPackageExcViewModel ViewModel) {
        // Only stores the reference. No flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner on lets the included layout observe lifecycle-aware data along
        // with this one.
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includedTitle, the only field registered by the constructor.
                // Any other index returns false.
                return onChangeIncludedTitle((com.evbero.common.databinding.CommonTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(CommonTitleBackBinding IncludedTitle, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1. Other field IDs return false and
        // leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter running during this
            // pass marks its change for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbero.mine.pkg.giftpackageex.GiftPackageExcActivity.ProxyClick click = mClick;

        // After construction the flags are 0x8, so the first pass sets the listener. A later
        // setClick leaves only 0x2 and skips this step, yet the existing listener still reaches
        // the new proxy.
        if ((dirtyFlags & 0x8L) != 0) {
            this.preTv.setOnClickListener(mCallback5);
        }
        // Runs the child's pending bindings after this binding's own.
        executeBindingsOn(includedTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evbero.mine.pkg.giftpackageex.GiftPackageExcActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Called with no arguments: the clicked view and source ID are not passed on.
            click.immeGet();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
