/*
 * Holds an address list reply as a plain bean: a list of AddressItem records, each with contact,
 * region, street, postal, default-flag and label fields, all kept as strings with simple getters
 * and setters.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import java.io.Serializable;
import java.util.List;

public class AddressListResponse {
    /**
     * Stays null until setAddresses is called, so readers must handle a missing list as well as an
     * empty one.
     */
    private List<AddressItem> addresses;

    public List<AddressItem> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<AddressItem> addresses) {
        this.addresses = addresses;
    }

    /**
     * Only the item implements Serializable, not the wrapper, so a single address can be handled
     * by Java serialization on its own.
     */
    public static class AddressItem implements Serializable{
        private String id;
        private String name;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String detailAddress;
        private String zipCode;
        /**
         * The default marker is a String rather than a boolean, so its stored values are whatever
         * the source supplies; it is read and written only through getDefault and setDefault.
         */
        private String isDefault;
        private String label;

        public String getId() {
            return id;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvince() {
            return province;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDistrict(String cap) {
            this.district = cap;
        }

        public String getName() {
            return name;
        }

        public String getDistrict() {
            return district;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        public void setDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public String getDefault() {
            return isDefault;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCity() {
            return city;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }
}
