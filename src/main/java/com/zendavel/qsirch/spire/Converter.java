/*
 * Runs a conversion of src to tagget on a new thread through a FutureTask and waits at most
 * timeout seconds for it. On timeout it cancels the task, stops the thread and throws an Exception
 * whose message is "Timeout". Other failures also cancel and stop, then rethrow the innermost
 * cause. main turns these outcomes into exit status 1 for a timeout and 2 for any other Exception.
 */
package com.zendavel.qsirch.spire;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class Converter {
    /**
     * Wait limit in seconds, shared by every later convert call once setTimeout changes it.
     */
    private static int timeout = 60;

    public static void setTimeout(int timeout) {
        Converter.timeout = timeout;
    }

    public static void convert(String src, String tagget) throws Throwable {
        FutureTask<?> task = new FutureTask<>(new Executor(src, tagget));
        Thread thread = new Thread(task);

        thread.start();

        try {
            task.get(timeout, TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            task.cancel(true);
            thread.stop();
            throw new Exception("Timeout");
        } catch (Exception e) {
            task.cancel(true);
            thread.stop();
            // task.get wraps a failure inside the task in an ExecutionException, so unwrapping
            // lets the caller see the original message, such as "LoadError".
            throw Utils.getRootCause(e);
        }
    }

    public static void main(String[] args) throws Throwable {
        if (args.length < 2) {
            System.out.println("Usage: PROGRAM <SRC> <TAGGET>");
            System.exit(-1);
        }

        try {
            convert(args[0], args[1]);
        } catch (Exception e) {
            System.out.println(e.getMessage());

            // Relies on the exact message thrown by convert on timeout.
            if ("Timeout".equals(e.getMessage())) {
                System.exit(1);
            } else {
                System.exit(2);
            }
        }
    }
}
