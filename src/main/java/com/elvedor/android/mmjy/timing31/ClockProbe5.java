/*
 * Mixes clock-comparison probes, Date readers, always-throwing methods, empty loops and static
 * "Hello" printers in no grouped order. The declaration order has no effect on behaviour, since no
 * method calls another. Each instance method XORs a fixed constant into the shared xorState before
 * its main action. The final value therefore reflects how many times each constant was applied,
 * and the order of calls does not matter.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockProbe5 {

    /**
     * Its value is the XOR of every constant applied so far. From 0, checkClockA gives 0x26, and
     * readDateA then gives 0x26 ^ 0x5b = 0x7d.
     */
    private int xorState;
    void checkClockA() {
        xorState ^= 0x26;
        long d_check_1 = System.currentTimeMillis();
        // Reads the clock once into d_check_1, then takes a new reading for each comparison. The
        // equality test therefore compares against a third reading, not the one that failed "<".
        // With d_check_1 = 2000 and later reads of 2000 and 2001, the method prints the forward
        // message.
        if (System.currentTimeMillis() < d_check_1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == d_check_1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Returns a fresh Date for the moment of construction, so no Date object is shared between
     * calls.
     */
    Date readDateA() {
        xorState ^= 0x5b;
        Date d1 = new Date();
        return d1;
    }
    /**
     * Always throws a RuntimeException whose cause is an Exception with the message "Failed". The
     * XOR above is already applied when control leaves.
     */
    void raiseFailureA() {
        xorState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            // Rethrowing as RuntimeException lets the method declare no checked exceptions.
            throw new RuntimeException(ex);
        }
    }
    Date readDateB() {
        xorState ^= 0x07;
        Date d2 = new Date();
        return d2;
    }
    Date readDateC() {
        xorState ^= 0x0d;
        Date d3 = new Date();
        return d3;
    }
    /**
     * Static and ignores args, so it prints "Hello" with a line separator whatever is passed, null
     * included.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailureB() {
        xorState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date readDateD() {
        // 0x26 matches checkClockA, so calling both leaves xorState as it was.
        xorState ^= 0x26;
        Date d4 = new Date();
        return d4;
    }
    void checkClockB() {
        xorState ^= 0x04;
        long d_check_2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d_check_2) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == d_check_2) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }
    void checkClockC() {
        xorState ^= 0x32;
        long d_check_3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d_check_3) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == d_check_3) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockD() {
        xorState ^= 0x58;
        long d_check_4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d_check_4) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == d_check_4) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }
    void checkClockE() {
        xorState ^= 0x25;
        long d_check_5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d_check_5) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == d_check_5) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Shares 0x21 with spinD, so the two calls cancel even though this one ends by throwing.
     */
    void raiseFailureC() {
        xorState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailureD() {
        xorState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void raiseFailureE() {
        xorState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Like the other clock probes, this method can print the first message when the system wall
     * clock is moved back between its readings.
     */
    void checkClockF() {
        xorState ^= 0x2b;
        long d_check_6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d_check_6) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == d_check_6) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }
    Date readDateE() {
        xorState ^= 0x61;
        Date d5 = new Date();
        return d5;
    }
    void checkClockG() {
        xorState ^= 0x1a;
        long d_check_7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d_check_7) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == d_check_7) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void raiseFailureF() {
        xorState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkClockH() {
        xorState ^= 0x4c;
        long d_check_8 = System.currentTimeMillis();
        // If the clock advances between the second and third readings, the equal branch is skipped
        // even when the second reading matched d_check_8.
        if (System.currentTimeMillis() < d_check_8) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == d_check_8) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }
    void checkClockI() {
        xorState ^= 0x1f;
        long d_check_9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d_check_9) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == d_check_9) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date readDateF() {
        xorState ^= 0x41;
        Date d6 = new Date();
        return d6;
    }
    /**
     * Each call allocates a separate Date, so two results from the same millisecond compare equal
     * yet are distinct objects.
     */
    Date readDateG() {
        xorState ^= 0x14;
        Date d7 = new Date();
        return d7;
    }
    /**
     * Its constant 0x0d is also used by readDateC, so a spinA call and a readDateC call cancel.
     * The empty loop adds no effect of its own.
     */
    void spinA() {
        xorState ^= 0x0d;
        for (int i = 0; i < 10; i++) {}
    }
    void spinB() {
        xorState ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }
    void spinC() {
        xorState ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }
    void spinD() {
        xorState ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }
    void spinE() {
        xorState ^= 0x3b;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * spinF and spinH both apply 0x63, so calling both leaves xorState unchanged.
     */
    void spinF() {
        xorState ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }
    void spinG() {
        xorState ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * As with every spin method, the ten empty passes leave no trace, and the XOR is the only
     * lasting change.
     */
    void spinH() {
        xorState ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }
}
