/*
 * Offers the same kinds of helpers as TimeProbe4, but on its own instance field scrambleState.
 * Each instance method XORs scrambleState with a fixed constant and then returns a current-time
 * Date, prints the outcome of comparing clock readings, throws a wrapped exception or runs an
 * empty loop. Static methods only print a fixed line and cannot touch the field. Methods do not
 * call each other, and nothing requires any call order.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeSampler {
    // Toggled by most methods; never read.
    private int scrambleState;

    /**
     * Ignores args and prints the same line every time; as it is static, scrambleState is
     * unaffected.
     */
    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is caught immediately and rethrown wrapped in a
     * RuntimeException, so the caller sees an unchecked failure whose cause has the message
     * "Failed".
     */
    void raiseFailureNext() {
        // The toggle sticks even though the method throws. From 0, raiseFailureNext then
        // raiseFailureLast gives 0x15 ^ 0x57 = 0x42.
        scrambleState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * time1 is read once, but each comparison reads the clock again, so the branches test
     * different instants. For time1 = 500, a second read of 500 and a third of 500 print the
     * standing-still line; a third read of 501 prints the forward line. The first line appears
     * only if the wall clock is set back between reads.
     */
    void checkClockReversal() {
        scrambleState ^= 0x4A;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        scrambleState ^= 0x4F;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBalance() {
        scrambleState ^= 0x37;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPeriod() {
        scrambleState ^= 0x3A;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date stamped with the current time; each call allocates its own object.
     */
    Date readTimestamp() {
        scrambleState ^= 0x13;
        Date now = new Date();
        return now;
    }

    public static void printClosing(String[] args) {
        System.out.println("Hello");
    }

    Date fetchTimestamp() {
        scrambleState ^= 0x44;
        return new Date();
    }

    /**
     * Shares its constant 0x57 with spinLap, so calling both an even-odd pair cancels: one call of
     * each leaves scrambleState as it was.
     */
    void raiseFailureLast() {
        scrambleState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date latestTimestamp() {
        scrambleState ^= 0x09;
        Date now = new Date();
        return now;
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        scrambleState ^= 0x31;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureRetry() {
        scrambleState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTrailer(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrail() {
        scrambleState ^= 0x60;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGapAlt() {
        scrambleState ^= 0x28;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as the other checks; only the constant 0x2D differs.
     */
    void checkClockOffset() {
        scrambleState ^= 0x2D;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAnchor() {
        scrambleState ^= 0x22;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        scrambleState ^= 0x0E;
        return new Date();
    }

    void raiseFailureFinal() {
        scrambleState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * stampedDate and timestampReading both use 0x35, so calling each once restores scrambleState;
     * the field cannot tell which of the two ran.
     */
    Date stampedDate() {
        scrambleState ^= 0x35;
        return new Date();
    }

    /**
     * Uses 0x44, the same constant as fetchTimestamp and spinTick; any two of those three cancel,
     * and all three leave a net 0x44.
     */
    void checkClockGap() {
        scrambleState ^= 0x44;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampValue() {
        scrambleState ^= 0x39;
        Date now = new Date();
        return now;
    }

    Date timestampReading() {
        scrambleState ^= 0x35;
        return new Date();
    }

    /**
     * Ten empty iterations; apart from the toggle nothing observable happens, and the loop may be
     * optimised away.
     */
    void spinDelay() {
        scrambleState ^= 0x1D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        scrambleState ^= 0x1E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        scrambleState ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBeat() {
        scrambleState ^= 0x2C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStep() {
        scrambleState ^= 0x0C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTick() {
        scrambleState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSpan() {
        scrambleState ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLap() {
        scrambleState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPulse() {
        scrambleState ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDwell() {
        scrambleState ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRest() {
        scrambleState ^= 0x2C;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x1D with spinDelay, so calling both once leaves scrambleState unchanged.
     */
    void spinHalt() {
        scrambleState ^= 0x1D;
        for (int i = 0; i < 10; i++) {
        }
    }
}
