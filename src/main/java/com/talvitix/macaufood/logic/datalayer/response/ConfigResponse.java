/*
 * Holds a configuration reply as a tree of mutable beans: a top-level int result beside one
 * ArrEntity, which groups cafe types, cafe services, a list of FirstEntity groups and payment
 * entries. Cafe types and cafe services share one shape, a key string plus a list of entries, and
 * each declares its own nested ListEntity. Entry ids, language ids and listorder values are all
 * kept as strings, and nothing here parses, sorts or validates them. Any part that is not set
 * stays null, and result stays 0.
 */
package com.talvitix.macaufood.logic.datalayer.response;

import java.util.List;

/**
 * Declares its own result instead of extending BaseJsonModel, and unlike that class it does not
 * implement Serializable.
 */
public class ConfigResponse {

    private ArrEntity arr;
    /**
     * Defaults to 0 when never set, so callers cannot tell an unset reply from a reply carrying 0.
     */
    private int result;

    public ArrEntity getArr() {
        return arr;
    }

    public int getResult() {
        return result;
    }

    public void setArr(ArrEntity arr) {
        this.arr = arr;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Groups the four configuration sections. Each getter returns the stored reference itself, so
     * a caller that edits a returned list also changes this object.
     */
    public static class ArrEntity {

        private CafeTypeEntity cafe_type;
        private CafeServiceEntity cafe_service;
        /**
         * Elements are typed only as Object, so code reading them must check and cast each one;
         * the class puts no shape on them.
         */
        private List<FirstEntity> first;
        private List<PaymentEntity> payment;

        public CafeTypeEntity getCafe_type() {
            return cafe_type;
        }

        public CafeServiceEntity getCafe_service() {
            return cafe_service;
        }

        public List<PaymentEntity> getPayment() {
            return payment;
        }

        public void setCafe_type(CafeTypeEntity cafe_type) {
            this.cafe_type = cafe_type;
        }

        public void setCafe_service(CafeServiceEntity cafe_service) {
            this.cafe_service = cafe_service;
        }

        /**
         * Stores the given list reference, not a copy.
         */
        public void setPayment(List<PaymentEntity> payment) {
            this.payment = payment;
        }

        public List<FirstEntity> getFirst() {
            return first;
        }

        public void setFirst(List<FirstEntity> first) {
            this.first = first;
        }

        /**
         * A key string paired with a list of cafe type entries; the list is held as given,
         * including null.
         */
        public static class CafeTypeEntity {

            private String key;
            private List<ListEntity> list;

            public String getKey() {
                return key;
            }

            public List<ListEntity> getList() {
                return list;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setList(List<ListEntity> list) {
                this.list = list;
            }

            /**
             * Shares its simple name with CafeServiceEntity.ListEntity, so code outside must
             * qualify it, for example as CafeTypeEntity.ListEntity, to pick the right one.
             */
            public static class ListEntity {

                private String cafe_type_desc_id;
                private String cafe_type_id;
                private String lang_id;
                /**
                 * Kept as text, so ordering by it compares strings: "10" sorts before "2" unless a
                 * caller converts it to a number first.
                 */
                private String listorder;
                private String name;

                public String getCafe_type_desc_id() {
                    return cafe_type_desc_id;
                }

                public String getCafe_type_id() {
                    return cafe_type_id;
                }

                public String getLang_id() {
                    return lang_id;
                }

                public String getListorder() {
                    return listorder;
                }

                public String getName() {
                    return name;
                }

                public void setCafe_type_desc_id(String cafe_type_desc_id) {
                    this.cafe_type_desc_id = cafe_type_desc_id;
                }

                public void setCafe_type_id(String cafe_type_id) {
                    this.cafe_type_id = cafe_type_id;
                }

                public void setLang_id(String lang_id) {
                    this.lang_id = lang_id;
                }

                public void setListorder(String listorder) {
                    this.listorder = listorder;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * Same key-plus-list layout as CafeTypeEntity, but its entries come from its own nested
         * ListEntity with different fields.
         */
        public static class CafeServiceEntity {

            private String key;
            private List<ListEntity> list;

            public String getKey() {
                return key;
            }

            public List<ListEntity> getList() {
                return list;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setList(List<ListEntity> list) {
                this.list = list;
            }

            public static class ListEntity {

                private String cafe_service_id;
                private String cafe_service_desc_id;
                private String lang_id;
                /**
                 * This entry key is separate from the key on the enclosing CafeServiceEntity;
                 * setting one does not touch the other.
                 */
                private String key;
                /**
                 * Text like the cafe type listorder, with the same string-ordering caveat.
                 */
                private String listorder;
                private String name;

                public String getCafe_service_id() {
                    return cafe_service_id;
                }

                public String getCafe_service_desc_id() {
                    return cafe_service_desc_id;
                }

                public String getLang_id() {
                    return lang_id;
                }

                public String getKey() {
                    return key;
                }

                public String getListorder() {
                    return listorder;
                }

                public String getName() {
                    return name;
                }

                public void setCafe_service_id(String cafe_service_id) {
                    this.cafe_service_id = cafe_service_id;
                }

                public void setCafe_service_desc_id(String cafe_service_desc_id) {
                    this.cafe_service_desc_id = cafe_service_desc_id;
                }

                public void setLang_id(String lang_id) {
                    this.lang_id = lang_id;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public void setListorder(String listorder) {
                    this.listorder = listorder;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * One payment entry whose four fields, images included, are single strings held exactly as
         * set.
         */
        public static class PaymentEntity {

            private String listorder;
            private String payment_id;
            private String key;
            private String images;

            public String getListorder() {
                return listorder;
            }

            public String getPayment_id() {
                return payment_id;
            }

            public String getKey() {
                return key;
            }

            public String getImages() {
                return images;
            }

            public void setListorder(String listorder) {
                this.listorder = listorder;
            }

            public void setPayment_id(String payment_id) {
                this.payment_id = payment_id;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setImages(String images) {
                this.images = images;
            }
        }

        /**
         * A key and a name beside an untyped list; unlike the two cafe sections, the group itself
         * carries a name.
         */
        public static class FirstEntity {

            private String key;
            private String name;
            private List<Object> list;

            public String getKey() {
                return key;
            }

            public String getName() {
                return name;
            }

            public List<Object> getList() {
                return list;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setList(List<Object> list) {
                this.list = list;
            }
        }

        /**
         * Holds district fields in the same id, lang_id, listorder and name layout as the
         * ListEntity types above, with listorder again stored as text.
         */
        public static class FirstEntity_List_Second {

            private String district_desc_id;
            private String district_id;
            private String lang_id;
            private String listorder;
            private String name;

            public String getDistrict_desc_id() {
                return district_desc_id;
            }

            public String getDistrict_id() {
                return district_id;
            }

            public String getLang_id() {
                return lang_id;
            }

            public String getListorder() {
                return listorder;
            }

            public String getName() {
                return name;
            }

            public void setDistrict_desc_id(String district_desc_id) {
                this.district_desc_id = district_desc_id;
            }

            /**
             * Plain assignment with no check, so a null or empty district_id is accepted.
             */
            public void setDistrict_id(String district_id) {
                this.district_id = district_id;
            }

            public void setLang_id(String lang_id) {
                this.lang_id = lang_id;
            }

            public void setListorder(String listorder) {
                this.listorder = listorder;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
