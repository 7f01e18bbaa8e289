package com.valtalio.tac.toebase.xvsoone.view.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * A convenient abstract {@link DaggerAppCompatActivity} to contain the
 * boilerplate code of every activity, and decrease the amount of duplicate
 * code.
 * <p>
 * Every child of this class has to redefine the method {@link BaseActivity#bindViews()} to bind
 * it's views and to initialize variables. Also they have to redefine {@link BaseActivity#initializeViews()}
 * to use the widgets.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {

    /**
     * Order matters here. bindViews calls setContentView before initializeViews looks up widgets,
     * and setUpFragment runs last so that the fragment container already exists.
     */
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        initializeViews();
        setUpFragment();
    }

    /**
     * Binds views.
     */
    protected abstract void bindViews();

    /**
     * Initializes views.
     */
    protected abstract void initializeViews();

    /**
     * Show the first fragment.
     */
    protected void setUpFragment() {
        // Do nothing
    }
}
