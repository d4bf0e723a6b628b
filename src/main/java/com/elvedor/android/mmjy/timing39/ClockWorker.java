/*
 * Keeps a private int, checksum, that each instance method XORs with its own constant on entry.
 * Each method then does one of four things: reads the wall clock three times and prints which way
 * it moved, returns a new Date, throws a RuntimeException around a checked Exception, or counts
 * through an empty loop. The static greeting methods print a fixed word and never touch checksum.
 * No method reads checksum or calls another method, so that field is the only shared state and no
 * call order is required.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockWorker {
    /**
     * No arithmetic sum is kept: checksum is the XOR of the constants of the methods that ran an
     * odd number of times. Starting from 0, throwFirstFailure then checkClockEdge gives 0x22 ^
     * 0x4d = 0x6f, and either order yields the same value.
     */
    private int checksum;

    void throwFirstFailure() {
        // The toggle is applied before the throw, so checksum changes even though this call always
        // fails.
        checksum ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping removes the need for a throws clause; the original exception, with message
            // "Failed", becomes the cause.
            throw new RuntimeException(ex);
        }
    }

    void checkClockEdge() {
        checksum ^= 0x4d;
        // First of three separate readings; the two tests below each call currentTimeMillis again,
        // so they compare t1 against two different later samples.
        long t1 = System.currentTimeMillis();
        // True only if the wall clock was set back between the first and second readings.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Reached only when the second reading was not below t1 and the third reading still
            // equals t1.
            System.out.println("Time stood still!");
        } else {
            // Covers every other outcome, including a second reading equal to t1 followed by a
            // third that has moved on.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The argument is never read, so null is accepted; the method is static, so no instance or
     * checksum is involved.
     */
    public static void sayHelloTeam(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    void checkClockBound() {
        checksum ^= 0x6;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTeam(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    void checkClockHold() {
        checksum ^= 0x47;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateMark() {
        // Each call returns a new mutable Date, set at construction to the current millisecond.
        checksum ^= 0x64;
        return new Date();
    }

    void throwLateFailure() {
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockRate() {
        // throwEarlyFailure also uses 0x63, so one call of each restores checksum.
        checksum ^= 0x63;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwEarlyFailure() {
        checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockPhase() {
        checksum ^= 0x18;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateRecord() {
        checksum ^= 0x54;
        return new Date();
    }

    public static void sayHelloCrew(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    void checkClockLag() {
        checksum ^= 0x1c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        checksum ^= 0x27;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetCrew(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    void checkClockRipple() {
        checksum ^= 0x3d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNudge() {
        checksum ^= 0x11;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwQuietFailure() {
        checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwBlockFailure() {
        checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateLog() {
        checksum ^= 0x59;
        return new Date();
    }

    void checkClockGlitch() {
        checksum ^= 0x37;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwHardFailure() {
        checksum ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloSquad(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    Date currentDateBase() {
        // spinUnit also uses 0x34, so the two cancel in checksum.
        checksum ^= 0x34;
        return new Date();
    }

    void throwSoftFailure() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwAbortFailure() {
        // throwAbortFailure and throwRetryFailure both toggle by 0x14, so calling both, with both
        // exceptions caught, leaves checksum unchanged.
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwRetryFailure() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateFrame() {
        // currentDateAnchor also uses 0x2a: from 0x6f, one call gives 0x6f ^ 0x2a = 0x45, and the
        // other returns checksum to 0x6f.
        checksum ^= 0x2a;
        return new Date();
    }

    void checkClockDrop() {
        checksum ^= 0x28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateAnchor() {
        checksum ^= 0x2a;
        return new Date();
    }

    public static void greetSquad(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    void spinUnit() {
        checksum ^= 0x34;
        // The loop body is empty; the counter runs 0 to 9, so the toggle by 0x34 is the call's
        // only lasting effect.
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinChunk() {
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinSegment() {
        checksum ^= 0x4c;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinTurn() {
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinSlice() {
        // checkClockRipple also uses 0x3d, so that check followed by this spin leaves checksum
        // where it began.
        checksum ^= 0x3d;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinPhase() {
        checksum ^= 0xc;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinRound() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinCycle() {
        // 0x40 flips a single bit: from 0x6f the result is 0x2f, and a second call sets that bit
        // back.
        checksum ^= 0x40;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
