/*
 * Gives each instance a private int that most instance methods XOR with their own constant, while
 * static methods only print a fixed greeting. The instance methods come in four repeated shapes:
 * wall-clock comparisons that print a message, methods that always throw an unchecked wrapper,
 * methods that return a new Date, and empty counting loops. Their only shared state is that field.
 * Because XOR is commutative and self-inverse, the final value depends only on which constants
 * were applied an odd number of times, so call order never matters. Several methods here use the
 * same constant and undo each other when both run.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TimeTicker {
    /**
     * Defaults to 0. For example, checkClock14 then checkClock15 gives 0 ^ 85 = 85, then 85 ^ 13 =
     * 88; calling checkClock21 next (also 85) gives 88 ^ 85 = 13.
     */
    private int checksum;

    /**
     * Static and never touches checksum; args is not read, so any array or null works.
     */
    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The XOR runs before the Date is built, and each call returns its own new mutable Date for
     * the moment of the call.
     */
    Date currentDate18() {
        checksum ^= 4;
        return new Date();
    }
    /**
     * Reads the wall clock once into startTime and then reads it again for each comparison. There
     * is no return value; the only results are the printed line and the checksum change.
     */
    void checkClock14() {
        checksum ^= 85;
        long startTime = System.currentTimeMillis();

        // True only if the system clock was set back after startTime was taken, since
        // currentTimeMillis is wall time and not a monotonic counter.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }
    void checkClock15() {
        checksum ^= 13;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock16() {
        checksum ^= 99;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock17() {
        checksum ^= 87;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always throws. A checked Exception is built, caught right away, and passed as the cause of a
     * RuntimeException, so callers see an unchecked exception and getCause returns the one with
     * message "Failed". The checksum update comes first and is kept.
     */
    void rethrowFailure1() {
        checksum ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock18() {
        checksum ^= 64;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Shares 13 with checkClock15, so one call of each leaves checksum as it was: 13 ^ 13 = 0.
     */
    void checkClock19() {
        checksum ^= 13;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowFailure16() {
        checksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowFailure17() {
        checksum ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate19() {
        checksum ^= 63;
        return new Date();
    }
    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Uses the same constant as rethrowFailure21, so calling both cancels out, even though each of
     * them throws.
     */
    void rethrowFailure18() {
        checksum ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock20() {
        checksum ^= 75;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowFailure19() {
        checksum ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowFailure20() {
        checksum ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowFailure21() {
        checksum ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same 85 as checkClock14, so these two undo each other in checksum.
     */
    void checkClock21() {
        checksum ^= 85;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate20() {
        checksum ^= 75;
        return new Date();
    }
    void checkClock22() {
        checksum ^= 53;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate21() {
        checksum ^= 21;
        return new Date();
    }
    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }
    void checkClock23() {
        checksum ^= 83;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock24() {
        checksum ^= 80;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate22() {
        checksum ^= 15;
        return new Date();
    }
    /**
     * The loop body is empty, so the ten passes have no effect; the XOR before it is the method's
     * only lasting change.
     */
    void idleLoop1() {
        checksum ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop26() {
        checksum ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop27() {
        checksum ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop28() {
        checksum ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop29() {
        checksum ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop30() {
        checksum ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop31() {
        checksum ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * XOR with 66 flips the same bits each time, so calling this twice in a row restores checksum.
     */
    void idleLoop32() {
        checksum ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }
}
