/*
 * Holds small timing helpers that share one int, state: each instance method first XORs its own
 * constant into state and then does one of four things. It either returns a fresh Date, reads the
 * system clock to report which way time moved, throws a wrapped exception, or runs a short empty
 * loop. Because XOR undoes itself, the value of state depends only on which methods ran an odd
 * number of times, never on their order. The static methods touch no state and only print a
 * greeting.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockCounter {
    /**
     * Starts at 0 as an int field and is only ever toggled: createDate then createStamp gives 0x33
     * ^ 0x4b = 0x78, and calling createStamp again brings it back to 0x33.
     */
    private int state;

    /**
     * Ignores its argument and prints the same line as every other static greeter here; it needs
     * no instance.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the Date is built, so state changes even though the caller sees only the
     * returned timestamp of the current time in milliseconds.
     */
    Date createDate() {
        state ^= 0x33;
        Date date = new Date();
        return date;
    }

    Date createTimestamp() {
        state ^= 0x27;
        Date date = new Date();
        return date;
    }

    Date createStamp() {
        // createStamp, checkTimeMonotonic, signalFailure and spinWait all use 0x4b, so calling any
        // two of them once each leaves state unchanged.
        state ^= 0x4b;
        Date date = new Date();
        return date;
    }

    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    Date createWallDate() {
        state ^= 0x2f;
        Date date = new Date();
        return date;
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is the checked Exception,
     * so callers need no throws clause; the XOR has already taken effect when the exception
     * leaves.
     */
    void throwFailure() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createMoment() {
        state ^= 0x5e;
        Date date = new Date();
        return date;
    }

    void raiseError() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * t1 is read once, but each branch test reads the clock again, so a second reading is checked
     * for going backwards and a third for equality; exactly one of the three messages prints per
     * call.
     */
    void checkTimeDirection() {
        state ^= 0x31;
        long t1 = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so a later reading below t1 can occur when the
        // system clock is set back between reads.
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMonotonic() {
        state ^= 0x4b;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder5(){
        state ^= 0x53;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createNowDate() {
        state ^= 0x3c;
        Date date = new Date();
        return date;
    }

    Date createClockDate() {
        state ^= 0x21;
        Date date = new Date();
        return date;
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date createEpochDate() {
        // Same constant as checkTimeSkew, so running both once restores state, just as
        // createTimeDate pairs with throwFailure on 0x12 and createNowDate with checkTimeElapsed
        // on 0x3c.
        state ^= 0x3b;
        Date date = new Date();
        return date;
    }

    void checkTimeSkew(){
        state ^= 0x3b;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimeDate() {
        state ^= 0x12;
        Date date = new Date();
        return date;
    }

    void rethrowFailure() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeFlow() {
        state ^= 0x1d;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalError() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeElapsed() {
        state ^= 0x3c;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop counts i from 0 to 9 with an empty body, so the toggle on state is its only lasting
     * effect.
     */
    void burnCycles() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) { }
    }

    void delayLoop() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) { }
    }

    void idleLoop() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) { }
    }

    void stallBriefly() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) { }
    }

    void spinCycles() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) { }
    }

    void pulseWait() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) { }
    }

    void holdBriefly() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) { }
    }

    void waitBriefly() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) { }
    }

    void tickWait() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) { }
    }

    void idleCycles() {
        // 0x06 flips only bits 1 and 2, so two calls in a row return state to where it began.
        state ^= 0x06;
        for (int i = 0; i < 10; i++) { }
    }

    void waitCycles() {
        state ^= 0x2a;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) { }
    }

}
