/*
 * Flips one private int by XOR with a constant per instance method. Each method then either
 * returns a new Date, always throws a RuntimeException around a checked Exception, prints how
 * repeated System.currentTimeMillis readings compare with a first one, or runs an empty ten-step
 * loop. Nothing reads the int and no method calls another, so calls can come in any order.
 * Fourteen static methods print Hello and ignore their argument.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeWatcher3 {
    /**
     * Each XOR is its own inverse, so state returns to 0 whenever every constant applied so far
     * has been applied an even number of times; getToday and spinBurn share 86, and throwFailure
     * and spinWheel share 11.
     */
    private int state;

    void throwFailure() {
        // Applied before the throw, so it persists even though every call ends in an exception.
        state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers need no catch for the checked Exception; they see a RuntimeException whose
            // getCause returns it.
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 100;
        // t1 is the baseline; the two tests that follow each fetch a new reading rather than one
        // shared value.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // Possible because currentTimeMillis tracks the system clock, which may be set back
            // between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // This equality uses a reading taken after the < test, so with t1 = 2000 and later
            // readings 2000 then 2001 neither test holds and the forward message prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        // Static, so it shares nothing with state; this and the other say methods print the same
        // line whatever args holds, including null.
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        state ^= 70;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    public static void sayBonjour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        state ^= 69;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        state ^= 48;
        // The Date reflects the instant of this call; each call yields a separate object.
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        state ^= 74;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayAloha(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        state ^= 83;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThere(String[] args) {
        System.out.println("Hello");
    }

    Date getNow() {
        state ^= 78;
        return new Date();
    }

    void throwError() {
        state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        state ^= 82;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getToday() {
        state ^= 86;
        return new Date();
    }

    Date getInstant() {
        state ^= 25;
        return new Date();
    }

    void throwIssue() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGapAgain() {
        // Same clock test as checkClockGap but XORs 97 instead of 70, so the two leave different
        // marks on state.
        state ^= 97;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHeyThere(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        state ^= 76;
        // Empty body with a local counter, so only the XOR by 76 remains after the loop ends.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        state ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLap() {
        state ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOrbit() {
        state ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        state ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurn() {
        state ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSway() {
        state ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWheel() {
        // Uses 11 like throwFailure, so one call of each returns state to its prior value.
        state ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
        // Final spin method: XOR by 94, then ten empty iterations.
        state ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }
}
