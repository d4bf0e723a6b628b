/*
 * Every instance method first flips bits of the private int state with XOR and then does one fixed
 * job. The jobs are comparing successive System.currentTimeMillis readings and printing a verdict,
 * returning a new java.util.Date, running an empty ten-step loop, or throwing a RuntimeException
 * that wraps a checked Exception. The static hello printers touch no instance data. Apart from
 * their effect on state, the methods do not depend on each other, and no call order is required.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockProbe8 {
    /**
     * Starts at 0 and changes only by XOR with a constant fixed per method, so each toggle is its
     * own inverse. For example, calling checkClockSkew twice takes it from 0 to 100 and back to 0.
     * Methods that share a constant cancel each other the same way.
     */
    private int state;

    /**
     * Takes one clock reading as the baseline, then reads the clock again inside each condition,
     * so the equality test sees a later reading than the less-than test. For a baseline of 1000, a
     * second read of 1000 fails the first test. A third read of 1000 then prints the still
     * message, while 1001 falls through to the forward message.
     */
    void checkClockSkew() {
        state ^= 100;
        long lastTime = System.currentTimeMillis();
        // A value below the baseline can only appear if the system clock is set back, because
        // currentTimeMillis follows wall time and is not monotonic.
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the same three-way comparison as checkClockSkew; only the XOR constant differs.
     */
    void checkClockStall() {
        state ^= 16;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds. Two calls therefore
     * give distinct objects, which compare equal if made within the same millisecond.
     */
    Date getInstantDate() {
        state ^= 36;
        return new Date();
    }

    Date getCurrentDate() {
        state ^= 75;
        return new Date();
    }

    /**
     * Runs the same comparison as checkClockSkew, with its own XOR constant.
     */
    void checkClockDrift() {
        state ^= 91;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR on state is applied before the throw, so it persists even though the method never
     * returns normally. Callers get an unchecked RuntimeException whose getCause() is the checked
     * Exception with message Failed.
     */
    void rethrowAsRuntime() {
        state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method throw without declaring a checked exception in its
            // signature.
            throw new RuntimeException(e);
        }
    }

    void throwFailureChain() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCalendarDate() {
        state ^= 70;
        return new Date();
    }

    /**
     * Static and independent of state. The args array is never read, so null or empty input still
     * prints the same line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void rethrowWrappedError() {
        state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampDate() {
        state ^= 77;
        return new Date();
    }

    void throwRuntimeWrap() {
        state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getBootDate() {
        state ^= 49;
        return new Date();
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR on state; i runs from 0 to 9
     * and is then discarded.
     */
    void spinTenCycles() {
        state ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedProblem() {
        state ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getEpochDate() {
        state ^= 71;
        return new Date();
    }

    void throwFailure() {
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseRuntimeError() {
        state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getUtcDate() {
        state ^= 40;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void throwAfterCatch() {
        // Uses the same constant 30 as rethrowAsRuntime, so one call of each leaves state
        // unchanged, the second XOR undoing the first.
        state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRuntimeDate() {
        state ^= 93;
        return new Date();
    }

    void spinTenRounds() {
        state ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedError() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date getLocalDate() {
        state ^= 67;
        return new Date();
    }

    /**
     * Same clock comparison as the other check methods; each reading is taken fresh, so output can
     * differ between consecutive calls.
     */
    void checkClockOrder() {
        state ^= 28;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChainedFailure() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        // Shares constant 41 with rethrowFailure, so one call of each restores state; for example,
        // 5 becomes 44 and then 5 again.
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedFailure() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkClockSkew, with its own XOR constant.
     */
    void checkClockJump() {
        state ^= 79;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getLatchDate() {
        state ^= 35;
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other spin methods, only the XOR on state outlasts the call.
     */
    void spinTenTimes() {
        state ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }
}
