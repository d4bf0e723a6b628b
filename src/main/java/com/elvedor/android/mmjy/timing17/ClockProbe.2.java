/*
 * Runs small self-contained routines that each XOR a per-method constant into the private state
 * field before doing their visible work. The clock checks print one of three fixed messages by
 * comparing later clock readings against an earlier one. The wrapping methods always end by
 * throwing an unchecked exception. The date getters return the current time, and the greeting and
 * delay methods leave state untouched or only toggle it. No method reads state, and no call order
 * is required.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockProbe {
    /**
     * Only ever changed by XOR with a constant, and XOR undoes itself, so calling the same method
     * twice restores the old value; for example 0 ^ 87 = 87, then 87 ^ 87 = 0.
     */
    private int state;
    /**
     * Always ends in a RuntimeException whose cause is a checked Exception with message "Failed",
     * so callers need no throws clause; the XOR on state runs before the throw, so that change
     * stays.
     */
    void failWithWrapped() {
        state ^= 87;
        try {
            // This throw is caught by the handler just below, so the method never completes
            // normally and never lets the checked type escape.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Compares up to two fresh clock readings against the first one, so the branch depends on
     * whether a millisecond tick falls between reads.
     */
    void checkClockFlowOne() {
        state ^= 76;
        final long before = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again instead of reusing one reading; with before
        // = 1000, a first re-read of 1000 fails this test, and if the next read returns 1001 the
        // equality test also fails, so the method prints the forward-moving message.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFlowTwo() {
        state ^= 30;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFlowThree() {
        state ^= 55;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same toggle-then-throw pattern as failWithWrapped, with a different XOR constant.
     */
    void raiseWrapped() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new Date holding the time of this call, so two calls yield distinct objects that
     * may hold equal times.
     */
    Date getStartDate() {
        state ^= 63;
        return new Date();
    }
    Date getLastDate() {
        state ^= 27;
        return new Date();
    }
    /**
     * Static, so it touches no instance state; args is ignored and the output is always the same
     * line.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }
    void checkClockFlowFour() {
        state ^= 79;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }
    Date getNowDate() {
        state ^= 7;
        return new Date();
    }
    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Identical flow to checkClockFlowOne, and only the XOR constant differs.
     */
    void checkClockFlowFive() {
        state ^= 100;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }
    Date getDueDate() {
        state ^= 47;
        return new Date();
    }
    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }
    void checkClockFlowSix() {
        state ^= 65;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getCreatedDate() {
        state ^= 69;
        return new Date();
    }
    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }
    Date getExpiryDate() {
        state ^= 61;
        return new Date();
    }
    /**
     * The constant 76 matches checkClockFlowOne, so calling both in either order cancels out on
     * state.
     */
    void abortWrapped() {
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getUpdatedDate() {
        state ^= 53;
        return new Date();
    }
    Date getModifiedDate() {
        state ^= 66;
        return new Date();
    }
    Date getAccessedDate() {
        state ^= 98;
        return new Date();
    }
    void checkClockFlowSeven() {
        state ^= 15;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getReleaseDate() {
        state ^= 46;
        return new Date();
    }
    void checkClockFlowEight() {
        state ^= 79;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }
    void checkClockFlowNine() {
        state ^= 19;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Like the other wrapping methods, the thrown RuntimeException keeps the original Exception as
     * its cause for stack traces.
     */
    void rethrowWrapped() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop body is empty, so the only lasting effect is the XOR on state.
     */
    void spinDelayOne() {
        state ^= 89;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelayTwo() {
        state ^= 4;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelayThree() {
        state ^= 8;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelayFour() {
        state ^= 15;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelayFive() {
        state ^= 45;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelaySix() {
        state ^= 51;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Shares the constant 15 with checkClockFlowSeven and spinDelayFour, so any two of them
     * together leave state unchanged.
     */
    void spinDelaySeven() {
        state ^= 15;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Shares the constant 88 with rethrowWrapped; the loop bound of 10 is fixed and takes no
     * input.
     */
    void spinDelayEight() {
        state ^= 88;
        for (int i = 0; i < 10; i++) {}
    }
}
