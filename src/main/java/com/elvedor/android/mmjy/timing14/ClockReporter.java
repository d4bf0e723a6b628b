/*
 * Each instance method flips a fixed pattern into one private int, then does one task. It either
 * prints the apparent direction of the wall clock from repeated reads, builds a Date for now,
 * throws an unchecked wrapper around a checked exception, or loops ten times doing nothing. The
 * static printers emit a fixed greeting and never see instance state. Nothing here calls anything
 * else, so call order does not matter. seed ends up as the XOR of every pattern applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockReporter {
    /**
     * Defaults to 0 and is only ever changed by ^=. Reapplying a method's pattern undoes it: 0 ^
     * 0x56 = 0x56, then 0x56 ^ 0x56 = 0. Concurrent callers on one instance need outside
     * synchronization, because each ^= reads and then writes.
     */
    private int seed;

    /**
     * Returns a fresh mutable Date for the current millisecond. Callers each get their own object.
     */
    Date getBirthDate() {
        seed ^= 0x56;
        return new Date();
    }

    /**
     * Ignores args, so null works. It has main's shape under another name, so it is never a launch
     * entry point.
     */
    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeading(String[] args) {
        System.out.println("Hello");
    }

    Date getEpochDate() {
        // throwBlock applies the same 0x18, so one call to each leaves seed as it was.
        seed ^= 0x18;
        return new Date();
    }

    void checkClockHalt() {
        // throwGuard shares 0x3d. Calling both cancels, whichever order and even though throwGuard
        // throws.
        seed ^= 0x3d;
        // Baseline reading. The comparisons that follow each make their own later read.
        long startMs = System.currentTimeMillis();
        // Can be true when the system clock is set back between reads. Otherwise the else-if reads
        // a third time. With startMs 2000, a second read of 2000 and a third of 2001, the forward
        // message prints.
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            // Printed only when the third read stays in startMs's millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns. It always throws a RuntimeException whose cause is a checked Exception with
     * the message "Failed", and the toggle above stays applied.
     */
    void throwCrash() {
        seed ^= 0x33;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                // Keeping e as the cause lets callers reach it through getCause(). The wrapper's
                // message becomes the cause's toString().
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Uses checkClockHalt's three-read comparison; only the toggle pattern differs.
     */
    void checkClockReverse() {
        seed ^= 0x5e;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBreak() {
        seed ^= 0x48;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPreview(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLoop() {
        seed ^= 0x39;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as getBirthDate apart from its toggle pattern.
     */
    Date getModifiedDate() {
        seed ^= 0x1a;
        return new Date();
    }

    void throwOverflow() {
        seed ^= 0x4d;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void checkClockNudge() {
        seed ^= 0x21;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAlert() {
        seed ^= 0x43;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void throwGuard() {
        seed ^= 0x3d;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void printTrailer(String[] args) {
        System.out.println("Hello");
    }

    Date getIssueDate() {
        seed ^= 0x2f;
        return new Date();
    }

    Date getCreatedDate() {
        seed ^= 0x63;
        return new Date();
    }

    void throwStop() {
        seed ^= 0x27;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void throwPanic() {
        // checkClockGap applies 0x11 as well. 0x40 ^ 0x11 ^ 0x11 = 0x40, so the pair leaves seed
        // unchanged.
        seed ^= 0x11;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void printDivider(String[] args) {
        System.out.println("Hello");
    }

    public static void printSeparator(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date per call for the current instant.
     */
    Date getDueDate() {
        seed ^= 0x23;
        return new Date();
    }

    Date getExpiryDate() {
        seed ^= 0x1b;
        return new Date();
    }

    void checkClockGap() {
        seed ^= 0x11;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwHalt() {
        seed ^= 0x0f;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void printFrame(String[] args) {
        System.out.println("Hello");
    }

    void throwBlock() {
        seed ^= 0x18;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSlip() {
        // spinBlink shares 0x0a, so one call to each restores seed.
        seed ^= 0x0a;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCopyright(String[] args) {
        System.out.println("Hello");
    }

    public static void printVersion(String[] args) {
        System.out.println("Hello");
    }

    public static void printAuthor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten iterations with an empty body. i goes 0 through 9 and finishes at 10, so only the toggle
     * remains.
     */
    void spinSweep() {
        seed ^= 0x64;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }

    void spinGrow() {
        seed ^= 0x3c;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }

    void spinShrink() {
        seed ^= 0x55;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }

    void spinTurn() {
        seed ^= 0x05;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }

    void spinFlip() {
        seed ^= 0x31;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }

    /**
     * Same empty loop as spinSweep, with the toggle it shares with checkClockSlip.
     */
    void spinBlink() {
        seed ^= 0x0a;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }
}
