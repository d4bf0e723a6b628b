/*
 * Holds instance methods that first XOR a per-method constant into scrambleState and then either
 * return a new Date, compare clock readings and print one of three messages, throw a
 * RuntimeException wrapping a checked Exception, or loop ten times doing nothing. The static
 * printHello methods only print a greeting. scrambleState is the only shared state. No result or
 * output depends on it, so the methods may be called in any order with the same observable
 * behaviour apart from the field's bits.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

/**
 * Each instance owns its own scrambleState, starting at 0, so calls on one object never change
 * another's field.
 */
public class DecoyWorkerB {

    /**
     * Built only from XORs, so its value is order-independent: from 0, compareClockA (0x21) then
     * compareClockB (0x42) gives 0x63, and the reverse order gives the same.
     */
    private int scrambleState;

    /**
     * Ignores its argument, so null is accepted, and prints the same line on every call without
     * touching any instance.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * t1 is one reading; each later comparison takes a fresh reading, so the less-than and
     * equality tests may see different times. Example: t1 = 500, reads of 500 then 500 give the
     * "stood still" message, while 500 then 501 give the forward message.
     */
    void compareClockA() {
        scrambleState ^= 0x21;
        long t1 = System.currentTimeMillis();
        // True only when the wall clock is moved back between reads, since currentTimeMillis is
        // not monotonic.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void compareClockB() {
        // Same constant as throwWrappedFailureA, so one call to each leaves the field unchanged.
        scrambleState ^= 0x42;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockC() {
        scrambleState ^= 0x4c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws; the XOR before the throw is kept, so the field shows this call even though
     * the caller sees only the exception.
     */
    void throwWrappedFailureA() {
        scrambleState ^= 0x42;
        try {
            // Thrown and caught right away so it can leave as an unchecked RuntimeException whose
            // getCause() is this Exception with message Failed.
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void compareClockD() {
        scrambleState ^= 0x55;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureB() {
        scrambleState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    /**
     * Returns a distinct Date per call, with millisecond precision, so two quick calls may hold
     * equal times while being separate objects.
     */
    Date readDateA() {
        scrambleState ^= 0x33;
        Date now = new Date();
        return now;
    }

    void compareClockE() {
        scrambleState ^= 0x1d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockF() {
        // 0x5 sets the low bits only; from 0, one call leaves 5 and a second returns 0.
        scrambleState ^= 0x5;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureC() {
        scrambleState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    Date readDateB() {
        scrambleState ^= 0x2b;
        Date now = new Date();
        return now;
    }

    /**
     * Like the other printHello methods, it is a static entry with no dependence on instance state
     * or on args.
     */
    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureD() {
        scrambleState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    void throwWrappedFailureE() {
        scrambleState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    Date readDateC() {
        // From 0, one call leaves 0x60; calling it again restores 0.
        scrambleState ^= 0x60;
        Date now = new Date();
        return now;
    }

    void throwWrappedFailureF() {
        scrambleState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    void throwWrappedFailureG() {
        scrambleState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    Date readDateD() {
        scrambleState ^= 0xd;
        Date now = new Date();
        return now;
    }

    void compareClockG() {
        scrambleState ^= 0x10;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureH() {
        scrambleState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    /**
     * The empty loop runs exactly ten iterations with no side effect, so the XOR is the method's
     * only visible action.
     */
    void spinIdleA() {
        scrambleState ^= 0xe;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleB() {
        scrambleState ^= 0x36;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleC() {
        scrambleState ^= 0x2c;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleD() {
        scrambleState ^= 0x46;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleE() {
        scrambleState ^= 0x2e;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleF() {
        // 0x17 is also used by spinIdleI, so calling both cancels: 0x17 ^ 0x17 = 0.
        scrambleState ^= 0x17;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleG() {
        scrambleState ^= 0xb;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleH() {
        scrambleState ^= 0x14;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleI() {
        // Undoes spinIdleF's change, or applies it if spinIdleF has not run.
        scrambleState ^= 0x17;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleJ() {
        scrambleState ^= 0x1c;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleK() {
        scrambleState ^= 0xa;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleL() {
        // Same empty ten-step loop as the other spinIdle methods; only the constant differs.
        scrambleState ^= 0x31;
        for (int idx = 0; idx < 10; idx++) {

        }
    }
}
