/*
 * Hands out current-time Date objects, prints fixed messages, throws wrapped exceptions and runs
 * short empty loops, and no method calls another. Each instance method first XORs its own constant
 * into the private state field and then does its work, so the only things the methods share are
 * that field and the system clock. The static greeting methods touch neither. No call order is
 * needed: every method stands alone and can be called any number of times.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeChecker {
    // Toggled by most methods; never read.
    private int state;

    /**
     * Returns a new Date holding the moment of the call, so each caller gets its own object, and
     * changing it alters no other result. The other Date getters here work the same way and differ
     * only in their XOR constant.
     */
    Date getLocalDate() {
        state ^= 0x35;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause and can reach the original
     * through getCause(). The XOR has already run before the throw, so state changes even though
     * the call fails.
     */
    void throwFailure() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints Hello on its own line to standard output. args is never read, so null or an empty
     * array gives the same output, as it does for every other Hello method in this class.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getDate() {
        state ^= 0x01;
        return new Date();
    }

    Date getTimestamp() {
        state ^= 0x41;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void escalateFailure() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the clock up to three times. The second reading is tested for being earlier than the
     * first. If it is not, a third reading is compared for equality. With a first reading of 1000
     * and later readings of 1000 and 1000, the method prints "Time stood still!"; a third reading
     * of 1001 prints the forward message. The other check methods follow the same steps.
     */
    void checkClockDrift() {
        state ^= 0x0f;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 0x58;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        state ^= 0x0c;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockDate() {
        state ^= 0x63;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        state ^= 0x08;
        return new Date();
    }

    Date getSystemDate() {
        state ^= 0x34;
        return new Date();
    }

    void checkClockOrder() {
        state ^= 0x0b;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        state ^= 0x3e;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date getTodayDate() {
        state ^= 0x1f;
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so apart from the XOR the method has no visible
     * effect. Every other wait and loop method in this class differs only in its constant.
     */
    void idleWait() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x0f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x0a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickWait() {
        state ^= 0x0c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallWait() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdWait() {
        state ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldWait() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTicks() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnLoop() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
