/*
 * Holds a single private int that each instance method first XORs with a fixed constant, then
 * performs one fixed action. The actions are throwing a RuntimeException wrapping a checked
 * Exception, reading the clock several times to print whether time moved, returning a new Date, or
 * looping ten times. Because XOR is commutative and self-inverse, the field's final value depends
 * only on how many times each constant was applied, counted as odd or even. It does not depend on
 * the order of calls. The static greeting methods stand apart from this state.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockDrift2 {
    /**
     * Default 0. Example: raiseFailureL then currentDateH gives 0 ^ 11 = 11, then 11 ^ 42 = 33
     * (001011 ^ 101010 = 100001).
     */
    private int accumulator;
    /**
     * Prints one line and never dereferences args, so null is accepted.
     */
    public static void sayHelloM(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailureL() {
        // The field is updated before the exception, so a caller that catches it still sees the
        // changed value.
        accumulator = accumulator ^ 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped cause keeps the message "Failed", so a handler can reach it through
            // getCause().
            throw new RuntimeException(e);
        }
    }
    void checkTimeDirectionF() {
        accumulator = accumulator ^ 85;
        // Holds the first reading. Each later comparison makes a fresh call, so up to three clock
        // values take part.
        long startTime = System.currentTimeMillis();
        // True only if the wall clock was moved back between reads, since currentTimeMillis is not
        // monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailureM() {
        accumulator = accumulator ^ 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailureN() {
        accumulator = accumulator ^ 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloN(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateH() {
        accumulator = accumulator ^ 42;
        // Each call returns a distinct, mutable Date built at call time.
        return new Date();
    }
    void checkTimeDirectionG() {
        accumulator = accumulator ^ 63;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateI() {
        accumulator = accumulator ^ 56;
        return new Date();
    }
    public static void sayHelloO(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateJ() {
        accumulator = accumulator ^ 66;
        return new Date();
    }
    public static void sayHelloP(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateK() {
        accumulator = accumulator ^ 94;
        return new Date();
    }
    Date currentDateL() {
        accumulator = accumulator ^ 38;
        return new Date();
    }
    void checkTimeDirectionH() {
        accumulator = accumulator ^ 91;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailureO() {
        accumulator = accumulator ^ 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailureP() {
        // XOR with 1 flips only the lowest bit, so each call toggles the field between even and
        // odd. checkTimeDirectionJ does the same.
        accumulator = accumulator ^ 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloQ(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateM() {
        accumulator = accumulator ^ 25;
        return new Date();
    }
    void checkTimeDirectionI() {
        accumulator = accumulator ^ 46;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateN() {
        accumulator = accumulator ^ 7;
        return new Date();
    }
    Date currentDateO() {
        accumulator = accumulator ^ 21;
        return new Date();
    }
    Date currentDateP() {
        // currentDateO also uses 21, so calling both restores the field while still yielding two
        // separate Date objects.
        accumulator = accumulator ^ 21;
        return new Date();
    }
    Date currentDateQ() {
        accumulator = accumulator ^ 85;
        return new Date();
    }
    public static void sayHelloR(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeDirectionJ() {
        accumulator = accumulator ^ 1;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailureQ() {
        accumulator = accumulator ^ 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeDirectionK() {
        // Like every time check here, the printed verdict depends only on the clock, never on the
        // field's value.
        accumulator = accumulator ^ 84;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloS(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeDirectionL() {
        accumulator = accumulator ^ 10;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateR() {
        accumulator = accumulator ^ 4;
        return new Date();
    }
    public static void sayHelloT(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloU(String[] args) {
        System.out.println("Hello");
    }
    void spinLoopF() {
        accumulator = accumulator ^ 92;
        // Ten passes with k going from 0 to 10; the result is discarded when the method returns.
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
    }
    void spinLoopG() {
        accumulator = accumulator ^ 76;
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }
    void spinLoopH() {
        // checkTimeDirectionF and currentDateQ also use 85. Calling all three leaves a net change
        // of 85, since 85 ^ 85 ^ 85 = 85.
        accumulator = accumulator ^ 85;
        int c = 0;
        while (c < 10) {
            c = c + 1;
        }
    }
    void spinLoopI() {
        accumulator = accumulator ^ 10;
        int j = 0;
        while (j < 10) {
            j = j + 1;
        }
    }
    void spinLoopJ() {
        accumulator = accumulator ^ 12;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
    }
    void spinLoopK() {
        accumulator = accumulator ^ 11;
        int d = 0;
        while (d < 10) {
            d = d + 1;
        }
    }
    void spinLoopL() {
        // The loop below has no effect outside the method; only this XOR persists.
        accumulator = accumulator ^ 8;
        int o = 0;
        while (o < 10) {
            o = o + 1;
        }
    }
}
