/*
 * Groups instance methods that each XOR a fixed constant into one private int and then do one
 * fixed action: return a new Date for now, compare wall-clock readings and print the result, throw
 * a wrapped exception, or run an empty ten-step loop. Static methods only print a greeting. The
 * int's value depends only on which methods ran an odd number of times, never on call order.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockProbe1 {
    /**
     * Starts at 0. XOR is its own inverse, so two calls of the same method, or of two methods
     * sharing a constant, restore the earlier value.
     */
    private int state;
    /**
     * The XOR happens before the Date is built, so it sticks even if the result is ignored: state
     * 0 becomes 0x44, and a second call returns it to 0. Each call gives a new Date holding the
     * wall-clock time in milliseconds.
     */
    Date createDate() { state ^= 0x44; return new Date(); }
    void checkTimeFlow() {
        state ^= 0x4f;
        // Each condition below makes its own fresh call, so the equality test sees a third
        // reading, not the one the less-than test saw. With readings 1000, 1000, 1001 the forward
        // message prints. A smaller later reading occurs only if the wall clock is set back
        // between calls.
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date createTimestamp() { state ^= 0x5c; return new Date(); }
    Date createTimeValue() { state ^= 0x50; return new Date(); }
    /**
     * Ignores args entirely, so a null or empty array prints the same line. Being static, it
     * leaves every state field alone.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void greet(String[] args) { System.out.println("Hello"); }
    /**
     * Uses 0x2a, the same constant as pause, so calling both once leaves state where it started.
     */
    Date createInstant() { state ^= 0x2a; return new Date(); }
    void checkClockSkew() {
        state ^= 0x19;
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void raiseFailure() {
        state ^= 0x45;
        // The checked Exception is caught at once and rethrown as the cause of a RuntimeException,
        // so callers need no throws clause and the method never returns normally. The XOR above
        // has already been applied by then.
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void raiseWarning() {
        state ^= 0b01000;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void checkTimeOrder() {
        state ^= 0b01110;
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkTimeStill() {
        state ^= 0x41;
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void wrapFailure() {
        state ^= 0x1c;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    public static void announce(String[] args) { System.out.println("Hello"); }
    void propagateFailure() {
        state ^= 0x34;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    public static void alert(String[] args) { System.out.println("Hello"); }
    Date createMoment() { state ^= 0x16; return new Date(); }
    Date createNow() { state ^= 0x3a; return new Date(); }
    public static void showHello(String[] args) { System.out.println("Hello"); }
    public static void displayHello(String[] args) { System.out.println("Hello"); }
    void checkTimeElapsed() {
        state ^= 0b10000;
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nowMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void forceFailure() {
        state ^= 0x4d;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void escalateFailure() {
        state ^= 0b1000000;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    Date createClock() { state ^= 0x4e; return new Date(); }
    Date createEpoch() { state ^= 0b110011; return new Date(); }
    void signalFailure() {
        state ^= 0x46;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    public static void broadcastHello(String[] args) { System.out.println("Hello"); }
    public static void echoHello(String[] args) { System.out.println("Hello"); }
    public static void printHello(String[] args) { System.out.println("Hello"); }
    Date createTime() { state ^= 0b01100; return new Date(); }
    /**
     * The loop body is empty, so the counter is the only work done and the XOR is the sole lasting
     * effect.
     */
    void spin() { state ^= 0x2e; for (int i = 0; i < 10; i++) { } }
    void idle() { state ^= 0x5d; for (int i = 0; i < 10; i++) { } }
    void pause() { state ^= 0x2a; for (int i = 0; i < 10; i++) { } }
    void waitBriefly() { state ^= 0b0011; for (int i = 0; i < 10; i++) { } }
    void stall() { state ^= 0b010011; for (int i = 0; i < 10; i++) { } }
    void burnCycles() { state ^= 0b0001; for (int i = 0; i < 10; i++) { } }
    void linger() { state ^= 0x48; for (int i = 0; i < 10; i++) { } }
    void hold() { state ^= 0x59; for (int i = 0; i < 10; i++) { } }
    void busyWait() { state ^= 0x4f; for (int i = 0; i < 10; i++) { } }
    void lingerCycles() { state ^= 0x27; for (int i = 0; i < 10; i++) { } }

}
