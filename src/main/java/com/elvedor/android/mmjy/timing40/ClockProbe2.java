/*
 * Holds instance methods that flip bits of one private int by XOR with a per-method constant and
 * then carry out one fixed action: build a Date for the current moment, take up to three
 * wall-clock readings and print which way time appeared to move, wrap and throw a failure, or
 * count through an empty loop. Static greeting methods print a constant line and never touch the
 * int. Methods may be called in any order and any number of times; only the parity of each
 * method's call count affects the int.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockProbe2 {
    /**
     * Defaults to 0. Because XOR is self-inverse and order-free, its value equals the XOR of the
     * constants of the methods called an odd number of times.
     */
    private int state;
    void raiseFailure() {
        // 0b1110 is 14, the same value checkTimeSpan uses, so one call of each cancels out in
        // state.
        state ^= 0b1110;
        // Throws a checked Exception and catches it on the same line only to rethrow it inside a
        // RuntimeException. Every call therefore ends in an unchecked exception whose cause
        // carries the message Failed.
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void checkTimeFlow() {
        state ^= 0x10;
        // The first reading is stored, and each branch condition then calls the clock again.
        // Example: 5000 is stored, the next read of 5000 fails the less-than test, and a third
        // read of 5000 matches and prints the still message; had it read 5001, the forward message
        // would print instead. Only a backward wall-clock adjustment between calls reaches the
        // first branch.
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Flips bits with 0x45 and returns a fresh Date carrying the current wall-clock milliseconds.
     * With state starting at 0, two calls yield 0x45 and then 0.
     */
    Date createDateStamp() { state ^= 0x45; return new Date(); }
    Date createTimestamp() { state ^= 0x4e; return new Date(); }
    Date createStamp() { state ^= 0x40; return new Date(); }
    Date createInstant() { state ^= 0x35; return new Date(); }
    /**
     * Static and independent of args, so it prints the same line for null, empty or filled arrays
     * and never reads state.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    void checkClockSkew() {
        state ^= 0b101101;
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void throwFailure() {
        state ^= 0x48;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void checkTimeOrder() {
        state ^= 0b1000;
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date createMoment() { state ^= 0x24; return new Date(); }
    void checkTimeStill() {
        state ^= 0x2c;
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkTimeDirection() {
        state ^= 0b10011;
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkTimeMonotonic() {
        state ^= 0b11101;
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * 0x10 is also the constant of checkTimeFlow, so calling each once returns state to its prior
     * value.
     */
    Date createNow() { state ^= 0x10; return new Date(); }
    void wrapFailure() {
        state ^= 0x22;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    public static void greet(String[] args) { System.out.println("Hello"); }
    void propagateFailure() {
        state ^= 0x5e;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    public static void announce(String[] args) { System.out.println("Hello"); }
    public static void waveHello(String[] args) { System.out.println("Hello"); }
    public static void salute(String[] args) { System.out.println("Hello"); }
    void checkTimeElapsed() {
        // 0b1000011 is 67, which sets bits 0, 1 and 6 when state starts at 0.
        state ^= 0b1000011;
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date createClock() { state ^= 0x4b; return new Date(); }
    void checkTimeSpan() {
        state ^= 0b1110;
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void displayHello(String[] args) { System.out.println("Hello"); }
    public static void broadcastHello(String[] args) { System.out.println("Hello"); }
    void checkTimeLeap() {
        state ^= 0b0011;
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void echoHello(String[] args) { System.out.println("Hello"); }
    Date createEpoch() { state ^= 0x47; return new Date(); }
    void checkTimeRate() {
        state ^= 0xe;
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkTimeSkewed() {
        state ^= 0b1001;
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date createTime() { state ^= 0b10101; return new Date(); }
    public static void printHello(String[] args) { System.out.println("Hello"); }
    void spin() { state ^= 0b1011; for (int i = 0; i < 10; i++) { } }
    void idle() { state ^= 0x1d; for (int i = 0; i < 10; i++) { } }
    void pause() { state ^= 0x55; for (int i = 0; i < 10; i++) { } }
    /**
     * Shares 0b101101 with checkClockSkew, so the pair cancels in state.
     */
    void waitBriefly() { state ^= 0b101101; for (int i = 0; i < 10; i++) { } }
    void stall() { state ^= 0x5d; for (int i = 0; i < 10; i++) { } }
    /**
     * Uses 0x5d like stall. The empty loop body leaves the counter as the only work, so the XOR is
     * the lasting effect.
     */
    void burnCycles() { state ^= 0x5d; for (int i = 0; i < 10; i++) { } }
    void delay() { state ^= 0x2e; for (int i = 0; i < 10; i++) { } }

}
