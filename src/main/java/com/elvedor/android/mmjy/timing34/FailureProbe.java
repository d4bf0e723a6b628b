/*
 * Combines clock-comparison printers, Date samplers, empty counting loops and always-failing
 * calls. Every instance method first folds a fixed constant into the private int xorStateB by XOR,
 * so that field records which constants were applied an odd number of times. The failing methods
 * throw only after that update, so a failed call still leaves its mark on the state. The static
 * printGreeting methods share nothing with the rest and only write a fixed line. Calls can come in
 * any order, and the resulting state is the same for any order of the same calls.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class FailureProbe {
    /**
     * Holds 0 until the first instance call. checkClock1 and triggerFailure3 both use 0x12, so
     * calling each once goes 0 → 0x12 → 0.
     */
    private int xorStateB;

    /**
     * Takes a first reading t1, then compares fresh readings against it: one for the less-than
     * test and, if that fails, another for the equality test. Each branch prints exactly one fixed
     * message and returns nothing.
     */
    void checkClock1() {
        xorStateB = xorStateB ^ 0x12;
        long t1 = System.currentTimeMillis();
        // True only if the wall clock moved backwards between the first two reads, for example
        // after a manual or network time adjustment.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // Printed when the third reading is not equal to t1. That includes the case where the
            // clock went back between the second and third reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        xorStateB = xorStateB ^ 0x52;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        xorStateB = xorStateB ^ 0x5c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        xorStateB = xorStateB ^ 0x18;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        xorStateB = xorStateB ^ 0x63;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        // Shares 0x34 with sampleDate3, so one call of each cancels out in xorStateB.
        xorStateB = xorStateB ^ 0x34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        // 0x31 is also applied by sampleDate7 and triggerFailure6. Three calls among them go 0 →
        // 0x31 → 0 → 0x31, leaving the bits set.
        xorStateB = xorStateB ^ 0x31;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        xorStateB = xorStateB ^ 0x48;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        xorStateB = xorStateB ^ 0x17;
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
     * Returns a newly allocated Date reflecting the moment of the call, with millisecond
     * precision. No instance is shared between calls.
     */
    Date sampleDate1() {
        xorStateB = xorStateB ^ 0x5d;
        return new Date();
    }

    Date sampleDate2() {
        xorStateB = xorStateB ^ 0x36;
        return new Date();
    }

    Date sampleDate3() {
        xorStateB = xorStateB ^ 0x34;
        return new Date();
    }

    Date sampleDate4() {
        xorStateB = xorStateB ^ 0x47;
        return new Date();
    }

    Date sampleDate5() {
        xorStateB = xorStateB ^ 0x13;
        return new Date();
    }

    Date sampleDate6() {
        xorStateB = xorStateB ^ 0x3a;
        return new Date();
    }

    Date sampleDate7() {
        xorStateB = xorStateB ^ 0x31;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body. The update to xorStateB is the only effect another
     * method could see.
     */
    void pauseLoop1() {
        xorStateB = xorStateB ^ 0x16;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop2() {
        xorStateB = xorStateB ^ 0x5b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop3() {
        xorStateB = xorStateB ^ 0x14;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop4() {
        // Uses 0x63, the same constant as checkClock5, so the pair restores xorStateB.
        xorStateB = xorStateB ^ 0x63;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop5() {
        xorStateB = xorStateB ^ 0x1d;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Always completes abruptly. The checked Exception created inside is caught right away and
     * rethrown wrapped in an unchecked RuntimeException, so the method needs no throws clause.
     */
    void triggerFailure1() {
        xorStateB = xorStateB ^ 0x53;
        try {
            // The catch clause below catches this exception at once, so it never leaves the method
            // unwrapped.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure2() {
        // Shares 0x5c with checkClock3. After one call of each, xorStateB is as it was, even
        // though this call threw.
        xorStateB = xorStateB ^ 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure3() {
        xorStateB = xorStateB ^ 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure4() {
        xorStateB = xorStateB ^ 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure5() {
        xorStateB = xorStateB ^ 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure6() {
        xorStateB = xorStateB ^ 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure7() {
        xorStateB = xorStateB ^ 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other failure methods, the XOR takes effect before the exception leaves the method.
     */
    void triggerFailure8() {
        xorStateB = xorStateB ^ 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance. args is ignored, so any array or null works, and
     * each call prints one "Hello" line.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical in effect to printGreeting1; picking one over another changes nothing observable.
     */
    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }
}
