/*
 * Offers a set of small instance and static routines that each do one self-contained thing: return
 * the current time as a new Date, report whether the wall clock moved forward, stood still or went
 * backward between two reads, throw a wrapped exception, print a fixed greeting, or run a ten-step
 * empty loop. The methods share no data except mixValue, which each instance method XORs with its
 * own constant on entry. No method calls another, so they can be invoked in any order. The results
 * depend only on the system clock at the moment of the call.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeChecks {
    /**
     * Changed only by XOR with a per-method constant, so calling one method twice restores the
     * earlier value: from 0, createDate gives 0 ^ 42 = 42, and a second createDate gives 42 ^ 42 =
     * 0.
     */
    private int mixValue;

    /**
     * Returns a fresh Date holding the instant of the call; every create* method below works the
     * same way and differs only in its XOR constant.
     */
    Date createDate() {
        mixValue ^= 42;
        return new Date();
    }

    void checkClockDirection() {
        mixValue ^= 9;
        // Baseline reading; each test below calls the clock again rather than reusing one second
        // reading.
        long startMillis = System.currentTimeMillis();
        // Stays the result whenever the later reading exceeds startMillis, because neither branch
        // below replaces it.
        String msg = "Ok, time still moving forward";
        // Taken only if the system clock was set back between the two reads; the else-if makes a
        // third read, so the equality test may see a different value from this one.
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        }
        // Prints exactly one of the three messages per call.
        System.out.println(msg);
    }

    /**
     * Ignores args and only prints "Hello"; every static print* method in this class behaves
     * identically.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as its
     * RuntimeException cause, so the method needs no throws clause. Callers see a RuntimeException
     * whose getCause() message is "Failed".
     */
    void throwWrappedFailure() {
        mixValue ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        mixValue ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock test, but every branch assigns msg, so the initial null is always
     * replaced before printing.
     */
    void checkClockStable() {
        // Uses the same constant as checkClockJitter, so one call of each cancels out: 5 ^ 100 =
        // 97, then 97 ^ 100 = 5.
        mixValue ^= 100;
        long startMillis = System.currentTimeMillis();
        String msg = null;
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }
        System.out.println(msg);
    }

    Date createTimestamp() {
        mixValue ^= 48;
        return new Date();
    }

    /**
     * msg has no initializer; Java's definite-assignment rule is met because the if/else-if/else
     * chain assigns it on every path.
     */
    void checkClockJitter() {
        mixValue ^= 100;
        long startMillis = System.currentTimeMillis();
        String msg;
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }
        System.out.println(msg);
    }

    Date createDateValue() {
        mixValue ^= 56;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date createInstant() {
        mixValue ^= 25;
        return new Date();
    }

    void throwWrappedAlert() {
        mixValue ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-outcome clock comparison as checkClockJitter; only the XOR constant differs.
     */
    void checkClockSkew() {
        mixValue ^= 35;
        long startMillis = System.currentTimeMillis();
        String msg;
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }
        System.out.println(msg);
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        mixValue ^= 45;
        long startMillis = System.currentTimeMillis();
        String msg;
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }
        System.out.println(msg);
    }

    void throwWrappedNotice() {
        mixValue ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Defaulted-message variant, matching checkClockDirection.
     */
    void checkClockOrder() {
        mixValue ^= 81;
        long startMillis = System.currentTimeMillis();
        String msg = "Ok, time still moving forward";
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        }
        System.out.println(msg);
    }

    /**
     * Uses the local s instead of msg; output is the same as the other clock checks.
     */
    void checkClockTick() {
        mixValue ^= 55;
        long startMillis = System.currentTimeMillis();
        String s = null;
        if (System.currentTimeMillis() < startMillis) {
            s = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            s = "Time stood still!";
        } else {
            s = "Ok, time still moving forward";
        }
        System.out.println(s);
    }

    public static void printReply(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedProblem() {
        mixValue ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateSnapshot() {
        mixValue ^= 17;
        return new Date();
    }

    public static void printAck(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        mixValue ^= 15;
        long startMillis = System.currentTimeMillis();
        String msg = null;
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }
        System.out.println(msg);
    }

    Date createDateNow() {
        mixValue ^= 76;
        return new Date();
    }

    void checkClockPhase() {
        // Shares 55 with checkClockTick, so calling both leaves mixValue unchanged.
        mixValue ^= 55;
        long startMillis = System.currentTimeMillis();
        String msg = "Ok, time still moving forward";
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        }
        System.out.println(msg);
    }

    void checkClockTrend() {
        mixValue ^= 85;
        long startMillis = System.currentTimeMillis();
        String msg = "Ok, time still moving forward";
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        }
        System.out.println(msg);
    }

    void throwWrappedIssue() {
        mixValue ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        mixValue ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingHeader(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        mixValue ^= 98;
        long startMillis = System.currentTimeMillis();
        String msg = "Ok, time still moving forward";
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        }
        System.out.println(msg);
    }

    void throwWrappedCrash() {
        mixValue ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations with no other effect; the spin/wait methods below differ only in
     * their XOR constant.
     */
    void idleLoop() {
        mixValue ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwice() {
        mixValue ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        mixValue ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        mixValue ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixValue ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

}
