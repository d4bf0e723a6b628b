/*
 * Holds one private int that each instance method XORs with its own constant before a fixed
 * action: print a clock-ordering message, return a new Date, count a local loop to ten, or throw a
 * RuntimeException wrapping a checked Exception. The toggles commute, so only how many times each
 * method ran, odd or even, decides the field's value. The static methods share nothing with
 * instances and just print Hello.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockProbe4 {
    /**
     * Defaults to 0 and stays within 0 to 127, since every mask is under 0x80. Several pairs share
     * a mask and cancel when both run: grabStamp with checkClockDrift (0x41), readDate with
     * peekDate (0x2d), spinIdleF with throwQueuedFailure2 (0xc), and spinIdleG with checkClockJump
     * (0x56).
     */
    private int scrambleKey;
    Date stampDate() {
        // Every Date method returns a separate new instance holding the current time to the
        // millisecond, so callers can mutate it freely.
        scrambleKey ^= 0x2b;
        return new Date();
    }
    Date pickDate() {
        scrambleKey ^= 0x54;
        return new Date();
    }
    Date grabStamp() {
        scrambleKey ^= 0x41;
        return new Date();
    }
    Date readStamp() {
        scrambleKey ^= 0x2f;
        return new Date();
    }
    void checkClockFlow() {
        scrambleKey ^= 0x24;
        long ts0 = System.currentTimeMillis();
        // The second and third clock reads are separate calls. A tick between them can skip both
        // the before and equal branches, so only the last branch is guaranteed a match when time
        // advances.
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date obtainDate() {
        scrambleKey ^= 0x63;
        return new Date();
    }
    void checkClockOrder() {
        scrambleKey ^= 0x46;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date readDate() {
        scrambleKey ^= 0x2d;
        return new Date();
    }
    /**
     * The static greeting methods never read args, so null is accepted, and they need no
     * ClockProbe4 instance.
     */
    public static void signalHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void rethrowFailure() {
        // The toggle happens before the throw, so it persists even though every failure method
        // ends abnormally.
        scrambleKey ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of the unchecked one.
            // getCause().getMessage() yields "Failed", and the outer message is the cause's
            // toString().
            throw new RuntimeException(e);
        }
    }
    void checkClockSkew() {
        scrambleKey ^= 0x22;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwDelayedFailure() {
        scrambleKey ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwCheckedFailure() {
        scrambleKey ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinIdleA() {
        scrambleKey ^= 0x51;
        // The loop always makes exactly ten passes on a local counter and changes nothing else.
        int m = 0;
        while (m < 10) {
            m++;
        }
    }
    void spinIdleB() {
        scrambleKey ^= 0x1a;
        int m = 0;
        while (m < 10) {
            m++;
        }
    }
    void spinIdleC() {
        scrambleKey ^= 0xe;
        int m = 0;
        while (m < 10) {
            m++;
        }
    }
    void spinIdleD() {
        scrambleKey ^= 0x35;
        int m = 0;
        while (m < 10) {
            m++;
        }
    }
    void spinIdleE() {
        scrambleKey ^= 0x5e;
        int m = 0;
        while (m < 10) {
            m++;
        }
    }
    void spinIdleF() {
        scrambleKey ^= 0xc;
        int m = 0;
        while (m < 10) {
            m++;
        }
    }
    void spinIdleG() {
        scrambleKey ^= 0x56;
        int m = 0;
        while (m < 10) {
            m++;
        }
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    public static void sayGreeting2(String[] args) {
        System.out.println("Hello");
    }
    void throwAbortFailure() {
        scrambleKey ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    public static void waveHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockJump() {
        // Worked example from 0: spinIdleG sets 0x56, then this call gives 0x56 ^ 0x56 = 0.
        scrambleKey ^= 0x56;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }
    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift() {
        scrambleKey ^= 0x41;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }
    void throwQueuedFailure2() {
        scrambleKey ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date peekDate() {
        scrambleKey ^= 0x2d;
        return new Date();
    }
    Date takeDate() {
        scrambleKey ^= 0x40;
        return new Date();
    }
    Date fetchDate() {
        scrambleKey ^= 0x3e;
        return new Date();
    }
    void throwFailureNow() {
        // Applied twice in a row, 0x5a leaves the field as it was, even though each call throws.
        scrambleKey ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwQueuedFailure() {
        scrambleKey ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date grabDate() {
        scrambleKey ^= 0x2a;
        return new Date();
    }
    Date snapDate() {
        scrambleKey ^= 0x4d;
        return new Date();
    }
}
