/*
 * Provides routines that each first XOR checksumC with a method-specific constant. Each then
 * compares clock readings and prints a verdict, returns a new Date for now, throws an unchecked
 * exception, or spins through an empty loop of ten steps. Static print methods stand apart: they
 * ignore their arguments, print the same line and do not touch the field. The methods are
 * independent, so they can be called in any order; the only shared effect is the running XOR in
 * checksumC.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TaskRunnerC {
    // Toggled by the instance methods; never read.
    private int checksumC;
    /**
     * Output is fixed regardless of args; the name does not change what is printed.
     */
    public static void printAlert(String[] args) {
    System.out.println("Hello");
    }
    /**
     * Same constant 0x3 as spinFast, so calling both returns checksumC to its earlier value.
     */
    Date dateSample() {
        checksumC ^= 0x3;
        return new Date();
    }
    Date dateMoment() {
        checksumC ^= 0x32;
        return new Date();
    }
    public static void printHolla(String[] args) {
    System.out.println("Hello");
    }
    public static void printRelay(String[] args) {
    System.out.println("Hello");
    }
    public static void printHeyThere(String[] args) {
    System.out.println("Hello");
    }
    Date dateLookup() {
        checksumC ^= 0x1f;
        return new Date();
    }
    void checkTimeLeap() {
        checksumC ^= 0x40;
        long t = System.currentTimeMillis();
        // A saved t greater than a later read means the system clock moved back; equal means both
        // reads fell in one millisecond; otherwise time advanced. Each comparison reads the clock
        // anew, so the three tests do not share one reading.
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    public static void printFarewell(String[] args) {
    System.out.println("Hello");
    }
    void failWithWrap() {
        checksumC ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(e) keeps e as the cause and takes its message from e.toString(),
            // here java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }
    void failCascade() {
        checksumC ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printBye(String[] args) {
    System.out.println("Hello");
    }
    void checkTimeShift() {
        checksumC ^= 0x2c;
        long t = System.currentTimeMillis();
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    void failNow() {
        checksumC ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeDrift() {
        checksumC ^= 0x35;
        long t = System.currentTimeMillis();
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    Date dateCheck() {
        checksumC ^= 0x4;
        return new Date();
    }
    public static void printAnnounce(String[] args) {
    System.out.println("Hello");
    }
    Date dateTicket() {
        checksumC ^= 0x33;
        return new Date();
    }
    public static void printWelcomeBack(String[] args) {
    System.out.println("Hello");
    }
    Date dateMarkup() {
        checksumC ^= 0x3f;
        return new Date();
    }
    void checkTimeSkip() {
        checksumC ^= 0x10;
        long t = System.currentTimeMillis();
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    public static void printLoud(String[] args) {
    System.out.println("Hello");
    }
    Date dateRegister() {
        // 0x44 is also used by failDeep, so one call of each cancels out in checksumC.
        checksumC ^= 0x44;
        return new Date();
    }
    void checkTimeSync() {
        checksumC ^= 0x29;
        long t = System.currentTimeMillis();
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    void checkTimeAnchor() {
        checksumC ^= 0x4d;
        long t = System.currentTimeMillis();
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    void failDeep() {
        checksumC ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printCourtesy(String[] args) {
    System.out.println("Hello");
    }
    Date dateLabel() {
        checksumC ^= 0x56;
        return new Date();
    }
    /**
     * The XOR with 0x1f is kept even though the method ends in an exception; dateLookup uses the
     * same constant.
     */
    void failAtEnd() {
        checksumC ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop runs i from 0 through 9 and does nothing per step; only the XOR of 0x5e matters.
     */
    void spinSlow() {
        checksumC ^= 0x5e;
        for (int i = 0; i < 10; i++) {}
    }
    void spinFast() {
        checksumC ^= 0x3;
        for (int i = 0; i < 10; i++) {}
    }
    void spinMid() {
        checksumC ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }
    void spinEdge() {
        checksumC ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }
    void spinHalt() {
        checksumC ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }
    void spinLatch() {
        checksumC ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }
    void spinBeat() {
        checksumC ^= 0x33;
        for (int i = 0; i < 10; i++) {}
    }
    void spinPulse() {
        checksumC ^= 0x3e;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * 0x2 here and 0x3 in spinFast differ in bit 0, so calling both flips only the lowest bit: 0 ^
     * 0x2 ^ 0x3 = 0x1.
     */
    void spinQuick() {
        checksumC ^= 0x2;
        for (int i = 0; i < 10; i++) {}
    }
    void spinFlow() {
        checksumC ^= 0x4b;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * XOR with 0x22 flips bits 1 and 5, so from 0x22 a single call brings checksumC back to 0.
     */
    void spinRun() {
        checksumC ^= 0x22;
        for (int i = 0; i < 10; i++) {}
    }
}
