/*
 * Each instance method first XORs one shared int with a fixed constant and then does one action:
 * it builds a Date for the current instant, throws a wrapped exception, compares repeated
 * wall-clock readings and prints which case held, or runs an empty ten-step loop. The static hello
 * printers stand apart and never touch that int. XOR is its own inverse and its order does not
 * matter, so the field's value depends only on which constants were applied an odd number of
 * times, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at 0, since an int field with no initializer defaults to zero, and each instance
     * keeps its own copy. The ^= is a separate read and write, so calls on one instance from
     * several threads must not overlap.
     */
    private int mixState;

    void raiseFailure1() {
        // The flip happens before the throw, so it sticks even though the method never returns
        // normally; from 0 this gives 11, and a second call gives 0 again.
        mixState ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always reached, since the try body only throws; wrapping the checked Exception means
            // callers need no throws clause, and they can read the original through getCause().
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        // From the 11 left by raiseFailure1, this gives 11 ^ 1 = 10.
        mixState ^= 1;
        // Returns a fresh Date on every call, holding the current instant in milliseconds, so two
        // calls give separate objects.
        return new Date();
    }

    void checkClockDrift3() {
        // From 11, this gives 93 ^ 11 = 86 (1011101 ^ 0001011 = 1010110).
        mixState ^= 93;
        long baseline = System.currentTimeMillis();
        // Each condition takes its own new reading, so the equality test below compares the
        // baseline with a later reading than this one; only a backward step of the system clock
        // reaches the first message.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure4() {
        mixState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        mixState ^= 43;
        return new Date();
    }

    Date currentDate7() {
        mixState ^= 87;
        return new Date();
    }

    void checkClockDrift8() {
        mixState ^= 66;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure10() {
        mixState ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate11() {
        mixState ^= 56;
        return new Date();
    }

    Date currentDate13() {
        mixState ^= 95;
        return new Date();
    }

    void raiseFailure14() {
        mixState ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure15() {
        mixState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure16() {
        // Uses the same constant, 44, as raiseFailure31, so calling both leaves the field as it
        // was.
        mixState ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot reach the instance field; it ignores args and always prints one line to
     * standard output.
     */
    public static void printHello17(String args[]) {
        System.out.println("Hello");
    }

    void raiseFailure18() {
        mixState ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure19() {
        mixState ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure20() {
        mixState ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure22() {
        mixState ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate23() {
        mixState ^= 68;
        return new Date();
    }

    void raiseFailure24() {
        mixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello25(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello28(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello30(String args[]) {
        System.out.println("Hello");
    }

    void raiseFailure31() {
        mixState ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure33() {
        mixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello34(String args[]) {
        System.out.println("Hello");
    }

    void checkClockDrift37() {
        mixState ^= 5;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate38() {
        mixState ^= 67;
        return new Date();
    }

    void spinLoop39() {
        // Shares constant 1 with currentDate2: calling both from 0 ends at 1 ^ 1 = 0.
        mixState ^= 1;
        // The loop body is empty, so the XOR above is the only lasting effect of the call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop12() {
        mixState ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop29() {
        mixState ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop35() {
        mixState ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop32() {
        mixState ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop36() {
        mixState ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop27() {
        mixState ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop21() {
        mixState ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        mixState ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop26() {
        mixState ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop0() {
        mixState ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        mixState ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }
}
