/*
 * Supplies a third set of clock utilities. Instance methods XOR scrambleMask with a per-method
 * constant and then either return a new Date for the current moment, sample
 * System.currentTimeMillis to print whether time went back, stood still or advanced, or throw a
 * RuntimeException wrapping a checked Exception. The tick methods run ten empty passes, and static
 * methods print Hello. No method depends on another, and scrambleMask is the only state they
 * share.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockHelper {

    /**
     * Shared constants cancel in pairs: recentDate and todayDate both use 0x3F, and holdTick and
     * spinTick both use 0x0F. systemDate and idleTick both use 0x0E, so calling either member of a
     * pair after the other restores the previous value.
     */
    private int scrambleMask; // toggled by the instance methods, never read

    /**
     * A new Date stamped at this call; repeated calls give separate objects.
     */
    Date currentInstant() { scrambleMask ^= 0x16; return new Date(); }

    Date systemDate() { scrambleMask ^= 0x0E; return new Date(); }

    void throwAbort() { scrambleMask ^= 0x30;
        // Always throws: the checked Exception is wrapped as the cause of a RuntimeException, so
        // callers need no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkSkew() { scrambleMask ^= 0x20;
        // The two tests take fresh readings rather than reusing one. With time 2000, readings of
        // 2001 and 2001 reach the last branch, and readings of 2000 and 2000 print Time stood
        // still!.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordDate() { scrambleMask ^= 0x52; return new Date(); }

    void throwQuietly() { scrambleMask ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date bootDate() { scrambleMask ^= 0x2D; return new Date(); }

    void verifySkew() { scrambleMask ^= 0x4E;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() { scrambleMask ^= 0x07; return new Date(); }

    void throwUnchecked() { scrambleMask ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void clockStatus() { scrambleMask ^= 0x1F;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless; prints Hello regardless of args.
     */
    public static void printGreet(String[] args) { System.out.println("Hello"); }

    void throwBadState() { scrambleMask ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreet(String[] args) { System.out.println("Hello"); }

    void throwPending() { scrambleMask ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recentDate() { scrambleMask ^= 0x3F; return new Date(); }

    public static void displayGreet(String[] args) { System.out.println("Hello"); }

    public static void printSalute(String[] args) { System.out.println("Hello"); }

    public static void showSalute(String[] args) { System.out.println("Hello"); }

    Date todayDate() { scrambleMask ^= 0x3F; return new Date(); }

    /**
     * Throws immediately, not at some later point; it uses the same wrap as throwAbort.
     */
    void throwAbortLater() { scrambleMask ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFarewell(String[] args) { System.out.println("Hello"); }

    public static void showFarewell(String[] args) { System.out.println("Hello"); }

    /**
     * Returns the current moment, not a future one; only the constant differs from currentInstant.
     */
    Date upcomingDate() { scrambleMask ^= 0x56; return new Date(); }

    public static void printCheer(String[] args) { System.out.println("Hello"); }

    void throwRejected() { scrambleMask ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRefused() { scrambleMask ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Also the current moment, despite the name; every Date method here returns new Date().
     */
    Date pastDate() { scrambleMask ^= 0x37; return new Date(); }

    void checkLag() { scrambleMask ^= 0x5B;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) { System.out.println("Hello"); }

    public static void showIntro(String[] args) { System.out.println("Hello"); }

    public static void printOutro(String[] args) { System.out.println("Hello"); }

    void waitTick() { scrambleMask ^= 0x12;
        // Ten empty passes and no sleep, so it returns without waiting.
        for (int i = 0; i < 10; i++) { }
    }

    void holdTick() { scrambleMask ^= 0x0F;
        for (int i = 0; i < 10; i++) { }
    }

    void stallTick() { scrambleMask ^= 0x49;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTick() { scrambleMask ^= 0x0F;
        for (int i = 0; i < 10; i++) { }
    }

    void idleTick() { scrambleMask ^= 0x0E;
        for (int i = 0; i < 10; i++) { }
    }

    void blockTick() { scrambleMask ^= 0x40;
        for (int i = 0; i < 10; i++) { }
    }

    void pollTick() { scrambleMask ^= 0x01;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The last tick method; the XOR with 0x55 happens before its ten empty passes.
     */
    void sleepTick() { scrambleMask ^= 0x55;
        for (int i = 0; i < 10; i++) { }
    }
}
