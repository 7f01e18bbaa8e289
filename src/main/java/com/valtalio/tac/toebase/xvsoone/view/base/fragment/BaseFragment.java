package com.valtalio.tac.toebase.xvsoone.view.base.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dagger.android.support.DaggerFragment;

/**
 * A convenient abstract {@link DaggerFragment} to contain
 * the boilerplate code of every fragment, and decrease the amount of duplicate
 * code.
 * <p>
 * Every child of this class has to redefine the method {@link BaseFragment#bindView(LayoutInflater, ViewGroup, Bundle)} to bind
 * it's view and to initialize variables. Also they have to redefine {@link BaseFragment#initViews(View)}
 * to use the widgets.
 */
public abstract class BaseFragment extends DaggerFragment {

    /**
     * bindView must return the inflated root. The same View goes to initViews and then to the
     * framework, so a null from bindView reaches initViews as null.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View view = bindView(inflater, container, savedInstanceState);
        initViews(view);
        return view;
    }

    /**
     * Binds view.
     */
    protected abstract View bindView(@NonNull final LayoutInflater inflater,
                                     @Nullable final ViewGroup container,
                                     @Nullable final Bundle savedInstanceState);

    /**
     * Initializes views.
     *
     * @param view bound {@link View}
     */
    protected abstract void initViews(final View view);
}
