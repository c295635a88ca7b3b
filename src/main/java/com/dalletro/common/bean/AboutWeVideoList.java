/*
 * Holds a two-part record: a data part with an aboutMap entry, two untyped lists and a typed list
 * of video entries, and a msg part with a desc text and an int status. Every class is a plain
 * holder. Setters store the given reference as is and getters hand back that same reference, so
 * nothing is validated or copied and setters may run in any order. Reading down a chain such as
 * getData().getAboutMap().getJujia() throws NullPointerException at any level not yet set.
 */
package com.dalletro.common.bean;

import java.util.List;

public class AboutWeVideoList {

    /**
     * Null until setData is called, so callers walking into the nested parts must check it first.
     */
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

        private AboutMapBean aboutMap;
        /**
         * The wildcard leaves the element type open: callers can read elements only as Object and
         * cannot add anything to the list except null.
         */
        private List<?> imgList;
        private List<?> messageList;
        /**
         * Stored and returned without copying, so changes made to the list obtained from
         * getVideoList show in this holder.
         */
        private List<VideoListBean> videoList;

        public AboutMapBean getAboutMap() {
            return aboutMap;
        }

        public List<?> getImgList() {
            return imgList;
        }

        public List<?> getMessageList() {
            return messageList;
        }

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public void setAboutMap(AboutMapBean aboutMap) {
            this.aboutMap = aboutMap;
        }

        public void setImgList(List<?> imgList) {
            this.imgList = imgList;
        }

        public void setMessageList(List<?> messageList) {
            this.messageList = messageList;
        }

        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }

        public static class AboutMapBean {

            private JujiaBean jujia;

            public JujiaBean getJujia() {
                return jujia;
            }

            public void setJujia(JujiaBean jujia) {
                this.jujia = jujia;
            }

            /**
             * Wraps the single jujia entry; getJujia returns null until setJujia runs.
             */
            public static class JujiaBean {

                private String body;
                private String imgPath;
                private String title;

                public String getBody() {
                    return body;
                }

                public String getImgPath() {
                    return imgPath;
                }

                public String getTitle() {
                    return title;
                }

                public void setBody(String body) {
                    this.body = body;
                }

                public void setImgPath(String imgPath) {
                    this.imgPath = imgPath;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * One video entry made of three strings, each null unless its setter is called.
         */
        public static class VideoListBean {

            private String title;
            private String videoImg;
            private String videoPath;

            public String getTitle() {
                return title;
            }

            public String getVideoImg() {
                return videoImg;
            }

            public String getVideoPath() {
                return videoPath;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVideoImg(String videoImg) {
                this.videoImg = videoImg;
            }

            public void setVideoPath(String videoPath) {
                this.videoPath = videoPath;
            }
        }
    }

    public static class MsgBean {

        private String desc;
        /**
         * Primitive, so it reads 0 when never set, and a status of 0 cannot be told apart from a
         * missing one.
         */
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
