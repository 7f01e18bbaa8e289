/*
 * Sets up a one-player 3x3 board on the data-bound layout. The injected model is bound when the
 * view is built. initViews then gives it nine cells, links its adapter back to it, and prepares
 * the result grid, the starting mark and the player type. The play again button repeats that reset
 * and hides itself again.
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
import com.valtalio.tac.toebase.xvsoone.view.base.fragment.BaseFragment;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.ViewModelFragment_X_vs_O;

import javax.inject.Inject;

/**
 * One-player 3x3 board: the player is X and PhoneStep answers with O.
 */
public class Fragment1Player_3x3 extends BaseFragment {


    @Inject
    ViewModelFragment_X_vs_O viewModel;


    private Button btnPlayAgain;
    private GridView gridView;
    private FragmentXVsOBinding binding;


    @Override
    protected View bindView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setModel runs before the root is returned, so the first pending bind already sees the
        // model.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_x_vs_o, container, false);

        binding.setModel(viewModel);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View view) {

        gridView = view.findViewById(R.id.myGrid_X_VS_O);
        // Three columns match the nine cells that setData(3) creates.
        gridView.setNumColumns(3);
        // setData notifies the data property, which makes the binding hand the adapter and the new
        // list to the grid.
        viewModel.setData(3);
        // The adapter is linked to the model once here; the reset below does not repeat this.
        viewModel.setViewModelFragment();
        viewModel.setX_vs_o_arrayDefault(3, 3);
        viewModel.setResult(true);
        // Player type 1 lets PhoneStep answer each move.
        viewModel.setType(1, 3, 3, 0);
        btnPlayAgain = view.findViewById(R.id.btnPlayAgain);
        btnPlayAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.setData(3);
                viewModel.setX_vs_o_arrayDefault(3, 3);
                viewModel.setResult(true);
                viewModel.setType(1, 3, 3, 0);
                // Hiding the button also hides the result text, because the binding gives both the
                // same visibility.
                viewModel.setBtnVisiblity(false);
            }
        });
    }

}
