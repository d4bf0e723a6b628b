/*
 * Holds its own private mixState, separate from the activity's field, and offers four kinds of
 * instance method. Some toggle that field by XOR and then run an empty loop. Some toggle it and
 * then always throw a wrapped exception. Some toggle it and print which way the clock moved
 * between reads, and the rest toggle it and return the current Date. The static print methods take
 * no part in that state and only write "Hello".
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ProbeHelper2 {
    /**
     * Begins at 0; for example idleSpinQ (71) then idleSpinN (93) leaves 71 XOR 93 = 26, and the
     * order of the two calls does not matter.
     */
    private int mixState;

    /**
     * idleSpinQ and idleSpinP both apply 71, so calling each once returns the field to where it
     * started.
     */
    void idleSpinQ() {
        this.mixState ^= 71;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    /**
     * Because the XOR runs before the throw, a caller that catches the RuntimeException still sees
     * the field changed; the wrapped cause is a plain Exception with the message "Failed".
     */
    void throwWrappedCause() {
        this.mixState ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSpinN() {
        this.mixState ^= 93;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void idleSpinO() {
        this.mixState ^= 35;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void idleSpinP() {
        this.mixState ^= 71;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    /**
     * Prints one "Hello" line whatever the argument holds, including null, since the array is
     * never touched.
     */
    public static void printNotice(String[] input) {
        System.out.println("Hello");
    }

    public static void printMotto(String[] input) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the moment of the call, at millisecond precision, after toggling the
     * field by 40.
     */
    Date helperDate() {
        this.mixState ^= 40;
        return new Date();
    }

    void idleSpinX() {
        this.mixState ^= 47;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void throwWrappedFlaw() {
        this.mixState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSpinM() {
        this.mixState ^= 67;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    public static void printAlert(String[] input) {
        System.out.println("Hello");
    }

    void throwWrappedGrit() {
        this.mixState ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date helperNow() {
        this.mixState ^= 81;
        return new Date();
    }

    Date helperSnapshot() {
        this.mixState ^= 1;
        return new Date();
    }

    void throwWrappedStop() {
        this.mixState ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedProbe() {
        this.mixState ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedAbort() {
        this.mixState ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date bootStamp() {
        this.mixState ^= 70;
        return new Date();
    }

    void throwWrappedDrop() {
        this.mixState ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedPanic() {
        this.mixState ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three separate clock reads are taken, so the message depends on ticks between reads: with t0
     * = 500, reads of 500 then 501 pass the first test, fail the equality test and print the
     * forward message. The backwards message needs the wall clock to be set back between reads.
     */
    void checkClockSkew() {
        this.mixState ^= 83;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        this.mixState ^= 12;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 28 with expiryDate, and checkClockDelta shares 7 with mintDate, so each such pair of
     * calls cancels out in mixState.
     */
    void checkClockDrift() {
        this.mixState ^= 28;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        this.mixState ^= 7;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date mintStamp() {
        this.mixState ^= 31;
        return new Date();
    }

    public static void printBulletin(String[] cmd) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        this.mixState ^= 22;
        return new Date();
    }

    /**
     * Like the other throwWrapped methods, it never returns normally; each call flips the field
     * once before throwing.
     */
    void throwWrappedHalt() {
        this.mixState ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNote() {
        this.mixState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTicker(String[] in) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        this.mixState ^= 23;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issuedDate() {
        this.mixState ^= 43;
        return new Date();
    }

    public static void printSlogan(String[] input) {
        System.out.println("Hello");
    }

    Date expiryDate() {
        this.mixState ^= 28;
        return new Date();
    }

    void checkClockEpoch() {
        this.mixState ^= 79;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedRelay() {
        this.mixState ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date mintDate() {
        this.mixState ^= 7;
        return new Date();
    }

    /**
     * Gives the same single "Hello" output as the other static print methods; the argument is
     * ignored.
     */
    public static void printCaption(String[] in) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] input) {
        System.out.println("Hello");
    }
}
