/*
 * Groups the probe behaviours with the failure methods listed first. Those always throw a
 * RuntimeException wrapping a checked Exception with message Failed. Alongside them are fresh Date
 * snapshots, three-read wall-clock comparisons that print a verdict, and empty ten-step loops.
 * Each instance method XORs its own constant into scramble before acting, so the field depends
 * only on which methods ran an odd number of times. Static greeting methods print Hello and touch
 * no state.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class FailureProbe {
    /**
     * Per instance, 0 initially, and within 0 to 127 because every constant is under 128. Example:
     * raiseWrappedFailure then propagateFailure both toggle 5, giving 0^5^5=0 although both calls
     * throw.
     */
    private int scramble;

    /**
     * Throws, catches and rethrows unchecked in one step. The caller always gets a
     * RuntimeException, and getCause returns the Exception carrying Failed.
     */
    void raiseWrappedFailure() {
        scramble ^= 5;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly built Date for the current time, so no two calls share an object.
     */
    Date fetchDate() {
        scramble ^= 28;
        Date now = new Date();
        return now;
    }

    public static void sayHello(String[] args) {
      System.out.println("Hello");
    }

    void reportWrappedFailure() {
        scramble ^= 88;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        scramble ^= 69;
        Date now = new Date();
        return now;
    }

    void forceFailure() {
        scramble ^= 78;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        scramble ^= 36;
        Date now = new Date();
        return now;
    }

    /**
     * The toggle of 42 applies before the throw, so a caller catching the RuntimeException still
     * sees scramble changed.
     */
    void signalFailure() {
        scramble ^= 42;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        scramble ^= 93;
        Date now = new Date();
        return now;
    }

    void throwWrappedError() {
        scramble ^= 38;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three separate reads of currentTimeMillis. The backward branch needs the clock set back, and
     * the still branch needs the second and third reads in the first read's millisecond.
     */
    void probeClockSkew() {
        scramble ^= 89;
        long drift = System.currentTimeMillis() ;
        boolean clockSkew = System.currentTimeMillis() < drift;
        if (clockSkew) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        scramble ^= 52;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        scramble ^= 82;
        long drift = System.currentTimeMillis() ;
        boolean clockSkew = System.currentTimeMillis() < drift;
        if (clockSkew) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        scramble ^= 15;
        Date now = new Date();
        return now;
    }

    public static void printGreeting(String[] args) {
      System.out.println("Hello");
    }

    Date snapshotDate() {
        scramble ^= 51;
        Date now = new Date();
        return now;
    }

    public static void showGreeting(String[] args) {
      System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
      System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
      System.out.println("Hello");
    }

    void testClockDrift() {
        scramble ^= 40;
        long drift = System.currentTimeMillis() ;
        boolean clockSkew = System.currentTimeMillis() < drift;
        if (clockSkew) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
      System.out.println("Hello");
    }

    /**
     * Same body as testClockDrift but with toggle 84 instead of 40, so running both leaves
     * 40^84=124.
     */
    void testClockDrift2() {
        scramble ^= 84;
        long drift = System.currentTimeMillis() ;
        boolean clockSkew = System.currentTimeMillis() < drift;
        if (clockSkew) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClockSkew() {
        scramble ^= 11;
        long drift = System.currentTimeMillis() ;
        boolean clockSkew = System.currentTimeMillis() < drift;
        if (clockSkew) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitGreeting(String[] args) {
      System.out.println("Hello");
    }

    void traceClockDrift() {
        scramble ^= 28;
        long drift = System.currentTimeMillis() ;
        boolean clockSkew = System.currentTimeMillis() < drift;
        if (clockSkew) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        scramble ^= 48;
        Date now = new Date();
        return now;
    }

    void reportFailure() {
        scramble ^= 83;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is ignored, so callers may pass null or an empty array.
     */
    public static void outputHello(String[] args) {
      System.out.println("Hello");
    }

    Date currentDate() {
        scramble ^= 38;
        Date now = new Date();
        return now;
    }

    void propagateFailure() {
        scramble ^= 5;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives a new Date at millisecond precision and toggles 61.
     */
    Date latestDate() {
        scramble ^= 61;
        Date now = new Date();
        return now;
    }

    void spinCounter() {
        scramble ^= 22;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        scramble ^= 46;
        for (int i = 0; i < 10; i++) {}
    }

    void waitCycles() {
        scramble ^= 43;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * burnCycles, stallLoop and delayLoop all toggle 62, so running all three gives 0^62^62^62=62,
     * the same as running any one.
     */
    void burnCycles() {
        scramble ^= 62;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        scramble ^= 35;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        scramble ^= 62;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        scramble ^= 62;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        scramble ^= 8;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ten empty iterations; the toggle of 56 is the only lasting effect.
     */
    void countLoop() {
        scramble ^= 56;
        for (int i = 0; i < 10; i++) {}
    }
}
