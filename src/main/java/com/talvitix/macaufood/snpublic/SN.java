package com.talvitix.macaufood.snpublic;

import com.talvitix.macaufood.core.Localizer;

/**
 * Shared helpers of snpublic. localization gives a text in the app's current language.
 */
final class SN {

    private static final SN INSTANCE = new SN();

    final Localization localization = new Localization();

    static SN getInstance() {
        return INSTANCE;
    }

    static final class Localization {
        /**
         * zhCN while the app is in simplified Chinese and zhCN is given, the traditional baseID
         * otherwise.
         */
        String getLocalized(String baseID, String zhCN) {
            return Localizer.localize(baseID, zhCN);
        }
    }
}
