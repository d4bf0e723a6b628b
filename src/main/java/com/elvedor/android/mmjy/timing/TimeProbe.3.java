/*
 * Groups small instance methods that each first flip a fixed set of bits in one shared private int
 * and then do one simple thing. That thing is one of four: return a new Date for the current
 * moment, compare reads of the system clock and print which way it moved, throw an unchecked
 * exception, or run an empty ten-step loop. XOR undoes itself, so the int's value depends only on
 * which constants were applied an odd number of times, never on call order. The static greet
 * methods print a fixed line and touch no instance state, so they need no object.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at zero and changes only through ^= with a per-method constant. For example,
     * fetchDate then fetchLaterDate gives 0x49 ^ 0x2b = 0x62. Each update is a read-modify-write,
     * so calls on one instance from several threads need outside locking to keep every toggle.
     */
    private int probeMask = 0;

    /**
     * Ignores args and writes to standard output. It has the argument list of an entry point but a
     * different name, so the JVM will not start a program here.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips its bits before building the Date, and a second call flips them back: 0, then 0x49,
     * then 0. The returned Date is a new object on every call and holds the time in milliseconds
     * at the moment it was built.
     */
    Date fetchDate() {
        probeMask ^= 0x49;
        return new Date();
    }

    Date fetchLaterDate() {
        probeMask ^= 0x2b;
        return new Date();
    }

    Date fetchNextDate() {
        probeMask ^= 0x5;
        return new Date();
    }

    /**
     * The mask changes before the throw, so the toggle stays even though the method never returns
     * normally. Callers receive a RuntimeException whose cause is the checked Exception with
     * message "Failed", which is why no throws clause is needed.
     */
    void raiseFailure() {
        probeMask ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date fetchPrevDate() {
        probeMask ^= 0x27;
        return new Date();
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times: once for start, once for the less-than test and, if that
     * fails, once more for the equality test. Because these are separate reads, start 1000
     * followed by reads of 1000 and then 1001 reaches the last branch. currentTimeMillis follows
     * the wall clock, so a clock set backward between reads is what makes the first branch
     * reachable.
     */
    void checkClockDrift() {
        probeMask ^= 0x39;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureEarly() {
        probeMask ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void greetThrice(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureLate() {
        probeMask ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date fetchStampDate() {
        probeMask ^= 0x5a;
        return new Date();
    }

    /**
     * Uses 0x36, the same constant as checkClockRate, so calling both on one instance leaves the
     * mask as it was.
     */
    void checkClockSkew() {
        probeMask ^= 0x36;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void greetQuietly(String[] args) {
        System.out.println("Hello");
    }

    public static void greetLoudly(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPlain(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSoftly(String[] args) {
        System.out.println("Hello");
    }

    Date fetchRecentDate() {
        probeMask ^= 0xe;
        return new Date();
    }

    void checkClockBias() {
        probeMask ^= 0x6;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchCachedDate() {
        probeMask ^= 0x4d;
        return new Date();
    }

    Date fetchSnapshotDate() {
        probeMask ^= 0x2c;
        return new Date();
    }

    void raiseFailureNow() {
        probeMask ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClockTrend() {
        probeMask ^= 0x1c;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        probeMask ^= 0x2d;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        probeMask ^= 0x5e;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTickDate() {
        probeMask ^= 0x1b;
        return new Date();
    }

    void checkClockSkewAdj() {
        probeMask ^= 0xf;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchOffsetDate() {
        probeMask ^= 0x12;
        return new Date();
    }

    void checkClockRate() {
        probeMask ^= 0x36;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Writes the same "Hello" line, followed by a line break, as every other greet method here.
     */
    public static void greetSilently(String[] args) {
        System.out.println("Hello");
    }

    Date fetchZoneDate() {
        probeMask ^= 0x28;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so the XOR is the only lasting effect of a call.
     */
    void spinCycles() {
        probeMask ^= 0xc;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinBriefly() {
        probeMask ^= 0x3b;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        probeMask ^= 0xd;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLong() {
        probeMask ^= 0x25;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinShort() {
        probeMask ^= 0x54;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinRepeat() {
        probeMask ^= 0x17;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * As with every spin method, two calls in a row restore the mask, since 0x37 ^ 0x37 = 0.
     */
    void spinIdle() {
        probeMask ^= 0x37;
        for(int i = 0; i < 10; i++) {
        }
    }

}
