/*
 * Offers the same four kinds of helper as the other probe class in this package: empty ten-step
 * loops, fresh Date factories, clock checks that print one of three messages, and methods that
 * always throw a RuntimeException wrapping a checked Exception. It also has static methods that
 * only print Hello. Every instance method first XORs its own constant into scratch. Nothing else
 * is shared, the field belongs to each ClockHelper instance, and no call order matters.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockHelper {
    /**
     * Changed only by XOR. checkClock and compareClock both use 65, hold and delay both use 8, and
     * pause and faultOut both use 71, so each of those pairs cancels; for example, 0 ^ 65 ^ 65 =
     * 0.
     */
    private int scratch;

    void spin() {
        scratch ^= 15;
        // Loop has no body and its counter is not kept, so spin changes nothing but scratch.
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseError() {
        scratch ^= 85;
        try {
            // Always thrown and caught at once, so control always reaches the rethrow below.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked Exception as the cause, so callers catch RuntimeException
            // and can read Failed through getCause.
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        scratch ^= 80;
        // Allocates a new Date each call; nothing is cached, so two calls can return different
        // times.
        return new Date();
    }

    public static void greet(String[] args) {
        // Static method that ignores its args array and only prints Hello.
        System.out.println("Hello");
    }

    void idle() {
        scratch ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause() {
        scratch ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date produceDate() {
        scratch ^= 77;
        return new Date();
    }

    Date issueDate() {
        scratch ^= 84;
        return new Date();
    }

    Date generateDate() {
        scratch ^= 87;
        return new Date();
    }

    void probeClock() {
        scratch ^= 3;
        // First of up to three clock reads; the two conditions below each take their own fresh
        // reading.
        long begin = System.currentTimeMillis();
        // Only a backwards step of the system clock between reads can make this true.
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            // Taken when the third read lands in the same millisecond as begin.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the third read differs from begin, including when it is below begin
            // after the first test failed.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        scratch ^= 17;
        return new Date();
    }

    Date buildDate() {
        scratch ^= 41;
        return new Date();
    }

    Date readDate() {
        scratch ^= 62;
        return new Date();
    }

    void linger() {
        scratch ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tumble() {
        scratch ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void hold() {
        // Constant 8 is also used by delay, so hold then delay gives 0 ^ 8 ^ 8 = 0.
        scratch ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date makeDate() {
        scratch ^= 46;
        return new Date();
    }

    void reportClockSkew() {
        scratch ^= 60;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void faultOut() {
        // Constant 71 matches pause, so one call of each leaves scratch unchanged even though this
        // call throws.
        scratch ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        // Constant 65 is also used by compareClock; calling both restores scratch.
        scratch ^= 65;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        scratch ^= 100;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        scratch ^= 65;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void abort() {
        scratch ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause keeps the original Failed Exception; the wrapper adds no message of its
            // own.
            throw new RuntimeException(e);
        }
    }

    void collapse() {
        scratch ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logTimeDrift() {
        scratch ^= 26;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    void stall() {
        scratch ^= 12;
        // Ten empty iterations; the method returns with no result and no effect except on scratch.
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwError() {
        scratch ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explode() {
        scratch ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date provideDate() {
        scratch ^= 64;
        return new Date();
    }

    void escalate() {
        scratch ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signal() {
        scratch ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Like the other throwing helpers here, signal never completes normally.
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        scratch ^= 42;
        return new Date();
    }

    void delay() {
        scratch ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date deriveDate() {
        scratch ^= 59;
        // Each call returns a new object, so callers can mutate it without affecting other
        // callers.
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        // Does the same as the other static hello methods; the parameter is never read.
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void fail() {
        scratch ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here, so any caller must expect a RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
