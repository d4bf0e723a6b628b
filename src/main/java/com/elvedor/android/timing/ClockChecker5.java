/*
 * Groups small clock helpers that share one int field, state, which every instance method flips by
 * XOR with its own constant before doing anything else. The Date getters hand back a newly built
 * Date for the current moment. The clock checks compare System.currentTimeMillis readings and
 * print which way time seemed to move. The failure methods always end by throwing an unchecked
 * RuntimeException, and the spin methods run an empty ten-pass loop. The static print methods
 * never touch state, and no method needs another to be called first.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockChecker5 {
    /**
     * Running XOR of the constants of every instance method called so far, starting at 0. XOR is
     * its own inverse and ignores order, so only the constants applied an odd number of times
     * matter: from 0, getTempDate (0x53) then getNowDate (0x30) gives 0x63, and a later
     * raiseRuntimeError (also 0x53) brings it back to 0x30. The update is a plain
     * read-modify-write, so calls from several threads need outside locking to keep every flip.
     */
    private int state;

    Date getTempDate() {
        state ^= 0x53;
        // Each call builds a new mutable Date set to the current wall-clock time, so a caller that
        // changes it affects no other caller's Date.
        return new Date();
    }

    Date getNowDate() {
        state ^= 0x30;
        return new Date();
    }

    /**
     * The checked Exception is thrown and caught inside the same block, so this method never
     * returns normally. Callers get a RuntimeException whose getCause() is an Exception with
     * message "Failed", and they need no throws clause. The state flip has already taken effect by
     * the time it throws.
     */
    void failWithError() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLocalDate() {
        state ^= 0x25;
        return new Date();
    }

    void throwNested() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 0x9;
        // Up to three separate clock reads: this baseline, one for the less-than test and, only if
        // that test fails, a fresh one for the equality test. Example: baseline 1000, second read
        // 1000 (not less), third read 1001 (not equal), so it prints the forward message even
        // though the clock had not moved at the second read.
        long currentTimeMillis = System.currentTimeMillis();
        // This can only be true if the wall clock is set back between the reads, because
        // System.currentTimeMillis follows the system clock, not a monotonic source.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSystemDate() {
        state ^= 0x2;
        return new Date();
    }

    Date getTodayDate() {
        state ^= 0x52;
        return new Date();
    }

    void throwWrapped() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        state ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getBootDate() {
        // Uses the same constant as getLocalDate, so calling both leaves state where it started.
        state ^= 0x25;
        return new Date();
    }

    void raiseRuntimeError() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The printed message never depends on state; the XOR constant is the only thing that sets
     * this method apart from the other clock checks.
     */
    void checkTimeDirection() {
        state ^= 0x48;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStartDate() {
        state ^= 0x1b;
        return new Date();
    }

    void checkTimeJitter() {
        state ^= 0x43;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so state is untouched; args is never read, so a null or empty array still just
     * prints Hello.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        state ^= 0x3c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void rethrowCaught() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeMonotonic() {
        state ^= 0xd;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        state ^= 0x12;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCacheDate() {
        state ^= 0x40;
        return new Date();
    }

    Date getSyncDate() {
        state ^= 0x2e;
        return new Date();
    }

    Date getExpiryDate() {
        state ^= 0x50;
        return new Date();
    }

    void failOperation() {
        // Shares its constant with checkTimeOrder, so the two cancel in state even though this one
        // always throws.
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStampDate() {
        state ^= 0xa;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        state ^= 0x52;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOperation() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDelta() {
        state ^= 0x3a;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRefreshDate() {
        state ^= 0x3a;
        return new Date();
    }

    void checkClockSync() {
        state ^= 0xb;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the state flip is the only lasting effect; ten passes give no
     * dependable delay.
     */
    void spinDelay() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        // Shares 0x53 with getTempDate and raiseRuntimeError: any two of the three cancel, and all
        // three leave 0x53 applied once.
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        // Cancels checkClockTick, which uses the same constant.
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

}
