/*
 * Holds a detail record as plain objects. An outer wrapper pairs a DataBean payload with a MsgBean
 * of desc and status. DataBean groups one DetailMsgBean header with lists of attractions, rooms,
 * two kinds of name/price items and facilities. Apart from FacilityBean's Parcel code, every class
 * only stores values through unchecked getters and setters, so any field never set stays null, 0
 * or 0.0. Room entries and their price rows implement Serializable, and FacilityBean implements
 * Parcelable, writing and reading its fields in one fixed order.
 */
package com.dalletro.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class NursingHomesDeatilBean {


    /**
     * Null until setData is called; getData hands back the same DataBean reference, so changes
     * made through it show up here too.
     */
    private DataBean data;
    /**
     * Carries desc and status beside data; like data, it stays null until set.
     */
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
         * Single header record; it may be null independently of the lists below, so callers check
         * each one separately.
         */
        private DetailMsgBean detailMsg;
        /**
         * Each list field below is stored and returned by reference with no copy; a list never set
         * is null rather than empty, so loops over it need a null check first.
         */
        private List<DetailAttractionsBean> detailAttractions;

        private List<DetailRommsBean> detailRomms;
        /**
         * Both image fields hold one String each, not a list, unlike the other collections in this
         * class.
         */
        private String allImg;

        private String detailImg;
        /**
         * KanHuBean and JieSongBean have the same two fields but are distinct types, so a List of
         * one cannot be assigned to a field of the other.
         */
        private List<KanHuBean> detailCare;
        private List<JieSongBean> detailJS;
        /**
         * FacilityBean is nested in the outer class rather than in DataBean, so outside code names
         * it NursingHomesDeatilBean.FacilityBean.
         */
        private List<FacilityBean> commonList;

        public List<FacilityBean> getCommonList() {
            return commonList;
        }

        public void setCommonList(List<FacilityBean> commonList) {
            this.commonList = commonList;
        }

        public DetailMsgBean getDetailMsg() {
            return detailMsg;
        }

        public void setDetailMsg(DetailMsgBean detailMsg) {
            this.detailMsg = detailMsg;
        }

        public String getAllImg() {
            return allImg;
        }

        public void setAllImg(String allImg) {
            this.allImg = allImg;
        }

        public String getDetailImg() {
            return detailImg;
        }

        public void setDetailImg(String detailImg) {
            this.detailImg = detailImg;
        }

        public List<DetailAttractionsBean> getDetailAttractions() {
            return detailAttractions;
        }

        public void setDetailAttractions(List<DetailAttractionsBean> detailAttractions) {
            this.detailAttractions = detailAttractions;
        }

        public List<KanHuBean> getDetailCare() {
            return detailCare;
        }

        public void setDetailCare(List<KanHuBean> detailCare) {
            this.detailCare = detailCare;
        }

        public List<JieSongBean> getDetailJS() {
            return detailJS;
        }

        public void setDetailJS(List<JieSongBean> detailJS) {
            this.detailJS = detailJS;
        }

        public List<DetailRommsBean> getDetailRomms() {
            return detailRomms;
        }

        public void setDetailRomms(List<DetailRommsBean> detailRomms) {
            this.detailRomms = detailRomms;
        }




        /**
         * Name and price pair; the price is a String here, unlike the double prices on rooms, so
         * any arithmetic on it needs a parse first.
         */
        public static class JieSongBean {

            private String HC_NAME;
            private String HC_PRICE;


            public String getHC_NAME() {
                return HC_NAME;
            }

            public String getHC_PRICE() {
                return HC_PRICE;
            }

            public void setHC_NAME(String HC_NAME) {
                this.HC_NAME = HC_NAME;
            }

            public void setHC_PRICE(String HC_PRICE) {
                this.HC_PRICE = HC_PRICE;
            }
        }

        /**
         * Same fields and accessors as JieSongBean, but the two are separate types, and a change
         * to one is not mirrored in the other.
         */
        public static class KanHuBean {


            private String HC_NAME;
            private String HC_PRICE;


            public String getHC_NAME() {
                return HC_NAME;
            }

            public String getHC_PRICE() {
                return HC_PRICE;
            }

            public void setHC_NAME(String HC_NAME) {
                this.HC_NAME = HC_NAME;
            }

            public void setHC_PRICE(String HC_PRICE) {
                this.HC_PRICE = HC_PRICE;
            }
        }

        /**
         * Header fields mix types: the id, capacity and area are ints that read 0 when unset,
         * while the times, date, phone, address and content are Strings that read null.
         */
        public static class DetailMsgBean {

            private String HNH_ADDRESS;
            private int HNH_CAPACITY;
            private String HNH_CHECKINTIME;
            private String HNH_CONTENT;
            private String HNH_DEPARTURETIME;
            /**
             * Kept as an int here, while NursingHouseList.HNursingHomeListBean holds HNH_ID as a
             * String, so moving an id between the two needs a conversion such as Integer.parseInt
             * or String.valueOf.
             */
            private int HNH_ID;
            private String HNH_NAME;
            private String HNH_OPENINGDATE;
            private String HNH_PHONE;
            private int HNH_AREA;

            public int getHNH_AREA() {
                return HNH_AREA;
            }

            public void setHNH_AREA(int HNH_AREA) {
                this.HNH_AREA = HNH_AREA;
            }

            public String getHNH_ADDRESS() {
                return HNH_ADDRESS;
            }

            public void setHNH_ADDRESS(String HNH_ADDRESS) {
                this.HNH_ADDRESS = HNH_ADDRESS;
            }

            public int getHNH_CAPACITY() {
                return HNH_CAPACITY;
            }

            public void setHNH_CAPACITY(int HNH_CAPACITY) {
                this.HNH_CAPACITY = HNH_CAPACITY;
            }

            public String getHNH_CHECKINTIME() {
                return HNH_CHECKINTIME;
            }

            public void setHNH_CHECKINTIME(String HNH_CHECKINTIME) {
                this.HNH_CHECKINTIME = HNH_CHECKINTIME;
            }

            public String getHNH_CONTENT() {
                return HNH_CONTENT;
            }

            public void setHNH_CONTENT(String HNH_CONTENT) {
                this.HNH_CONTENT = HNH_CONTENT;
            }

            public String getHNH_DEPARTURETIME() {
                return HNH_DEPARTURETIME;
            }

            public void setHNH_DEPARTURETIME(String HNH_DEPARTURETIME) {
                this.HNH_DEPARTURETIME = HNH_DEPARTURETIME;
            }

            public int getHNH_ID() {
                return HNH_ID;
            }

            public void setHNH_ID(int HNH_ID) {
                this.HNH_ID = HNH_ID;
            }

            public String getHNH_NAME() {
                return HNH_NAME;
            }

            public void setHNH_NAME(String HNH_NAME) {
                this.HNH_NAME = HNH_NAME;
            }

            public String getHNH_OPENINGDATE() {
                return HNH_OPENINGDATE;
            }

            public void setHNH_OPENINGDATE(String HNH_OPENINGDATE) {
                this.HNH_OPENINGDATE = HNH_OPENINGDATE;
            }

            public String getHNH_PHONE() {
                return HNH_PHONE;
            }

            public void setHNH_PHONE(String HNH_PHONE) {
                this.HNH_PHONE = HNH_PHONE;
            }
        }


        /**
         * HA_ID is an int but HA_PRICE is a String, so a missing price reads as null while a
         * missing id reads as 0.
         */
        public static class DetailAttractionsBean {
            private int HA_ID;
            private String HA_NAME;
            private String HA_PRICE;

            public int getHA_ID() {
                return HA_ID;
            }

            public void setHA_ID(int HA_ID) {
                this.HA_ID = HA_ID;
            }

            public String getHA_NAME() {
                return HA_NAME;
            }

            public void setHA_NAME(String HA_NAME) {
                this.HA_NAME = HA_NAME;
            }

            public String getHA_PRICE() {
                return HA_PRICE;
            }

            public void setHA_PRICE(String HA_PRICE) {
                this.HA_PRICE = HA_PRICE;
            }
        }

        /**
         * Serializable, so its list of HNHP_PRICE_LIST rows is written along with it. That works
         * because the row class is also Serializable, and the List stored here must itself be a
         * serializable implementation such as ArrayList for writeObject to succeed.
         */
        public static class DetailRommsBean implements Serializable {
            private int HNHC_ID;
            private String HNHC_IMG;
            private String HNHC_NAME;

            private String HNHP_BED;
            private int HNHP_ID;
            private String HNHP_NAME;
            /**
             * A single double price held next to the row prices in HNHP_PRICE_LIST; the two are
             * stored independently and nothing here keeps them in step.
             */
            private double HNHP_PRICE;
            /**
             * The type argument names the nested class HNHP_PRICE_LIST while the field carries the
             * same name. Java resolves the word as the class in type positions and as this field
             * in expressions, so renaming one does not rename the other.
             */
            private List<HNHP_PRICE_LIST> HNHP_PRICE_LIST;

            private String HNHP_STATE;
            /**
             * An int count that reads 0 both when it was never set and when a real zero was
             * stored.
             */
            private int HNHP_TOTAL_COUNT;
            private String HNHP_MESSAGE_1;

            public String getHNHP_MESSAGE_1() {
                return HNHP_MESSAGE_1;
            }

            public void setHNHP_MESSAGE_1(String HNHP_MESSAGE_1) {
                this.HNHP_MESSAGE_1 = HNHP_MESSAGE_1;
            }

            /**
             * A single String despite its name, not a List.
             */
            private String homeTypeImageList;

            public String getHNHP_BED() {
                return HNHP_BED;
            }

            public void setHNHP_BED(String HNHP_BED) {
                this.HNHP_BED = HNHP_BED;
            }

            public String getHomeTypeImageList() {
                return homeTypeImageList;
            }

            public void setHomeTypeImageList(String homeTypeImageList) {
                this.homeTypeImageList = homeTypeImageList;
            }

            public int getHNHC_ID() {
                return HNHC_ID;
            }

            public void setHNHC_ID(int HNHC_ID) {
                this.HNHC_ID = HNHC_ID;
            }

            public String getHNHC_IMG() {
                return HNHC_IMG;
            }

            public void setHNHC_IMG(String HNHC_IMG) {
                this.HNHC_IMG = HNHC_IMG;
            }

            public String getHNHC_NAME() {
                return HNHC_NAME;
            }

            public void setHNHC_NAME(String HNHC_NAME) {
                this.HNHC_NAME = HNHC_NAME;
            }

            public int getHNHP_ID() {
                return HNHP_ID;
            }

            public void setHNHP_ID(int HNHP_ID) {
                this.HNHP_ID = HNHP_ID;
            }



            public String getHNHP_NAME() {
                return HNHP_NAME;
            }

            public void setHNHP_NAME(String HNHP_NAME) {
                this.HNHP_NAME = HNHP_NAME;
            }

            public double getHNHP_PRICE() {
                return HNHP_PRICE;
            }

            public void setHNHP_PRICE(double HNHP_PRICE) {
                this.HNHP_PRICE = HNHP_PRICE;
            }

            public List<HNHP_PRICE_LIST> getHNHP_PRICE_LIST() {
                return HNHP_PRICE_LIST;
            }

            public void setHNHP_PRICE_LIST(List<HNHP_PRICE_LIST> HNHP_PRICE_LIST) {
                this.HNHP_PRICE_LIST = HNHP_PRICE_LIST;
            }

            public String getHNHP_STATE() {
                return HNHP_STATE;
            }

            public void setHNHP_STATE(String HNHP_STATE) {
                this.HNHP_STATE = HNHP_STATE;
            }

            public int getHNHP_TOTAL_COUNT() {
                return HNHP_TOTAL_COUNT;
            }

            public void setHNHP_TOTAL_COUNT(int HNHP_TOTAL_COUNT) {
                this.HNHP_TOTAL_COUNT = HNHP_TOTAL_COUNT;
            }
        }

        /**
         * Price row with an int id, a long date value and a double price; all three are
         * primitives, so an unset row reads 0, 0L and 0.0 rather than null.
         */
        public static class HNHP_PRICE_LIST implements Serializable {
            private int hnhcId;
            private long hnrpDate;
            private double hnrpPrice;

            public int getHnhcId() {
                return hnhcId;
            }

            public void setHnhcId(int hnhcId) {
                this.hnhcId = hnhcId;
            }

            public long getHnrpDate() {
                return hnrpDate;
            }

            public void setHnrpDate(long hnrpDate) {
                this.hnrpDate = hnrpDate;
            }

            public double getHnrpPrice() {
                return hnrpPrice;
            }

            public void setHnrpPrice(double hnrpPrice) {
                this.hnrpPrice = hnrpPrice;
            }
        }
    }

    /**
     * Parcelable, so it can be passed through an Android Bundle or Intent. Its only declared
     * constructor takes a Parcel, so there is no no-argument constructor.
     */
    public static class FacilityBean implements Parcelable {


        String id;
        String name;
        /**
         * Boxed Integer so that null can mean no value; writeToParcel and the Parcel constructor
         * carry that null across with a marker byte.
         */
        Integer resId;


        /**
         * Reads back in the exact order writeToParcel writes: id, name, marker byte, then the int
         * only when the marker is non-zero. Example: id "a", name "b" and a null resId produce
         * writeString, writeString, byte 0. This constructor reads "a" and "b", sees 0 and sets
         * resId to null without reading an int. A new field must go in at the same position on
         * both sides.
         */
        protected FacilityBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            if (in.readByte() == 0) {
                resId = null;
            } else {
                resId = in.readInt();
            }
        }

        /**
         * Android looks up this public static CREATOR field to rebuild FacilityBean objects from a
         * Parcel; newArray returns an array whose slots are all null.
         */
        public static final Creator<FacilityBean> CREATOR = new Creator<FacilityBean>() {
            @Override
            public FacilityBean createFromParcel(Parcel in) {
                return new FacilityBean(in);
            }

            @Override
            public FacilityBean[] newArray(int size) {
                return new FacilityBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Integer getResId() {
            return resId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Null is accepted here and round-trips through a Parcel as null.
         */
        public void setResId(Integer resId) {
            this.resId = resId;
        }

        @Override
        public int describeContents() {
            // Returning 0 means the parcel carries no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            if (resId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                // Unboxing cannot throw here because the null case was handled by the branch
                // above.
                dest.writeInt(resId);
            }
        }
    }

    /**
     * Status is a plain int, so an unset status reads 0, while an unset desc reads null.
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
