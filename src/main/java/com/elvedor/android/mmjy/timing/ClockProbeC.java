/*
 * Every instance method XORs its own constant into the private checksumC field and then does one
 * of four things: it checks clock readings and prints what it found, throws a RuntimeException
 * wrapping a checked Exception, returns a new Date, or runs an empty ten-step loop. The static
 * greet methods only print "Hello" and need no instance. checksumC is the only shared state.
 * Because XOR undoes itself, calls can happen in any order, and each constant counts only by
 * whether it was applied an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbeC {

    /**
     * Starts at 0 for each new instance. Every method's XOR is a read, a change and a write of
     * this single int.
     */
    private int checksumC;

    void throwWrapped() {
        // The XOR of 0x33 comes first, so it is applied on every call even though the method
        // always ends by throwing.
        checksumC ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of an unchecked one, so the method needs no
            // throws clause. getCause() returns the original "Failed" exception.
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        checksumC ^= 0x19;
        // Each comparison below takes a fresh reading. With before at 200, readings of 200 and 200
        // print "Time stood still!". Readings of 200 and 201 reach the else branch. A reading of
        // 199 is possible only if the wall clock moves back.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEighteen(String[] args) {
        // Static, ignores args and never touches checksumC. Its name is not main, so the JVM will
        // not start from it.
        System.out.println("Hello");
    }

    void raiseFailure() {
        checksumC ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createStamp() {
        // 0x40 sets or clears only one bit, so a single call changes checksumC by exactly 64 in
        // one direction or the other.
        checksumC ^= 0x40;
        return new Date();
    }

    Date issueStamp() {
        checksumC ^= 0xe;
        return new Date();
    }

    void checkStampLag() {
        // Shares 0x3f with busyLag, so one call of each cancels out.
        checksumC ^= 0x3f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSeventeen(String[] args) {
        System.out.println("Hello");
    }

    void inspectStampLag() {
        checksumC ^= 0x4f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFourteen(String[] args) {
        System.out.println("Hello");
    }

    void failLag() {
        checksumC ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateStamp() {
        checksumC ^= 6;
        return new Date();
    }

    void signalLag() {
        checksumC ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockLag() {
        checksumC ^= 0xf;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockLag() {
        // escalateLag applies the same 0x1e, so pairing this clock check with that throwing method
        // leaves checksumC unchanged.
        checksumC ^= 0x1e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClockLag() {
        checksumC ^= 0x2e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampClock() {
        checksumC ^= 0x35;
        return new Date();
    }

    void escalateLag() {
        checksumC ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleLag() {
        checksumC ^= 0x4b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampLag() {
        // Returns a Date taken after the XOR of 0x2a, and each call returns a different object.
        checksumC ^= 0x2a;
        return new Date();
    }

    public static void greetNineteen(String[] args) {
        System.out.println("Hello");
    }

    void abortLag() {
        checksumC ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkElapsedLag() {
        checksumC ^= 0x23;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTwenty(String[] args) {
        System.out.println("Hello");
    }

    void inspectElapsed() {
        // 0x37 is also used by spinLag. For example, starting from 0, this gives 0x37 and a
        // following spinLag gives 0 again.
        checksumC ^= 0x37;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyElapsed() {
        checksumC ^= 0x53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLag() {
        // The loop body is empty. Only the XOR above has any effect that lasts after the method
        // returns.
        checksumC ^= 0x37;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void pauseLag() {
        checksumC ^= 0x5d;
        for (int i = 0; i < 10; i++) {
            /* pause */
        }
    }

    void burnLag() {
        checksumC ^= 0x60;
        for (int i = 0; i < 10; i++) {
            /* burn */
        }
    }

    void waitLag() {
        checksumC ^= 0x4c;
        for (int i = 0; i < 10; i++) {
            /* wait */
        }
    }

    void idleLag() {
        checksumC ^= 0x4e;
        for (int i = 0; i < 10; i++) {
            /* idle */
        }
    }

    void stallLag() {
        checksumC ^= 0x26;
        for (int i = 0; i < 10; i++) {
            /* stall */
        }
    }

    void delayLag() {
        checksumC ^= 0x3c;
        for (int i = 0; i < 10; i++) {
            /* delay */
        }
    }

    void busyLag() {
        checksumC ^= 0x3f;
        for (int i = 0; i < 10; i++) {
            /* busy */
        }
    }

    void idleCycle() {
        checksumC ^= 0x12;
        for (int i = 0; i < 10; i++) {
            /* idle */
        }
    }

    void burnCycle() {
        checksumC ^= 0x5b;
        for (int i = 0; i < 10; i++) {
            /* burn */
        }
    }

    void waitCycle() {
        checksumC ^= 0x47;
        for (int i = 0; i < 10; i++) {
            /* wait */
        }
    }

    void stallCycle() {
        checksumC ^= 0x4d;
        for (int i = 0; i < 10; i++) {
            /* stall */
        }
    }

    void spinLoop() {
        // Uses 3 like raiseFailure, so one call of each cancels. Combined with makeDateStamp's 6,
        // the result is 3 ^ 6 = 5.
        checksumC ^= 3;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void delayCycle() {
        // 9 is 0x08 | 0x01, so each call flips bits 0 and 3 of checksumC and leaves all other bits
        // as they were.
        checksumC ^= 9;
        for (int i = 0; i < 10; i++) {
            /* delay */
        }
    }
}
