package com.valtalio.tac.toebase.xvsoone.view;

import android.content.Intent;

import com.valtalio.tac.toebase.xvsoone.R;
import com.valtalio.tac.toebase.xvsoone.view.base.activity.BaseActivity;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.XvsOActivity;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.Fragment2PlayerType;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.FragmentGameType;

/**
 * Hosts the choice of the game: FragmentGameType first, then Fragment2PlayerType for two players.
 */
public class StartGameActivity extends BaseActivity {

    @Override
    protected void bindViews() {
        setContentView(R.layout.activity_start_game);
    }

    @Override
    protected void initializeViews() {
        // Do nothing
    }

    @Override
    protected void setUpFragment() {
        // The first screen. clickGameType later swaps it for the two-player choice with replace.
        getSupportFragmentManager().beginTransaction().add(R.id.container, new FragmentGameType()).commit();
    }

    /**
     * 1 starts the game against the phone, 2 shows the choice of the two-player game.
     */
    public void clickGameType(int type) {
        // Any type other than 1 leads to the two-player choice.
        if (type == 1) {
            // The player count travels as the string "1" or "2", while the two-player type is an
            // int. XvsOActivity must read each with the same type.
            startActivity(new Intent(this, XvsOActivity.class).putExtra("extra_player", "1"));
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new Fragment2PlayerType()).commit();
        }
    }

    /**
     * 1 starts two players on one device, 2 two players over Bluetooth.
     */
    public void click2PlayerType(int type) {
        startActivity(new Intent(this, XvsOActivity.class)
                .putExtra("extra_player", "2")
                .putExtra("extra_2_player_type", type));
    }
}
