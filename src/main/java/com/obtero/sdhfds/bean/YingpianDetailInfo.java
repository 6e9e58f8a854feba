/*
 * Describes a single film's detail response as Gson fills it, with every field inside one nested
 * detailMovie object that is read through getters.
 */
package com.obtero.sdhfds.bean;

import java.util.List;

/**
 * Gson target of one film: detailMovie. photos are still image addresses; videourl is empty for a
 * film without a trailer.
 */
public class YingpianDetailInfo {

    /**
     * Null when the response lacks detailMovie, so callers must check it before reading any of its
     * fields.
     */
    private DetailMovieBean detailMovie;

    public DetailMovieBean getDetailMovie() {
        return detailMovie;
    }

    public static class DetailMovieBean {

        private String nm;
        private String enm;
        private String img;
        /**
         * Gson leaves this at 0.0 when the field is missing, so a missing score looks the same as
         * a score of zero.
         */
        private double sc;
        private String cat;
        private String fra;
        private int dur;
        private String pubDesc;
        private String dra;
        /**
         * Null rather than empty when the response omits photos.
         */
        private List<String> photos;
        private String videoName;
        private String videourl;

        public String getNm() {
            return nm;
        }

        public String getEnm() {
            return enm;
        }

        public String getImg() {
            return img;
        }

        public double getSc() {
            return sc;
        }

        public String getCat() {
            return cat;
        }

        public String getFra() {
            return fra;
        }

        public int getDur() {
            return dur;
        }

        public String getPubDesc() {
            return pubDesc;
        }

        public String getDra() {
            return dra;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public String getVideoName() {
            return videoName;
        }

        public String getVideourl() {
            return videourl;
        }
    }
}
