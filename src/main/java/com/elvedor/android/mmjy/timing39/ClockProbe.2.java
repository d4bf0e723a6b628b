/*
 * Bundles timestamp getters, wall-clock ordering checks, always-failing methods, empty counting
 * loops and static greeting printers, all sharing one int field that every instance method flips
 * by XOR on entry. No method reads that field or calls another method, so calls can come in any
 * order. Only the set of methods run an odd number of times shapes the field's value. Results
 * leave the class only as returned Date objects, thrown RuntimeExceptions or lines printed to
 * System.out.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 as an int field default and changes only through ^= with a per-method constant.
     * ^= is an unsynchronized read-modify-write, so toggles can be lost when several threads use
     * one instance at once.
     */
    private int state;

    /**
     * A new Date is built on every call, so the caller owns the returned object and changing it
     * through setTime affects no other result.
     */
    Date currentDate() {
        state ^= 0x16;
        return new Date();
    }


    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped, so
     * callers need no throws clause and reach the original, with message Failed, through getCause.
     * The XOR has already been applied when the exception leaves.
     */
    void throwWrapped() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The tests use different readings: the first compares the second clock read with t, and the
     * else-if takes a third read. With t = 1000, a second read of 1000 skips the first branch, and
     * a third read of 1001 prints the moving-forward line, although the clock had not advanced
     * between the first two reads.
     */
    void checkClockDrift() {
        state ^= 0x63;
        long t = System.currentTimeMillis();
        // currentTimeMillis follows the adjustable system wall clock, so only a backward clock
        // change between reads reaches this message.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentTime() {
        state ^= 0x5c;
        return new Date();
    }

    void checkTimeFlow() {
        state ^= 0x36;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of state; args is never read, so null or an empty array prints the
     * same line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }


    /**
     * XOR with 9 flips only bits 0 and 3: from state 0 one call leaves 9 and a second call
     * restores 0.
     */
    Date nowDate() {
        state ^= 9;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }


    void raiseFailure() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        state ^= 0x48;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }


    void throwOnFailure() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }


    /**
     * dateSnapshot, dateValue and throwWrapped all XOR 0x3f, so any two of them cancel while all
     * three flip state once.
     */
    Date dateSnapshot() {
        state ^= 0x3f;
        return new Date();
    }

    void abortWithError() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportException() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void monitorClockSkew() {
        state ^= 0x37;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date timeStamp() {
        state ^= 0x38;
        return new Date();
    }


    void throwRuntime() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentInstant() {
        state ^= 0x33;
        return new Date();
    }


    void causeFailure() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        state ^= 0x46;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateValue() {
        state ^= 0x3f;
        return new Date();
    }


    void propagateError() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The loop body is empty, so the only lasting effect is the XOR; the method does not sleep,
     * yield or read the clock.
     */
    void spinWait() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }


    void idleLoop() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }


    void pauseBriefly() {
        state ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }


    void busyWait() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }


    void waitCycles() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }


    void sleepLoop() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }


    void stallLoop() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
