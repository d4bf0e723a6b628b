/*
 * Holds one int, hashStateC, that each instance method XORs with its own constant before it
 * returns a new current-time Date, prints how successive System.currentTimeMillis readings
 * compare, throws a RuntimeException that wraps a checked Exception, or runs ten empty loop steps.
 * XOR commutes and undoes itself, so the final value depends only on which methods ran an odd
 * number of times, not on call order. The static sayHello methods print a fixed line and never
 * touch the field or their argument. No method depends on another having been called first.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeProbeC {

    /**
     * Starts at 0 by default. All constants are at most 0x62, so the value stays in 0..0x7f. For
     * example, getDate (0x4c) then getNow (0xe) from 0 gives 0x42, which is also throwFailure5's
     * constant, so calling that next brings the field back to 0.
     */
    private int hashStateC;

    /**
     * Flips 0x4c, then returns a new Date, so every caller gets its own object.
     */
    Date getDate() {
        hashStateC ^= 0x4c;
        return new java.util.Date();
    }

    /**
     * Stores one reading in start, then compares fresh readings with it: it prints the first line
     * only if the clock went backwards, the second if the new reading is still in the same
     * millisecond, and the third otherwise. Each comparison reads the clock anew.
     */
    void checkClock1() {
        hashStateC ^= 0x5f;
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
     * Static and stateless; args is never used, so null is accepted.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    Date getNow() {
        hashStateC ^= 0xe;
        return new java.util.Date();
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        hashStateC ^= 0x53;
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

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips 0x37; together with getClockDate (0x59) from 0 this gives 0x6e.
     */
    Date getTimestamp() {
        hashStateC ^= 0x37;
        return new java.util.Date();
    }

    Date getClockDate() {
        hashStateC ^= 0x59;
        return new java.util.Date();
    }

    Date getToday() {
        hashStateC ^= 0x13;
        return new java.util.Date();
    }

    void checkClock3() {
        hashStateC ^= 0x8;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is caught immediately and rethrown as the cause of a
     * RuntimeException, so no throws clause is needed. The XOR with 0x55 runs before the throw and
     * stays in effect.
     */
    void throwFailure1() {
        hashStateC ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        hashStateC ^= 0x2b;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure2() {
        hashStateC ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        // 0x62 is the largest constant in this class and still under 0x80, so no call sets a bit
        // above 0x7f.
        hashStateC ^= 0x62;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        hashStateC ^= 0x3d;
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
        hashStateC ^= 0x4e;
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
        hashStateC ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips 0xc and returns the current time as a new Date.
     */
    Date getInstant() {
        hashStateC ^= 0xc;
        return new java.util.Date();
    }

    void throwFailure4() {
        hashStateC ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        hashStateC ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips 0x1e, the same as spinLoop4, so calling both once leaves the field as before.
     */
    void checkClock8() {
        hashStateC ^= 0x1e;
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
        hashStateC ^= 0x1d;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure6() {
        hashStateC ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * getCause on the thrown RuntimeException yields the inner Exception with message Failed.
     */
    void throwFailure7() {
        hashStateC ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips 0x5e and then runs ten empty iterations; the XOR is the only lasting effect.
     */
    void spinLoop1() {
        hashStateC ^= 0x5e;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    /**
     * Uses 0x21, the same constant as spinLoop3, so calling spinLoop2 and then spinLoop3 leaves
     * the field where it started.
     */
    void spinLoop2() {
        hashStateC ^= 0x21;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    void spinLoop3() {
        hashStateC ^= 0x21;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    /**
     * Shares 0x1e with checkClock8, so that pair cancels.
     */
    void spinLoop4() {
        hashStateC ^= 0x1e;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    void spinLoop5() {
        hashStateC ^= 0x5a;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    void spinLoop6() {
        hashStateC ^= 0x5;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    void spinLoop7() {
        hashStateC ^= 0x10;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }

    /**
     * Flips 0x45; after spinLoop7 (0x10) from 0 the field is 0x55, which is throwFailure1's
     * constant.
     */
    void spinLoop8() {
        hashStateC ^= 0x45;
        for (int ii = 0; ii < 10; ii ++) {
            // spin
        }
    }
}
