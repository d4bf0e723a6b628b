/*
 * Collects instance helpers that each toggle a private counter with a fixed XOR constant and then
 * do one thing: throw a wrapped failure, return the current time as a new Date, print how
 * successive wall-clock readings compare, or run ten empty loop steps. Static methods alongside
 * them print one greeting line. The counter is the only shared state, and because XOR is
 * order-free and self-inverse, its value depends only on whether each constant was applied an odd
 * or even number of times. Methods do not call each other, so any call order is allowed.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeTasksThree {
    /**
     * Initially 0. Several methods share constants and so cancel in pairs: wrapError and
     * throwError (9), detectDrift and nowDate (0x12), and pauseTurns and burnTurns (0x3e).
     * snapshotTime, assertClock and testDrift all use 0x52, so calling all three leaves a net
     * 0x52.
     */
    private int state;

    void raiseFault() {
        // Applied first so the counter changes even though the rest of the method always throws.
        this.state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so callers need no
            // throws clause, and getCause() still returns the Failed exception.
            throw new RuntimeException(e);
        }
    }

    void triggerError() {
        this.state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of the counter; args is not read, so any array, including null, still
     * prints Hello.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void abortTask() {
        this.state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showMessage(String[] args) {
        System.out.println("Hello");
    }

    Date readStamp() {
        this.state ^= 0x63;
        // Returns a fresh Date holding the time of the call; starting from 0, the counter becomes
        // 0x63.
        return new Date();
    }

    Date snapshotTime() {
        this.state ^= 0x52;
        return new Date();
    }

    void checkClock() {
        this.state ^= 0x21;
        // time is compared with new readings rather than with one stored second value, so the
        // branches test the clock at up to three moments.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            // Also reached when the latest reading is below time, because the first test used an
            // earlier read. For example, time = 500, a second read of 500 and a third read of 499
            // land here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        this.state ^= 0x43;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        this.state ^= 0x47;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    Date currentTicks() {
        this.state ^= 0xc;
        return new Date();
    }

    void detectDrift() {
        this.state ^= 0x12;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapError() {
        this.state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        this.state ^= 0x12;
        return new Date();
    }

    public static void announceText(String[] args) {
        System.out.println("Hello");
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    void probeTicks() {
        this.state ^= 0x30;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceError() {
        this.state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectTicks() {
        this.state ^= 0x5a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayBanner(String[] args) {
        System.out.println("Hello");
    }

    void failRun() {
        this.state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assertClock() {
        this.state ^= 0x52;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeBanner(String[] args) {
        System.out.println("Hello");
    }

    void testDrift() {
        this.state ^= 0x52;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashTask() {
        this.state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureStamp() {
        this.state ^= 0x18;
        return new Date();
    }

    Date sampleDate() {
        this.state ^= 0x10;
        return new Date();
    }

    void throwError() {
        this.state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        this.state ^= 0x55;
        try {
            // Never returns normally, so the 0x55 flip above is the only trace a caught call
            // leaves on this object.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        this.state ^= 0x32;
        // Runs exactly ten times with no body, producing no output, and i exists only inside the
        // loop.
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void pauseTurns() {
        this.state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void burnTurns() {
        this.state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void stallTurns() {
        this.state ^= 0x19;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void idleTurns() {
        this.state ^= 0x26;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void busyTurns() {
        // Uses 0x11, which flips bits 0 and 4. From 0x3e, the value after pauseTurns alone, the
        // counter becomes 0x2f.
        this.state ^= 0x11;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }
}
