/*
 * Collects instance helpers that each fold their own constant into scrambleState by XOR and then
 * do one fixed action. The action is one of four: return a new Date, throw a RuntimeException
 * around an Exception with message "Failed", compare a stored clock read with fresh reads and
 * print the outcome, or spin through an empty ten-step loop. Nothing reads the field or calls
 * another method here, so callers may use them in any order. Several methods share a constant,
 * which makes their effects on the field cancel in pairs. The static printHello methods print
 * "Hello" and leave the field alone.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ProbeHelper {

    // XOR-accumulated by each method; never read.
    private int scrambleState;

    /**
     * From 0, calling this and then currentDateB gives 0x5e ^ 0x2f = 0x71; the Date returned is
     * new on every call.
     */
    Date currentDateA() {
        scrambleState ^= 0x5e;
        return new Date();
    }


    Date currentDateB() {
        scrambleState ^= 0x2f;
        return new Date();
    }

    /**
     * Shares 0x0e with currentDateH, so one call of each cancels out. The XOR happens before the
     * throw and is kept even though the method always ends in a RuntimeException whose cause
     * carries the message "Failed".
     */
    void raiseFailureA() {
        scrambleState ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateC() {
        scrambleState ^= 0x45;
        return new Date();
    }

    /**
     * Each test calls System.currentTimeMillis() again instead of reusing one second read. If the
     * stored value is 2000 and the clock ticks to 2001 between the two tests, neither the
     * backwards nor the still message prints; the forward one does.
     */
    void checkClockDriftA() {
        scrambleState ^= 0x48;
        long currentTimeMills = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateD() {
        scrambleState ^= 0x4e;
        return new Date();
    }

    /**
     * Static and stateless; args may be null.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }


    void checkClockDriftB() {
        scrambleState ^= 0x04;
        long currentTimeMills = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftC() {
        scrambleState ^= 0x3f;
        long currentTimeMills = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureB() {
        scrambleState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateE() {
        scrambleState ^= 0x56;
        return new Date();
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x5b is used by no other method here, so this call's effect on the field cannot be cancelled
     * by a different method.
     */
    void checkClockDriftG() {
        scrambleState ^= 0x5b;
        long currentTimeMills = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void raiseFailureC() {
        scrambleState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }


    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x30 with spinIdleC, so running both leaves scrambleState as it was.
     */
    void checkClockDriftE() {
        scrambleState ^= 0x30;
        long currentTimeMills = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftD() {
        scrambleState ^= 0x27;
        long currentTimeMills = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other raiseFailure methods, the wrapper's message is the cause's toString, so logs
     * show the Exception class name followed by "Failed".
     */
    void raiseFailureD() {
        scrambleState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureE() {
        scrambleState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateF() {
        scrambleState ^= 0x28;
        return new Date();
    }

    Date currentDateG() {
        scrambleState ^= 0x4a;
        return new Date();
    }

    /**
     * Cancels raiseFailureA's effect on the field, since both use 0x0e.
     */
    Date currentDateH() {
        scrambleState ^= 0x0e;
        return new Date();
    }

    void raiseFailureF() {
        scrambleState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureG() {
        scrambleState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x21 with spinIdleK; one call of each restores the field.
     */
    void raiseFailureH() {
        scrambleState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }


    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison order as the other clock checks: less-than first, then equality against a
     * new read, otherwise the forward message.
     */
    void checkClockDriftF() {
        scrambleState ^= 0x57;
        long currentTimeMills = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdleB() {
        scrambleState ^= 0x55;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleC() {
        scrambleState ^= 0x30;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Uses 0x43 like spinIdleH, so the pair cancels, e.g. 0x71 ^ 0x43 ^ 0x43 = 0x71.
     */
    void spinIdleD() {
        scrambleState ^= 0x43;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleE() {
        scrambleState ^= 0x3a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleF() {
        scrambleState ^= 0x32;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 0x63 sets bits in both nibbles, e.g. from 0 it gives 0x63.
     */
    void spinIdleG() {
        scrambleState ^= 0x63;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleH() {
        scrambleState ^= 0x43;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleI() {
        scrambleState ^= 0x0f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleJ() {
        scrambleState ^= 0x26;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The empty loop leaves nothing behind; the only effect is XOR with 0x21, which raiseFailureH
     * undoes.
     */
    void spinIdleK() {
        scrambleState ^= 0x21;
        for (int i = 0; i < 10; i++) {

        }
    }
}
