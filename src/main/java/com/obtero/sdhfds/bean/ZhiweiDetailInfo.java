/*
 * Describes a job detail response as Gson fills it, nested as data, then jobInfo and companyInfo
 * side by side. Job fields cover pay, type, headcount, description and contact details, and
 * company fields cover name, scale, area and address. The operation log and welfare lists sit
 * inside jobInfo.
 */
package com.obtero.sdhfds.bean;

import java.util.List;

/**
 * Gson target of one job: data.jobInfo and data.companyInfo. The first entry of operLogs holds the
 * publish time; welfareList is only counted.
 */
public class ZhiweiDetailInfo {

    /**
     * Null when the response carries no data object, which also leaves both nested beans
     * unreachable.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private JobInfoBean jobInfo;
        private CompanyInfoBean companyInfo;

        public JobInfoBean getJobInfo() {
            return jobInfo;
        }

        public CompanyInfoBean getCompanyInfo() {
            return companyInfo;
        }

        public static class JobInfoBean {

            private String name;
            /**
             * Amount and unit come as separate strings, so a display that joins them must read
             * both.
             */
            private String money;
            private String payUnit;
            private String jobTypeDesc;
            private String balanceType;
            /**
             * A missing value reads as 0, because Gson does not touch primitive fields absent from
             * the JSON.
             */
            private int number;
            private String describe;
            private String contactName;
            private String contactPhone;
            private String contactMail;
            /**
             * May be null or empty, so reading its first entry needs a size check beforehand.
             */
            private List<OperLogsBean> operLogs;
            private List<WelfareListBean> welfareList;

            public String getName() {
                return name;
            }

            public String getMoney() {
                return money;
            }

            public String getPayUnit() {
                return payUnit;
            }

            public String getJobTypeDesc() {
                return jobTypeDesc;
            }

            public String getBalanceType() {
                return balanceType;
            }

            public int getNumber() {
                return number;
            }

            public String getDescribe() {
                return describe;
            }

            public String getContactName() {
                return contactName;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public String getContactMail() {
                return contactMail;
            }

            public List<OperLogsBean> getOperLogs() {
                return operLogs;
            }

            public List<WelfareListBean> getWelfareList() {
                return welfareList;
            }

            public static class OperLogsBean {

                private String operTime;

                public String getOperTime() {
                    return operTime;
                }
            }

            /**
             * Has no fields, so Gson ignores each element's content yet still builds one object
             * per array element; the list size therefore equals the number of welfare items.
             */
            public static class WelfareListBean {

            }
        }

        public static class CompanyInfoBean {

            private String name;
            private String scaleDesc;
            private String areaCn;
            private String address;

            public String getName() {
                return name;
            }

            public String getScaleDesc() {
                return scaleDesc;
            }

            public String getAreaCn() {
                return areaCn;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
