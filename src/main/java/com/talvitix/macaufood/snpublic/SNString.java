/*
 * Looks up a localized string through the shared SN instance, passing a base ID and the Chinese
 * text.
 */
package com.talvitix.macaufood.snpublic;

public class SNString {
	
	public static String localized(String baseID, String zhCN) {
		return SN.getInstance().localization.getLocalized(baseID, zhCN);
	}
}
