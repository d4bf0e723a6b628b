/*
 * Holds one int, hashStateA, that every instance method first flips by XOR with its own constant
 * and then does one small job: it returns a new Date for the current moment, prints how successive
 * System.currentTimeMillis readings compare, always throws a RuntimeException, or runs an empty
 * ten-step loop. XOR commutes and undoes itself, so the field ends up depending only on which
 * methods ran an odd number of times, not on their order. The static sayHello methods print a
 * fixed line, ignore their argument and touch no instance state, so they need no object. No method
 * calls another, so no call order is required.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeProbeA {

    /**
     * Starts at 0 as an int field default. Every constant below is under 0x80, so the value always
     * stays in 0..0x7f. For example, getDate then getNow from 0 gives 0x20 ^ 0xc = 0x2c, and a
     * second getDate brings it to 0xc.
     */
    private int hashStateA;

    /**
     * Flips 0x20, then returns a Date set to the current time; each call allocates a new object,
     * so two callers never share one.
     */
    Date getDate() {
        hashStateA ^= 0x20;
        return new java.util.Date();
    }

    /**
     * Takes one reading as start and compares fresh readings against it. The first branch fires
     * only if the clock stepped backwards between reads, the second if the later read falls in the
     * same millisecond, and otherwise time moved forward. Each condition reads the clock again, so
     * the equality test uses a third reading, not the one the less-than test saw.
     */
    void checkClock1() {
        hashStateA ^= 0x1;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so the method needs no throws clause. The XOR has already run, so the
     * field changes even though the call fails.
     */
    void throwFailure1() {
        hashStateA ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throwing path as throwFailure1 with constant 0x4f; calling both once from 0 leaves 0x33
     * ^ 0x4f = 0x7c, whichever runs first.
     */
    void throwFailure2() {
        hashStateA ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless; args is never read, so a null or empty array gives the same output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    Date getNow() {
        hashStateA ^= 0xc;
        return new java.util.Date();
    }

    void throwFailure3() {
        hashStateA ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its constant 0x19 is the same as checkClock6's, so calling both once leaves the field where
     * it started.
     */
    Date getTimestamp() {
        hashStateA ^= 0x19;
        return new java.util.Date();
    }

    void throwFailure4() {
        hashStateA ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like checkClock1 but flips 0x2; running both from 0 gives 0x1 ^ 0x2 = 0x3.
     */
    void checkClock2() {
        hashStateA ^= 0x2;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getToday() {
        hashStateA ^= 0x3c;
        return new java.util.Date();
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        hashStateA ^= 0x60;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips 0x9; together with throwFailure5 (0x3) from 0 this yields 0xa.
     */
    void checkClock4() {
        hashStateA ^= 0x9;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockDate() {
        hashStateA ^= 0x52;
        return new java.util.Date();
    }

    /**
     * The wrapped Exception becomes the cause of the RuntimeException, so getCause on the caught
     * error returns the inner one with message Failed.
     */
    void throwFailure5() {
        hashStateA ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date getInstant() {
        hashStateA ^= 0x4a;
        return new java.util.Date();
    }

    void checkClock5() {
        hashStateA ^= 0x32;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x19 with getTimestamp, so that pair cancels in the field even if other calls run
     * between them.
     */
    void checkClock6() {
        hashStateA ^= 0x19;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
        hashStateA ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        hashStateA ^= 0x4b;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips 0x39 and returns a new Date; calling it twice restores the field but returns two
     * distinct objects.
     */
    Date getMoment() {
        hashStateA ^= 0x39;
        return new java.util.Date();
    }

    void checkClock8() {
        hashStateA ^= 0x3a;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        hashStateA ^= 0x4c;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        hashStateA ^= 0x2c;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock11() {
        hashStateA ^= 0x1d;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x64 is the largest constant in this class, and it is still under 0x80, so the field stays
     * in 0..0x7f.
     */
    void checkClock12() {
        hashStateA ^= 0x64;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure7() {
        hashStateA ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips 0x5f and then runs ten empty iterations; the loop body is empty, so the XOR is the
     * only lasting effect.
     */
    void spinLoop1() {
        hashStateA ^= 0x5f;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    void spinLoop2() {
        hashStateA ^= 0x1a;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    void spinLoop3() {
        hashStateA ^= 0x2f;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    void spinLoop4() {
        hashStateA ^= 0x30;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    void spinLoop5() {
        hashStateA ^= 0x5b;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    /**
     * Last of the spin methods; applying 0x25 twice returns the field to its previous value.
     */
    void spinLoop6() {
        hashStateA ^= 0x25;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }
}
