/*
 * Groups instance helpers that each XOR a constant into a private int and then do a little work.
 * That work is returning a new Date, printing one of three clock-comparison messages, throwing a
 * wrapped exception, or spinning an empty loop. The static print helpers all print "Hello" and
 * touch no state. Nothing passes data between methods except the shared mask, so the order of
 * calls matters only for its value.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockFiller {
    /**
     * Begins at 0 because there is no constructor. All constants are under 0x80, so the value
     * stays within 0 to 127, and each constant undoes itself when applied twice. Example:
     * getCreatedDate gives 0x2b, then getModifiedDate gives 0x2b ^ 0x29 = 0x02.
     */
    private int mask;

    /**
     * Each call allocates a new Date set to the current wall-clock millisecond.
     */
    Date getCreatedDate() {
        mask ^= 0x2b;
        return new Date();
    }

    /**
     * Ignores args, so any array or null produces the same single "Hello" line on standard output.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x12 with runIdleStep, so calling both returns mask to its earlier value.
     */
    void checkClockDrift() {
        mask ^= 0x12;
        long startTime = System.currentTimeMillis();
        // This read and the one in the else-if are separate calls. With startTime 5000, reads of
        // 5000 and then 5001 skip both the first and second branches and print "moving forward".
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        mask ^= 0x54;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        mask ^= 0x6;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The checked "Failed" exception is caught at once and becomes the cause of a
     * new RuntimeException, so callers need no throws clause. The mask change happens before the
     * throw and stays.
     */
    void throwUnknownError() {
        mask ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow shape as throwUnknownError, with constant 0x26.
     */
    void throwDataFailure() {
        mask ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x64, the largest constant in this class; the result still fits in seven bits.
     */
    void checkClockSync() {
        mask ^= 0x64;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printDetail(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date; the value moves forward only as the wall clock does, and it can move
     * back if the clock is reset.
     */
    Date getModifiedDate() {
        mask ^= 0x29;
        return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    Date getUpdateDate() {
        mask ^= 0x9;
        return new Date();
    }

    Date getAccessDate() {
        mask ^= 0x41;
        return new Date();
    }

    /**
     * Shares 0x31 with runIdleGap, so calling both leaves mask unchanged even though this one
     * throws.
     */
    void throwParseError() {
        mask ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwReadError() {
        mask ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate2() {
        mask ^= 0xb;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0xf with runIdlePause, and the two cancel on mask.
     */
    void checkClockOffset() {
        mask ^= 0xf;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void throwWriteError() {
        mask ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses constant 0x24 before the same three-way clock comparison as the other check methods.
     */
    void checkClockPhase() {
        mask ^= 0x24;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSocketError() {
        mask ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwStreamError() {
        mask ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCreationDate() {
        mask ^= 0x36;
        return new Date();
    }

    void throwIndexError() {
        mask ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips mask with 0x3a, then loops ten times doing nothing; the loop counter never leaves the
     * method.
     */
    void runIdleBeat() {
        mask ^= 0x3a;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdleStep() {
        mask ^= 0x12;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdleRest() {
        mask ^= 0x2d;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdleHold() {
        mask ^= 0x17;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdleNap() {
        mask ^= 0x4b;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * runIdleTick uses the same 0x1b, so these two cancel each other.
     */
    void runIdleBlock() {
        mask ^= 0x1b;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdleHalt() {
        mask ^= 0x51;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdlePause() {
        mask ^= 0xf;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdleLapse() {
        mask ^= 0x2a;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdleGap() {
        mask ^= 0x31;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdleTick() {
        mask ^= 0x1b;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Shares 0x60 with throwUnknownError. Calling this after a throwUnknownError that was caught
     * restores mask.
     */
    void runIdleSleep() {
        mask ^= 0x60;
        for (int i = 0; i < 10; i++) { }
    }
}
