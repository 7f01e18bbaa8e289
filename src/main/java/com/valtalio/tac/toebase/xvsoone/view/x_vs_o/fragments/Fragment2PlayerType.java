/*
 * Lets the user pick a two-player mode and reports the choice to the host StartGameActivity. The
 * two option views share one click listener that tells them apart by view id. Any other id does
 * nothing.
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

public class Fragment2PlayerType extends BaseFragment implements View.OnClickListener {

    /**
     * The options are layouts used as buttons and are set up in initViews.
     */
    private RelativeLayout btnOneDevice , btnBluetooth;

    @Override
    protected View bindView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_2_player_type, container, false);
    }

    @Override
    protected void initViews(View view) {
        btnOneDevice = view.findViewById(R.id.btnOneDevice);
        btnBluetooth = view.findViewById(R.id.btnBluetooth);

        btnOneDevice.setOnClickListener(this);
        btnBluetooth.setOnClickListener(this);
    }


    /**
     * Two players on one device send type 1, over Bluetooth type 2.
     */
    @Override
    public void onClick(View view) {
        // Switching on the id lets one listener serve both options.
        int id = view.getId();
        switch (id){
            // The cast holds only while the fragment is hosted by StartGameActivity, which adds it
            // on a type choice.
            case R.id.btnOneDevice:
                ((StartGameActivity)getActivity()).click2PlayerType(1);
            break;
            // StartGameActivity passes 2 on as the Bluetooth two-player type of XvsOActivity.
            case R.id.btnBluetooth:
                ((StartGameActivity)getActivity()).click2PlayerType(2);
            break;
        }
    }

}
