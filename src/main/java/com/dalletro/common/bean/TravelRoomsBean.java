/*
 * Holds a response whose data part lists RoomParent entries, each of which carries its own list of
 * RoomChild entries. Unlike the outer classes, RoomParent and RoomChild implement Parcelable, so
 * single entries can be flattened into an Android Parcel and rebuilt through their CREATOR fields;
 * the outer response and DataBean cannot. In both classes writeToParcel and the Parcel constructor
 * must touch fields in exactly the same order and with the same read and write types, because a
 * Parcel stores values by position, not by name. RoomChild's format is nested inside RoomParent's,
 * so changing it changes every parent parcel.
 */
package com.dalletro.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TravelRoomsBean {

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

    /**
     * status reads 0 when never set, so an unset status and a real 0 look the same.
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

    public static class DataBean {
        /**
         * Null until setDetailRomms runs; the getter returns the stored reference, so edits to the
         * returned list change this object.
         */
        private List<RoomParent> detailRomms;

        public List<RoomParent> getDetailRomms() {
            return detailRomms;
        }

        public void setDetailRomms(List<RoomParent> detailRomms) {
            this.detailRomms = detailRomms;
        }
    }

    /**
     * The only declared constructor takes a Parcel, so code outside the class, its package and its
     * subclasses gets instances from CREATOR rather than with new.
     */
    public static class RoomParent implements Parcelable{

        private String HNHC_ID;
        private String HNHC_IMG;
        private String HNHC_NAME;
        private String HNHP_BED;
        private double HNHP_PRICE;
        /**
         * A single String, not a list, and it is written last in the parcel, after homeTypeList.
         */
        private String homeTypeImageList;
        private List<RoomChild> homeTypeList;

        /**
         * Reads fields in the order writeToParcel wrote them, which is not the declaration order:
         * HNHC_IMG, HNHP_BED, HNHP_PRICE, HNHC_ID, HNHC_NAME, homeTypeList, homeTypeImageList. If,
         * say, HNHC_ID and HNHC_NAME were swapped on one side only, each value would land silently
         * in the other field; moving the readDouble would shift every later read onto the wrong
         * bytes.
         */
        protected RoomParent(Parcel in) {
            HNHC_IMG = in.readString();
            HNHP_BED = in.readString();
            HNHP_PRICE = in.readDouble();
            HNHC_ID = in.readString();
            HNHC_NAME = in.readString();
            // Rebuilds the nested list by calling RoomChild.CREATOR once per element; a null list
            // written by writeTypedList comes back as null rather than empty.
            homeTypeList = in.createTypedArrayList(RoomChild.CREATOR);
            homeTypeImageList = in.readString();
        }

        /**
         * Returns 0 because no field holds a file descriptor; every field is a string, a double or
         * a list of RoomChild.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Ignores flags and writes every one of the seven fields, so a parent survives a round
         * trip through a Parcel complete, including its children.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(HNHC_IMG);
            dest.writeString(HNHP_BED);
            dest.writeDouble(HNHP_PRICE);
            dest.writeString(HNHC_ID);
            dest.writeString(HNHC_NAME);
            // Delegates each element to RoomChild.writeToParcel, so the child layout is embedded
            // here; it must match what createTypedArrayList reads back in the Parcel constructor.
            dest.writeTypedList(homeTypeList);
            dest.writeString(homeTypeImageList);
        }

        /**
         * Android finds this field by name when unparcelling, so it must stay public, static and
         * called CREATOR; createFromParcel simply hands the Parcel to the constructor.
         */
        public static final Creator<RoomParent> CREATOR = new Creator<RoomParent>() {
            @Override
            public RoomParent createFromParcel(Parcel in) {
                return new RoomParent(in);
            }

            // Lets Android allocate typed arrays of RoomParent; the slots start null.
            @Override
            public RoomParent[] newArray(int size) {
                return new RoomParent[size];
            }
        };

        public String getHNHC_ID() {
            return HNHC_ID;
        }

        public String getHNHC_IMG() {
            return HNHC_IMG;
        }

        public String getHNHC_NAME() {
            return HNHC_NAME;
        }

        public String getHNHP_BED() {
            return HNHP_BED;
        }

        public double getHNHP_PRICE() {
            return HNHP_PRICE;
        }

        public String getHomeTypeImageList() {
            return homeTypeImageList;
        }

        public List<RoomChild> getHomeTypeList() {
            return homeTypeList;
        }

        public void setHNHC_ID(String HNHC_ID) {
            this.HNHC_ID = HNHC_ID;
        }

        public void setHNHC_IMG(String HNHC_IMG) {
            this.HNHC_IMG = HNHC_IMG;
        }

        public void setHNHC_NAME(String HNHC_NAME) {
            this.HNHC_NAME = HNHC_NAME;
        }

        public void setHNHP_BED(String HNHP_BED) {
            this.HNHP_BED = HNHP_BED;
        }

        public void setHNHP_PRICE(double HNHP_PRICE) {
            this.HNHP_PRICE = HNHP_PRICE;
        }

        public void setHomeTypeImageList(String homeTypeImageList) {
            this.homeTypeImageList = homeTypeImageList;
        }

        public void setHomeTypeList(List<RoomChild> homeTypeList) {
            this.homeTypeList = homeTypeList;
        }


    }

    /**
     * Holds eighteen fields read and written in a fixed parcel order; only HNHP_PRICE is a double
     * and only HNHP_TOTAL_COUNT an int, all others are strings.
     */
    public static class RoomChild implements Parcelable{

        private String HNHC_BATHROOM;
        private String HNHC_CONVENIENCE;
        private String HNHC_EXTRABED;
        private String HNHC_FLOOR;
        private String HNHC_FOOD;
        private String HNHC_IMG;
        private String HNHC_MEDIA;
        private String HNHC_OTHERSERVICE;
        private String HNHC_STRUCTURE_AREA;
        private String HNHP_BED;
        private String HNHP_ID;
        private String HNHP_MESSAGE_1;
        private String HNHP_NAME;
        private String HNHP_OTHERS;
        private double HNHP_PRICE;
        private String HNHP_STATE;
        private int HNHP_TOTAL_COUNT;
        /**
         * IF_FULLY_BOOKED and HNHP_STATE are plain strings, so any check on them is a string
         * comparison done by callers.
         */
        private String IF_FULLY_BOOKED;
        /**
         * Reads all eighteen fields in the same order writeToParcel writes them, starting HNHP_ID,
         * HNHC_IMG, HNHP_MESSAGE_1; the one readDouble is fifth and the one readInt sixteenth, and
         * each must line up with writeDouble and writeInt at the same position or every later
         * field is read from the wrong bytes.
         */
        protected RoomChild(Parcel in) {
            HNHP_ID = in.readString();
            HNHC_IMG = in.readString();
            HNHP_MESSAGE_1 = in.readString();
            HNHP_NAME = in.readString();
            HNHP_PRICE = in.readDouble();
            IF_FULLY_BOOKED = in.readString();
            HNHP_BED = in.readString();
            HNHC_FLOOR = in.readString();
            HNHC_CONVENIENCE = in.readString();
            HNHC_FOOD = in.readString();
            HNHC_BATHROOM = in.readString();
            HNHP_STATE = in.readString();
            HNHC_MEDIA = in.readString();
            HNHC_EXTRABED = in.readString();
            HNHC_OTHERSERVICE = in.readString();
            HNHP_TOTAL_COUNT = in.readInt();
            HNHC_STRUCTURE_AREA = in.readString();
            HNHP_OTHERS = in.readString();
        }

        /**
         * Returns 0 since every field is a string, a double or an int, none a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Ignores flags and writes all eighteen fields; when a RoomChild is nested in a RoomParent
         * this runs once per list element inside the parent's writeTypedList.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(HNHP_ID);
            dest.writeString(HNHC_IMG);
            dest.writeString(HNHP_MESSAGE_1);
            dest.writeString(HNHP_NAME);
            dest.writeDouble(HNHP_PRICE);
            dest.writeString(IF_FULLY_BOOKED);
            dest.writeString(HNHP_BED);
            dest.writeString(HNHC_FLOOR);
            dest.writeString(HNHC_CONVENIENCE);
            dest.writeString(HNHC_FOOD);
            dest.writeString(HNHC_BATHROOM);
            dest.writeString(HNHP_STATE);
            dest.writeString(HNHC_MEDIA);
            dest.writeString(HNHC_EXTRABED);
            dest.writeString(HNHC_OTHERSERVICE);
            dest.writeInt(HNHP_TOTAL_COUNT);
            dest.writeString(HNHC_STRUCTURE_AREA);
            dest.writeString(HNHP_OTHERS);
        }

        /**
         * Used directly by Android and by RoomParent's createTypedArrayList, so renaming it or
         * changing its type breaks both paths.
         */
        public static final Creator<RoomChild> CREATOR = new Creator<RoomChild>() {
            @Override
            public RoomChild createFromParcel(Parcel in) {
                return new RoomChild(in);
            }

            @Override
            public RoomChild[] newArray(int size) {
                return new RoomChild[size];
            }
        };

        public String getHNHC_BATHROOM() {
            return HNHC_BATHROOM;
        }

        public String getHNHC_CONVENIENCE() {
            return HNHC_CONVENIENCE;
        }

        public String getHNHC_EXTRABED() {
            return HNHC_EXTRABED;
        }

        public String getHNHC_FLOOR() {
            return HNHC_FLOOR;
        }

        public String getHNHC_FOOD() {
            return HNHC_FOOD;
        }

        public String getHNHC_IMG() {
            return HNHC_IMG;
        }

        public String getHNHC_MEDIA() {
            return HNHC_MEDIA;
        }

        public String getHNHC_OTHERSERVICE() {
            return HNHC_OTHERSERVICE;
        }

        public String getHNHC_STRUCTURE_AREA() {
            return HNHC_STRUCTURE_AREA;
        }

        public String getHNHP_BED() {
            return HNHP_BED;
        }

        public String getHNHP_ID() {
            return HNHP_ID;
        }

        public String getHNHP_MESSAGE_1() {
            return HNHP_MESSAGE_1;
        }

        public String getHNHP_NAME() {
            return HNHP_NAME;
        }

        public String getHNHP_OTHERS() {
            return HNHP_OTHERS;
        }

        public double getHNHP_PRICE() {
            return HNHP_PRICE;
        }

        public String getHNHP_STATE() {
            return HNHP_STATE;
        }

        public int getHNHP_TOTAL_COUNT() {
            return HNHP_TOTAL_COUNT;
        }

        public String getIF_FULLY_BOOKED() {
            return IF_FULLY_BOOKED;
        }

        public void setHNHC_BATHROOM(String HNHC_BATHROOM) {
            this.HNHC_BATHROOM = HNHC_BATHROOM;
        }

        public void setHNHC_CONVENIENCE(String HNHC_CONVENIENCE) {
            this.HNHC_CONVENIENCE = HNHC_CONVENIENCE;
        }

        public void setHNHC_EXTRABED(String HNHC_EXTRABED) {
            this.HNHC_EXTRABED = HNHC_EXTRABED;
        }

        public void setHNHC_FLOOR(String HNHC_FLOOR) {
            this.HNHC_FLOOR = HNHC_FLOOR;
        }

        public void setHNHC_FOOD(String HNHC_FOOD) {
            this.HNHC_FOOD = HNHC_FOOD;
        }

        public void setHNHC_IMG(String HNHC_IMG) {
            this.HNHC_IMG = HNHC_IMG;
        }

        public void setHNHC_MEDIA(String HNHC_MEDIA) {
            this.HNHC_MEDIA = HNHC_MEDIA;
        }

        public void setHNHC_OTHERSERVICE(String HNHC_OTHERSERVICE) {
            this.HNHC_OTHERSERVICE = HNHC_OTHERSERVICE;
        }

        public void setHNHC_STRUCTURE_AREA(String HNHC_STRUCTURE_AREA) {
            this.HNHC_STRUCTURE_AREA = HNHC_STRUCTURE_AREA;
        }

        public void setHNHP_BED(String HNHP_BED) {
            this.HNHP_BED = HNHP_BED;
        }

        public void setHNHP_ID(String HNHP_ID) {
            this.HNHP_ID = HNHP_ID;
        }

        public void setHNHP_MESSAGE_1(String HNHP_MESSAGE_1) {
            this.HNHP_MESSAGE_1 = HNHP_MESSAGE_1;
        }

        public void setHNHP_NAME(String HNHP_NAME) {
            this.HNHP_NAME = HNHP_NAME;
        }

        public void setHNHP_OTHERS(String HNHP_OTHERS) {
            this.HNHP_OTHERS = HNHP_OTHERS;
        }

        public void setHNHP_PRICE(double HNHP_PRICE) {
            this.HNHP_PRICE = HNHP_PRICE;
        }

        public void setHNHP_STATE(String HNHP_STATE) {
            this.HNHP_STATE = HNHP_STATE;
        }

        public void setHNHP_TOTAL_COUNT(int HNHP_TOTAL_COUNT) {
            this.HNHP_TOTAL_COUNT = HNHP_TOTAL_COUNT;
        }

        public void setIF_FULLY_BOOKED(String IF_FULLY_BOOKED) {
            this.IF_FULLY_BOOKED = IF_FULLY_BOOKED;
        }

    }
}
