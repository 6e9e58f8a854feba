/*
 * Read through getData().getList(), with getters only and no setters. Every leaf is a String, so
 * createTime stays text and nothing here parses it as a date.
 */
package com.obtero.sdhfds.bean;

import java.util.List;

/**
 * Gson target of the article list: data.list holds one page of articles.
 */
public class JianzhiZixunInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null on a new instance, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Kept as text, so compare ids with equals, not ==.
             */
            private String newsId;
            private String title;
            private String synopsis;
            private String newsPic;
            private String createTime;

            public String getNewsId() {
                return newsId;
            }

            public String getTitle() {
                return title;
            }

            public String getSynopsis() {
                return synopsis;
            }

            public String getNewsPic() {
                return newsPic;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
