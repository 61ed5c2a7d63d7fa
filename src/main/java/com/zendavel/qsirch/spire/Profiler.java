/*
 * Converts each command-line path in turn, naming outputs "0", "1" and so on by the number of
 * earlier successes. Finally it prints the total elapsed milliseconds. The first Exception prints
 * its message and exits with -1, so no total is printed.
 */
package com.zendavel.qsirch.spire;

public class Profiler {
    public static void main(String[] args) throws Throwable {
        long beginTimeMillis = System.currentTimeMillis();

        int count = 0;

        for (String arg : args) {
            try {
                System.out.println(arg);

                Converter.convert(arg, String.format("%d", count));
                count++;
            } catch (Exception e) {
                System.out.println(e.getMessage());
                System.exit(-1);
            }
        }

        long endTimeMillis = System.currentTimeMillis();
        System.out.println(String.format("Total: %d ms", endTimeMillis - beginTimeMillis));
    }
}
