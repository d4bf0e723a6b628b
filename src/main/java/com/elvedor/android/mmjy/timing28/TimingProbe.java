/*
 * Groups small helpers that read the system clock, print a fixed line, run a short empty loop, or
 * throw, and every instance method first XORs its own constant into the private state field. No
 * method calls another, so the only thing they share is that field, and no call order is required.
 * Because XOR commutes and is its own inverse, the final state depends only on which methods ran
 * an odd number of times, never on their order. The static printGreeting variants ignore their
 * argument and never touch instance state.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimingProbe {
    /**
     * Starts at 0 and is only ever changed by XOR; for example currentTimestamp (19) then
     * currentDate (33) leaves 19 ^ 33 = 50, and running currentTimestamp again gives 50 ^ 19 = 33.
     */
    private int state;

    /**
     * Toggles state before building the Date, so the XOR holds even if the caller discards the
     * result; each call returns a new Date set to the clock time at construction.
     */
    Date currentTimestamp() {
        state ^= 19;
        return new Date();
    }

    /**
     * Static, so it cannot touch state; args is never read, so null or an empty array prints the
     * same single line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state ^= 33;
        return new Date();
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 34;
        // First wall-clock reading; each following comparison calls System.currentTimeMillis
        // again, so the two tests see two further readings, not this one twice.
        long currentTimeMillis = System.currentTimeMillis();

        // This branch fires only if a later reading is earlier, which a wall-clock adjustment can
        // cause. Trace: first read 1000, second read 1000 fails this test, third read 1001 fails
        // the equality test, so the forward message prints even though the second read matched.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingJ(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-reading comparison as checkClockDrift; only the constant 16 differs.
     */
    void checkClockDriftB() {
        state ^= 16;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingI(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateB() {
        state ^= 26;
        return new Date();
    }

    /**
     * The loop counts i from 0 to 9 with an empty body, so the XOR with 1 is the method's only
     * lasting change.
     */
    void spinLoop() {
        state ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same constant 58 as spinLoopD, so calling both, in either order, leaves state as it
     * was before.
     */
    void spinLoopC() {
        state ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always ends by throwing: the checked Exception with message Failed is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so no throws clause is needed. The
     * XOR runs first and is not undone by the throw.
     */
    void throwWrappedFailure() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureB() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureC() {
        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopD() {
        state ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same throw-and-wrap path; callers must catch RuntimeException or let it propagate, and reach
     * the Failed message through getCause().
     */
    void throwWrappedFailureD() {
        state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkClockDrift with constant 29; it returns nothing and only
     * prints.
     */
    void checkClockDriftC() {
        state ^= 29;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopE() {
        state ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureE() {
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftD() {
        state ^= 21;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopF() {
        state ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopG() {
        state ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDriftE() {
        state ^= 15;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureF() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftF() {
        state ^= 12;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date like the other currentDate variants; the constants differ only in which
     * bits of state they flip.
     */
    Date currentDateC() {
        state ^= 43;
        return new Date();
    }

    void throwWrappedFailureG() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftG() {
        state ^= 39;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateD() {
        state ^= 2;
        return new Date();
    }

    void throwWrappedFailureH() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateE() {
        state ^= 7;
        return new Date();
    }

    Date currentDateF() {
        state ^= 6;
        return new Date();
    }

    Date currentDateG() {
        state ^= 37;
        return new Date();
    }

    Date currentDateH() {
        state ^= 8;
        return new Date();
    }
}
