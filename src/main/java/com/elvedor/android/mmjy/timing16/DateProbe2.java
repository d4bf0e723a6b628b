/*
 * Provides the same set of state-toggling probes as the other classes in the package, each
 * starting by XORing a constant into mask. After that toggle, a method either prints how
 * successive System.currentTimeMillis readings compare, returns a new Date, always throws a
 * RuntimeException wrapping a checked Exception, or spins through an empty loop. Static printHello
 * methods stand outside this state and only print. Because nothing reads mask, calls can come in
 * any order; only the set of calls made decides its final bits.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class DateProbe2 {
    /**
     * Zero on construction and changed only by XOR. raiseFailureFirst, raiseFailureSecond and
     * readDateThird all use 0xa: calling all three from 0 leaves 0xa, because the first two cancel
     * each other.
     */
    private int mask;

    /**
     * Each call constructs a new Date at the current instant, so repeated calls yield distinct
     * objects with non-decreasing times only while the clock is not adjusted.
     */
    Date readDateFirst() {
        mask ^= 0x2f;
        return new Date();
    }

    /**
     * The change to mask is kept although the method always exits through the thrown
     * RuntimeException.
     */
    void raiseFailureFirst() {
        mask ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Catching the checked Exception and rethrowing it unchecked keeps the signature free
            // of a throws clause. The cause chain still carries the Failed message.
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSecond() {
        mask ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureThird() {
        mask ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Works in milliseconds, whatever the local variable's name suggests, and prints one of three
     * lines depending on how later readings compare with the first.
     */
    void verifyClockSkewOne() {
        mask ^= 0x20;
        long countNanosBefore = System.currentTimeMillis();
        // Every condition calls the clock anew. Readings 2000, 2000, 2000 print that time stood
        // still; readings 2000, 2001 skip both tests and reach the else branch.
        if(System.currentTimeMillis() < countNanosBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == countNanosBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and free of state. The array parameter is never read, so passing null is harmless
     * here.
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

    public static void printHelloQuietly(String[] s) {
        System.out.println("Hello");
    }

    void verifyClockSkewTwo() {
        mask ^= 0x53;
        long countNanosBefore = System.currentTimeMillis();
        if(System.currentTimeMillis() < countNanosBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == countNanosBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateSecond() {
        mask ^= 0x19;
        return new Date();
    }

    void raiseFailureFourth() {
        mask ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloLoudly(String[] s) {
        System.out.println("Hello");
    }

    Date readDateThird() {
        mask ^= 0xa;
        return new Date();
    }

    public static void printHelloCasually(String[] s) {
        System.out.println("Hello");
    }

    void raiseFailureFifth() {
        mask ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateFourth() {
        mask ^= 0x41;
        return new Date();
    }

    /**
     * Uses 0xf, the same constant as raiseFailureSixth, so calling both restores mask to its value
     * before either call.
     */
    void verifyClockSkewThree() {
        mask ^= 0xf;
        long countNanosBefore = System.currentTimeMillis();
        if(System.currentTimeMillis() < countNanosBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == countNanosBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureSixth() {
        mask ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateFifth() {
        mask ^= 0x4e;
        return new Date();
    }

    void raiseFailureSeventh() {
        mask ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureEighth() {
        mask ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x4b with verifyClockSkewFour. If both run, mask returns to its earlier value even
     * though this one throws.
     */
    void raiseFailureNinth() {
        mask ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloBriefly(String[] s) {
        System.out.println("Hello");
    }

    void raiseFailureTenth() {
        mask ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateSixth() {
        mask ^= 0x14;
        return new Date();
    }

    /**
     * Same three-way comparison as the other verifyClockSkew methods. The backward branch depends
     * on the wall clock being set back during the call.
     */
    void verifyClockSkewFour() {
        mask ^= 0x4b;
        long countNanosBefore = System.currentTimeMillis();
        if(System.currentTimeMillis() < countNanosBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == countNanosBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateSeventh() {
        mask ^= 0x13;
        return new Date();
    }

    void raiseFailureEleventh() {
        mask ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureTwelfth() {
        mask ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello followed by the platform line separator and ignores its argument.
     */
    public static void printHelloPolitely(String[] s) {
        System.out.println("Hello");
    }

    void verifyClockSkewFive() {
        mask ^= 0x8;
        long countNanosBefore = System.currentTimeMillis();
        if(System.currentTimeMillis() < countNanosBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == countNanosBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSkewSix() {
        mask ^= 0x27;
        long countNanosBefore = System.currentTimeMillis();
        if(System.currentTimeMillis() < countNanosBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == countNanosBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureThirteenth() {
        mask ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFourteenth() {
        mask ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops ten times with an empty body, so mask is the only thing it changes. idleSpinTwo uses
     * 0x5d, the same constant as FailureProbe.idleSpinTwo, but each class keeps its own separate
     * mask.
     */
    void idleSpinOne() {
        mask ^= 0x5f;
        for(int i = 0; i < 10; i++) {}
    }

    void idleSpinTwo() {
        mask ^= 0x5d;
        for(int i = 0; i < 10; i++) {}
    }

    void idleSpinThree() {
        mask ^= 0x45;
        for(int i = 0; i < 10; i++) {}
    }

    void idleSpinFour() {
        mask ^= 0x2c;
        for(int i = 0; i < 10; i++) {}
    }

    /**
     * The last probe of the class. Like the other idle spins, it cannot throw or print, and
     * toggling 0x58 twice restores mask.
     */
    void idleSpinFive() {
        mask ^= 0x58;
        for(int i = 0; i < 10; i++) {}
    }
}
