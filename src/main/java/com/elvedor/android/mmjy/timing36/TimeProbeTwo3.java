/*
 * Holds probe methods that XOR a per-method mask into a shared private int and then perform one
 * trivial action. Depending on the method, that action prints how three wall-clock readings
 * compare, returns a new Date, throws a RuntimeException wrapping a checked one, or spins through
 * an empty ten-step loop. Static greeting methods sit alongside and only write to standard output.
 * The field is the only shared state, and since XOR commutes, the order of calls never changes its
 * final value.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeProbeTwo3 {

    /**
     * Defaults to 0. Example: checkClock applies 5 giving 5, then throwWrappedFour applies 3
     * giving 5 ^ 3 = 6; a second checkClock gives 6 ^ 5 = 3.
     */
    private int mixState;

    void checkClock() {
        // Mask 5 sets or clears only bits 0 and 2.
        mixState ^= 5;
        final long start = System.currentTimeMillis();
        // Compares start with a second, separate reading; this holds only if the system clock
        // moved backwards between the two calls.
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            // Compares against a third reading, so equality here means no millisecond tick between
            // the first and third call.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so it never touches mixState and behaves the same for null or empty
     * input.
     */
    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        // Mask 0x21 is shared with currentDateTwo, so calling both once cancels out.
        mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always thrown; callers must catch RuntimeException and read getCause() to reach the
            // original Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        mixState ^= 0x5F;
        return new Date();
    }

    public static void sayHelloTwo(final String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTwo() {
        mixState ^= 0x5D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThree() {
        mixState ^= 0xD;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwo() {
        mixState ^= 0x5E;
        final long start = System.currentTimeMillis();
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFour() {
        // With mask 3, bits 0 and 1 flip, so repeated calls alternate mixState between two values.
        mixState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThree() {
        mixState ^= 0x3F;
        final long start = System.currentTimeMillis();
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        mixState ^= 0x4C;
        final long start = System.currentTimeMillis();
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        mixState ^= 0x16;
        final long start = System.currentTimeMillis();
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFive() {
        // The XOR is applied before the exception, so the field is changed even though the call
        // never completes normally.
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSix() {
        mixState ^= 0x32;
        final long start = System.currentTimeMillis();
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTwo() {
        mixState ^= 0x21;
        return new Date();
    }

    Date currentDateThree() {
        mixState ^= 0x61;
        return new Date();
    }

    Date currentDateFour() {
        mixState ^= 0x55;
        return new Date();
    }

    void throwWrappedSix() {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFive() {
        // currentDateSix applies the same 0x4A, so calling both leaves mixState unchanged.
        mixState ^= 0x4A;
        return new Date();
    }

    public static void sayHelloThree(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSix() {
        mixState ^= 0x4A;
        return new Date();
    }

    void throwWrappedSeven() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedEight() {
        // Mask 8 flips bit 3 alone.
        mixState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSeven() {
        mixState ^= 0x1B;
        return new Date();
    }

    Date currentDateEight() {
        mixState ^= 0xF;
        return new Date();
    }

    void checkClockSeven() {
        // Reads the clock three times in total; only the first reading is kept in start.
        mixState ^= 0x47;
        final long start = System.currentTimeMillis();
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFour(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello plus a line separator; no state is read or written.
     */
    public static void sayHelloFive(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDateNine() {
        mixState ^= 0x38;
        return new Date();
    }

    public static void sayHelloSix(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTen() {
        // 9 is binary 1001, flipping bits 0 and 3.
        mixState ^= 9;
        return new Date();
    }

    Date currentDateEleven() {
        mixState ^= 0x36;
        return new Date();
    }

    void checkClockEight() {
        mixState ^= 0x28;
        final long start = System.currentTimeMillis();
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Nothing in the loop body runs, so after ten iterations only the XOR on mixState persists.
     */
    void spinLoop() {
        mixState ^= 0x58;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopTwo() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopThree() {
        mixState ^= 0x4F;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopFour() {
        mixState ^= 0x56;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopFive() {
        mixState ^= 0x31;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Mask 0x18 flips bits 3 and 4; applying it twice restores the field.
     */
    void spinLoopSix() {
        mixState ^= 0x18;
        for (int i = 0; i < 10; i++) { }
    }

}
