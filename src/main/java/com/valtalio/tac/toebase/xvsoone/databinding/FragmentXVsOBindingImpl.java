/*
 * Keeps the board layout in step with its ViewModelFragment_X_vs_O through a bit mask of dirty
 * flags. setModel and the model's property notifications set bits and request a rebind.
 * executeBindings takes and clears the mask under a lock, reads only the model values whose bits
 * are set, and pushes them to the grid, the result text and the visibility of the text and button.
 * The grid is filled through the component's GridViewAdapterBinding, so a DataBindingComponent
 * that supplies it must be present.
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
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.adapters.Adapter_X_vs_O;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.ViewModelFragment_X_vs_O;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.ViewModelItem;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.bindingadapters.GridViewAdapterBinding;

import java.util.List;

/**
 * Data-binding implementation for the board: hands the model's adapter and cells to the grid
 * through the component's GridViewAdapterBinding, and shows the result text and the play again
 * button as the model says.
 */
public class FragmentXVsOBindingImpl extends FragmentXVsOBinding  {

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
    private final LinearLayout mboundView0;

    public FragmentXVsOBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are bound: 0 the root layout, 1 the result text, 2 the grid, 3 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * One local field is watched: slot 0, the model.
     */
    private FragmentXVsOBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (GridView) bindings[2]
            , (TextView) bindings[1]
            );
        // The layout needs the instance adapter from GridViewAdapterBinding, so construction fails
        // early without a component that supplies it. XvsO_Application sets such a component as
        // the default.
        ensureBindingComponentIsNotNull(GridViewAdapterBinding.class);
        // The tags were only needed to locate the views during mapping and are cleared afterwards.
        this.btnPlayAgain.setTag(null);
        this.myGridXVSO.setTag(null);
        this.tvResult.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which writes the default values even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than OR-ing into it, so earlier bits are replaced. Bit
                // 0x10 falls inside each of the masks 0x13, 0x15 and 0x19 tested in
                // executeBindings, so every view is rebound. For example, 0x10 & 0x15 = 0x10,
                // which is non-zero.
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
        // Unknown variable ids are reported as not set, so callers can tell whether the layout
        // declares the variable.
        boolean variableSet = true;
        // 7: id of the "model" variable
        if (7 == variableId) {
            setModel((ViewModelFragment_X_vs_O) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ViewModelFragment_X_vs_O Model) {
        // Registers the model in slot 0 so its notifyPropertyChanged calls reach onFieldChange.
        // Registering a new model replaces the old one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of all three masks, so a new model refreshes the grid, the text and
            // both visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ViewModelFragment_X_vs_O) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets its own bit, so only the views that depend on it are rebound.
     * For example, setWinner's notification with 4 sets 0x4, which only matches mask 0x15, the
     * result text. Any other id returns false, and no rebind follows.
     */
    private boolean onChangeModel(ViewModelFragment_X_vs_O Model, int fieldId) {
        // field ids: 0 = all, 3 = data, 4 = winner, 5 = btnVisiblity
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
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
            // Taking and clearing the flags inside the lock means that a change made while binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Adapter_X_vs_O modelAdapter = null;
        List<ViewModelItem> modelData = null;
        String modelWinner = null;
        // With no model these defaults are bound as they stand: a null adapter and list, a null
        // text, and visibility 0, which is View.VISIBLE.
        int modelBtnVisiblity = 0;
        ViewModelFragment_X_vs_O model = mModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 = model, data or invalidate: the adapter is read together with the data because
            // the grid adapter takes both.
            if (((dirtyFlags & 0x13L) != 0)) {
                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.getAdapter();
                        // read model.data
                        modelData = model.getData();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (model != null) {
                        // read model.winner
                        modelWinner = model.getWinner();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (model != null) {
                        // read model.btnVisiblity
                        modelBtnVisiblity = model.getBtnVisiblity();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // mBindingComponent is non-null here because the constructor's
            // ensureBindingComponentIsNotNull check would have failed otherwise.
            this.mBindingComponent.getGridViewAdapterBinding().bind(this.myGridXVSO, modelAdapter, modelData);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.tvResult, modelWinner);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnPlayAgain.setVisibility(modelBtnVisiblity);
            // The result text shares the button's visibility, so hiding the button also hides the
            // text.
            this.tvResult.setVisibility(modelBtnVisiblity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.data
        flag 2 (0x4L): model.winner
        flag 3 (0x8L): model.btnVisiblity
        flag 4 (0x10L): null
    flag mapping end*/
}
