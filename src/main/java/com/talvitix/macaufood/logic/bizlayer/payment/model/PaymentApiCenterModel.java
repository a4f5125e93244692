/*
 * Describes results returned by the payment API. responseSuccessHandler copies code, message and
 * data from a typed map into a Response, and ResponseCode.getCode turns a numeric code into a
 * named constant with a localized message. Every error constant shares the same order-information
 * message, so only the constant, not the text, tells the errors apart.
 */
package com.talvitix.macaufood.logic.bizlayer.payment.model;

import com.talvitix.macaufood.core.data.TypedMap;
import com.talvitix.macaufood.core.Localizer;

import java.util.Map;

public class PaymentApiCenterModel {
    /**
     * Mutable result holder. responseSuccessHandler starts from code -1, empty strings and null
     * data, then overwrites the fields in place.
     */
    public static class Response {
        public int code = -1;
        public String message;
        public String errorMessage;
        public Map<String, Object> data;
        public Response(int code, String message, String errorMessage, Map<String, Object> data) {
            this.code = code;
            this.message = message;
            this.errorMessage = errorMessage;
            this.data = data;
        }
    }

    /**
     * Localizer.localize runs once per constant when the enum class is initialized, so each
     * message is fixed from then on.
     */
    public enum ResponseCode {
        SUCCESS(1000, Localizer.localize("操作成功", "操作成功")),

        // 未知
        UNDEFINED(-1, Localizer.localize("未知錯誤", "未知错误")),

        // 找不到餐廳
        ERR_INEXISTENT_VENDOR(1012, Localizer.localize("訂單信息錯誤", "订单信息错误")),
        ERR_EXISTED_VENDOR(1013, Localizer.localize("訂單信息錯誤", "订单信息错误")),
        ERR_INEXISTENT_SHOP(1014, Localizer.localize("訂單信息錯誤", "订单信息错误")),
        ERR_INEXISTENT_DISH(1015, Localizer.localize("訂單信息錯誤", "订单信息错误")),
        ERR_SYSTEM_ERROR(1017, Localizer.localize("訂單信息錯誤", "订单信息错误")),
        ERR_INEXISTENT_ORDER(1018, Localizer.localize("訂單信息錯誤", "订单信息错误")),
        ERR_CANCELED_ORDER(1021, Localizer.localize("訂單信息錯誤", "订单信息错误")),
        ERR_INEXISTENT_DELIVERY_ADDRESS(1022, Localizer.localize("訂單信息錯誤", "订单信息错误")),
        // 找不到菜色屬性
        ERR_INEXISTENT_DISH_ATTRIBUTE(1023, Localizer.localize("訂單信息錯誤", "订单信息错误")),
        ERR_INEXISTENT_DISH_ATTRIBUTE_VALUE(1024, Localizer.localize("訂單信息錯誤", "订单信息错误")),
        ERR_INEXISTENT_DISH_CATEGORY(1025, Localizer.localize("訂單信息錯誤", "订单信息错误")),
        ERR_UNLOGIN(1027, Localizer.localize("訂單信息錯誤", "订单信息错误")),
        ERR_UNSUPPORTED_PAYMENT(10020, Localizer.localize("訂單信息錯誤", "订单信息错误")),
        ERR_UNSUPPORTED_DELIVERY_AREA(10021, Localizer.localize("訂單信息錯誤", "订单信息错误")),

        // 菜品相關
        ERR_INCORRECT_DISH_ID(10041, Localizer.localize("訂單信息錯誤", "订单信息错误")),
        ERR_INCORRECT_DISH_COUNT(10042, Localizer.localize("訂單信息錯誤", "订单信息错误")),
        ERR_OVERNUMBERED_DISH(10043, Localizer.localize("訂單信息錯誤", "订单信息错误")),
        ERR_SOLD_OUT_DISH(10044, Localizer.localize("訂單信息錯誤", "订单信息错误")),
        ERR_REMOVED_DISH(10045, Localizer.localize("訂單信息錯誤", "订单信息错误")),

        // 屬性相關
        ERR_OVERCOUNT_CHOSEN_DISH_ATTRIBUTE(10061, Localizer.localize("訂單信息錯誤", "订单信息错误"));

        /**
         * These initializers run before the constructor body, which always replaces both values.
         */
        public int code = -1;
        public String message = Localizer.localize("未知錯誤", "未知错误");

        ResponseCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        /**
         * A null value gives UNDEFINED. The codes 10040, 10060 and 10070 have no constant of their
         * own and are aliased first. Any other value is matched by a linear scan that falls back
         * to UNDEFINED. For example, 10040 and 1015 both return ERR_INEXISTENT_DISH, while 9999
         * returns UNDEFINED.
         */
        public static ResponseCode getCode(Integer value) {
            if (value == null) {
                return UNDEFINED;
            }

            // 特殊代碼映射到對應的錯誤
            if (value == 10040) return ERR_INEXISTENT_DISH;
            if (value == 10060) return ERR_INEXISTENT_DISH_ATTRIBUTE;
            if (value == 10070) return ERR_INEXISTENT_DISH_ATTRIBUTE_VALUE;

            ResponseCode code = UNDEFINED;
            for (ResponseCode iterator : ResponseCode.values()) {
                if (iterator.code == value) {
                    code = iterator;
                    break;
                }
            }
            return code;
        }
    }

    /**
     * A null dictionary yields code -1, an empty message and errorMessage, and null data.
     * Otherwise code, message and data are copied, while errorMessage stays empty because the map
     * is not read for it.
     */
    public static Response responseSuccessHandler(TypedMap dictionary) {
        Response response = new Response(-1, "", "", null);

        if (dictionary != null) {
            int code = dictionary.getInteger("code");
            String message = dictionary.getString("message");
            Map<String, Object> data = dictionary.getMap("data");

            response.code = code;
            response.message = message;
            response.data = data;
        }

        return response;
    }
}
