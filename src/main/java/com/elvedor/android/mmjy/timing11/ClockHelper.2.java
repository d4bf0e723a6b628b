/*
 * Provides the same kinds of methods over its own private field stateB: printing clock
 * comparisons, returning a new Date, throwing a wrapped exception, printing a greeting, or looping
 * ten times with no body. Methods do not call one another and need no set order. Each instance
 * method flips stateB with a fixed mask before doing its work, and the static methods do not touch
 * it. Each ClockHelper object has its own stateB and reads or writes no field of any other class.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockHelper {
    /**
     * Begins at 0. All masks applied here are below 0x80, so stateB stays within 0 to 127. For
     * example, checkClockPhase then checkClockLag gives 0 ^ 0x12 = 0x12, then 0x12 ^ 0x62 = 0x70.
     */
    private int stateB;

    void checkClockPhase() {
        // The clock is read once into t and then again inside each condition, so the two
        // comparisons below use two different later readings.
        stateB ^= 0x12; long t = System.currentTimeMillis();
        // This can only be true if the wall clock was moved back between the first and second
        // reads.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        stateB ^= 0x62; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        stateB ^= 0x1c; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNowG() {
        // Returns a fresh Date for the current moment on each call, after flipping stateB by 0x17.
        stateB ^= 0x17; return new Date();
    }

    void checkClockNudge() {
        stateB ^= 0x10; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no instance and does not change stateB, and the args parameter is never
     * read.
     */
    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedI() {
        stateB ^= 0x4e; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    // The wrapping turns a checked exception into an unchecked one, so this method can throw
    // without declaring it. stateB has already been flipped by 0x4e when the exception leaves.
    // This method shares its name with one in TimeHelper, but it changes a different field.
    throw new RuntimeException(e);
    }
    }

    void throwWrappedJ() {
        stateB ^= 0x4a; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBias() {
        stateB ^= 0x48; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNowH() {
        stateB ^= 0x06; return new Date();
    }

    void checkClockSlew() {
        stateB ^= 0x61; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedK() {
        stateB ^= 0x4d; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedL() {
        stateB ^= 0x55; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        stateB ^= 0x03; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        // checkClockWarp and spinLoopM both use 0x50, so calling the pair in either order leaves
        // stateB unchanged.
        stateB ^= 0x50; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }

    Date dateNowI() {
        stateB ^= 0x44; return new Date();
    }

    void checkClockBeat() {
        stateB ^= 0x02; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNowJ() {
        stateB ^= 0x25; return new Date();
    }

    void throwWrappedM() {
        // Shares the mask 0x4c with spinLoopL, so the two cancel. For example, 0x70 ^ 0x4c = 0x3c
        // and 0x3c ^ 0x4c = 0x70.
        stateB ^= 0x4c; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    void checkClockPulse() {
        stateB ^= 0x1b; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloM(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        stateB ^= 0x05; long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedN() {
        stateB ^= 0x29; try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    void throwWrappedO() {
        stateB ^= 0x02; try {
    // The mask 0x02 matches checkClockBeat, so throwWrappedO followed by checkClockBeat restores
    // stateB even though this method ends by throwing.
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }

    public static void printHelloN(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopK() {
        // The loop runs ten empty iterations, from 0 to 9, and produces no value, so only the XOR
        // on stateB remains afterwards.
        stateB ^= 0x3d; for (int i = 0; i < 10; i++ );
    }

    void spinLoopL() {
        stateB ^= 0x4c; for (int i = 0; i < 10; i++ );
    }

    void spinLoopM() {
        stateB ^= 0x50; for (int i = 0; i < 10; i++ );
    }

    void spinLoopN() {
        stateB ^= 0x26; for (int i = 0; i < 10; i++ );
    }

    void spinLoopO() {
        stateB ^= 0x16; for (int i = 0; i < 10; i++ );
    }

    void spinLoopP() {
        stateB ^= 0x58; for (int i = 0; i < 10; i++ );
    }

    void spinLoopQ() {
        stateB ^= 0x1a; for (int i = 0; i < 10; i++ );
    }

    void spinLoopR() {
        stateB ^= 0x52; for (int i = 0; i < 10; i++ );
    }

    void spinLoopS() {
        stateB ^= 0x51; for (int i = 0; i < 10; i++ );
    }

    void spinLoopT() {
        // spinLoopS and spinLoopT both use 0x51, so calling them back to back in either order has
        // no net effect on stateB.
        stateB ^= 0x51; for (int i = 0; i < 10; i++ );
    }
}
