/*
 * Instance methods each flip a fixed constant into a private int and then do one of four things:
 * read the clock up to three times and print one of three messages, always throw a
 * RuntimeException wrapping a checked Exception, return a new current-time Date, or spin through
 * an empty ten-step loop. The static methods only print Hello. The methods are independent and
 * share nothing but state, so call order does not matter. The counter's final value shows only
 * which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeReporter {
    /**
     * Starts at 0 and changes only by XOR. Example: reportClockMovement (23) then getCurrentMoment
     * (81) gives 23 ^ 81 = 70.
     */
    private int state;

    void reportClockMovement() {
        state ^= 23;
        // The clock is read once for t0, again for the less-than test and, only if that test
        // fails, a third time for the equality test. Example: with reads 500, 501 and 501, nothing
        // is less and 501 differs from 500, so the forward message prints.
        final long t0 = System.currentTimeMillis();
        // Reachable only when the system clock is moved back between two reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloNotice(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedReason() {
        state ^= 84;
        // The method always throws. Through the cause chain, getCause and stack traces still show
        // the inner Exception and its Failed message.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentMoment() {
        state ^= 81;
        // Allocates a new Date on every call, so two calls never share a mutable object.
        Date d = new Date();
        return d;
    }

    void compareClockReading() {
        state ^= 89;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateReading() {
        state ^= 86;
        Date d = new Date();
        return d;
    }

    void logClockOrder() {
        state ^= 39;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and argument-free in effect, so it always prints Hello and leaves every instance's
     * counter alone.
     */
    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSequence() {
        state ^= 96;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloOutput(String[] args) {
        System.out.println("Hello");
    }

    Date getStampedDate() {
        state ^= 9;
        Date d = new Date();
        return d;
    }

    public static void printHelloSignal(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedNotice() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTrouble() {
        // 58 here and 59 in throwWrappedMishap differ by one bit, so calling both from any state
        // flips only bit 0 (58 ^ 59 = 1).
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedMishap() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentStamp() {
        state ^= 69;
        Date d = new Date();
        return d;
    }

    void throwWrappedOutage() {
        state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBreak() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockLapse() {
        state ^= 93;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTrace(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSimple(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloPlain(String[] args) {
        System.out.println("Hello");
    }

    Date getDateFresh() {
        state ^= 2;
        Date d = new Date();
        return d;
    }

    void checkClockDelta() {
        state ^= 65;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloRepeat(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedLapse() {
        // 39 is shared with getDateLatest and logClockOrder, so any two of these three calls
        // cancel each other.
        state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateLatest() {
        state ^= 39;
        Date d = new Date();
        return d;
    }

    void throwWrappedSlip() {
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWaitLoop() {
        // The ten empty iterations have no effect, so this XOR is all the method does.
        state ^= 17;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void pauseEmptyLoop() {
        state ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countIdleLoop() {
        // compareClockReading also applies 89, so running both restores state.
        state ^= 89;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void waitCountLoop() {
        state ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickEmptyLoop() {
        state ^= 53;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopCycle() {
        state ^= 28;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void runIdleCount() {
        state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void emptyCountLoop() {
        state ^= 46;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void silentTickLoop() {
        state ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void silentLoop() {
        // The XOR is the only lasting effect here as well, because the loop changes nothing
        // outside itself.
        state ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }
}
