/*
 * Holds the same kinds of helpers as TimingChecker, each first XORing its own constant into a
 * private int state. The helpers throw a RuntimeException that wraps a checked Exception, compare
 * repeated wall-clock readings and print which case held, return a new Date, or spin an empty
 * loop. Static methods print a greeting. The methods are independent, so any call order is valid,
 * and state reflects only how often each method ran because XOR is commutative.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

/**
 * Has no constructor or other field, so a new instance always starts with state at 0.
 */
public class FaultInjector {
    /**
     * Every constant used here is at most 0x60, so starting from 0 the value stays within 0 to
     * 127.
     */
    private int state;

    /**
     * Always ends by throwing. The XOR of 0x4a has already happened, so a caller that catches the
     * RuntimeException still sees state changed.
     */
    void raiseWrapped1() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            // Wrapping turns the checked Exception into an unchecked one, so callers need no
            // throws clause or catch; the original "Failed" exception is available from
            // getCause().
            throw new RuntimeException(e);
        }
    }

    void checkClock1() {
        state ^= 0xe;
        long now = System.currentTimeMillis();

        // Each condition reads the clock again instead of reusing a single second reading. If now
        // is 5000 and the next two readings are 5000 and 5001, neither test holds and the forward
        // message prints.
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

        // Takes no state and ignores args; the only effect is one "Hello" line on standard output.
        System.out.println("Hello");
    }

    void raiseWrapped2() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void raiseWrapped3() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void raiseWrapped4() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void raiseWrapped5() {
        // 0x46 is also checkClock4's constant, so one call of each restores state.
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello2(String[] args) {

        System.out.println("Hello");
    }

    void raiseWrapped6() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello3(String[] args) {

        System.out.println("Hello");
    }

    void checkClock2() {
        state ^= 0x22;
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
        // Paired with dateNow2, whose constant is 0x54, the net change is 0x50 ^ 0x54 = 0x04.
        state ^= 0x50;
        return new Date();
    }

    Date dateNow2() {
        state ^= 0x54;
        return new Date();
    }

    void raiseWrapped7() {
        // Cancels against dateNow5, which also uses 0x15.
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello4(String[] args) {

        System.out.println("Hello");
    }

    Date dateNow3() {
        state ^= 0x1f;
        return new Date();
    }

    void raiseWrapped8() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello5(String[] args) {

        System.out.println("Hello");
    }

    void raiseWrapped9() {
        // XOR with 7 flips the three lowest bits: 0x10 becomes 0x17.
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello6(String[] args) {

        System.out.println("Hello");
    }

    void checkClock3() {
        state ^= 0x29;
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

    Date dateNow4() {
        state ^= 0x35;
        return new Date();
    }

    Date dateNow5() {
        state ^= 0x15;
        return new Date();
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello7(String[] args) {

        System.out.println("Hello");
    }

    void checkClock4() {
        state ^= 0x46;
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
        state ^= 0x18;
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

    void checkClock6() {
        state ^= 0x17;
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

    void raiseWrapped10() {
        // Together with raiseWrapped11 (0xd) the net flip is 5 ^ 0xd = 8, a single bit.
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void raiseWrapped11() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello8(String[] args) {

        System.out.println("Hello");
    }

    Date dateNow6() {
        // The returned Date is new on every call, so two calls never hand out the same object.
        state ^= 0x60;
        return new Date();
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello9(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with a local counter have no visible effect; only the XOR of 0x1b on
     * state remains.
     */
    void spinLoop1() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop2() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop3() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop4() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop5() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop6() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop7() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop8() {
        // Last of the loop helpers. Like the rest, its result depends on nothing but the current
        // value of state.
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {

        }
    }
}
