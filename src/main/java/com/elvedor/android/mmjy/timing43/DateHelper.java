/*
 * Another helper with its own private int, state, kept apart from ClockHelper's even where method
 * names match, since each class holds its own field and its own masks. Each instance method first
 * XORs state with a constant and then returns a new Date or throws a RuntimeException wrapping an
 * Exception with message "Failed". Otherwise it compares three wall-clock reads and prints one of
 * three lines, or runs an empty ten-step loop. The static print methods write "Hello" and touch no
 * state.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class DateHelper {
    /**
     * Starts at 0. For example, createDate (0x1e) then makeDate (0x62) leaves 0x1e ^ 0x62 = 0x7c.
     */
    private int state;

    Date createDate() {
        state ^= 0x1e;
        return new Date();
    }

    /**
     * Always throws after setting bits 0x4e. failHard uses the same 0x4e, so one call of each
     * leaves state as it was, even though both end in exceptions.
     */
    void failWithRuntime() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper is unchecked, so no throws clause is needed and callers are not forced
            // to catch it; the original Exception is available through getCause().
            throw new RuntimeException(e);
        }

    }

    void raiseError() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void triggerFailure() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrapped() {
        // throwWrapped and stampDate both use 0x32, so a failing throwWrapped followed by
        // stampDate brings state back.
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void forceException() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Each test reads the clock afresh, so the else branch also covers a first later read equal to
     * timestamp followed by one that has moved on.
     */
    void checkClockSkew() {
        state ^= 0x11;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwError() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date makeDate() {
        state ^= 0x62;
        return new Date();
    }

    /**
     * Despite its name, no loop runs; it prints "Hello" once and ignores args.
     */
    public static void printLoop(String[] args) {
        System.out.println("Hello");
    }

    Date newDate() {
        state ^= 0x14;
        return new Date();
    }

    Date buildDate() {
        state ^= 0x5a;
        return new Date();
    }

    void checkTimeOrder() {
        state ^= 0x31;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void compareClockTimes() {
        state ^= 0x7;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void failHard() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockMonotonic() {
        state ^= 0x5;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date fetchDate() {
        state ^= 0x42;
        return new Date();
    }

    Date readDate() {
        state ^= 0x44;
        return new Date();
    }

    /**
     * Despite the name, there is no loop: it toggles 0x25 and always throws the wrapped "Failed"
     * exception.
     */
    void delayLoopFail() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        state ^= 0x32;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failOnCall() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Applies mask 0x27 and returns a new Date like the other date methods, which differ only in
     * the bits they flip.
     */
    Date getNowDate() {
        state ^= 0x27;
        return new Date();
    }

    void triggerError() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date obtainDate() {
        state ^= 0x55;
        return new Date();
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    void explodeRun() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void crashRun() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void idleWait() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tightLoop() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        // Mask 0x4d matches explodeRun, so one call of each cancels even though explodeRun ends in
        // an exception.
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        state ^= 0x17;
        // Ten empty iterations, leaving only the 0x17 toggle.
        for (int i = 0; i < 10; i++) {
        }
    }
}
