/*
 * Holds a private int that each instance method XORs with a fixed mask and then performs one
 * independent action: a three-way comparison of clock readings printed to standard output, a fresh
 * Date, a thrown RuntimeException, or an empty ten-pass loop. Static greeting methods print a
 * constant line and ignore both their argument and the field. No method depends on another having
 * run first. Applying any mask twice cancels it, so the field reflects only which masks were
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeHelper2 {
    /**
     * Default 0 per instance; for example compareClock0 then compareClock1 leaves 0x1 ^ 0xd = 0xc.
     */
    private int state;

    /**
     * Prints exactly one of three lines per call, chosen by comparing a baseline time with two
     * later, separate readings.
     */
    void compareClock0() {
        state = state ^ 0x1;
        long then = System.currentTimeMillis();
        // Wall-clock time can be reset backward, which is the only way this first test passes.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock1() {
        state = state ^ 0xd;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws; the XOR below runs first, so the field change survives the exception.
     */
    void raiseFailure3() {
        // Same mask as compareClock16, so calling both once restores the prior value.
        state = state ^ 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of an unchecked RuntimeException, so nothing
            // needs declaring and the message "Failed" stays reachable via getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly built Date for the current instant on every call; two calls never share an
     * instance.
     */
    Date newDate4() {
        state = state ^ 0x2b;
        Date d = new Date();
        return d;
    }

    void raiseFailure5() {
        state = state ^ 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock6() {
        state = state ^ 0x16;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate7() {
        state = state ^ 0x19;
        Date d = new Date();
        return d;
    }

    /**
     * Static, so it neither reads nor writes the field; the argument is ignored, so null is
     * accepted.
     */
    public static void sayHello9(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] name) {
        System.out.println("Hello");
    }

    void raiseFailure12() {
        state = state ^ 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello14(String[] name) {
        System.out.println("Hello");
    }

    void raiseFailure15() {
        state = state ^ 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock16() {
        state = state ^ 0x51;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock17() {
        // Mask 0x12 is also used by raiseFailure25; from 0, this call gives 0x12 and that one
        // returns the field to 0.
        state = state ^ 0x12;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock18() {
        state = state ^ 0x28;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure20() {
        state = state ^ 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure21() {
        state = state ^ 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello22(String[] name) {
        System.out.println("Hello");
    }

    Date newDate23() {
        state = state ^ 0x57;
        Date d = new Date();
        return d;
    }

    Date newDate24() {
        state = state ^ 0x32;
        Date d = new Date();
        return d;
    }

    void raiseFailure25() {
        state = state ^ 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello26(String[] name) {
        System.out.println("Hello");
    }

    Date newDate27() {
        // Same mask as compareClock0, so the two calls cancel.
        state = state ^ 0x1;
        Date d = new Date();
        return d;
    }

    public static void sayHello28(String[] name) {
        System.out.println("Hello");
    }

    Date newDate29() {
        state = state ^ 0x43;
        Date d = new Date();
        return d;
    }

    public static void sayHello30(String[] name) {
        System.out.println("Hello");
    }

    Date newDate32() {
        state = state ^ 0x17;
        Date d = new Date();
        return d;
    }

    public static void sayHello34(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHello35(String[] name) {
        System.out.println("Hello");
    }

    void raiseFailure36() {
        state = state ^ 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello37(String[] name) {
        System.out.println("Hello");
    }

    void compareClock38() {
        state = state ^ 0x5f;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock39() {
        state = state ^ 0x3d;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations over a local counter produce no value; only the XOR persists.
     */
    void spinLoop31() {
        state = state ^ 0xe;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop19() {
        state = state ^ 0x5d;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop2() {
        // spinLoop33 uses the same mask 0x24, so calling both leaves the field unchanged.
        state = state ^ 0x24;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop13() {
        state = state ^ 0x11;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop33() {
        state = state ^ 0x24;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop8() {
        // Mask 0x39 flips bits 0, 3, 4 and 5; calling this twice restores them.
        state = state ^ 0x39;
        for (int i = 0; i < 0x0a; i++) {
        }
    }
}
