/*
 * Same shape as the other probes: static printers, Date getters, three-read clock comparisons,
 * always-throwing wrappers and one empty loop. Every instance method first XORs its own constant
 * into the private int state. The calls can be made in any order, because XOR is commutative: the
 * final state depends only on which masks were applied an odd number of times. Several methods
 * share a mask, so each pair of such calls restores the earlier value.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockJumpProbe {

    /**
     * Needs no instance and does not read args. Each call prints one line, "Hello", whatever the
     * method name suggests.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Per-instance toggle field with no setter. The only way to change it is to call an instance
     * method, and every instance method changes it before doing anything else.
     */
    private int state;

    /**
     * Returns a new Date for the current instant, so repeated calls never share an object.
     * getOriginDate uses 0x1c, the same mask as compareTimeSkew and rethrowIssue.
     */
    Date getBaseDate() {
        state ^= 0x42;
        return new Date();
    }

    Date getSnapshotDate() {
        state ^= 0x7;
        return new Date();
    }

    Date getOriginDate() {
        state ^= 0x1c;
        return new Date();
    }

    Date getStartDate() {
        state ^= 0x31;
        return new Date();
    }

    Date getExpiryDate() {
        state ^= 0x3c;
        return new Date();
    }

    Date getDeadlineDate() {
        state ^= 0x58;
        return new Date();
    }

    Date getCurrentStamp() {
        state ^= 0x4;
        return new Date();
    }

    Date getCachedDate() {
        state ^= 0x2c;
        return new Date();
    }

    Date getUpdatedDate() {
        state ^= 0x18;
        return new Date();
    }

    Date getRefreshDate() {
        state ^= 0x2d;
        return new Date();
    }

    /**
     * The first reread is used only for the less-than test, and a separate later read decides
     * equality. So "Time stood still!" needs a read taken after the first check to still equal x0.
     * If x0 = 500 and the reads return 500 then 501, the else branch runs.
     */
    void checkClockJump() {
        state ^= 0x62;
        long x0 = System.currentTimeMillis();
        // True only when the system wall clock was set back between the two reads.
        if (System.currentTimeMillis() < x0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical comparison logic to checkClockJump, with mask 0x15. Output goes to System.out and
     * nothing is returned, so the result is visible only in the console.
     */
    void compareClocks() {
        state ^= 0x15;
        long x0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeFlow() {
        state ^= 0x4e;
        long x0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        state ^= 0x4d;
        long x0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTicks() {
        state ^= 0x61;
        long x0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkElapsed() {
        state ^= 0x26;
        long x0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 0x9 with checkClockSync, so calling both restores state. For example, starting
     * from 0x9 the pair gives 0x9 ^ 0x9 ^ 0x9 = 0x9.
     */
    void checkClockSwap() {
        state ^= 0x9;
        long x0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTimeSkew() {
        state ^= 0x1c;
        long x0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        state ^= 0x9;
        long x0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        state ^= 0x8;
        long x0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        state ^= 0x3a;
        long x0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x62, the same mask as checkClockJump, so one call of each leaves state unchanged.
     */
    void checkClockRate() {
        state ^= 0x62;
        long x0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception is created and caught locally, then rethrown as its
     * RuntimeException cause, so callers need no throws clause and can read the "Failed" message
     * from getCause().
     */
    void failOnce() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x61 matches compareTicks, so a call of each cancels out, and the toggle still happens
     * although this method ends with an exception.
     */
    void throwAndWrap() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIssue() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwQuietly() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With 0x1c, this is one of three methods (along with getOriginDate and compareTimeSkew) that
     * share a mask. Any two calls cancel each other.
     */
    void rethrowIssue() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Despite the method name, the exception is always propagated to the caller as a
     * RuntimeException.
     */
    void failSilently() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty ten-pass body does no work, so the only effect is XOR with 0xf.
     */
    void spinWait() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {}
    }

}
