/*
 * Repeats the same helper set as TimingChecker and FaultInjector, keyed to a private int mixState.
 * Every instance method XORs its own constant into mixState before doing its work: throwing a
 * wrapped exception, comparing wall-clock readings and printing the outcome, returning a new Date,
 * or looping ten times with an empty body. Static methods print a greeting and never touch
 * mixState. Nothing ties the methods together beyond that shared field, and XOR's commutativity
 * makes its value independent of call order.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

/**
 * Objects of this class share no data with each other or with the other two classes; each instance
 * has its own mixState.
 */
public class ClockSampler2 {
    /**
     * Begins at 0 by default, and every constant here is at most 0x64, so the value stays in the
     * range 0 to 127.
     */
    private int mixState;

    /**
     * Applies 0x1a to mixState and then always throws, so the method can never complete normally.
     */
    void raiseWrapped1() {
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            // The caught checked Exception is kept as the cause, letting a caller inspect the
            // "Failed" message through getCause() after catching the RuntimeException.
            throw new RuntimeException(e);
        }
    }

    void checkClock1() {
        mixState ^= 0x44;
        long now = System.currentTimeMillis();

        // Each test takes its own clock reading. A call can therefore report forward movement even
        // when the clock had not ticked at the moment of the first comparison.
        if (System.currentTimeMillis() < now)
            // The clock is set to an earlier time
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            // The clock has the same reading
            System.out.println("Time stood still!");
        else
            // The clock has advanced, as normal
            System.out.println("Ok, time still moving forward");
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello1(String[] args) {

        // Static and independent of args; prints one "Hello" line and returns.
        System.out.println("Hello");
    }

    void checkClock2() {
        // 6 combined with checkClock10's 4 and spinLoop2's 2 gives 6 ^ 4 ^ 2 = 0, so one call of
        // each leaves mixState unchanged.
        mixState ^= 6;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            // The clock is set to an earlier time
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            // The clock has the same reading
            System.out.println("Time stood still!");
        else
            // The clock has advanced, as normal
            System.out.println("Ok, time still moving forward");
    }

    Date dateNow1() {
        // With dateNow8 (0x28) the net change is 0x24 ^ 0x28 = 0x0c, the same constant checkClock3
        // uses, so those three calls together cancel.
        mixState ^= 0x24;
        return new Date();
    }

    Date dateNow2() {
        mixState ^= 0x43;
        return new Date();
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello2(String[] args) {

        System.out.println("Hello");
    }

    Date dateNow3() {
        mixState ^= 0x31;
        return new Date();
    }

    Date dateNow4() {
        mixState ^= 0x4f;
        return new Date();
    }

    Date dateNow5() {
        mixState ^= 0x64;
        return new Date();
    }

    Date dateNow6() {
        mixState ^= 0x38;
        return new Date();
    }

    void raiseWrapped2() {
        // 0x4b and raiseWrapped4's 0x5b differ only in bit 4, so one call of each flips just that
        // bit.
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void raiseWrapped3() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    Date dateNow7() {
        mixState ^= 0x50;
        return new Date();
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello3(String[] args) {

        System.out.println("Hello");
    }

    void checkClock3() {
        mixState ^= 0xc;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            // The clock is set to an earlier time
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            // The clock has the same reading
            System.out.println("Time stood still!");
        else
            // The clock has advanced, as normal
            System.out.println("Ok, time still moving forward");
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello4(String[] args) {

        System.out.println("Hello");
    }

    Date dateNow8() {
        mixState ^= 0x28;
        return new Date();
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello5(String[] args) {

        System.out.println("Hello");
    }

    void checkClock4() {
        // Same comparison chain as the other clock checks; it prints exactly one message per call,
        // chosen by readings taken after the XOR.
        mixState ^= 0x25;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            // The clock is set to an earlier time
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            // The clock has the same reading
            System.out.println("Time stood still!");
        else
            // The clock has advanced, as normal
            System.out.println("Ok, time still moving forward");
    }

    void checkClock5() {
        mixState ^= 0x5c;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            // The clock is set to an earlier time
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            // The clock has the same reading
            System.out.println("Time stood still!");
        else
            // The clock has advanced, as normal
            System.out.println("Ok, time still moving forward");
    }

    void raiseWrapped4() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        mixState ^= 0x2b;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            // The clock is set to an earlier time
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            // The clock has the same reading
            System.out.println("Time stood still!");
        else
            // The clock has advanced, as normal
            System.out.println("Ok, time still moving forward");
    }

    void checkClock7() {
        mixState ^= 0x1f;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            // The clock is set to an earlier time
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            // The clock has the same reading
            System.out.println("Time stood still!");
        else
            // The clock has advanced, as normal
            System.out.println("Ok, time still moving forward");
    }

    void checkClock8() {
        mixState ^= 0xe;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            // The clock is set to an earlier time
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            // The clock has the same reading
            System.out.println("Time stood still!");
        else
            // The clock has advanced, as normal
            System.out.println("Ok, time still moving forward");
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello6(String[] args) {

        System.out.println("Hello");
    }

    Date dateNow9() {
        // Creates a new Date at the current millisecond; nothing is cached between calls.
        mixState ^= 0x60;
        return new Date();
    }

    void checkClock9() {
        mixState ^= 0x19;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            // The clock is set to an earlier time
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            // The clock has the same reading
            System.out.println("Time stood still!");
        else
            // The clock has advanced, as normal
            System.out.println("Ok, time still moving forward");
    }

    void checkClock10() {
        // XOR with 4 flips only bit 2: 0x20 becomes 0x24, and a second call turns it back into
        // 0x20.
        mixState ^= 4;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            // The clock is set to an earlier time
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            // The clock has the same reading
            System.out.println("Time stood still!");
        else
            // The clock has advanced, as normal
            System.out.println("Ok, time still moving forward");
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello7(String[] args) {

        System.out.println("Hello");
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello8(String[] args) {

        System.out.println("Hello");
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello9(String[] args) {

        System.out.println("Hello");
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello10(String[] args) {

        // Like the other greeting methods, this one is static and ignores args; calling it any
        // number of times leaves no state behind.
        System.out.println("Hello");
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello11(String[] args) {

        System.out.println("Hello");
    }

    void spinLoop1() {
        // The empty ten-step loop leaves nothing behind; only the XOR of 0x35 persists.
        mixState ^= 0x35;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop2() {
        mixState ^= 2;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop3() {
        mixState ^= 0x21;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop4() {
        mixState ^= 0x1b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop5() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop6() {
        // 0x4c and spinLoop5's 0x4e differ only in bit 1, so running both flips just that bit.
        mixState ^= 0x4c;
        for (int i = 0; i < 10; i++) {

        }
    }
}
