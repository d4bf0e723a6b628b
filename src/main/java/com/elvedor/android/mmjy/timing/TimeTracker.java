/*
 * Every instance method first XORs the private int key with a fixed decimal constant. After that
 * it either returns a new Date for the current time, prints one of three messages from repeated
 * wall-clock readings, throws a RuntimeException around a checked Exception, or spins through an
 * empty ten-pass loop. The many static print methods output Hello and use no instance state.
 * Shared constants cancel in pairs, for example 33 in checkTrackOrder and checkTrackSync, and 79
 * in crashTracking and trackSample. Calls can come in any order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeTracker {

    /**
     * Begins at 0 and changes only through XOR, so its value is the XOR of all constants applied
     * an odd number of times. For example, readTrack then trackNow gives 39 ^ 64 = 103.
     */
    private int key;

    Date readTrack() {
        key ^= 39;
        return new Date();
    }

    /**
     * Writes Hello and a line separator to standard output. args is never read, so null or an
     * empty array behaves the same.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date trackNow() {
        key ^= 64;
        return new Date();
    }

    /**
     * 25 is also used by checkTrackPhase and spinIdleSeven. Applying it three times in total
     * leaves key XORed with 25 once.
     */
    Date trackTimestamp() {
        key ^= 25;
        return new Date();
    }

    Date trackInstant() {
        key ^= 91;
        return new Date();
    }

    /**
     * Each comparison calls currentTimeMillis again instead of reusing one reading. The < test can
     * fail on one reading and the == test can succeed on the next, so two calls inside one
     * millisecond print stood still.
     */
    void checkTrackOrder() {
        key ^= 33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException with the Failed Exception as its cause. key has already
     * been changed by 43 and stays changed.
     */
    void dropTracking() {
        key ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date trackEpoch() {
        key ^= 92;
        return new Date();
    }

    void checkTrackStall() {
        key ^= 87;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same three-reading comparison after XOR with 30. From key 0 the result is 30.
     */
    void checkTrackJump() {
        key ^= 30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeading(String[] args) {
        System.out.println("Hello");
    }

    void checkTrackDrift() {
        key ^= 28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds, after toggling key by 67.
     */
    Date trackMoment() {
        key ^= 67;
        return new Date();
    }

    Date trackTime() {
        key ^= 11;
        return new Date();
    }

    void checkTrackGap() {
        key ^= 17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wrapping in RuntimeException means callers compile without handling a checked exception, but
     * every call still ends abruptly after XOR with 14.
     */
    void abortTracking() {
        key ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printDetail(String[] args) {
        System.out.println("Hello");
    }

    public static void printTail(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * After XOR with 96, prints whichever message the three separate clock readings select. The
     * message can differ between calls even though key changes the same way each time.
     */
    void checkTrackRate() {
        key ^= 96;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTrackBias() {
        key ^= 21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 33 equals checkTrackOrder's constant, so calling both leaves key as it was: 7 ^ 33 ^ 33 = 7.
     */
    void checkTrackSync() {
        key ^= 33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTracking() {
        key ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 79 matches trackSample. A failure here followed by a trackSample call restores key even
     * though this method threw.
     */
    void crashTracking() {
        key ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date trackStamp() {
        key ^= 86;
        return new Date();
    }

    void checkTrackShift() {
        key ^= 36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 25 with trackTimestamp and spinIdleSeven. After all three calls, key equals its old
     * value ^ 25.
     */
    void checkTrackPhase() {
        key ^= 25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date trackSample() {
        key ^= 79;
        return new Date();
    }

    /**
     * Applies 41, then runs the same re-reading comparison. The == branch uses a third reading,
     * not start itself.
     */
    void checkTrackRange() {
        key ^= 41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFinal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs with 58, then loops i from 0 to 9 with an empty body. Only the XOR leaves an effect.
     */
    void spinIdleOne() { key ^= 58; for (int i = 0; i < 10; i++) {  } }

    void spinIdleTwo() { key ^= 100; for (int i = 0; i < 10; i++) {  } }

    void spinIdleThree() { key ^= 20; for (int i = 0; i < 10; i++) {  } }

    void spinIdleFour() { key ^= 6; for (int i = 0; i < 10; i++) {  } }

    void spinIdleFive() { key ^= 19; for (int i = 0; i < 10; i++) {  } }

    /**
     * 20 matches spinIdleThree, so calling both from key 5 gives 5 ^ 20 ^ 20 = 5.
     */
    void spinIdleSix() { key ^= 20; for (int i = 0; i < 10; i++) {  } }

    void spinIdleSeven() { key ^= 25; for (int i = 0; i < 10; i++) {  } }

    /**
     * Applies 84, then runs the empty ten-pass loop. From key 0 the result is 84.
     */
    void spinIdleEight() { key ^= 84; for (int i = 0; i < 10; i++) {  } }
}
