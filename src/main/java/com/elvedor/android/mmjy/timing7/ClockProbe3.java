/*
 * Pairs one private int, which every instance method toggles by XOR with its own constant, with
 * unrelated clock checks, Date getters, always-failing raise methods, static greetings and empty
 * loops. The checkTime methods take a start reading and compare fresh clock reads against it,
 * printing one of three lines. Since the methods share only the int and XOR commutes, calls may
 * come in any order, and a method applied twice undoes itself.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockProbe3 {
    /**
     * The largest constant here is 100, still under 128, so state stays within 0 to 127.
     */
    private int state;

    /**
     * Toggling 48 from 0 gives 48; a second call restores 0.
     */
    void checkTimeTick() {
        state ^= 48;
        // The first test reads the clock again and the else-if reads it a third time, so up to
        // three distinct readings are involved.
        long started = System.currentTimeMillis();
        // Example: with started = 2000 and a second read of 1999 after the wall clock was set
        // back, this prints the travelling line, and the else-if never reads the clock.
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            // Reached only if the third read still falls in the same millisecond as started.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static; needs no instance, ignores args, and leaves state untouched.
     */
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date per call, so callers may mutate it freely.
     */
    Date getSnapDate() {
        state ^= 95;
        return new Date();
    }

    void checkTimeHop() {
        state ^= 28;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle by 92 lands before the throw and remains after the exception escapes.
     */
    void raiseGlitch() {
        state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, with the "Failed"
            // original as its cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 72 with idleTick5, so one call of each cancels.
     */
    void raiseJolt() {
        state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSpike() {
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkew() {
        state ^= 74;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getFrameDate() {
        state ^= 13;
        return new Date();
    }

    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 21 with idleTick4.
     */
    Date getPulseDate() {
        state ^= 21;
        return new Date();
    }

    void raiseDrop() {
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 47 with checkTimeNudge; from 0 the pair gives 47 and then 0.
     */
    Date getBeatDate() {
        state ^= 47;
        return new Date();
    }

    Date getCueDate() {
        // 4 is a single bit, so each call adds 4 when that bit is clear and removes it when set: 3
        // becomes 7 and 7 becomes 3.
        state ^= 4;
        return new Date();
    }

    void raiseSnag() {
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    Date getSlotDate() {
        state ^= 76;
        return new Date();
    }

    /**
     * Same three-read comparison as checkTimeTick; only the constant, 26, differs.
     */
    void checkTimeWarp() {
        state ^= 26;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTwitch() {
        state ^= 40;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPhaseDate() {
        state ^= 35;
        return new Date();
    }

    /**
     * 9 is binary 1001, so this flips bits 0 and 3: 6 becomes 15.
     */
    void checkTimeTwist() {
        state ^= 9;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeNudge() {
        state ^= 47;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTilt() {
        state ^= 52;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }

    void raiseFlare() {
        // 100 is 1100100 in binary, so this flips three bits; from 0 it gives 100.
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNoteDate() {
        state ^= 83;
        return new Date();
    }

    void raiseBlip() {
        state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeRoll() {
        state ^= 33;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDip() {
        // 8 flips one bit: 5 becomes 13 and 13 becomes 5.
        state ^= 8;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }

    Date getTockDate() {
        state ^= 67;
        return new Date();
    }

    void checkTimeHalt() {
        state ^= 66;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty loop's counter is local, so after the call only the toggle by 73 remains.
     */
    void idleTick1() {
        state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTick2() {
        state ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTick3() {
        state ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTick4() {
        state ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTick5() {
        state ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTick6() {
        // 3 flips the two lowest bits: 0 becomes 3, 1 becomes 2, and 2 becomes 1.
        state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }
}
