/*
 * Provides, without any Android dependency, the same four kinds of helper as the activity. Clock
 * probes print how repeated System.currentTimeMillis readings compare. Other methods return a
 * fresh Date, throw a RuntimeException wrapping an Exception with message "Failed", or run empty
 * ten-step loops. Every instance method first XORs its own constant into the private state field,
 * so an instance's state records which methods ran an odd number of times. The static greeting
 * methods only print "Hello" and share nothing with instances.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockHelper {
    /**
     * Per-instance and starting at 0; separate ClockHelper objects keep separate values.
     */
    private int state;

    /**
     * Static, so it runs without an instance; args is never read.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three lines. The "Time travelling" line needs the wall clock to move
     * backward between the first and second reads, as after a manual or network time change.
     */
    void checkClockOrder() {
        state ^= 0x60;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same control flow as checkClockOrder. state ^= 0x24 runs before the first reading, so the
     * toggle happens whichever line prints.
     */
    void logClockState() {
        state ^= 0x24;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");


        }

    }

    void traceClockSkew() {
        state ^= 0x54;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * A new Date object is made on every call, so a caller that modifies the returned value does
     * not affect later results.
     */
    Date getTimeStamp() {
        state ^= 0x10;
        return new Date();
    }

    void watchClock() {
        state ^= 0x2c;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, leaving state already toggled by 0x2c. watchClock uses the same constant,
     * so one call of each cancels out.
     */
    void failSilently() {
        state ^= 0x2c;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void readClockTicks() {
        state ^= 0x3c;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        state ^= 0x29;
        return new Date();
    }

    Date nowDate() {
        state ^= 0x5f;
        return new Date();
    }

    /**
     * The cause is a plain Exception carrying "Failed", which callers read through
     * getCause().getMessage().
     */
    void throwIoFailure() {
        state ^= 0xb;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * captureDate and throwChainedTwo both toggle 0x1f, so calling both leaves state unchanged.
     */
    Date captureDate() {
        state ^= 0x1f;
        return new Date();
    }

    void checkClockShift() {
        state ^= 0x1e;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printAgainGreeting(String[] args) {
        System.out.println("Hello");
    }

    void observeClock() {
        state ^= 0x2f;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * From state 0, raiseFault leaves 7, and a later signalFailure (XOR 3) leaves 7 ^ 3 = 4, even
     * though both calls end in an exception.
     */
    void raiseFault() {
        state ^= 7;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwGeneric() {
        state ^= 0x20;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwChainedTwo() {
        state ^= 0x1f;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void signalFailure() {
        state ^= 3;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockDelta() {
        state ^= 0x43;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void explodeOperation() {
        state ^= 0x29;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void inspectTicks() {
        state ^= 0x4e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void sampleTicks() {
        state ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Toggles only bit 3 (XOR 8) before returning the current time.
     */
    Date getDateValue() {
        state ^= 8;
        return new Date();
    }

    void crashOperation() {
        state ^= 0x4a;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date produceDate() {
        state ^= 0x16;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        state ^= 0x21;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations and keeps no result; the only effect callers can rely on is state
     * ^= 0x18.
     */
    void waitBriefly() {
        state ^= 0x18;

        for (int i = 0; i < 10; i++) ;
    }

    void idleTicks() {
        state ^= 0x22;

        for (int i = 0; i < 10; i++) ;
    }

    void pauseLoop() {
        state ^= 0x51;

        for (int i = 0; i < 10; i++) ;
    }

    void spinCycles() {
        state ^= 0x34;

        for (int i = 0; i < 10; i++) ;
    }

    /**
     * After waitBriefly on a fresh instance, this gives 0x18 ^ 0x5a = 0x42.
     */
    void delayCycles() {
        state ^= 0x5a;

        for (int i = 0; i < 10; i++) ;
    }
}
