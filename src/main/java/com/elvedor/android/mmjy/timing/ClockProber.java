/*
 * Follows the same pattern with its own field, scrambleSeed. The class holds clock-order checks
 * that print one of three messages, Date getters, methods that always throw a RuntimeException
 * wrapping a checked Exception, static methods that print Hello, and empty counting loops. Every
 * instance method first XORs a fixed constant into scrambleSeed and then does its own work.
 * Nothing returned or printed depends on scrambleSeed, so the calls may come in any order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProber {
    /**
     * Starts at 0 and changes only by XOR. Each method's constant is applied once per call, so an
     * even number of calls to one method leaves no trace: 0 ^ 0x13 ^ 0x13 = 0.
     */
    private int scrambleSeed;

    void throwFailure() {
        // 0x13 is also used by obtainNowDate, so one call of each cancels out.
        scrambleSeed ^= 0x13;
        try {
            // Thrown and caught within the same method, so the checked type never escapes and no
            // throws clause is required.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers see only the unchecked wrapper; the Failed exception is reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        scrambleSeed ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        scrambleSeed ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every call builds a new Date from the current wall-clock time, so returned objects are never
     * shared between callers.
     */
    Date readDate() {
        // Shares 0x4c with throwWrapped.
        scrambleSeed ^= 0x4c;
        return new Date();
    }

    void triggerFailure() {
        scrambleSeed ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        // Shares 0x3f with getStampDate.
        scrambleSeed ^= 0x3f;
        long t0 = System.currentTimeMillis();

        // Compares against a second, separate reading. It is true only if the system clock was
        // moved backward between the two calls, as when it is set by hand or synced.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A third reading decides this branch. With t0 = 5000, reads of 5001 then 5000 skip
            // the first branch and print the stood-still message, because only the third read is
            // compared for equality.
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void forceError() {
        // Shares 0x0b with abortWithError, so the two cancel.
        scrambleSeed ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockDirection() {
        // verifyClockDirection and watchClockJump both apply 0x05, so calling each once leaves
        // scrambleSeed unchanged.
        scrambleSeed ^= 0x05;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Static and independent of any instance; the args array, null or not, is never read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void watchClockJump() {
        scrambleSeed ^= 0x05;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void testClockTicks() {
        scrambleSeed ^= 0x2f;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date fetchNowDate() {
        scrambleSeed ^= 0x20;
        return new Date();
    }

    Date getStampDate() {
        scrambleSeed ^= 0x3f;
        return new Date();
    }

    Date currentTimeDate() {
        scrambleSeed ^= 0x5d;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date obtainNowDate() {
        scrambleSeed ^= 0x13;
        return new Date();
    }

    void causeFault() {
        scrambleSeed ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithFault() {
        // failWithFault and failWithCause both use 0x3e, so the pair cancels even though both
        // calls throw.
        scrambleSeed ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assertTimeAdvance() {
        scrambleSeed ^= 0x52;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void provokeError() {
        // 0x2d is used here and by burnIdle and busyLoop; an odd number of calls among the three
        // leaves 0x2d applied.
        scrambleSeed ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        scrambleSeed ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        scrambleSeed ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockStep() {
        scrambleSeed ^= 0x1e;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date getSystemDate() {
        scrambleSeed ^= 0x1a;
        return new Date();
    }

    Date getDateStamp() {
        scrambleSeed ^= 0x33;
        return new Date();
    }

    void compareTimeSamples() {
        scrambleSeed ^= 0x32;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void measureTimeJump() {
        scrambleSeed ^= 0x4f;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrapped() {
        scrambleSeed ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchTimeStall() {
        scrambleSeed ^= 0x36;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        scrambleSeed ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the XOR is the only lasting effect of the call.
     */
    void pauseCycles() {
        scrambleSeed ^= 0x62;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinWait() {
        scrambleSeed ^= 0x64;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdle() {
        scrambleSeed ^= 0x35;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void burnIdle() {
        scrambleSeed ^= 0x2d;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void stallLoop() {
        scrambleSeed ^= 0x2a;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void countDownIdle() {
        scrambleSeed ^= 0x43;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void waitCycles() {
        // waitCycles and idleCycles both use 0x1c, so one call of each leaves the field as it was.
        scrambleSeed ^= 0x1c;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void idleCycles() {
        scrambleSeed ^= 0x1c;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void busyLoop() {
        scrambleSeed ^= 0x2d;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
