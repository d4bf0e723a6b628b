/*
 * Probes the wall clock by comparing successive System.currentTimeMillis readings and printing one
 * of three verdicts. It also returns current-time Dates, throws wrapped runtime failures, prints
 * "Hello" from static methods and runs ten-step empty loops. Each instance method folds its own
 * constant into the private hashState with XOR before its main step. The running value therefore
 * reflects which methods were called an odd number of times. Methods are independent and need no
 * particular call order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeProbe3 {

    /**
     * hashState is updated before the Date is created, and each call returns a distinct Date for
     * the current time in milliseconds.
     */
    Date currentDateTime() {
        hashState ^= 0x41;
        return new java.util.Date();

    }

    /**
     * beforeMs is the first sample. If the second sample is smaller, the clock was set back
     * between the reads. Otherwise a third sample decides between "stood still" and "moving
     * forward". Example: 2000, then 2000, then 2000 prints "stood still", because both later reads
     * show no change at millisecond resolution.
     */
    void checkClockAdvance() {
        hashState ^= 0x3a;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            // This line is reached only when the second read was not below beforeMs and the third
            // read equals it. Calls made within the same millisecond commonly end here.
            System.out.println("Time stood still!");
        } else {
            // This branch covers a second read below beforeMs being ruled out and a third read
            // different from it. That includes a third read that went backward, since only the
            // second read is tested for that.
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockStep() {
        hashState ^= 0x1e;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockFrequency() {
        hashState ^= 0x22;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockOffset() {
        hashState ^= 0x2d;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * This method uses 0x54, the same constant as checkClockBias, so calling both once leaves
     * hashState unchanged.
     */
    Date fetchDate() {
        hashState ^= 0x54;
        return new java.util.Date();

    }

    void checkClockSequence() {
        hashState ^= 0x20;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockTicks() {
        hashState ^= 0x60;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockValue() {
        hashState ^= 0x06;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    /**
     * Static, so there is no hashState access. args is never read.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The method cannot complete normally. The checked Exception is wrapped so it can leave a
     * method with no throws clause, and its message "Failed" survives as the wrapper's cause.
     */
    void throwFault() {
        hashState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockGap() {
        hashState ^= 0x5c;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    public static void printGreetingOnce(String[] args) {
        System.out.println("Hello");
    }


    public static void showHi(String[] args) {
        System.out.println("Hello");
    }


    Date readDate() {
        hashState ^= 0x02;
        return new java.util.Date();

    }


    void checkClockPhase() {
        hashState ^= 0x3d;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrapped() {
        hashState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseError() {
        hashState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void logHi(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLatency() {
        hashState ^= 0x4b;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockBias() {
        hashState ^= 0x54;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }


    public static void greetPeer(String[] args) {
        System.out.println("Hello");
    }


    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }


    void checkClockFreeze() {
        hashState ^= 0x13;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockRate() {
        hashState ^= 0x36;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }


    void wrapFault() {
        hashState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowError() {
        hashState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetNow(String[] args) {
        System.out.println("Hello");
    }


    void checkClockWindow() {
        hashState ^= 0x02;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void greetLast(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The empty body means the method always runs ten iterations and then returns, leaving only
     * the XOR as its effect.
     */
    void idleSpin() {
        hashState ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSpin() {
        hashState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        hashState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyPause() {
        hashState ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitSpin() {
        hashState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepSpin() {
        hashState ^= 0x0d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idlePause() {
        hashState ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The field is written by XOR in every instance method and read by none of them. Two methods
     * here share 0x41 (currentDateTime and throwWrapped), so one call of each cancels out.
     * Example: from 0, checkClockAdvance gives 0x3a, then checkClockStep gives 0x3a ^ 0x1e = 0x24.
     */
    private int hashState;
}
