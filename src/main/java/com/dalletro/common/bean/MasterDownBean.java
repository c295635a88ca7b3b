/*
 * Wraps a list of MasterDowloadListBean entries in a DataBean and pairs it with a MsgBean
 * desc/status, using accessors that only store and return references. Each entry holds strings and
 * two ints; the list is shared by reference, and an unset list or field reads as null or zero.
 */
package com.dalletro.common.bean;

import java.util.List;

public class MasterDownBean {
    private DataBean data;
    private MsgBean msg;

    public DataBean getData() {
        return data;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * May be null when never set and may be empty; the getter returns the stored list itself,
         * so changes made through it alter this bean.
         */
        private List<MasterDowloadListBean> masterDowloadList;

        public List<MasterDowloadListBean> getMasterDowloadList() {
            return masterDowloadList;
        }

        public void setMasterDowloadList(List<MasterDowloadListBean> masterDowloadList) {
            this.masterDowloadList = masterDowloadList;
        }

        public static class MasterDowloadListBean {
            private String dowloadUrl;
            private String masterPackage;
            private String updateLeft;
            private String updateMessage;
            private String updateRight;
            private String updateTitle;
            /**
             * An int, so ordering by it is numeric, whereas versionName is a String: comparing
             * names with compareTo puts "10" before "9" because text is compared character by
             * character.
             */
            private int versionCode;
            private String versionName;
            /**
             * Defaults to 0 when never set, the same value as an explicit 0, so the two cases
             * cannot be told apart.
             */
            private int versionStatus;

            public String getDowloadUrl() {
                return dowloadUrl;
            }

            public String getMasterPackage() {
                return masterPackage;
            }

            public String getUpdateLeft() {
                return updateLeft;
            }

            public String getUpdateMessage() {
                return updateMessage;
            }

            public String getUpdateRight() {
                return updateRight;
            }

            public String getUpdateTitle() {
                return updateTitle;
            }

            public int getVersionCode() {
                return versionCode;
            }

            public String getVersionName() {
                return versionName;
            }

            public int getVersionStatus() {
                return versionStatus;
            }

            /**
             * Stores the text as given; nothing here checks that it is well formed or non-empty.
             */
            public void setDowloadUrl(String dowloadUrl) {
                this.dowloadUrl = dowloadUrl;
            }

            public void setMasterPackage(String masterPackage) {
                this.masterPackage = masterPackage;
            }

            public void setUpdateLeft(String updateLeft) {
                this.updateLeft = updateLeft;
            }

            public void setUpdateMessage(String updateMessage) {
                this.updateMessage = updateMessage;
            }

            public void setUpdateRight(String updateRight) {
                this.updateRight = updateRight;
            }

            public void setUpdateTitle(String updateTitle) {
                this.updateTitle = updateTitle;
            }

            public void setVersionCode(int versionCode) {
                this.versionCode = versionCode;
            }

            public void setVersionName(String versionName) {
                this.versionName = versionName;
            }

            public void setVersionStatus(int versionStatus) {
                this.versionStatus = versionStatus;
            }
        }
    }

    /**
     * Independent copy of the desc/status shape used by the other beans; changing its fields here
     * does not change theirs.
     */
    public static class MsgBean {
        private String desc;
        private int status;

        public String getDesc() {
            return desc;
        }

        public int getStatus() {
            return status;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
