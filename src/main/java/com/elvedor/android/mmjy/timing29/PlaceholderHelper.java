/*
 * Groups plain methods with no Android dependency around one private int state, kept per instance
 * and separate from the Activity's field of the same name. Each instance method first XORs its own
 * constant into state. It then returns a new Date of the current time, throws a RuntimeException
 * wrapping a checked Exception, compares clock readings and prints one of three lines, or runs an
 * empty ten-pass loop. The static print methods ignore their argument and always print Hello.
 * Methods can be called in any order; only how many times each constant was applied, odd or even,
 * decides state.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class PlaceholderHelper {

    /**
     * Starts at 0 for each new instance. Pairs with equal constants cancel: stopWithError and
     * getCreatedDate (0xf), errorOut and verifyClockCycle (0x2d), panicCall and rotateCycles
     * (0x33), verifyClockSlice and flushCycles (5). breakCall (0x62) and getReferenceDate (0x63)
     * together leave only bit 0, since 0x62 ^ 0x63 = 1.
     */
    private int state;

    void rejectCall() {
        // The XOR runs before the throw, so a caller that catches the RuntimeException and retries
        // flips these bits again on every attempt; two failed calls leave state as it was.
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Callers see a RuntimeException whose getCause() is the Exception with message
            // Failed; the same holds for every method here built this way.
            throw new RuntimeException(ex);
        }
    }

    Date getSeedDate() {
        state ^= 0x17;
        // Each call builds a new Date, so two calls give independent objects whose millisecond
        // values are equal or increasing unless the wall clock is moved back in between.
        return new java.util.Date();
    }

    void failNow() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClockRate() {
        state ^= 0x3e;
        // ticks is the only stored reading; each test below calls the clock again, so the equal
        // branch needs the third reading to match as well. Example: ticks = 500 with later reads
        // 500 and 500 prints Time stood still, while reads 500 and 501 print the forward line.
        long ticks = System.currentTimeMillis();
        // Only a wall clock set backwards between reads reaches this line, since currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void errorOut() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * arg is never read; printAlert, printMessage, printReport and printSummary print the same
     * line, and none of them touches state.
     */
    public static void printNotice(String arg[]) {
        System.out.println("Hello");
    }

    void verifyClockSync() {
        state ^= 0x4b;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLaunchDate() {
        // 0x40 is a single bit, so this call flips only bit 6 and leaves the low six bits alone.
        state ^= 0x40;
        return new java.util.Date();
    }

    void verifyClockPhase() {
        state ^= 0x34;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSpan() {
        state ^= 0x57;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBaseDate() {
        // Together with getStartDate this flips 7 ^ 2 = 5, the same change as one call of
        // verifyClockSlice or flushCycles.
        state ^= 7;
        return new java.util.Date();
    }

    public static void printAlert(String arg[]) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        state ^= 2;
        return new java.util.Date();
    }

    void verifyClockWindow() {
        state ^= 0x54;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockJitter() {
        state ^= 0x56;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOffset() {
        state ^= 0x32;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String arg[]) {
        System.out.println("Hello");
    }

    public static void printReport(String arg[]) {
        System.out.println("Hello");
    }

    void verifyClockLatency() {
        state ^= 0x4f;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockGap() {
        state ^= 0x15;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stopWithError() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClockCycle() {
        state ^= 0x2d;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakCall() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getReferenceDate() {
        state ^= 0x63;
        return new java.util.Date();
    }

    void boomFault() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClockEpoch() {
        state ^= 0x18;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSlice() {
        state ^= 5;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getAnchorDate() {
        state ^= 0x48;
        return new java.util.Date();
    }

    void verifyClockBeat() {
        state ^= 0x25;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCreatedDate() {
        state ^= 0xf;
        return new java.util.Date();
    }

    void verifyClockPulse() {
        state ^= 0x2c;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stopWithFault() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void panicCall() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSummary(String arg[]) {
        System.out.println("Hello");
    }

    void pumpCycles() {
        state ^= 0x61;
        // Like the other Cycles methods, the ten-pass loop does nothing, so after a call state
        // differs only in the bits of 0x61.
        for (int i = 0; i < 10; i++) {
        }
    }

    void drainCycles() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleSpin() {
        // cycleSpin followed by flushCycles flips only bit 0, since 4 ^ 5 = 1.
        state ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void flushCycles() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void settleCycles() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rotateCycles() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }
}
