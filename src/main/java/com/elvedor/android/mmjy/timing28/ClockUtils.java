/*
 * A plain helper with the same kinds of members as the activity. Its static methods print a
 * greeting. Its instance methods each XOR a constant into the private state field, then return a
 * new Date, compare clock reads, run an empty loop or throw. state is the only shared data and no
 * method reads it back. Because XOR ignores order, its value depends only on which methods ran an
 * odd number of times. Nothing here uses Android classes.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockUtils {
    /**
     * Starts at 0 for each instance. createDate and currentDate both use 0x5b, so calling one
     * after the other restores it: 0 ^ 0x5b ^ 0x5b = 0. Any two of raiseError, reportError and
     * buildDate (all 0x27) cancel, while all three leave 0x27. checkClockOrder and checkClockStall
     * (0x61) also cancel as a pair.
     */
    private int state;

    /**
     * params is ignored, so any array, including null, just prints Hello. The next four static
     * methods do the same and never touch state.
     */
    public static void sayHello(String[] params) {
        System.out.println("Hello");
    }

    public static void printHello(String[] params) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] params) {
        System.out.println("Hello");
    }

    public static void announce(String[] params) {
        System.out.println("Hello");
    }

    public static void showHello(String[] params) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date for the current time. newDate, makeDate, currentDate,
     * obtainDate, createTimestamp, makeTimestamp and buildDate differ only in the XOR constant.
     */
    Date createDate() {
        state ^= 0x5b;
        return new Date();
    }

    Date newDate() {
        state ^= 0x45;
        return new Date();
    }

    Date makeDate() {
        state ^= 0x42;
        return new Date();
    }

    Date currentDate() {
        state ^= 0x5b;
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception created just above.
     * The state change happens first and is kept even though the caller sees an exception. The
     * seven methods after it repeat this with other constants.
     */
    void raiseError() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateError() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failError() {
        state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportError() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateRuntime() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateError() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowError() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes up to three separate currentTimeMillis reads: time1, a fresh one for the less-than
     * test, and another for the equality test. With time1 = 500, re-reads of 500 then 501 print
     * "moving forward" even though the clock had not moved at the first check. The backwards
     * branch runs only if system time is set back between reads.
     */
    void checkClockOrder() {
        state ^= 0x61;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        state ^= 0x41;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        state ^= 0x4e;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDate() {
        state ^= 0x3;
        return new Date();
    }

    Date createTimestamp() {
        state ^= 0x35;
        return new Date();
    }

    Date makeTimestamp() {
        state ^= 0x5a;
        return new Date();
    }

    Date buildDate() {
        state ^= 0x27;
        return new Date();
    }

    void checkClockWindow() {
        state ^= 0x29;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        state ^= 0xd;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockReverse() {
        state ^= 0x30;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAdvance() {
        state ^= 0x20;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        state ^= 0x7;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        state ^= 0x61;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        state ^= 0xc;
        // Same three-read comparison as checkClockOrder; only the local name and the XOR constant
        // differ, as in checkClockPulse below.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        state ^= 0x13;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * An empty ten-step loop whose only lasting effect is the XOR. pauseBriefly through yieldCpu
     * repeat it with other constants, so none of them waits for any set duration.
     */
    void spinWait() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallBriefly() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCpu() {
        // 0x1 flips only the lowest bit, so an even number of yieldCpu calls leaves state
        // unchanged and an odd number toggles bit 0.
        state ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }
}
