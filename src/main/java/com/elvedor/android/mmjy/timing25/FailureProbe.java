/*
 * Bundles the same kinds of probes against its own private checksum: exception throwers,
 * clock-direction checks, Date factories, empty ten-pass loops and static Hello printers. Every
 * instance method XORs a fixed constant into checksum before doing anything else, so the field
 * reflects which constants were applied an odd number of times, whatever the order. Instances
 * share nothing with each other or with the other probe classes, and the static printers leave
 * checksum alone.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class FailureProbe {
    /**
     * Begins at 0; throwRuntime (73) followed by throwWrapped (59) leaves 73 ^ 59 = 114, though
     * the caller must catch the first exception to reach the second call.
     */
    private int checksum;

    /**
     * Every call ends in a RuntimeException wrapping a new checked Exception; the catch turns the
     * checked type into an unchecked one, so the method needs no throws clause.
     */
    void throwRuntime() {
        this.checksum ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args may be null or empty without effect, as it is never read.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        this.checksum ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockForward() {
        // Applied before any clock read, so it is recorded whichever message prints.
        this.checksum ^= 80;
        long start = System.currentTimeMillis();
        // Compares start with a second reading; only a backward step of the wall clock, such as a
        // change to the system time, makes it smaller.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNow() {
        this.checksum ^= 22;
        // Returns a new Date each time, so a caller may modify it without affecting later results.
        return new Date();
    }

    void throwChained() {
        this.checksum ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStill() {
        this.checksum ^= 83;
        long start = System.currentTimeMillis();
        // A separate reading feeds each comparison, so the three outcomes do not come from one
        // measured difference.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStamp() {
        this.checksum ^= 53;
        return new Date();
    }

    Date getTimestamp() {
        this.checksum ^= 40;
        return new Date();
    }

    void throwFailed() {
        // 45 is also used by throwNested and spinDelay; if all three run once the net change is
        // 45, because two of them cancel.
        this.checksum ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        this.checksum ^= 91;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    Date getMoment() {
        this.checksum ^= 69;
        return new Date();
    }

    Date getInstant() {
        this.checksum ^= 29;
        return new Date();
    }

    Date getClockDate() {
        this.checksum ^= 93;
        return new Date();
    }

    Date getWallDate() {
        this.checksum ^= 20;
        return new Date();
    }

    Date getSnapshotDate() {
        this.checksum ^= 41;
        return new Date();
    }

    Date getCurrentMoment() {
        this.checksum ^= 10;
        return new Date();
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        this.checksum ^= 49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        this.checksum ^= 36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        // Same 81 as ClockProbe.checkClockSync, but each class XORs into its own field, so the two
        // never cancel.
        this.checksum ^= 81;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRead() {
        this.checksum ^= 38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRecordedDate() {
        this.checksum ^= 89;
        return new Date();
    }

    void throwNested() {
        // Reapplies 45, undoing throwFailed's contribution if that already ran once.
        this.checksum ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        this.checksum ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // As with the other throwers, the wrapper's message is java.lang.Exception: Failed,
            // taken from the cause's toString.
            throw new RuntimeException(e);
        }
    }

    void spinDelay() {
        // The loop has no body; only the XOR of 45 outlasts the call.
        this.checksum ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        this.checksum ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        this.checksum ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        // Shares 90 with spinWait, so pauseLoop followed by spinWait restores checksum.
        this.checksum ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        this.checksum ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.checksum ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        // 91 matches checkClockDrift, so one run of each cancels.
        this.checksum ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        // 94 occurs only here in this class, so its bit pattern stays in checksum unless holdLoop
        // itself runs again.
        this.checksum ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }
}
