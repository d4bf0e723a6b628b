/*
 * Holds small probes that each first fold a fixed constant into a per-instance checksum with XOR
 * and then do one job: compare wall-clock readings and print the outcome, return a fresh Date,
 * count a local to ten, or throw a checked exception wrapped in a RuntimeException. The only state
 * the methods share is checksum, and no method depends on another having run first. The static
 * greeting methods touch nothing but standard output. XOR is its own inverse, so checksum ends up
 * depending only on which constants were applied an odd number of times, never on their order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeProbe6 {
    /**
     * Starts at 0, the int field default. For example, checkClockMonotonic (79) then
     * checkClockDrift (2) gives 79 ^ 2 = 77. A second checkClockMonotonic gives 77 ^ 79 = 2.
     */
    private int checksum;

    void checkClockMonotonic() {
        checksum = checksum ^ 79;
        // The clock is read three separate times, here and once in each test below, so each test
        // compares a fresh reading against earlier rather than reusing one sample.
        long earlier = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so a later reading can be smaller if the system
        // clock is set back between the two calls.
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a third reading, not the one tested above. It matches earlier when both fall
            // in the same millisecond: earlier 1000 and reading 1000 prints the stood-still line,
            // while 1001 falls through.
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                // Reached whenever the third reading is not equal to earlier.
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same three-reading comparison as checkClockMonotonic; only the checksum constant (2)
     * differs.
     */
    void checkClockDrift() {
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

    void checkClockSkew() {
        checksum = checksum ^ 54;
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
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException whose getCause() is that original "Failed" exception, so callers need no
     * throws clause. The XOR with 17 comes first and stays applied.
     */
    void throwWrapped() {
        checksum = checksum ^ 17;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Static, so no checksum changes, and info is never read, so any argument including null gives
     * the same single "Hello" line.
     */
    public static void sayHello(String[] info) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date stamped with the time of construction, so callers get separate
     * objects even when two calls land in the same millisecond.
     */
    Date currentDate() {
        checksum = checksum ^ 11;
        return new Date();
    }

    void checkClockJitter() {
        checksum = checksum ^ 31;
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
     * Same behaviour as sayHello; the argument is ignored.
     */
    public static void printGreeting(String[] info) {
        System.out.println("Hello");
    }

    void throwAndWrap() {
        checksum = checksum ^ 37;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkTimeFlow() {
        checksum = checksum ^ 27;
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

    public static void printHello(String[] info) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] info) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call, like throwWrapped, after XORing 21 into checksum.
     */
    void raiseFailure() {
        checksum = checksum ^ 21;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printWelcome(String[] info) {
        System.out.println("Hello");
    }

    void failAndRethrow() {
        checksum = checksum ^ 50;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkTimeOrder() {
        checksum = checksum ^ 44;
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

    void checkTimeTicks() {
        checksum = checksum ^ 53;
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

    Date nowDate() {
        checksum = checksum ^ 28;
        return new Date();
    }

    Date nowInstant() {
        checksum = checksum ^ 76;
        return new Date();
    }

    void failQuietly() {
        checksum = checksum ^ 10;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkTimeElapsed() {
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

    void checkTimeSpan() {
        checksum = checksum ^ 83;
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
     * Uses 86, the same constant as spinCycle and waitBriefly, so calling any two of these three
     * leaves checksum where it started.
     */
    Date timestampNow() {
        checksum = checksum ^ 86;
        return new Date();
    }

    public static void printSalute(String[] info) {
        System.out.println("Hello");
    }

    Date dateValue() {
        checksum = checksum ^ 18;
        return new Date();
    }

    /**
     * Shares the constant 6 with fetchDate, so getDate followed by fetchDate cancels out: 0 ^ 6 ^
     * 6 = 0.
     */
    Date getDate() {
        checksum = checksum ^ 6;
        return new Date();
    }

    Date currentTimestamp() {
        checksum = checksum ^ 16;
        return new Date();
    }

    /**
     * Shares 16 with currentTimestamp. The XOR runs before the throw, so the pair still cancels
     * even though this call ends in an exception.
     */
    void throwRuntime() {
        checksum = checksum ^ 16;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date fetchDate() {
        checksum = checksum ^ 6;
        return new Date();
    }

    void checkTimeDelta() {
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

    /**
     * step is local, ends at exactly 10 after ten increments, and is then discarded. The only
     * lasting change is the XOR with 86.
     */
    void spinCycle() {
        checksum = checksum ^ 86;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    void waitBriefly() {
        checksum = checksum ^ 86;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    void pauseLoop() {
        checksum = checksum ^ 48;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    void idleCycle() {
        checksum = checksum ^ 64;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    void stallCycle() {
        checksum = checksum ^ 32;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    void busyWait() {
        checksum = checksum ^ 65;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    void loopTen() {
        checksum = checksum ^ 18;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    void spinTen() {
        checksum = checksum ^ 7;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    void tickTen() {
        checksum = checksum ^ 85;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    /**
     * Uses 31, as checkClockJitter does, so one call of each restores checksum.
     */
    void countTen() {
        checksum = checksum ^ 31;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }
}
