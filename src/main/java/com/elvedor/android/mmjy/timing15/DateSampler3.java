/*
 * Holds a private flags word that every instance method toggles by XOR with its own constant
 * before doing its work. That work is sampling the time as a new Date, printing how later clock
 * reads compare to a first one, throwing an unchecked exception, or spinning a local counter to
 * ten. Static print methods print "Hello" and never touch flags. No method reads flags or depends
 * on another having run first, so the only lasting effect of a sequence of calls is which
 * constants were applied to flags an odd number of times.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class DateSampler3 {
    /**
     * Each constant flips the same bits on every call, and several methods share one.
     * sampleInstant, failLater and pause use 0x12; raiseFailure and failNow use 0x08; spinExtra
     * and rest use 0x5B; sampleTimestamp and checkClockDrift use 0x36; throwFailure and pulse use
     * 0x51. Any two calls from the same group cancel out.
     */
    private int flags;

    /**
     * Each call returns a separate Date capturing the time at construction. sampleNow, sampleDay
     * and the other sample methods differ only in the flags constant.
     */
    Date sampleDate() {
        flags ^= 0x53;
        return new Date();
    }

    Date sampleNow() {
        flags ^= 0x43;
        return new Date();
    }

    void checkClock() {
        flags ^= 0x0F;
        long start = System.currentTimeMillis();
        // The else-if calls currentTimeMillis a third time rather than reusing the second reading.
        // With start 500, readings of 500 then 500 print "Time stood still!", but 500 then 501
        // print the forward message. The other checkClock methods repeat this logic.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew() {
        flags ^= 0x5C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date sampleTimestamp() {
        flags ^= 0x36;
        return new Date();
    }

    /**
     * Never reads args, so null is accepted. It prints "Hello" without touching flags, as do all
     * the static print methods here.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDay() {
        flags ^= 0x10;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        flags ^= 0x2F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date sampleInstant() {
        flags ^= 0x12;
        return new Date();
    }

    void throwFailure() {
        flags ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping turns the checked Exception into an unchecked one, so the method always
            // throws without declaring it. Callers get the "Failed" Exception from getCause(). The
            // XOR on flags has already been applied by this point.
            throw new RuntimeException(ex);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        flags ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message "Failed", the same as
     * failLoudly. The XOR of 0x54 has already been applied by then.
     */
    void failSilently() {
        flags ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDateTime() {
        flags ^= 0x49;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void failLoudly() {
        flags ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        flags ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failLater() {
        flags ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failNow() {
        flags ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTick() {
        flags ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date sampleDateValue() {
        flags ^= 0x23;
        return new Date();
    }

    void failBrief() {
        flags ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockStep() {
        flags ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failHard() {
        flags ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts a local to exactly 10 and discards it, so only the flags toggle outlasts the call.
     * The loop methods below share this shape.
     */
    void spinWait() {
        flags ^= 0x3A;
        int count = 0;
        while (count < 10) count++;
    }

    void pause() {
        flags ^= 0x12;
        int count = 0;
        while (count < 10) count++;
    }

    void idleLoop() {
        flags ^= 0x1C;
        int count = 0;
        while (count < 10) count++;
    }

    void delay() {
        flags ^= 0x0B;
        int count = 0;
        while (count < 10) count++;
    }

    void spinMany() {
        flags ^= 0x31;
        int count = 0;
        while (count < 10) count++;
    }

    void busyWait() {
        flags ^= 0x20;
        int count = 0;
        while (count < 10) count++;
    }

    void spinLoop() {
        flags ^= 0x2C;
        int count = 0;
        while (count < 10) count++;
    }

    void spinOnce() {
        flags ^= 0x15;
        int count = 0;
        while (count < 10) count++;
    }

    void spinExtra() {
        flags ^= 0x5B;
        int count = 0;
        while (count < 10) count++;
    }

    void holdLoop() {
        flags ^= 0x07;
        int count = 0;
        while (count < 10) count++;
    }

    void pulse() {
        flags ^= 0x51;
        int count = 0;
        while (count < 10) count++;
    }

    void rest() {
        // 0x5B equals spinExtra's constant: flags 0x00 becomes 0x5B here and returns to 0x00 after
        // spinExtra.
        flags ^= 0x5B;
        int count = 0;
        while (count < 10) count++;
    }
}
