/*
 * Groups small instance methods that each first XOR a fixed constant into scrambleState and then
 * do one fixed action: build a Date for the current time, read System.currentTimeMillis three
 * times and print which way the clock seemed to move, throw a RuntimeException wrapping a checked
 * Exception, or count a local from 0 to 10. The static methods only print Hello and leave
 * scrambleState alone. No method depends on another, so calls may come in any order. The value of
 * scrambleState reflects only which methods ran and how often, since repeating a method undoes its
 * own XOR.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 as an int field default, and each XOR with a method's constant flips those bits.
     * For example, inspectClock (0x12 + 0x4c = 0x5e) run twice brings it back to 0, and
     * readTimestamp and obtainDate share 0x56, so one call of each cancels out.
     */
    private int scrambleState;

    /**
     * Returns a fresh Date holding the time of construction in milliseconds, so each caller owns
     * its object; the XOR with 6 happens first and stays even if the caller discards the result.
     */
    Date sampleDate() {
        scrambleState ^= (2 + 4);
        return new Date();
    }

    /**
     * Ignores args, which may be null or empty, and prints Hello plus a line separator; being
     * static it cannot touch scrambleState.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times: once into start, again for the less-than test, and a
     * third time for the equality test, so the two tests do not compare the same sample.
     */
    void inspectClock() {
        scrambleState ^= (0x12 + 0x4c);
        long start = System.currentTimeMillis();
        // Only true if the wall clock was set back between the reads, since
        // System.currentTimeMillis follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockDrift() {
        scrambleState ^= (0x13 + 0x4a);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockTick() {
        scrambleState ^= (0x1 + 0x2b);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestamp() {
        scrambleState ^= 0x56;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception with message Failed is caught at once and
     * rethrown as an unchecked RuntimeException whose cause it is, so callers need no throws
     * clause but must catch RuntimeException to go on. The XOR before it still takes effect.
     */
    void raiseWrappedError() {
        scrambleState ^= (0x7 + 0x13);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFault() {
        scrambleState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        scrambleState ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date fetchNowDate() {
        scrambleState ^= (0x36 + 0x12);
        return new Date();
    }

    Date stampCurrentTime() {
        scrambleState ^= (0x1 + 0x0e);
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void failOperation() {
        scrambleState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        scrambleState ^= (0x1 + 0x0);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        scrambleState ^= (0x18 + 0x0);
        return new Date();
    }

    Date captureDate() {
        scrambleState ^= (0x38 + 0x7);
        return new Date();
    }

    void rethrowWrapped() {
        scrambleState ^= (0x25 + 0x4);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date produceDate() {
        scrambleState ^= 0x35;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void compareClockNow() {
        scrambleState ^= (0x5 + 0x42);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        scrambleState ^= 0x56;
        return new Date();
    }

    void trackClockJump() {
        scrambleState ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockStall() {
        scrambleState ^= (0x31 + 0x24);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClockOrder() {
        scrambleState ^= (0x4 + 0x17);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    void abortWithError() {
        scrambleState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date generateDate() {
        scrambleState ^= 0x4b;
        return new Date();
    }

    public static void sendGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Increments i ten times, ending with i at 10, and returns nothing; apart from the XOR with
     * 0x42 it leaves no trace.
     */
    void spinLoop() {
        scrambleState ^= 0x42;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        scrambleState ^= (0x19 + 0x4);
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleLoop() {
        scrambleState ^= 2;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallCycle() {
        scrambleState ^= (0x1 + 0x4f);
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void burnCycles() {
        scrambleState ^= 5;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void delayTicks() {
        scrambleState ^= (0xb + 0x4);
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
