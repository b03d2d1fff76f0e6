package calrero.app.utils;

import calrero.app.BasicApp;
import calrero.app.repository.PreferencesRepository;

import nSmart.R;

/**
 * The flavor checks, all read from one setting: the stored FLAVOR, else the flavor resource.
 */
public class UserRoleUtils {
    /**
     * Preferences are read on every call, so a changed FLAVOR applies at the next check.
     */
    static String flavor() {
        String flavor = new PreferencesRepository(BasicApp.getAppContext()).getString("FLAVOR");
        // An empty stored value falls back to the flavor resource.
        return flavor.isEmpty() ? BasicApp.getAppContext().getString(R.string.flavor) : flavor;
    }

    public static boolean isExtendedFlavor() {
        // The match is exact and case-sensitive; an unknown flavor makes every check false.
        return flavor().equals("extended");
    }

    public static boolean isCompactFlavor() {
        return flavor().equals("compact");
    }

    public static boolean isPaymentFlavor() {
        return flavor().equals("payment");
    }

    public static boolean isReadOnlyProfileFlavor() {
        return flavor().equals("readOnlyProfile");
    }

    /** The compact flavor draws its lists on the alternative background. */
    public static boolean hasAlternativeLayout() {
        return isCompactFlavor();
    }

    /** The compact flavor has no header above the news tabs. */
    public static boolean hidesNewsHeader() {
        return isCompactFlavor();
    }
}
