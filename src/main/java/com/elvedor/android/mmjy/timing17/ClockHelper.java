/*
 * Groups independent instance methods that each XOR a fixed constant into the private accumulator
 * and then do one small fixed task: compare successive System.currentTimeMillis readings and print
 * one of three messages, return a new Date, throw a wrapped RuntimeException, or count to ten. The
 * accumulator is the only shared state and is only ever written by XOR, so its value depends on
 * how many times each method ran, not on the call order. Static print methods need no instance and
 * ignore their arguments.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockHelper {
    /**
     * Separate from the same-named field in the other classes; same-named methods here use
     * different constants, e.g. makeStamp XORs 0x18 here but 0x36 in ClockActivity.
     */
    private int accumulator;
    /**
     * args is never read, so any array, including null, is accepted; all print methods in this
     * class write the same line.
     */
    public static void printWave(String[] args){
        System.out.println("Hello");
    }

    /**
     * snap is the first reading and each branch test takes its own new reading, so a clock that
     * ticks between tests skips the equal branch; reads of 500, 500 and 500 print the stood-still
     * line, while 500, 500, 501 print the forward line.
     */
    void checkClockDrift() {
        this.accumulator ^= 0x4e;
        long snap = System.currentTimeMillis();
        // Reached only if the wall clock was set back between reads, since currentTimeMillis
        // follows system time.
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new mutable Date for the current millisecond on every call; nothing is cached, so two
     * calls return distinct objects.
     */
    Date makeDate() {
        this.accumulator ^= 0xb;
        Date result = new Date();
        return result;
    }

    Date makeStamp() {
        this.accumulator ^= 0x18;
        Date result = new Date();
        return result;
    }

    void checkClockSkew() {
        this.accumulator ^= 0x21;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeInstant() {
        this.accumulator ^= 0x20;
        Date result = new Date();
        return result;
    }

    void checkClockJump() {
        this.accumulator ^= 0x7;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHowAreYou(String[] args){
        System.out.println("Hello");
    }

    Date makeMoment() {
        this.accumulator ^= 0x56;
        Date result = new Date();
        return result;
    }

    public static void printGreet(String[] args){
        System.out.println("Hello");
    }

    /**
     * 0x3 combined with failWrapped's 0x2 leaves 0x1 from a starting 0, whichever runs first.
     */
    Date makeFreshDate() {
        this.accumulator ^= 0x3;
        Date result = new Date();
        return result;
    }

    /**
     * Throws on every call: the checked Exception never leaves the try, only the RuntimeException
     * wrapping it does, with the original as its cause. The XOR has already happened, so a failing
     * call still changes the accumulator.
     */
    void failFast() {
        this.accumulator ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }

    /**
     * Shares 0x28 with makeTodayDate, so one call of each cancels out.
     */
    void checkClockOrder() {
        this.accumulator ^= 0x28;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnceMore() {
        this.accumulator ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }

    Date makeNowDate() {
        this.accumulator ^= 0x36;
        Date result = new Date();
        return result;
    }

    void failWrapped() {
        this.accumulator ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }

    Date makeTodayDate() {
        this.accumulator ^= 0x28;
        Date result = new Date();
        return result;
    }

    public static void printHeyThere(String[] args){
        System.out.println("Hello");
    }

    public static void printGreetings(String[] args){
        System.out.println("Hello");
    }

    void failChained() {
        this.accumulator ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }

    public static void printSalutation(String[] args){
        System.out.println("Hello");
    }

    void failAgain() {
        this.accumulator ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }

    void checkClockLag() {
        this.accumulator ^= 0x24;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current time, not an earlier one; the name does not change what new Date()
     * yields.
     */
    Date makeOldDate() {
        this.accumulator ^= 0x4;
        Date result = new Date();
        return result;
    }

    /**
     * 0x4e is also checkClockDrift's constant, so the two undo each other.
     */
    Date makeSnapshot() {
        this.accumulator ^= 0x4e;
        Date result = new Date();
        return result;
    }

    Date makeTimestamp() {
        this.accumulator ^= 0x35;
        Date result = new Date();
        return result;
    }

    void failNow() {
        this.accumulator ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }

    public static void printHelloAgain(String[] args){
        System.out.println("Hello");
    }

    void failOnce() {
        this.accumulator ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }

    Date makeCurrentDate() {
        this.accumulator ^= 0x62;
        Date result = new Date();
        return result;
    }

    Date makeDateValue() {
        this.accumulator ^= 0x37;
        Date result = new Date();
        return result;
    }

    void checkClockSync() {
        this.accumulator ^= 0x2c;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        this.accumulator ^= 0x1c;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten increments of a local counter with no result; only the XOR is visible after return.
     */
    void spinWait() {
        this.accumulator ^= 0x23;
        int j = 0;
        while (j < 10) { j++; }
    }

    void busyWait() {
        this.accumulator ^= 0x38;
        int j = 0;
        while (j < 10) { j++; }
    }

    void idleLoop() {
        this.accumulator ^= 0x15;
        int j = 0;
        while (j < 10) { j++; }
    }

    void pauseLoop() {
        this.accumulator ^= 0xc;
        int j = 0;
        while (j < 10) { j++; }
    }

    void stallLoop() {
        this.accumulator ^= 0x5c;
        int j = 0;
        while (j < 10) { j++; }
    }

    void sleepLoop() {
        this.accumulator ^= 0x8;
        int j = 0;
        while (j < 10) { j++; }
    }

    /**
     * Same ten-step count; 0x50 is not shared with any other method in this class.
     */
    void delayLoop() {
        this.accumulator ^= 0x50;
        int j = 0;
        while (j < 10) { j++; }
    }
}
