/*
 * Probes the wall clock, hands out Date snapshots and toggles one private int as a side effect of
 * every instance call. Each instance method first XORs scrambleKey with its own constant, then
 * does one thing: it reads System.currentTimeMillis and prints a verdict, returns a new Date, runs
 * an empty ten-step loop, or throws. Because XOR undoes itself, two calls with the same constant
 * cancel, so the key depends only on which constants were applied an odd number of times, never on
 * call order. The static methods touch no state and only print, and no call order is required.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 in every new instance, and each method flips only the bits of its own constant.
     * For example, getTimestamp followed by checkClockSkew, both using 0x38, returns the key to
     * its prior value.
     */
    private int scrambleKey;

    /**
     * Takes two wall-clock readings back to back. Because currentTimeMillis follows system time,
     * after can be smaller than before only if the clock was set back between the two reads.
     */
    void checkClockMonotonic() {
        scrambleKey ^= 0x14;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when after is not smaller and a third reading still equals before, as with
            // readings 1000, 1000, 1000. A third reading of 1001 falls through to the forward
            // message instead, even when after equalled before. Readings that fall inside one
            // millisecond make this outcome common.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date at millisecond precision, so a caller may mutate the result
     * without touching anyone else's copy.
     */
    Date getDate() {
        scrambleKey ^= 0x59;
        return new Date();
    }

    Date getTimestamp() {
        scrambleKey ^= 0x38;
        return new Date();
    }

    /**
     * Works like checkClockMonotonic except for the 0x62 toggle, and each call prints exactly one
     * of the three lines.
     */
    void checkClockDrift() {
        scrambleKey ^= 0x62;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The toggle runs before the throw, so the key changes even though the call never returns
     * normally. The caller always gets an unchecked RuntimeException whose getCause() is the
     * checked Exception carrying the message Failed.
     */
    void throwWrapped() {
        scrambleKey ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so null or an empty array is accepted, and like the other static
     * greeters it shares no state with instances.
     */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        scrambleKey ^= 0x09;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        scrambleKey ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        scrambleKey ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        scrambleKey ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        scrambleKey ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        scrambleKey ^= 0x3a;
        return new Date();
    }

    void checkClockTicks() {
        scrambleKey ^= 0x2f;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        scrambleKey ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x38 with getTimestamp, and the clock verdict itself does not depend on the key.
     */
    void checkClockSkew() {
        scrambleKey ^= 0x38;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        scrambleKey ^= 0x30;
        return new Date();
    }

    void verifyClock() {
        scrambleKey ^= 0x06;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws, and 0x37 is applied first, so a caller that catches the exception still sees
     * the key changed.
     */
    void breakWithError() {
        scrambleKey ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
        scrambleKey ^= 0x07;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        scrambleKey ^= 0x63;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void failOperation() {
        scrambleKey ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortOperation() {
        scrambleKey ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        scrambleKey ^= 0x35;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        scrambleKey ^= 0x2c;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        scrambleKey ^= 0x0c;
        return new Date();
    }

    /**
     * The loop body is empty and produces nothing, so the key toggle is this method's only lasting
     * effect.
     */
    void spinLoop() {
        scrambleKey ^= 0x51;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        scrambleKey ^= 0x10;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseLoop() {
        scrambleKey ^= 0x0c;
        for (int i = 0; i < 10; i++) { }
    }

    void idleLoop() {
        scrambleKey ^= 0x43;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Uses 0x10 like spinWait: starting from 0, busyLoop gives 0x10, and a following spinWait
     * gives 0x10 ^ 0x10 = 0.
     */
    void busyLoop() {
        scrambleKey ^= 0x10;
        for (int i = 0; i < 10; i++) { }
    }

    void countLoop() {
        scrambleKey ^= 0x28;
        for (int i = 0; i < 10; i++) { }
    }

    void tickLoop() {
        scrambleKey ^= 0x2e;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Shares 0x2f with checkClockTicks, so one call of each leaves the key unchanged.
     */
    void waitLoop() {
        scrambleKey ^= 0x2f;
        for (int i = 0; i < 10; i++) { }
    }

}
