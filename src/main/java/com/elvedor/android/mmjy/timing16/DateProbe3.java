/*
 * Instance methods fold a per-method constant into a private int by XOR, then either return a new
 * Date, compare wall-clock readings and print one of three messages, loop ten times doing nothing,
 * or throw a checked exception rewrapped as a RuntimeException. Static greetings ignore their
 * argument and print a fixed line. Since XOR is commutative and self-inverse, call order never
 * affects the accumulator. Only the odd-or-even count of calls per mask matters, and methods
 * sharing a mask cancel each other.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class DateProbe3 {

    /**
     * Output never depends on the argument, so null or an empty array behave the same.
     */
    public static void sayHello(String name[]) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // From 0 this leaves 0x57; a following currentDateTwo makes it 0x57 ^ 0x11 = 0x46.
        checksum ^= 0x57;
        // A new Date is built per call from the current time, so the returned object is never
        // shared between callers.
        return new Date();
    }

    Date currentDateTwo() {
        checksum ^= 0x11;
        return new Date();
    }

    public static void sayHelloTwo(String name[]){
        System.out.println("Hello");
    }

    void throwWrapped() {
        // 0x43 is also checkClockSeven's mask, so calling throwWrapped and checkClockSeven once
        // each nets to no change.
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caller receives the wrapper; the "Failed" message is reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThree(String name[]){
        System.out.println("Hello");
    }

    void throwWrappedTwo() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        // The start reading is fixed, but each comparison reads the clock again, so the branch
        // chosen depends on two separate later samples.
        checksum ^= 0x33;
        long start = System.currentTimeMillis();
        // Taken only when the wall clock was moved back between reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Taken when the second comparison's read equals start, meaning both reads fell in the
            // same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Chosen whenever neither earlier test held, including a backwards jump between the
            // two comparison reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedThree() {
        checksum ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFour() {
        checksum ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFive() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThree() {
        checksum ^= 0x3a;
        return new Date();
    }

    public static void sayHelloFour(String name[]){
        System.out.println("Hello");
    }

    void throwWrappedSix() {
        // 0x5a is the largest mask in this class, and all masks stay below 0x80, so the top bits
        // of the accumulator stay 0.
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFour() {
        checksum ^= 0x55;
        return new Date();
    }

    void checkClockTwo() {
        // throwWrappedSeven shares 0x25, so this pair cancels while other masks are kept.
        checksum ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFive(String name[]){
        System.out.println("Hello");
    }

    void checkClockThree() {
        // Mask 2 touches a single bit; from 0x46 it gives 0x44.
        checksum ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        checksum ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFive() {
        checksum ^= 0x41;
        return new Date();
    }

    void checkClockFive() {
        checksum ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSeven() {
        // Paired with checkClockTwo's 0x25, calling both leaves the accumulator unchanged even
        // though this one throws.
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedEight() {
        checksum ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNine() {
        // The XOR precedes the throw, so the change persists after the exception leaves the
        // method.
        checksum ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSix() {
        checksum ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String name[]){
        System.out.println("Hello");
    }

    Date currentDateSix() {
        checksum ^= 0x36;
        return new Date();
    }

    public static void sayHelloSeven(String name[]){
        System.out.println("Hello");
    }

    void throwWrappedTen() {
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSeven() {
        checksum ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        // The empty body and local counter mean the XOR is the only effect; i runs from 0 to 9 and
        // the method returns.
        checksum ^= 0x1a;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopTwo() {
        checksum ^= 5;
        // 5 ^ 0x2b (idleLoopThree) = 0x2e, so running both loops flips four bits.
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopThree() {
        checksum ^= 0x2b;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopFour() {
        checksum ^= 0x1f;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopFive() {
        checksum ^= 0xc;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopSix() {
        checksum ^= 0x4e;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopSeven() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopEight() {
        checksum ^= 0x51;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopNine() {
        // Same mask as none of the other loops here; from 0 it yields 0x2f (47).
        checksum ^= 0x2f;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopTen() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Holds the XOR of the masks of every method called an odd number of times on this instance,
     * starting from the default 0.
     */
    private int checksum;
}
