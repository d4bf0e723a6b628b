/*
 * Stores one private int that every instance method updates by XOR with a fixed constant, then
 * does a fixed job: returning a fresh Date for now, comparing System.currentTimeMillis readings
 * and printing what it found, throwing a RuntimeException that wraps a checked Exception, or
 * running an empty ten-step loop. The static notice methods print Hello and touch no state.
 * Methods are independent, so any order works; the int always equals the XOR of the constants of
 * the calls made so far.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockMonitor {

    /**
     * Combined toggles compose by XOR: getLoadDate (0x44) then getOffsetDate (0x52) leave 0x16,
     * because 0100 0100 XOR 0101 0010 is 0001 0110.
     */
    private int mask;

    /**
     * 0x15 is also spinTen's constant, so those two calls cancel out.
     */
    void failMinor() {
        mask ^= 0x15;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the inner exception as its cause, so its message and
            // stack trace are kept for callers that unwrap it.
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x63 with checkClockTrail; the returned Date is new on every call and holds the time
     * of the call.
     */
    Date getTrailDate() {
        mask ^= 0x63;

        return new Date();
    }

    Date getCloseDate() {
        mask ^= 0x22;

        return new Date();
    }

    Date getLoadDate() {
        mask ^= 0x44;

        return new Date();
    }

    /**
     * args is ignored, so callers may pass null; only Hello is printed.
     */
    public static void printNotice(String[] args) {

        System.out.println("Hello");
    }

    public static void sayNotice(String[] args) {

        System.out.println("Hello");
    }

    Date getOffsetDate() {
        mask ^= 0x52;

        return new Date();
    }

    void failMajor() {
        mask ^= 0xd;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getFirstDate() {
        mask ^= 0x34;

        return new Date();
    }

    void failMedium() {
        mask ^= 0xc;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x2e also belongs to delayTen, so running both leaves mask unchanged.
     */
    void failSevere() {
        mask ^= 0x2e;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showNotice(String[] args) {

        System.out.println("Hello");
    }

    public static void echoNotice(String[] args) {

        System.out.println("Hello");
    }

    public static void shoutNotice(String[] args) {

        System.out.println("Hello");
    }

    public static void displayNotice(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Toggles only the lowest bit, so the low bit of mask flips with each call.
     */
    Date getLastDate() {
        mask ^= 0x1;

        return new Date();
    }

    void failMild() {
        mask ^= 0x3;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        mask ^= 0x5c;

        // t1 is the single saved reading; each later test reads the clock again instead of reusing
        // one value.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // Reachable when the wall clock is set backward between the two readings.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x6 is shared with idleTen.
     */
    void failHarsh() {
        mask ^= 0x6;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRough() {
        mask ^= 0x5;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWeak() {
        mask ^= 0x10;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        mask ^= 0xe;

        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNextDate() {
        mask ^= 0x24;

        return new Date();
    }

    /**
     * Static, so it neither reads nor changes any instance's mask.
     */
    public static void announceNotice(String[] args) {

        System.out.println("Hello");
    }

    void checkClockLead() {
        mask ^= 0x1d;

        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failBlunt() {
        mask ^= 0x39;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLoop() {
        mask ^= 0xa;

        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSharp() {
        mask ^= 0x60;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failKeen() {
        mask ^= 0x27;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same constant as getTrailDate, so one call to each returns mask to its earlier value.
     */
    void checkClockTrail() {
        mask ^= 0x63;

        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPrevDate() {
        mask ^= 0x11;

        return new Date();
    }

    void checkClockFront() {
        mask ^= 0x4;

        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTen() {
        mask ^= 0x15;
        // The loop does nothing but count to ten, so the mask toggle is this method's only effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTen() {
        mask ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTen() {
        mask ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTen() {
        mask ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTen() {
        mask ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTen() {
        mask ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnTen() {
        mask ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Toggles 0x6, the constant failHarsh also uses; after both calls mask is back where it
     * started.
     */
    void idleTen() {
        mask ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }
}
