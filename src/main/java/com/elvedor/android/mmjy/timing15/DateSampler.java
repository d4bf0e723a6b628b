/*
 * Pairs a bit-toggling field with small time and control-flow actions. Each instance method first
 * XORs the private int with its own constant. It then either returns a new Date, compares repeated
 * wall-clock readings with a start value and prints which way time moved, spins through an empty
 * ten-step loop, or throws a RuntimeException wrapped around a checked Exception. Static greeting
 * printers stand apart, printing a fixed line and never touching the field. Nothing links the
 * methods except that shared field, so any call order is allowed. The final value is the XOR of
 * the constants of the methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class DateSampler {
    /**
     * Starts at 0. For example, spinIdle0 then raiseFailure1 gives 0 ^ 56 = 56 and then 56 ^ 98 =
     * 90, even though raiseFailure1 ends by throwing.
     */
    private int sampleMask;
    void spinIdle0() {
        sampleMask = sampleMask ^ 56;
        // An empty counted loop of ten passes that produces no value and reads no state, so the
        // XOR above is the method's only effect.
        for (int i = 0; i < 10; i++) {
        }
    }
    void raiseFailure1() {
        sampleMask = sampleMask ^ 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException(Throwable) constructor sets the outer message to the cause's
            // toString, here "java.lang.Exception: Failed". Callers that want only "Failed" must
            // read getCause().getMessage().
            throw new RuntimeException(e);
        }
    }
    Date sampleDate2() {
        sampleMask = sampleMask ^ 93;
        // Each call allocates a new Date at the current millisecond. Callers get independent
        // objects and may change them freely.
        return new Date();
    }
    void spinIdle3() {
        sampleMask = sampleMask ^ 76;
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void printGreeting4(String[] args) {
        // Static and independent of any instance. args is never read, so null works as well as an
        // empty array.
        System.out.println("Hello");
    }
    void spinIdle5() {
        sampleMask = sampleMask ^ 22;
        for (int i = 0; i < 10; i++) {
        }
    }
    void checkClockDirection6() {
        sampleMask = sampleMask ^ 44;
        // start is a single wall-clock sample. Each branch test below reads the clock anew, so up
        // to three samples are taken per call.
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date sampleDate7() {
        // sampleDate7 and spinIdle9 both apply 81, so calling both leaves the field unchanged: 81
        // ^ 81 = 0.
        sampleMask = sampleMask ^ 81;
        return new Date();
    }
    void raiseFailure8() {
        sampleMask = sampleMask ^ 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinIdle9() {
        sampleMask = sampleMask ^ 81;
        for (int i = 0; i < 10; i++) {
        }
    }
    Date sampleDate10() {
        sampleMask = sampleMask ^ 39;
        return new Date();
    }
    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure12() {
        sampleMask = sampleMask ^ 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinIdle13() {
        sampleMask = sampleMask ^ 91;
        for (int i = 0; i < 10; i++) {
        }
    }
    Date sampleDate14() {
        sampleMask = sampleMask ^ 97;
        return new Date();
    }
    void checkClockDirection15() {
        sampleMask = sampleMask ^ 26;
        long start = System.currentTimeMillis();
        // Worked case: with start = 5000, a read of 5000 here skips this branch. If the next read
        // gives 5001, the equality test fails and the forward message prints, even though no time
        // had passed at this read.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure16() {
        sampleMask = sampleMask ^ 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailure17() {
        sampleMask = sampleMask ^ 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreeting18(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDirection19() {
        sampleMask = sampleMask ^ 57;
        long start = System.currentTimeMillis();
        // A reading below start is possible only if the wall clock is set back during the call,
        // because each sample is a fresh system time.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure20() {
        sampleMask = sampleMask ^ 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDirection21() {
        sampleMask = sampleMask ^ 53;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDirection22() {
        // The same constant as raiseFailure1. Calling both, whichever throws, returns the field to
        // its previous value.
        sampleMask = sampleMask ^ 98;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting23(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure24() {
        sampleMask = sampleMask ^ 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailure25() {
        sampleMask = sampleMask ^ 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDirection26() {
        sampleMask = sampleMask ^ 4;
        long start = System.currentTimeMillis();
        // The constant 4 flips a single bit, so repeated calls switch the field between two
        // values, e.g. 0 and 4.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting27(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDirection28() {
        sampleMask = sampleMask ^ 32;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure30() {
        sampleMask = sampleMask ^ 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinIdle31() {
        sampleMask = sampleMask ^ 20;
        // Applies 20 and then loops ten times with nothing in the body. The toggle happens before
        // the loop, so it applies even if the loop is later changed to exit early.
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinIdle29() {
        sampleMask = sampleMask ^ 85;
        for (int i = 0; i < 10; i++) {
        }
    }
    void checkClockDirection33() {
        sampleMask = sampleMask ^ 56;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinIdle34() {
        sampleMask = sampleMask ^ 66;
        for (int i = 0; i < 10; i++) {
        }
    }
    void raiseFailure32() {
        sampleMask = sampleMask ^ 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailure35() {
        sampleMask = sampleMask ^ 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date sampleDate36() {
        // Shares 5 with raiseFailure35. Since raiseFailure35 throws, a caller that catches its
        // exception and then calls this method finds the field back where it started.
        sampleMask = sampleMask ^ 5;
        return new Date();
    }
    void raiseFailure37() {
        // The constant 1 flips only the lowest bit, so each call switches the field between even
        // and odd.
        sampleMask = sampleMask ^ 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date sampleDate38() {
        // The constant 64 flips one higher bit, e.g. 5 becomes 69 and back.
        sampleMask = sampleMask ^ 64;
        return new Date();
    }
    void raiseFailure39() {
        // Applies 23 and then always throws, so this method, like every failure method, changes
        // state even though it never returns.
        sampleMask = sampleMask ^ 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
