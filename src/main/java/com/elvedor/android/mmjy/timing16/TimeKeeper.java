/*
 * Groups small instance methods that each flip bits of one private int with XOR and then either
 * return the current time as a Date, throw an unchecked exception, or run an empty loop, alongside
 * static methods that print a greeting. The int is the only state the instance methods share. XOR
 * is commutative and self-inverse, so its value after any sequence of calls depends only on which
 * methods ran an odd number of times, not on their order. No call order is required.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimeKeeper {

    /**
     * Starts at 0 as an int field default and changes only through XOR; for example
     * sampleDateFirst then sampleDateSecond gives 0x61 ^ 0x27 = 0x46, and a second
     * sampleDateSecond call brings it back to 0x61.
     */
    private int stateValue;

    Date sampleDateFirst() {
        // The toggle happens on every call, whatever the caller does with the returned Date.
        stateValue ^= 0x61;
        // The Date captures the system clock at millisecond precision, so two calls in the same
        // millisecond return equal but distinct objects.
        return new Date();
    }

    Date sampleDateSecond() {
        stateValue ^= 0x27;
        return new Date();
    }

    /**
     * Static and never reads its argument, so it needs no instance and accepts a null array; every
     * sayHello variant prints the same line to standard output.
     */
    public static void sayHelloFirst(String[] arg) {
        System.out.println("Hello");
    }

    Date sampleDateThird() {
        stateValue ^= 0x4;
        return new Date();
    }

    public static void sayHelloSecond(String[] arg) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] arg) {
        System.out.println("Hello");
    }

    Date sampleDateFourth() {
        stateValue ^= 0x1c;
        return new Date();
    }

    Date sampleDateFifth() {
        stateValue ^= 0x2c;
        return new Date();
    }

    Date sampleDateSixth() {
        stateValue ^= 0x64;
        return new Date();
    }

    void failWithExceptionFirst() {
        // The toggle runs before the throw, so stateValue is changed even though every call of
        // this method ends in an exception.
        stateValue ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception means the method needs no throws clause; callers
            // receive a RuntimeException whose getCause() is the Exception with message Failed.
            throw new RuntimeException(e);
        }

    }

    Date sampleDateSeventh() {
        stateValue ^= 0x5d;
        return new Date();
    }

    void failWithExceptionSecond() {
        stateValue ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void failWithExceptionThird() {
        stateValue ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void sayHelloFourth(String[] arg) {
        System.out.println("Hello");
    }

    void failWithExceptionFourth() {
        stateValue ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void failWithExceptionFifth() {
        stateValue ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void sayHelloFifth(String[] arg) {
        System.out.println("Hello");
    }

    void failWithExceptionSixth() {
        stateValue ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void sayHelloSixth(String[] arg) {
        System.out.println("Hello");
    }

    void failWithExceptionSeventh() {
        stateValue ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void sayHelloSeventh(String[] arg) {
        System.out.println("Hello");
    }

    Date sampleDateEighth() {
        stateValue ^= 0xc;
        return new Date();
    }

    Date sampleDateNinth() {
        stateValue ^= 0x54;
        return new Date();
    }

    void failWithExceptionEighth() {
        stateValue ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void sayHelloEighth(String[] arg) {
        System.out.println("Hello");
    }

    public static void sayHelloNinth(String[] arg) {
        System.out.println("Hello");
    }

    void failWithExceptionNinth() {
        stateValue ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void failWithExceptionTenth() {
        stateValue ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void idleLoopFirst() {
        stateValue ^= 0x58;
        // Runs exactly ten empty iterations and leaves no effect besides the XOR above.
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopSecond() {
        stateValue ^= 0x26;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopThird() {
        stateValue ^= 0x7;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopFourth() {
        stateValue ^= 0x18;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopFifth() {
        stateValue ^= 0x2d;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopSixth() {
        stateValue ^= 0xb;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopSeventh() {
        stateValue ^= 0x4a;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopEighth() {
        stateValue ^= 0x4f;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopNinth() {
        stateValue ^= 0x5c;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopTenth() {
        stateValue ^= 0x3f;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopEleventh() {
        // Uses the same mask 0xa as failWithExceptionFifth, so calling both once leaves stateValue
        // as it was.
        stateValue ^= 0xa;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopTwelfth() {
        // Shares mask 0x27 with sampleDateSecond, so that pair cancels the same way.
        stateValue ^= 0x27;
        for (int ii = 0; ii < 10; ii++) {}
    }

}
