/*
 * Combines fixed-constant bit toggling with several kinds of work: returning new Date objects,
 * printing which way the wall clock moved across repeated readings, throwing a wrapped
 * RuntimeException, running empty ten-step loops, and printing "Hello" from static methods. The
 * private flags field is the only shared state. Each instance method XORs its constant into flags
 * first, so the final value depends only on how many times each constant was applied, not on call
 * order. Several methods share a constant, and their effects cancel in pairs.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockTracker {
    /**
     * Starts at 0 and is changed only by XOR. For example, getDateSnap (0x01) then getDateHistory
     * (0x44) gives 0x45.
     */
    private int flags;

    /**
     * Flips 0x63, then always throws a RuntimeException whose cause is a checked Exception
     * carrying "Failed". Callers need no throws clause, and the toggle stays applied after the
     * throw.
     */
    void failStart() {
        flags ^= 0x63;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Baseline reading first, then one reading per comparison. A backward adjustment of the system
     * clock prints the first message, a repeat of the same millisecond prints the second, and
     * anything else prints the third. It shares 0x51 with getDateFrom.
     */
    void checkTimeRange() {
        flags ^= 0x51;
        {
            long time0 = System.currentTimeMillis();
            // time0 = 5000 and a reading of 4990 prints the first message.
            if (System.currentTimeMillis() < time0) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Flips only the lowest bit, so 0x62 becomes 0x63 and back again, then returns a new current
     * Date.
     */
    Date getDateSnap() {
        flags ^= 0x01;
        {
            return new Date();
        }
    }

    void raiseTrouble() {
        flags ^= 0x4c;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Static, so it needs no instance and leaves flags untouched. args is never read.
     */
    public static void greetGuest(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    void checkTimeRate() {
        flags ^= 0x46;
        {
            long time0 = System.currentTimeMillis();
            if (System.currentTimeMillis() < time0) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failRetry() {
        flags ^= 0x32;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * checkTimeTrend and checkTimeLag both flip 0x24, so calling both restores flags. Each still
     * prints its own message from its own readings.
     */
    void checkTimeTrend() {
        flags ^= 0x24;
        {
            long time0 = System.currentTimeMillis();
            if (System.currentTimeMillis() < time0) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date getDateHistory() {
        flags ^= 0x44;
        {
            return new Date();
        }
    }

    void failLoad() {
        flags ^= 0x22;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void failSave() {
        flags ^= 0x40;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void raiseExcept() {
        flags ^= 0x58;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void failSync() {
        flags ^= 0x33;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void failPush() {
        flags ^= 0x2f;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Builds a new Date on every call and stores none of them. Two calls give distinct objects
     * whose times can differ by the time elapsed between them.
     */
    Date getDateCached() {
        flags ^= 0x59;
        {
            return new Date();
        }
    }

    public static void sayGreet(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    /**
     * Flips 0x52 before throwing. From 0, flags is 0x52 when the RuntimeException propagates.
     */
    void failBatch() {
        flags ^= 0x52;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    Date getDateFrom() {
        flags ^= 0x51;
        {
            return new Date();
        }
    }

    Date getDateTo() {
        flags ^= 0x4a;
        {
            return new Date();
        }
    }

    /**
     * Runs ten empty passes. Only the 0x1c toggle outlasts the call.
     */
    void spinTight() {
        flags ^= 0x1c;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void checkTimeLag() {
        flags ^= 0x24;
        {
            long time0 = System.currentTimeMillis();
            if (System.currentTimeMillis() < time0) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinSoft() {
        flags ^= 0x04;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void checkTimeWindow() {
        flags ^= 0x1a;
        {
            long time0 = System.currentTimeMillis();
            if (System.currentTimeMillis() < time0) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * checkTimeSync and spinDeep both flip 0x54, so the two together leave flags as it was.
     */
    void checkTimeSync() {
        flags ^= 0x54;
        {
            long time0 = System.currentTimeMillis();
            if (System.currentTimeMillis() < time0) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failConnect() {
        flags ^= 0x10;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void spinDeep() {
        flags ^= 0x54;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    /**
     * getDateLast and spinFast share 0x64, and one call of each cancels.
     */
    Date getDateLast() {
        flags ^= 0x64;
        {
            return new Date();
        }
    }

    Date getDateFirst() {
        flags ^= 0x31;
        {
            return new Date();
        }
    }

    /**
     * Static and state-free. It prints one "Hello" line per call whatever args holds, null
     * included.
     */
    public static void printHelloTwice(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    public static void printHelloThrice(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    public static void printHelloLater(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    public static void printHelloEach(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    /**
     * checkTimeOrderAlt and failRecover both flip 0x1f. Even though failRecover throws, their
     * toggles still cancel in pairs.
     */
    void checkTimeOrderAlt() {
        flags ^= 0x1f;
        {
            long time0 = System.currentTimeMillis();
            if (System.currentTimeMillis() < time0) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void greetAgain(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    void failRecover() {
        flags ^= 0x1f;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void spinFast() {
        flags ^= 0x64;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    /**
     * Flips 0x35 after ten empty passes. From 0x64, flags becomes 0x51.
     */
    void spinSlow() {
        flags ^= 0x35;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void spinLong() {
        flags ^= 0x3b;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void spinShort() {
        flags ^= 0x58;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    /**
     * Flips 0x36 after ten empty passes. From 0x51, flags becomes 0x67.
     */
    void spinRound() {
        flags ^= 0x36;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }
}
