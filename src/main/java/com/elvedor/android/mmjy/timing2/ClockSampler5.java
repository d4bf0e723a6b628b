/*
 * Keeps a private int checksum that nearly every instance method changes by XOR with its own
 * constant before doing one of four fixed jobs. Those jobs are throwing a RuntimeException that
 * wraps a checked Exception, running an empty ten-step loop, comparing System.currentTimeMillis
 * readings and printing one of three lines, or returning a new Date. The static methods take a
 * String array, never read it, and print Hello. No method calls another or reads checksum back, so
 * callers may use them in any order; only the sequence of XORs fixes the checksum's value.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockSampler5 {
    /**
     * Starts at zero, and each XOR flips the bits of one constant. Calling a method twice
     * therefore restores the earlier value, and methods that share a constant cancel. For example,
     * failWithCause, idleLoop and probeClockSkew all use 54: 0 ^ 54 ^ 54 = 0, and a third such
     * call gives 54 again.
     */
    private int checksum;
     void rethrowAsRuntime() {
        // The XOR runs before the throw, so the checksum still changes even though every call ends
        // in an exception: from 0 it becomes 88.
        checksum ^= 88;
        try {
            // The checked Exception is caught at once by the block below; it exists only to become
            // the cause of the unchecked exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method fail without a throws clause. Callers receive a
            // RuntimeException whose getCause() is the Exception with message Failed.
            throw new RuntimeException(e);
        }
    }
     /**
      * Same throw-and-wrap path as rethrowAsRuntime; only the constant 54 differs.
      */
     void failWithCause() {
        checksum ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void explodeWrapped() {
        checksum ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void throwWrappedError() {
        checksum ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void abortWithWrapped() {
        checksum ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void signalWrappedFailure() {
        checksum ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void raiseWrappedError() {
        checksum ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void delayLoop() {
        checksum ^= 12;
        // The loop body is empty and the bound is fixed at 10, so the only lasting effect is the
        // XOR above.
        for (int i = 0; i < 10; ++i) {
        }
    }
     void pauseLoop() {
        checksum ^= 43;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void waitTicks() {
        checksum ^= 84;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void stallLoop() {
        checksum ^= 49;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void burnLoop() {
        checksum ^= 31;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void spinDelay() {
        checksum ^= 51;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void idleLoop() {
        checksum ^= 54;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void yieldLoop() {
        checksum ^= 61;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void checkMonotonicClock() {
        checksum ^= 16;
        // Each branch test calls currentTimeMillis again, so t0 is compared with two later
        // readings rather than one.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            // currentTimeMillis is wall-clock time and can step backward, for example when the
            // system time is changed; that is how the first branch can be reached.
            System.out.println("Ok, time still moving forward");
        }
    }
     void checkClockOrder() {
        checksum ^= 96;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void inspectClockOrder() {
        checksum ^= 9;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void compareClockTicks() {
        checksum ^= 7;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void testClockDirection() {
        checksum ^= 77;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void probeClockSkew() {
        checksum ^= 54;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void assertTimeAdvances() {
        checksum ^= 39;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void verifyClockStep() {
        checksum ^= 89;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * ss is never read, so any array, including null, prints the same single Hello line; the
     * eleven static methods after it behave the same way.
     */
    public static void printHelloMessage(String[] ss) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] ss) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] ss) {
        System.out.println("Hello");
    }
    public static void greet(String[] ss) {
        System.out.println("Hello");
    }
    public static void writeHello(String[] ss) {
        System.out.println("Hello");
    }
    public static void showHello(String[] ss) {
        System.out.println("Hello");
    }
    public static void sendHello(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }
    public static void emitHello(String[] ss) {
        System.out.println("Hello");
    }
    public static void outputHello(String[] ss) {
        System.out.println("Hello");
    }
     /**
      * new Date() captures the current time in milliseconds when it is constructed. The XOR runs
      * first, so the checksum has already changed before the date is taken.
      */
     Date takeDate() {
        checksum ^= 29;
        return new Date();
    }
     Date snapshotDate() {
        checksum ^= 56;
        return new Date();
    }
     Date readDate() {
        checksum ^= 48;
        return new Date();
    }
     Date fetchDate() {
        checksum ^= 59;
        return new Date();
    }
     /**
      * Same as takeDate apart from the constant 39, which it shares with assertTimeAdvances, so
      * one call of each leaves checksum unchanged.
      */
     Date createDate() {
        checksum ^= 39;
        return new Date();
    }
}
