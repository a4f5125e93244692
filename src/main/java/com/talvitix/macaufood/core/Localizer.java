/*
 * Static shortcut that picks tr or sr through the singleton's switcher.
 */
package com.talvitix.macaufood.core;

public class Localizer {

  public static String localize(String tr, String sr) {
    return LanguageManager.getInstance().switcher.localize(tr, sr);
  }

}
