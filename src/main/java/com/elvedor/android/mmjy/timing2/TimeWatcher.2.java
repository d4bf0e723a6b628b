/*
 * Collects repeated helpers that touch the clock, the console and exception wrapping, with no data
 * passed between them. Time-sampling methods return a new Date; drift checks take one
 * currentTimeMillis reading and classify fresh readings against it; spin loops count to ten with
 * no body; failure methods always throw a RuntimeException that carries a checked cause. Each
 * instance method XORs a fixed value into one private int before doing its work. The static print
 * methods are independent of any instance.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

/**
 * Relies on the default constructor, so a new instance has state 0 and no other setup.
 */
public class TimeWatcher {
    // Toggled by each instance method; never read.
    private int state;

    void spinLoopA() {
        // The XOR flips only the bits set in 0x23, leaving the rest of state as it was.
        state ^= 0x23;
        // No value escapes the loop, so calling this has no effect beyond the toggle.
        for (int dummy = 0; dummy < 10; dummy++) ;
    }

    Date sampleDateA() {
        state ^= 0x48;
        // Since state is never read, the constant does not influence the returned Date.
        return new Date();
    }

    void checkClockDriftA() {
        state ^= 0x22;
        // Holds the baseline; the comparisons below fetch the clock again, so they compare two
        // separate later readings against it.
        long time0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftB() {
        state ^= 0x47;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing, so any code a caller places after this call in the same block is
     * skipped.
     */
    void throwWrappedFailureA() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // RuntimeException is unchecked, so it passes through callers without being declared.
            throw new RuntimeException(ex);
        }
    }

    void spinLoopB() {
        // checkClockDriftE uses the same 0x34, so one call of each restores state.
        state ^= 0x34;
        for (int dummy = 0; dummy < 10; dummy++) ;
    }

    void throwWrappedFailureB() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDateC() {
        state ^= 0x29;
        return new Date();
    }

    void checkClockDriftC() {
        state ^= 0x5d;
        long time2 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A static method needs no instance and never touches state.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureC() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoopC() {
        state ^= 0x36;
        for (int dummy = 0; dummy < 10; dummy++) ;
    }

    Date sampleDateD() {
        state ^= 0x15;
        return new Date();
    }

    void checkClockDriftD() {
        state ^= 0x24;
        long time3 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftE() {
        state ^= 0x34;
        long time4 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopD() {
        state ^= 0x53;
        for (int dummy = 0; dummy < 10; dummy++) ;
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureD() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDateE() {
        state ^= 0x17;
        return new Date();
    }

    void checkClockDriftF() {
        state ^= 0x50;
        long time5 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureE() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDateF() {
        state ^= 0x42;
        return new Date();
    }

    void throwWrappedFailureF() {
        // spinLoopD also XORs 0x53, so a failing call here and a spin loop there cancel each
        // other's effect on state.
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDateG() {
        state ^= 5;
        return new Date();
    }

    void checkClockDriftG() {
        state ^= 0x3d;
        long time6 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftH() {
        state ^= 0x3e;
        long time7 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftI() {
        state ^= 0x54;
        long time8 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time8) {
            // Example: time8 = 2000 and the clock is set back, so the next reading is 1990; 1990 <
            // 2000 and the first message prints.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time8) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopF() {
        state ^= 0x37;
        for (int dummy = 0; dummy < 10; dummy++) ;
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureG() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDateH() {
        state ^= 0x10;
        return new Date();
    }

    Date sampleDateI() {
        state ^= 0x13;
        return new Date();
    }

    void throwWrappedFailureH() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureI() {
        // throwWrappedFailureE uses 0x51 too: 0 ^ 0x51 ^ 0x51 = 0 after one call of each.
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoopG() {
        // XOR with 0xd flips the low bits 1, 4 and 8 (0xd = 1 + 4 + 8).
        state ^= 0xd;
        for (int dummy = 0; dummy < 10; dummy++) ;
    }

    void checkClockDriftJ() {
        state ^= 0x59;
        // Like the other drift checks, only the console output shows the outcome; nothing is
        // returned or stored.
        long time9 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time9) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time9) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopH() {
        state ^= 0x49;
        for (int dummy = 0; dummy < 10; dummy++) ;
    }

    /**
     * Identical to the other static print methods, so which one a caller uses makes no difference
     * to the output.
     */
    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

}
