/*
 * Holds one page of ranking results: paging counters and a result code at the top level, and a
 * list of ranking groups, each naming the merchants it ranks. The fields carry no key annotations,
 * so a field-name based mapper must see keys spelled as in the sample comment. Each group keeps
 * both a comma-separated ID string and a merchant list, and nothing here keeps the two in step.
 */
package com.talvitix.macaufood.logic.datalayer.response;

import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;

import java.io.Serializable;
import java.util.List;

public class RankingDataResponse implements Serializable{
    /**
     * currentpage : 1
     * list : [{"cafe":[],"branchTotal":0,"cafe_ids":"2,5,6,7,30,71","cname":"商家排行","thumb":"default","ranking_cafe_id":"6","lang_id":"2","description":"description1"}]
     * pagesize : 1
     * result : 1
     * total : 1
     * totalpage : 1
     */

    private int currentpage;
    /**
     * The paging fields are stored as given and none is derived from another; in the sample, total
     * 1 and pagesize 1 come with totalpage 1, but that arithmetic is done by the sender, not here.
     */
    private int pagesize;
    private int result;
    private int total;
    private int totalpage;
    private List<ListEntity> list;

    public int getCurrentpage() {
        return currentpage;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public int getPagesize() {
        return pagesize;
    }

    public int getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public void setCurrentpage(int currentpage) {
        this.currentpage = currentpage;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public static class ListEntity implements Serializable{
        /**
         * cafe : []
         * branchTotal : 0
         * cafe_ids : 2,5,6,7,30,71
         * cname : 商家排行
         * thumb : default
         * ranking_cafe_id : 6
         * lang_id : 2
         * description : description1
         */
        private int branchTotal;
        /**
         * Comma-separated merchant IDs in one string: the sample "2,5,6,7,30,71" splits on ","
         * into six IDs, while the cafe list beside it in the sample is empty and branchTotal is 0,
         * so the string and the list can disagree.
         */
        private String cafe_ids;
        private String cname;
        private String description;
        private String lang_id;
        /**
         * Kept as a String, so matching it against an ID taken from cafe_ids needs string
         * equality, for example "6".equals(getRanking_cafe_id()).
         */
        private String ranking_cafe_id;
        private String thumb;
        private List<MerchantInfo> cafe;

        public int getBranchTotal() {
            return branchTotal;
        }

        public List<MerchantInfo> getCafe() {
            return cafe;
        }

        public String getCafe_ids() {
            return cafe_ids;
        }

        public String getCname() {
            return cname;
        }

        public String getDescription() {
            return description;
        }

        public String getLang_id() {
            return lang_id;
        }

        public String getRanking_cafe_id() {
            return ranking_cafe_id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setBranchTotal(int branchTotal) {
            this.branchTotal = branchTotal;
        }

        public void setCafe(List<MerchantInfo> cafe) {
            this.cafe = cafe;
        }

        public void setCafe_ids(String cafe_ids) {
            this.cafe_ids = cafe_ids;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLang_id(String lang_id) {
            this.lang_id = lang_id;
        }

        public void setRanking_cafe_id(String ranking_cafe_id) {
            this.ranking_cafe_id = ranking_cafe_id;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
