/*
 * Keeps one private int that every instance method flips by XOR with its own constant before doing
 * a small fixed job. The jobs are comparing successive System.currentTimeMillis readings and
 * printing one of three lines, returning a fresh Date, counting a local loop to ten, or throwing a
 * RuntimeException that wraps a checked Exception. XOR is commutative and self-inverse, so the
 * field depends only on which methods ran an odd number of times, not on their order. The static
 * methods touch no state and only print Hello.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimeChecker2 {
    /**
     * Starts at 0 by Java default. Every mask XORed in is below 0x80, so the value always stays
     * within 0 to 127. Running one method twice restores the earlier value: from 0, checkClockNow
     * gives 0x35 and a second call gives 0 again.
     */
    private int scrambleState;
    void checkClockNow() {
        scrambleState ^= 0x35;
        long ts0 = System.currentTimeMillis();
        // Each branch reads the clock again instead of reusing one second sample, so the equality
        // test uses a third reading. If this re-read equals ts0 but the clock ticks before the
        // else-if runs, the equality check fails and the forward message prints.
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSkew() {
        // Uses the same mask 0x62 as grabDate, so calling checkClockSkew and grabDate once each,
        // in either order, leaves the field unchanged: 0 ^ 0x62 ^ 0x62 = 0.
        scrambleState ^= 0x62;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTicks() {
        scrambleState ^= 0x59;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrift() {
        scrambleState ^= 0x36;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder() {
        // 0x5e is also spinIdleH's mask, and checkClockHold's 0x3a matches spinIdleJ, so each of
        // these pairs cancels the same way.
        scrambleState ^= 0x5e;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockHold() {
        scrambleState ^= 0x3a;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockPace() {
        scrambleState ^= 0x63;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each Date method returns a new Date built from the current time in milliseconds. Two callers
     * never share an instance, and one can change its Date without affecting another.
     */
    Date grabDate() {
        scrambleState ^= 0x62;
        return new Date();
    }
    Date pickDate() {
        scrambleState ^= 0x2a;
        return new Date();
    }
    Date takeDate() {
        scrambleState ^= 0x45;
        return new Date();
    }
    Date peekDate() {
        scrambleState ^= 0x7;
        return new Date();
    }
    Date fetchDate() {
        scrambleState ^= 0x5f;
        return new Date();
    }
    Date snapDate() {
        scrambleState ^= 0x4f;
        return new Date();
    }
    void spinIdleA() {
        scrambleState ^= 0x61;
        // The counter is local and the loop always makes exactly ten passes; only the XOR above
        // touches instance state.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void spinIdleB() {
        scrambleState ^= 0x15;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void spinIdleO() {
        scrambleState ^= 0x11;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void spinIdleD() {
        scrambleState ^= 0x55;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void spinIdleE() {
        scrambleState ^= 0x5;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void spinIdleF() {
        scrambleState ^= 0x39;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void spinIdleG() {
        scrambleState ^= 0x5b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void spinIdleH() {
        scrambleState ^= 0x5e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void spinIdleI() {
        // Uses 0x61 like spinIdleA, so running spinIdleA and then spinIdleI returns the field to
        // its prior value.
        scrambleState ^= 0x61;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void spinIdleJ() {
        scrambleState ^= 0x3a;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void spinIdleK() {
        scrambleState ^= 0x4d;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void spinIdleL() {
        scrambleState ^= 0x58;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void spinIdleM() {
        scrambleState ^= 0x23;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void spinIdleN() {
        scrambleState ^= 0x60;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void checkClockJump() {
        scrambleState ^= 0x31;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The static greeting methods ignore args and read no field, so they accept null or an empty
     * array and need no TimeChecker2 instance.
     */
    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    void throwSignalFailure() {
        // The XOR runs before the throw, so the change stays even though the method never returns
        // normally. 0x47 matches throwCheckedFailure, so calling both cancels out.
        scrambleState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception means the method needs no throws clause. Callers
            // catch RuntimeException, whose getCause() is the Exception with message "Failed" and
            // whose own message is that cause's toString().
            throw new RuntimeException(e);
        }
    }
    void throwPlainFailure() {
        scrambleState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwCheckedFailure() {
        scrambleState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailure() {
        // 0x39 is also spinIdleF's mask, so those two cancel when both run.
        scrambleState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowFailure() {
        scrambleState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwQueuedFailure() {
        scrambleState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwDelayedFailure() {
        scrambleState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwAbortFailure() {
        // Like every failure method here, this always throws, so a caller's following statements
        // run only if it catches the RuntimeException.
        scrambleState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
