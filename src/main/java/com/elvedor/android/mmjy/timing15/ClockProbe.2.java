/*
 * Provides the same family of helpers as a separate type with its own accumulator. Each instance
 * method XORs a per-method byte constant into checksum, then returns a new Date, runs an empty
 * ten-step loop, prints the result of comparing clock readings, or throws a RuntimeException
 * wrapping a checked one. The static printHello methods only print a greeting and ignore their
 * argument. Instances share no state, and because XOR undoes itself, methods with equal constants
 * cancel: currentDateTwo and currentDateFive both use 0x39.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

/**
 * Per-instance accumulator that starts at 0. After currentDate then spinWait, the value is 0x5A ^
 * 0x52 = 0x08.
 */
public class ClockProbe {private int checksum;

    Date currentDate() {
        checksum ^= 0x5A;
        return new Date();
    }

    /**
     * The value in now comes from the first read. The less-than and equality tests each call the
     * clock again, so they do not compare the same second reading. The backwards message is
     * printed only when the system clock is adjusted back between calls.
     */
    void checkClockDrift() {
        checksum ^= 0x42;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift2() {
        checksum ^= 0x30;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    /**
     * Ten iterations with an empty body; the toggle by 0x52 is the method's only lasting effect.
     */
    void spinWait() {
        checksum ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift3() {
        checksum ^= 0x4E;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares 0x1E with spinWait10, so one call of each returns the accumulator to its prior value.
     */
    void spinWait2() {
        checksum ^= 0x1E;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateTwo() {
        checksum ^= 0x39;
        return new Date();
    }

    Date currentDateThree() {
        checksum ^= 0x19;
        return new Date();
    }

    /**
     * Its constant 0x42 equals checkClockDrift's, so those two cancel as well, even with other
     * calls in between, since XOR order does not matter.
     */
    Date currentDateFour() {
        checksum ^= 0x42;
        return new Date();
    }

    void spinWait3() {
        checksum ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift4() {
        checksum ^= 0x1A;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    Date currentDateFive() {
        checksum ^= 0x39;
        return new Date();
    }

    void spinWait4() {
        checksum ^= 0x0B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait5() {
        checksum ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait6() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait7() {
        checksum ^= 0x0F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait8() {
        checksum ^= 0x2D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait9() {
        checksum ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never completes normally. The toggle is applied, then the local throw is caught at once and
     * rethrown as a RuntimeException carrying it as the cause. Callers see an unchecked exception,
     * and the accumulator has already changed by then.
     */
    void throwAndWrap() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait10() {
        checksum ^= 0x1E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwAndWrap2() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait11() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x19 like currentDateThree, so those two calls also cancel.
     */
    void throwAndWrap3() {
        checksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is not read, so null or an empty array is accepted and the output is the same.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift5() {
        checksum ^= 0x21;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    void throwAndWrap4() {
        checksum ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrap5() {
        checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrap6() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrap7() {
        checksum ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrap8() {
        checksum ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrap9() {
        checksum ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles by 0x04 before allocating a new Date stamped with the time of construction.
     */
    Date currentDateSix() {
        checksum ^= 0x04;
        return new Date();
    }
}
