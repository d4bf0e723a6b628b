/*
 * A plain class holding one int, mixSeed, which each instance method flips by XOR with its own
 * constant before doing its work. The instance methods either return a new Date for the current
 * moment, read the wall clock twice and print whether it went back, stayed or moved on, throw a
 * RuntimeException wrapping a checked Exception, or run an empty ten-step loop. The static methods
 * print "Hello" and ignore their arguments. The methods share only mixSeed and make no calls to
 * each other, so no call order is required.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockHelper {

    /**
     * Starts at 0. Paired constants cancel: 0x3c in raiseBatchFailure and raiseCommitFailure, 0x50
     * in raiseRetryFailure and currentTimeMark, 1 in checkClockTick and waitSpinA. Unpaired ones
     * combine, as checkClockSkewB (0xc) then currentDateB (0xb) from 0 leaves 0x07.
     */
    private int mixSeed;

    void checkClockSkewB() {
        mixSeed ^= 0xc;
        // First of up to three reads. Each branch test below reads the clock again, so the outcome
        // depends on timing between the tests as well as against this value.
        long t100 = System.currentTimeMillis();

        // Only a backward change of the wall clock reaches this branch.
        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateB() {
        // The Date is created at call time, so two calls a millisecond apart return different
        // values and distinct objects.
        mixSeed ^= 0xb;
        Date d = new Date();
        return d;
    }

    public static void printNotice(String[] args) {
        // Static and argument-free in effect: mixSeed is untouched and null, empty or long arrays
        // all behave the same.
        System.out.println("Hello");
    }

    Date currentMarkTime() {
        mixSeed ^= 0x5f;
        Date d = new Date();
        return d;
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    void raiseBatchFailure() {
        mixSeed ^= 0x3c;
        try {
            // The checked Exception is always caught by the very next block, so this method always
            // ends by throwing the unchecked wrapper.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseQueryFailure() {
        mixSeed ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentSnapshotTime() {
        // From 0 gives 0x55. Followed by currentEpochMark (0x1d), it gives 0x48, the constant
        // idleSpinA uses.
        mixSeed ^= 0x55;
        Date d = new Date();
        return d;
    }

    public static void displayNotice(String[] args) {
        System.out.println("Hello");
    }

    Date currentEpochMark() {
        mixSeed ^= 0x1d;
        Date d = new Date();
        return d;
    }

    void checkClockOffset() {
        // 0x11 flips bits 0 and 4. A second call here restores them, as with every method of this
        // class.
        mixSeed ^= 0x11;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimeNow() {
        mixSeed ^= 0x27;
        Date d = new Date();
        return d;
    }

    void raiseRetryFailure() {
        mixSeed ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockSequence() {
        // Same two-read check as checkClockSkewB with a different constant. From 0x0c that
        // file-wide example leaves 0x45.
        mixSeed ^= 0x49;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimeSlice() {
        mixSeed ^= 0x19;
        Date d = new Date();
        return d;
    }

    public static void outputNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        // Shares 0x54 with idleSpinD, so one call of each cancels on mixSeed.
        mixSeed ^= 0x54;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printClockNote(String[] args) {
        System.out.println("Hello");
    }

    public static void emitNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastNotice(String[] args) {
        System.out.println("Hello");
    }

    void compareClockWindow() {
        // If the second read is equal but the clock then ticks before the third read, the final
        // branch prints the forward message.
        mixSeed ^= 0x52;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockWindow() {
        mixSeed ^= 0x1f;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimeMark() {
        // Same constant as raiseRetryFailure, so a Date fetched here undoes that method's toggle.
        mixSeed ^= 0x50;
        Date d = new Date();
        return d;
    }

    void raiseStoreFailure() {
        mixSeed ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSendFailure() {
        // 7 flips the three lowest bits. From 0x07 it gives 0, which undoes the checkClockSkewB
        // then currentDateB example.
        mixSeed ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFlushFailure() {
        // Toggled before the throw. The caller sees only the wrapped exception but still gets the
        // new bits.
        mixSeed ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockWindow() {
        mixSeed ^= 0x2b;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimeTicks() {
        mixSeed ^= 0x3b;
        Date d = new Date();
        return d;
    }

    void checkClockWindow() {
        mixSeed ^= 8;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        // Flips the lowest bit only, the same as waitSpinA.
        mixSeed ^= 1;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCommitFailure() {
        // Matches raiseBatchFailure's constant, so the first of these two calls to fail sets the
        // bits and the second clears them.
        mixSeed ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSpinA() {
        mixSeed ^= 0x48;
        // Ten empty passes, i from 0 to 9. The toggle above is the only lasting effect.
        for (int i = 0; i < 10; i++) {

        }

    }

    void pauseSpinA() {
        // Shares 0x2a with spinPauseB, so the two calls cancel.
        mixSeed ^= 0x2a;
        for (int i = 0; i < 10; i++) {

        }

    }

    void waitSpinA() {
        mixSeed ^= 1;
        for (int i = 0; i < 10; i++) {

        }

    }

    void idleSpinD() {
        // 0x54 here and in checkClockPhase cancel after one call each.
        mixSeed ^= 0x54;
        for (int i = 0; i < 10; i++) {

        }

    }

    void idleSpinB() {
        mixSeed ^= 0x2d;
        for (int i = 0; i < 10; i++) {

        }

    }

    void pauseSpinB() {
        mixSeed ^= 0x57;
        for (int i = 0; i < 10; i++) {

        }

    }

    void waitSpinB() {
        // Same constant as checkClockSkewB, so this loop undoes that method's toggle.
        mixSeed ^= 0xc;
        for (int i = 0; i < 10; i++) {

        }

    }

    void spinPauseB() {
        mixSeed ^= 0x2a;
        for (int i = 0; i < 10; i++) {

        }

    }

    void idleSpinC() {
        // 0x34 from 0 gives 0x34. Applied after idleSpinB (0x2d), it gives 0x19, the constant
        // currentTimeSlice uses.
        mixSeed ^= 0x34;
        for (int i = 0; i < 10; i++) {

        }

    }

}
