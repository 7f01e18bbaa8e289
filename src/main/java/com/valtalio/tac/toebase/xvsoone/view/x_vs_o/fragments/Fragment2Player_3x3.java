/*
 * Two-player 3x3 board screen. bindView reads the player type, an optional DataController and an
 * initial enabled flag from the arguments, then inflates the layout and binds the injected view
 * model. initViews sizes the grid to three columns, runs the view model's reset sequence and then
 * applies the enabled flag. Play again either hands off to XvsOActivity when the type is 2 or
 * repeats the reset locally. The public setters let outside code push remote moves, enabling and a
 * controller into the view model.
 */
package com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import com.valtalio.tac.toebase.xvsoone.R;
import com.valtalio.tac.toebase.xvsoone.databinding.FragmentXVsOBinding;
import com.valtalio.tac.toebase.xvsoone.domain.DataController;
import com.valtalio.tac.toebase.xvsoone.view.base.fragment.BaseFragment;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.XvsOActivity;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.ViewModelFragment_X_vs_O;

import javax.inject.Inject;

public class Fragment2Player_3x3 extends BaseFragment {


    @Inject
    ViewModelFragment_X_vs_O viewModel;


    private Button btnPlayAgain;
    private GridView gridView;
    private FragmentXVsOBinding binding;
    private int type;
    private boolean isEnabled = false;
    private DataController dataController;


    @Override
    protected View bindView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // getArguments must not be null here, because the fragment reads all three keys from it
        // without a check.
        type = getArguments().getInt("bundle_2_player_type");
        dataController = getArguments().getParcelable("bundle_datacontroller");
        isEnabled = getArguments().getBoolean("bundle_board_enabled", false);
        // Forwarded only when present, so a missing controller leaves the view model untouched.
        if (dataController != null) {
            setDataController(dataController);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_x_vs_o, container, false);

        binding.setModel(viewModel);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View view) {

        gridView = view.findViewById(R.id.myGrid_X_VS_O);
        gridView.setNumColumns(3);
        // The reset sequence is setData, array default, result, then type, always with 3 and in
        // this order. The local play-again branch and playAggain repeat the same steps.
        viewModel.setData(3);
        viewModel.setViewModelFragment();
        viewModel.setX_vs_o_arrayDefault(3, 3);
        viewModel.setResult(true);
        viewModel.setType(2, 3, 3, type);
        btnPlayAgain = view.findViewById(R.id.btnPlayAgain);
        btnPlayAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 hands the restart to two XvsOActivity calls instead of resetting here.
                // Other types reset the board locally and hide the play-again button.
                if (type == 2) {
                    ((XvsOActivity) getActivity()).reciveBPlayAgain();
                    ((XvsOActivity) getActivity()).playAgainWithBl();
                } else {

                    viewModel.setData(3);
                    viewModel.setX_vs_o_arrayDefault(3, 3);
                    viewModel.setResult(true);
                    viewModel.setType(2, 3, 3, type);
                    viewModel.setBtnVisiblity(false);
                }
            }
        });
        // Applied after the reset calls, so the argument's enabled state is set on the freshly
        // reset board.
        setBoardEnabled(isEnabled);
    }


    /**
     * Same reset as the local play-again branch, callable without going through the button.
     */
    public void playAggain() {
        viewModel.setData(3);
        viewModel.setX_vs_o_arrayDefault(3, 3);
        viewModel.setResult(true);
        viewModel.setType(2, 3, 3, type);
        viewModel.setBtnVisiblity(false);
    }


    /**
     * Passes a remote move straight to the view model, with x, y and index unchanged.
     */
    public void setBlouthutXorO(int x, int y, int index) {
        viewModel.bluetoothPlay(x, y, index);
    }

    public void setBoardEnabled(boolean enabled) {
        viewModel.setBoardEnabled(enabled);
    }

    public void setDataController(DataController dataController) {
        viewModel.setDataController(dataController);
    }

}
