/*
 * Fetches one QuanchengyingyuanInfo page through RequestHelper and forwards the outcome to a
 * QuanchengyingyuanView. page is not sent, so url must already select the page. An answer without
 * getCinemas() reaches the view as the E100 text.
 */
package com.obtero.sdhfds.newwork.request;

import com.obtero.sdhfds.bean.QuanchengyingyuanInfo;
import com.obtero.sdhfds.newwork.view.QuanchengyingyuanView;

public class QuanchengyingyuanRequest {
    private final QuanchengyingyuanView view;

    public QuanchengyingyuanRequest(QuanchengyingyuanView view) {
        this.view = view;
    }

    /**
     * GETs url, whose offset selects the page; any page after the first is a load-more.
     */
    public void queryList(String url, final int page) {
        new RequestHelper<QuanchengyingyuanInfo>(QuanchengyingyuanInfo.class) {
            @Override
            boolean hasData(QuanchengyingyuanInfo bean) {
                return bean.getCinemas() != null;
            }

            @Override
            void success(QuanchengyingyuanInfo bean) {
                // page only sets the flag: page 2 gives true, page 1 gives false.
                view.Success(bean, page > 1);
            }

            @Override
            void failed(String msg) {
                view.Failed(msg);
            }
        }.send(RequestHelper.get(url));
    }
}
