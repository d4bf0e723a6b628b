/*
 * Groups package-private instance methods that each XOR a fixed constant into the private state
 * field and then do one small task: compare successive clock readings and print which way time
 * moved, return a new Date, throw a wrapped exception, or run an empty counted loop. The public
 * static printHello methods only print a greeting and leave state alone. XOR is commutative and
 * each toggle undoes itself. So the final state depends only on which methods ran an odd number of
 * times, never on call order, and no method needs another to run first.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimeChecks {

    /**
     * Starts at 0, the int field default, and belongs to each instance, so two TimeChecks objects
     * toggle independently. Example from 0: checkTime1 gives 0x3B, then throwFailure1 gives 0x3B ^
     * 0x1C = 0x27.
     */
    private int state;

    void checkTime1() {
        state ^= 0x3B;
        // Three separate clock reads follow: start here, a fresh one in the first test and another
        // in the second, so the two tests never compare the same sample.
        long start = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time, so this branch is reached only if the
        // system clock is set back between the reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shaped like a main method, but only a method named main is a JVM entry point; args is never
     * read, so any value, including null, gives the same output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure1() {
        // The toggle runs before the throw, so it sticks even though the method never returns
        // normally.
        state ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked Exception in an unchecked RuntimeException lets the method skip
            // a throws clause; the original, with message Failed, is kept as the cause.
            throw new RuntimeException(ex);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkTime2() {
        // Same 0x4D as checkTime5, so calling both returns state to its earlier value.
        state ^= 0x4D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTime3() {
        state ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        state ^= 0x4A;
        // A new mutable Date holding the current time in milliseconds is made on every call, so
        // callers may change it without affecting later calls.
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state ^= 0x20;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x0B;
        return new Date();
    }

    Date currentDate4() {
        state ^= 0x38;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkTime4() {
        state ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkTime5() {
        state ^= 0x4D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        state ^= 0x2A;
        return new Date();
    }

    Date currentDate6() {
        state ^= 0x28;
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkTime6() {
        state ^= 0x1E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        // 0x18 is shared with checkTime3; the pair cancels.
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTime7() {
        state ^= 0x01;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTime8() {
        state ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        state ^= 0x62;
        return new Date();
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure3() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate8() {
        state ^= 0x0E;
        return new Date();
    }

    void throwFailure4() {
        // 0x1E matches checkTime6, so these two also cancel.
        state ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTime9() {
        state ^= 0x0F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        state ^= 0x47;
        return new Date();
    }

    void spinLoop1() {
        state ^= 0x37;
        // Empty body: the counter just runs from 0 to 9, leaving the state toggle as the only
        // lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        state ^= 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        state ^= 0x5C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        // Shares 0x4A with currentDate1, so running both leaves state unchanged.
        state ^= 0x4A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        // Repeats spinLoop1's 0x37, so the two cancel.
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        state ^= 0x0B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        // 0x60 is also checkTime8's constant; running both leaves state unchanged.
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

}
