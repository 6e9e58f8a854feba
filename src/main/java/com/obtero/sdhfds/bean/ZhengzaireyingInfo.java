/*
 * Describes the film list response as Gson fills it: one list, named coming, whose entries carry
 * an id, name, image, score, star text and show info.
 */
package com.obtero.sdhfds.bean;

import java.util.List;

/**
 * Gson target of the films showing now. sc is the score, 0 when there is none yet.
 */
public class ZhengzaireyingInfo {

    /**
     * Null if the field is missing from the response.
     */
    private List<ComingBean> coming;

    public List<ComingBean> getComing() {
        return coming;
    }

    public static class ComingBean {

        /**
         * Defaults to 0 when absent, since Gson leaves primitive fields it does not find
         * untouched.
         */
        private int id;
        private String nm;
        private String img;
        private double sc;
        private String star;
        private String showInfo;

        public int getId() {
            return id;
        }

        public String getNm() {
            return nm;
        }

        public String getImg() {
            return img;
        }

        public double getSc() {
            return sc;
        }

        public String getStar() {
            return star;
        }

        public String getShowInfo() {
            return showInfo;
        }
    }
}
