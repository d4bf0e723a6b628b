/*
 * Each instance method flips one fixed constant into a shared int by XOR and then does one action:
 * it creates a current Date, throws a wrapped exception, prints which of three clock comparisons
 * held, or runs an empty ten-step loop. The static hello printers run without an instance and
 * leave the field alone. Every update is an XOR, so applying one constant twice cancels it, and
 * the order of calls never changes the final value.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class DateProbe4 {

    /**
     * Holds 0 until an instance method first runs; after any sequence of calls its value is the
     * XOR of the constants of the methods that were called an odd number of times.
     */
    private int mixState;

    Date currentDate0() {
        // From 0, this gives 10; currentDate1 then gives 10 ^ 5 = 15 (1010 ^ 0101 = 1111).
        mixState ^= 10;
        // Each call returns a new Date, so changing a returned object does not affect later calls.
        return new Date();
    }

    Date currentDate1() {
        mixState ^= 5;
        return new Date();
    }

    /**
     * Static, and it never reads its parameter, so args may be null or empty and the output is
     * always the single line Hello.
     */
    public static void printHello2(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello3(String args[]) {
        System.out.println("Hello");
    }

    void raiseFailure4() {
        // The flip happens before the throw, so the field keeps the change even though every call
        // ends in an exception.
        mixState ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped cause is a plain Exception with the message Failed; a caller that
            // catches RuntimeException can reach it through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        mixState ^= 27;
        return new Date();
    }

    void raiseFailure7() {
        mixState ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure9() {
        // Calling raiseFailure9 twice applies 33 twice and brings the field back to where it was,
        // even though both calls throw.
        mixState ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        mixState ^= 35;
        return new Date();
    }

    Date currentDate11() {
        mixState ^= 42;
        return new Date();
    }

    public static void printHello12(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate13() {
        mixState ^= 45;
        return new Date();
    }

    Date currentDate14() {
        mixState ^= 48;
        return new Date();
    }

    void raiseFailure15() {
        mixState ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello16(String args[]) {
        System.out.println("Hello");
    }

    void checkClockDrift17() {
        // Shares constant 82 with raiseFailure24, so one call of each cancels out in the field.
        mixState ^= 82;
        // The baseline is the only stored reading; each branch test below calls the clock again.
        long baseline = System.currentTimeMillis();
        // True only if the clock moved backward between the two reads, for example after a change
        // to the system time.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello18(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello19(String args[]) {
        System.out.println("Hello");
    }

    void checkClockDrift20() {
        mixState ^= 49;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift21() {
        mixState ^= 59;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift22() {
        mixState ^= 41;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello23(String args[]) {
        System.out.println("Hello");
    }

    void raiseFailure24() {
        mixState ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate25() {
        mixState ^= 47;
        return new Date();
    }

    public static void printHello26(String args[]) {
        System.out.println("Hello");
    }

    void raiseFailure27() {
        mixState ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello28(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate29() {
        mixState ^= 72;
        return new Date();
    }

    void checkClockDrift30() {
        // Uses the same constant as currentDate0, so from 0, calling both leaves 10 ^ 10 = 0.
        mixState ^= 10;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift31() {
        mixState ^= 88;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure32() {
        mixState ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift33() {
        mixState ^= 32;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift34() {
        mixState ^= 25;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate35() {
        // Shares 17 with raiseFailure39; calling both restores the value held before.
        mixState ^= 17;
        return new Date();
    }

    void checkClockDrift37() {
        mixState ^= 79;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift38() {
        mixState ^= 60;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure39() {
        // Like every raiseFailure method here, it changes the field and then always ends by
        // throwing RuntimeException.
        mixState ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop36() {
        // Only the XOR persists; the empty loop body changes nothing else.
        mixState ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        mixState ^= 61;
        // The loop runs exactly ten iterations, with i going from 0 to 9, and i is scoped to the
        // loop, so nothing outside the method changes except the field.
        for (int i = 0; i < 10; i++) {
        }
    }
}
