/*
 * Keeps a running flag that resetRunnable sets back to false when it runs.
 */
package com.dalletro.common.utils;

public class ThrottleHelper {
    private boolean running = false;

    private Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            running = false;
        }
    };
}
