/*
 * Fetches one ZhengzaireyingInfo page through RequestHelper and forwards the outcome to a
 * ZhengzaireyingView. page is not sent; it only sets isLoadMore. An answer without getComing()
 * reaches the view as the E100 text.
 */
package com.obtero.sdhfds.newwork.request;

import com.obtero.sdhfds.bean.ZhengzaireyingInfo;
import com.obtero.sdhfds.newwork.view.ZhengzaireyingView;

public class ZhengzaireyingRequest {
    private final ZhengzaireyingView view;

    public ZhengzaireyingRequest(ZhengzaireyingView view) {
        this.view = view;
    }

    /**
     * GETs url, the address of that page; any page after the first is a load-more.
     */
    public void queryList(String url, final int page) {
        new RequestHelper<ZhengzaireyingInfo>(ZhengzaireyingInfo.class) {
            @Override
            boolean hasData(ZhengzaireyingInfo bean) {
                return bean.getComing() != null;
            }

            @Override
            void success(ZhengzaireyingInfo bean) {
                // page 2 gives isLoadMore true, and page 1 gives false.
                view.Success(bean, page > 1);
            }

            @Override
            void failed(String msg) {
                view.Failed(msg);
            }
        }.send(RequestHelper.get(url));
    }
}
