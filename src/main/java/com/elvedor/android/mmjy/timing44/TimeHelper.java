/*
 * Keeps one private int that every instance method changes by XOR with a fixed constant before
 * doing its one task: throwing a wrapped exception, printing which way the wall clock moved
 * between reads, returning a new Date or running an empty ten-step loop. No method reads state and
 * none calls another, so each stands alone, and the value of state depends only on which methods
 * ran and how often. The static methods print Hello and never see an instance.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimeHelper {

    /**
     * Holds the default 0 until the first call. Since XOR is its own inverse, stopRun and
     * localDate, which both use 0x3b, cancel each other: 0 ^ 0x3b ^ 0x3b = 0.
     */
    private int state;

    /**
     * The XOR runs before the throw, so a caller that catches the RuntimeException still sees
     * state changed by 0x1f.
     */
    void dropFailure() {
        state ^= 0x1f;
        try {
            // Throwing and catching a checked Exception locally turns it into an unchecked one, so
            // the method needs no throws clause, and the Failed exception is kept as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The baseline comes from one read, but each comparison reads the clock again. A backward
     * change of system time between reads prints the first message.
     */
    void checkClockOrder() {
        state ^= 0x25;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Reached only when the second read was not earlier than the baseline and this third
            // read equals it, that is, both fell in the same millisecond as the first.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new Date() holds milliseconds since the epoch with no time zone attached, and each call
     * returns a separate object.
     */
    Date utcDate() {
        state ^= 0x3d;
        return new Date();
    }

    void haltRun() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date localDate() {
        state ^= 0x3b;
        return new Date();
    }

    void checkClockJitter() {
        state ^= 0x5f;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stopRun() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and free of instance state, so it runs without any TimeHelper object.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date epochDate() {
        state ^= 0x51;
        return new Date();
    }

    Date stampDate() {
        state ^= 0x4d;
        return new Date();
    }

    Date todayDate() {
        state ^= 0x3e;
        return new Date();
    }

    void jamRun() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date zoneDate() {
        state ^= 0x37;
        return new Date();
    }

    void panicRun() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void scanClockDrift() {
        state ^= 0x34;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockDrift() {
        state ^= 0x5e;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void faultRun() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 9 flips only bits 0 and 3. From 0, state becomes 9, and a second call takes it from 9
     * back to 0.
     */
    void watchClockDrift() {
        state ^= 9;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x3a with panicRun, so one call of each cancels out on state, even though panicRun
     * ends by throwing.
     */
    void trackClockDrift() {
        state ^= 0x3a;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRun() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void errorRun() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 6 flips bits 1 and 2. The returned Date is new on each call and is not kept.
     */
    Date currentDate() {
        state ^= 6;
        return new Date();
    }

    /**
     * Uses 0x30 like modelDate, so calling both, in either order, leaves state as it was.
     */
    Date bootDate() {
        state ^= 0x30;
        return new Date();
    }

    public static void outputWelcome(String[] args) {
        System.out.println("Hello");
    }

    void brokeRun() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date modelDate() {
        state ^= 0x30;
        return new Date();
    }

    Date rawDate() {
        state ^= 0x44;
        return new Date();
    }

    /**
     * The empty loop leaves nothing behind, so the XOR with 0x2c is the method's only effect.
     */
    void idleWait() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) { }
    }

    void holdBriefly() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) { }
    }

    void hangLoop() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same 0x55 mask as napLoop, so one call of each restores state: 0x55 ^ 0x55 = 0.
     */
    void stallLoop() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) { }
    }

    void waitAwhile() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) { }
    }

    void napLoop() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) { }
    }

    void dwellLoop() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) { }
    }

    void restLoop() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) { }
    }

    void pendLoop() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) { }
    }
}
