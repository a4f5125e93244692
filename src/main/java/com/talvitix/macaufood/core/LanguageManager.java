/*
 * Keeps the app's choice between traditional and simplified Chinese in a process-wide singleton
 * and saves the chosen code in private SharedPreferences named after the package. init must run
 * first, because every preference access goes through getContext, which throws until a Context is
 * set. During init the switcher restores its language from the saved code, or else from the
 * LocalizationKey string resource, or else traditional. Callers then pick between a traditional
 * and a simplified string through the switcher.
 */
package com.talvitix.macaufood.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvitix.macaufood.R;

public class LanguageManager {

  public BuildType environment = BuildType.DEVELOPMENT;

  public LanguageSwitcher switcher = new LanguageSwitcher();

  private static final LanguageManager INSTANCE = new LanguageManager();

  private Context context = null;

  private static final String KEY_LANGUAGE = "APPLICATION_LANGUAGE";

  private LanguageManager() {}

  public static LanguageManager getInstance() {
    return INSTANCE;
  }

  public void init(Context context) {
    this.context = context;
    switcher.restoreCurrent();
    // localize reads the switcher that was just restored, so the code stored here is "zh-Hanz" if
    // the switcher restored simplified and "zh-Hant-TW" otherwise.
    if (getLanguage() == null) setLanguage(Localizer.localize("zh-Hant-TW", "zh-Hanz"));
  }

  public Context getContext() {
    if (this.context == null) throw new NullPointerException();
    return this.context;
  }

  public String getLanguage() {
    SharedPreferences pref =
        getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE);
    return pref.getString(KEY_LANGUAGE, null);
  }

  public void setLanguage(String key) {
    SharedPreferences pref =
        getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = pref.edit();
    edit.putString(KEY_LANGUAGE, key);
    edit.apply();
  }


  public enum BuildType {
    DEVELOPMENT, PRE_DISTRIBUTION, DISTRIBUTION
  }

  public class LanguageSwitcher {
    public TraditionalLanguage traditional = new TraditionalLanguage();
    public SimplifiedLanguage simplified = new SimplifiedLanguage();

    private Language current = traditional;

    public Language getCurrent() {
      return this.current;
    }

    /**
     * Both switch methods change the in-memory choice and save its code, so the next init restores
     * the same language.
     */
    public void useSimplified() {
      this.current = this.simplified;
      LanguageManager.getInstance().setLanguage(this.simplified.getCode());
    }

    public void useTraditional() {
      this.current = this.traditional;
      LanguageManager.getInstance().setLanguage(this.traditional.getCode());
    }

    public String getDefaultLanguage() {
      return LanguageManager.this.getContext().getResources().getString(R.string.LocalizationKey);
    }

    public String getSavedLanguage() {
      return LanguageManager.this.getLanguage();
    }

    public void restoreCurrent() {
      String preSelected = getSavedLanguage();
      if (preSelected != null) {
        this.current = languageFor(preSelected);
      } else {
        String defaultLanguage = getDefaultLanguage();
        if (defaultLanguage != null) {
          this.current = languageFor(defaultLanguage);
        } else {
          this.current = this.traditional;
        }
      }
    }

    /**
     * Returns sr only when simplified is active and sr is non-null; a null sr falls back to tr
     * even in simplified mode.
     */
    public String localize(String tr, String sr) {
      if (this.current.getCode().equals(this.simplified.getCode()) &&
          sr != null) {
        return sr;
      }
      return tr;
    }

    public Language languageFor(String key) {
      Language language;
      // Any key other than the simplified code, including unknown ones, maps to traditional, while
      // a null key throws NullPointerException.
      if (key.equals(this.simplified.getCode()))
        language = this.simplified;
      else
        language = this.traditional;
      return language;
    }
  }

  public interface Language {
    String getCode();
  }

  public class TraditionalLanguage implements Language {
    @Override
    public String getCode() {
      return "zh-Hant-TW";
    }
  }

  public class SimplifiedLanguage implements Language {
    @Override
    public String getCode() {
      return "zh-Hanz";
    }
  }
}
