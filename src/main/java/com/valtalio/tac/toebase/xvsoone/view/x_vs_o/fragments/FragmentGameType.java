/*
 * Lets the user pick a game type. The two clickable layouts from fragment_game_type both go to
 * onClick, which passes 1 or 2 to the host's clickGameType. The host activity must be a
 * StartGameActivity, or the cast throws ClassCastException.
 */
package com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valtalio.tac.toebase.xvsoone.R;
import com.valtalio.tac.toebase.xvsoone.view.StartGameActivity;
import com.valtalio.tac.toebase.xvsoone.view.base.fragment.BaseFragment;

public class FragmentGameType extends BaseFragment implements View.OnClickListener {

    private RelativeLayout btnPlayer1 , btnPlayer2;

    @Override
    protected View bindView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: the fragment returns the inflated root and the fragment machinery
        // attaches it to the container, so attaching here would add it twice.
        return inflater.inflate(R.layout.fragment_game_type, container, false);
    }

    @Override
    protected void initViews(View view) {
        btnPlayer1 = view.findViewById(R.id.btnPlayer1);
        btnPlayer2 = view.findViewById(R.id.btnPlayer2);

        btnPlayer1.setOnClickListener(this);
        btnPlayer2.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Any other view id falls through the switch and does nothing.
        switch (id){
            case R.id.btnPlayer1:
                ((StartGameActivity)getActivity()).clickGameType(1);
            break;
            case R.id.btnPlayer2:
                ((StartGameActivity)getActivity()).clickGameType(2);
            break;
        }
    }

}
