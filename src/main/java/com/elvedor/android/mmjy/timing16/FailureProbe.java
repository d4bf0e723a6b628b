/*
 * Holds the same four kinds of probe, all in one class: wall-clock comparisons that print a
 * message, Date factories, methods that always throw, and empty loops. Every instance method first
 * XORs a constant into the private mask and then does its fixed action. No method reads mask or
 * another method's output, so callers may invoke them in any order. The static printHello methods
 * sit apart from that shared state and only write Hello to standard output.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class FailureProbe {
    /**
     * Defaults to 0 and is only ever toggled by XOR. For example, raiseFailureFirst (0x61)
     * followed by readDateFirst (0x43) leaves 0x61 ^ 0x43 = 0x22. Pairs with equal constants, such
     * as raiseFailureFifth and verifyClockSkewTwo (both 0x49), cancel out.
     */
    private int mask;

    /**
     * The XOR runs before the throw, so mask keeps its new value even though the call always ends
     * in an exception.
     */
    void raiseFailureFirst() {
        mask ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wraps the checked Exception so it can leave the method without a throws clause.
            // Callers catching RuntimeException can reach the original Failed message through
            // getCause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a fresh Date set to the current time on each call. No Date is cached or shared
     * between calls.
     */
    Date readDateFirst() {
        mask ^= 0x43;
        return new Date();
    }

    /**
     * Compares one wall-clock reading in milliseconds with later readings and prints the result.
     */
    void verifyClockSkewOne() {
        mask ^= 0x47;
        long countNanosBefore = System.currentTimeMillis();
        // Each test reads the clock again. With a first reading of 500, a second of 500 fails this
        // test; if the clock then ticks to 501 before the next test, time is reported as moving
        // forward rather than standing still.
        if(System.currentTimeMillis() < countNanosBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == countNanosBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureSecond() {
        mask ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateSecond() {
        mask ^= 0x5b;
        return new Date();
    }

    Date readDateThird() {
        mask ^= 0x58;
        return new Date();
    }

    void raiseFailureThird() {
        mask ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores its argument, so any array, or null, is accepted. It prints a line without touching
     * mask.
     */
    public static void printHelloFormally(String[] s) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x64, the same constant as readDateSixth, so one call of each leaves mask as it
     * started.
     */
    void raiseFailureFourth() {
        mask ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFifth() {
        mask ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockSkewTwo() {
        mask ^= 0x49;
        long countNanosBefore = System.currentTimeMillis();
        if(System.currentTimeMillis() < countNanosBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == countNanosBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0xa with verifyClockSkewFive. The clock logic in both is the same; only their
     * combined effect on mask differs from other pairs.
     */
    void verifyClockSkewThree() {
        mask ^= 0xa;
        long countNanosBefore = System.currentTimeMillis();
        if(System.currentTimeMillis() < countNanosBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == countNanosBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateFourth() {
        mask ^= 0x8;
        return new Date();
    }

    void raiseFailureSixth() {
        mask ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three messages per call. The first one is reachable only if the system
     * clock moves backward between the first two reads.
     */
    void verifyClockSkewFour() {
        mask ^= 0xb;
        long countNanosBefore = System.currentTimeMillis();
        if(System.currentTimeMillis() < countNanosBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == countNanosBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateFifth() {
        mask ^= 0x31;
        return new Date();
    }

    public static void printHelloTwice(String[] s) {
        System.out.println("Hello");
    }

    void raiseFailureSeventh() {
        mask ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every readDate method returns a new object; only the XOR constant varies among them.
     */
    Date readDateSixth() {
        mask ^= 0x64;
        return new Date();
    }

    public static void printHelloThrice(String[] s) {
        System.out.println("Hello");
    }

    void verifyClockSkewFive() {
        mask ^= 0xa;
        long countNanosBefore = System.currentTimeMillis();
        if(System.currentTimeMillis() < countNanosBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == countNanosBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureEighth() {
        mask ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureNinth() {
        mask ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureTenth() {
        mask ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateSeventh() {
        mask ^= 0x36;
        return new Date();
    }

    void raiseFailureEleventh() {
        mask ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockSkewSix() {
        mask ^= 0x35;
        long countNanosBefore = System.currentTimeMillis();
        if(System.currentTimeMillis() < countNanosBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == countNanosBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSoftly(String[] s) {
        System.out.println("Hello");
    }

    public static void printHelloLoudly(String[] s) {
        System.out.println("Hello");
    }

    void raiseFailureTwelfth() {
        mask ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureThirteenth() {
        mask ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFourteenth() {
        mask ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x37, as idleSpinFour does, so the two toggles cancel when both are called.
     */
    void verifyClockSkewSeven() {
        mask ^= 0x37;
        long countNanosBefore = System.currentTimeMillis();
        if(System.currentTimeMillis() < countNanosBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == countNanosBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureFifteenth() {
        mask ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop has an empty body and a fixed bound of ten, so its only effect is toggling mask. It
     * produces no output and cannot throw.
     */
    void idleSpinOne() {
        mask ^= 0x22;
        for(int i = 0; i < 10; i++) {}
    }

    void idleSpinTwo() {
        mask ^= 0x5d;
        for(int i = 0; i < 10; i++) {}
    }

    void idleSpinThree() {
        mask ^= 0x11;
        for(int i = 0; i < 10; i++) {}
    }

    void idleSpinFour() {
        mask ^= 0x37;
        for(int i = 0; i < 10; i++) {}
    }

    void idleSpinFive() {
        mask ^= 0x5e;
        for(int i = 0; i < 10; i++) {}
    }

    /**
     * 0x40 sets or clears a single bit of mask: from 0 the result is 0x40, and a second call
     * brings it back to 0.
     */
    void idleSpinSix() {
        mask ^= 0x40;
        for(int i = 0; i < 10; i++) {}
    }
}
