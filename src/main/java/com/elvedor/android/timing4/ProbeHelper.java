/*
 * Holds the same kinds of independent probes around one private int, mixState. These are clock
 * comparisons over repeated System.currentTimeMillis reads, methods that always throw a
 * RuntimeException wrapping a checked Exception, getters that return a new Date for the current
 * time, static printers of Hello, and empty ten-step loops. Every instance method XORs its own
 * constant into mixState before its main step. Since no method calls another, there is no required
 * order.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ProbeHelper {
    /**
     * Two pairs of methods share a constant and cancel each other: checkClockDrift and
     * getClockTime both use 39, and throwTagged and spinRest both use 72. For example, 0 ^ 39 ^ 39
     * = 0.
     */
    private int mixState;

    /**
     * Take t0 = 2000. The first message needs a second read below 2000. Otherwise the equality
     * test takes yet another read, so that read returning 2000 prints Time stood still!, and 2001
     * prints the forward message.
     */
    void checkClockDrift() {
        mixState ^= 39;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception never leaves this method. It is wrapped at once, so callers get only a
     * RuntimeException whose cause carries the message Failed.
     */
    void throwCarried() {
        mixState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    void throwBurst() {
        mixState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    void throwSealed() {
        mixState ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwRelayed() {
        mixState ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    /**
     * Each call builds its own Date from the current clock, so two calls in the same millisecond
     * give equal but distinct objects.
     */
    Date getTimestamp() {
        mixState ^= 13;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        mixState ^= 17;
        return new Date();
    }

    void throwBoxed() {
        mixState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    void throwTagged() {
        mixState ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    /**
     * Static and independent of any instance; a null or empty args is fine because the array is
     * never read.
     */
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void throwHeld() {
        mixState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    Date getNow() {
        mixState ^= 71;
        return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printBrief(String[] args) {
        System.out.println("Hello");
    }

    void throwStacked() {
        mixState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    Date getStamp() {
        mixState ^= 98;
        return new Date();
    }

    /**
     * XOR with 2 flips a single bit, so mixState alternates between its value and that value with
     * bit 1 flipped, for example 0, 2, 0.
     */
    void checkClockJitter() {
        mixState ^= 2;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixState ^= 11;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle by 100 is applied before the throw, so a caller that catches the RuntimeException
     * still sees the changed field.
     */
    void throwFlagged() {
        mixState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        mixState ^= 27;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gives the same result as the other Date getters here, the current time; only the XOR
     * constant, 93, differs.
     */
    Date getMoment() {
        mixState ^= 93;
        return new Date();
    }

    Date getTickDate() {
        mixState ^= 18;
        return new Date();
    }

    Date getDateValue() {
        mixState ^= 84;
        return new Date();
    }

    void checkClockTrend() {
        mixState ^= 10;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        mixState ^= 86;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date getClockTime() {
        mixState ^= 39;
        return new Date();
    }

    /**
     * Ten empty passes with a local counter have no effect, leaving only the XOR by 74.
     */
    void spinIdle() {
        mixState ^= 74;
        for (int step = 0; step < 10; step++) {
        }
    }

    void spinPause() {
        mixState ^= 68;
        for (int step = 0; step < 10; step++) {
        }
    }

    void spinFreeze() {
        mixState ^= 92;
        for (int step = 0; step < 10; step++) {
        }
    }

    /**
     * Ends the class. Its constant 72 matches throwTagged, so after one call of each, mixState is
     * back where it started.
     */
    void spinRest() {
        mixState ^= 72;
        for (int step = 0; step < 10; step++) {
        }
    }
}
