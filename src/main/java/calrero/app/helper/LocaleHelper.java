/*
 * Reads the user's chosen language from the preferences, applies a language to a context, and
 * builds a device description string.
 */
package calrero.app.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import calrero.app.repository.PreferencesRepository;

import java.util.Locale;

/**
 * The language the user chose (stored as MANUALLY_SELECTED_LANGUAGE) and applying it to a context.
 */
public class LocaleHelper {
    private static final String SELECTED_LANGUAGE = "MANUALLY_SELECTED_LANGUAGE";

    public static String getLanguage(Context context) {
        // The fallback is the default locale's language at the moment of the call, so after
        // setLocale it is the language last applied.
        return getLanguage(context, Locale.getDefault().getLanguage());
    }

    public static String getLanguage(Context context, String defaultLanguage) {
        String language = new PreferencesRepository(context).getString(SELECTED_LANGUAGE);
        // An absent key reads as "" from the preferences, which selects the fallback.
        return language.isEmpty() ? defaultLanguage : language;
    }

    public static Context setLocale(Context context, String language) {
        Locale locale = Locale.forLanguageTag(language);
        // Changes the process-wide default locale, so later code that reads Locale.getDefault()
        // also uses this language.
        Locale.setDefault(locale);
        // Works on a copy, so the configuration of the passed context stays as it was.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Only the returned context carries the language; the caller has to use it in place of the
        // old one.
        return context.createConfigurationContext(configuration);
    }

    /** The device and app as the server's requests describe them. */
    public static String getDeviceInfo(Context context) {
        // Joins manufacturer and model, then "; Android " and the OS release, then the package
        // name, as in "M X; Android R; pkg".
        return Build.MANUFACTURER + " " + Build.MODEL + "; Android " + Build.VERSION.RELEASE + "; " + context.getPackageName();
    }
}
