package org.m;

/** The flow checker: never enabled, with one plain static flag. */
public class Checker {
    private static boolean flag;

    public static boolean isEnabled() {
        return false;
    }

    public static void setFlag(boolean value) {
        flag = value;
    }

    public static boolean isFlagSet() {
        return flag;
    }
}
