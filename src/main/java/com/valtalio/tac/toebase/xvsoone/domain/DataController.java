/*
 * Keeps a string in a MutableLiveData that callers see only as read-only LiveData, so observers
 * get each new value. It also satisfies Parcelable, but nothing is written to or read from the
 * parcel, so an instance rebuilt through CREATOR starts with a LiveData that holds no value.
 */
package com.valtalio.tac.toebase.xvsoone.domain;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.Parcel;
import android.os.Parcelable;

public class DataController implements Parcelable {

    public static final Creator<DataController> CREATOR = new Creator<DataController>() {
        @Override
        public DataController createFromParcel(Parcel in) {
            return new DataController(in);
        }

        @Override
        public DataController[] newArray(int size) {
            return new DataController[size];
        }
    };
    private MutableLiveData<String> liveDataBluetooth = new MutableLiveData<>();


    public DataController() {

    }


    protected DataController(Parcel in) {
    }

    public LiveData<String> getLiveDataBluetooth() {
        return liveDataBluetooth;
    }

    /**
     * MutableLiveData.setValue must be called on the main thread, and it notifies active observers
     * at once.
     */
    public void setLiveDataBluetooth(String bluetooth) {
        liveDataBluetooth.setValue(bluetooth);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
