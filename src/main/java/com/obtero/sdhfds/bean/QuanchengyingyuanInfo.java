/*
 * Describes the cinema list response as Gson fills it; each entry carries a name, an address, a
 * price and a distance, all as plain strings.
 */
package com.obtero.sdhfds.bean;

import java.util.List;

/**
 * Gson target of the cinema list. sellPrice and distance come as display text.
 */
public class QuanchengyingyuanInfo {

    private List<CinemasBean> cinemas;

    public List<CinemasBean> getCinemas() {
        return cinemas;
    }

    public static class CinemasBean {

        private String nm;
        private String addr;
        /**
         * Held as text, so sorting or comparing prices needs parsing first.
         */
        private String sellPrice;
        private String distance;

        public String getNm() {
            return nm;
        }

        public String getAddr() {
            return addr;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public String getDistance() {
            return distance;
        }
    }
}
