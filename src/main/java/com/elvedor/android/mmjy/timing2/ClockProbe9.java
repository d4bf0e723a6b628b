/*
 * Groups small routines that each flip bits of one per-instance int with XOR and then do one fixed
 * action. That action is one of four: compare successive wall-clock readings and print which way
 * time moved, return a new Date, throw a wrapped exception, or run an empty ten-pass loop. The
 * static greeting methods stand apart, printing a fixed word without touching any instance. No
 * method reads the mask or another method's result, so calls may come in any order, and the final
 * mask depends only on how many times each constant was applied.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockProbe9 {
    /**
     * Starts at 0 by Java default and is only ever changed by XOR with a constant. XOR is its own
     * inverse, so calling the same method twice leaves the mask as it was: 0 ^ 75 = 75, then 75 ^
     * 75 = 0. probeClock and createDate both use 75, so one call of each also cancels out.
     */
    private int stateMask;

    void probeClock() {
        stateMask ^= 75;
        long startMillis = System.currentTimeMillis();
        // Each test takes a fresh clock reading instead of reusing one, so up to three readings
        // are made. The first branch fires only if the wall clock stepped backwards after
        // startMillis was taken. If the second reading equals startMillis but the clock ticks
        // before the third, e.g. 1000, 1000, 1001, neither test holds and the forward message
        // prints.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Date captures the current time to the millisecond when it is built; each call returns a new
     * object, so a caller changing it cannot affect another call's result.
     */
    Date createDate() {
        stateMask ^= 75;
        return new Date();
    }

    void inspectClock() {
        stateMask ^= 59;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        stateMask ^= 47;
        return new Date();
    }

    /**
     * Static, so it cannot touch stateMask; arg is never read, so null or an empty array changes
     * nothing.
     */
    public static void sayHello(String[] arg) {
        System.out.println("Hello");
    }

    Date buildDate() {
        stateMask ^= 57;
        return new Date();
    }

    void verifyClock() {
        stateMask ^= 55;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newTimestamp() {
        stateMask ^= 58;
        return new Date();
    }

    public static void greetUser(String[] arg) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * the method needs no throws clause and never returns normally. The XOR runs before the throw,
     * so the mask change stays even though the call fails.
     */
    void raiseFailure() {
        stateMask ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltRun() {
        stateMask ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClock() {
        stateMask ^= 88;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] arg) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        stateMask ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date produceDate() {
        stateMask ^= 5;
        return new Date();
    }

    void examineClock() {
        stateMask ^= 3;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        stateMask ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        stateMask ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void surveyClock() {
        stateMask ^= 35;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] arg) {
        System.out.println("Hello");
    }

    void crashRun() {
        stateMask ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date issueDate() {
        stateMask ^= 65;
        return new Date();
    }

    Date mintDate() {
        stateMask ^= 32;
        return new Date();
    }

    void failRun() {
        stateMask ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void panicRun() {
        stateMask ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * yieldCycles XORs the same 79, so one call of each leaves the mask unchanged.
     */
    Date generateDate() {
        stateMask ^= 79;
        return new Date();
    }

    void abortRun() {
        stateMask ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakRun() {
        stateMask ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditClock() {
        stateMask ^= 33;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        stateMask ^= 20;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] arg) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the XOR with 27 is the method's only lasting
     * effect; the ten passes do no other work.
     */
    void holdBriefly() {
        stateMask ^= 27;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void delayCycles() {
        stateMask ^= 96;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void pauseBriefly() {
        stateMask ^= 58;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void stallCycles() {
        stateMask ^= 37;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void yieldCycles() {
        stateMask ^= 79;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void burnCycles() {
        stateMask ^= 29;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWait() {
        stateMask ^= 97;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * abortRun also XORs 10, so one call of each cancels in the mask.
     */
    void idleLoop() {
        stateMask ^= 10;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void waitCycles() {
        // XOR with 1 toggles only the lowest bit, so the mask's parity flips on each call: 6
        // becomes 7, and 7 becomes 6.
        stateMask ^= 1;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }
}
