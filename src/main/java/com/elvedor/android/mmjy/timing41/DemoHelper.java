/*
 * Holds the same kinds of helpers as the activity in this package, but as a plain class with no
 * Android or instrumentation ties. Static methods print a greeting. Instance methods print a clock
 * comparison, return a new Date, throw a RuntimeException wrapping a checked Exception, or run an
 * empty ten-step loop. Every instance method first XORs its own fixed mask into the private state
 * field, which is the only state they share. No method calls another, so any order of calls is
 * allowed.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

/**
 * Declares no constructor, so the default no-argument one is used. Instance methods need an
 * object, while the sayHello methods do not.
 */
public class DemoHelper {
    // Toggled by every method below; never read.
    private int state;

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never completes normally. The thrown RuntimeException carries the checked Exception as its
     * cause, so catching RuntimeException and calling getCause() recovers the original message.
     */
    void throwRuntimeFailure() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison takes a fresh clock reading instead of reusing one sample. With t1 = 500, a
     * second read of 500 and a third of 501, the method prints the forward message even though the
     * first test saw equal times.
     */
    void checkClockDrift1() {
        state ^= 0x64;
        long t1 = System.currentTimeMillis();
        // Reached only when the system clock is set back between the two reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2() {
        state ^= 2;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and never reads args, so null, empty or any array gives the same single printed line.
     */
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwNestedFailure() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x61 is also used by readDate4 and spinLoop3. Applying any two of the three cancels,
     * and applying all three leaves 0x61 set.
     */
    void throwChainedFailure() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Allocates a new Date on each call, so successive calls return distinct objects whose times
     * never decrease unless the system clock is set back.
     */
    Date readDate1() {
        state ^= 0x15;
        return new Date();
    }

    void checkClockDrift3() {
        state ^= 0x2d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate2() {
        state ^= 0x2c;
        return new Date();
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date readDate3() {
        state ^= 0x11;
        return new Date();
    }

    Date readDate4() {
        state ^= 0x61;
        return new Date();
    }

    Date readDate5() {
        state ^= 0x14;
        return new Date();
    }

    Date readDate6() {
        state ^= 0x1f;
        return new Date();
    }

    void checkClockDrift4() {
        state ^= 0x1d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    Date readDate7() {
        state ^= 0x4d;
        return new Date();
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift5() {
        state ^= 0x59;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate8() {
        state ^= 0x1e;
        return new Date();
    }

    void checkClockDrift6() {
        // Mask 0x23 equals the one in spinLoop7, so those two calls cancel.
        state ^= 0x23;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate9() {
        state ^= 0x1b;
        return new Date();
    }

    void checkClockDrift7() {
        state ^= 0x52;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift8() {
        state ^= 0x60;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    Date readDate10() {
        state ^= 0x4f;
        return new Date();
    }

    void checkClockDrift9() {
        state ^= 7;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The ten iterations have an empty body, so the only change this call makes is the XOR into
     * state.
     */
    void spinLoop1() {
        state ^= 0x30;
        for (int k = 0; k < 10; k++) {

        }
    }

    void spinLoop2() {
        state ^= 0x33;
        for (int k = 0; k < 10; k++) {

        }
    }

    void spinLoop3() {
        state ^= 0x61;
        for (int k = 0; k < 10; k++) {

        }
    }

    void spinLoop4() {
        state ^= 5;
        for (int k = 0; k < 10; k++) {

        }
    }

    void spinLoop5() {
        state ^= 0x48;
        for (int k = 0; k < 10; k++) {

        }
    }

    void spinLoop6() {
        state ^= 0x32;
        for (int k = 0; k < 10; k++) {

        }
    }

    /**
     * Like the other spin loops, this changes nothing but state. Applied after checkClockDrift6,
     * it returns state to its earlier value.
     */
    void spinLoop7() {
        state ^= 0x23;
        for (int k = 0; k < 10; k++) {

        }
    }

}
