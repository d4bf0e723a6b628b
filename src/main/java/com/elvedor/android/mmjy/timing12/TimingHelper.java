/*
 * Holds one int field, state, which package-private helpers toggle by XOR. Each helper then
 * compares clock readings, returns a new Date, throws a wrapped exception or runs an empty count,
 * and static methods print "Hello". No method reads state, and the helpers share nothing but that
 * field and standard output. Any call order works, and calls whose constants match cancel one
 * another, as the pairs below show.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimingHelper {

    /**
     * Zero for a new instance. throwFailureA then checkClockA would leave 0x1a ^ 0x5e = 0x44,
     * provided the caller catches the first call's exception.
     */
    private int state;

    /**
     * Never returns normally. The checked "Failed" Exception is caught and rethrown as the cause
     * of a RuntimeException, so no throws clause is needed, and the 0x1a toggle has already
     * happened.
     */
    void throwFailureA() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance and cannot touch state; args is not read.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Keeps the first clock read and takes a fresh one for each test. The backward branch needs
     * the wall clock to be set back between reads. With reads 5000, 5000, 5000, the less-than test
     * fails, the equality test holds, and "Time stood still!" prints.
     */
    void checkClockA() {
        state ^= 0x5e;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureB() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its constant 0xd also appears in spinLoopA and spinLoopE. After all three run once, state
     * holds 0xd, because an odd count of the same toggle keeps it.
     */
    void checkClockB() {
        state ^= 0xd;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockC() {
        state ^= 0x1d;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR with 0x61 flips bits 0, 5 and 6 before the wrapped exception is thrown.
     */
    void throwFailureC() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockD() {
        state ^= 0x13;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureD() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Allocates a new Date at the current time for every call; the 0x24 toggle happens first.
     */
    Date currentDateA() {
        state ^= 0x24;
        return new Date();
    }

    void checkClockE() {
        state ^= 0x2f;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateB() {
        state ^= 0x22;
        return new Date();
    }

    void throwFailureE() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle by 0x2d survives the throw, so a caller that catches the RuntimeException still
     * sees state changed.
     */
    void throwFailureF() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateC() {
        state ^= 0x47;
        return new Date();
    }

    /**
     * Same three-read comparison as checkClockA; only its 0x5f constant differs.
     */
    void checkClockF() {
        state ^= 0x5f;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockG() {
        state ^= 0x3f;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x5d with throwFailureH, so if both exceptions are caught, one call of each leaves
     * state unchanged.
     */
    void throwFailureG() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureH() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockH() {
        state ^= 0xe;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureI() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * checkClockJ uses the same constant 8, so running both once restores state: 8 ^ 8 = 0.
     */
    void checkClockI() {
        state ^= 8;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJ() {
        state ^= 8;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints one "Hello" line to standard output, like the other static printers here.
     */
    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Follows the same clock-read branches as the other checkClock methods, with constant 0x42.
     */
    void checkClockK() {
        state ^= 0x42;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    void checkClockL() {
        state ^= 0x59;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateD() {
        state ^= 0x21;
        return new Date();
    }

    Date currentDateE() {
        state ^= 0x54;
        return new Date();
    }

    /**
     * XOR with 4 flips only bit 2; from 0x24, after currentDateA, it gives 0x20.
     */
    Date currentDateF() {
        state ^= 4;
        return new Date();
    }

    /**
     * The loop body is empty, so the method's only lasting effect is the 0xd toggle, after which i
     * counts from 0 to 9.
     */
    void spinLoopA() {
        state ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopB() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopE() {
        state ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopF() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopG() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last helper. Its 0x5c toggle is its only effect that outlasts the call.
     */
    void spinLoopH() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
