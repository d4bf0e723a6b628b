/*
 * Groups eleven clock-comparison probes, five Date readers, five methods that always throw, eight
 * empty loops and eleven static "Hello" printers. All instance methods share one xorState field
 * and toggle it with a fixed constant before doing their work. Several constants repeat (0x24,
 * 0x16, 0x55), so some pairs of calls undo each other. The static printers are independent of the
 * instance and of each other.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class DateProbe3 {

    /**
     * Changed only by XOR with constants, so its value is the XOR of every constant applied so
     * far. For example, from 0, checkClockA gives 0x24, and checkClockB then gives 0x24 ^ 0x26 =
     * 0x02.
     */
    private int xorState;
    void checkClockA() {
        xorState ^= 0x24;
        long t0 = System.currentTimeMillis();
        // The later comparisons each take a fresh reading rather than reusing one. With t0 = 500,
        // a read of 501 in the first test moves on, and a read of 501 in the second test fails
        // "==", so the final message prints. A wall-clock step backwards between readings selects
        // the first message.
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockB() {
        xorState ^= 0x26;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockC() {
        xorState ^= 0x50;
        long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t3) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Uses 0x24 like checkClockA and spinA. Any two of the three cancel, leaving xorState as
     * before they ran.
     */
    void checkClockD() {
        xorState ^= 0x24;
        long t4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t4) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t4) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockE() {
        xorState ^= 0x16;
        long t5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t5) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t5) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Shares 0x16 with checkClockE, so calling checkClockE and then checkClockF returns xorState
     * to its earlier value.
     */
    void checkClockF() {
        xorState ^= 0x16;
        long t6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t6) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t6) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockG() {
        xorState ^= 0x3b;
        long t7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t7) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t7) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockH() {
        xorState ^= 0x23;
        long t8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t8) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t8) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockI() {
        xorState ^= 0x38;
        long t9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t9) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t9) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockJ() {
        xorState ^= 0x0f;
        long t10 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t10) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t10) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockK() {
        xorState ^= 0x21;
        long t11 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t11) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t11) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Each call builds a new Date holding the time of construction in milliseconds. Two calls in
     * the same millisecond give equal but distinct objects.
     */
    Date readDateA() {
        xorState ^= 0x4b;
        Date d1 = new Date();
        return d1;
    }
    Date readDateB() {
        xorState ^= 0x40;
        Date d2 = new Date();
        return d2;
    }
    Date readDateC() {
        xorState ^= 0x1e;
        Date d3 = new Date();
        return d3;
    }
    Date readDateD() {
        xorState ^= 0x1c;
        Date d4 = new Date();
        return d4;
    }
    Date readDateE() {
        xorState ^= 0x05;
        Date d5 = new Date();
        return d5;
    }
    /**
     * Always throws. The caller receives a RuntimeException wrapping a checked Exception with the
     * message "Failed", and the XOR has already been applied when the throw happens.
     */
    void raiseFailureA() {
        xorState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            // The catch block exists only to rethrow as an unchecked type, so no checked exception
            // leaves the method.
            throw new RuntimeException(ex);
        }
    }
    void raiseFailureB() {
        xorState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void raiseFailureC() {
        xorState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void raiseFailureD() {
        xorState ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void raiseFailureE() {
        xorState ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * The ten-pass loop has an empty body and changes nothing, so the XOR is the method's whole
     * effect on state.
     */
    void spinA() {
        xorState ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }
    void spinB() {
        xorState ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }
    void spinC() {
        xorState ^= 0x4d;
        for (int i = 0; i < 10; i++) {}
    }
    void spinD() {
        xorState ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * spinI and spinF both apply 0x55, so running both nets to no change in xorState.
     */
    void spinI() {
        xorState ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }
    void spinF() {
        xorState ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }
    void spinG() {
        xorState ^= 0x35;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * 0x1d XORed twice cancels, so calling spinH twice leaves xorState unchanged.
     */
    void spinH() {
        xorState ^= 0x1d;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Static, so it runs without an instance and leaves xorState alone. The input array is never
     * read, so null is accepted, and each call prints "Hello" followed by a line separator.
     */
    public static void printHelloA(String[] input) {
        System.out.println("Hello");
    }
    public static void printHelloB(String[] input) {
        System.out.println("Hello");
    }
    public static void printHelloC(String[] input) {
        System.out.println("Hello");
    }
    public static void printHelloD(String[] input) {
        System.out.println("Hello");
    }
    public static void printHelloE(String[] input) {
        System.out.println("Hello");
    }
    public static void printHelloF(String[] input) {
        System.out.println("Hello");
    }
    public static void printHelloG(String[] input) {
        System.out.println("Hello");
    }
    public static void printHelloH(String[] input) {
        System.out.println("Hello");
    }
    public static void printHelloI(String[] input) {
        System.out.println("Hello");
    }
    public static void printHelloJ(String[] input) {
        System.out.println("Hello");
    }
    /**
     * Its output is identical to every other printer here, so callers cannot tell from the output
     * which one ran.
     */
    public static void printHelloK(String[] input) {
        System.out.println("Hello");
    }
}
