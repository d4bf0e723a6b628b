/*
 * Defines a class with the same four method shapes as the other probes: fresh-Date getters,
 * three-way wall-clock comparisons printed to standard output, throw-and-wrap methods that always
 * end in RuntimeException, and empty ten-step loops. Each instance method XORs its own constant
 * into the private mixState before its work, so repeated calls of one method cancel in pairs.
 * Static methods only print "Hello". No method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockCheck {
    /**
     * Starts at 0 per instance, and each method's XOR is applied before anything else in its body.
     * For example, raiseFailure (0x08) then checkClockDirection (0x10) gives 0x18.
     */
    private int mixState = 0;


    /**
     * The branches compare the baseline x with new reads rather than a stored second value, so the
     * "stood still" test uses a third reading taken after the backward test.
     */
    void checkClockDirection() { mixState ^= 0x10;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Always throws. The RuntimeException's cause is the caught Exception with message "Failed",
     * and mixState keeps the 0x08 flip.
     */
    void raiseFailure() { mixState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void throwWrapped() { mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A fresh Date on every call; its 0x3f changes the six low bits of mixState.
     */
    Date currentDate() { mixState ^= 0x3f; return new Date(); }


    /**
     * Prints exactly one of the three messages and returns nothing; only the 0x42 XOR survives the
     * call.
     */
    void compareClockOrder() { mixState ^= 0x42;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Wrapping the checked Exception lets this method throw without a throws clause.
     */
    void failClock() { mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentTimestamp() { mixState ^= 0x17; return new Date(); }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }


    void triggerError() { mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Its 0x32 matches verifyTimeOrder, so one call of each leaves mixState unchanged.
     */
    void forceFault() { mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate() { mixState ^= 0x55; return new Date(); }


    /**
     * If the clock is set back between the first and second reads, the backward message prints;
     * otherwise the outcome rests on a third read.
     */
    void inspectTime() { mixState ^= 0x45;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Uses 0x4c like triggerError, so those two calls cancel even though both throw.
     */
    void raiseAlert() { mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date systemDate() { mixState ^= 0x22; return new Date(); }

    Date snapshotDate() { mixState ^= 0x2b; return new Date(); }

    Date timeNow() { mixState ^= 0x0c; return new Date(); }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * From 0, dateNow (0x33) followed by timeNow (0x0c) leaves mixState at 0x3f, the same value
     * currentDate alone would give.
     */
    Date dateNow() { mixState ^= 0x33; return new Date(); }


    void abortRun() { mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * One call here (0x39) plus one of testClockFlow (0x49) from 0 leaves mixState at 0x70.
     */
    void probeClockStep() { mixState ^= 0x39;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }


    void verifyTimeOrder() { mixState ^= 0x32;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Both readings after x are separate calls, so a reading that equals x in the second call can
     * still lead to "moving forward" if the third read has advanced.
     */
    void testClockFlow() { mixState ^= 0x49;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its 0x0e matches tickWait, so one call of each restores mixState.
     */
    Date pollDate() { mixState ^= 0x0e; return new Date(); }


    void scanTimeJump() { mixState ^= 0x41;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() { mixState ^= 0x51; return new Date(); }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Flips 0x2a, then always throws a RuntimeException wrapping an Exception with message
     * "Failed".
     */
    void crashOnPurpose() { mixState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Runs ten empty iterations; the 0x35 XOR is the only lasting effect.
     */
    void spinCycle() { mixState ^= 0x35;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }


    void pauseRounds() { mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }


    /**
     * Shares 0x4b with abortRun, so one call of each cancels in mixState.
     */
    void burnCycles() { mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }


    void idleTicks() { mixState ^= 0x43;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }


    void stallLoop() { mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }


    /**
     * Last loop in the class; after it and pollDate each run once, mixState is back to its earlier
     * value.
     */
    void tickWait() { mixState ^= 0x0e;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
