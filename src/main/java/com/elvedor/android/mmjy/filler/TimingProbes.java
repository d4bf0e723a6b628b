/*
 * Works like the other probe classes: each instance method XORs a fixed constant into mixedBits
 * before reading the clock, returning a fresh Date, throwing a wrapped exception or spinning an
 * empty ten-step loop. The static printers write a constant line and touch no state. No method
 * reads the field or calls another, so callers may use them in any order. The field value after a
 * series of calls equals the XOR of the constants of all methods called an odd number of times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimingProbes {
    /**
     * Begins at 0. Several methods share constants: 43 three times, and 79, 100 and 12 twice each.
     * Calls of matching methods therefore undo one another.
     */
    private int mixedBits;

    /**
     * Always ends in a RuntimeException, yet the XOR with 4 has already taken effect. Starting
     * from 0, the field is 4 after the throw.
     */
    void throwWrappedIssue() {
        this.mixedBits ^= 4;
        try {
            // Thrown only to be caught on the next line and rewrapped, so callers see an unchecked
            // exception whose cause is this one.
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Each of the three currentTimeMillis calls is separate, as in the other clock probes.
     * Continuing the example above, 4^28 gives 24.
     */
    void checkClockTrail() {
        this.mixedBits ^= 28;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date stamped at construction, so each call returns a distinct object.
     */
    Date readDateHint() {
        this.mixedBits ^= 44;
        return new Date();
    }

    void checkClockSlip() {
        this.mixedBits ^= 13;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        this.mixedBits ^= 12;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 43 is also applied by throwNestedIssue and readDateEcho. Calling any two of these three
     * cancels, while calling all three leaves 43 applied.
     */
    Date readDateSeal() {
        this.mixedBits ^= 43;
        return new Date();
    }

    /**
     * Static, ignores its argument and prints "Hello". It has no access to mixedBits.
     */
    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedProblem() {
        this.mixedBits ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedFault() {
        this.mixedBits ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date readDateMark() {
        this.mixedBits ^= 53;
        return new Date();
    }

    void throwChainedIssue() {
        this.mixedBits ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date readDateRecord() {
        this.mixedBits ^= 36;
        return new Date();
    }

    Date readDateCue() {
        this.mixedBits ^= 72;
        return new Date();
    }

    Date readDateLog() {
        this.mixedBits ^= 94;
        return new Date();
    }

    public static void printTrailer(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRun() {
        this.mixedBits ^= 52;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSeparator(String[] args) {
        System.out.println("Hello");
    }

    Date readDateMoment() {
        this.mixedBits ^= 37;
        return new Date();
    }

    void throwNestedIssue() {
        this.mixedBits ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printFrame(String[] args) {
        System.out.println("Hello");
    }

    public static void printBorder(String[] args) {
        System.out.println("Hello");
    }

    Date readDateEcho() {
        this.mixedBits ^= 43;
        return new Date();
    }

    /**
     * 100 is also used by spinRuns, so the two cancel in the field.
     */
    Date readDateLedger() {
        this.mixedBits ^= 100;
        return new Date();
    }

    public static void printRuler(String[] args) {
        System.out.println("Hello");
    }

    void throwLayeredIssue() {
        this.mixedBits ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockMark() {
        this.mixedBits ^= 48;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations, with no result. The XOR is the only change a caller can observe.
     */
    void spinBeats() {
        this.mixedBits ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSteps() {
        this.mixedBits ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHops() {
        this.mixedBits ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWraps() {
        this.mixedBits ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRuns() {
        this.mixedBits ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBlocks() {
        this.mixedBits ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSweeps() {
        this.mixedBits ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRepeats() {
        this.mixedBits ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoops() {
        this.mixedBits ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPulses() {
        this.mixedBits ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTicks() {
        // Same constant as spinPulses, so calling both returns mixedBits to its prior value.
        this.mixedBits ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSpins() {
        this.mixedBits ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRolls() {
        this.mixedBits ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }
}
