package com.valtalio.tac.toebase.xvsoone.view;

import android.content.Intent;

import com.valtalio.tac.toebase.xvsoone.R;
import com.valtalio.tac.toebase.xvsoone.view.base.activity.BaseActivity;

/**
 * Launcher screen: shows its own layout, hands on to StartGameActivity and closes.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void bindViews() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void initializeViews() {
        startActivity(new Intent(this, StartGameActivity.class));
        // Finishing takes the splash off the back stack, so Back from the start screen does not
        // return to it.
        finish();
    }
}
