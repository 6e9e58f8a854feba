/*
 * Receives NewFragment2_2Request's outcome on the main thread: a page with its load-more flag, or
 * error text.
 */
package com.obtero.sdhfds.newwork.view;

import com.obtero.sdhfds.bean.NewFragment2_2Info;

public interface NewFragment2_2View {
    void NewFragment2_2Success(NewFragment2_2Info newFragment2_2Info, boolean isLoadMore);

    void NewFragment2_2Failed(String msg);
}
