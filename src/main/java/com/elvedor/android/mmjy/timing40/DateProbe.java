/*
 * Provides many Date factories, each XORing its own constant into one private int before returning
 * a new Date for now. It also has wall-clock comparison checks, methods that always throw a
 * wrapped exception, and empty ten-step loops, while the static methods just print a greeting. The
 * int is the only shared state, and since XOR commutes, the order of calls never changes its final
 * value.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class DateProbe {
    /**
     * Initially 0. Constants repeat across methods here: createDate, throwFailure and
     * createDateValue all use 0x22, so any two of those calls cancel.
     */
    private int state;
    public static void printHello(String[] args) { System.out.println("Hello"); }
    /**
     * Applies 0x22, then returns a new Date with the current wall-clock time in milliseconds.
     * Starting from 0, three calls leave state at 0x22.
     */
    Date createDate() { state ^= 0x22; return new Date(); }
    Date createTimestamp() { state ^= 0x16; return new Date(); }
    Date createStamp() { state ^= 0x58; return new Date(); }
    void checkTimeFlow() {
        state ^= 0x16;
        // The two comparisons each fetch a new reading, so the still message needs the third
        // reading to equal the stored one. Readings 700, 700, 700 print it, while 700, 700, 701
        // print the forward message. The first branch needs the wall clock to move backwards
        // between calls.
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date createInstant() { state ^= 0x5f; return new Date(); }
    Date createMoment() { state ^= 0x14; return new Date(); }
    Date createNow() { state ^= 0b1; return new Date(); }
    Date createClock() { state ^= 0x1c; return new Date(); }
    void raiseFailure() {
        state ^= 0x1c;
        // Wraps a freshly thrown checked Exception in a RuntimeException, so callers always get an
        // unchecked exception. The XOR before it still takes effect.
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void checkClockSkew() {
        state ^= 0x35;
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void throwFailure() {
        state ^= 0x22;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    /**
     * 0b1001010 is 74, so from state 0 one call sets bits 1, 3 and 6.
     */
    Date createEpoch() { state ^= 0b1001010; return new Date(); }
    Date createTime() { state ^= 0b1110; return new Date(); }
    void checkTimeOrder() {
        state ^= 0b0011;
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Static and ignores args, so it prints the same line whatever is passed and never reads
     * state.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void greet(String[] args) { System.out.println("Hello"); }
    void checkTimeDrift() {
        state ^= 0x39;
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date createWallTime() { state ^= 0b1000110; return new Date(); }
    Date createMarker() { state ^= 0b0001; return new Date(); }
    Date createReading() { state ^= 0x21; return new Date(); }
    public static void announce(String[] args) { System.out.println("Hello"); }
    void wrapFailure() {
        state ^= 0b0110110;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void propagateFailure() {
        state ^= 0x26;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    public static void welcome(String[] args) { System.out.println("Hello"); }
    public static void showHello(String[] args) { System.out.println("Hello"); }
    Date createDateValue() { state ^= 0x22; return new Date(); }
    void checkTimeJitter() {
        state ^= 0x3d;
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date createWallClock() { state ^= 0x3b; return new Date(); }
    /**
     * Shares 0b1110 with createTime, so one call of each restores state.
     */
    Date createFreshDate() { state ^= 0b1110; return new Date(); }

    /**
     * Each empty loop just counts to ten, so the XOR on state is the only effect left afterwards.
     */
    void rest() { state ^= 0x40; for (int i = 0; i < 10; i++) { } }
    void idle() { state ^= 0x27; for (int i = 0; i < 10; i++) { } }
    void pause() { state ^= 0x31; for (int i = 0; i < 10; i++) { } }
    void waitBriefly() { state ^= 0x26; for (int i = 0; i < 10; i++) { } }
    void stall() { state ^= 0x5c; for (int i = 0; i < 10; i++) { } }
    void linger() { state ^= 0x18; for (int i = 0; i < 10; i++) { } }
    void delay() { state ^= 0x5f; for (int i = 0; i < 10; i++) { } }
    void hold() { state ^= 0x33; for (int i = 0; i < 10; i++) { } }
    void busyWait() { state ^= 0x4f; for (int i = 0; i < 10; i++) { } }
    void lingerCycles() { state ^= 0b10101; for (int i = 0; i < 10; i++) { } }

}
