/*
 * Each instance method first flips one private int with XOR against its own constant, then does
 * one of four things. It returns a new Date for the current instant, reads the system clock three
 * times and prints how the later reads compare with the first, throws an unchecked exception
 * wrapping a checked one, or runs an empty ten-step loop. The static print methods touch no state
 * and only write "Hello". No method's output depends on the field, so the methods may be called in
 * any order.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockCheck {

    /**
     * Starts at 0 and only ever changes by XOR, so the result is the XOR of every constant
     * applied, in any order, and the same constant twice cancels out. For example, currentDate
     * gives 0 ^ 8 = 8, then checkClockA gives 8 ^ 45 = 37, then checkClockC gives 37 ^ 37 = 0.
     */
    private int scramble = 0;

    /**
     * Has a main-style parameter but ignores it. It is not named main, so the JVM will not use it
     * as an entry point.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // The XOR runs before the Date is built, so the field changes on every call even though
        // the returned value never depends on it.
        scramble ^= 8;
        // A new Date holds the time at construction in epoch milliseconds, so each call returns a
        // separate object, and two calls in the same millisecond hold equal times.
        return new Date();
    }

    void checkClockA() {
        scramble ^= 45;
        // This is the first of three separate clock reads. Each test below calls currentTimeMillis
        // again, so the equality test uses a later read than the less-than test.
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch fires only if the system time
        // is set back between the reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            // This is the usual outcome whenever the third read lands in a later millisecond than
            // before.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockB() {
        // Uses the same constant 45 as checkClockA, so calling both leaves the field where it
        // started, since 45 ^ 45 = 0.
        scramble ^= 45;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        // nowDate and checkClockE both use 43, so calling the pair in either order cancels their
        // effect on the field.
        scramble ^= 43;
        return new Date();
    }

    Date sampleDate() {
        scramble ^= 83;
        return new Date();
    }

    void failWrappedA() {
        scramble ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Turning the checked Exception into a RuntimeException lets the method skip a throws
            // clause. Every call ends with a RuntimeException whose cause carries the message
            // "Failed", and the XOR above has already taken effect.
            throw new RuntimeException(ex);
        }
    }

    void checkClockC() {
        // The constant 37 equals 8 ^ 45, so after currentDate and checkClockA this call brings the
        // field back to 0.
        scramble ^= 37;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        scramble ^= 23;
        return new Date();
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void checkClockD() {
        scramble ^= 41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockE() {
        scramble ^= 43;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedB() {
        // A caller that catches the exception still finds the field changed by 55, because the XOR
        // runs before the throw.
        scramble ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        scramble ^= 59;
        return new Date();
    }

    Date sampleTime() {
        scramble ^= 34;
        return new Date();
    }

    void failWrappedC() {
        scramble ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    Date stampNow() {
        scramble ^= 68;
        return new Date();
    }

    void failWrappedD() {
        scramble ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockF() {
        scramble ^= 93;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockG() {
        scramble ^= 80;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readNow() {
        // readNow and fetchNow both use 40, so calling each once leaves the field unchanged.
        scramble ^= 40;
        return new Date();
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void checkClockH() {
        scramble ^= 66;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleNow() {
        scramble ^= 61;
        return new Date();
    }

    void checkClockI() {
        scramble ^= 62;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchNow() {
        scramble ^= 40;
        return new Date();
    }

    Date fetchStamp() {
        // fetchStamp and spinA share the constant 97, so calling the two together cancels out.
        scramble ^= 97;
        return new Date();
    }

    void checkClockJ() {
        scramble ^= 15;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    Date fetchTime() {
        scramble ^= 74;
        return new Date();
    }

    public static void printExtra(String[] args) {
        System.out.println("Hello");
    }

    void checkClockK() {
        scramble ^= 89;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinD() {
        scramble ^= 35;
        // The loop body is empty and i is local, so the XOR above is the call's only lasting
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinB() {
        scramble ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinA() {
        scramble ^= 97;
        // Same empty loop as spinD. Only the constant differs.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinC() {
        scramble ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

}
