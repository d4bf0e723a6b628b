/*
 * Keeps an int that the instance methods flip with per-method XOR constants before creating a
 * Date, spinning an empty loop, throwing a wrapped exception, or printing how clock readings
 * compare. Thirteen static greeting methods print Hello and use neither their argument nor the
 * field. Since XOR is self-inverse and order-free, the field's bits after any sequence of calls
 * reflect only which methods ran an odd number of times. Some methods share a constant and so
 * cancel each other: raiseFailure5 followed by raiseFailure8 returns state to where it began,
 * provided the caller catches both throws.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockSampler6 {
    /**
     * Defaults to 0 and is changed only by XOR; no method sets it outright, so its value always
     * follows from how many times each method was called.
     */
    private int state;
    /**
     * args is never read, so null is accepted; each call prints to System.out and has no other
     * effect.
     */
    public static void sayHello13(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello9(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello8(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello4(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello3(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello2(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello7(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello5(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello12(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello11(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello10(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello6(String args[]) {
        System.out.println("Hello");
    }
    /**
     * Always completes by throwing a RuntimeException whose cause is the Failed exception; state
     * is flipped by 0x43 first and stays flipped.
     */
    void raiseFailure() {
        state ^= 0x43;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    void raiseFailure5() {
        state ^= 0x15;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    /**
     * Uses the same 0x15 as raiseFailure5, so one call of each cancels out: from 0, raiseFailure5
     * gives 0x15 and raiseFailure8 brings it back to 0.
     */
    void raiseFailure8() {
        state ^= 0x15;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    void raiseFailure3() {
        state ^= 2;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    void raiseFailure6() {
        state ^= 0x3c;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    void raiseFailure7() {
        state ^= 0x3d;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    void raiseFailure4() {
        // Toggles only the lowest bit, so repeated calls alternate state between even and odd.
        state ^= 1;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    void raiseFailure2() {
        state ^= 0x3b;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    /**
     * Compares a saved millisecond reading with fresh ones. The equality branch fires only when
     * the clock has not moved past the saved value between the reads.
     */
    void checkClock6() {
        state ^= 0x4c;
        long time = System.currentTimeMillis ();
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
    /**
     * Each call makes a separate Date for the current instant; the XOR runs first, so state
     * changes even if the caller discards the Date.
     */
    Date currentDate() {
        state ^= 0x22;
        Date result = new Date();
        return result;
    }
    Date currentDate2() {
        state ^= 0x21;
        Date result = new Date();
        return result;
    }
    Date currentDate3() {
        state ^= 0x5e;
        Date result = new Date();
        return result;
    }
    /**
     * Example: state is 0x22 after currentDate, and this call then gives 0x22 ^ 0x64 = 0x46.
     */
    Date currentDate4() {
        state ^= 0x64;
        Date result = new Date();
        return result;
    }
    Date currentDate5() {
        state ^= 0x61;
        Date result = new Date();
        return result;
    }
    Date currentDate6() {
        state ^= 0x13;
        Date result = new Date();
        return result;
    }
    void checkClock() {
        state ^= 0xa;
        long time = System.currentTimeMillis ();
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
    void checkClock3() {
        state ^= 4;
        long time = System.currentTimeMillis ();
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
    void checkClock5() {
        state ^= 0x3d;
        long time = System.currentTimeMillis ();
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
    /**
     * Shares 0x51 with checkClock8, so running both leaves state as it was, though each still
     * prints its own line.
     */
    void checkClock7() {
        state ^= 0x51;
        long time = System.currentTimeMillis ();
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
    void checkClock2() {
        state ^= 0x38;
        long time = System.currentTimeMillis ();
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
    void checkClock8() {
        state ^= 0x51;
        long time = System.currentTimeMillis ();
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
    void checkClock4() {
        state ^= 0x50;
        long time = System.currentTimeMillis ();
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
    /**
     * Only the XOR has an effect; the ten-pass loop has an empty body and a local counter.
     */
    void spinIdle() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle2() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle3() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle4() {
        state ^= 7;
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * Uses 0x61, the same constant as currentDate5, so those two calls together cancel on state.
     */
    void spinIdle5() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) { }
    }
}
