/*
 * Each instance method flips bits in one private int, then does one small task. It either prints
 * which way the wall clock seemed to move across repeated reads, returns a Date for now, throws a
 * wrapped exception, or spins through an empty ten-step loop. The static printers write one fixed
 * line and touch no instance state. The methods are independent and may run in any order. Only the
 * parity of each pattern's use decides mask, because XOR is commutative and self-inverse.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class DateChecks {
    /**
     * Starts at 0 and changes only through ^= with a fixed pattern per method. Applying a pattern
     * twice cancels it: 0 ^ 0x34 = 0x34, and again gives 0. Toggles from several threads on one
     * instance can be lost without outside synchronization, since ^= is a read followed by a
     * write.
     */
    private int mask;

    void checkClockBack() {
        // The toggle is applied before the clock is read, so it takes effect whichever message is
        // printed.
        mask ^= 0x34;
        // Reference reading. The two tests below each call currentTimeMillis afresh instead of
        // sharing one second read.
        long startMs = System.currentTimeMillis();
        // Wall-clock time can step backwards when the system clock is adjusted, which makes this
        // branch reachable. If it is false, the else-if reads the clock a third time. With startMs
        // 500, a second read of 500 and a third of 501, the forward message prints.
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            // Printed only when the third read still falls in startMs's millisecond.
            System.out.println("Time stood still!");
        } else {
            // Printed whenever the third read is later than startMs, even if the second read was
            // not.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException that wraps a checked Exception with the message
     * "Failed". The method never returns, and callers need no throws clause. The toggle above is
     * not rolled back by the throw.
     */
    void throwFault() {
        mask ^= 0x24;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                // The caught exception becomes the wrapper's cause, and the wrapper's message is
                // the cause's toString().
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Each call creates a separate mutable Date for the current millisecond. spinHalt shares 0x36,
     * so calling both restores mask.
     */
    Date getAnchorDate() {
        mask ^= 0x36;
        return new Date();
    }

    Date getCurrentStamp() {
        mask ^= 0x58;
        return new Date();
    }

    void checkClockHold() {
        // checkClockPass and spinDrain use the same 0x26. All three once each give a net single
        // flip: 0 ends as 0x26.
        mask ^= 0x26;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPass() {
        mask ^= 0x26;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNested() {
        mask ^= 0x04;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same kind of result as getAnchorDate: a new Date for now, distinct per call.
     */
    Date getSystemDate() {
        mask ^= 0x3b;
        return new Date();
    }

    /**
     * args is never read, so null is accepted. The name is not main, so the JVM never starts here.
     */
    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printSection(String[] args) {
        System.out.println("Hello");
    }

    void throwCascade() {
        mask ^= 0x05;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    Date getRecordDate() {
        // checkClockDelay applies 0x27 too, so one call to each leaves mask unchanged.
        mask ^= 0x27;
        return new Date();
    }

    /**
     * Repeats checkClockBack's three-read comparison; only the toggle differs.
     */
    void checkClockStall() {
        mask ^= 0x38;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTurn() {
        mask ^= 0x29;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMarker(String[] args) {
        System.out.println("Hello");
    }

    void throwBurst() {
        mask ^= 0x3e;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    Date getRunDate() {
        mask ^= 0x63;
        return new Date();
    }

    void throwTrace() {
        mask ^= 0x47;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printDetail(String[] args) {
        System.out.println("Hello");
    }

    Date getLocalDate() {
        mask ^= 0x64;
        return new Date();
    }

    Date getSnapshotDate() {
        mask ^= 0x53;
        return new Date();
    }

    Date getStartDate() {
        // throwWrap also uses 0x0e. Calling both gives 0x10 ^ 0x0e ^ 0x0e = 0x10, the starting
        // value.
        mask ^= 0x0e;
        return new Date();
    }

    void throwAbort() {
        mask ^= 0x5e;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void throwRetry() {
        mask ^= 0x14;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void printBlock(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves like throwFault: it always throws, with the toggle already applied.
     */
    void throwWrap() {
        mask ^= 0x0e;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void checkClockDelay() {
        mask ^= 0x27;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLeap() {
        mask ^= 0x13;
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
     * Reads the clock three times like checkClockBack. Two calls to this method cancel its 0x61
     * toggle.
     */
    void checkClockJump() {
        mask ^= 0x61;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooterLine(String[] args) {
        System.out.println("Hello");
    }

    Date getEndDate() {
        mask ^= 0x50;
        return new Date();
    }

    void throwEscape() {
        mask ^= 0x19;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Ten empty iterations. i runs 0 to 9 and stops at 10; only the toggle has a lasting effect.
     */
    void spinFill() {
        mask ^= 0x15;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }

    void spinHold() {
        mask ^= 0x1a;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }

    void spinDrain() {
        mask ^= 0x26;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }

    void spinHalt() {
        mask ^= 0x36;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }

    /**
     * Same empty ten-step loop as spinFill, with its own pattern.
     */
    void spinStep() {
        mask ^= 0x31;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }
}
