/*
 * Groups instance helpers that each flip bits of one private int with a fixed XOR mask. After the
 * flip, each helper reads the wall clock, throws, runs an empty loop or prints. The static methods
 * only print "Hello". checksum is the only state shared between the methods. Because XOR is
 * order-independent, its value after any sequence of calls depends only on which masks were
 * applied an odd number of times. No call order is required between the methods.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeProbe {
    /**
     * An int field, so it starts at 0 and each instance method XORs its own mask into it. For
     * example, raiseFailure1 followed by currentTimestamp3 gives 0x2c ^ 0x34 = 0x18, and calling
     * raiseFailure1 again gives 0x34.
     */
    private int checksum;

    /**
     * Static, so it has no instance and cannot touch checksum; it ignores args, which may be null,
     * and writes one line to standard output.
     */
    public static void sayHello0(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: every call ends with an unchecked RuntimeException wrapping a
     * checked Exception, so callers need no throws clause but must expect the throw.
     */
    void raiseFailure1() {
        // The XOR runs before the throw, so the toggle persists although the method fails; two
        // calls leave checksum unchanged, since 0x2c ^ 0x2c = 0.
        checksum ^= 0x2c;
        try {
            // Caught by the handler just below and passed as the cause, so the message "Failed" is
            // reachable through getCause() on the RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly built Date holding the current wall-clock time in milliseconds; two calls in
     * the same millisecond give distinct objects that compare equal.
     */
    Date currentTimestamp3() {
        checksum ^= 0x34;
        return new Date();
    }

    Date currentTimestamp4() {
        checksum ^= 0x5f;
        return new Date();
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock up to three times and prints exactly one of three messages, depending
     * on how the later reads compare with the first.
     */
    void checkClock6() {
        checksum ^= 0x3c;
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall time and can be set backwards, so this branch can be taken;
        // each condition makes its own fresh call rather than reusing one value.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same toggle-then-throw pattern with mask 0x3f; with checksum at 0x2c beforehand it becomes
     * 0x2c ^ 0x3f = 0x13 before the exception escapes.
     */
    void raiseFailure7() {
        checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same mask 0x2c as raiseFailure1, so one call of each cancels out and checksum
     * returns to its prior value.
     */
    void raiseFailure9() {
        checksum ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock10() {
        checksum ^= 0x2e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock11() {
        checksum ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    void checkClock13() {
        checksum ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    void checkClock17() {
        checksum ^= 0xb;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The mask is applied before the Date is built; the returned Date is a new mutable object that
     * the caller owns.
     */
    Date currentTimestamp19() {
        checksum ^= 0x63;
        return new Date();
    }

    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 0x3b with delay24, so one call of each leaves checksum as it was.
     */
    void checkClock26() {
        checksum ^= 0x3b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock27() {
        // Mask 6 changes only bits 1 and 2; for example, 0x3b ^ 6 = 0x3d.
        checksum ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello28(String[] args) {
        System.out.println("Hello");
    }

    void checkClock29() {
        checksum ^= 0x4d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure30() {
        checksum ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimestamp31() {
        checksum ^= 0x31;
        return new Date();
    }

    /**
     * Same mask 0x4f as delay32, so calling both restores the previous checksum.
     */
    void checkClock33() {
        checksum ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure35() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure36() {
        checksum ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure37() {
        checksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock38() {
        checksum ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock39() {
        checksum ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Only the XOR changes state; the loop runs i from 0 to 9 with an empty body, and i is local,
     * so nothing else survives the call.
     */
    void delay24() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i++) {}
    }

    void delay22() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {}
    }

    void delay18() {
        checksum ^= 0xc;
        for (int i = 0; i < 10; i++) {}
    }

    void delay14() {
        checksum ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }

    void delay25() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 7 toggles the low three bits; for example, 0x18 ^ 7 = 0x1f.
     */
    void delay20() {
        checksum ^= 7;
        for (int i = 0; i < 10; i++) {}
    }

    void delay32() {
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }
}
