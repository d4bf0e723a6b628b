/*
 * Same pattern as a grab bag of helpers over one private int s, each XOR-ing in its own constant
 * before acting. The clock checks read System.currentTimeMillis up to three times and print one of
 * three messages. The Date methods return a fresh snapshot of the current time, the throwWrapped
 * methods always end in a RuntimeException around a checked Exception, and the spin methods count
 * to ten and stop. The static print methods ignore their input and share no state with the
 * instance methods.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TickSampler {

    /**
     * Changed only through XOR, so values combine and cancel. For example, from 0, timeSnapshot
     * (8) gives 8, throwWrappedGlitch (1) gives 9, and throwWrappedKink (9) brings it back to 0.
     */
    private int s;

    /**
     * Prints the same line whatever array is passed, null included, since mArgs is never touched.
     */
    public static void printTicker(String[] mArgs) {
        System.out.println("Hello");
    }

    void throwWrappedBlip() {
        // Updated before the exception is raised, so the flip in s survives the throw.
        s ^= 0x12; // 18
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one with the original kept as
            // its cause; every call ends here, never with a normal return.
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        s ^= 0x30; // 48
        // t0 is a single reading; the if and else-if each take a new one, so the branch depends on
        // two separate later reads.
        long t0 = System.currentTimeMillis();

        // True only if the wall clock was set back between reads, since System.currentTimeMillis
        // follows the system time, not a monotonic counter.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second read is at least t0 and the third is not equal to it. For
            // example, t0=500, second=501 and third=501 prints this line.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampedDate() {
        s ^= 0x2c; // 44
        // A new Date per call, holding the current millisecond time; callers get an object no
        // other call shares.
        return new Date();
    }

    public static void printPulse(String[] mArgs) {
        System.out.println("Hello");
    }

    void checkClockProgress() {
        s ^= 0x25; // 37
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date presentDate() {
        s ^= 0xb; // 11
        return new Date();
    }

    Date nowMoment() {
        s ^= 0x4a; // 74
        return new Date();
    }

    Date presentStamp() {
        s ^= 0x23; // 35
        return new Date();
    }

    void checkClockForward() {
        s ^= 0x53; // 83
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recentTime() {
        s ^= 0x1c; // 28
        return new Date();
    }

    public static void printTone(String[] mArgs) {
        System.out.println("Hello");
    }

    void checkClockAdvance() {
        s ^= 0x3a; // 58
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBeep(String[] mArgs) {
        System.out.println("Hello");
    }

    Date liveDate() {
        // 5 sets or clears bits 0 and 2 of s together, so an odd number of calls leaves both
        // flipped.
        s ^= 5;
        return new Date();
    }

    public static void printChirp(String[] mArgs) {
        System.out.println("Hello");
    }

    void checkClockSteady() {
        s ^= 0x13; // 19
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAlert(String[] mArgs) {
        System.out.println("Hello");
    }

    void checkClockMonotonic() {
        s ^= 0x5c; // 92
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSnag() {
        s ^= 0x63; // 99
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBuzz(String[] mArgs) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        s ^= 0x4b; // 75
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date tickTime() {
        s ^= 0x54; // 84
        return new Date();
    }

    void throwWrappedTwist() {
        s ^= 0x5b; // 91
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timeSnapshot() {
        s ^= 8;
        return new Date();
    }

    void throwWrappedGlitch() {
        // Flipping bit 0 makes s odd after an odd number of calls when no other call touches that
        // bit.
        s ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printChime(String[] mArgs) {
        System.out.println("Hello");
    }

    public static void printClick(String[] mArgs) {
        System.out.println("Hello");
    }

    public static void printHum(String[] mArgs) {
        System.out.println("Hello");
    }

    void throwWrappedSnare() {
        s ^= 0x40; // 64
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedKink() {
        s ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        s ^= 0x46; // 70
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWhistle(String[] mArgs) {
        System.out.println("Hello");
    }

    void spinDelay() {
        s ^= 2;
        // The ten empty iterations leave nothing behind, so the XOR into s is the only effect of
        // the call.
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinPause() {
        s ^= 7;
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinWait() {
        s ^= 0x5e; // 94
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinIdle() {
        s ^= 0x2b; // 43
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinBriefly() {
        s ^= 0x17; // 23
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinCycle() {
        s ^= 0x50; // 80
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinTicks() {
        // 0x61 flips bits 0, 5 and 6 at once; calling this twice restores s.
        s ^= 0x61; // 97
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

}
