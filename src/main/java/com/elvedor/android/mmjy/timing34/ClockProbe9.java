/*
 * Defines a class whose methods take four shapes: return a fresh Date, compare successive
 * System.currentTimeMillis readings and print which way the clock moved, throw a checked Exception
 * and rethrow it wrapped, or run an empty ten-step loop. Every instance method first XORs its own
 * constant into the shared mixState, so the field's value depends on which methods ran and how
 * often. The static methods print "Hello" and touch no state. No method calls another, so they may
 * be called in any order.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockProbe9 {
    /**
     * Starts at 0 and changes only by XOR with a per-method constant. Because XOR undoes itself,
     * calling the same method twice cancels out: currentDate takes 0 to 0x15, and a second call
     * takes it back to 0.
     */
    private int mixState = 0;
    /**
     * Each call builds a new Date holding the wall-clock time to the millisecond, so two calls
     * give distinct objects even when their times are equal.
     */
    Date currentDate() { mixState ^= 0x15; return new Date(); }


    /**
     * Being static, it cannot reach mixState. It ignores args, even a null array, and because it
     * is not named main the JVM will not launch the class through it.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Takes one baseline reading, then reads the clock again for each test. A second call decides
     * the backward case, and if that fails a third call decides the equal case, so the chosen
     * branch can rest on two different later readings.
     */
    void checkClockDirection() { mixState ^= 0x20;
        long x = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so a later
        // reading below x can occur and selects this message.
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * The checked Exception is caught at once and wrapped, so no throws clause is needed. The
     * method always ends by throwing a RuntimeException whose getCause() is the Exception with
     * message "Failed", and mixState has already been flipped by 0x58.
     */
    void raiseFailure() { mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Passing ex as the cause keeps the "Failed" message reachable through getCause() for
            // a caller that catches RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The XOR runs before the try, so it persists even though the method never returns normally.
     * If a caller catches the exception and calls again, mixState returns to its earlier value,
     * e.g. 0 to 0x2c and back to 0.
     */
    void throwWrapped() { mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void compareClockOrder() { mixState ^= 0x04;
        long x = System.currentTimeMillis();
        // When the second reading is not below x, control moves to a third reading. Both reads can
        // land in the same millisecond, which prints "Time stood still!".
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Combined with currentDate's 0x15, one call of each starting from 0 leaves mixState at 0x15 ^
     * 0x05 = 0x10.
     */
    Date currentTimestamp() { mixState ^= 0x05; return new Date(); }

    Date nowDate() { mixState ^= 0x27; return new Date(); }

    Date snapshotDate() { mixState ^= 0x47; return new Date(); }

    Date peekDate() { mixState ^= 0x09; return new Date(); }

    /**
     * Uses 0x09, the same constant as peekDate and pauseLoop, so one call of detectTimeDrift and
     * one of peekDate leave mixState unchanged.
     */
    void detectTimeDrift() { mixState ^= 0x09;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Shares 0x12 with testClockFlow, so one call of each restores mixState.
     */
    void probeClockStep() { mixState ^= 0x12;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Shares 0x2a with logClockState, so calling both returns mixState to its earlier value.
     */
    void verifyTimeOrder() { mixState ^= 0x2a;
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


    void testClockFlow() { mixState ^= 0x12;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }


    /**
     * After scanTimeJump (0x51) and then inspectClock (0x0b) from 0, mixState holds 0x51 ^ 0x0b =
     * 0x5a.
     */
    void scanTimeJump() { mixState ^= 0x51;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void inspectClock() { mixState ^= 0x0b;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void assessTimeFlow() { mixState ^= 0x03;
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
     * The field write comes before the try, so the 0x17 flip remains after the RuntimeException
     * escapes.
     */
    void failAndRethrow() { mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void checkTimeMonotonic() { mixState ^= 0x42;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void triggerError() { mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares 0x30 with idleSpin, so a timeNow call followed by idleSpin leaves mixState as it was.
     */
    Date timeNow() { mixState ^= 0x30; return new Date(); }


    void logClockState() { mixState ^= 0x2a;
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
     * Its 0x3c differs from pollDate's 0x3d only in the lowest bit, so one call of each from 0
     * leaves mixState at 0x01.
     */
    Date dateNow() { mixState ^= 0x3c; return new Date(); }


    void reviewTimeSkew() { mixState ^= 0x35;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pollDate() { mixState ^= 0x3d; return new Date(); }


    /**
     * i is local and the body is empty, so the loop runs exactly ten times (i from 0 to 9) and the
     * XOR of 0x30 is the call's only lasting effect.
     */
    void idleSpin() { mixState ^= 0x30;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }


    /**
     * Shares 0x62 with busyIdle, so those two calls together cancel in mixState.
     */
    void pauseTen() { mixState ^= 0x62;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }


    void burnCycles() { mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }


    void waitRounds() { mixState ^= 0x37;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }


    /**
     * Its 0x09 matches peekDate and detectTimeDrift, so calling all three once from 0 leaves
     * mixState at 0x09.
     */
    void pauseLoop() { mixState ^= 0x09;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }


    void delayTicks() { mixState ^= 0x08;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }


    /**
     * Flips the same 0x62 as pauseTen, so after an even total of calls to these two, mixState is
     * as it started.
     */
    void busyIdle() { mixState ^= 0x62;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
