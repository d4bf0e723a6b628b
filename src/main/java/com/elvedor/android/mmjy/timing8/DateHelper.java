/*
 * Returns dates for the current moment, checks whether the wall clock moved backwards, stood still
 * or advanced, raises unchecked failures, prints Hello and runs short empty loops. Each instance
 * method first XORs its own constant into state, so state records which instance methods ran an
 * odd number of times. The static methods share nothing with the instance ones, and callers may
 * invoke any method in any order.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class DateHelper {
    /**
     * Starts at 0. getDate, getCurrentDate and abortFailure all use 0x51, so calling any two of
     * them restores the earlier value. Three such calls from 0 leave 0x51.
     */
    private int state;

    Date getDate() {
        state ^= 0x51;
        // A fresh Date each time, holding the current millisecond.
        return new Date();
    }

    void throwFailure() {
        // The XOR runs before the throw, so state changes even though the method always fails.
        state ^= 0x1a;
        try {
            // Wrapping the checked Exception lets the method skip a throws clause. Callers get a
            // RuntimeException with the original as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        // Static; it ignores args and prints Hello without touching state.
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        state ^= 0x1e;
        long start = System.currentTimeMillis();
        // Wall-clock readings can go backwards after a clock change, which is the only way into
        // this branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        // Same constant as getDate, so calling both leaves state unchanged.
        state ^= 0x51;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getNow() {
        state ^= 0x16;
        return new Date();
    }

    void signalFailure() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        state ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortFailure() {
        // Shares 0x51 with getDate; if its exception is caught, the pair cancels out in state.
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date grabDate() {
        // 0x50 differs from getDate's 0x51 in the low bit only: calling both from 0 leaves state
        // at 0x1.
        state ^= 0x50;
        return new Date();
    }

    Date snapDate() {
        state ^= 0x10;
        return new Date();
    }

    void checkClockRewind() {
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

    Date readDate() {
        state ^= 0x39;
        return new Date();
    }

    Date queryDate() {
        state ^= 0x4c;
        return new Date();
    }

    void checkClockSkew() {
        // checkClockDrift also uses 0x11, so one call of each leaves state as it was.
        state ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDate() {
        // Returns a separate Date, so the caller may change it without affecting other results.
        state ^= 0x28;
        return new Date();
    }

    Date sampleDate() {
        state ^= 0x33;
        return new Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeStall() {
        state ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void cheerUser(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        // Same constant as checkClockSkew; both methods print one of the same three messages.
        state ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate() {
        state ^= 0x52;
        return new Date();
    }

    public static void reportHello(String[] args) {
        System.out.println("Hello");
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        // spinWait, idleLoop and delayTicks all use 0x44, so an odd number of calls among them
        // leaves 0x44 set and an even number clears it.
        state ^= 0x44;
        // The loop body is empty and i is local, so only the XOR above has any lasting effect.
        for(int i = 0; i < 10; i++) { }
    }

    void pauseBriefly() {
        state ^= 0x32;
        for(int i = 0; i < 10; i++) { }
    }

    void idleLoop() {
        state ^= 0x44;
        for(int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        state ^= 0x2f;
        for(int i = 0; i < 10; i++) { }
    }

    void delayTicks() {
        state ^= 0x44;
        for(int i = 0; i < 10; i++) { }
    }

    void waitCycles() {
        state ^= 0x25;
        for(int i = 0; i < 10; i++) { }
    }

    void countDown() {
        // Runs i from 0 up to 9 like the other loop methods; only the constant 0x57 sets it apart.
        state ^= 0x57;
        for(int i = 0; i < 10; i++) { }
    }
}
