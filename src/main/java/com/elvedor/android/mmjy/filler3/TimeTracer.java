/*
 * Holds one private int that each instance method flips by XOR with its own fixed mask before
 * doing one small task. The tasks are returning a new Date with the current time, reading the
 * clock three times and printing which comparison held, throwing an unchecked exception that wraps
 * a checked one, or looping ten times with an empty body. Static methods print a fixed greeting
 * and use no instance data. Because XOR is order-independent and self-cancelling, the int only
 * records which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeTracer {
    
    /**
     * Zero after construction; e.g. throwFailureOne then throwFailureTwo gives 0 ^ 95 = 95, then
     * 95 ^ 57 = 102, and each later toggle flips only the bits set in its mask.
     */
    private int state;

    /**
     * args is never read, so any array or null works; the call prints Hello and a line separator
     * and changes no state.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOne() {
        state ^= 48;
        // Each comparison below calls currentTimeMillis again rather than reusing one reading, so
        // the tests see different instants.
        long t0 = System.currentTimeMillis();
        // True only when the wall clock was set back between reads, since currentTimeMillis
        // follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            // Taken when the second read is not before t0 and the third differs from it, including
            // a third read earlier than t0.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureOne() {
        state ^= 95;
        // The toggle above has already run, so state changes even though control always leaves
        // through the throw.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so callers need no catch
            // or throws for it, and getCause() returns the original with message "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree() {
        // Mask 93 matches sampleDateOne, so one call to each cancels: 93 ^ 93 = 0.
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFour() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        state ^= 34;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateOne() {
        state ^= 93;
        // Returns a new Date at the current millisecond; state has no influence on the value.
        return new Date();
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFive() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThree() {
        state ^= 65;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSix() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFour() {
        state ^= 19;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSeven() {
        // Shares mask 27 with checkClockSix, so calling both once leaves state unchanged.
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        state ^= 50;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSix() {
        state ^= 27;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateTwo() {
        state ^= 82;
        return new Date();
    }

    void throwFailureEight() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSeven() {
        state ^= 66;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinOne() {
        state ^= 18;
        // The loop runs ten times with nothing in its body, and i goes out of scope after it, so
        // only the toggle lasts.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEight() {
        // spinEight and spinNine both use mask 47, so a call to each restores state.
        state ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        state ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        state ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        // Mask 2 flips only bit 1, so this call changes state by exactly 2, up or down.
        state ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNine() {
        state ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTen() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSeven() {
        state ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEleven() {
        // spinEleven and spinTwelve share mask 54; e.g. starting from 10, the first gives 10 ^ 54
        // = 60 and the second returns it to 10.
        state ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwelve() {
        state ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSix() {
        state ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThirteen() {
        state ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        // Mask 72 flips bits 3 and 6, so from 0 a single call gives 72 and a second call gives 0
        // again.
        state ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

}
