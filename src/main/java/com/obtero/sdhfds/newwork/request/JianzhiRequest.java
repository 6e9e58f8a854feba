/*
 * Asks for one page of JianzhiInfo through RequestHelper and forwards the outcome to a
 * JianzhiView. The answer counts only when getData() and its list are both non-null; otherwise the
 * view gets the E100 text.
 */
package com.obtero.sdhfds.newwork.request;

import com.obtero.sdhfds.bean.JianzhiInfo;
import com.obtero.sdhfds.newwork.view.JianzhiView;

public class JianzhiRequest {
    private final JianzhiView view;

    public JianzhiRequest(JianzhiView view) {
        this.view = view;
    }

    /**
     * POSTs the page number and the job type; any page after the first is a load-more.
     */
    public void queryList(String url, final int page, String type) {
        new RequestHelper<JianzhiInfo>(JianzhiInfo.class) {
            @Override
            boolean hasData(JianzhiInfo bean) {
                return bean.getData() != null && bean.getData().getList() != null;
            }

            @Override
            void success(JianzhiInfo bean) {
                // isLoadMore is true from page 2 on; page 1, 0 or a negative page give false.
                view.Success(bean, page > 1);
            }

            @Override
            void failed(String msg) {
                view.Failed(msg);
            }
        }.send(RequestHelper.post(url, "page", String.valueOf(page), "type", type));
    }
}
