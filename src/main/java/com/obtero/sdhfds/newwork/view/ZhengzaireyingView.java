/*
 * Receives ZhengzaireyingRequest's outcome on the main thread: a page, or error text.
 */
package com.obtero.sdhfds.newwork.view;

import com.obtero.sdhfds.bean.ZhengzaireyingInfo;

public interface ZhengzaireyingView {
    void Success(ZhengzaireyingInfo zhengzaireyingInfo, boolean isLoadMore);

    void Failed(String msg);
}
