/*
 * Maintains one private int that each instance method changes by XOR with a fixed constant, then
 * performs one small action. The actions are: read the wall clock three times and print a message
 * about its direction, return a new Date, loop ten times with an empty body, or throw a
 * RuntimeException that wraps a checked Exception. The static printers only write Hello. No method
 * depends on another, and no call order matters. The methods share only sampleState, whose value
 * depends on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockSampler5 {

    /**
     * Starts at 0 and is changed only by XOR with constants between 2 and 100, so it always lies
     * within 0..127. Repeated constants matter: 36 appears in getTimestamp1, checkClock4 and
     * idleLoop1, and one call of each gives 0 ^ 36 ^ 36 ^ 36 = 36.
     */
    private int sampleState;

    void checkClock1() {
        sampleState ^= 52;
        // before is the first of three separate readings. The two tests below each read the clock
        // again, so they may see different values.
        long before = System.currentTimeMillis();
        // Wall-clock time can be set back, so a later reading smaller than before is possible and
        // selects this message.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp1() {
        sampleState ^= 36;
        return new Date();
    }

    void checkClock2() {
        sampleState ^= 67;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Does not read params, so it works the same for null or empty arrays. It writes Hello to
     * standard output and leaves all state alone.
     */
    public static void printHello1(String[] params) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] params) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] params) {
        System.out.println("Hello");
    }

    void throwFailure1() {
        // Runs before the throw, so sampleState is changed even though the method always ends
        // abruptly.
        sampleState ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is wrapped at once. Callers receive an unchecked
            // RuntimeException whose getCause() is the original Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        sampleState ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] params) {
        System.out.println("Hello");
    }

    void checkClock3() {
        sampleState ^= 11;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] params) {
        System.out.println("Hello");
    }

    void throwFailure3() {
        sampleState ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        // 97 is also used by throwFailure11 and idleLoop2. One call of each leaves 97, because
        // three XORs of the same value do not cancel.
        sampleState ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        sampleState ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp2() {
        sampleState ^= 9;
        return new Date();
    }

    void throwFailure6() {
        sampleState ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        sampleState ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp3() {
        // 94 matches getTimestamp4, so calling both once restores the previous value: 94 ^ 94 = 0.
        sampleState ^= 94;
        // Builds a new Date for the current time at millisecond precision on every call, so
        // callers own their copy.
        return new Date();
    }

    void throwFailure8() {
        sampleState ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        sampleState ^= 36;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure9() {
        sampleState ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp4() {
        sampleState ^= 94;
        return new Date();
    }

    public static void printHello6(String[] params) {
        System.out.println("Hello");
    }

    Date getTimestamp5() {
        sampleState ^= 6;
        return new Date();
    }

    void throwFailure10() {
        sampleState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] params) {
        System.out.println("Hello");
    }

    Date getTimestamp6() {
        sampleState ^= 2;
        return new Date();
    }

    Date getTimestamp7() {
        sampleState ^= 86;
        return new Date();
    }

    void checkClock5() {
        sampleState ^= 45;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure11() {
        // Same constant as throwFailure4, so two calls in total across these methods cancel each
        // other.
        sampleState ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp8() {
        sampleState ^= 22;
        return new Date();
    }

    void checkClock6() {
        sampleState ^= 48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop1() {
        sampleState ^= 36;
        // The loop body is empty and idx is local to it, so after ten steps nothing but the XOR
        // remains.
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop2() {
        sampleState ^= 97;
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop3() {
        sampleState ^= 44;
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop4() {
        sampleState ^= 70;
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop5() {
        sampleState ^= 25;
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop6() {
        sampleState ^= 16;
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop7() {
        sampleState ^= 100;
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop8() {
        sampleState ^= 38;
        // Ends the ten-step loop group. Like the others, it differs only in its XOR constant, 38,
        // which no other method here uses.
        for (int idx = 0; idx < 10; idx++) ;
    }
}
