/*
 * Receives NewFragment2_1Request's outcome on the main thread: a page with its load-more flag, or
 * error text.
 */
package com.obtero.sdhfds.newwork.view;

import com.obtero.sdhfds.bean.NewFragment2_1Info;

public interface NewFragment2_1View {
    void NewFragment2_1Success(NewFragment2_1Info newFragment2_1Info, boolean isLoadMore);

    void NewFragment2_1Failed(String msg);
}
