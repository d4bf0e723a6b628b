/*
 * Holds methods that throw a wrapped checked exception, that read the clock repeatedly and print
 * how the readings compare, that return a new Date, or that count to ten. Each instance method
 * begins by XORing a fixed constant into the private accumulator field, and that field is the only
 * state the methods share. Since XOR undoes itself, the field's value depends only on which
 * constants were applied an odd number of times, not on the order of calls. The static printing
 * methods ignore their arguments and leave accumulator alone.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TimeTracker {

    /**
     * Always throws: the checked Exception raised inside the try is caught at once and rethrown as
     * a RuntimeException with it as the cause, so the method never returns.
     */
    void throwFailure() {
        // The update comes before the throw, so it sticks even when callers catch the failure.
        // From 0, one call leaves 0x64, and a second call brings it back to 0.
        accumulator ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        accumulator ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwPending() {
        accumulator ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        accumulator ^= 0x45;
        // start comes from the first reading, and each following test takes another reading, so a
        // single call can make three calls to currentTimeMillis.
        long start = System.currentTimeMillis();
        // Printing the first message needs the clock to step backwards between readings, which can
        // happen when system time is adjusted. If the second reading exceeds start, the test for
        // equal readings takes a third one.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Writes one fixed line and never uses args, so passing null is the same as passing an empty
     * array.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        accumulator ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        accumulator ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwEscalated() {
        accumulator ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        accumulator ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate() {
        accumulator ^= 0x55;
        // Each call builds a new Date holding the time of construction, so separate calls never
        // share an object.
        return new Date();
    }

    Date sampleDate() {
        // pauseLoop XORs the same 0x41, so a call to both leaves accumulator unchanged: 0x41 ^
        // 0x41 = 0.
        accumulator ^= 0x41;
        return new Date();
    }

    void verifyClock() {
        accumulator ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date readDate() {
        accumulator ^= 0x29;
        return new Date();
    }

    void throwRelay() {
        accumulator ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        accumulator ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    Date takeDate() {
        accumulator ^= 0xc;
        return new Date();
    }

    Date probeDate() {
        accumulator ^= 0x59;
        return new Date();
    }

    Date stampDate() {
        accumulator ^= 0x3b;
        return new Date();
    }

    Date peekDate() {
        // spinLoop also applies 0x5b, so these two calls together have no net effect on
        // accumulator.
        accumulator ^= 0x5b;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        accumulator ^= 0x20;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void throwDeferred() {
        accumulator ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwBoxed() {
        accumulator ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
        accumulator ^= 0x1a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchDate() {
        accumulator ^= 0x61;
        return new Date();
    }

    void checkClockDrift() {
        accumulator ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void idleLoop() {
        // i runs from 0 up to 10 and is then dropped, so apart from the XOR the method leaves
        // nothing behind.
        int i = 0;
        accumulator ^= 0x2c;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoop() {
        int i = 0;
        accumulator ^= 0x41;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop() {
        int i = 0;
        accumulator ^= 0x5b;
        while (i < 10) {
            i++;
        }
    }

    void churnLoop() {
        int i = 0;
        accumulator ^= 0x33;
        while (i < 10) {
            i++;
        }
    }

    void burnLoop() {
        int i = 0;
        accumulator ^= 0x3e;
        while (i < 10) {
            i++;
        }
    }

    void stallLoop() {
        int i = 0;
        accumulator ^= 0x2e;
        while (i < 10) {
            i++;
        }
    }

    void delayLoop() {
        int i = 0;
        accumulator ^= 0x10;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Begins at the int default of 0 and is private, so it changes only through the XOR steps in
     * this class.
     */
    private int accumulator;
}
