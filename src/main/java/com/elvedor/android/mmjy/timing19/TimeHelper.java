/*
 * Groups helpers that share only the mixKey field. Each instance method XORs its own constant into
 * mixKey and then does one thing: reads the clock and prints how the readings compare, throws a
 * RuntimeException wrapping a checked one, returns a new Date, or spins through an empty loop. The
 * static print methods touch no state and only write "Hello". No method calls another, so the
 * class has no required call order and needs no setup beyond construction.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

/**
 * Constants here range from 4 to 0x5f, all below 0x80, so starting from the default 0, mixKey
 * always stays between 0 and 127. Several constants repeat, for example 0x38 in checkClockPeriod
 * and spinLoop, and calling both such methods cancels out.
 */
public class TimeHelper {
    // Toggled by every instance method; never read.
    private int mixKey;

    /**
     * Static and ignores args, so it writes one "Hello" line regardless of input, including a null
     * array.
     */
    public static void printStartup(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFlaw() {
        // Applied before the throw, so each call toggles mixKey even though control leaves by
        // exception.
        mixKey ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Always reached, because the try block only throws; the caller receives an unchecked
            // exception whose cause carries the message "Failed".
            throw new RuntimeException(ex);
        }
    }

    void checkClockSync() {
        mixKey ^= 0x20;
        // before is the first of three readings; the two tests below each take their own reading.
        long before = System.currentTimeMillis();
        // Only possible if the wall clock is set back between the first and second readings.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Compares a third reading, not the second, so a clock step between them can change
            // which message prints.
            System.out.println("Time stood still!");
        } else {
            // Printed when the second reading was at least before and the third differs from
            // before, for example before = 500 and third = 501.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedNotice() {
        mixKey ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedJolt() {
        mixKey ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date on each call; two calls in the same millisecond yield equal but distinct
     * objects.
     */
    Date currentDayStamp() {
        mixKey ^= 0x5f;
        return new Date();
    }

    Date currentDayValue() {
        mixKey ^= 0x1f;
        return new Date();
    }

    public static void printTrace(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        mixKey ^= 0x24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        // checkClockGap (8) and checkClockDelta (6) together move mixKey from 0 to 8 ^ 6 = 14.
        mixKey ^= 8;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        mixKey ^= 6;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFlop() {
        // Uses 6 like checkClockDelta, so calling both restores mixKey.
        mixKey ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printMotd(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRetry() {
        // 0x55 also appears in spinRound; after this call from 0 the value is 0x55 = 85.
        mixKey ^= 0x55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDayMark() {
        mixKey ^= 0x5e;
        return new Date();
    }

    void throwWrappedRetry() {
        mixKey ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printResult(String[] args) {
        System.out.println("Hello");
    }

    Date currentDayOffset() {
        // From 0, currentDayOffset then currentDayShift gives 0x35 ^ 0x11 = 0x24.
        mixKey ^= 0x35;
        return new Date();
    }

    Date currentDayShift() {
        mixKey ^= 0x11;
        return new Date();
    }

    void checkClockWindow() {
        mixKey ^= 0x2b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    Date currentDayEpoch() {
        mixKey ^= 0x5b;
        return new Date();
    }

    Date currentDayTicks() {
        mixKey ^= 0xa;
        return new Date();
    }

    public static void printSection(String[] args) {
        System.out.println("Hello");
    }

    public static void printFlash(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        // 0x0f flips the four lowest bits, so for example 0x20 becomes 0x2f.
        mixKey ^= 0xf;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBurst() {
        mixKey ^= 0x3a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        mixKey ^= 4;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPeriod() {
        mixKey ^= 0x38;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDayAnchor() {
        // Uses 0x11 like currentDayShift, so calling both leaves mixKey as it was.
        mixKey ^= 0x11;
        return new Date();
    }

    Date currentDayBase() {
        mixKey ^= 0x5a;
        return new Date();
    }

    void checkClockMark() {
        mixKey ^= 0x21;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedAbort() {
        // 0x44 sets or clears bits 0x40 and 0x04 together.
        mixKey ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockEdge() {
        mixKey ^= 0x3b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFrame(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        // The body is empty and nothing is returned, so the toggle is the only effect; the loop
        // runs ten times with i from 0 to 9.
        mixKey ^= 0x38;
        for (int i = 0; i < 10; ++i) {
            // idle
        }
    }

    void spinRound() {
        // Shares 0x55 with checkClockRetry, so the two calls cancel.
        mixKey ^= 0x55;
        for (int i = 0; i < 10; ++i) {
            // idle
        }
    }
}
