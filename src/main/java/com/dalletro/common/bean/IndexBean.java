/*
 * Models the home item response as a tree: a result code and message at the top, then a data part
 * split into one down section and a list of up sections. The down section holds a picture and a
 * list of groups, each with its own picture and item list. Each up section holds a picture and an
 * item list directly. The two item classes share field names but are separate nested types: down
 * items keep Price and SalesPrice as int, while up items keep them as double.
 */
package com.dalletro.common.bean;

import java.util.List;

/**
 * 首页item所有商品数据实体
 */

public class IndexBean {

    /**
     * Msg :
     * ResultCode : 1
     */

    private DataBean Data;
    /**
     * Field names begin with an uppercase letter, unlike the other beans in this package, matching
     * the case of the keys in the sample comment.
     */
    private String Msg;
    /**
     * An int. The sample shows 1, while the other response beans carry their outcome in a separate
     * msg object with a status field.
     */
    private int ResultCode;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public static class DataBean {

        /**
         * down is a single object while up is a list. The down part therefore has one top picture
         * with nested groups, and the up part has one picture per entry.
         */
        private DownBean down;
        private List<UpBean> up;

        public DownBean getDown() {
            return down;
        }

        public void setDown(DownBean down) {
            this.down = down;
        }

        public List<UpBean> getUp() {
            return up;
        }

        public void setUp(List<UpBean> up) {
            this.up = up;
        }

        public static class DownBean {
            /**
             * picture : /uploads/20170714/af19e2acbcc49289c629299057d7d479.png
             */

            private String picture;
            /**
             * Each group in downList adds another level with its own picture and item list, so the
             * order is picture, then groups, then items.
             */
            private List<DownListBean> downList;

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public List<DownListBean> getDownList() {
                return downList;
            }

            public void setDownList(List<DownListBean> downList) {
                this.downList = downList;
            }

            public static class DownListBean {
                /**
                 * picture : /uploads/20170713/b6e5d44604b771c7891d6555be3d434f.png
                 */

                private String picture;
                private List<ListBean> list;

                public String getPicture() {
                    return picture;
                }

                public void setPicture(String picture) {
                    this.picture = picture;
                }

                public List<ListBean> getList() {
                    return list;
                }

                public void setList(List<ListBean> list) {
                    this.list = list;
                }

                /**
                 * Down-side item. Price and SalesPrice are int, so fractional prices cannot be
                 * held here, unlike the double prices of UpBean.ListBean.
                 */
                public static class ListBean {
                    /**
                     * Id : 15
                     * MainPic : /uploads/20170713/16edf120df87c6c82f0f8d68bc89c1b6.jpg
                     * Name : 飞天茅台酒雷诺
                     * Price : 2580
                     * ProductName : 2580
                     * SalesPrice : 0
                     * Type : 0
                     */

                    private int Id;
                    private String MainPic;
                    private String Name;
                    /**
                     * The sample has Price 2580 and SalesPrice 0. A SalesPrice of 0 cannot be told
                     * apart from an unset one, since an int defaults to 0.
                     */
                    private int Price;
                    private String ProductName;
                    private int SalesPrice;
                    /**
                     * A String even though the samples show numeric values such as 0 and 9, so
                     * comparisons must use equals rather than ==.
                     */
                    private String Type;

                    public int getId() {
                        return Id;
                    }

                    public void setId(int Id) {
                        this.Id = Id;
                    }

                    public String getMainPic() {
                        return MainPic;
                    }

                    public void setMainPic(String MainPic) {
                        this.MainPic = MainPic;
                    }

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public int getPrice() {
                        return Price;
                    }

                    public void setPrice(int Price) {
                        this.Price = Price;
                    }

                    public String getProductName() {
                        return ProductName;
                    }

                    public void setProductName(String ProductName) {
                        this.ProductName = ProductName;
                    }

                    public int getSalesPrice() {
                        return SalesPrice;
                    }

                    public void setSalesPrice(int SalesPrice) {
                        this.SalesPrice = SalesPrice;
                    }

                    public String getType() {
                        return Type;
                    }

                    public void setType(String Type) {
                        this.Type = Type;
                    }
                }
            }
        }

        public static class UpBean {
            /**
             * picture : /uploads/20170714/fc7c9ba4785624bb07a026af8d29d5ad.jpg
             */

            private String picture;
            /**
             * Null until setList runs. getList returns the stored reference itself, not a copy.
             */
            private List<ListBean> list;

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Up-side item with the same field names as the down-side item but a distinct class. A
             * list of one cannot be assigned to a field that expects the other.
             */
            public static class ListBean {
                /**
                 * Id : 35
                 * MainPic : /uploads/20170712/b9e61dfcf374cba28e0c62c55717debb.jpg
                 * Name : 重阳节-团队预约
                 * Price : 0
                 * ProductName : 0
                 * SalesPrice : 0
                 * Type : 9
                 */

                private int Id;
                private String MainPic;
                private String Name;
                /**
                 * A double, so a whole value such as 2580 reads back as 2580.0, and an unset price
                 * reads 0.0.
                 */
                private double Price;
                private String ProductName;
                private double SalesPrice;
                /**
                 * Typed as a String like the down item's Type, so compare it with equals, for
                 * example "9".equals(getType()).
                 */
                private String Type;

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public String getMainPic() {
                    return MainPic;
                }

                public void setMainPic(String MainPic) {
                    this.MainPic = MainPic;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public double getPrice() {
                    return Price;
                }

                public void setPrice(double Price) {
                    this.Price = Price;
                }

                public String getProductName() {
                    return ProductName;
                }

                public void setProductName(String ProductName) {
                    this.ProductName = ProductName;
                }

                public double getSalesPrice() {
                    return SalesPrice;
                }

                public void setSalesPrice(double SalesPrice) {
                    this.SalesPrice = SalesPrice;
                }

                public String getType() {
                    return Type;
                }

                public void setType(String Type) {
                    this.Type = Type;
                }
            }
        }
    }
}
