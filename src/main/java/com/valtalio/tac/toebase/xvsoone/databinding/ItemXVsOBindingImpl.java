/*
 * Keeps one Button, inside a RelativeLayout root, in step with a ViewModelItem: the button's text
 * follows the model's text, its enabled state follows clickable, and itemColor goes to
 * ItemTextColorBindingAdapter. Setting a model, or a change the model reports, ORs bits into the
 * shared mDirtyFlags mask under a lock and asks for a rebind. executeBindings later takes and
 * clears that mask, then re-reads and re-applies only the properties whose bits are set.
 */
package com.valtalio.tac.toebase.xvsoone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.ViewModelItem;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.bindingadapters.ItemTextColorBindingAdapter;

public class ItemXVsOBindingImpl extends ItemXVsOBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemXVsOBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array: slot 0 is the root RelativeLayout and slot 1 the Button,
        // as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemXVsOBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed slot, 0, which setModel registers and onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            );
        this.btnItemXvsO.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies text, enabled state and
        // color even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because it is part of each of the
                // masks 0x13, 0x15 and 0x19 that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: id of the "model" variable
        if (7 == variableId) {
            setModel((ViewModelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ViewModelItem Model) {
        // Observes the new model in slot 0, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new model refreshes text, enabled state and
            // color together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ViewModelItem) object, fieldId);
        }
        return false;
    }
    /**
     * Bits are ORed, so several changes before the next pass add up; an unknown field id adds no
     * bit and returns false.
     */
    private boolean onChangeModel(ViewModelItem Model, int fieldId) {
        // field ids: 0 = all, 8 = text, 6 = clickable, 1 = itemColor
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock, so a change arriving during the pass
            // sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are applied when the model is null: no text, a disabled button and a null
        // color.
        String modelText = null;
        boolean modelClickable = false;
        String modelItemColor = null;
        ViewModelItem model = mModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a text-only change leaves dirtyFlags at 0x2; 0x2 & 0x15 and 0x2 & 0x19 are
            // 0, so only the text is read and set.
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (model != null) {
                        // read model.clickable
                        modelClickable = model.isClickable();
                    }
            }
            if (((dirtyFlags & 0x13L) != 0)) {
                    if (model != null) {
                        // read model.text
                        modelText = model.getText();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (model != null) {
                        // read model.itemColor
                        modelItemColor = model.getItemColor();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.btnItemXvsO, modelText);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.btnItemXvsO.setEnabled(modelClickable);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ItemTextColorBindingAdapter.bind(this.btnItemXvsO, modelItemColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.text
        flag 2 (0x4L): model.clickable
        flag 3 (0x8L): model.itemColor
        flag 4 (0x10L): null
    flag mapping end*/
}
