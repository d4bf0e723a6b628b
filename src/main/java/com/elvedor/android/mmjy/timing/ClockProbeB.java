/*
 * Each instance method XORs its own constant into the private checksumB field before doing its
 * work: comparing clock readings and printing the outcome, throwing a wrapped exception, returning
 * a new Date, or looping ten times with an empty body. The static greet methods print "Hello" and
 * never touch checksumB. The field is the only state the methods share. Since XOR undoes itself,
 * any order of calls gives the same value, which depends only on how many times each constant was
 * applied. No method depends on another having run.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbeB {

    /**
     * Starts at 0 and is separate for each instance. Calls on one ClockProbeB object never change
     * another object's value.
     */
    private int checksumB;

    void checkClockDrift() {
        checksumB ^= 0x1d;
        // The condition lines each take a new reading rather than reusing one. For example, with
        // before at 5000, a second reading of 5000 goes on to the equality test, and if the third
        // reading is 5002, "Ok, time still moving forward" prints. A reading below 5000 is only
        // possible if the wall clock is set back.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockDrift() {
        checksumB ^= 0x1b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockDrift() {
        checksumB ^= 0x14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockDrift() {
        checksumB ^= 0x43;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        // The flip of 0x53 is applied before the throw, so it stays in checksumB even though the
        // caller always receives an exception. burnLoop uses the same constant and cancels it.
        checksumB ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) takes its message from the cause's toString(), so
            // callers see "java.lang.Exception: Failed" as the message, and getCause() returns the
            // original exception.
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        // XOR with 1 flips only the lowest bit, so each call changes whether checksumB is odd.
        // newDate (2) and timestampNow (8) each flip a single bit in the same way.
        checksumB ^= 1;
        return new Date();
    }

    void failWrapped() {
        checksumB ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        // 6 matches currentStamp's constant, so one call of each leaves checksumB unchanged.
        checksumB ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date issueTimestamp() {
        checksumB ^= 0x48;
        return new Date();
    }

    void probeClockDrift() {
        checksumB ^= 0x3e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTen(String[] args) {
        // Static and ignores args, so it runs without an instance and leaves checksumB alone. It
        // is not named main, so it is not a JVM entry point.
        System.out.println("Hello");
    }

    Date makeDate() {
        // new Date() is built after the XOR, so the flip of 0x23 happens even if the caller drops
        // the result. propagateFailure applies the same 0x23.
        checksumB ^= 0x23;
        return new Date();
    }

    void checkClockSkew() {
        checksumB ^= 5;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSkew() {
        checksumB ^= 0x56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        // The constant 0x3d also appears in spinCycles, so one exception path and one loop method
        // undo each other's flip.
        checksumB ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        checksumB ^= 6;
        return new Date();
    }

    void inspectClockSkew() {
        checksumB ^= 0x60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSkew() {
        // 0x3f XOR probeClockDrift's 0x3e gives 0x01, which is stampDate's constant. One call of
        // each of the three leaves checksumB where it began.
        checksumB ^= 0x3f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        checksumB ^= 2;
        return new Date();
    }

    Date nowStamp() {
        checksumB ^= 0x1f;
        return new Date();
    }

    public static void greetEleven(String[] args) {
        System.out.println("Hello");
    }

    void trackClockSkew() {
        checksumB ^= 0x13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        checksumB ^= 8;
        return new Date();
    }

    void sampleClockSkew() {
        checksumB ^= 0x61;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFailure() {
        checksumB ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTwelve(String[] args) {
        System.out.println("Hello");
    }

    void abortFailure() {
        checksumB ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetThirteen(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFourteen(String[] args) {
        System.out.println("Hello");
    }

    Date makeStamp() {
        // Shares 0x4d with pauseSpin, so one call of each cancels out. Each call still returns its
        // own Date object.
        checksumB ^= 0x4d;
        return new Date();
    }

    void propagateFailure() {
        checksumB ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        checksumB ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFifteen(String[] args) {
        System.out.println("Hello");
    }

    void spinCycles() {
        checksumB ^= 0x3d;
        // The loop counts from 0 to 9 with nothing in the body, so the result of the method is
        // only the XOR above.
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void idleLoop() {
        checksumB ^= 0x4e;
        for (int i = 0; i < 10; i++) {
            /* idle */
        }
    }

    void pauseCycles() {
        checksumB ^= 0x11;
        for (int i = 0; i < 10; i++) {
            /* pause */
        }
    }

    void delayLoop() {
        checksumB ^= 0x4a;
        for (int i = 0; i < 10; i++) {
            /* delay */
        }
    }

    void burnLoop() {
        checksumB ^= 0x53;
        for (int i = 0; i < 10; i++) {
            /* burn */
        }
    }

    void pauseSpin() {
        checksumB ^= 0x4d;
        for (int i = 0; i < 10; i++) {
            /* pause */
        }
    }

    void waitLoop() {
        // 0x54 is used by no other method in this class. Starting from 0, waitLoop gives 0x54, and
        // a following burnLoop (0x53) gives 0x07.
        checksumB ^= 0x54;
        for (int i = 0; i < 10; i++) {
            /* wait */
        }
    }
}
