/*
 * Groups instance helpers that each first XOR a fixed constant into the private int state and then
 * do one small job: throw a wrapped exception, compare successive wall-clock readings and print
 * the outcome, return a new Date, or run an empty ten-step loop. Static methods print a greeting.
 * No method calls another, so no call order is required. Because XOR is commutative, the value of
 * state depends only on how many times each method has run, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

/**
 * An instance holds nothing but state, so separate TimingChecker objects share no data; only the
 * instance methods change state, and the static greeting methods cannot reach it.
 */
public class TimingChecker {
    /**
     * Starts at 0, Java's default for an int field. Every constant XORed in here is below 0x80, so
     * from that start the value always stays between 0 and 127.
     */
    private int state;

    /**
     * Never returns normally. The XOR of 0x4e runs before the throw, so the change to state
     * persists even though the caller receives a RuntimeException.
     */
    void raiseWrapped1() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            // The checked Exception becomes the cause of an unchecked RuntimeException, which is
            // why the method needs no throws clause; callers reach the "Failed" message through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello1(String[] args) {

        // Ignores args and, being static, leaves state alone; it writes "Hello" plus the line
        // separator to System.out.
        System.out.println("Hello");
    }

    /**
     * XOR undoes itself, so two calls restore state: from 0, one call gives 0x1b and a second call
     * gives 0 again.
     */
    void checkClock1() {
        state ^= 0x1b;
        // Only this first reading is stored. Each later test takes a fresh reading, so the three
        // branches compare different instants with now.
        long now = System.currentTimeMillis();

        // Worked case: now is 1000 and the reading here is 1000, so this test fails. The reading
        // in the next test may already be 1001, so equality fails too and the else branch prints
        // the forward message. The earlier-time branch needs the system clock itself to be set
        // back, because currentTimeMillis follows wall time rather than a monotonic counter.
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

    void checkClock2() {
        state ^= 0x34;
        long now = System.currentTimeMillis();

        // Same three-way comparison as checkClock1, differing only in the constant 0x34. A change
        // to the clock logic has to be repeated in every copy in this class.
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
    public static void printHello2(String[] args) {

        System.out.println("Hello");
    }

    void checkClock3() {
        state ^= 0x53;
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

    void checkClock4() {
        state ^= 0x54;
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
        state ^= 0x45;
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
     * Each call builds a new Date holding the current time to the millisecond, so a caller can
     * mutate the returned object without affecting dates returned earlier.
     */
    Date dateNow1() {
        state ^= 0xe;
        return new Date();
    }

    void raiseWrapped2() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    Date dateNow2() {
        state ^= 0x10;
        return new Date();
    }

    void checkClock6() {
        // Uses 0x54 just as checkClock4 does, so running both methods once leaves state unchanged
        // whatever its starting value.
        state ^= 0x54;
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

    Date dateNow3() {
        state ^= 0x21;
        return new Date();
    }

    /**
     * A (probably) harmless "hello world"...
     */
    public static void printHello3(String[] args) {

        System.out.println("Hello");
    }

    void checkClock7() {
        state ^= 0x15;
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

    void checkClock11() {
        state ^= 0x50;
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
     * Together with dateNow5 the net change is 0x3a ^ 0x13 = 0x29, applied once per pair of calls.
     */
    Date dateNow4() {
        state ^= 0x3a;
        return new Date();
    }

    Date dateNow5() {
        state ^= 0x13;
        return new Date();
    }

    void raiseWrapped3() {
        // 0x17 here and 0x15 in checkClock7 differ only in bit 1, so calling both flips just that
        // bit: state 0 becomes 2.
        state ^= 0x17;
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

    Date dateNow6() {
        state ^= 0x2f;
        return new Date();
    }

    void raiseWrapped4() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    Date dateNow7() {
        state ^= 0x24;
        return new Date();
    }

    void checkClock9() {
        // Shares 0x13 with dateNow5, so one call of each cancels out.
        state ^= 0x13;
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

    Date dateNow8() {
        state ^= 0x42;
        return new Date();
    }

    void raiseWrapped5() {
        state ^= 0x53;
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

    void raiseWrapped6() {
        state ^= 0x49;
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

    void raiseWrapped7() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void checkClock10() {
        // Still prints exactly one of the three messages per call; the XOR happens before any
        // clock reading.
        state ^= 0x51;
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

    void raiseWrapped8() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i is local, so the ten iterations leave no trace; the XOR of 0x4c
     * is the method's only lasting effect.
     */
    void spinLoop2() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop1() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop6() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop7() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop3() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop5() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop4() {
        // XOR with 2 flips only bit 1: 0x50 becomes 0x52, and 0x52 becomes 0x50.
        state ^= 2;
        for (int i = 0; i < 10; i++) {

        }
    }
}
