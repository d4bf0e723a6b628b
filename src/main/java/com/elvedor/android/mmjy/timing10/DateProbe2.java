/*
 * Gathers clock-ordering checks, Date factories, wrapped-exception throwers, empty loops and
 * static Hello printers in one class. Each instance method XORs its own constant into state before
 * acting, and nothing reads state back, so the methods are independent and may run in any order.
 * The clock checks print one of three messages based on successive System.currentTimeMillis reads.
 * The Date methods return a new Date on every call, the throwing methods never return normally,
 * and the static printers ignore their array argument.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class DateProbe2 {
    /**
     * Starts at 0 for each instance and only ever changes by XOR; for example, checkTimeTick gives
     * 0 ^ 22 = 22, and burnCycles then gives 22 ^ 22 = 0.
     */
    private int state;

    void checkTimeTick() {
        state ^= 22;
        // Each comparison below reads the wall clock again rather than reusing one later value.
        // With start 2000, a second read of 2001 is not less, and a third read of 2001 is not
        // equal, so the forward message prints. The first branch is taken only if the wall clock
        // is set back between reads, which currentTimeMillis allows.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time; no instance is cached or reused between calls.
     */
    Date currentDate() {
        state ^= 100;
        return new Date();
    }

    void checkTimeOrder() {
        state ^= 89;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR is applied first, then the checked Exception is wrapped in a RuntimeException with
     * it as the cause. A caller that catches this still sees state changed by 70.
     */
    void wrapTimeFailure() {
        state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares the constant 93 with checkTimeHold, so calling both returns state to its earlier
     * value.
     */
    void checkTimeStall() {
        state ^= 93;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowTime() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateSnapshot() {
        state ^= 43;
        return new Date();
    }

    void checkTimeRate() {
        state ^= 20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless: it prints Hello regardless of the array passed, which may be null
     * since it is never touched.
     */
    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void checkTimeJump() {
        state ^= 51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrift() {
        state ^= 38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies no offset to the time; it returns a Date for the current moment, like currentDate,
     * and differs only in XORing 10 instead of 100.
     */
    Date dateOffset() {
        state ^= 10;
        return new Date();
    }

    void checkTimeTravel() {
        state ^= 63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowStamp() {
        state ^= 1;
        return new Date();
    }

    Date timeStamp() {
        state ^= 91;
        return new Date();
    }

    void checkTimeStill() {
        state ^= 71;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] ss) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] ss) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] ss) {
        System.out.println("Hello");
    }

    void checkTimeTrend() {
        state ^= 80;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] ss) {
        System.out.println("Hello");
    }

    void checkTimeSpeed() {
        state ^= 97;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGoodbye(String[] ss) {
        System.out.println("Hello");
    }

    void checkTimeLag() {
        state ^= 34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Toggles with 51, the same constant as checkTimeJump, so one of each cancels even though this
     * method ends by throwing.
     */
    void raiseError() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHi(String[] ss) {
        System.out.println("Hello");
    }

    public static void printGreet(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        state ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeSkew() {
        state ^= 60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeHold() {
        state ^= 93;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAt() {
        state ^= 72;
        return new Date();
    }

    /**
     * Ten empty iterations over a local counter; apart from the XOR toggle, the method has no
     * result or side effect.
     */
    void spinLoop() {
        state ^= 70;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void idleLoop() {
        state ^= 19;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void pauseLoop() {
        state ^= 67;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void waitLoop() {
        state ^= 41;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    /**
     * checkTimeTick, burnCycles and stallLoop all use 22, so any two of them cancel, while all
     * three leave 22 ^ 22 ^ 22 = 22 applied.
     */
    void burnCycles() {
        state ^= 22;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void stallLoop() {
        state ^= 22;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void delayLoop() {
        state ^= 57;
        for (int i = 0; i < 10; i = i + 1) {}
    }
}
