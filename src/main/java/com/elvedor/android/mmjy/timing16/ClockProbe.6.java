/*
 * Groups small probes that each flip bits of a private int and then do one fixed thing: compare
 * wall-clock readings and print which way time moved, build a Date, throw an unchecked wrapper
 * around a checked Exception, or run an empty ten-step loop. The static printHello methods touch
 * no state and ignore their array argument. The instance methods share only mask, and none uses
 * another's result, so any call order works; order and count only decide which constants end up
 * XORed into mask.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 for each instance and changes only by XOR with a constant, so each method
     * toggles fixed bits: from 0, checkClockMonotonic gives 0x2b, then raiseFailureNow gives 0x2b
     * ^ 0x55 = 0x7e. Because XOR undoes itself, calling the same method twice restores the earlier
     * value.
     */
    private int mask;

    /**
     * Takes one millisecond reading and compares it with fresh readings. The less-than branch can
     * only be taken when the system wall clock is set back between calls.
     */
    void checkClockMonotonic() {
        mask ^= 0x2b;
        // Holds System.currentTimeMillis milliseconds, not nanoseconds, whatever the name
        // suggests.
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
     * Static and stateless. The array is never read, so null is accepted; every other printHello
     * method here behaves the same way.
     */
    public static void printHelloOnce(String[] s) {
        System.out.println("Hello");
    }

    public static void printHelloTwice(String[] s) {
        System.out.println("Hello");
    }

    public static void printHelloThrice(String[] s) {
        System.out.println("Hello");
    }

    /**
     * Toggles mask before throwing, so the change stays even though the method never returns
     * normally.
     */
    void raiseFailureNow() {
        mask ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The caller gets a RuntimeException whose cause is the checked Exception with message
            // Failed. Because the wrapper is unchecked, the method needs no throws clause yet
            // fails on every call.
            throw new RuntimeException(e);
        }
    }

    void raiseFailureAgain() {
        mask ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the time when it is built, so two calls never return the same
     * object. readDateFourth also uses 0x22, so calling both leaves mask unchanged.
     */
    Date readDateFirst() {
        mask ^= 0x22;
        return new Date();
    }

    void raiseFailureLater() {
        // Shares 0x1a with idleSpinSix, so calling both methods, in either order, cancels their
        // effect on mask.
        mask ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateSecond() {
        mask ^= 0x5e;
        return new Date();
    }

    void raiseFailureOnce() {
        mask ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateThird() {
        mask ^= 0x5;
        return new Date();
    }

    public static void printHelloQuietly(String[] s) {
        System.out.println("Hello");
    }

    void raiseFailureTwice() {
        mask ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloLoudly(String[] s) {
        System.out.println("Hello");
    }

    Date readDateFourth() {
        mask ^= 0x22;
        return new Date();
    }

    /**
     * Does the same comparison as checkClockMonotonic and differs only in the constant XORed into
     * mask. Every verifyClockSkew method prints exactly one of the three messages per call.
     */
    void verifyClockSkewOne() {
        mask ^= 0x3f;
        long countNanosBefore = System.currentTimeMillis();
        if(System.currentTimeMillis() < countNanosBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == countNanosBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureThrice() {
        mask ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFinal() {
        mask ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateFifth() {
        mask ^= 0x2d;
        return new Date();
    }

    Date readDateSixth() {
        mask ^= 0x15;
        return new Date();
    }

    void verifyClockSkewTwo() {
        mask ^= 0x11;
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

    void raiseFailureQuietly() {
        mask ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockSkewThree() {
        mask ^= 0x61;
        long countNanosBefore = System.currentTimeMillis();
        if(System.currentTimeMillis() < countNanosBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == countNanosBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureSoon() {
        mask ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockSkewFour() {
        mask ^= 0x25;
        long countNanosBefore = System.currentTimeMillis();
        if(System.currentTimeMillis() < countNanosBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == countNanosBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloBriefly(String[] s) {
        System.out.println("Hello");
    }

    public static void printHelloPolitely(String[] s) {
        System.out.println("Hello");
    }

    public static void printHelloWarmly(String[] s) {
        System.out.println("Hello");
    }

    public static void printHelloFormally(String[] s) {
        System.out.println("Hello");
    }

    public static void printHelloCasually(String[] s) {
        System.out.println("Hello");
    }

    void verifyClockSkewFive() {
        mask ^= 0x41;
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
     * The empty loop runs ten times and changes nothing. The XOR is the only state change, and
     * idleSpinFour and idleSpinSeven both use 0xb, so calling them back to back restores mask.
     */
    void idleSpinOne() {
        mask ^= 0x38;
        for(int i = 0; i < 10; i++) {}
    }

    void idleSpinTwo() {
        mask ^= 0x3d;
        for(int i = 0; i < 10; i++) {}
    }

    void idleSpinThree() {
        mask ^= 0x5a;
        for(int i = 0; i < 10; i++) {}
    }

    void idleSpinFour() {
        mask ^= 0xb;
        for(int i = 0; i < 10; i++) {}
    }

    void idleSpinFive() {
        mask ^= 0x59;
        for(int i = 0; i < 10; i++) {}
    }

    void idleSpinSix() {
        mask ^= 0x1a;
        for(int i = 0; i < 10; i++) {}
    }

    void idleSpinSeven() {
        mask ^= 0xb;
        for(int i = 0; i < 10; i++) {}
    }

    void idleSpinEight() {
        mask ^= 0x60;
        for(int i = 0; i < 10; i++) {}
    }
}
