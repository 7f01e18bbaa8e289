/*
 * Shows a list of device-name strings in a RecyclerView and reports taps to
 * FragmentBluetoothConnection. updateData replaces the whole list and redraws it. Each bound row
 * shows the string at its position in black, and a tap tints that row and passes its position to
 * clickItem on the fragment given to the constructor.
 */
package com.valtalio.tac.toebase.xvsoone.view.x_vs_o.adapters;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtalio.tac.toebase.xvsoone.R;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.FragmentBluetoothConnection;

import java.util.ArrayList;
import java.util.List;

public class AdapterDevices extends RecyclerView.Adapter<AdapterDevices.ViewHolderDevice> {

    /**
     * The adapter's own list: updateData clears it and copies the incoming items in, so later
     * changes to the caller's list do not show here.
     */
    private List<String> data = new ArrayList<>();
    private FragmentBluetoothConnection fragmentBluetoothConnection;


    public AdapterDevices(FragmentBluetoothConnection fragmentBluetoothConnection) {
        this.fragmentBluetoothConnection = fragmentBluetoothConnection;
    }

    public void updateData(List<String> someData) {
        Log.d("wwwwwwwwwwww", "     ok3");
        data.clear();
        // Null or empty input leaves the adapter empty rather than failing; for example,
        // updateData(null) gives getItemCount() 0.
        if (someData != null && !someData.isEmpty()) {
            Log.d("wwwwwwwwwwww", "     ok4" + "  " + someData.get(0));
            data.addAll(someData);
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public AdapterDevices.ViewHolderDevice onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_device, parent, false);

        return new AdapterDevices.ViewHolderDevice(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull AdapterDevices.ViewHolderDevice holder, final int position) {
        holder.tvDevice.setText(data.get(position));
        holder.tvDevice.setTextColor(Color.BLACK);
        // The listener captures the position at bind time. Every data change goes through
        // notifyDataSetChanged, which rebinds the rows, so the captured index keeps matching data.
        holder.tvDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The colour change is applied straight to the view, not stored in data; bind resets
                // it, so a recycled row does not keep the highlight.
                holder.tvDevice.setTextColor(Color.parseColor("#FFEFCC5D"));
                fragmentBluetoothConnection.clickItem(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    static class ViewHolderDevice extends RecyclerView.ViewHolder {

        TextView tvDevice;

        public ViewHolderDevice(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a recycled row does not search the view tree
            // again.
            tvDevice = itemView.findViewById(R.id.tvDevice);
        }


    }
}
