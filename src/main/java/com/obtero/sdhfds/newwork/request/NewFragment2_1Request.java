/*
 * Fetches one NewFragment2_1Info page through RequestHelper and forwards the outcome to a
 * NewFragment2_1View. page only decides isLoadMore, which is true from 2 on, so the URL must carry
 * the page itself. An answer whose getList() is null ends as the E100 text.
 */
package com.obtero.sdhfds.newwork.request;

import com.obtero.sdhfds.bean.NewFragment2_1Info;
import com.obtero.sdhfds.newwork.view.NewFragment2_1View;

public class NewFragment2_1Request {
    private final NewFragment2_1View view;

    public NewFragment2_1Request(NewFragment2_1View view) {
        this.view = view;
    }

    /**
     * GETs url, whose pageNo selects the page, and parses it as beanClass.
     */
    public void queryList(String url, final int page, Class<NewFragment2_1Info> beanClass) {
        new RequestHelper<NewFragment2_1Info>(beanClass) {
            @Override
            boolean hasData(NewFragment2_1Info bean) {
                return bean.getList() != null;
            }

            @Override
            void success(NewFragment2_1Info bean) {
                view.NewFragment2_1Success(bean, page > 1);
            }

            @Override
            void failed(String msg) {
                view.NewFragment2_1Failed(msg);
            }
        }.send(RequestHelper.get(url));
    }
}
