/*
 * Collects small instance helpers that XOR a per-method constant into a private int state, then
 * return a Date, throw, print a clock comparison or loop ten times without effect, plus static
 * methods that print Hello. The methods share only state, and none reads it beyond its own update.
 * Because XOR is its own inverse, repeated calls to one method toggle state back and forth; for
 * example, currentDate0 called twice goes from 0 to 0x4 and back to 0.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class MomentChecker {
    /**
     * currentDate0 and checkClockDirection31 both use 0x4, so one call of each leaves state as it
     * was.
     */
    Date currentDate0() {
        state ^= 0x4;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wrapping turns the checked Exception into an unchecked one whose cause carries the message
     * Failed; the 0x14 XOR persists because it runs before the throw.
     */
    void raiseFailure3() {
        state ^= 0x14;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure4() {
    state ^= 0x2e;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        state ^= 0x34;
        return new Date();
    }

    Date currentDate7() {
        state ^= 0x63;
        return new Date();
    }

    Date currentDate9() {
        state ^= 0x2f;
        return new Date();
    }

    Date currentDate10() {
        state ^= 0x1f;
        return new Date();
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares two separate later clock readings with startTime, so which message prints depends
     * on timing between the reads.
     */
    void checkClockDirection13() {
        state ^= 0x42;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate14() {
        state ^= 0x56;
        return new Date();
    }

    void raiseFailure15() {
    state ^= 0x46;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless: it prints Hello and ignores args entirely.
     */
    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate17() {
        state ^= 0x30;
        return new Date();
    }

    /**
     * raiseFailure18 and currentDate39 both XOR 0x8, so one call of each cancels, even though
     * raiseFailure18 ends by throwing.
     */
    void raiseFailure18() {
    state ^= 0x8;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate19() {
        state ^= 0x4f;
        return new Date();
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection21() {
        state ^= 0x56;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure22() {
    state ^= 0x13;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x64 flips bits 2, 5 and 6; for example, state 0x4 becomes 0x60.
     */
    void checkClockDirection23() {
        state ^= 0x64;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate24() {
        state ^= 0x3d;
        return new Date();
    }

    Date currentDate25() {
        state ^= 0x25;
        return new Date();
    }

    Date currentDate26() {
        state ^= 0x38;
        return new Date();
    }

    void checkClockDirection27() {
        state ^= 0x28;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure28() {
    state ^= 0x4b;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate30() {
        state ^= 0x58;
        return new Date();
    }

    void checkClockDirection31() {
        state ^= 0x4;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate32() {
        state ^= 0x24;
        return new Date();
    }

    public static void printHello33(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure34() {
    state ^= 0x3d;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello35(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 0x6, which flips bits 1 and 2, before throwing the wrapped exception.
     */
    void raiseFailure37() {
    state ^= 0x6;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate39() {
        state ^= 0x8;
        return new Date();
    }

    /**
     * The loop runs ten empty iterations with i from 0 to 9; the XOR with 0x26 is the only lasting
     * effect.
     */
    void spinLoop8() {
        state ^= 0x26;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoop1() {
        state ^= 0x44;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoop5() {
        state ^= 0x9;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoop11() {
        state ^= 0x54;
        for (int i=0; i<10; i++) {
        }
    }



    /**
     * Begins at 0 per instance; its value is the XOR of every constant applied an odd number of
     * times, whatever the order of calls.
     */
    private int state;
}
