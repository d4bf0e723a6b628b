/*
 * Groups small no-argument routines that each toggle a fixed bit pattern into the private checksum
 * and then do one fixed action. The action is one of: print how the wall clock moved between
 * reads, return a fresh Date, throw a wrapped exception, or run an empty ten-step loop. The static
 * printHello variants skip the toggle and only print a greeting. The only state shared between
 * methods is checksum, and it is changed solely by exclusive-or. Because of that, its value
 * depends on which methods ran and how many times each ran, never on the order of the calls. No
 * method takes input that changes its behaviour, and none needs another to be called first.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockDiagnostics {

    /**
     * Starts at 0 and only ever changes by XOR with a per-method constant. XOR is its own inverse,
     * so calling the same method twice restores the prior value: 0 ^ 0x26 = 0x26, then 0x26 ^ 0x26
     * = 0. The update is a plain read-modify-write on an int, so concurrent callers must lock
     * externally to keep every toggle.
     */
    private int checksum;

    /**
     * Reads System.currentTimeMillis once as a baseline, then reads it again for each comparison,
     * so exactly one of three lines is printed per call.
     */
    void reportClockDirection1() {
        // The toggle happens before any clock read, and the clock branches never touch checksum.
        checksum ^= 0x26;

        // This is the wall clock, not a monotonic one, so a system time adjustment between reads
        // can make the first branch true.
        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it never touches checksum; args is never read, so any array, including null,
     * yields one "Hello" line on standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock report as reportClockDirection1 with a different mask: after that
     * method, 0x26 ^ 0x36 leaves checksum at 0x10.
     */
    void reportClockDirection2() {
        checksum ^= 0x36;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: every call ends in a RuntimeException whose cause is a checked
     * Exception carrying the message "Failed".
     */
    void throwWrapped1() {
        // Toggled before the throw, so the change to checksum remains after a caller catches the
        // exception.
        checksum ^= 0x05;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method omit a throws clause. A RuntimeException built from a cause
            // takes cause.toString() as its message, "java.lang.Exception: Failed", and getCause()
            // returns the inner exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call creates a new Date holding the current time to the millisecond. Date is mutable,
     * so each caller gets its own instance and changing it affects no other call.
     */
    Date currentDate1() {
        checksum ^= 0x5f;

        return new Date();
    }

    void throwWrapped2() {
        checksum ^= 0x09;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        checksum ^= 0x42;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        checksum ^= 0x13;

        return new Date();
    }

    void throwWrapped4() {
        checksum ^= 0x07;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x06 applied after reportClockDirection1's 0x26 gives 0x20, because it clears exactly
     * the two low bits that 0x26 set.
     */
    void reportClockDirection3() {
        checksum ^= 0x06;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirection4() {
        checksum ^= 0x32;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        checksum ^= 0x3b;

        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDirection5() {
        checksum ^= 0x4c;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A caller that catches this exception and retries toggles 0x58 again on every attempt, so an
     * even number of attempts leaves checksum as it was.
     */
    void throwWrapped5() {
        checksum ^= 0x58;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        checksum ^= 0x24;

        return new Date();
    }

    void throwWrapped6() {
        checksum ^= 0x35;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x13, the same mask as currentDate2 and spinIdle1, so calling any two of these cancels
     * out: 0x13 ^ 0x13 = 0.
     */
    void throwWrapped7() {
        checksum ^= 0x13;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection6() {
        checksum ^= 0x5b;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirection7() {
        checksum ^= 0x31;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        checksum ^= 0x06;

        return new Date();
    }

    Date currentDate6() {
        checksum ^= 0x4b;

        return new Date();
    }

    void reportClockDirection8() {
        checksum ^= 0x47;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped8() {
        checksum ^= 0x12;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        checksum ^= 0x54;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped10() {
        checksum ^= 0x16;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection9() {
        checksum ^= 0x10;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        checksum ^= 0x28;

        return new Date();
    }

    void reportClockDirection10() {
        checksum ^= 0x4f;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Produces no output or result; its only lasting effect is the XOR with 0x13.
     */
    void spinIdle1() {
        checksum ^= 0x13;

        // The loop variable is local and the body is empty, so the loop changes no state.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle2() {
        checksum ^= 0x4a;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle3() {
        checksum ^= 0x03;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle4() {
        checksum ^= 0x3e;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle5() {
        checksum ^= 0x62;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle6() {
        checksum ^= 0x49;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle7() {
        checksum ^= 0x3f;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle8() {
        checksum ^= 0x31;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x03 with spinIdle3, so running both restores checksum to its earlier value.
     */
    void spinIdle9() {
        checksum ^= 0x03;

        for (int i = 0; i < 10; i++) {
        }
    }
}
