/*
 * Clock and exception probes that each act alone. Some methods return a fresh Date from the
 * current time, some read System.currentTimeMillis up to three times and print one of three
 * messages, some throw an Exception and rethrow it wrapped in a RuntimeException, and the rest run
 * ten-pass empty loops. The only shared state is the int field, into which every instance method
 * XORs its own constant as its first step. No method reads that field, so results and printed
 * output do not depend on call order. The static printers need no instance.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockWorker {
    // Toggled by every instance method; never read.
    private int workerState;

    void throwWrappedFlaw() {
        // Toggle first, then throw: the field keeps 0x4e XORed in even though the caller sees only
        // the exception.
        workerState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The outer exception's message is built from the cause's toString, so it reads
            // java.lang.Exception: Failed, and getCause returns the inner Exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read; the call prints Hello on its own line whatever array, including null, is
     * passed.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrack() {
        workerState ^= 0x18;
        // Start of the three-way test; the branches below compare later, separately taken readings
        // against this value.
        long t1 = System.currentTimeMillis();

        // The backward case is tested first, and when it matches, no third reading is taken and
        // the equality branch is skipped.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFuse() {
        workerState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBrief(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFray() {
        workerState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBeat() {
        workerState ^= 0x16;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPreface(String[] args) {
        System.out.println("Hello");
    }

    Date dateGather() {
        // 0x57 is also used by dateFormat, so dateGather then dateFormat leaves the field
        // unchanged overall.
        workerState ^= 0x57;
        return new Date();
    }

    void checkClockBurst() {
        workerState ^= 0x53;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateBuild() {
        // With the smallest constant here, 2, a field at 0x18 after checkClockTrack becomes 0x1a.
        workerState ^= 2;
        return new Date();
    }

    void throwWrappedClash() {
        workerState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLoop() {
        workerState ^= 0x18;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSeal(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        workerState ^= 0x18;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeading(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        // Every checkClock method prints exactly one line per call, chosen only by the clock
        // readings and never by workerState.
        workerState ^= 0x50;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        workerState ^= 0x5e;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedRupture() {
        workerState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSnap() {
        // 0x62 matches spinEight, so this throwing method and that loop cancel each other's
        // toggle.
        workerState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRange() {
        workerState ^= 0x34;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBreak() {
        workerState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateCompose() {
        // 0x4d matches throwWrappedRupture; the returned Date is unaffected and always newly
        // allocated.
        workerState ^= 0x4d;
        return new Date();
    }

    Date dateAssemble() {
        workerState ^= 0x41;
        return new Date();
    }

    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        workerState ^= 0x60;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printRelease(String[] args) {
        System.out.println("Hello");
    }

    Date dateFormat() {
        workerState ^= 0x57;
        return new Date();
    }

    void checkClockPhase() {
        // Same branch order and messages as checkClockTrack; there are up to three clock reads,
        // and the equality branch needs the third read to match t1.
        workerState ^= 0x1b;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinEight() {
        workerState ^= 0x62;
        // Ten passes, i from 0 to 9, with an empty body; the loop neither reads nor writes
        // workerState.
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void pauseTwo() {
        workerState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void busyEight() {
        workerState ^= 0x2f;
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void idleOne() {
        // Constant 0xb: from 0 this gives 0xb, and a following loopSix (6) gives 0xd.
        workerState ^= 0xb;
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void loopSixteen() {
        workerState ^= 0x16;
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void loopFourteen() {
        workerState ^= 0x2d;
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void loopSix() {
        // 6 is also used by throwWrappedBreak, so loopSix undoes that method's toggle even though
        // throwWrappedBreak threw.
        workerState ^= 6;
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void loopSeven() {
        workerState ^= 0x42;
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void loopEleven() {
        // Like the other loop methods, this runs ten empty passes after XORing in 0x1c.
        workerState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

}
