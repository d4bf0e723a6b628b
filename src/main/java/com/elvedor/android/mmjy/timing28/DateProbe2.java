/*
 * Each non-static method XORs a per-instance int with its own constant, then builds a Date for the
 * current time, throws an unchecked exception wrapping a checked one, prints how two later
 * wall-clock reads compare to a start read, or loops ten times with an empty body. The static
 * greeting methods print one line and never read or write the field. No call order is required;
 * the field's final value is fixed by which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class DateProbe2 {
    /**
     * Constants here go up to 100, all below 128, so the value stays in 0..127. Example:
     * currentDate0 then raiseFailure1 gives 0 ^ 33 = 33, then 33 ^ 75 = 106.
     */
    private int xorState;

    /**
     * Date is the imported java.util.Date; each call allocates a new instance stamped with the
     * time at construction.
     */
    Date currentDate0() {
        xorState = xorState ^ 33;
        return new Date();
    }

    /**
     * The try block always throws, so the catch always runs and rethrows, and no path returns
     * normally. The xor with 75 is already stored when the exception leaves.
     */
    void raiseFailure1() {
        xorState = xorState ^ 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example with start 500: a second read of 500 skips the first branch, and a third read of 500
     * prints that time stood still. If the third read were 501, the forward message would print
     * instead.
     */
    void checkClock2() {
        xorState = xorState ^ 69;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        xorState = xorState ^ 54;
        return new Date();
    }

    /**
     * Static, so it cannot reach xorState; the array argument is unused and may be null or empty.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock7() {
        xorState = xorState ^ 87;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        xorState = xorState ^ 60;
        return new Date();
    }

    void checkClock10() {
        xorState = xorState ^ 72;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock11() {
        xorState = xorState ^ 89;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 88 with currentDate34, so the two cancel in xorState while each still returns its own
     * new Date.
     */
    Date currentDate12() {
        xorState = xorState ^ 88;
        return new Date();
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate14() {
        xorState = xorState ^ 64;
        return new Date();
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    /**
     * raiseFailure18 and raiseFailure31 both apply 26, so calling each once cancels even if the
     * exceptions are caught in between: 106 ^ 26 ^ 26 = 106.
     */
    void raiseFailure18() {
        xorState = xorState ^ 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock19() {
        xorState = xorState ^ 57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure22() {
        xorState = xorState ^ 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure23() {
        xorState = xorState ^ 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    void checkClock25() {
        xorState = xorState ^ 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate26() {
        xorState = xorState ^ 78;
        return new Date();
    }

    void raiseFailure28() {
        xorState = xorState ^ 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate29() {
        xorState = xorState ^ 98;
        return new Date();
    }

    Date currentDate30() {
        xorState = xorState ^ 11;
        return new Date();
    }

    void raiseFailure31() {
        xorState = xorState ^ 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello32(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate33() {
        xorState = xorState ^ 86;
        return new Date();
    }

    Date currentDate34() {
        xorState = xorState ^ 88;
        return new Date();
    }

    Date currentDate35() {
        xorState = xorState ^ 41;
        return new Date();
    }

    Date currentDate37() {
        xorState = xorState ^ 1;
        return new Date();
    }

    void raiseFailure38() {
        xorState = xorState ^ 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 100, the largest constant in this class; it still fits in seven bits, so the 0..127
     * range holds.
     */
    void raiseFailure39() {
        xorState = xorState ^ 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait36() {
        xorState = xorState ^ 47;
        for (int i = 0; i < 10; i++);
    }

    void spinWait9() {
        xorState = xorState ^ 97;
        for (int i = 0; i < 10; i++);
    }

    void spinWait27() {
        xorState = xorState ^ 37;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Applies 52, then counts i from 0 to 9 with nothing in the body and returns without output.
     */
    void spinWait3() {
        xorState = xorState ^ 52;
        for (int i = 0; i < 10; i++);
    }
}
