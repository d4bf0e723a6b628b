/*
 * Collects fixed-purpose helpers: static greeting printers, instance methods that return a fresh
 * Date, throw a wrapped exception, compare wall-clock readings, or run an empty counted loop. Each
 * instance method first XORs mutationState with its own mask, so every call on an object leaves a
 * mark in that one field. The methods are independent of one another and can be called in any
 * order.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockTaskB  {

    /**
     * Changed only by XOR with each method's mask. Methods that share a mask cancel each other:
     * failWrapped3 and failWrapped6 both use 0b11011, so one call of each leaves the value as it
     * was.
     */
    private int mutationState;

    /**
     * Shares mask 0b1000000 with spinWait15. A call to each restores the field, though this one
     * also returns a new Date for the current millisecond.
     */
    Date currentDate0() {
        mutationState ^= 0b1000000;
        return new Date();
    }

    /**
     * Never returns normally. It throws a RuntimeException whose cause is a checked Exception with
     * message Failed, after the XOR has already been applied.
     */
    void failWrapped1() {
        mutationState ^= 0b1010010;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless: it prints Hello and a line separator and never reads args, so any
     * value, null included, works.
     */
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped3() {
        mutationState ^= 0b11011;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        mutationState ^= 0b1011100;
        return new Date();
    }

    /**
     * Uses the same mask as failWrapped3. If a caller catches both failures, the field ends
     * unchanged.
     */
    void failWrapped6() {
        mutationState ^= 0b11011;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped7() {
        mutationState ^= 0b1010110;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped8() {
        mutationState ^= 0b1001111;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder9() {
        mutationState ^= 0b1010011;
        // One baseline read, followed by a fresh clock read in each comparison.
        long currentTimeMillis = System.currentTimeMillis();
        // The less-than branch runs only if the wall clock was moved back between the two reads.
        // Equal readings are common because the resolution is a millisecond. Baseline 500, second
        // read 500 and third read 500 give the stood-still message.
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped10() {
        mutationState ^= 0b11100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0b100 flips only bit 2: from 0 the field becomes 4, and a second call returns it to 0.
     */
    void checkClockOrder13() {
        mutationState ^= 0b100;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder16() {
        mutationState ^= 0b1011001;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder17() {
        mutationState ^= 0b1100001;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting18(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting19(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder21() {
        mutationState ^= 0b1000100;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting24(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new object on every call. Callers may change the result without affecting later
     * calls.
     */
    Date currentDate25() {
        mutationState ^= 0b1100;
        return new Date();
    }

    public static void printGreeting27(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting28(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder30() {
        mutationState ^= 0b1001110;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate32() {
        mutationState ^= 0b100001;
        return new Date();
    }

    Date currentDate33() {
        mutationState ^= 0b110100;
        return new Date();
    }

    public static void printGreeting36(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting37(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate38() {
        mutationState ^= 0b1101;
        return new Date();
    }

    Date currentDate39() {
        mutationState ^= 0b10111;
        return new Date();
    }

    /**
     * The empty ten-step loop produces nothing and takes no set time. Only the XOR leaves a
     * lasting change.
     */
    void spinWait35() {
        mutationState ^= 0b110111;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait22() {
        mutationState ^= 0b100111;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait23() {
        mutationState ^= 0b111111;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait20() {
        mutationState ^= 0b11101;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait14() {
        mutationState ^= 0b110100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait31() {
        mutationState ^= 0b110;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait34() {
        mutationState ^= 0b1000110;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait12() {
        mutationState ^= 0b110101;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses mask 0b100111, the same as spinWait22. Calling both leaves mutationState as it was
     * before.
     */
    void spinWait11() {
        mutationState ^= 0b100111;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait26() {
        mutationState ^= 0b1100000;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait29() {
        mutationState ^= 0b110001;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop helpers. From 0 its mask 0b1000000 sets only bit 6, giving 64.
     */
    void spinWait15() {
        mutationState ^= 0b1000000;
        for (int i = 0; i < 10; i++) {
        }
    }
}
