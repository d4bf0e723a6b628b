/*
 * Groups the same kinds of filler routines as the other classes in this package: fixed-message
 * printers, Date builders, clock-comparison printers, methods that always throw, and empty loops.
 * Each instance method toggles the private scratchValue with its own XOR constant before doing its
 * work, and that field is the only state the methods share. Static printHello methods skip that
 * field entirely. Calls are independent of one another, and since XOR commutes, the field ends up
 * the same whatever order the methods run in.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class JunkTaskTwo {
    /**
     * Holds the XOR of every constant whose method has run an odd number of times; it starts at 0
     * and is per instance, so separate objects keep separate values.
     */
    private int scratchValue;

    void raiseFailureAlpha() {
        // Applied before the exception is raised, so the change survives the throw. Starting from
        // 0 this leaves 0x32; a second call returns the field to 0.
        scratchValue ^= 0x32;
        try {
            // The try block cannot finish normally, so the method always ends by throwing a
            // RuntimeException that wraps this checked "Failed" exception.
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    Date currentDateAlpha() {
        scratchValue ^= 0x5b;
        return new Date();
    }

    /**
     * The argument is ignored, so any array, including null, gives the same single "Hello" line;
     * no instance is needed.
     */
    public static void printHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBravo(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureBravo() {
        scratchValue ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void compareClockAlpha() {
        scratchValue ^= 0x2e;
        // Baseline for the comparisons; the later tests each call the clock again instead of
        // comparing against a stored second reading.
        long startTime = System.currentTimeMillis();
        // True only if the system clock moves backwards between reads, such as after a manual or
        // network time adjustment.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureCharlie() {
        scratchValue ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void compareClockBravo() {
        // Three methods share 0x34: raiseFailureCharlie, this one and compareClockGolf. Any two of
        // them cancel, so running all three leaves the field changed by 0x34 alone.
        scratchValue ^= 0x34;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockCharlie() {
        scratchValue ^= 0x37;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloCharlie(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateBravo() {
        scratchValue ^= 0x49;
        // Returns a new Date set to the current time in milliseconds; the toggle above is the only
        // state change.
        return new Date();
    }

    Date currentDateCharlie() {
        scratchValue ^= 0x62;
        return new Date();
    }

    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    void compareClockDelta() {
        scratchValue ^= 0xe;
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
        scratchValue ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    Date currentDateDelta() {
        scratchValue ^= 0x2;
        return new Date();
    }

    public static void printHelloFoxtrot(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateEcho() {
        scratchValue ^= 0x13;
        return new Date();
    }

    public static void printHelloGolf(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFoxtrot() {
        scratchValue ^= 0x25;
        return new Date();
    }

    void raiseFailureEcho() {
        scratchValue ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void printHelloHotel(String[] args) {
        System.out.println("Hello");
    }

    void compareClockEcho() {
        scratchValue ^= 0x21;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFoxtrot() {
        // Equal to spinLoopAlpha's constant, so that pair also cancels when each runs once.
        scratchValue ^= 0x14;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateGolf() {
        scratchValue ^= 0x23;
        return new Date();
    }

    void compareClockGolf() {
        scratchValue ^= 0x34;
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
        scratchValue ^= 0x18;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateHotel() {
        scratchValue ^= 0x1d;
        return new Date();
    }

    void compareClockIndia() {
        scratchValue ^= 0x57;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloIndia(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloJuliet(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureFoxtrot() {
        scratchValue ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void printHelloKilo(String[] args) {
        System.out.println("Hello");
    }

    void compareClockJuliet() {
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

    void spinLoopAlpha() {
        scratchValue ^= 0x14;
        // The loop counts i from 0 up to 9 with nothing in its body, so it returns with no effect
        // beyond the XOR.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopBravo() {
        scratchValue ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopCharlie() {
        scratchValue ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopDelta() {
        scratchValue ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEcho() {
        // Starting from 0, a single call leaves 0x12, and a second call restores 0 because XOR
        // undoes itself.
        scratchValue ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

}
