/*
 * Keeps one private int that each instance method flips by XOR before its main step. That step
 * returns a fresh Date, compares new System.currentTimeMillis readings and prints the result,
 * spins ten empty iterations, or throws a RuntimeException wrapping a checked Exception. The many
 * static methods ignore their argument and print the same greeting. No method depends on another,
 * so any call order works, and state is all they share.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockMonitor4 {
    /**
     * getStamp, getCurrentDate, getLastDate and wrapError all XOR with 0x2a, so an even number of
     * those calls leaves state as it was. Starting at 0, getStamp gives 0x2a and a later
     * getCurrentDate brings it back to 0.
     */
    private int state;

    /**
     * Never returns normally. state changes before the throw and is not rolled back, and the
     * original Exception can be reached through getCause().
     */
    void throwChained() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Allocates a fresh Date on every call at millisecond precision, so repeated calls give
     * separate objects whose values may or may not be equal.
     */
    Date getStamp() {
        state ^= 0x2a;
        return new Date();
    }

    void raiseError() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        state ^= 0x2a;
        return new Date();
    }

    Date getNowDate() {
        state ^= 0x3d;
        return new Date();
    }

    /**
     * Static, so state is out of reach. args is not read, so a null or empty array prints the same
     * line.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each branch test takes its own clock reading, so the == test checks a later value than the <
     * test did. For example, with timeOne 500, a first re-read of 500 and a second of 501, the
     * forward message prints even though the first re-read was equal.
     */
    void checkTicker() {
        state ^= 0x57;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void verifyOrder() {
        state ^= 0x55;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    void checkDelta() {
        state ^= 0x2d;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * currentTimeMillis tracks wall time, which the system may move backwards, so the first branch
     * can fire.
     */
    void checkWallClock() {
        state ^= 0x14;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRecordTime() {
        state ^= 0x46;
        return new Date();
    }

    void wrapError() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNamaste(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalut(String[] args) {
        System.out.println("Hello");
    }

    void failNow() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCiao(String[] args) {
        System.out.println("Hello");
    }

    void checkElapsed() {
        state ^= 0x37;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    Date getLastDate() {
        state ^= 0x2a;
        return new Date();
    }

    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    void throwChainedAgain() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMomentDate() {
        state ^= 0x12;
        return new Date();
    }

    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    public static void printPong(String[] args) {
        System.out.println("Hello");
    }

    void checkSync() {
        state ^= 0xf;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations with a local i, so the XOR is all that lasts after the call.
     */
    void spinTen() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTen() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleLoop() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickTen() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses mask 0x16 like tickTen, so calling both restores state.
     */
    void runTen() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTen() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

}
