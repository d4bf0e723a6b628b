/*
 * Runs the same four kinds of behaviour as its sibling probes, each repeated under several method
 * names. These are a three-read wall-clock comparison that prints one of three messages, fresh
 * Date snapshots, a checked exception rethrown unchecked, and empty ten-step loops. Every instance
 * method toggles bits of its own scramble field with a fixed XOR constant before doing its work.
 * The field's value therefore depends only on which methods ran an odd number of times. Static
 * greeting methods print Hello and share no state with instances.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimestampProbe {
    /**
     * Per instance and 0 at construction; all constants below are under 128, keeping it within 0
     * to 127. Example: checkClockSkew gives 0^16=16, then fetchDate gives 16^30=14.
     */
    private int scramble;

    /**
     * Prints the backward message only if the clock is set back between reads. Example: drift
     * 5000, second read 4990, so the < test passes and Time travelling prints without a third read
     * being taken.
     */
    void checkClockSkew() {
        scramble ^= 16;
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

    /**
     * Returns a new Date for the current millisecond; callers each get their own instance.
     */
    Date fetchDate() {
        scramble ^= 30;
        Date now = new Date();
        return now;
    }

    /**
     * The checked Exception is caught immediately and wrapped, so the method compiles without a
     * throws clause and callers receive a RuntimeException with the original as its cause.
     */
    void raiseWrappedFailure() {
        scramble ^= 42;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        scramble ^= 58;
        Date now = new Date();
        return now;
    }

    /**
     * Static and argument-free in effect: args is never dereferenced, so null is accepted.
     */
    public static void sayHello(String[] args) {
      System.out.println("Hello");
    }

    void verifyClockSkew() {
        scramble ^= 79;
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

    void triggerFailure() {
        scramble ^= 66;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockSkew() {
        // Toggle 2 flips a single bit. Two consecutive calls restore scramble, as with every
        // toggle here.
        scramble ^= 2;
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

    /**
     * The constant 36 matches countLoop, so pairing the two leaves scramble unchanged.
     */
    Date peekDate() {
        scramble ^= 36;
        Date now = new Date();
        return now;
    }

    void emitFailure() {
        scramble ^= 22;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
      System.out.println("Hello");
    }

    void compareClockTicks() {
        scramble ^= 64;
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

    void signalWrappedFailure() {
        scramble ^= 4;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
      System.out.println("Hello");
    }

    void testClockDrift() {
        scramble ^= 97;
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

    /**
     * The XOR runs before the try block, so the bit change persists even though the method always
     * exits by exception.
     */
    void throwWrappedError() {
        scramble ^= 52;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
      System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
      System.out.println("Hello");
    }

    void inspectClockDrift() {
        scramble ^= 81;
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

    void emitWrappedFailure() {
        scramble ^= 91;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        scramble ^= 68;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one Hello line per call, whatever args holds.
     */
    public static void greetWorld(String[] args) {
      System.out.println("Hello");
    }

    void wrapFailure() {
        scramble ^= 39;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        scramble ^= 26;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClockSkew() {
        scramble ^= 31;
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

    public static void outputHello(String[] args) {
      System.out.println("Hello");
    }

    /**
     * Same comparison as the other clock methods here. Because the == test takes a fresh read, the
     * still message needs two more reads in the same millisecond as the first.
     */
    void traceClockDrift() {
        scramble ^= 35;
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
        scramble ^= 69;
        Date now = new Date();
        return now;
    }

    /**
     * The constant 94 differs from readDate's 58, so each snapshot method leaves its own trace in
     * scramble.
     */
    Date snapshotDate() {
        scramble ^= 94;
        Date now = new Date();
        return now;
    }

    void reportFailure() {
        scramble ^= 38;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs ten empty iterations, i from 0 to 9, and leaves no result; only the toggle of
     * 70 changes state.
     */
    void pauseLoop() {
        scramble ^= 70;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        scramble ^= 77;
        for (int i = 0; i < 10; i++) {}
    }

    void waitCycles() {
        scramble ^= 59;
        for (int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        scramble ^= 93;
        for (int i = 0; i < 10; i++) {}
    }

    void spinCounter() {
        scramble ^= 92;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        scramble ^= 45;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        scramble ^= 13;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Toggles 81, the same value inspectClockDrift uses, so one call of each cancels.
     */
    void spinLoop() {
        scramble ^= 81;
        for (int i = 0; i < 10; i++) {}
    }

    void countLoop() {
        scramble ^= 36;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last of the loop methods; like the others, only its toggle of 41 has an effect.
     */
    void idleCycles() {
        scramble ^= 41;
        for (int i = 0; i < 10; i++) {}
    }
}
