/*
 * Groups small instance routines that each first XOR a fixed constant into the private accumulator
 * and then do one of four things. They compare successive wall-clock readings and print a verdict,
 * return a fresh Date, throw a RuntimeException wrapping a checked Exception, or run an empty
 * ten-step loop. The routines share only accumulator and need no particular call order. The static
 * methods print "Hello" and touch no instance state.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeChecks {
    /**
     * Holds the running XOR of the constants applied by each instance method and starts at 0. XOR
     * is its own inverse, so calling the same method twice restores the earlier value: 0 ^ 0x1d =
     * 0x1d, then 0x1d ^ 0x1d = 0.
     */
    private int accumulator;


    /**
     * Takes one wall-clock reading and compares a second reading against it. That single second
     * read decides both the backward case and equality, so the branches are tested against the
     * same sample.
     */
    void logClockOrder() {
        // The toggle happens before any clock read, so the state change occurs on every call
        // whatever gets printed.
        accumulator ^= 0x1d;
        long startMillis = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time, so a smaller second reading is possible
        // only if the system clock is set back between the two calls.
        long endMillis = System.currentTimeMillis();
        if (endMillis < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (endMillis == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same two-reading comparison as logClockOrder with constant 0xb. Running logClockOrder then
     * this method from 0 leaves accumulator at 0x1d ^ 0xb = 0x16.
     */
    void checkClockOrder() {
        accumulator ^= 0xb;
        long startMillis = System.currentTimeMillis();
        long endMillis = System.currentTimeMillis();
        if (endMillis < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (endMillis == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the construction time to the millisecond. Each call yields a
     * separate mutable instance, so a caller changing its copy affects no other result.
     */
    Date currentDate() {
        accumulator ^= 0x53;
        Date now = new Date();
        return now;
    }

    /**
     * Behaves as currentDate apart from the constant 0x3d. Two calls within the same millisecond
     * return equal but distinct Date objects.
     */
    Date timestamp() {
        accumulator ^= 0x3d;
        Date now = new Date();
        return now;
    }

    void checkTimeDirection() {
        accumulator ^= 0x22;
        long startMillis = System.currentTimeMillis();
        long endMillis = System.currentTimeMillis();
        if (endMillis < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (endMillis == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        accumulator ^= 0x5a;
        long startMillis = System.currentTimeMillis();
        long endMillis = System.currentTimeMillis();
        if (endMillis < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (endMillis == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeFlow() {
        accumulator ^= 0x56;
        long startMillis = System.currentTimeMillis();
        long endMillis = System.currentTimeMillis();
        if (endMillis < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (endMillis == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        accumulator ^= 0x20;
        long startMillis = System.currentTimeMillis();
        long endMillis = System.currentTimeMillis();
        if (endMillis < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (endMillis == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        accumulator ^= 0x5e;
        Date now = new Date();
        return now;
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown wrapped in an
     * unchecked RuntimeException, which is why the method needs no throws clause.
     */
    void throwFailure() {
        // The XOR runs before the throw, so accumulator changes even though every call fails: 0 ^
        // 0x2e leaves 0x2e.
        accumulator ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The wrapper keeps the original as its cause, and its own message becomes the cause's
            // toString, "java.lang.Exception: Failed".
            throw new RuntimeException(ex);
        }
    }

    void trackElapsed() {
        accumulator ^= 0x25;
        long startMillis = System.currentTimeMillis();
        long endMillis = System.currentTimeMillis();
        if (endMillis < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (endMillis == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The outcome is only printed, so the caller receives nothing it could test.
     */
    void verifyMonotonic() {
        accumulator ^= 0x43;
        long startMillis = System.currentTimeMillis();
        long endMillis = System.currentTimeMillis();
        if (endMillis < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (endMillis == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        accumulator ^= 0x1e;
        Date now = new Date();
        return now;
    }

    Date snapshotDate() {
        accumulator ^= 0x4d;
        Date now = new Date();
        return now;
    }

    void raiseFailure() {
        accumulator ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateNow() {
        accumulator ^= 0x4;
        Date now = new Date();
        return now;
    }

    /**
     * Shares 0x5a with compareClockTicks and idleWait, so one call each of any two of them cancels
     * out in accumulator.
     */
    void throwError() {
        accumulator ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortWithError() {
        accumulator ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectClock() {
        accumulator ^= 0x4d;
        long startMillis = System.currentTimeMillis();
        long endMillis = System.currentTimeMillis();
        if (endMillis < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (endMillis == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        accumulator ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void forceException() {
        accumulator ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyTime() {
        accumulator ^= 0x1b;
        long startMillis = System.currentTimeMillis();
        long endMillis = System.currentTimeMillis();
        if (endMillis < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (endMillis == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        accumulator ^= 0x50;
        Date now = new Date();
        return now;
    }

    /**
     * Runs i from 0 to 9 with an empty body and waits for no fixed time, so its lasting effect is
     * the XOR of 0x26.
     */
    void spinCounter() {
        accumulator ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        accumulator ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        accumulator ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        accumulator ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        accumulator ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        accumulator ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same 0x5e as waitCycles, so calling both in either order leaves accumulator where
     * it began.
     */
    void stallLoop() {
        accumulator ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        accumulator ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static, so it neither reads nor changes accumulator. args is ignored, and because the method
     * is not named main the runtime will not start here.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Writes "Hello" and a line separator to standard output. Null args is harmless because the
     * array is never touched.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

}
