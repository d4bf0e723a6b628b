/*
 * Keeps a per-instance int that its instance methods change by XOR with fixed constants, alongside
 * static methods that only print "Hello". Each instance method is one of a few repeated forms: it
 * throws a wrapped exception, returns a new Date, compares successive wall-clock readings and
 * prints the result, or runs an empty ten-step loop. The methods share only that field and can be
 * called in any order, since XOR updates commute. Methods using equal constants undo each other
 * when both are called.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TimeFlow {
    /**
     * Starts at 0 and is changed only by XOR. Methods with equal constants cancel, for example
     * currentDate6 and currentDate16 both use 2, and 2 ^ 2 = 0.
     */
    private int checksum;

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Never returns normally: the checked Exception is thrown and caught at once, then rethrown as
     * its cause inside a RuntimeException. The XOR happens first, so the field change survives the
     * throw.
     */
    void rethrowFailure1() {
        checksum ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate6() {
        checksum ^= 2;
        return new Date();
    }
    void rethrowFailure10() {
        checksum ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Takes a start time and then compares later readings against it. The "<" test uses the second
     * reading and the "==" test a third, so the three printed lines do not split one single
     * measurement.
     */
    void checkClock9() {
        checksum ^= 19;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock10() {
        checksum ^= 6;
        long startTime = System.currentTimeMillis();

        // Can be true only if the system clock was set back after startTime was read, because
        // currentTimeMillis follows wall time and is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock11() {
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
    Date currentDate7() {
        checksum ^= 33;
        return new Date();
    }
    void checkClock12() {
        checksum ^= 59;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate8() {
        checksum ^= 83;
        return new Date();
    }
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a new Date each time, so two calls never share an object even within the same
     * millisecond.
     */
    Date currentDate9() {
        checksum ^= 56;
        return new Date();
    }
    Date currentDate10() {
        checksum ^= 7;
        return new Date();
    }
    Date currentDate11() {
        checksum ^= 100;
        return new Date();
    }
    void rethrowFailure2() {
        checksum ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate12() {
        checksum ^= 27;
        return new Date();
    }
    /**
     * Same constant as currentDate12, so calling both restores checksum: 27 ^ 27 = 0.
     */
    Date currentDate13() {
        checksum ^= 27;
        return new Date();
    }
    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate14() {
        checksum ^= 81;
        return new Date();
    }
    Date currentDate15() {
        checksum ^= 61;
        return new Date();
    }
    void checkClock13() {
        checksum ^= 94;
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
     * The XOR with 1 flips only the lowest bit of checksum before the throw.
     */
    void rethrowFailure12() {
        checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate16() {
        checksum ^= 2;
        return new Date();
    }
    void rethrowFailure13() {
        checksum ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate17() {
        checksum ^= 52;
        return new Date();
    }
    void rethrowFailure3() {
        checksum ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop has no body and reads no state, so its ten passes leave checksum and all other
     * state as the XOR left them.
     */
    void idleLoop12() {
        checksum ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop13() {
        checksum ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop14() {
        checksum ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop15() {
        checksum ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop16() {
        checksum ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop17() {
        checksum ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop18() {
        checksum ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop19() {
        checksum ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Uses 55 like idleLoop13, so calling both leaves checksum unchanged.
     */
    void idleLoop20() {
        checksum ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop21() {
        checksum ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop22() {
        checksum ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop23() {
        checksum ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop24() {
        checksum ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }
}
