/*
 * Fetches one NewFragment2_2Info page through RequestHelper and forwards the outcome to a
 * NewFragment2_2View. page only decides isLoadMore, which is true from 2 on, so the URL must carry
 * the page itself. An answer whose getList() is null ends as the E100 text.
 */
package com.obtero.sdhfds.newwork.request;

import com.obtero.sdhfds.bean.NewFragment2_2Info;
import com.obtero.sdhfds.newwork.view.NewFragment2_2View;

public class NewFragment2_2Request {
    private final NewFragment2_2View view;

    public NewFragment2_2Request(NewFragment2_2View view) {
        this.view = view;
    }

    /**
     * GETs url, whose pageNo selects the page, and parses it as beanClass.
     */
    public void queryList(String url, final int page, Class<NewFragment2_2Info> beanClass) {
        new RequestHelper<NewFragment2_2Info>(beanClass) {
            @Override
            boolean hasData(NewFragment2_2Info bean) {
                return bean.getList() != null;
            }

            @Override
            void success(NewFragment2_2Info bean) {
                view.NewFragment2_2Success(bean, page > 1);
            }

            @Override
            void failed(String msg) {
                view.NewFragment2_2Failed(msg);
            }
        }.send(RequestHelper.get(url));
    }
}
