package com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.valtalio.tac.toebase.xvsoone.domain.DataController;
import com.valtalio.tac.toebase.xvsoone.domain.GetDefaultData_X_vs_O;
import com.valtalio.tac.toebase.xvsoone.domain.X_Vs_O_Result;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.adapters.Adapter_X_vs_O;

import java.util.List;

import javax.inject.Inject;

/**
 * Bindable state of a board: its cells, the result text and the play again button. The notified
 * integers are generated binding ids: 3 data, 4 winner, 5 btnVisiblity.
 */
public class ViewModelFragment_X_vs_O extends BaseObservable {

    private Adapter_X_vs_O adapter;
    private GetDefaultData_X_vs_O getDefaultData_x_vs_o;
    private X_Vs_O_Result x_vs_o_result;

    private List<ViewModelItem> data;
    /**
     * Empty means there is no result yet, and setWinner treats it the same way.
     */
    private String winner = "";
    private boolean btnVisiblity = false;

    @Inject
    public ViewModelFragment_X_vs_O(Adapter_X_vs_O adapter, GetDefaultData_X_vs_O getDefaultData_x_vs_o, X_Vs_O_Result x_vs_o_result) {
        this.adapter = adapter;
        this.getDefaultData_x_vs_o = getDefaultData_x_vs_o;
        this.x_vs_o_result = x_vs_o_result;
    }

    public Adapter_X_vs_O getAdapter() {
        return adapter;
    }

    @Bindable
    public List<ViewModelItem> getData() {
        return data;
    }

    @Bindable
    public String getWinner() {
        return winner;
    }

    @Bindable
    public int getBtnVisiblity() {
        // Exposed as a View visibility so the binding can pass it straight to setVisibility. GONE
        // hides the button and the result without leaving space.
        return btnVisiblity ? View.VISIBLE : View.GONE;
    }

    /**
     * Lays countBoard by countBoard fresh cells.
     */
    public void setData(int countBoard) {
        // Replaces the list rather than refilling it, and notifies data id 3. Marks set on the old
        // cells are dropped with them.
        data = getDefaultData_x_vs_o.getData(countBoard);
        notifyPropertyChanged(3);
    }

    public void setViewModelFragment() {
        adapter.setViewModelFragment(this);
    }

    public void setX_vs_o_arrayDefault(int countBoard, int winCount) {
        x_vs_o_result.setX_vs_o_arrayDefault(countBoard, winCount);
    }

    public void setResult(boolean x_vs_o) {
        adapter.setResult(x_vs_o_result, x_vs_o);
    }

    public void setType(int type1Player, int countBoard, int winCount, int type2Player) {
        adapter.setType(type1Player, countBoard, winCount, type2Player);
    }

    public void setDataController(DataController dataController) {
        adapter.setDataController(dataController);
    }

    public void bluetoothPlay(int x, int y, int index) {
        adapter.bluetoothPlay(x, y, index);
    }

    /**
     * The phone's mark on the cell at position.
     */
    public void setItemData(int position, boolean x_vs_o) {
        // Changes only the cell itself and notifies no data id. It needs setData first, or data is
        // null.
        data.get(position).setxVsO(x_vs_o);
    }

    public void setBtnVisiblity(boolean btnVisiblity) {
        this.btnVisiblity = btnVisiblity;
        notifyPropertyChanged(5);
    }

    /**
     * Locks or unlocks the free cells.
     */
    public void setBoardEnabled(boolean enabled) {
        for (ViewModelItem item : data) {
            // Occupied cells keep their clickable state. getText must not return null.
            if (item.getText().equals("")) {
                item.setClickable(enabled);
            }
        }
    }

    /**
     * An empty result means that the round goes on; any other ends it: the result and the play
     * again button are shown and no free cell stays clickable.
     */
    public void setWinner(String winner) {
        // An empty string is ignored, so the shown winner stays until a nonempty one arrives. A
        // null winner is not accepted.
        if (!winner.equals("")) {
            this.winner = winner;
            notifyPropertyChanged(4);
            setBtnVisiblity(true);
            setBoardEnabled(false);
        }
    }
}
