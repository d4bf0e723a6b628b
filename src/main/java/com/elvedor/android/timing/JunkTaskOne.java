/*
 * Holds filler routines that only produce side effects: printing fixed messages, building a fresh
 * Date, throwing a wrapped exception, or running an empty counted loop. Every instance method
 * first XORs its own constant into the shared scratchValue field, so the field's value records
 * which of those methods have run an odd number of times. The static printHello methods touch no
 * instance state and can be called without an object. No method calls another, so no call order is
 * needed, and the XOR steps commute, so call order never changes the field's final value.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class JunkTaskOne {
    /**
     * Starts at 0 as an int field default and changes only through ^=, so each toggle is undone by
     * repeating it. For example, raiseFailureAlpha then raiseFailureBravo leaves 0x5e ^ 0x58 =
     * 0x06, and calling either one again removes its bits.
     */
    private int scratchValue;

    void raiseFailureAlpha() {
        // The toggle runs before the throw below, so the field keeps the new value even though
        // this method never returns normally.
        scratchValue ^= 0x5e;
        try {
            // The checked Exception is caught at once and rethrown as an unchecked
            // RuntimeException, which lets the method skip a throws clause; callers get the
            // "Failed" exception back from getCause().
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void raiseFailureBravo() {
        scratchValue ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Static and unrelated to scratchValue; the args array is never read, so a null or empty array
     * behaves the same and the call always prints one line.
     */
    public static void printHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureCharlie() {
        scratchValue ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    Date currentDateAlpha() {
        scratchValue ^= 0x38;
        // A new Date is built on every call, holding the wall-clock time in milliseconds at that
        // moment, so two calls give two distinct objects.
        return new Date();
    }

    void compareClockAlpha() {
        scratchValue ^= 0x49;
        // The first clock read is the baseline; each test below takes a fresh reading rather than
        // reusing one, so up to three readings decide the message.
        long startTime = System.currentTimeMillis();
        // This branch is taken only when the wall clock is set backwards between the two reads,
        // which currentTimeMillis allows because it is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloBravo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloCharlie(String[] args) {
        System.out.println("Hello");
    }

    void compareClockBravo() {
        scratchValue ^= 0x48;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureDelta() {
        scratchValue ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void raiseFailureEcho() {
        scratchValue ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void printHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureFoxtrot() {
        scratchValue ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void raiseFailureGolf() {
        scratchValue ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureHotel() {
        scratchValue ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void printHelloFoxtrot(String[] args) {
        System.out.println("Hello");
    }

    void compareClockCharlie() {
        scratchValue ^= 0x13;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateBravo() {
        scratchValue ^= 0x1c;
        return new Date();
    }

    public static void printHelloGolf(String[] args) {
        System.out.println("Hello");
    }

    void compareClockDelta() {
        scratchValue ^= 0x8;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloHotel(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateCharlie() {
        scratchValue ^= 0x5;
        return new Date();
    }

    Date currentDateDelta() {
        scratchValue ^= 0x37;
        return new Date();
    }

    void compareClockEcho() {
        scratchValue ^= 0x3b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEcho() {
        scratchValue ^= 0x46;
        return new Date();
    }

    public static void printHelloIndia(String[] args) {
        System.out.println("Hello");
    }

    void compareClockFoxtrot() {
        scratchValue ^= 0x4;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureIndia() {
        scratchValue ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void compareClockGolf() {
        // This constant equals the one in currentDateAlpha, so running both once leaves 0x38 ^
        // 0x38 = 0 in the field, as if neither had run.
        scratchValue ^= 0x38;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockHotel() {
        scratchValue ^= 0x54;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockIndia() {
        scratchValue ^= 0x1;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureJuliet() {
        scratchValue ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void compareClockJuliet() {
        // Matches raiseFailureGolf's 0x61, so the two toggles cancel each other in the same way.
        scratchValue ^= 0x61;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopAlpha() {
        scratchValue ^= 0x48;
        // The body is empty, so the ten passes (i from 0 to 9) change no state; the toggle above
        // is the method's only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopBravo() {
        scratchValue ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopCharlie() {
        scratchValue ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopDelta() {
        scratchValue ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEcho() {
        // Shares 0x13 with compareClockCharlie, so calling each once restores the field's earlier
        // value.
        scratchValue ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFoxtrot() {
        scratchValue ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

}
