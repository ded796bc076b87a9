// Stand-in for Android-Pickers' DateUtils (cn.addapp.pickers.util), not served by any registry: only the members the app calls.
package cn.addapp.pickers.util;

public class DateUtils {
    /** Two digits at least: 5 gives "05". */
    public static String fillZero(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }
}
