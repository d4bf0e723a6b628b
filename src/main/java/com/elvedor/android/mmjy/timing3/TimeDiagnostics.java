/*
 * Groups small instance methods that each flip bits of one private int with XOR and then do a
 * fixed action: return a fresh Date, print which way the wall clock moved between reads, throw an
 * unchecked wrapper around a checked exception, or count through an empty loop. The static methods
 * print a fixed greeting and touch no state. XOR is commutative and is its own inverse, so the
 * final checksum depends only on whether each method ran an odd or even number of times, not on
 * call order. No sequence of calls is required.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeDiagnostics {
    /**
     * Starts at 0 for each instance and changes only by XOR with a per-method constant. For
     * example, wrapFailure turns 0 into 14 with 0xe, and a second call brings it back to 0. The
     * update is a plain read-modify-write on an int with no synchronization.
     */
    private int checksum;

    void wrapFailure() {
        // The XOR runs before the throw, so the change persists even though the method never
        // returns normally.
        checksum ^= 0xe;
        try {
            // Throwing a checked Exception, catching it in place and rethrowing it as
            // RuntimeException spares callers a throws clause. The original exception, with
            // message Failed, is kept as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has the parameter shape of a main entry point but a different name. The array is never read,
     * so null or empty input does not change the output, which is always the single line Hello.
     */
    public static void printGreetingA(String[] str) {
        System.out.println("Hello");
    }

    public static void printGreetingG(String[] str) {
        System.out.println("Hello");
    }

    Date currentDateA() {
        checksum ^= 0x20;
        // Each call builds a new mutable Date holding the current time in milliseconds, so one
        // caller changing it cannot affect another call's result.
        return new Date();
    }

    void checkClockDriftA() {
        checksum ^= 0x5c;
        // The clock is read once here as a baseline. currentTimeMillis follows the wall clock,
        // which can be set backwards, and only that makes the first branch below reachable.
        long millis = System.currentTimeMillis();
        // This test and the else-if each read the clock again, so millis is compared against two
        // different later readings. With millis 1000, a reading of 1000 here and 1001 in the next
        // test skips both earlier branches and prints the forward message.
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftB() {
        // Uses the same mask 0xe as wrapFailure, so one call of each leaves checksum unchanged: 14
        // ^ 14 = 0.
        checksum ^= 0xe;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printGreetingC(String[] str) {
        System.out.println("Hello");
    }

    Date currentDateB() {
        checksum ^= 0x27;
        return new Date();
    }

    public static void printGreetingB(String[] str) {
        System.out.println("Hello");
    }

    Date currentDateC() {
        checksum ^= 0x9;
        return new Date();
    }

    void checkClockDriftC() {
        checksum ^= 0x51;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingD(String[] str) {
        System.out.println("Hello");
    }

    void checkClockDriftD() {
        checksum ^= 0x21;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateD() {
        checksum ^= 0x35;
        return new Date();
    }

    void checkClockDriftE() {
        checksum ^= 0xa;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftF() {
        checksum ^= 0x62;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingF(String[] str) {
        System.out.println("Hello");
    }

    void checkClockDriftG() {
        checksum ^= 0x3d;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureB() {
        checksum ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureC() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetingH(String[] str) {
        System.out.println("Hello");
    }

    Date currentDateE() {
        checksum ^= 0x60;
        return new Date();
    }

    Date currentDateF() {
        checksum ^= 0x5b;
        return new Date();
    }

    void wrapFailureD() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureE() {
        checksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureF() {
        checksum ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    void checkClockDriftH() {
        checksum ^= 0x2c;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureG() {
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetingJ(String[] str) {
        System.out.println("Hello");
    }
    public static void printGreetingI(String[] str) {
        System.out.println("Hello");
    }

    void spinIdleA() {
        // The loop counts i from 0 to 9 and does nothing with it. The only lasting effect of the
        // call is the checksum toggle above.
        checksum ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleB() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleC() {
        checksum ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleD() {
        checksum ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleE() {
        checksum ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleF() {
        checksum ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinIdleG() {
        checksum ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleH() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinIdleI() {
        checksum ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleJ() {
        // Like the other toggling methods, it takes no input and returns nothing, so its effect
        // shows only in checksum, which no method here returns.
        checksum ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

}
