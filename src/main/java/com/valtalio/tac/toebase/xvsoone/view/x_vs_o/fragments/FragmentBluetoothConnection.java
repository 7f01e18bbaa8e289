/*
 * Connection screen with a device list and an end-side drawer. It owns an AdapterDevices list,
 * takes new names through updateData, and reports user actions to XvsOActivity through
 * clickConnection. The devices button sends (2, -1), and a tapped row sends (3, its position). The
 * open and close icons change the drawer only when it is in the opposite state.
 */
package com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.valtalio.tac.toebase.xvsoone.R;
import com.valtalio.tac.toebase.xvsoone.view.base.fragment.BaseFragment;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.XvsOActivity;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.adapters.AdapterDevices;

import java.util.List;

public class FragmentBluetoothConnection extends BaseFragment implements View.OnClickListener {

    /**
     * Created in initViews, so updateData must not be called before the views are set up.
     */
    private AdapterDevices adapterDevices;
    private DrawerLayout drawerLayout;
    @Override
    protected View bindView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bluetooth_connection, container, false);
    }

    @Override
    protected void initViews(View view) {
        drawerLayout = view.findViewById(R.id.drLayout);

        Button btnDevices = view.findViewById(R.id.btnList_Devices);
        btnDevices.setOnClickListener(this);

        ImageView imOpen = view.findViewById(R.id.btnMenuOpen);
        imOpen.setOnClickListener(this);
        ImageView imClose = view.findViewById(R.id.btnMenuClose);
        imClose.setOnClickListener(this);

        RecyclerView myList = view.findViewById(R.id.myList);
        myList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterDevices = new AdapterDevices(this);
        myList.setAdapter(adapterDevices);

    }

    @Override
    public void onClick(View v) {
        // One switch can handle all three views because this fragment is registered as the
        // listener for each of them in initViews.
        switch (v.getId()) {
            // Uses -1 as the position, a value no list row can have.
            case R.id.btnList_Devices:
                ((XvsOActivity) getActivity()).clickConnection(2, -1);
                break;
            case R.id.btnMenuOpen:
                // Checking the state first means a repeated tap on an already open drawer does
                // nothing.
                if (!drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.openDrawer(Gravity.END);
                }
                break;

            case R.id.btnMenuClose:
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Called by AdapterDevices with the tapped row's position, which the activity receives
     * unchanged.
     */
    public void clickItem(int position) {
            ((XvsOActivity) getActivity()).clickConnection(3, position);
    }

    /**
     * Lets the activity refresh the list; the adapter copies the names into its own list.
     */
    public void updateData(List<String> someData) {
        adapterDevices.updateData(someData);
        Log.d("wwwwwwwwwwww", "     ok2");
    }

}
