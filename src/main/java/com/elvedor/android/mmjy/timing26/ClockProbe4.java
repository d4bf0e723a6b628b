/*
 * Offers the same kinds of behaviour as the other timing classes in this package: Date getters for
 * the current moment, clock checks that print one of three messages, methods that always throw,
 * static Hello printers and empty ten-step loops. Every instance method XORs a fixed constant into
 * the private state field before doing anything else, and that field and the system clock are the
 * only shared data. Nothing depends on call order, and the methods never call each other, so any
 * one of them can be changed alone.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockProbe4 {
    // Toggled by most methods; never read.
    private int state;

    /**
     * Takes a first millisecond reading, then compares fresh readings against it: the second
     * checks for a backward step, and a third, taken only when the clock did not go back, checks
     * for equality. Exactly one of the three messages is printed per call.
     */
    void checkClockDrift() {
        state ^= 0x4f;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date from the current time, so two results are separate objects even
     * when they hold the same millisecond.
     */
    Date getDate() {
        state ^= 0x35;
        return new Date();
    }

    void checkClockSpan() {
        state ^= 0x12;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The RuntimeException that leaves this method has the caught Exception as its cause, and its
     * message is built from that cause's toString. Callers therefore see "Failed" only through the
     * cause or inside the wrapper's message. throwFailure and escalateFailure share the constant
     * 0x3e.
     */
    void throwFailure() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        state ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTrend() {
        state ^= 0x47;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getWallDate() {
        state ^= 0x02;
        return new Date();
    }

    void rethrowFailure() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Writes Hello and a line break to standard output and ignores args completely, so the method
     * behaves the same whatever array is passed, including null.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date getClockDate() {
        state ^= 0x0b;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder() {
        state ^= 0x39;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sendGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        state ^= 0x62;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateError() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        state ^= 0x1e;
        return new Date();
    }

    Date getSystemDate() {
        state ^= 0x55;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getTodayDate() {
        state ^= 0x05;
        return new Date();
    }

    void reportError() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortWithError() {
        state ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop runs ten empty iterations and leaves no result, so the XOR is the only lasting
     * effect of this method and of the wait and loop methods that follow it.
     */
    void idleWait() {
        state ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickWait() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallWait() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdWait() {
        state ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldWait() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * This is the last of the loop methods and has the same shape as the others. Only the constant
     * 0x1d separates its effect on state from theirs.
     */
    void burnCycles() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
