/*
 * Holds the same kinds of helpers as its sibling classes around one private int named mask:
 * clock-order checks, Date factories, methods that always throw, "Hello" printers and empty loops.
 * Every instance method starts by XORing a constant into mask. Because XOR can be applied in any
 * order and cancels itself, two methods that share a constant undo each other. The clock checks
 * compare one baseline millisecond reading against two fresh readings and print one of three fixed
 * lines to standard output. The static printers run without an instance and never change mask.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimeSampler2 {

    /**
     * Reads the clock three times. start is the baseline; the if reads again to look for a
     * backward step, and the else-if reads a third time to look for no change. The first
     * comparison that holds decides the message. A tick between the second and third readings
     * sends control to the last branch.
     */
    void checkClockOrder() {
        mask ^= 0x35;
        long start = System.currentTimeMillis();
        // The wall clock can be set back by the system, so a reading below start is possible here,
        // not only in theory.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR on mask runs before the throw, so mask keeps the new value even though no normal
     * return happens. The thrown RuntimeException carries the checked Exception as its cause.
     */
    void throwRelay() {
        mask ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never reads args, so it can be called with null and needs no instance.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * From 0, calling checkClockOrder and then this method leaves mask at 0x35 ^ 0x52 = 0x67.
     * Calling them in the reverse order gives the same value.
     */
    void checkClockSkew() {
        mask ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x05, the same constant as throwFault, so one call to each restores mask. Both still
     * throw, so a caller must catch RuntimeException between them.
     */
    void throwWrapped() {
        mask ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date each call, holding the current time to the millisecond. Nothing is
     * cached.
     */
    Date getNowDate() {
        mask ^= 0x21;
        Date result = new Date();
        return result;
    }

    void throwAlert() {
        mask ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        mask ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        mask ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        mask ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x60 flips only bits 5 and 6, so starting from 0x13 this leaves 0x73.
     */
    void checkClockTick() {
        mask ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    Date getStampDate() {
        mask ^= 0x64;
        Date result = new Date();
        return result;
    }

    public static void printHelloSignal(String[] args) {
        System.out.println("Hello");
    }

    Date getTodayDate() {
        mask ^= 0x4d;
        Date result = new Date();
        return result;
    }

    void checkClockPhase() {
        mask ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTrace(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x13 is also used by checkClockRate, so 0x13 ^ 0x13 = 0 and one call to each undoes the
     * other.
     */
    Date getSampleDate() {
        mask ^= 0x13;
        Date result = new Date();
        return result;
    }

    Date getMarkDate() {
        mask ^= 0x3d;
        Date result = new Date();
        return result;
    }

    Date getRecordDate() {
        mask ^= 0x1c;
        Date result = new Date();
        return result;
    }

    void checkClockRate() {
        mask ^= 0x13;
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
     * Always ends in RuntimeException("java.lang.Exception: Failed"-style wrapping via the cause
     * constructor). Code placed after the throw in this method would never run.
     */
    void throwSignal() {
        mask ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        mask ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        mask ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEpochDate() {
        mask ^= 0x12;
        Date result = new Date();
        return result;
    }

    void checkClockGap() {
        mask ^= 0x3f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTickDate() {
        mask ^= 0x63;
        Date result = new Date();
        return result;
    }

    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        mask ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloOutput(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloPrompt(String[] args) {
        System.out.println("Hello");
    }

    Date getMomentDate() {
        mask ^= 0x5b;
        Date result = new Date();
        return result;
    }

    /**
     * Prints "Hello" followed by the platform line separator through System.out.println.
     */
    public static void printHelloEnd(String[] args) {
        System.out.println("Hello");
    }

    void throwNotice() {
        mask ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The ten empty iterations leave nothing behind. The XOR with 0x2f is the method's only
     * lasting effect.
     */
    void pauseCycle() {
        mask ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBurst() {
        mask ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Shares 0x27 with checkClockOffset, so one call to each leaves mask unchanged.
     */
    void pauseRound() {
        mask ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * An int field that defaults to 0. Every instance method flips bits in it with XOR, and no
     * method reads it back or resets it.
     */
    private int mask;
}
