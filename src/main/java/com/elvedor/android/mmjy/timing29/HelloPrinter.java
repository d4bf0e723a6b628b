/*
 * Pairs one shared int, checksum, with four kinds of instance methods: clock checks that compare
 * currentTimeMillis readings and print a message, getters that return a new Date, methods that
 * always throw a RuntimeException, and empty ten-step loops. Each instance method XORs its own
 * constant into checksum before doing anything else, so the field's final value depends only on
 * how often each constant was applied, not on call order. Most of the static methods print "Hello"
 * and share no state with the rest.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class HelloPrinter {
    /**
     * Stays 0 until an instance method runs. haltCycle and holdCycle both apply 0x36, so calling
     * each once cancels them out. Likewise issueStamp and examineClock both apply 0x15.
     */
    private int checksum;

    /**
     * Static, so it has no access to checksum. It ignores args, so passing null does not fail.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        checksum ^= 0x53;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is wrapped as the cause of a RuntimeException,
     * which unwinds to the caller. The XOR on checksum has already happened by then.
     */
    void raiseError() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClock() {
        checksum ^= 0x52;
        // t1 is compared against two later readings, not one. If the wall clock is set back
        // between them, the < test succeeds. If the readings land in the same millisecond, the ==
        // test succeeds.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        checksum ^= 0x60;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashNow() {
        checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date object is returned on every call, after the XOR with 0x11.
     */
    Date nowDate() {
        checksum ^= 0x11;
        return new Date();
    }

    void checkTimeNow() {
        checksum ^= 0xf;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showMessage(String[] args) {
        System.out.println("Hello");
    }

    Date fetchNow() {
        checksum ^= 0x6;
        return new Date();
    }

    public static void greetLoud(String[] args) {
        System.out.println("Hello");
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failOperation() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        checksum ^= 0x32;
        return new Date();
    }

    public static void sendGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeStep() {
        // Shares 0x24 with pauseCycle. From 0, calling checkTimeStep then pauseCycle returns
        // checksum to 0.
        checksum ^= 0x24;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void causeFault() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampNow() {
        checksum ^= 0x33;
        return new Date();
    }

    Date issueStamp() {
        checksum ^= 0x15;
        return new Date();
    }

    void throwAlert() {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        checksum ^= 0x58;
        return new Date();
    }

    void examineClock() {
        checksum ^= 0x15;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        checksum ^= 0xb;
        return new Date();
    }

    void trackTime() {
        checksum ^= 0x17;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body. Nothing but the XOR changes any state.
     */
    void idleCycle() {
        checksum ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void haltCycle() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycle() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        checksum ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnLoop() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the ten-step loops; its constant 0x30 appears nowhere else in this class.
     */
    void runWait() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }
}
