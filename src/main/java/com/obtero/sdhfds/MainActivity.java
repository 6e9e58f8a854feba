/*
 * Hosts seven pages behind a row of tabs. Tapping the tab child at index i calls select(i), which
 * hides the page on screen and either shows page i or adds it to fl_container the first time. It
 * then commits at once and moves the selected state from the old tab view to the new one. The
 * fragments array and the children of ll_tabs are matched by index, and current records which
 * index is on screen.
 */
package com.obtero.sdhfds;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import com.obtero.sdhfds.base.BaseActivity;
import com.obtero.sdhfds.fragment.FragNew_2_1;
import com.obtero.sdhfds.fragment.FragNew_2_2;
import com.obtero.sdhfds.fragment.FragNew_2_3;
import com.obtero.sdhfds.fragment.Fragment1;
import com.obtero.sdhfds.fragment.Fragment7;
import com.obtero.sdhfds.fragment.NewFragment2_1;
import com.obtero.sdhfds.fragment.NewFragment2_2;

/**
 * The launcher: one tab a page, in one container. A page is added when its tab is first chosen and
 * is then shown and hidden, so that it keeps its state.
 */
public class MainActivity extends BaseActivity {
    /**
     * Built together with the activity. Index i must match the i-th child of ll_tabs, so a tab
     * child at index 7 or above would throw ArrayIndexOutOfBoundsException in select.
     */
    private final Fragment[] fragments = {new Fragment1(), new FragNew_2_1(), new FragNew_2_2(), new FragNew_2_3(),
            NewFragment2_1.newInstance(), NewFragment2_2.newInstance(), new Fragment7()};
    private ViewGroup ll_tabs;
    /**
     * -1 means no page is on screen yet, so the first select(0) skips the hide and deselect step.
     */
    private int current = -1;

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        ll_tabs = findViewById(R.id.ll_tabs);
    }

    @Override
    protected void initListener() {
        for (int i = 0; i < ll_tabs.getChildCount(); i++) {
            final int index = i;
            ll_tabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    select(index);
                }
            });
        }
    }

    @Override
    protected void getData() {
        select(0);
    }

    private void select(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
            ll_tabs.getChildAt(current).setSelected(false);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.fl_container, fragments[index]);
        }
        // commitNow applies the change before it returns. The next select therefore already sees
        // isAdded true for this page and shows it instead of adding it a second time.
        transaction.commitNow();
        ll_tabs.getChildAt(index).setSelected(true);
        current = index;
    }
}
