/*
 * Backs the game-board GridView, where each ViewModelItem in the list is one cell and cells are
 * laid out row by row on a board countBoard cells wide. setType, setResult and setDataController
 * mostly pass straight through to the injected HandlerPlayer_X_Vs_O_Click, which decides each move
 * in onPlay. The adapter turns a cell position into x, y coordinates and forwards the handler's
 * winner string to the fragment view model. When type2Player is 2, it also locks and unlocks the
 * empty cells around each turn. setType and setViewModelFragment have to run before any cell is
 * clicked, because the click uses countBoard and viewModelFragment.
 */
package com.valtalio.tac.toebase.xvsoone.view.x_vs_o.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.valtalio.tac.toebase.xvsoone.R;
import com.valtalio.tac.toebase.xvsoone.databinding.ItemXVsOBinding;
import com.valtalio.tac.toebase.xvsoone.domain.DataController;
import com.valtalio.tac.toebase.xvsoone.domain.X_Vs_O_Result;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.ViewModelFragment_X_vs_O;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.ViewModelItem;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.handlers.HandlerPlayer_X_Vs_O_Click;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class Adapter_X_vs_O extends BaseAdapter {

    private List<ViewModelItem> list = new ArrayList<>();
    private HandlerPlayer_X_Vs_O_Click handler;
    /**
     * Second-player mode; the value 2 turns on the cell locking in the click listener and pairs
     * with bluetoothPlay.
     */
    private int type2Player;
    /**
     * Board width, used both for the row and column math on a click and for choosing the corner
     * cells in bind.
     */
    private int countBoard;

    /**
     * Receives the winner string after every local or remote move, so it must be set before the
     * first move.
     */
    private ViewModelFragment_X_vs_O viewModelFragment;

    @Inject
    public Adapter_X_vs_O(HandlerPlayer_X_Vs_O_Click handler) {
        this.handler = handler;
    }

    public void setData(List<ViewModelItem> someData) {
        list.clear();
        if (someData != null && !someData.isEmpty()) {

            list.addAll(someData);
        }
        notifyDataSetChanged();
    }

    public void setViewModelFragment(ViewModelFragment_X_vs_O viewModelFragment) {
        this.viewModelFragment = viewModelFragment;
    }

    public void setResult(X_Vs_O_Result result, boolean x_vs_o) {
        handler.setResult(result, x_vs_o);
    }

    /**
     * Keeps the board width and second-player mode for local click handling, then forwards all
     * four values to the handler.
     */
    public void setType(int type1Player, int countBoard, int winCount, int type2Player) {
        this.type2Player = type2Player;
        this.countBoard = countBoard;
        handler.setType(type1Player, countBoard, winCount, this.type2Player);
    }

    public void setDataController(DataController dataController) {
        handler.setDataController(dataController);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as the item, not the ViewModelItem at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder_X_vs_O viewHolder;

        // Inflates through data binding only when there is no view to recycle. The holder is
        // cached in the view's tag, so a recycled view skips inflation and the view lookup.
        if (view == null) {
            ItemXVsOBinding itemXVsOBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_x_vs_o, parent, false);

            view = itemXVsOBinding.getRoot();
            viewHolder = new ViewHolder_X_vs_O(itemXVsOBinding);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder_X_vs_O) view.getTag();
        }
        viewHolder.bind(list.get(position), position, countBoard);
        // The listener is replaced on every getView call, so a recycled view always acts on the
        // position it now shows.
        viewHolder.btnItemXvsO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row-major mapping: on a 3-wide board, position 5 gives x = 5 / 3 = 1 and y = 5 %
                // 3 = 2.
                int x = position / countBoard;
                int y = position % countBoard;
                // false marks a local move, while bluetoothPlay passes true for the opponent's
                // move.
                String win = handler.onPlay(x, y, list.get(position), viewModelFragment, false);
                viewModelFragment.setWinner(win);


                // Bluetooth game: lock the free cells until the opponent moves
                if (type2Player == 2) {
                    // Only cells whose text is empty are changed; filled cells keep whatever
                    // clickable state they already have.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getText().equals("")) {
                            list.get(i).setClickable(false);
                        }
                    }
                }


            }
        });
        return view;
    }


    /**
     * Applies the opponent's move at the given cell, then unlocks every empty cell so the local
     * player can answer; a result that ends the round locks them again.
     */
    public void bluetoothPlay(int x, int y, int index) {
        // index selects the cell model directly, and x and y are taken from the caller rather than
        // derived from index here.
        String win = handler.onPlay(x, y, list.get(index), viewModelFragment, true);
        // Empty cells are unlocked before the winner is reported, so anything setWinner does to
        // the board happens after the unlock.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getText().equals("")) {
                list.get(i).setClickable(true);
            }
        }
        viewModelFragment.setWinner(win);
    }

    /**
     * Holds the item binding and its button for one recycled grid view.
     */
    static class ViewHolder_X_vs_O {

        private ItemXVsOBinding binding;
        private View itemView;
        private Button btnItemXvsO;


        public ViewHolder_X_vs_O(ItemXVsOBinding binding) {

            this.binding = binding;
            itemView = binding.getRoot();
            btnItemXvsO = itemView.findViewById(R.id.btnItemXvsO);


        }

        /**
         * The four corner cells of a countBoard-wide board get rounded shapes; other views keep
         * whatever background they had.
         */
        public void bind(ViewModelItem model, int position, int countBoard) {
            binding.setModel(model);
            // rounded corners for the corner cells of the board
            if (position == 0) {
                btnItemXvsO.setBackgroundResource(R.drawable.shape_item_top_left);
            } else if (position == countBoard - 1) {
                btnItemXvsO.setBackgroundResource(R.drawable.shape_item_top_reigth);
            } else if (position == countBoard * (countBoard - 1)) {
                btnItemXvsO.setBackgroundResource(R.drawable.shape_item_buttom_left);
            } else if (position == countBoard * countBoard - 1) {
                btnItemXvsO.setBackgroundResource(R.drawable.shape_item_buttom_reigth);
            }
            // Applies the new model at once instead of on the next frame, so a recycled view does
            // not briefly show the previous cell's content.
            binding.executePendingBindings();
        }
    }
}
