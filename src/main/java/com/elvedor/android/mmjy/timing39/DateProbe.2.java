/*
 * Holds its own private seed and a collection of probes. Each probe XORs seed with a fixed
 * constant and then returns a new Date, prints how currentTimeMillis compared between successive
 * readings, wraps a checked Exception in a thrown RuntimeException, or spins through ten empty
 * iterations. The static print methods only print "Hello". Methods are independent and can be
 * called in any order. seed is per instance, so two DateProbe objects never affect each other.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class DateProbe {

    /**
     * Toggled only by XOR, so after any sequence of calls its value is the XOR of the constants of
     * the methods called an odd number of times. From 0: currentStamp gives 27, nowDate gives 27 ^
     * 77 = 86, and stampNow gives 86 ^ 11 = 93.
     */
    private int seed;

    /**
     * Each call builds a new Date from the current time, so two calls return distinct objects even
     * within the same millisecond.
     */
    Date currentStamp() {
        seed ^= 27;
        final Date result = new Date();
        return result;
    }

    Date nowDate() {
        seed ^= 77;
        final Date result = new Date();
        return result;
    }

    Date stampNow() {
        seed ^= 11;
        final Date result = new Date();
        return result;
    }

    /**
     * Throws every time, with the checked Exception as the cause of the RuntimeException. Because
     * the seed update comes first, seed has already changed when the exception reaches the caller.
     */
    void throwWrappedBreakdown() {
        seed ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Compares a first reading with later ones; with millisecond resolution, back-to-back reads
     * often match, which selects the "stood still" message.
     */
    void checkTimeFlow() {
        seed ^= 91;
        final long pivot = System.currentTimeMillis();
        // A value below pivot here means the system clock was set back between the reads. The
        // equality test below makes a third reading, so the outcome depends on when each read
        // happens: with pivot 1000, a re-read of 1000 here and 1001 next lands in the else branch.
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockRate() {
        seed ^= 22;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        seed ^= 37;
        final Date result = new Date();
        return result;
    }

    void sampleClockTick() {
        seed ^= 87;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static printer; it ignores args and writes "Hello" plus a line separator to standard output.
     */
    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares constant 32 with throwWrappedSignal, inspectTicks and pauseLoop, so across these four
     * the flip of 32 is present only when their combined call count is odd.
     */
    void throwWrappedDefect() {
        seed ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void throwWrappedOutage() {
        seed ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void throwWrappedStop() {
        seed ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void checkClockGlitch() {
        seed ^= 67;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLogo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 86 like verifyTickRate, so one call of each leaves seed unchanged.
     */
    Date recentDate() {
        seed ^= 86;
        final Date result = new Date();
        return result;
    }

    Date currentInstant() {
        seed ^= 100;
        final Date result = new Date();
        return result;
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        seed ^= 73;
        final Date result = new Date();
        return result;
    }

    void throwWrappedHalt() {
        seed ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Uses 87 like sampleClockTick, so one call of each restores seed.
     */
    Date dateReading() {
        seed ^= 87;
        final Date result = new Date();
        return result;
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedAbort() {
        seed ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    void observeClockSlip() {
        seed ^= 23;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSignal() {
        seed ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void checkClockStep() {
        seed ^= 53;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    void detectClockHop() {
        seed ^= 48;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTagline(String[] args) {
        System.out.println("Hello");
    }

    void verifyTickRate() {
        seed ^= 86;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timeSnapshot() {
        seed ^= 18;
        final Date result = new Date();
        return result;
    }

    void compareTicks() {
        seed ^= 56;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBlip() {
        seed ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Constant 67 is also used by checkClockGlitch, so one call of each cancels their effect on
     * seed, even though this one always throws.
     */
    void throwWrappedSlip() {
        seed ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void inspectTicks() {
        seed ^= 32;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations; the constant 93 matches throwWrappedStop, so the two together leave
     * seed unchanged.
     */
    void spinCycles() {
        seed ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        seed ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        seed ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        seed ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The loop has no body, so once it finishes, the XOR with 59 is the only change left behind.
     */
    void busyCycles() {
        seed ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }
}
