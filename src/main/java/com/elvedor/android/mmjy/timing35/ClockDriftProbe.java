/*
 * Prints whether the wall clock went backwards, stood still or moved forward between back-to-back
 * reads. It also returns fresh Date snapshots, throws a checked exception rewrapped as unchecked,
 * and runs empty ten-step loops, with each of these bodies repeated under several method names.
 * Every instance method first XORs its own constant into the shared scramble field. The field
 * therefore reflects which methods ran an odd number of times, and call order never changes its
 * value. The static greeting methods only print, never touch that field, and no method needs
 * another to run first.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockDriftProbe {
    /**
     * Starts at 0 by Java default, and every constant XORed in below is under 128, so the value
     * stays within 0 to 127. Example: checkClockDrift gives 0^83=83, recheckClockSkew then gives
     * 83^52=103, and a second checkClockDrift gives 103^83=52.
     */
    private int scramble;

    /**
     * Reads System.currentTimeMillis up to three times, and each test takes a new read against the
     * first sample. A tick between the second and third reads therefore sends a run that looked
     * equal to the forward branch. Example: drift 1000, second read 1000 fails the < test, third
     * read 1001 fails the == test, so the forward message prints.
     */
    void checkClockDrift() {
        scramble ^= 83;
        long drift = System.currentTimeMillis() ;
        // True only when the system clock was set back between the two reads, because
        // currentTimeMillis follows wall-clock time rather than a monotonic counter.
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
     * Same three-read comparison as checkClockDrift; only the toggle constant 52 differs, so each
     * method leaves a different bit pattern in scramble.
     */
    void recheckClockSkew() {
        scramble ^= 52;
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
     * Always ends by throwing. The checked Exception is caught at once and rethrown as a
     * RuntimeException whose getCause holds it, so callers need no throws clause. The XOR of 29
     * has already been applied when the exception escapes.
     */
    void raiseWrappedFailure() {
        scramble ^= 29;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot reach scramble. args is never read, so any array or null prints the
     * same single Hello line.
     */
    public static void printGreeting(String[] args) {
      System.out.println("Hello");
    }

    /**
     * Builds a new Date from the current time to the millisecond. Each call returns a separate
     * mutable object, so a caller changing it does not affect later results.
     */
    Date fetchDate() {
        scramble ^= 39;
        Date now = new Date();
        return now;
    }

    public static void sayHello(String[] args) {
      System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
      System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
      System.out.println("Hello");
    }

    void verifyClockSkew() {
        scramble ^= 15;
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
     * Toggles 51, the same constant emitWrappedFailure uses, so calling both leaves scramble as it
     * was before either ran.
     */
    void probeClockSkew() {
        scramble ^= 51;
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

    public static void logGreeting(String[] args) {
      System.out.println("Hello");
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

    void testClockDrift() {
        scramble ^= 80;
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
        scramble ^= 79;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The constant 94 matches spinLoop, so sampleDate followed by spinLoop hands back a Date while
     * leaving scramble unchanged.
     */
    Date sampleDate() {
        scramble ^= 94;
        Date now = new Date();
        return now;
    }

    void forceFailure() {
        scramble ^= 49;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] args) {
      System.out.println("Hello");
    }

    void inspectClockDrift() {
        scramble ^= 30;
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

    Date peekDate() {
        scramble ^= 41;
        Date now = new Date();
        return now;
    }

    void monitorClockSkew() {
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

    public static void writeHello(String[] args) {
      System.out.println("Hello");
    }

    void throwWrappedError() {
        scramble ^= 99;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emitWrappedFailure() {
        scramble ^= 51;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        scramble ^= 85;
        Date now = new Date();
        return now;
    }

    public static void emitGreeting(String[] args) {
      System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
      System.out.println("Hello");
    }

    void signalFailure() {
        scramble ^= 63;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        // Uses 83 like checkClockDrift, so one call of each cancels out even though this one exits
        // by throwing.
        scramble ^= 83;
        try {
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void traceClockDrift() {
        scramble ^= 46;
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
        scramble ^= 44;
        Date now = new Date();
        return now;
    }

    void auditClockTicks() {
        scramble ^= 49;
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

    Date snapshotDate() {
        scramble ^= 96;
        Date now = new Date();
        return now;
    }

    void sampleClockTicks() {
        scramble ^= 54;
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

    Date readDate() {
        scramble ^= 60;
        Date now = new Date();
        return now;
    }

    public static void greetUser(String[] args) {
      System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, counting 0 through 9 and stopping at 10. The method's
     * only lasting effect is the toggle before it.
     */
    void spinCounter() {
        scramble ^= 34;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        scramble ^= 78;
        for (int i = 0; i < 10; i++) {}
    }

    void waitCycles() {
        scramble ^= 59;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        scramble ^= 94;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty ten-step loop; the toggle of 66 is the only state change.
     */
    void pauseLoop() {
        scramble ^= 66;
        for (int i = 0; i < 10; i++) {}
    }
}
