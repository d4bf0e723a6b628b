/*
 * Keeps one private int that each instance method toggles with its own XOR constant before its
 * main work, and the change persists even when that work is an exception. The instance methods
 * wrap a thrown checked Exception in a RuntimeException, return a new Date for the current
 * instant, compare repeated wall-clock readings and print one of three messages, or run an empty
 * ten-step loop. The static printGreeting methods are independent of the instance state. Calls can
 * come in any order; only the mask's interim value depends on it.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockStateB {
    /**
     * Defaults to 0 and only ever receives XOR with constants from 1 to 100, so it stays within 0
     * to 127. Several methods share a constant. throwWrappedFailureA, checkClockB and spinLoopC
     * all use 72: calling any two of them cancels, and calling all three leaves a net XOR of 72.
     * The pairs currentDateA and checkClockG (34), currentDateB and throwWrappedFailureD (10), and
     * throwWrappedFailureE and throwWrappedFailureH (74) also cancel.
     */
    private int stateMaskB;

    /**
     * The XOR runs first, so it is kept although the method never returns normally. The caller
     * receives an unchecked exception whose cause is a checked Exception with message Failed.
     */
    void throwWrappedFailureA() {
        stateMaskB ^= 72;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockA() {
        // On a fresh instance this gives 0 ^ 60 = 60. Had throwWrappedFailureA run first, it would
        // give 72 ^ 60 = 116 (1001000 XOR 0111100 = 1110100).
        stateMaskB ^= 60;
        // Saves the baseline reading. The conditions below each read the clock again rather than
        // reuse one value.
        long before = System.currentTimeMillis();
        // True only if the wall clock was set back between the two readings, since
        // currentTimeMillis follows the adjustable system time.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockB() {
        stateMaskB ^= 72;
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
     * Returns a Date holding the current millisecond. Its constant 34 matches checkClockG, so one
     * call of each restores the previous mask.
     */
    Date currentDateA() {
        stateMaskB ^= 34;
        return new Date();
    }

    void checkClockC() {
        stateMaskB ^= 6;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureB() {
        stateMaskB ^= 58;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureC() {
        stateMaskB ^= 4;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateB() {
        stateMaskB ^= 10;
        return new Date();
    }

    void checkClockD() {
        stateMaskB ^= 88;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureD() {
        // Shares 10 with currentDateB, so running both returns stateMaskB to its earlier value,
        // even though this one throws.
        stateMaskB ^= 10;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureE() {
        stateMaskB ^= 74;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureF() {
        stateMaskB ^= 69;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless: it prints a fixed line, and args may be null because it is never read.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateC() {
        stateMaskB ^= 83;
        return new Date();
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateD() {
        stateMaskB ^= 28;
        return new Date();
    }

    Date currentDateE() {
        stateMaskB ^= 29;
        return new Date();
    }

    void checkClockE() {
        stateMaskB ^= 7;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    void checkClockF() {
        stateMaskB ^= 90;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockG() {
        stateMaskB ^= 34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureG() {
        stateMaskB ^= 39;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockH() {
        stateMaskB ^= 5;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureH() {
        stateMaskB ^= 74;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateF() {
        stateMaskB ^= 46;
        return new Date();
    }

    void throwWrappedFailureI() {
        stateMaskB ^= 1;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureJ() {
        // At 100 this is the largest constant in the class, and it is still below 128, so the mask
        // cannot leave 0 to 127.
        stateMaskB ^= 100;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockI() {
        stateMaskB ^= 93;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJ() {
        stateMaskB ^= 18;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateG() {
        stateMaskB ^= 43;
        return new Date();
    }

    void throwWrappedFailureK() {
        stateMaskB ^= 89;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopA() {
        stateMaskB ^= 75;
        // The loop has an empty body over a local counter, so only the preceding XOR changes
        // object state.
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoopB() {
        stateMaskB ^= 68;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoopC() {
        stateMaskB ^= 72;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoopD() {
        stateMaskB ^= 51;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoopE() {
        stateMaskB ^= 45;
        // Like every spinLoop, it finishes without output or exceptions. Its only effect is the
        // toggle by 45.
        for (int i = 0; i < 10; ++i) {
        }
    }

}
