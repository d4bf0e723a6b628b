/*
 * Keeps one int, hashStateB, that each instance method XORs with a fixed constant before it
 * returns a current-time Date, prints how repeated System.currentTimeMillis readings compare,
 * throws a wrapped RuntimeException, or spins through ten empty iterations. XOR commutes and
 * undoes itself, so the field depends only on which methods ran an odd number of times. Several
 * methods share a constant: 0x49, 0x27, 0x1c and 0x2b each appear twice, so calling such a pair
 * once each cancels out. The static sayHello methods only print a fixed line and use no instance
 * state or argument.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeProbeB {

    /**
     * Begins at 0 by default. All constants here are at most 0x5f, so the value stays in 0..0x7f.
     * Example from 0: checkClock1 (0x35) then getDate (0x49) gives 0x7c.
     */
    private int hashStateB;

    /**
     * Reads the clock into start, then compares new readings with it. The less-than branch fires
     * only if the wall clock is set back between reads, and the equality branch when a new reading
     * falls within the same millisecond. Because each test re-reads the clock, the equality test
     * may see a different value than the less-than test did.
     */
    void checkClock1() {
        hashStateB ^= 0x35;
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
     * Flips 0x49, the same constant throwFailure1 uses, so calling each once leaves the field
     * unchanged; it returns a new Date for the current instant.
     */
    Date getDate() {
        hashStateB ^= 0x49;
        return new java.util.Date();
    }

    /**
     * Static, so it can run with no instance and cannot change hashStateB; args is not read.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips 0x27, the same value as spinLoop2, so that pair also cancels.
     */
    void checkClock2() {
        hashStateB ^= 0x27;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is caught and rethrown inside a RuntimeException, so
     * callers need not declare it. The XOR runs first, so the field changes even though the call
     * fails.
     */
    void throwFailure1() {
        hashStateB ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        hashStateB ^= 0x31;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        hashStateB ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips 0x25; after checkClock3 (0x31) from 0 the field is 0x31 ^ 0x25 = 0x14, which equals
     * throwFailure4's constant.
     */
    void checkClock4() {
        hashStateB ^= 0x25;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        hashStateB ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a separate Date for the moment of the call and flips 0x33; two calls
     * restore the field.
     */
    Date getNow() {
        hashStateB ^= 0x33;
        return new java.util.Date();
    }

    /**
     * Flips 0x1c, which throwFailure9 also uses, so running both once leaves the field as it was.
     */
    void checkClock5() {
        hashStateB ^= 0x1c;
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

    void throwFailure4() {
        hashStateB ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        hashStateB ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        hashStateB ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips 0x50 and returns the current time as a new Date.
     */
    Date getInstant() {
        hashStateB ^= 0x50;
        return new java.util.Date();
    }

    void checkClock6() {
        hashStateB ^= 0xe;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        hashStateB ^= 0x17;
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
        hashStateB ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison of clock readings as the other checkClock methods; it prints
     * exactly one of the three lines per call.
     */
    void checkClock8() {
        hashStateB ^= 0x4a;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock9() {
        hashStateB ^= 0x28;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The RuntimeException keeps the inner Exception as its cause, so getCause returns it with
     * message Failed; the field has already been flipped by 0x47.
     */
    void throwFailure8() {
        hashStateB ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock10() {
        hashStateB ^= 0x1f;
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
     * Shares 0x1c with checkClock5; since XOR commutes, the pair cancels whichever runs first.
     */
    void throwFailure9() {
        hashStateB ^= 0x1c;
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
     * Flips 0x5c, then loops ten times with an empty body, so the XOR is its only lasting effect.
     */
    void spinLoop1() {
        hashStateB ^= 0x5c;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    void spinLoop2() {
        hashStateB ^= 0x27;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    void spinLoop3() {
        hashStateB ^= 0x2e;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    void spinLoop4() {
        hashStateB ^= 0x5;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    void spinLoop5() {
        hashStateB ^= 0x43;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    void spinLoop6() {
        hashStateB ^= 0x5f;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    void spinLoop7() {
        hashStateB ^= 0x18;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    /**
     * Flips 0x2b, the same as throwFailure7, so the two cancel in the field.
     */
    void spinLoop8() {
        hashStateB ^= 0x2b;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    void spinLoop9() {
        hashStateB ^= 0x5b;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    /**
     * Flips 0x20; after spinLoop9 (0x5b) from 0 the field is 0x7b.
     */
    void spinLoop10() {
        hashStateB ^= 0x20;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }
}
