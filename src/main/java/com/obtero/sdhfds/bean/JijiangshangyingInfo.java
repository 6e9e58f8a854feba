/*
 * Read through getComing(), with getters only. A new instance has a null list, and each ComingBean
 * starts with null texts and zero ints.
 */
package com.obtero.sdhfds.bean;

import java.util.List;

/**
 * Gson target of the most expected films; wish counts the people who want to see one.
 */
public class JijiangshangyingInfo {

    private List<ComingBean> coming;

    public List<ComingBean> getComing() {
        return coming;
    }

    public static class ComingBean {

        /**
         * id and wish are int, so a missing value reads 0 and cannot be told apart from a real 0.
         */
        private int id;
        private String nm;
        private String img;
        private int wish;
        private String comingTitle;

        public int getId() {
            return id;
        }

        public String getNm() {
            return nm;
        }

        public String getImg() {
            return img;
        }

        public int getWish() {
            return wish;
        }

        public String getComingTitle() {
            return comingTitle;
        }
    }
}
