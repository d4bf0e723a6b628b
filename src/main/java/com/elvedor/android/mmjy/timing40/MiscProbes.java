/*
 * Instance methods here XOR a fixed constant into a per-object mask and then do one small job. The
 * jobs are returning a fresh Date, spinning ten empty loop steps, throwing a RuntimeException that
 * wraps a checked Exception, or reading the clock several times and printing whether it went back,
 * held still or moved on. Static say methods print a fixed line and do not share state. Because
 * XOR is its own inverse and order does not matter, methods with equal constants undo each other;
 * dateRecord and checkClockSync are one such pair.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class MiscProbes
{

    /**
     * Static, so no instance or mask is involved; the output is the same whatever args holds.
     */
    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 0x3f, setting the low six bits from 0, then returns a new Date that does not depend on
     * mask.
     */
    Date dateFetch() {
        mask ^= 0x3f;
        return new Date();
    }

    /**
     * Saves one clock read, then compares it with two further reads, one per branch test. Example:
     * reads 300, 300, 300 print the still message, since 300 is not below 300 and the third read
     * equals the saved one.
     */
    void checkClockTilt() {
        mask ^= 0x2e;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException whose cause is the caught Exception; the XOR of 0x1e is
     * applied first and stays.
     */
    void failCrash() {
        mask ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinSlot() {
        mask ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * spinSlot uses 0x19 and this uses 0x1c, so one call each from 0 leaves 0x19 ^ 0x1c, which is
     * 0x05.
     */
    void spinGate() {
        mask ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMark() {
        mask ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayWave(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHeyo(String[] args) {
        System.out.println("Hello");
    }

    void failSurprise() {
        mask ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its 0x29 matches checkClockSync, so a dateRecord call and a checkClockSync call together
     * leave mask unchanged whatever the clock comparison prints.
     */
    Date dateRecord() {
        mask ^= 0x29;
        return new Date();
    }

    void checkClockSync() {
        mask ^= 0x29;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEdge() {
        mask ^= 0x13;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR of 0x51 lands before the throw, so a caller that catches the RuntimeException still
     * finds mask changed; a second caught call restores it.
     */
    void failPropagate() {
        mask ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayTata(String[] args) {
        System.out.println("Hello");
    }

    void failRelay() {
        mask ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinStep() {
        mask ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRun() {
        mask ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateMoment() {
        mask ^= 0x4;
        return new Date();
    }

    Date dateStored() {
        mask ^= 0x55;
        return new Date();
    }

    /**
     * Shares 0x26 with spinPulse; the two empty loops cancel each other's effect on mask.
     */
    void spinEdge() {
        mask ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The saved time and the two comparison reads are separate calls, so time can pass between
     * them and change which branch runs.
     */
    void checkClockRate() {
        mask ^= 0x23;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayBye(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x4f is also checkClockSkip's constant, so one call to each clock check restores mask.
     */
    void checkClockBeat() {
        mask ^= 0x4f;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSlip() {
        mask ^= 0x14;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void spinCycle() {
        mask ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDrift() {
        mask ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Example: reads 900, 899 send control to the back-in-time branch, and the third read never
     * happens because the else-if is skipped.
     */
    void checkClockWarp() {
        mask ^= 0x36;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateTouched() {
        mask ^= 0x4a;
        return new Date();
    }

    public static void sayFarewell(String[] args) {
        System.out.println("Hello");
    }

    void spinFlag() {
        mask ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XORs 0x28 and then runs the three-way clock check.
     */
    void checkClockFlip() {
        mask ^= 0x28;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayCheers(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFade() {
        mask ^= 0x30;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinPulse() {
        mask ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSkip() {
        mask ^= 0x4f;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHop() {
        mask ^= 0x38;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XORs 0x35 and returns a new Date; the Date is a fresh object on each call.
     */
    Date dateLatch() {
        mask ^= 0x35;
        return new Date();
    }

    /**
     * Per-object, 0 at construction, changed only by the XOR in each instance method.
     */
    private int mask;

}
