package sorting;

import calrero.app.AppDataHolder;
import calrero.app.models.NewsRouteModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Orders line badges: active lines first, then by line number ("2" before "10", "10" before
 * "10A"), names without a number last in text order.
 */
public class StationLineSorter {
    public static List<NewsRouteModel> sort(List<NewsRouteModel> lines, AppDataHolder dataHolder) {
        // Sorts a copy, so the caller's list keeps its order.
        List<NewsRouteModel> sorted = new ArrayList<>(lines);
        // false orders before true, so negating isActive puts active lines first.
        sorted.sort(Comparator.comparing((NewsRouteModel line) -> !line.getIsActive())
                .thenComparingInt(line -> number(line.getDisplayName()))
                .thenComparing(line -> line.getDisplayName() == null ? "" : line.getDisplayName()));
        return sorted;
    }

    /** The number the name starts with, or Integer.MAX_VALUE when it starts with none. */
    private static int number(String name) {
        int end = 0;
        // Reads at most nine digits, so the value always fits an int (999999999 at most).
        while (name != null && end < name.length() && end < 9 && Character.isDigit(name.charAt(end))) {
            end++;
        }
        // "10A" gives 10 and "N" gives MAX_VALUE; equal numbers fall to the name, so "10" comes
        // before "10A".
        return end == 0 ? Integer.MAX_VALUE : Integer.parseInt(name.substring(0, end));
    }
}
