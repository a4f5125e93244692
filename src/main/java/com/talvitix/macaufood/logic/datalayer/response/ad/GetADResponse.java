/*
 * Holds an ad list whose entries give an image, a slot tid and a UrlEntity target. Unlike the
 * other responses it has no result or paging field. list, thumb and tid have setters, so code can
 * swap the list or an entry's image after parsing.
 */
package com.talvitix.macaufood.logic.datalayer.response.ad;

import java.io.Serializable;
import java.util.List;

/**
 * other/getadlist
 */
public class GetADResponse {
    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public static class ListEntity {
        private int ad_id;
        private String thumb;
        /**
         * A string here, while the request sets tid as an int, so compare it as text, such as "2".
         */
        private String tid;
        /**
         * Only UrlEntity is Serializable, not ListEntity, so the target alone can be put in an
         * Intent.
         */
        private UrlEntity url;

        public int getAd_id() {
            return ad_id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public UrlEntity getUrl() {
            return url;
        }

        /**
         * Where an ad leads: a web page, an article, a store or a coupon.
         */
        public static class UrlEntity implements Serializable {
            private String url;
            private String article_id;
            private String cafe_id;
            private String cafe_coupon_id;

            public String getUrl() {
                return url;
            }

            public String getArticle_id() {
                return article_id;
            }

            public String getCafe_id() {
                return cafe_id;
            }

            public String getCafe_coupon_id() {
                return cafe_coupon_id;
            }
        }
    }
}
