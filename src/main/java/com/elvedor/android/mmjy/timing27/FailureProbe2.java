/*
 * Each instance method toggles bits of the private int state by XOR with a fixed constant, then
 * does one small action. The actions are comparing fresh wall-clock readings and printing the
 * outcome, returning a new Date, throwing a RuntimeException that wraps a checked Exception, or
 * running an empty ten-step loop. Static printHello methods print one line and leave state alone.
 * Calls can come in any order, because XOR is commutative and each constant undoes itself.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class FailureProbe2 {

    /**
     * Begins at 0. After checkClockMonotonic1 (0x1b) and throwWrappedFailure1 (0x26) it holds
     * 0x3d, and that failing call still counts because its XOR precedes the throw.
     */
    private int state;

    /**
     * t1 is read once, and each branch test takes its own new reading. Equal readings within one
     * millisecond print the "stood still" line, a clock set backwards prints the first line, and
     * any later reading prints the last.
     */
    void checkClockMonotonic1() {
        state = state ^ 0x1b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The thrown Exception never leaves the try block as itself. It is caught at once and rethrown
     * wrapped in a RuntimeException, so every call ends abnormally with cause message Failed.
     */
    void throwWrappedFailure1() {
        state = state ^ 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailure2() {
        state = state ^ 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a distinct Date per call, holding the instant of construction. Two calls in the same
     * millisecond give equal but separate objects.
     */
    Date currentDate1() {
        state = state ^ 0x17;
        return new Date();
    }

    void checkClockMonotonic2() {
        state = state ^ 0x13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure3() {
        state = state ^ 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ignores args, so null is accepted. No instance is needed and state is not touched.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic3() {
        state = state ^ 0x45;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state = state ^ 0x40;
        return new Date();
    }

    /**
     * Uses 0x60, the same constant as throwWrappedFailure3. One call of each leaves state where it
     * was.
     */
    Date currentDate3() {
        state = state ^ 0x60;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state = state ^ 0x18;
        return new Date();
    }

    Date currentDate5() {
        state = state ^ 0x44;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        // Flips only one bit: 0 becomes 2, and 2 becomes 0.
        state = state ^ 0x2;
        return new Date();
    }

    void throwWrappedFailure4() {
        state = state ^ 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailure5() {
        state = state ^ 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate7() {
        state = state ^ 0x4;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic4() {
        state = state ^ 0x41;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        state = state ^ 0x29;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure6() {
        state = state ^ 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockMonotonic5() {
        // Shares 0x40 with currentDate2, so one call of each cancels out on state.
        state = state ^ 0x40;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure7() {
        state = state ^ 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure8() {
        state = state ^ 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailure9() {
        state = state ^ 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop runs exactly ten empty iterations and returns nothing. Its only lasting effect is
     * the XOR on state.
     */
    void spinWait1() {
        state = state ^ 0x4c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait2() {
        state = state ^ 0x58;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait3() {
        state = state ^ 0x17;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait4() {
        state = state ^ 0x48;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait5() {
        state = state ^ 0x3a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait6() {
        state = state ^ 0x6;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait7() {
        state = state ^ 0x3e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait8() {
        state = state ^ 0x37;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait9() {
        // Uses 0x1d: a state of 0x1d returns to 0, and 0 becomes 0x1d.
        state = state ^ 0x1d;
        for (int i = 0; i < 10; i++) {

        }
    }

}
