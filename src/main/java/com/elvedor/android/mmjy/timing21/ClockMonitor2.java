/*
 * Pairs one private int per instance with many small methods that each XOR it by their own
 * constant before acting. The actions are returning a fresh Date, printing which way time moved
 * across successive System.currentTimeMillis readings, throwing a RuntimeException that wraps a
 * checked Exception, or spinning through an empty ten-step loop. The static methods only print
 * "Hello" and are independent of any instance. Nothing here needs a call order, and the field's
 * value records only which masks have been applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockMonitor2 {
    /**
     * Starts at 0 and changes only by XOR with per-method masks. throwTrouble and readTimestamp
     * share 0x1E, snapshotDate and countLoop share 0x10, and delayLoop and haltLoop share 0x01, so
     * each pair cancels when both run.
     */
    private int state;
    /**
     * Flips 0x4A and returns a new Date for the current millisecond, owned by the caller.
     */
    Date readDate() {
        state ^= 0x4A;
        return new Date();
    }

    /**
     * Keeps the first clock reading as start and reads again in each condition, so the less-than
     * and equality tests use different samples. With start 2000 and two further readings of 2000,
     * the stood-still line prints.
     */
    void verifyClockStep() {
        state ^= 0x64;
        long start = System.currentTimeMillis();
        // Only a backward wall-clock adjustment between the two reads makes this true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores its argument. Like every greeting method here, it leaves state alone.
     */
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception never leaves the method: it is caught and rethrown as a
     * RuntimeException with the original as its cause. Every call therefore fails after applying
     * its 0x1E toggle.
     */
    void throwTrouble() {
        state ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        state ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStamp() {
        state ^= 0x0D;
        return new Date();
    }

    Date snapshotDate() {
        state ^= 0x10;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        state ^= 0x4C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void signalFault() {
        state ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same Date pattern with mask 0x17. Repeated calls within one millisecond give equal but
     * separate objects.
     */
    Date stampDate() {
        state ^= 0x17;
        return new Date();
    }

    Date fetchMoment() {
        state ^= 0x62;
        return new Date();
    }

    void crashRun() {
        state ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x45 differs from verifyClockStep's 0x64 by 0x21, so running both changes state by
     * exactly 0x21.
     */
    void compareClockTicks() {
        state ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readMoment() {
        state ^= 0x31;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        state ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The 0x3A toggle stays applied after the throw, so a caller that catches the exception still
     * sees state changed.
     */
    void abortRun() {
        state ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClockStep() {
        state ^= 0x37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void failRun() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x1E cancels throwTrouble's toggle, even though that method always throws.
     */
    Date readTimestamp() {
        state ^= 0x1E;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-reading comparison as verifyClockStep, with mask 0x2B.
     */
    void probeClockFlow() {
        state ^= 0x2B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        state ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An empty ten-step loop, so only the 0x50 toggle remains afterwards.
     */
    void spinCycle() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x4E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same mask 0x01 as delayLoop, so the two cancel.
     */
    void haltLoop() {
        state ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x5D is used by no other method in this class.
     */
    void tickLoop() {
        state ^= 0x5D;
        for (int i = 0; i < 10; i++) {
        }
    }
}
