/*
 * Groups small probes. Each instance method first flips bits of the per-instance state field with
 * XOR and then does one fixed action: it compares clock readings and prints the result, returns a
 * fresh Date, throws a wrapped exception, or runs an empty loop. The static methods only print a
 * greeting. state is the only value the methods share, and nothing here branches on it, so they
 * can be called in any order and any number of times. Because XOR undoes itself, applying the same
 * mask twice leaves state as it was.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Starts at 0 as an int field default and changes only by XOR, so the final value depends only
     * on which masks were applied an odd number of times. For example, checkClock1 (97) followed
     * by readDate1 (42) gives 97 ^ 42 = 75.
     */
    private int state;

    /**
     * Ignores its argument, so null or an empty array prints the same single line; being static,
     * it never touches state.
     */
    public static void sayHello1(String[] words) {
        System.out.println("Hello");
    }

    /**
     * Takes up to three readings: time, one for the less-than test, and one more for the equality
     * test, which only runs when the first test fails.
     */
    void checkClock1() {
        state ^= 97;
        long time = System.currentTimeMillis();
        // This branch can run only if the wall clock was set back between the two readings, since
        // currentTimeMillis follows the system time.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Reached when the third reading falls in the same millisecond as time, which is
            // common on a fast machine.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third reading is later than time, even if the second reading
            // was equal to it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date for the current millisecond, so results from two calls compare
     * equal only if both were made within the same millisecond.
     */
    Date readDate1() {
        state ^= 42;
        return new Date();
    }

    /**
     * Always ends in a RuntimeException whose cause is a checked Exception with message "Failed".
     * The XOR above the try has already run, so state changes even though the call fails.
     */
    void failWithError1() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked exception lets the method throw without declaring a throws
            // clause; callers reach the original exception through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] words) {
        System.out.println("Hello");
    }

    Date readDate2() {
        state ^= 71;
        return new Date();
    }

    public static void sayHello3(String[] words) {
        System.out.println("Hello");
    }

    /**
     * Masks 74, the same as checkClock9 and spinLoop3, so any two of these calls together leave
     * state unchanged.
     */
    void checkClock2() {
        state ^= 74;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Masks 6, like failWithError2. A caller that catches that method's exception and then calls
     * this one is back to the old state.
     */
    void checkClock3() {
        state ^= 6;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError2() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        state ^= 75;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] words) {
        System.out.println("Hello");
    }

    Date readDate3() {
        state ^= 1;
        return new Date();
    }

    public static void sayHello5(String[] words) {
        System.out.println("Hello");
    }

    void failWithError3() {
        state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError4() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Masks 21, the same as readDate4, so one call to each cancels out.
     */
    void checkClock5() {
        state ^= 21;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate4() {
        state ^= 21;
        return new Date();
    }

    void failWithError5() {
        state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        state ^= 84;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        state ^= 43;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello6(String[] words) {
        System.out.println("Hello");
    }

    void failWithError6() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello7(String[] words) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] words) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] words) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] words) {
        System.out.println("Hello");
    }

    Date readDate5() {
        state ^= 17;
        return new Date();
    }

    void checkClock8() {
        state ^= 45;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello11(String[] words) {
        System.out.println("Hello");
    }

    Date readDate6() {
        state ^= 96;
        return new Date();
    }

    public static void sayHello12(String[] words) {
        System.out.println("Hello");
    }

    void checkClock9() {
        state ^= 74;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello13(String[] words) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is discarded afterward, so the XOR is the only lasting effect.
     */
    void spinLoop1() {
        state ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        state ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        state ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        state ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs ten turns of an empty body, like the other spin probes; only the mask differs.
     */
    void spinLoop6() {
        state ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }
}
