/*
 * Each instance method XORs a private checksum with its own constant and then does one small job:
 * it creates a Date for the current instant, reads the wall clock up to three times and prints
 * whether time went back, stood still or moved on, throws a RuntimeException wrapping a checked
 * Exception, or loops ten times with an empty body. The static methods only print "Hello" and do
 * not touch the checksum. The checksum is the only shared state, so calls can come in any order.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimingWorker {
    /**
     * Updated only by XOR, so repeats cancel: monitorClock, sampleClock and waitAll all use 16, so
     * any two of them leave it unchanged and all three equal one XOR by 16.
     */
    private int checksum;

    Date makeDate() {
        checksum ^= 85;
        return new Date();
    }

    public static void hailAll(String[] args) {
        System.out.println("Hello");
    }

    void monitorClock() {
        checksum ^= 16;
        long t = System.currentTimeMillis();
        // The clock is read again for this test and again for the next, so the three branches
        // compare t with different later readings.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies the XOR by 63 first, then always ends with a RuntimeException whose cause is an
     * Exception with message "Failed".
     */
    void failHard() {
        checksum ^= 63;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void evaluateClock() {
        checksum ^= 8;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date for the moment of the call; the XOR by 38 happens before the object is
     * created.
     */
    Date makeStamp() {
        checksum ^= 38;
        return new Date();
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        checksum ^= 34;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void watchClock() {
        checksum ^= 48;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newTimestamp() {
        checksum ^= 94;
        return new Date();
    }

    Date freshDate() {
        checksum ^= 8;
        return new Date();
    }

    Date issueDate() {
        checksum ^= 2;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        checksum ^= 46;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void sampleClock() {
        checksum ^= 16;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock() {
        checksum ^= 10;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void pollClock() {
        checksum ^= 43;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date createDate() {
        checksum ^= 29;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wraps the checked Exception so callers need no throws clause; the checksum change by 33
     * stays after the throw.
     */
    void triggerFault() {
        checksum ^= 33;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void spinOnce() {
        checksum ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        checksum ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        checksum ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The empty ten-step loop leaves no trace; only the XOR by 88 remains.
     */
    void stallLoop() {
        checksum ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseWait() {
        checksum ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        checksum ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleAll() {
        checksum ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitAll() {
        checksum ^= 16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallAll() {
        checksum ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayAll() {
        checksum ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods, its lasting effect is just the XOR, here by 52.
     */
    void burnAll() {
        checksum ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }
}
