/*
 * Holds per-instance probes that toggle stateBits by XOR with a fixed constant and then either
 * read the clock into a new Date, compare repeated currentTimeMillis readings and print the
 * outcome, throw a RuntimeException wrapping a checked Exception, or run an empty ten-step loop.
 * Static helpers print Hello without touching stateBits. The probes are independent and can run in
 * any order. stateBits always ends as the XOR of the constants of the calls made, so each method
 * undoes itself when run twice.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ExceptionProbe {

    /**
     * Starts at 0. Several methods share a constant and cancel each other. Example:
     * raiseFailureSixth (0x18, caught by the caller) then checkClockSecond (0x18) gives 0x18 ^
     * 0x18 = 0.
     */
    private int stateBits;

    /**
     * Each condition makes its own currentTimeMillis call, so up to three readings are taken.
     * Example: snapshot 500, second read 499 prints the backwards message, and the equality test
     * is then skipped.
     */
    void checkClockFirst() {
        stateBits ^= 0x53;
        long snapshot =
            System.currentTimeMillis();

        // The wall clock can be adjusted backwards, which is the only way this first test can be
        // true.
        if (System.currentTimeMillis() < snapshot)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snapshot)
            System.out.println("Time stood still!");
        else {
            // Phewwww...
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always exits by throwing, after stateBits has been toggled by 0x18. Wrapping the checked
     * Exception lets the method compile without a throws clause, and callers see a
     * RuntimeException with the "Failed" Exception as its cause.
     */
    void raiseFailureSixth() {
        stateBits ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original message and stack trace reachable through
            // getCause on the rethrown exception.
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSeventh() {
        stateBits ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSecond() {
        stateBits ^= 0x18;
        long snapshot =
            System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snapshot)
            System.out.println("Time stood still!");
        else {
            // Phewwww...
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureEighth() {
        stateBits ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEleventh() {
        stateBits ^= 0x39;
        long snapshot =
            System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snapshot)
            System.out.println("Time stood still!");
        else {
            // Phewwww...
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwelfth() {
        stateBits ^= 0x0c;
        long snapshot =
            System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snapshot)
            System.out.println("Time stood still!");
        else {
            // Phewwww...
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of stateBits. ss is never dereferenced, so any array or null produces
     * the same Hello line.
     */
    public static void sayHelloIota(String[] ss) {
        System.out.println("Hello");
    }

    void raiseFailureNinth() {
        stateBits ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureTenth() {
        // 0x51 is also the constant of checkClockThirteenth, so running both once each leaves
        // stateBits as it was before either.
        stateBits ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles 0x2d, the same constant as raiseFailureFifteenth. That method toggles before it
     * throws, so the pair cancels only if its exception is caught. The Date returned holds the
     * time when it is created.
     */
    Date sampleDateSeventeen() {
        stateBits ^= 0x2d;
        return new Date();
    }

    void raiseFailureEleventh() {
        stateBits ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureTwelfth() {
        stateBits ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloKappa(String[] ss) {
        System.out.println("Hello");
    }

    void raiseFailureThirteenth() {
        stateBits ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateEighteen() {
        stateBits ^= 0x12;
        return new Date();
    }

    void raiseFailureFourteenth() {
        stateBits ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloLambda(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloMu(String[] ss) {
        System.out.println("Hello");
    }

    Date sampleDateNineteen() {
        stateBits ^= 0x46;
        return new Date();
    }

    public static void sayHelloNu(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloXi(String[] ss) {
        System.out.println("Hello");
    }

    Date sampleDateTwentyOne() {
        stateBits ^= 0x06;
        return new Date();
    }

    void checkClockThirteenth() {
        stateBits ^= 0x51;
        long snapshot =
            System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snapshot)
            System.out.println("Time stood still!");
        else {
            // Phewwww...
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateTwentyFour() {
        stateBits ^= 0x25;
        return new Date();
    }

    public static void sayHelloOmicron(String[] ss) {
        System.out.println("Hello");
    }

    Date sampleDateTwentyTwo() {
        stateBits ^= 0x5f;
        return new Date();
    }

    void checkClockFourteenth() {
        stateBits ^= 0x36;
        long snapshot =
            System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snapshot)
            System.out.println("Time stood still!");
        else {
            // Phewwww...
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloPi(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockFifteenth() {
        stateBits ^= 0x56;
        long snapshot =
            System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snapshot)
            System.out.println("Time stood still!");
        else {
            // Phewwww...
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureFifteenth() {
        stateBits ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSixteenth() {
        stateBits ^= 0x44;
        long snapshot =
            System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snapshot)
            System.out.println("Time stood still!");
        else {
            // Phewwww...
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeventeenth() {
        // Matches the 0x2f of raiseFailureSixteenth, so the two undo each other.
        stateBits ^= 0x2f;
        long snapshot =
            System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snapshot)
            System.out.println("Time stood still!");
        else {
            // Phewwww...
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateTwentyThree() {
        stateBits ^= 0x1d;
        return new Date();
    }

    void raiseFailureSixteenth() {
        stateBits ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSpinFourth() {
        // The empty loop runs ten times and leaves nothing behind, so toggling 0x3e is all that
        // persists.
        stateBits ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinFifth() {
        stateBits ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinSixth() {
        // Flipping 0x01 changes only the lowest bit, so that bit tracks whether this method ran an
        // odd number of times, provided no other call in this class touches that bit.
        stateBits ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinSeventh() {
        stateBits ^= 0x0b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinEighth() {
        stateBits ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }
}
