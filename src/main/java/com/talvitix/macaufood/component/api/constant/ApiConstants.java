/*
 * Shared constants for paging and for one remark key: lists start at index zero and a page holds
 * fifty items.
 */
package com.talvitix.macaufood.component.api.constant;

public interface ApiConstants {

  int firstIndex = 0;
  int pageSize = 50;

  interface RemarkKeys {
    String keyRemark = "key_remark";
  }
}
