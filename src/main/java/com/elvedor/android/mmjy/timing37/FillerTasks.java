/*
 * Groups small, independent routines of four kinds, plus static methods that print Hello. The
 * first kind compares clock readings and prints one of three messages, the second returns a fresh
 * java.util.Date, the third always throws a RuntimeException wrapping a checked Exception, and the
 * fourth runs a short counting loop. The only shared state is the int mixState, which every
 * instance method XORs with its own constant before doing anything else. No method takes real
 * input or needs another to have run first. Because XOR undoes itself, the field's value depends
 * only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class FillerTasks {
    /**
     * Zero until the first instance call, and every constant XORed into it is below 0x80, so it
     * stays within 0 to 127. Example: checkTimeOrder then compareTimeNow leaves 0x31 ^ 0x25 =
     * 0x14, and a second checkTimeOrder then gives 0x25. checkTimeOrder and waitTicks share 0x31,
     * so running each once cancels out.
     */
    private int mixState;

    /**
     * Static, so it cannot reach mixState; args is never read, so null or an empty array behaves
     * like any other value.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three lines by comparing one saved time reading against later ones;
     * the outcome depends on timing, not on any input.
     */
    void checkTimeOrder() {
        mixState ^= 0x31;
        long before = System.currentTimeMillis();
        // Each condition makes its own currentTimeMillis call, so the two tests compare different
        // readings. With before = 1000, a second read of 1000 fails the less-than test and a third
        // read of 1001 fails the equality test, landing in the forward branch. The first branch
        // runs only when a later read returns a smaller value, which currentTimeMillis allows if
        // the system clock is set back.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRuntime() {
        // The XOR runs before the throw, so the field change stays in place even though the method
        // never returns normally.
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping removes the need for a throws clause; callers see a RuntimeException whose
            // getCause() is the Exception with message Failed.
            throw new RuntimeException(ex);
        }
    }

    void compareTimeNow() {
        mixState ^= 0x25;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so two calls in a row
     * may return equal or different times depending on how quickly they run.
     */
    Date nowDate() {
        mixState ^= 0x01;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void probeClockDelta() {
        mixState ^= 0x4b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        mixState ^= 0x46;
        return new Date();
    }

    void inspectTicks() {
        mixState ^= 0x40;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void testClockDrift() {
        mixState ^= 0x30;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnce() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void assertClockForward() {
        mixState ^= 0x13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        mixState ^= 0x61;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailed() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        mixState ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareSystemClock() {
        mixState ^= 0x0f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date snapshotDate() {
        mixState ^= 0x5c;
        return new Date();
    }

    void triggerFailure() {
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwChained() {
        mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void examineClockTicks() {
        mixState ^= 0x1a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortWithCause() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date captureDate() {
        mixState ^= 0x50;
        return new Date();
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    Date stampNow() {
        mixState ^= 0x1c;
        return new Date();
    }

    void escalateFailure() {
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void chainFailure() {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts idx from 0 up to 10, ten increments, and discards it; the only lasting effect of the
     * call is the XOR on mixState.
     */
    void idleSpin() {
        mixState ^= 0x09;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    void idleLoop() {
        mixState ^= 0x35;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    void waitTicks() {
        mixState ^= 0x31;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }
}
