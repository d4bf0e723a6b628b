/*
 * Groups instance routines that each first flip bits of the private mixValue field with a fixed
 * XOR mask. Each one then prints a clock comparison, returns a new Date, throws a wrapped
 * exception or runs an empty ten-step loop, and static routines beside them print a greeting. XOR
 * is associative and commutative and each mask undoes itself, so the final mixValue depends only
 * on which routines ran an odd number of times, not on their order. The field starts at 0 for each
 * new instance, and the static routines never touch it.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeProbe2 {

    /**
     * Running XOR of every mask applied on this instance; sampleDateSix (0x9) followed by
     * failWrapSix (0x9) brings it back to its prior value, since 0x9 ^ 0x9 is 0.
     */
    private int mixValue;

    /**
     * Prints the same line for any argument, null included, because the array is never
     * dereferenced.
     */
    public static void greetAlpha(String[] largeString) {
        System.out.println("Hello");
    }

    public static void greetBeta(String[] largeString) {
        System.out.println("Hello");
    }

    public static void greetDelta(String[] largeString) {
        System.out.println("Hello");
    }

    public static void greetEpsilon(String[] largeString) {
        System.out.println("Hello");
    }

    public static void greetGamma(String[] largeString) {
        System.out.println("Hello");
    }

    public static void greetEta(String[] largeString) {
        System.out.println("Hello");
    }

    /**
     * The 0x1c flip runs before the throw, so it stays in mixValue even though the caller only
     * sees an exception; from 0 the field becomes 0x1c.
     */
    void failWrapOne() {
        mixValue = mixValue ^ 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wraps the checked Exception as the cause of an unchecked RuntimeException, so the
            // method needs no throws clause and the cause's message is Failed.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the wall clock three times: the stored value, a second read for the backwards test and
     * a fresh third read for the equal test. With before at 1000, a second read of 1000 and a
     * third of 1001, neither test matches and the forward line prints.
     */
    void compareClockA() {
        mixValue = mixValue ^ 0x34;
        long before = System.currentTimeMillis();
        // True only if the wall clock steps back, for example after a system time change, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a Date fixed at the current millisecond; sampleDateSeven uses the same 0x1b mask, so
     * calling both cancels their effect on mixValue.
     */
    Date sampleDateOne() {
        mixValue = mixValue ^ 0x1b;
        return new Date();
    }

    public static void greetZeta(String[] largeString) {
        System.out.println("Hello");
    }

    Date sampleDateTwo() {
        mixValue = mixValue ^ 0x23;
        return new Date();
    }

    public static void greetTheta(String[] largeString) {
        System.out.println("Hello");
    }

    Date sampleDateThree() {
        mixValue = mixValue ^ 0x28;
        return new Date();
    }

    void failWrapTwo() {
        // After failWrapOne has left 0x1c in the field, this mask gives 0x1c ^ 0x0d = 0x11 before
        // the exception is raised.
        mixValue = mixValue ^ 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapZero() {
        mixValue = mixValue ^ 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-read check as compareClockA with mask 0x17; the line printed depends only on the
     * clock readings, never on mixValue.
     */
    void compareClockB() {
        mixValue = mixValue ^ 0x17;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateFour() {
        mixValue = mixValue ^ 0x38;
        return new Date();
    }

    Date sampleDateFive() {
        mixValue = mixValue ^ 0x40;
        return new Date();
    }

    void compareClockC() {
        mixValue = mixValue ^ 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateSix() {
        mixValue = mixValue ^ 0x9;
        return new Date();
    }

    void compareClockD() {
        mixValue = mixValue ^ 0x61;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapThree() {
        mixValue = mixValue ^ 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapFour() {
        mixValue = mixValue ^ 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareClockE() {
        // 0x50 is also failWrapEight's mask, so running both leaves mixValue unchanged.
        mixValue = mixValue ^ 0x50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapSix() {
        mixValue = mixValue ^ 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapFive() {
        mixValue = mixValue ^ 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapSeven() {
        mixValue = mixValue ^ 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareClockF() {
        mixValue = mixValue ^ 0x3b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapEight() {
        mixValue = mixValue ^ 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDateSeven() {
        mixValue = mixValue ^ 0x1b;
        return new Date();
    }

    Date sampleDateEight() {
        mixValue = mixValue ^ 0x7;
        return new Date();
    }

    void compareClockG() {
        mixValue = mixValue ^ 0x36;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapNine() {
        mixValue = mixValue ^ 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDateNine() {
        mixValue = mixValue ^ 0x28;
        return new Date();
    }

    /**
     * The counter is local and the body empty, so after the ten passes the 0x35 flip is the only
     * lasting effect; compareClockC applies the same mask.
     */
    void spinA() {
        mixValue = mixValue ^ 0x35;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinB() {
        mixValue = mixValue ^ 0x27;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinC() {
        mixValue = mixValue ^ 0x22;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinD() {
        mixValue = mixValue ^ 0x1;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinE() {
        mixValue = mixValue ^ 0x5;
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * From 0 the field becomes 0x16, and a second call returns it to 0.
     */
    void spinF() {
        mixValue = mixValue ^ 0x16;
        for (int x = 0; x < 10; x++) {
        }
    }
}
