/*
 * Repeats the helper pattern in a separate class with its own per-instance mixedValue. Instance
 * methods print the result of comparing clock readings, hand out new Date objects, throw a
 * RuntimeException around a checked one, or spin through an empty loop, and each first XORs its
 * own constant into that field. Static greeting printers ignore their arguments and always print
 * Hello. No method depends on another having run, and nothing here reads mixedValue, so only the
 * parity of how often each mask was applied affects its final bits.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeReporter {

    /**
     * Begins at 0 and is changed only by XOR. For example, reportClockCheck (0x3c) followed by
     * reportTimeWarp (0x52) leaves 0x3c ^ 0x52 = 0x6e.
     */
    private int mixedValue;

    /**
     * Outcome depends on timing. Usually all three reads fall in the same millisecond and the
     * equality branch prints Time stood still!. A millisecond boundary crossed between reads gives
     * the forward message.
     */
    void reportClockCheck() {
        mixedValue ^= 0x3c;
        long startMillis = System.currentTimeMillis();
        // The less-than branch is reachable only if the wall clock moves backwards between the
        // reading stored in startMillis and this one.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void printNihao(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingsAll(String[] args) {
        System.out.println("Hello");
    }

    void reportTimeWarp() {
        mixedValue ^= 0x52;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly constructed Date for the current instant; the mask 0xb is applied before
     * construction, so the field changes even if allocation fails.
     */
    Date getDefaultDate() {
        mixedValue ^= 0xb;
        return new Date();
    }

    public static void printCiao(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares its mask 0x10 with reportClockOffset, so calling both cancels out: 0x10 ^ 0x10 = 0 is
     * XORed into the field in total.
     */
    void reportTimeStill() {
        mixedValue ^= 0x10;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockRun() {
        mixedValue ^= 0x57;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical in behaviour to the other report methods here; only the mask differs, so swapping
     * one for another changes nothing on output.
     */
    void reportClockOffset() {
        mixedValue ^= 0x10;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockTick() {
        mixedValue ^= 0x1f;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call allocates a separate Date, so two calls never return the same object even within
     * one millisecond.
     */
    Date getExpiryDate() {
        mixedValue ^= 0x50;
        return new Date();
    }

    void reportMonotonic() {
        mixedValue ^= 0x21;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalam(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDelta() {
        mixedValue ^= 0x60;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSpan() {
        mixedValue ^= 0x58;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeyNow(String[] args) {
        System.out.println("Hello");
    }

    Date getCreationDate() {
        mixedValue ^= 0xf;
        return new Date();
    }

    /**
     * Always throws. The checked Exception is created and caught locally, then rethrown as its
     * unchecked cause, so callers need no catch or throws clause to compile.
     */
    void throwRethrownFailure() {
        mixedValue ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The new RuntimeException takes e as its cause, so the stack trace shows both
            // exceptions and getCause().getMessage() yields Failed.
            throw new RuntimeException(e);
        }
    }

    void reportClockJitter() {
        mixedValue ^= 0x3f;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Name and argument are ignored, as in every static printer here; output is always Hello plus
     * a line separator.
     */
    public static void printNamaste(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeyThereAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeyFirst(String[] args) {
        System.out.println("Hello");
    }

    Date getAccessDate() {
        mixedValue ^= 0x2f;
        return new Date();
    }

    public static void printKonnichiwa(String[] args) {
        System.out.println("Hello");
    }

    void reportClockLead() {
        mixedValue ^= 0x38;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwHardFailure() {
        mixedValue ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockLag() {
        mixedValue ^= 0x4e;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwStoppedFailure() {
        mixedValue ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLastDate() {
        mixedValue ^= 0x1f;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwCaughtFailure() {
        mixedValue ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No work is done inside the loop. After the flip with 0x27 the method simply counts i from 0
     * to 9 and returns.
     */
    void spinCycles() {
        mixedValue ^= 0x27;
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnCycles() {
        mixedValue ^= 0x44;
        for (int i = 0; i < 10; i++) {

        }
    }

    void delayLoop() {
        mixedValue ^= 0x3d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitTicks() {
        mixedValue ^= 0x53;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stallCycles() {
        mixedValue ^= 0x5c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void padCycles() {
        mixedValue ^= 0x2b;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Mask 2 flips only one bit: starting from 0 the field becomes 2, and a second call restores
     * 0.
     */
    void idleSpin() {
        mixedValue ^= 2;
        for (int i = 0; i < 10; i++) {

        }
    }
}
