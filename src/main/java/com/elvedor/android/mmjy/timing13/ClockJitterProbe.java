/*
 * Holds a private int that every instance method XORs with a fixed constant before it does its
 * real work. That work is one of four kinds: comparing successive System.currentTimeMillis
 * readings and printing which way time moved, returning a fresh Date, always throwing a
 * RuntimeException that wraps a checked Exception, or looping ten times with an empty body. The
 * static sayHello methods print "Hello", ignore their argument and never touch the field. Calls
 * depend on each other only through the field's value, and that value depends only on how many
 * times each constant has been applied.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockJitterProbe {
    /**
     * Zero until the first call; because XOR is order-independent and self-inverse, its value
     * after any sequence of calls is the XOR of the constants applied an odd number of times.
     */
    private int mixedKey;

    void checkClockDrift() {
        // For example, from 0 this gives 51, and checkClockJitter next gives 51 ^ 54 = 5.
        mixedKey ^= 51;
        long timeA = System.currentTimeMillis();
        // Up to three separate clock reads happen here: timeA, then one in the less-than test,
        // then another in the equality test, so the two tests see different instants.
        if (System.currentTimeMillis() < timeA) {
            // Reached only when the wall clock moves backwards between the first two reads, for
            // example after the system time has been adjusted.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockJitter() {
        mixedKey ^= 54;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * strArgs is never dereferenced, so any value, null included, prints the same line.
     */
    public static void sayHelloOne(String[] strArgs) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mixedKey ^= 70;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockStall() {
        mixedKey ^= 83;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseFailure() {
        mixedKey ^= 88;
        try {
            // Thrown and caught in the same block, so no checked exception leaves the method; the
            // caller always gets the RuntimeException below.
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause() on the thrown exception returns the Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTwo(String[] strArgs) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        mixedKey ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        mixedKey ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashRun() {
        mixedKey ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        mixedKey ^= 82;
        return new Date();
    }

    public static void sayHelloThree(String[] strArgs) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        mixedKey ^= 49;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void panicRun() {
        mixedKey ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFour(String[] strArgs) {
        System.out.println("Hello");
    }

    Date takeStamp() {
        // takeStamp and holdWait both XOR with 1, so one call to each cancels; the same holds for
        // jamRun and crashRun, and for readStamp and fetchTime.
        mixedKey ^= 1;
        return new Date();
    }

    public static void sayHelloFive(String[] strArgs) {
        System.out.println("Hello");
    }

    void jamRun() {
        // Same constant as crashRun, so the two calls together leave mixedKey unchanged, although
        // each still throws.
        mixedKey ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        mixedKey ^= 68;
        return new Date();
    }

    public static void sayHelloSix(String[] strArgs) {
        System.out.println("Hello");
    }

    void haltRun() {
        mixedKey ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        // checkClockLag and checkClockSlip share 16, so calling both restores the field while
        // printing two clock messages.
        mixedKey ^= 16;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSlip() {
        mixedKey ^= 16;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloSeven(String[] strArgs) {
        System.out.println("Hello");
    }

    void checkClockTilt() {
        mixedKey ^= 7;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockLead() {
        mixedKey ^= 2;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockWarp() {
        mixedKey ^= 31;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void stopRun() {
        mixedKey ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEight(String[] strArgs) {
        System.out.println("Hello");
    }

    Date fetchTime() {
        mixedKey ^= 68;
        return new Date();
    }

    public static void sayHelloNine(String[] strArgs) {
        System.out.println("Hello");
    }

    void spinWait() {
        mixedKey ^= 39;
        // Ten iterations with nothing in the body; apart from the XOR, calling this has no visible
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        mixedKey ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitThree() {
        mixedKey ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayWait() {
        mixedKey ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdWait() {
        mixedKey ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnWait() {
        mixedKey ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdWaitTwo() {
        mixedKey ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseWait() {
        mixedKey ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnWaitTwo() {
        // The last wait method behaves the same way: it applies 40 to the field and returns after
        // its empty loop.
        mixedKey ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }
}
