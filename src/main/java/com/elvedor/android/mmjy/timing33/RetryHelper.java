/*
 * Static methods here print one fixed line, while instance methods XOR a constant into state and
 * then read the clock, build a Date, throw a wrapped exception, or run an empty loop. No method
 * repeats a call or catches a failure to try again; each throwFailure method rethrows at once. The
 * only data the methods share is state. Because XOR is commutative, its value depends on how many
 * times each method ran, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class RetryHelper {
    /**
     * Separate from the state fields of the other classes. Starting from 0 and XORed here only
     * with constants below 128, it stays within 0..127.
     */
    private int state;

    /**
     * Compares a saved reading against fresh calls to System.currentTimeMillis. A smaller later
     * value means the wall clock moved back, an equal one means less than a millisecond passed,
     * and anything else reaches the final branch.
     */
    void checkClockDrift() {
        state ^= 69;
        long currentTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 53 with checkClockDrift4, so running both restores state: from 0, 0 ^ 53 = 53, then
     * 53 ^ 53 = 0.
     */
    void checkClockDrift2() {
        state ^= 53;
        long currentTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The constant 89 also appears in throwFailure8. One call of each cancels out even though
     * throwFailure8 ends in an exception, because its XOR runs before the throw.
     */
    Date currentDate() {
        state ^= 89;
        return new Date();
    }

    /**
     * Wrapping in RuntimeException lets the checked Exception leave a method that has no throws
     * clause. The catch always rethrows, so nothing after the try statement can run.
     */
    void throwFailure() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDrift3() {
        state ^= 32;
        long currentTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwFailure3() {
        state ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwFailure4() {
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwFailure5() {
        state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDrift4() {
        state ^= 53;
        long currentTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach an instance's state; the argument is never read, so passing null
     * changes nothing.
     */
    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void throwFailure6() {
        state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwFailure7() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * The constant 21 matches throwFailure6, so those two toggles cancel.
     */
    void checkClockDrift5() {
        state ^= 21;
        long currentTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String[] ss) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state ^= 27;
        return new Date();
    }

    void checkClockDrift6() {
        state ^= 60;
        long currentTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting4(String[] ss) {
        System.out.println("Hello");
    }

    void throwFailure8() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printGreeting5(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date on each call; two calls in the same millisecond give objects that are
     * equal but distinct.
     */
    Date currentDate3() {
        state ^= 44;
        return new Date();
    }

    public static void printGreeting6(String[] ss) {
        System.out.println("Hello");
    }

    void throwFailure9() {
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printGreeting7(String[] ss) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] ss) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockDrift7() {
        state ^= 19;
        long currentTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure10() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printGreeting10(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockDrift8() {
        state ^= 49;
        long currentTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure11() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Ten iterations with an empty body. The XOR with 1 flips only the lowest bit of state, so 6
     * becomes 7 and 7 becomes 6.
     */
    void spinLoop2() {
        state ^= 1;

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * spinLoop3 and spinLoop6 both use 99, so running both leaves state as it was.
     */
    void spinLoop3() {
        state ^= 99;

        for (int i = 0; i < 10; i++) {
        }

    }

    void spinLoop4() {
        state ^= 34;

        for (int i = 0; i < 10; i++) {
        }

    }

    void spinLoop5() {
        state ^= 33;

        for (int i = 0; i < 10; i++) {
        }

    }

    void spinLoop6() {
        state ^= 99;

        for (int i = 0; i < 10; i++) {
        }

    }

    void spinLoop7() {
        state ^= 5;

        for (int i = 0; i < 10; i++) {
        }

    }

    void spinLoop8() {
        state ^= 10;

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * The 10-iteration count has no effect on state or output; only the XOR with 42 persists.
     */
    void spinLoop9() {
        state ^= 42;

        for (int i = 0; i < 10; i++) {
        }

    }
}
