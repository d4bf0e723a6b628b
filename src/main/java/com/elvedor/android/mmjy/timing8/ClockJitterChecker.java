/*
 * Stores one int that instance methods alter by XOR with per-method constants while they capture
 * times, compare successive clock readings, or throw a wrapped exception. Because XOR is its own
 * inverse and order-independent, any sequence of calls reduces to which constants were applied an
 * odd number of times. Static print methods share nothing with the instance and can be called on
 * the class directly.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockJitterChecker {
    /**
     * Default 0; since every constant here is below 128, XOR can only set bits 0 through 6 and the
     * value stays within 0..127.
     */
    private int state;

    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimeA() {
        // From 0 this gives 9; a later sampleTimeI (^15) makes 9 ^ 15 = 6.
        this.state ^= 9;
        // A new Date per call, stamped with the current system time in milliseconds.
        return new Date();
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock three times, storing only the first; each later comparison triggers its own
     * call rather than reusing one value.
     */
    void checkClockA() {
        this.state ^= 79;
        long t1 = System.currentTimeMillis();
        // Holds only when the system clock steps back between reads, as currentTimeMillis tracks
        // wall time, not a monotonic source.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Changes state first, then always throws, so a caller catching the exception still sees the
     * updated value.
     */
    void throwWrappedA() {
        this.state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows as unchecked so the method can omit a throws clause; the caught Exception
            // becomes the cause.
            throw new RuntimeException(e);
        }
    }

    Date sampleTimeB() {
        this.state ^= 90;
        return new Date();
    }

    Date sampleTimeC() {
        this.state ^= 39;
        return new Date();
    }

    void throwWrappedB() {
        this.state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockB() {
        // Same constant as sampleTimeB, so the two calls cancel: 0 ^ 90 ^ 90 = 0.
        this.state ^= 90;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleTimeD() {
        this.state ^= 49;
        return new Date();
    }

    void checkClockC() {
        this.state ^= 12;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleTimeE() {
        this.state ^= 18;
        return new Date();
    }

    void checkClockD() {
        this.state ^= 48;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockE() {
        this.state ^= 31;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedC() {
        // Shares 91 with sampleTimeG; one call of each restores the earlier state.
        this.state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleTimeF() {
        this.state ^= 67;
        return new Date();
    }

    Date sampleTimeG() {
        this.state ^= 91;
        return new Date();
    }

    Date sampleTimeH() {
        this.state ^= 73;
        return new Date();
    }

    /**
     * Never reads args and writes one line to standard output; named differently from main, so it
     * is not an entry point.
     */
    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    void checkClockF() {
        this.state ^= 62;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimeI() {
        this.state ^= 15;
        return new Date();
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void checkClockG() {
        // Pairs with spinB, which also XORs 94.
        this.state ^= 94;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    void checkClockH() {
        this.state ^= 40;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedD() {
        this.state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedE() {
        this.state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockI() {
        // 100 sets bits 2, 5 and 6 (4 + 32 + 64); no other method here uses it, so an odd number
        // of calls leaves those bits flipped.
        this.state ^= 100;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * An empty loop of ten turns; apart from the XOR it changes nothing.
     */
    void spinA() {
        this.state ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinB() {
        this.state ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinC() {
        this.state ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinD() {
        this.state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinE() {
        this.state ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinF() {
        this.state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinG() {
        this.state ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinH() {
        // XOR with 1 flips only the lowest bit, so state's parity alternates with each call, e.g.
        // 6 becomes 7, then 6 again.
        this.state ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }
}
