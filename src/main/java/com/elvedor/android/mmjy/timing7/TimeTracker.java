/*
 * Each instance method XORs its own constant into a private state and then does one small task. It
 * either prints how repeated millisecond clock readings compare, returns a Date for the current
 * moment, always ends by throwing a RuntimeException that wraps a checked Exception, or runs an
 * empty ten-pass loop. The static greeters print a fixed line without reading any instance. The
 * methods are independent, so any call order is valid; state after a series of calls depends only
 * on how often each method ran.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeTracker {
    /**
     * Some methods share a constant, so one call to each cancels: rethrowIssue and getBaseDate
     * both use 0x11, giving 0 ^ 0x11 ^ 0x11 = 0. The same holds for getAlertDate with
     * reportClockMark, rethrowAlert with spinShake, and rethrowFault with spinSpin.
     */
    private int state;

    // Greet
    public static void greetWarmly(String[] args) {
        System.out.println("Hello");
    }

    // Still going?
    void reportClockSpan() {
        state ^= 0x30;
        // This baseline is compared against two later reads, not against itself.
        long check = System.currentTimeMillis();
        // The read is newer than the baseline, so it is smaller only if the wall clock was moved
        // back in between.
        if (System.currentTimeMillis() < check) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Rethrow failure as runtime exception
    void rethrowIssue() {
        state ^= 0x11;
        try {
            // The throw and catch sit in the same block, so the catch always runs and the method
            // always exits with a RuntimeException whose cause says "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Rethrow failure as runtime exception
    void rethrowTwo() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Still going?
    void reportClockSlip() {
        state ^= 0x19;
        long check = System.currentTimeMillis();
        if (System.currentTimeMillis() < check) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Return current date
    Date getCutoffDate() {
        // No cutoff is computed; the Date is simply the instant of the call.
        state ^= 0x5a;
        return new Date();
    }

    // Return current date
    Date getBaseDate() {
        state ^= 0x11;
        return new Date();
    }

    // Rethrow failure as runtime exception
    void rethrowOne() {
        // The state is flipped even though the caller sees only the exception.
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Still going?
    void reportClockHold() {
        state ^= 0x4e;
        long check = System.currentTimeMillis();
        if (System.currentTimeMillis() < check) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Return current date
    Date getStampDate() {
        state ^= 0x22;
        return new Date();
    }

    // Return current date
    Date getStartupDate() {
        state ^= 0x1c;
        return new Date();
    }

    // Greet
    public static void greetSimply(String[] args) {
        // The method is static, so it can run with no TimeTracker instance and leaves every state
        // unchanged.
        System.out.println("Hello");
    }

    // Rethrow failure as runtime exception
    void rethrowFault() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Return current date
    Date getMarkDate() {
        state ^= 0x4c;
        return new Date();
    }

    // Greet
    public static void greetKindly(String[] args) {
        System.out.println("Hello");
    }

    // Greet
    public static void greetSweetly(String[] args) {
        System.out.println("Hello");
    }

    // Greet
    public static void greetGently(String[] args) {
        System.out.println("Hello");
    }

    // Still going?
    void reportClockGap() {
        // A call makes three clock reads on the equal or forward path and two when the first test
        // finds time went backwards.
        state ^= 0xa;
        long check = System.currentTimeMillis();
        if (System.currentTimeMillis() < check) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Still going?
    void reportClockMark() {
        state ^= 0x39;
        long check = System.currentTimeMillis();
        if (System.currentTimeMillis() < check) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Greet
    public static void greetPleasantly(String[] args) {
        System.out.println("Hello");
    }

    // Still going?
    void reportClockSync() {
        state ^= 0x2b;
        long check = System.currentTimeMillis();
        if (System.currentTimeMillis() < check) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Rethrow failure as runtime exception
    void rethrowAlert() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Rethrow failure as runtime exception
    void rethrowProblem() {
        // The state is flipped by 0x62 before the wrapped exception leaves, so a caller who
        // catches it still sees the change.
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Greet
    public static void greetBriefly(String[] args) {
        System.out.println("Hello");
    }

    // Return current date
    Date getPlainDate() {
        // The returned Date is built fresh, so holding or changing it does not affect later calls.
        state ^= 0x42;
        return new Date();
    }

    // Rethrow failure as runtime exception
    void wrapIssueOne() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Rethrow failure as runtime exception
    void wrapIssueTwo() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Return current date
    Date getAlertDate() {
        state ^= 0x39;
        return new Date();
    }

    // Greet
    public static void greetNicely(String[] args) {
        System.out.println("Hello");
    }

    // Idle loop
    void spinWobble() {
        // The ten passes carry no work, so the timing of this method tells nothing about the
        // clock.
        state ^= 0x23;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinHush() {
        state ^= 0x14;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinSweep() {
        // This constant has a single bit set, so it toggles just that bit: from 0 one call gives 8
        // and a second gives 0.
        state ^= 8;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinRock() {
        state ^= 0x61;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinRound() {
        state ^= 0x24;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinNudge() {
        state ^= 0xf;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinShake() {
        state ^= 0x40;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinCycle() {
        state ^= 0x43;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinSpin() {
        state ^= 0x49;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinDwell() {
        state ^= 0x46;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinTwirl() {
        // This flips the two lowest bits; for example, state 5 becomes 6, because 101 ^ 011 = 110.
        state ^= 3;
        for (int reps = 0; reps < 10; reps++) {

        }
    }
}
