/*
 * Each instance method first XORs a fixed constant into the private checksumA field and then does
 * one of four things: it compares clock readings and prints the result, throws a wrapped
 * exception, returns a new Date, or runs an empty ten-step loop. The static greet methods touch no
 * state and only print "Hello". checksumA is the only state the methods share. Because XOR undoes
 * itself, the field's value depends only on which constants were applied an odd number of times,
 * not on the order of the calls. No method needs another to run first.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbeA {

    /**
     * Holds the int default of 0 until the first call. For example, checkClockOrder alone leaves
     * 0x27, and a second call brings it back to 0.
     */
    private int checksumA;

    void checkClockOrder() {
        checksumA ^= 0x27;
        // Each branch condition reads the clock again, so up to three readings are taken. For
        // example, if before is 1000 and the next two readings are 1000 and 1000, "Time stood
        // still!" prints; if the third reading is 1001, the else branch runs. currentTimeMillis
        // follows the wall clock, which can be set back, and only then is the first branch
        // reached.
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
        // The XOR runs before the throw, so the flip of 0x52 stays even though the method never
        // returns normally. inspectClock uses the same 0x52, so one call of each cancels out.
        checksumA ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method skip a throws clause. Callers can get
            // the original "Failed" exception back through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void greetOne(String[] args) {
        // Static and ignores args, so it needs no instance and never changes checksumA. It has
        // main's parameter list under another name, so the JVM will not use it as an entry point.
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    Date createDate() {
        checksumA ^= 0x1e;
        // new Date() holds the current time to the millisecond. Each call returns a new object, so
        // a caller can change it without affecting later results.
        return new Date();
    }

    void verifyClockOrder() {
        checksumA ^= 0x60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        checksumA ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped() {
        checksumA ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        checksumA ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        checksumA ^= 0x52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWrapped() {
        checksumA ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateWrapped() {
        checksumA ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClocks() {
        // 0x1b XOR createDate's 0x1e gives 0x05, which is propagateWrapped's constant. Running
        // those three methods once each leaves checksumA where it started.
        checksumA ^= 0x1b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    void signalWrapped() {
        checksumA ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        checksumA ^= 0x5e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateWrapped() {
        checksumA ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    Date stampNow() {
        checksumA ^= 0x2b;
        return new Date();
    }

    void throwOnFailure() {
        checksumA ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        checksumA ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date issueDate() {
        checksumA ^= 0x2f;
        return new Date();
    }

    Date makeTimestamp() {
        // Uses the same 0x29 as currentTimestamp, so one call of each cancels out. newTimestamp's
        // 0x2a differs from it only in the low two bits (0x29 ^ 0x2a = 0x03).
        checksumA ^= 0x29;
        return new Date();
    }

    void checkElapsed() {
        checksumA ^= 0x33;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newTimestamp() {
        checksumA ^= 0x2a;
        return new Date();
    }

    Date currentTimestamp() {
        checksumA ^= 0x29;
        return new Date();
    }

    void sampleClock() {
        checksumA ^= 0xc;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    void trackClock() {
        checksumA ^= 0x34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle() {
        checksumA ^= 0x2f;
        // The loop body is empty, so the XOR above is the method's only lasting effect. Its 0x2f
        // matches issueDate, so one call of each cancels.
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void waitIdle() {
        // Shares 0x60 with verifyClockOrder, so one call of each leaves checksumA unchanged.
        checksumA ^= 0x60;
        for (int i = 0; i < 10; i++) {
            /* wait */
        }
    }

    void waitCycles() {
        checksumA ^= 0x5b;
        for (int i = 0; i < 10; i++) {
            /* wait */
        }
    }

    void burnCycles() {
        checksumA ^= 0xe;
        for (int i = 0; i < 10; i++) {
            /* burn */
        }
    }

    void delayCycles() {
        checksumA ^= 0x4f;
        for (int i = 0; i < 10; i++) {
            /* delay */
        }
    }

    void idleCycles() {
        checksumA ^= 0x15;
        for (int i = 0; i < 10; i++) {
            /* idle */
        }
    }

    void stallCycles() {
        // No other single method in the class uses 0x5d, so one call here can only be undone by a
        // second call or by a combination of other constants.
        checksumA ^= 0x5d;
        for (int i = 0; i < 10; i++) {
            /* stall */
        }
    }
}
