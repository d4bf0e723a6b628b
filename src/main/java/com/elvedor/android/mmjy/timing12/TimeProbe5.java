/*
 * Holds probe methods that each first flip bits of the shared stateMask field with XOR and then do
 * one small fixed action. That action is one of four: compare the wall clock with later reads of
 * itself and print one of three messages, return a new Date for the current time, throw a
 * RuntimeException wrapping a checked Exception, or run an empty ten-step loop. The methods need
 * no call order, and apart from the ignored args of the static Hello printers they take no input.
 * Because XOR is its own inverse, calling the same method twice puts stateMask back where it was.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProbe5 {
    /**
     * Starts at 0 and changes only by XOR with each method's constant, so its value depends on
     * which methods ran an odd number of times, not on their order; for example checkTimeJump
     * (0x2a) then createDate (0x4b) gives 0x61, the same as the reverse order.
     */
    private int stateMask;
    /**
     * Reads the clock once and then calls it again for each comparison, so the two tests may see
     * different times. A later read below the first, as when the wall clock is set back, prints
     * the travelling message. A read in the same millisecond prints the stood-still message, and
     * anything else prints the moving-forward message.
     */
    void checkTimeJump() {
        stateMask ^= 0x2a;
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
     * Each call returns a fresh Date set to the current wall-clock time, never a cached one;
     * createEpoch, createTicket, createSnapshot and createMoment do the same and differ only in
     * the constant XORed into stateMask.
     */
    Date createDate() {
        stateMask ^= 0x4b;
        return new Date();
    }
    Date createEpoch() {
        stateMask ^= 0x32;
        return new Date();
    }
    /**
     * Never returns normally: the checked Exception with message "Failed" is caught at once and
     * rethrown as an unchecked RuntimeException whose cause is that Exception, so callers need no
     * throws clause. The XOR runs before the throw, so it takes effect even when a caller catches
     * the exception.
     */
    void throwPlain() {
        stateMask ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeFlow() {
        stateMask ^= 0xa;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwTagged() {
        stateMask ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static and ignores args, so any array or null works; it prints Hello on one line, as
     * greetCrowd, sayHello and announce also do.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeStall() {
        stateMask ^= 0x1c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped() {
        stateMask ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }
    Date createTicket() {
        stateMask ^= 0x28;
        return new Date();
    }
    void checkTimeShift() {
        stateMask ^= 0x25;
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
     * Uses 0x25, the same constant as checkTimeShift and checkTimeSpan, so calling any two of
     * these three leaves stateMask unchanged.
     */
    void throwRelayed() {
        stateMask ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwBoxed() {
        stateMask ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares the constant 0xa with checkTimeFlow, so one call of each cancels out and stateMask
     * returns to its earlier value.
     */
    void throwNested() {
        stateMask ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date createSnapshot() {
        stateMask ^= 0x4a;
        return new Date();
    }
    void checkTimeDirection() {
        stateMask ^= 0x11;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createMoment() {
        stateMask ^= 1;
        return new Date();
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    void throwMarked() {
        stateMask ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeOrder() {
        stateMask ^= 0x37;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeSkew() {
        stateMask ^= 0x2f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeSpan() {
        stateMask ^= 0x25;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void announce(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeMonotonic() {
        stateMask ^= 0x4b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure() {
        stateMask ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop body is empty and its counter is local, running for i from 0 to 9, so the XOR on
     * stateMask is the only lasting effect; the other spin methods work the same way.
     */
    void spinBurn() {
        stateMask ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }
    void spinTick() {
        stateMask ^= 0x3c;
        for (int i = 0; i < 10; i++) {}
    }
    void spinStall() {
        stateMask ^= 7;
        for (int i = 0; i < 10; i++) {}
    }
    void spinRound() {
        stateMask ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }
    void spinWait() {
        stateMask ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }
    void spinCycles() {
        stateMask ^= 0x4c;
        for (int i = 0; i < 10; i++) {}
    }
    void spinPause() {
        stateMask ^= 4;
        for (int i = 0; i < 10; i++) {}
    }
    void spinRest() {
        stateMask ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }
    void spinIdle() {
        stateMask ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * XOR with 5 flips bits 0 and 2, while spinPause (4) flips only bit 2, so calling both gives a
     * net XOR of 1, the same change createMoment makes.
     */
    void spinHold() {
        stateMask ^= 5;
        for (int i = 0; i < 10; i++) {}
    }
    void spinLoop() {
        stateMask ^= 0x2d;
        for (int i = 0; i < 10; i++) {}
    }
    void spinPoll() {
        stateMask ^= 0x40;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay() {
        stateMask ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * 0x39 differs from spinDelay's 0x38 only in bit 0, so calling spinDelay and then spinBrief
     * changes stateMask by exactly 1.
     */
    void spinBrief() {
        stateMask ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }
}
