/*
 * Plain helper class with no Android dependencies. Each instance method XORs a fixed constant into
 * the private state field and then does one small task: return a new Date, throw a wrapped
 * failure, compare successive clock readings and print the result, or run an empty ten-step loop.
 * XOR is its own inverse and order-free, so the final state depends only on which constants were
 * applied an odd number of times, not on call order. The static printGreeting methods print one
 * line each, independent of any instance.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockProbe11 {
    // Toggled by every method, never read.
    private int state;

    /**
     * Takes up to three separate clock readings. d is the first, and each comparison reads the
     * clock again. For example, with d = 2000, a second read of 2001 is not less and a third read
     * of 2002 is not equal, so the forward line prints.
     */
    void inspectClockFirst() {
        this.state ^= 55;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call, after XORing 80 into state.
     */
    Date getDateFirst() {
        this.state ^= 80;
        return new Date();
    }

    Date getDateSecond() {
        this.state ^= 28;
        return new Date();
    }

    /**
     * state is updated before the throw, so the XOR with 34 sticks even though every call ends
     * with a RuntimeException wrapping a checked Exception named "Failed".
     */
    void throwFailureFirst() {
        this.state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XORs 60, as throwFailureFifth does, so one call of each cancels. Then it runs the same
     * three-reading comparison.
     */
    void inspectClockSecond() {
        this.state ^= 60;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares the constant 16 with throwFailureNinth. Because both always throw after the update, a
     * caller that catches both sees state unchanged overall.
     */
    void throwFailureSecond() {
        this.state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateThird() {
        this.state ^= 76;
        return new Date();
    }

    Date getDateFourth() {
        this.state ^= 21;
        return new Date();
    }

    Date getDateFifth() {
        this.state ^= 73;
        return new Date();
    }

    void throwFailureThird() {
        this.state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFourth() {
        this.state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateSixth() {
        this.state ^= 72;
        return new Date();
    }

    Date getDateSeventh() {
        this.state ^= 19;
        return new Date();
    }

    /**
     * The loop body is empty and i stays local, so the XOR with 3 is the only effect.
     */
    void spinLoopFirst() {
        this.state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailureFifth() {
        this.state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateEighth() {
        this.state ^= 37;
        return new Date();
    }

    /**
     * Uses 69 like throwFailureEighth. One call of each restores state, and each still propagates
     * a RuntimeException.
     */
    void throwFailureSixth() {
        this.state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of state. It prints "Hello" whatever array it receives, null
     * included.
     */
    public static void printGreetingFirst(String[] input) {
        System.out.println("Hello");
    }

    public static void printGreetingSecond(String[] input) {
        System.out.println("Hello");
    }

    public static void printGreetingThird(String[] input) {
        System.out.println("Hello");
    }

    void inspectClockThird() {
        this.state ^= 70;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockFourth() {
        this.state ^= 62;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFourth(String[] input) {
        System.out.println("Hello");
    }

    void throwFailureSeventh() {
        this.state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFifth(String[] input) {
        System.out.println("Hello");
    }

    public static void printGreetingSixth(String[] input) {
        System.out.println("Hello");
    }

    public static void printGreetingSeventh(String[] input) {
        System.out.println("Hello");
    }

    /**
     * XOR with 100 sets or clears the bits 64, 32 and 4 at once. From 0 the result is 100, and a
     * second call returns it to 0.
     */
    Date getDateNinth() {
        this.state ^= 100;
        return new Date();
    }

    Date getDateTenth() {
        this.state ^= 4;
        return new Date();
    }

    void throwFailureEighth() {
        this.state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureNinth() {
        this.state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopSecond() {
        this.state ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThird() {
        this.state ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFourth() {
        this.state ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFifth() {
        this.state ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSixth() {
        this.state ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeventh() {
        this.state ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEighth() {
        this.state ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopNinth() {
        this.state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations. Only the XOR with 57 persists.
     */
    void spinLoopTenth() {
        this.state ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }
}
