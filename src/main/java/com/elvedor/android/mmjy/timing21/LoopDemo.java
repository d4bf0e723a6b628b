/*
 * Centres on empty counting loops but has the same kinds of members as its siblings: static Hello
 * printers, clock probes that classify three currentTimeMillis reads, Date getters and methods
 * that always throw. Every instance method starts by XORing a private int named state with its own
 * constant, so state depends only on how many times each method ran, not on order. The loops
 * change nothing else, so calls leave no trace beyond state, printed output and exceptions.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

/**
 * With no declared constructor, new LoopDemo() starts with state at 0.
 */
public class LoopDemo {
    /**
     * args is never read, so any array or null works; output is Hello plus the line separator.
     */
    public static void sayFirst(String[] args) {
        System.out.println("Hello");
    }
    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void sayAgain(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Some methods share a constant and cancel: sampleDate, fetchDate and checkClock all use 0x24,
     * so from 0 any two of them give 0 and all three give 0x24.
     */
    private int state;
    void spinLoop() {
        state ^= 0x5d;
        int n = 10;
        // The counter ends at 10 after ten empty passes; changing n changes only the running time.
        for (int i = 0; i < n; i++) {
        }
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    void raiseError() {
        state ^= 0x4e;
        // Throws after the XOR, so the flip is kept; getMessage on the thrown wrapper returns
        // java.lang.Exception: Failed, taken from the cause.
        throw new RuntimeException(new Exception("Failed"));
    }
    void checkClock() {
        state ^= 0x24;
        // Both reads come from the wall clock, not a monotonic source, so t2 < t1 means the system
        // time moved back between them.
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // Any third read that differs from t1 lands here, whether it is above or below t1.
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwError() {
        state ^= 0x1b;
        throw new RuntimeException(new Exception("Failed"));
    }
    void verifyClock() {
        state ^= 0x1f;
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
    Date currentDate() {
        state ^= 0x50;
        // Each call makes a new Date for the current millisecond.
        return new Date();
    }
    void stepLoop() {
        // 0xb is also used by examineClock and raiseFailure, so stepLoop followed by examineClock
        // leaves state as it was: 0x10 ^ 0xb = 0x1b, then 0x1b ^ 0xb = 0x10.
        state ^= 0xb;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    Date readDate() {
        state ^= 0x1e;
        return new Date();
    }
    void throwFailure() {
        state ^= 0x37;
        throw new RuntimeException(new Exception("Failed"));
    }
    void tickLoop() {
        state ^= 0x14;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void inspectClock() {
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
    void repeatLoop() {
        state ^= 0x1c;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void watchClock() {
        state ^= 0x61;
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
        state ^= 0x4;
        return new Date();
    }
    void stallLoop() {
        state ^= 0x3a;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void runLoop() {
        // runLoop and throwFailure both use 0x37, so a runLoop call undoes the flip from a
        // throwFailure whose exception was caught.
        state ^= 0x37;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void batchLoop() {
        state ^= 0x23;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void cycleLoop() {
        state ^= 0x35;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void pollClock() {
        state ^= 0x30;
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
    Date sampleDate() {
        state ^= 0x24;
        return new Date();
    }
    Date fetchDate() {
        state ^= 0x24;
        return new Date();
    }
    Date peekDate() {
        state ^= 0x5e;
        return new Date();
    }
    void sweepLoop() {
        state ^= 0x21;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void churnLoop() {
        state ^= 0x27;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void examineClock() {
        state ^= 0xb;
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
    void burnLoop() {
        state ^= 0x31;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void raiseFailure() {
        state ^= 0xb;
        throw new RuntimeException(new Exception("Failed"));
    }
    void throwFault() {
        state ^= 0x59;
        throw new RuntimeException(new Exception("Failed"));
    }
    void loopTen() {
        state ^= 0x18;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void countToTen() {
        state ^= 0x17;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void auditClock() {
        state ^= 0x38;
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
    Date pollDate() {
        state ^= 0x1a;
        // Like the other Date getters, it returns a new instance after the XOR and never returns
        // null.
        return new Date();
    }
}
