/*
 * Receives QuanchengyingyuanRequest's outcome on the main thread: a page, or error text.
 */
package com.obtero.sdhfds.newwork.view;

import com.obtero.sdhfds.bean.QuanchengyingyuanInfo;

public interface QuanchengyingyuanView {
    void Success(QuanchengyingyuanInfo quanchengyingyuanInfo, boolean isLoadMore);

    void Failed(String msg);
}
