/*
 * Holds the same kinds of members as its sibling classes, weighted toward failure: ten instance
 * methods always throw a RuntimeException, and the rest are clock probes, Date getters and empty
 * ten-pass loops. Every instance method XORs the private int state with its own constant before
 * doing anything else, so the field reflects which methods ran an odd number of times. The static
 * methods ignore args and print Hello.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

/**
 * No constructor is declared, so the implicit no-argument one leaves state at 0.
 */
public class FaultDemo {
    /**
     * None of these static greeters is named main, so each runs only when called; args is never
     * read, so null is accepted.
     */
    public static void greetNow(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Because XOR commutes and undoes itself, two runs of the same method cancel: throwFailure
     * twice takes 0 to 0x5e and back to 0.
     */
    private int state;
    void throwFailure() {
        state ^= 0x5e;
        // state has already changed when this throws, so a caller that catches the exception still
        // sees the XOR applied; the cause is a checked Exception with message Failed.
        throw new RuntimeException(new Exception("Failed"));
    }
    void signalFailure() {
        state ^= 0x42;
        throw new RuntimeException(new Exception("Failed"));
    }
    Date snapshotDate() {
        state ^= 0x4d;
        return new Date();
    }
    public static void announceWorld(String[] args) {
        System.out.println("Hello");
    }
    void checkClock() {
        state ^= 0x2b;
        // t1 and t2 are wall-clock reads, so t2 < t1 only happens if the system clock is set back
        // between them.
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
    Date peekDate() {
        state ^= 0x3c;
        return new Date();
    }
    void signalCrash() {
        state ^= 0x28;
        throw new RuntimeException(new Exception("Failed"));
    }
    Date currentDate() {
        state ^= 0x44;
        return new Date();
    }
    void raiseError() {
        state ^= 0x32;
        throw new RuntimeException(new Exception("Failed"));
    }
    void throwError() {
        state ^= 0x43;
        throw new RuntimeException(new Exception("Failed"));
    }
    void forceError() {
        state ^= 0x13;
        throw new RuntimeException(new Exception("Failed"));
    }
    void flagFailure() {
        state ^= 0x59;
        throw new RuntimeException(new Exception("Failed"));
    }
    void raiseFault() {
        state ^= 0x21;
        throw new RuntimeException(new Exception("Failed"));
    }
    void raiseFailure() {
        state ^= 0x57;
        throw new RuntimeException(new Exception("Failed"));
    }
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }
    void verifyClock() {
        state ^= 0x4f;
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
    void watchClock() {
        state ^= 0x52;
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
    void spinLoop() {
        state ^= 0x2c;
        int n = 10;
        // The body is empty, so there are ten iterations with i from 0 to 9 and no effect beyond
        // the XOR.
        for (int i = 0; i < n; i++) {
        }
    }
    Date readTimestamp() {
        state ^= 0x31;
        // Returns a fresh Date on each call, so two calls never share an object even when their
        // times match.
        return new Date();
    }
    void pumpLoop() {
        state ^= 0x4b;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void auditClock() {
        state ^= 0xc;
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
    Date readDate() {
        state ^= 0x29;
        return new Date();
    }
    void traceClock() {
        state ^= 0x18;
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
    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }
    void idleLoop() {
        state ^= 0x64;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    Date fetchTimestamp() {
        state ^= 0x4f;
        return new Date();
    }
    void pauseLoop() {
        state ^= 0x14;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void signalError() {
        state ^= 0x3;
        throw new RuntimeException(new Exception("Failed"));
    }
    void waitLoop() {
        state ^= 0x46;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    Date pollDate() {
        state ^= 0x2f;
        return new Date();
    }
    void tickLoop() {
        // Uses 0x3 like signalError, so one call of each leaves state unchanged even though
        // signalError throws.
        state ^= 0x3;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    void stallLoop() {
        state ^= 0x64;
        int n = 10;
        for (int i = 0; i < n; i++) {
        }
    }
    Date sampleDate() {
        // Uses 0x2c like spinLoop; state 0 becomes 0x2c after one of them and 0 again after the
        // other.
        state ^= 0x2c;
        return new Date();
    }
}
