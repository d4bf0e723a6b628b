/*
 * A plain class, not an Activity, with the same kinds of helpers as FillerActivity. Its instance
 * methods XOR a constant chosen per method into this object's mixedState, then read the clock,
 * return a new Date, spin an empty loop or throw. The field belongs to each instance, so calls
 * here never change FillerActivity's value or another helper object's value. The static print
 * methods ignore their arguments and print one fixed line.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class DummyHelper {

    /**
     * Starts at 0 and changes only through XOR; waitCycle applies 0x7 here just as in
     * FillerActivity, yet each call toggles only its own object's field.
     */
    private int mixedState;

    Date nowStamp() {
        mixedState ^= 0x3d;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSkew() {
        mixedState ^= 0x64;

        long start = System.currentTimeMillis();
        // The clock is read afresh in each condition, so the middle branch compares start with a
        // third reading; the first branch needs the wall clock to move backwards between reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message Failed, after the XOR
     * has taken effect.
     */
    void triggerHalt() {
        mixedState ^= 0x13;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        mixedState ^= 0x14;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x40 with checkTimeWarp, so one call of each leaves the field unchanged: 0x40 ^ 0x40
     * = 0.
     */
    Date loadDate() {
        mixedState ^= 0x40;
        return new Date();
    }

    public static void printDepart(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty body means only the XOR matters; the same holds for every loop helper in this
     * class.
     */
    void waitCycle() {
        mixedState ^= 0x7;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void checkTimeDrift() {
        mixedState ^= 0x5d;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        mixedState ^= 0x3a;
        return new Date();
    }

    void churnLoop() {
        mixedState ^= 0x33;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void holdLoop() {
        mixedState ^= 0x30;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void yieldLoop() {
        mixedState ^= 0x2e;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void pauseLoop() {
        mixedState ^= 0x19;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void checkTimeJitter() {
        mixedState ^= 0x22;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimeValue() {
        mixedState ^= 0x34;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        mixedState ^= 0x3c;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWait() {
        mixedState ^= 0x2a;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Applies 0x8 before throwing; a caller that catches the exception still sees the toggled
     * state on later calls.
     */
    void triggerAbort() {
        mixedState ^= 0x8;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerCrash() {
        mixedState ^= 0x2b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        mixedState ^= 0x16;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x39, the same constant as triggerFault; if triggerFault runs after this, its XOR is
     * applied before it throws and cancels this toggle.
     */
    Date fetchDate() {
        mixedState ^= 0x39;
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void triggerFault() {
        mixedState ^= 0x39;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void tickLoop() {
        mixedState ^= 0x62;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void checkTimeLag() {
        mixedState ^= 0x2c;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeWarp() {
        mixedState ^= 0x40;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pollLoop() {
        mixedState ^= 0x5;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    void stallLoop() {
        mixedState ^= 0x21;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void delayLoop() {
        mixedState ^= 0x50;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other loop helpers, this makes ten empty iterations after one XOR, with 0x31 as its
     * constant.
     */
    void sleepLoop() {
        mixedState ^= 0x31;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
