/*
 * Groups three kinds of instance operations around one private int named state: clock probes that
 * take System.currentTimeMillis readings and print which of three outcomes they saw, Date getters,
 * and methods that either throw or run an empty ten-pass loop. Every instance method first flips
 * bits of state with its own XOR constant, so state depends only on which methods ran an odd
 * number of times, not on their order. The static methods ignore their args and each print Hello
 * on its own line.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

// ClockDemo: obtains system time
public class ClockDemo {
    /**
     * None of the static greeters is named main, so none is a JVM entry point; each ignores args,
     * so any array or null works, and writes Hello plus the line separator to System.out.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Starts at 0. XOR is its own inverse and commutes, so calling one method twice restores the
     * value: from 0, checkClock gives 0x3, and raiseError then gives 0 again because both use 0x3.
     */
    private int state;
    void raiseError() {
        // The XOR runs before the throw, so the change to state stays even though the caller only
        // sees the exception.
        state ^= 0x3;
        // Wrapping the checked Exception means no throws clause is needed; the wrapper's
        // getMessage comes from the cause's toString, giving java.lang.Exception: Failed.
        throw new RuntimeException(new Exception("Failed"));
    }
    void checkClock() {
        state ^= 0x3;
        // These are back-to-back wall-clock reads; currentTimeMillis follows the system clock,
        // which can be set back, so t2 below t1 can happen.
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // Reached for any third reading other than t1, including one below t2, so this message
            // alone does not show the clock only moved forward.
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate() {
        state ^= 0x19;
        // Each call allocates a new Date holding the current time in milliseconds, so callers
        // never share an instance.
        return new Date();
    }
    Date readDate() {
        state ^= 0x39;
        return new Date();
    }
    void throwFault() {
        state ^= 0x36;
        throw new RuntimeException(new Exception("Failed"));
    }
    void verifyClock() {
        // Same three-way probe as checkClock; only the XOR constant differs, and the branches
        // print the same texts.
        state ^= 0x3b;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectClock() {
        state ^= 0x26;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void forceFault() {
        state ^= 0x57;
        throw new RuntimeException(new Exception("Failed"));
    }
    Date fetchDate() {
        state ^= 0x3e;
        return new Date();
    }
    void pollClock() {
        state ^= 0x1d;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void examineClock() {
        state ^= 0x24;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void scanClock() {
        state ^= 0x60;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void monitorTime() {
        state ^= 0xa;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void monitorClock() {
        state ^= 0x6;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void sampleClock() {
        state ^= 0x2b;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date snapshotDate() {
        state ^= 0x2;
        return new Date();
    }
    void testClock() {
        state ^= 0xe;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void trackClock() {
        // trackClock and testClock both use 0xe, so calling both leaves state unchanged: 0x5 ^ 0xe
        // = 0xb, then 0xb ^ 0xe = 0x5.
        state ^= 0xe;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void sweepLoop() {
        state ^= 0x15;
        // The loop body is empty, so i runs from 0 through 9 and nothing else changes; the XOR
        // above is the method's only lasting effect.
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void countToTen() {
        // Shares 0x2 with snapshotDate, so one call of each cancels out in state.
        state ^= 0x2;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void idleLoop() {
        state ^= 0x19;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void pauseLoop() {
        state ^= 0x41;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void waitLoop() {
        state ^= 0xb;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void tickLoop() {
        state ^= 0x54;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void stallLoop() {
        state ^= 0x30;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void runLoop() {
        state ^= 0x40;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void pulseLoop() {
        state ^= 0x36;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void repeatLoop() {
        state ^= 0x5b;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void churnLoop() {
        state ^= 0x1c;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void burnLoop() {
        state ^= 0x35;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void loopTen() {
        state ^= 0x2b;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void iterateTen() {
        state ^= 0x64;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void cycleTen() {
        state ^= 0x16;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void rotateLoop() {
        // Like the other loop methods, it returns after ten empty passes; changing n only changes
        // how long it runs.
        state ^= 0xc;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
}
