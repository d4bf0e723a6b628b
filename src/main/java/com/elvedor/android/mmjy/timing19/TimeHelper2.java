/*
 * A set of independent helpers with no lifecycle of their own. The instance methods throw a
 * wrapped exception, return a new Date, compare wall-clock readings and print the outcome, or run
 * an empty ten-step loop, and the static methods print a greeting. The instance methods share only
 * hashMask, into which each first XORs its own constant. Because XOR is its own inverse, the field
 * depends only on how many times each method has run, not on the order, so calls can come in any
 * sequence.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimeHelper2 {
    /**
     * Starts at 0. For example, throwCarriedFailure then getLastDate leaves 0x41 ^ 0x39 = 0x78.
     * The flip from the throwing method stays even though that call failed.
     */
    private int hashMask;
    /**
     * The mask changes before the exception is created, so the change survives the throw. The
     * RuntimeException carries the original "Failed" Exception as its cause.
     */
    void throwCarriedFailure() {
hashMask ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwPooledFailure() {
hashMask ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and the mask; output goes only to standard output.
     */
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on every call, so two calls never hand back the same object, even within
     * one millisecond.
     */
    Date getLastDate() {
hashMask ^= 0x39;
        Date current = new Date();
        return current;
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFoldedFailure() {
hashMask ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void throwTwistedFailure() {
hashMask ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x5c, as throwMaskedFailure does, so one call of each restores the mask: 0x5c ^ 0x5c =
     * 0.
     */
    void throwRelayedFailure() {
hashMask ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getEarliestDate() {
hashMask ^= 0x38;
        Date current = new Date();
        return current;
    }

    public static void sayHelloLater(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    void throwCachedFailure() {
hashMask ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }

    void throwTiedFailure() {
hashMask ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getRecentDate() {
hashMask ^= 0x62;
        Date current = new Date();
        return current;
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void throwBufferedFailure() {
hashMask ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSplitFailure() {
hashMask ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x44 with throwRoutedFailure, so the two cancel each other in hashMask.
     */
    void throwTunedFailure() {
hashMask ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each condition takes its own clock reading. With start = 500, if the next read gives 500 the
     * "stood still" test still reads again, and a reading of 501 there falls through to the
     * forward message.
     */
    void checkClockWarp() {
hashMask ^= 0x26;
        long start = System.currentTimeMillis();
        // Reachable only if system time is moved backward between the first two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLeap() {
hashMask ^= 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void broadcastGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getPeakDate() {
hashMask ^= 0x13;
        Date current = new Date();
        return current;
    }

    void checkClockJump() {
hashMask ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwMaskedFailure() {
hashMask ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getOldestDate() {
hashMask ^= 0x19;
        Date current = new Date();
        return current;
    }

    void throwRoutedFailure() {
hashMask ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFreeze() {
hashMask ^= 0x7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop runs ten times and leaves no result, so only the XOR into hashMask persists.
     */
    void pollSpin() {
hashMask ^= 0x50;
        for (int i=0;i<10;i++) {}
    }

    void idleSpin() {
hashMask ^= 0xe;
        for (int i=0;i<10;i++) {}
    }

    void holdSpin() {
hashMask ^= 0x1d;
        for (int i=0;i<10;i++) {}
    }

    void stallSpin() {
hashMask ^= 0x16;
        for (int i=0;i<10;i++) {}
    }

    void yieldSpin() {
hashMask ^= 0xc;
        for (int i=0;i<10;i++) {}
    }

    void pauseSpin() {
hashMask ^= 0x3a;
        for (int i=0;i<10;i++) {}
    }

    void freezeSpin() {
hashMask ^= 0x2f;
        for (int i=0;i<10;i++) {}
    }

}
