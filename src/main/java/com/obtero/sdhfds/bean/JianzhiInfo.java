/*
 * Read through getData().getList(), and each ListBean supplies the id, name, icon path and four
 * texts that a job row shows. There are no setters or constructors, so code here never changes a
 * value, and a new instance has every field null.
 */
package com.obtero.sdhfds.bean;

import java.util.List;

/**
 * Gson target of the job list: data.list holds one page of jobs.
 */
public class JianzhiInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null. Passing a null list to JianzhiAdapter.addBottom or addtop throws at addAll.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Sent as the gangweiID extra when a job row is tapped in either adapter.
             */
            private String id;
            private String name;
            private String jobTypeIcon;
            private String salary;
            private String workArea;
            private String balanceType;
            private String workTime;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getJobTypeIcon() {
                return jobTypeIcon;
            }

            public String getSalary() {
                return salary;
            }

            public String getWorkArea() {
                return workArea;
            }

            public String getBalanceType() {
                return balanceType;
            }

            public String getWorkTime() {
                return workTime;
            }
        }
    }
}
