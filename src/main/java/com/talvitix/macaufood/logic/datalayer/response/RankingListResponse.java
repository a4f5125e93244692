/*
 * Holds the ranking list with no paging fields, so it arrives as one list. Entries are
 * Serializable and hold only strings, so one can be put in an Intent or Bundle as is.
 */
package com.talvitix.macaufood.logic.datalayer.response;

import java.io.Serializable;
import java.util.List;

/**
 * cafe/getranking
 */
public class RankingListResponse {
    private int result;
    private List<ListEntity> list;

    public int getResult() {
        return result;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public static class ListEntity implements Serializable {
        private String ranking_id;
        private String title;
        private String ico;
        private String bigimg;

        public String getRanking_id() {
            return ranking_id;
        }

        public String getTitle() {
            return title;
        }

        public String getIco() {
            return ico;
        }

        public String getBigimg() {
            return bigimg;
        }
    }
}
