/*
 * Holds a list of post-bar class entries behind the same desc and status MsgBean shape used
 * elsewhere, with a DataBean wrapping the list. Only the list entries implement Parcelable, so a
 * single entry or a list of them can be written to a Parcel, while the outer holder and DataBean
 * cannot. An entry's Parcel form carries six of its eight fields, written and read back in one
 * fixed order.
 */
package com.dalletro.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PostBarClassBean {

    private MsgBean msg;
    private DataBean data;

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class MsgBean {

        private String desc;
        private int status;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public static class DataBean {
        /**
         * postClassList is null until set, and the getter returns the same List instance, so
         * changes made through it show in this bean.
         */
        private List<PostClassListBean> postClassList;

        public List<PostClassListBean> getPostClassList() {
            return postClassList;
        }

        public void setPostClassList(List<PostClassListBean> postClassList) {
            this.postClassList = postClassList;
        }

        public static class PostClassListBean implements Parcelable {

            private String FPB_MESSAGE_1;
            private String FPB_IMGS;
            /**
             * FPB_ATTATION_COUNT and FPB_PERSON_COUNT are typed Object and are not written to the
             * Parcel, so an entry rebuilt from a Parcel has both null.
             */
            private Object FPB_ATTATION_COUNT;
            private int FPB_ID;
            private String FPB_NAME;
            private Object FPB_PERSON_COUNT;
            private int FPB_POST_BAR_COUNT;
            private int FPB_APERSON;

            public String getFPB_MESSAGE_1() {
                return FPB_MESSAGE_1;
            }

            public void setFPB_MESSAGE_1(String FPB_MESSAGE_1) {
                this.FPB_MESSAGE_1 = FPB_MESSAGE_1;
            }

            public String getFPB_IMGS() {
                return FPB_IMGS;
            }

            public void setFPB_IMGS(String FPB_IMGS) {
                this.FPB_IMGS = FPB_IMGS;
            }

            public Object getFPB_ATTATION_COUNT() {
                return FPB_ATTATION_COUNT;
            }

            public void setFPB_ATTATION_COUNT(Object FPB_ATTATION_COUNT) {
                this.FPB_ATTATION_COUNT = FPB_ATTATION_COUNT;
            }

            public int getFPB_ID() {
                return FPB_ID;
            }

            public void setFPB_ID(int FPB_ID) {
                this.FPB_ID = FPB_ID;
            }

            public String getFPB_NAME() {
                return FPB_NAME;
            }

            public void setFPB_NAME(String FPB_NAME) {
                this.FPB_NAME = FPB_NAME;
            }

            public Object getFPB_PERSON_COUNT() {
                return FPB_PERSON_COUNT;
            }

            public void setFPB_PERSON_COUNT(Object FPB_PERSON_COUNT) {
                this.FPB_PERSON_COUNT = FPB_PERSON_COUNT;
            }

            public int getFPB_POST_BAR_COUNT() {
                return FPB_POST_BAR_COUNT;
            }

            public void setFPB_POST_BAR_COUNT(int FPB_POST_BAR_COUNT) {
                this.FPB_POST_BAR_COUNT = FPB_POST_BAR_COUNT;
            }

            public int getFPB_APERSON() {
                return FPB_APERSON;
            }

            public void setFPB_APERSON(int FPB_APERSON) {
                this.FPB_APERSON = FPB_APERSON;
            }

            /**
             * Returns 0 because no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order is String, String, int, String, int, int; the Parcel constructor
                // must read in exactly this order.
                dest.writeString(this.FPB_MESSAGE_1);
                dest.writeString(this.FPB_IMGS);
                dest.writeInt(this.FPB_ID);
                dest.writeString(this.FPB_NAME);
                dest.writeInt(this.FPB_POST_BAR_COUNT);
                dest.writeInt(this.FPB_APERSON);
            }

            /**
             * The only constructor takes a Parcel, so no no-arg constructor exists. It reads
             * values in write order; swapping any read, for example FPB_ID and FPB_NAME, would
             * shift later values into the wrong fields.
             */
            protected PostClassListBean(Parcel in) {
                this.FPB_MESSAGE_1 = in.readString();
                this.FPB_IMGS = in.readString();
                this.FPB_ID = in.readInt();
                this.FPB_NAME = in.readString();
                this.FPB_POST_BAR_COUNT = in.readInt();
                this.FPB_APERSON = in.readInt();
            }

            /**
             * Android requires this public static final field named CREATOR to rebuild entries;
             * createFromParcel delegates to the Parcel constructor, and newArray returns an array
             * of nulls of the requested size.
             */
            public static final Parcelable.Creator<PostClassListBean> CREATOR = new Parcelable.Creator<PostClassListBean>() {
                @Override
                public PostClassListBean createFromParcel(Parcel source) {
                    return new PostClassListBean(source);
                }

                @Override
                public PostClassListBean[] newArray(int size) {
                    return new PostClassListBean[size];
                }
            };
        }
    }
}
