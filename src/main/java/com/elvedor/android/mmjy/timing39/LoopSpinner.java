/*
 * Mixes the same operations as the other classes in this package: each instance method XORs a
 * fixed mask into a private int, then reads the clock, creates a Date, throws a wrapped exception
 * or spins an empty loop. The failing methods make up the largest group, and every one of them
 * applies its toggle before throwing, so state reflects failed calls too. The static methods print
 * a greeting, ignore their argument and are independent of instances. Because XOR undoes itself,
 * any pair of calls with equal masks cancels, whichever group they belong to.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class LoopSpinner {

    /**
     * Begins at 0. Cross-group cancellation occurs here: crashHard and currentDate both use 0x43,
     * and tickWait and burnCycles both use 0x6.
     */
    private int state;

    /**
     * Output is fixed; the array argument plays no part.
     */
    public static void sayHey(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void greet(String[] ss) {
        System.out.println("Hello");
    }

    public static void announce(String[] ss) {
        System.out.println("Hello");
    }

    public static void showHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Start is read once, then each comparison makes its own fresh read, so the three outcomes are
     * judged against two different later readings rather than one.
     */
    void checkClockDirection() {
        state ^= 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        state ^= 0xa;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockSkew() {
        state ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockJump() {
        state ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a distinct Date per call, holding the time of construction to the millisecond.
     */
    Date makeDate() {
        state ^= 0x2b;
        return new Date();
    }

    Date createDate() {
        state ^= 0x3a;
        return new Date();
    }

    Date obtainDate() {
        state ^= 0x64;
        return new Date();
    }

    Date fetchDate() {
        state ^= 0x52;
        return new Date();
    }

    /**
     * Mask 0x43 also belongs to crashHard; a caught crashHard followed by this call leaves state
     * unchanged, e.g. 0 ^ 0x43 ^ 0x43 = 0.
     */
    Date currentDate() {
        state ^= 0x43;
        return new Date();
    }

    Date grabDate() {
        state ^= 0x34;
        return new Date();
    }

    Date stampDate() {
        state ^= 0x41;
        return new Date();
    }

    /**
     * No path returns normally; the checked Exception never escapes as itself, only as the cause
     * of the RuntimeException.
     */
    void crashHard() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void terminateRun() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashOnError() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failHard() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The wrapper carries no message of its own, so the "Failed" text is reached through the
     * cause.
     */
    void bailOut() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceCrash() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stopRun() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void dieWithCause() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explodeNow() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBuried() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Trace: with state 0, this call sets it to 0x59 before the exception leaves, and that value
     * remains after a caller catches it.
     */
    void stopWithError() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With state 0, delayLoop then spinWait gives 0x1a ^ 0x37 = 0x2d; running them in the opposite
     * order gives the same value.
     */
    void delayLoop() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares mask 0x37 with crashOnError, so one of each cancels out.
     */
    void spinWait() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallThread() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTo() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same mask as burnCycles, so the two calls undo each other.
     */
    void tickWait() {
        state ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect is the 0x6 toggle.
     */
    void burnCycles() {
        state ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }
}
