package kd.occ.ocbase.common.util;

/** Log switches: each is on when the Java system property of its name is true. */
public class LogSwitchUtil {
    public static boolean isLogOpen(String key) { return Boolean.getBoolean(key); }
}
