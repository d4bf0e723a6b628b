/*
 * Holds the same kinds of helpers as separate instance and static methods: clock checks that print
 * which way up to three wall-clock readings compare, Date getters, wrapped failures, ten-step
 * empty loops, and many static greeting printers. Every instance method first XORs its own
 * constant into one private counter, which is the only state the methods share. The static
 * printers touch no state, and no method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeTasksTwo {
    /**
     * Starts at 0 and holds the XOR of every instance-method constant applied so far. Example:
     * checkClockDrift (5) then verifyTimeOrder (7) leaves 2, and yieldCycles, which also uses 5,
     * then brings it to 7.
     */
    private int state;

    void checkClockDrift() {
        this.state ^= 5;
        // Each branch test takes a fresh reading, so up to three reads happen, and the later two
        // need not equal each other.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Printed only when the third reading equals time. Any third reading that differs from
            // time, including an earlier one after the clock is set back, falls through to the
            // else message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints one fixed line and ignores args, so null, empty or long arrays all give the same
     * output; being static, it needs no instance.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeOrder() {
        this.state ^= 7;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        this.state ^= 0x23;
        // Returns a new Date on each call; this method's 0x23 and snapshotDate's 0x41 combine to
        // 0x62 if each is called once.
        return new Date();
    }

    void throwSignal() {
        this.state ^= 0x5c;
        try {
            // The Exception never escapes as itself, because the catch rewraps it. Every call
            // therefore ends with a RuntimeException whose cause carries the Failed message, after
            // the counter has already changed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        this.state ^= 0x41;
        return new Date();
    }

    void compareTicks() {
        this.state ^= 0xf;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectOrder() {
        this.state ^= 0x2d;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        this.state ^= 0xd;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        this.state ^= 0x57;
        return new Date();
    }

    void triggerFailure() {
        this.state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleTicks() {
        this.state ^= 0x45;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        this.state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        this.state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        this.state ^= 0x46;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        // Uses 0xc, the same constant as sampleClock2, so calling one after the other leaves the
        // counter as it was.
        this.state ^= 0xc;
        return new Date();
    }

    void assertMonotonic() {
        this.state ^= 0x22;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        this.state ^= 0xa;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void failTask() {
        // Flips only bit 3 (8). Like every failure method here it never returns, so code after a
        // call to it is reached only through a catch.
        this.state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClock2() {
        this.state ^= 0xc;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void waitCycles() {
        this.state ^= 0x1f;
        // Runs ten empty iterations with i from 0 to 9. Nothing outside the method sees i, so the
        // counter flip is the only effect.
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void pauseBriefly() {
        this.state ^= 0x33;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void burnCycles() {
        this.state ^= 0x36;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void stallLoop() {
        this.state ^= 0x14;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void spinCycles() {
        this.state ^= 0x57;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void countToTen() {
        this.state ^= 0x10;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void yieldCycles() {
        this.state ^= 5;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void busyLoop() {
        this.state ^= 0x40;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void idleLoop() {
        this.state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void tickDelay() {
        // Constant 3 flips the two lowest bits: from 0 the counter becomes 3, and from 7 it
        // becomes 4.
        this.state ^= 3;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }
}
