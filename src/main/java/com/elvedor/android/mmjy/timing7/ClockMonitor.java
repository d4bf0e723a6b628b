/*
 * Collects probe methods that each XOR a per-instance checksum with a fixed constant before
 * acting: clock checks read currentTimeMillis three times and print which of three outcomes
 * occurred, date methods return a new Date, loop methods count a local to ten, and throw methods
 * always end in a wrapped RuntimeException. The static print methods ignore their arguments and
 * only write "Hello". Calls can happen in any order; order does not matter to checksum either,
 * because XOR is commutative and self-inverting.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockMonitor {
    /**
     * Begins at 0. checkClockRate (24) then checkClockJitter (20) gives 24 ^ 20 = 12.
     */
    private int checksum;

    /**
     * earlier is the first of three readings. The second is tested for running backwards and, only
     * if it did not, a third is tested for equality with earlier.
     */
    void checkClockRate() {
        checksum = checksum ^ 24;
        long earlier = System.currentTimeMillis();
        // Runs only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows system time.
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Fresh reading, not the one above. Earlier 5000 and reading 5000 prints the
            // stood-still line; 5002 or any other unequal value goes to the else branch.
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Static; prints one fixed line whatever info holds, including null.
     */
    public static void printHello(String[] info) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        checksum = checksum ^ 20;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a new Date with the time at construction; each call gives a separate object.
     */
    Date dateSample() {
        checksum = checksum ^ 36;
        return new Date();
    }

    Date dateNow() {
        checksum = checksum ^ 32;
        return new Date();
    }

    public static void printSalute(String[] info) {
        System.out.println("Hello");
    }

    Date nowStamp() {
        checksum = checksum ^ 75;
        return new Date();
    }

    /**
     * Its 52 is shared with checkTimeDrift, so one call of each leaves checksum unchanged.
     */
    void checkTimeFlow() {
        checksum = checksum ^ 52;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Never completes normally. The checked "Failed" exception becomes the cause of a
     * RuntimeException, so callers need no throws clause, and the XOR with 97 stays applied.
     */
    void throwWrapped() {
        checksum = checksum ^ 97;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printGreeting(String[] info) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison, constant 9.
     */
    void checkClockGap() {
        checksum = checksum ^ 9;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failWrapped() {
        checksum = checksum ^ 7;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printWelcome(String[] info) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        checksum = checksum ^ 100;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Constant 30 is shared with idleTen, so failFast then idleTen restores checksum despite the
     * exception.
     */
    void failFast() {
        checksum = checksum ^ 30;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date timestampNow() {
        checksum = checksum ^ 48;
        return new Date();
    }

    /**
     * 75 matches nowStamp, so the two cancel.
     */
    void rethrowError() {
        checksum = checksum ^ 75;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date fetchDate() {
        checksum = checksum ^ 23;
        return new Date();
    }

    Date dateSnapshot() {
        checksum = checksum ^ 18;
        return new Date();
    }

    void checkTimeDrift() {
        checksum = checksum ^ 52;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * new Date() on each call, constant 47.
     */
    Date currentInstant() {
        checksum = checksum ^ 47;
        return new Date();
    }

    void abortRun() {
        checksum = checksum ^ 22;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwIllegal() {
        checksum = checksum ^ 58;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Ignores info and prints the same line as printHello.
     */
    public static void printBanner(String[] info) {
        System.out.println("Hello");
    }

    public static void printTeaser(String[] info) {
        System.out.println("Hello");
    }

    /**
     * Same single fixed line; no instance state involved.
     */
    public static void printNotice(String[] info) {
        System.out.println("Hello");
    }

    void checkTimeTicks() {
        checksum = checksum ^ 2;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkTimeDelta() {
        checksum = checksum ^ 72;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same comparison as checkClockRate with constant 60; the printed line depends on timing, not
     * on any input.
     */
    void checkTimeSpan() {
        checksum = checksum ^ 60;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockShift() {
        checksum = checksum ^ 80;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Wraps and rethrows like throwWrapped; constant 51.
     */
    void throwWrappedC() {
        checksum = checksum ^ 51;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date dateValue() {
        checksum = checksum ^ 8;
        return new Date();
    }

    /**
     * step is local, ends at 10, and is discarded; only the XOR with 46 remains.
     */
    void spinLoop() {
        checksum = checksum ^ 46;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    void idleLoop() {
        checksum = checksum ^ 15;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    void idleTen() {
        checksum = checksum ^ 30;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    void pauseLoop() {
        checksum = checksum ^ 62;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    void countLoop() {
        checksum = checksum ^ 40;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    void tickLoop() {
        checksum = checksum ^ 99;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    /**
     * Ten increments of a local with no other effect; constant 42.
     */
    void tickCycle() {
        checksum = checksum ^ 42;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    /**
     * The loop waits on nothing. It runs exactly ten increments with no delay or condition check,
     * so the only effect of a call is checksum ^= 50.
     */
    void busyWait() {
        checksum = checksum ^ 50;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }
}
