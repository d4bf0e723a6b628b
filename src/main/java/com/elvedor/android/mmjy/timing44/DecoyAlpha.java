/*
 * Collects instance methods that each toggle bits of the private int mixStateA with an XOR
 * constant and then do one fixed job: compare system clock readings and print the outcome, throw a
 * wrapped exception, return a new Date, or run an empty ten-step loop. The static say methods
 * print Hello and touch no field. mixStateA is the only state the methods share. Because XOR is
 * commutative and self-inverse, its value depends on how many times each method ran, not on the
 * order of the calls.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class DecoyAlpha {
    /**
     * Begins at 0 as an int field default; checkClockDrift takes it to 0x1B, and a second call
     * brings it back to 0.
     */
    private int mixStateA;

    /**
     * Prints one of three lines by comparing a baseline clock reading with later calls to the
     * system clock.
     */
    void checkClockDrift() {
        mixStateA ^= 0x1B;

        // Each branch test below calls the clock again instead of reusing one second reading, so
        // up to three readings are taken.
        long nowMillis = System.currentTimeMillis();

        // Holds only if the wall clock is set back between the two calls, since currentTimeMillis
        // follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            // Reached when the reading made for the equality test lands in the same millisecond as
            // nowMillis.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the first test saw an equal time but a new millisecond began
            // before the second test read the clock.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock check as checkClockDrift with constant 0x43; running both once from 0 leaves 0x1B
     * ^ 0x43 = 0x58.
     */
    void checkClockJump() {
        mixStateA ^= 0x43;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixStateA ^= 0x11;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause and find the message Failed through
     * getCause().
     */
    void throwWrappedThrow() {
        // The toggle runs before the throw, so it stays applied even though the call fails.
        mixStateA ^= 0x40;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSlip() {
        mixStateA ^= 0x36;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        mixStateA ^= 0x4C;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date set to the current time; 0x58 here cancels the 0x58 left by
     * checkClockDrift plus checkClockJump, restoring 0.
     */
    Date currentDate() {
        mixStateA ^= 0x58;
        return new Date();
    }

    /**
     * Prints Hello whatever the method name; cues is not read, so null or an empty array works.
     */
    public static void sayHello(String[] cues) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] cues) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] cues) {
        System.out.println("Hello");
    }

    Date stampDate() {
        mixStateA ^= 0x4B;
        return new Date();
    }

    Date stampInstant() {
        mixStateA ^= 0x39;
        return new Date();
    }

    public static void sayGreetings(String[] cues) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] cues) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x40, the same constant as throwWrappedThrow, so one call of each leaves mixStateA
     * unchanged.
     */
    void checkClockFlow() {
        mixStateA ^= 0x40;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        mixStateA ^= 0x18;
        return new Date();
    }

    void throwWrappedCause() {
        mixStateA ^= 0x29;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        mixStateA ^= 0x4F;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        mixStateA ^= 0x3B;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        mixStateA ^= 0x12;
        return new Date();
    }

    void checkClockTick() {
        mixStateA ^= 0x55;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayAloha(String[] cues) {
        System.out.println("Hello");
    }

    void throwWrappedIssue() {
        // Shares 0x58 with currentDate, so calling both in either order cancels out.
        mixStateA ^= 0x58;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentEpoch() {
        // Returns a new Date like the other date methods; 0x01 flips only bit 0.
        mixStateA ^= 0x01;
        return new Date();
    }

    void checkClockHold() {
        mixStateA ^= 0x4C;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRewind() {
        mixStateA ^= 0x5A;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHowdy(String[] cues) {
        System.out.println("Hello");
    }

    public static void sayHiya(String[] cues) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        mixStateA ^= 0x2B;
        return new Date();
    }

    Date dateMarker() {
        mixStateA ^= 0x3E;
        return new Date();
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, with no effect beyond the XOR above.
     */
    void idleLoop() {
        mixStateA ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        mixStateA ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        mixStateA ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnLoop() {
        mixStateA ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTurn() {
        mixStateA ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pumpLoop() {
        // 0x3E matches dateMarker, so one call of each restores the prior value.
        mixStateA ^= 0x3E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnLoop() {
        mixStateA ^= 0x5E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleLoop() {
        mixStateA ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopHold() {
        // 0x11 matches checkClockSkew; the pair cancels like every other repeated constant here.
        mixStateA ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mixStateA ^= 0x5F;
        for (int i = 0; i < 10; i++) {
        }
    }
}
