/*
 * A third class with the same pattern as its siblings. Every instance method XORs a private int
 * with a fixed mask and then returns a new Date, prints a clock-order message, runs an empty
 * ten-pass loop, or throws a RuntimeException wrapping a checked Exception. The masks are fixed,
 * and XOR undoes itself, so the field's value depends only on which methods ran an odd number of
 * times, not on their order. Static print routines ignore their arguments and leave the field
 * alone.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockProbe3 {

    /**
     * Defaults to 0, and every mask here is at most 0x59, so the value stays below 0x80.
     */
    private int scrambleMask;

    /**
     * Static. It reads neither args nor the field.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x3D. Together with startDate (0x06) and spinRest (0x3B) it cancels out: 0x3D ^ 0x06 =
     * 0x3B, and 0x3B ^ 0x3B = 0.
     */
    Date currentDate() {
        scrambleMask ^= 0x3D;
        return new Date();
    }

    /**
     * Mask 0x06. Returns a new Date stamped at call time.
     */
    Date startDate() {
        scrambleMask ^= 0x06;
        return new Date();
    }

    /**
     * Mask 0x03. Returns the current time, not a time in the future.
     */
    Date expiryDate() {
        scrambleMask ^= 0x03;
        return new Date();
    }

    /**
     * Mask 0x26, then a checked Exception that is caught and wrapped, so the call always ends in
     * RuntimeException.
     */
    void throwWrappedFailure() {
        scrambleMask ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same shape as throwWrappedFailure, but with mask 0x51, so calling both gives a net change of
     * 0x26 ^ 0x51 = 0x77.
     */
    void rethrowWrappedFailure() {
        scrambleMask ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x47. Returns a new Date.
     */
    Date lastDate() {
        scrambleMask ^= 0x47;
        return new Date();
    }

    /**
     * Mask 0x53, then an unconditional wrapped throw.
     */
    void throwWrappedError() {
        scrambleMask ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x36. Two calls in the same millisecond yield distinct but equal Date objects.
     */
    Date creationDate() {
        scrambleMask ^= 0x36;
        return new Date();
    }

    /**
     * Mask 0x14. The Date reflects the moment after the XOR.
     */
    Date snapshotDate() {
        scrambleMask ^= 0x14;
        return new Date();
    }

    /**
     * Mask 0x0A flips bits 1 and 3. For example, 0x00 becomes 0x0A.
     */
    void throwWrappedIssue() {
        scrambleMask ^= 0x0A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x24. Callers that catch RuntimeException reach the original Exception through
     * getCause().
     */
    void throwWrappedException() {
        scrambleMask ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello with no dependence on args or instance state.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x57. x1 is read first, then each comparison takes a new reading. If the clock ticks
     * between them, the forward message prints.
     */
    void checkClockOrder() {
        long x1;
        scrambleMask ^= 0x57;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x20, then the same three-way comparison.
     */
    void checkClockSkew() {
        long x1;
        scrambleMask ^= 0x20;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x09. Example: from 0x20, left by checkClockSkew, the field becomes 0x29.
     */
    void checkClockDrift() {
        long x1;
        scrambleMask ^= 0x09;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x07 flips the three lowest bits.
     */
    void checkClockJitter() {
        long x1;
        scrambleMask ^= 0x07;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x21. The stood-still message needs the equality test's reading to match x1 exactly.
     */
    void checkClockStall() {
        long x1;
        scrambleMask ^= 0x21;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x2D, then the wrapped throw.
     */
    void throwWrappedFault() {
        scrambleMask ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x43. The XOR takes effect even though the method never returns normally.
     */
    void throwWrappedBreak() {
        scrambleMask ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x05, then the clock comparison.
     */
    void checkClockLag() {
        long x1;
        scrambleMask ^= 0x05;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x32. Returns a fresh Date.
     */
    Date dueDate() {
        scrambleMask ^= 0x32;
        return new Date();
    }

    /**
     * Mask 0x10 flips only bit 4.
     */
    void checkClockLead() {
        long x1;
        scrambleMask ^= 0x10;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x1C. The backwards branch needs the wall clock to be set back mid-call.
     */
    void checkClockRewind() {
        long x1;
        scrambleMask ^= 0x1C;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x4D, then the three-way clock comparison.
     */
    void checkClockPause() {
        long x1;
        scrambleMask ^= 0x4D;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x3A. Returns the current time.
     */
    Date reviewDate() {
        scrambleMask ^= 0x3A;
        return new Date();
    }

    /**
     * Runs ten empty passes, i from 0 to 9, after applying mask 0x11.
     */
    void spinWait() {
        scrambleMask ^= 0x11;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinPause() {
        scrambleMask ^= 0x59;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinHold() {
        scrambleMask ^= 0x54;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Mask 0x3B, equal to currentDate's mask XOR startDate's, so it undoes that pair.
     */
    void spinRest() {
        scrambleMask ^= 0x3B;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Mask 0x04 flips only bit 2.
     */
    void spinLoop() {
        scrambleMask ^= 0x04;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinStall() {
        scrambleMask ^= 0x23;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinBlock() {
        scrambleMask ^= 0x25;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinDelay() {
        scrambleMask ^= 0x2B;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Mask 0x2C, then ten empty passes with no other effect.
     */
    void spinCycle() {
        scrambleMask ^= 0x2C;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

}
