/*
 * Returns the innermost throwable by following getCause links; a throwable without a cause is
 * returned itself.
 */
package com.zendavel.qsirch.spire;

public class Utils {
    public static Throwable getRootCause(Throwable throwable) {
        Throwable rootCause;
        Throwable cause = throwable;

        do {
            rootCause = cause;
            cause = rootCause.getCause();
        } while (cause != null);

        return rootCause;
    }
}
