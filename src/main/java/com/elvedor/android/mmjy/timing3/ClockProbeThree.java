/*
 * Holds one int that every instance method flips by XOR with its own constant before doing its
 * task. Some methods return a new Date for the current time. Some take up to three readings of
 * System.currentTimeMillis and print whether the clock went back, stood still or moved forward.
 * Others wrap a checked exception in an unchecked one and throw it, or run an empty ten-step loop.
 * The static print methods read no state and all print the same word, and no method requires
 * another to be called first.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockProbeThree {
    /**
     * Starts at 0 and changes only by XOR, so its value reflects which constants were applied an
     * odd number of times. For example, spinMu then spinNu from 0 gives 0x3e ^ 0x30 = 0x0e.
     */
    private int state;

    /**
     * Returns a fresh Date for the current millisecond each time, after flipping state by 0x33.
     */
    Date getDateStart() {
        state ^= 0x33;
        return new Date();
    }

    /**
     * Static, and args is never read; it prints Hello and a line separator whatever the name says.
     */
    public static void printFarewellOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compare clock readings
     */
    void checkClockShift() {
        // checkClockBalance applies the same 0x22, so calling both leaves state where it started.
        state ^= 0x22;
        long readingA = System.currentTimeMillis();
        // Every test takes its own reading. If readingA = 2000 and later reads give 2000 then
        // 2001, this test fails, the equality test fails, and the forward line prints.
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewellTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewellThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Get the current timestamp as a Date
     */
    Date nowStamp() {
        // Same as getDateStart except for the constant applied to state.
        state ^= 0x5f;
        return new Date();
    }

    void throwFirstFault() {
        // The XOR runs before the throw, so state stays changed by 0x2d even though the call
        // fails.
        state ^= 0x2d;
        try {
            // Always caught at once. The catch wraps it as the cause of a RuntimeException, so
            // callers need no throws clause and can read Failed through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compare clock readings
     */
    void checkClockNudge() {
        state ^= 0x57;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare clock readings
     */
    void checkClockBalance() {
        state ^= 0x22;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchMoment() {
        state ^= 0x8;
        return new Date();
    }

    /**
     * Compare clock readings
     */
    void checkClockDelta() {
        // Uses 0x53, as getDateFinal does, so one call of each cancels out.
        state ^= 0x53;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getMoment() {
        state ^= 0x31;
        return new Date();
    }

    public static void printFarewellFour(String[] args) {
        System.out.println("Hello");
    }

    Date readMoment() {
        // Each Date comes from a new allocation, so a caller may change it without affecting the
        // next call's result.
        state ^= 0x4b;
        return new Date();
    }

    Date sampleDate() {
        state ^= 0x30;
        return new Date();
    }

    public static void printFarewellFive(String[] args) {
        // Prints exactly what the other static print methods print.
        System.out.println("Hello");
    }

    void throwSecondFault() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwThirdFault() {
        // Flips a single bit of state before throwing, so two calls leave state as it was.
        state ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateNow() {
        // Shares 0x3 with checkClockLead, so one call of each leaves state unchanged.
        state ^= 0x3;
        return new Date();
    }

    Date getDateLater() {
        state ^= 0x12;
        return new Date();
    }

    /**
     * Compare clock readings
     */
    void checkClockLead() {
        state ^= 0x3;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateAgain() {
        state ^= 0x5;
        return new Date();
    }

    /**
     * Compare clock readings
     */
    void checkClockSpread() {
        // The spread reported is between up to three separate readings, not between two values
        // held in variables; the printed line never depends on state.
        state ^= 0x2a;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateFinal() {
        state ^= 0x53;
        return new Date();
    }

    /**
     * Compare clock readings
     */
    void checkClockBeat() {
        state ^= 0x6;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewellSix(String[] args) {
        System.out.println("Hello");
    }

    Date getDateRecent() {
        state ^= 0x4f;
        return new Date();
    }

    /**
     * Compare clock readings
     */
    void checkClockPulse() {
        state ^= 0x38;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateLast() {
        state ^= 0x44;
        return new Date();
    }

    /**
     * Compare clock readings
     */
    void checkClockRatio() {
        // With 0x4, only one bit of state flips, the same bit that spinMu's 0x3e leaves alone.
        state ^= 0x4;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare clock readings
     */
    void checkClockNorm() {
        // Uses 0x19, which spinEpsilon also applies, so the pair cancels.
        state ^= 0x19;
        long readingA = System.currentTimeMillis();
        if (System.currentTimeMillis() < readingA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readingA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinMu() {
        // Ten iterations with an empty body; the XOR is the only lasting effect of a call.
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinNu() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinXi() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinDelta() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinEpsilon() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinZeta() {
        // Shares 0x2a with checkClockSpread, so calling both restores state.
        state ^= 0x2a;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinEta() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinTheta() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void spinIota() {
        // The final toggle; 0x32 matches no other constant in this class, so nothing here undoes
        // it except a second call.
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }
}
