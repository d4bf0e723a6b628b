/*
 * A plain class that keeps one private int and offers independent instance helpers, each of which
 * first XORs a constant into that int and then returns a new Date, prints the result of comparing
 * clock readings, throws a RuntimeException wrapping a checked Exception, or runs an empty
 * ten-step loop. The static methods print "Hello" and ignore their argument. No method reads state
 * or depends on another, so any call order gives the same outputs, and only the final state value
 * depends on which methods ran and how often.
 */
package com.elvedor.android.timing5;

/**
 * state changes only through XOR, so the order of calls does not affect its final value;
 * snapshotDate and pollTicks both use 0x27, and calling both on a fresh instance leaves state at
 * 0.
 */
public class ScratchUtil {
    // Scratch value toggled by the filler methods.
    private int state;

    /**
     * Returns a newly built Date for the current time; with state at 0, the XOR by 0x12 gives 18.
     */
    java.util.Date currentDate() {
        state ^= 0x12;
        java.util.Date d = new java.util.Date();
        return d;
    }

    public static void printGreeting(String astring[]) {
        System.out.println("Hello");
    }

    java.util.Date nowDate() {
        state ^= 0x34;
        java.util.Date d = new java.util.Date();
        return d;
    }

    java.util.Date snapshotDate() {
        state ^= 0x27;
        java.util.Date d = new java.util.Date();
        return d;
    }

    /**
     * The second and third comparisons each read the clock again, so "Time stood still!" prints
     * only when both later reads equal the first. For example, 2000, 2000, 2000 gives that
     * message, while 2000, 2001 prints "moving forward" without a third read.
     */
    void checkClockOrder() {
        state ^= 0x3b;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: XOR by 7 flips the low three bits, then the local Exception is caught and
     * rethrown as an unchecked RuntimeException with the original kept as its cause.
     */
    void throwChained() {
        state ^= 7;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String astring[]) {
        System.out.println("Hello");
    }

    void failWrapped() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date readDate() {
        state ^= 0x59;
        java.util.Date d = new java.util.Date();
        return d;
    }

    java.util.Date timestampNow() {
        state ^= 0x2c;
        java.util.Date d = new java.util.Date();
        return d;
    }

    /**
     * Same three-read clock comparison, differing only in the 0x4b XOR.
     */
    void measureClock() {
        state ^= 0x4b;
        long l1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date currentTimestamp() {
        state ^= 0x24;
        java.util.Date d = new java.util.Date();
        return d;
    }

    void detectClockSkew() {
        state ^= 0x59;
        long l1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date systemDate() {
        state ^= 0x41;
        java.util.Date d = new java.util.Date();
        return d;
    }

    /**
     * Prints a fixed line; astring may be null because it is never read.
     */
    public static void sayHello(String astring[]) {
        System.out.println("Hello");
    }

    java.util.Date clockDate() {
        state ^= 0xa;
        java.util.Date d = new java.util.Date();
        return d;
    }

    void inspectClockOrder() {
        state ^= 0x2c;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showHello(String astring[]) {
        System.out.println("Hello");
    }

    public static void displayHello(String astring[]) {
        System.out.println("Hello");
    }

    void probeClockOrder() {
        state ^= 0x54;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String astring[]) {
        System.out.println("Hello");
    }

    /**
     * The wrapped exception reaches the caller after state has already changed, so a caught
     * failure still leaves the 0x31 toggle in place.
     */
    void rethrowAsRuntime() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClockOrder() {
        state ^= 4;
        long l1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String astring[]) {
        System.out.println("Hello");
    }

    /**
     * Another instance of the clock comparison, using constant 0x33.
     */
    void sampleClock() {
        state ^= 0x33;
        long l1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void writeHello(String astring[]) {
        System.out.println("Hello");
    }

    void throwFailure() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void measureClockOrder() {
        state ^= 0x3c;
        long l1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockReadings() {
        state ^= 0x39;
        long l1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop does nothing but raise i to 10, so each call costs ten increments plus the XOR.
     */
    void idleLoop() {
        state ^= 0xe;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void pauseLoop() {
        state ^= 0x2d;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void waitLoop() {
        state ^= 0x2b;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void burnCycles() {
        state ^= 0x1b;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void spinLoop() {
        state ^= 0x10;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void stallCycles() {
        // XOR with 1 flips only the lowest bit, so repeated calls switch state between even and
        // odd, for example 4, then 5, then 4.
        state ^= 1;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void spinWait() {
        state ^= 0x29;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void pollTicks() {
        state ^= 0x27;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    /**
     * Last loop helper; like the others it only toggles state, here by 0x23.
     */
    void yieldCycles() {
        state ^= 0x23;
        int i;
        for (i = 0; i < 10; i++) ;
    }
}
