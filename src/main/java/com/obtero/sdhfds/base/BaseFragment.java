/*
 * Gives every page one start-up path in onCreateView and a Toast helper. mContext is set when the
 * page attaches.
 */
package com.obtero.sdhfds.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Pages inflate initLayout(), then run initView, initListener and getData in that order.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so mContext is already set when initView,
        // initListener and getData run.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(initLayout(), container, false);
        initView(view);
        initListener();
        getData();
        return view;
    }

    protected abstract int initLayout();

    protected abstract void initView(View view);

    protected abstract void initListener();

    protected abstract void getData();

    public void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
