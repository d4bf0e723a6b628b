/*
 * Holds small instance routines of four kinds: clock-order probes that read
 * System.currentTimeMillis and print which way time seemed to move, factories that return a fresh
 * java.util.Date, methods that always end by throwing an unchecked exception, and ten-step loops
 * with empty bodies. Static methods that print Hello stand apart and touch no state. Every
 * instance method first XORs pswState with a constant, so that int is the only state calls share.
 * No method calls another and no call order is required.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

/**
 * Declares no constructor, so the implicit one leaves pswState at 0, and its later value depends
 * only on which instance methods have run and how often.
 */
public class ClockProbe {
    // Toggled by every instance method; never read.
    private int pswState;
    /**
     * Always throws. The checked Exception made inside the try is caught at once and rethrown as a
     * RuntimeException with it as the cause, so callers see getCause().getMessage() equal to
     * "Failed" and need no throws clause.
     */
    void raiseError() {
        // 14 ^ 108 folds to 98. The XOR runs before the throw, so the field flips even though the
        // method never returns normally, and a second call flips it back.
        pswState ^= (14 ^ 108);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints exactly one of three lines, chosen by comparing later clock reads with the first one,
     * and returns nothing.
     */
    void checkClockDrift() {
        pswState ^= (22 ^ 92);
        long before = System.currentTimeMillis();
        // Each test makes its own call to currentTimeMillis, so the else-if compares a third
        // reading, not the one just tested. With before = 1000, a second read of 1000 fails this
        // test, and a third read of 1001 then selects the forward message.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped() {
        pswState ^= (20 ^ 91);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * args is never read, so any array or null works; the only effect is printing Hello followed
     * by the line separator.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockSkew() {
        pswState ^= (70 ^ 20);
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch can be
        // taken if the clock is adjusted between the two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failFast() {
        pswState ^= (5 ^ 49);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failAgain() {
        pswState ^= (108 ^ 119);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockJitter() {
        pswState ^= (79 ^ 67);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }
    public static void announce(String[] args) {
        System.out.println("Hello");
    }
    void crashNow() {
        pswState ^= (99 ^ 98);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeOrder() {
        pswState ^= (85 ^ 102);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwLater() {
        pswState ^= (9 ^ 107);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Builds a new Date holding the current time in milliseconds on every call, so a caller that
     * changes it with setTime does not affect any other result.
     */
    Date currentDate() {
        // 19 ^ 7 folds to 20, the same mask exitWithError applies, so one call to each leaves
        // pswState where it started.
        pswState ^= (19 ^ 7);
        Date d = new Date();
        return d;
    }
    void checkTimeFlow() {
        pswState ^= (97 ^ 104);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date nowDate() {
        pswState ^= (50 ^ 36);
        Date d = new Date();
        return d;
    }
    void errorOut() {
        pswState ^= (76 ^ 83);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date makeDate() {
        pswState ^= (103 ^ 6);
        Date d = new Date();
        return d;
    }
    void rethrowFailure() {
        pswState ^= (123 ^ 83);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date todayDate() {
        pswState ^= (12 ^ 46);
        Date d = new Date();
        return d;
    }
    void panicExit() {
        pswState ^= (16 ^ 90);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void exitWithError() {
        pswState ^= (19 ^ 7);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeLeap() {
        pswState ^= (43 ^ 32);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeDrift() {
        pswState ^= (62 ^ 104);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date timestampDate() {
        pswState ^= (4 ^ 41);
        Date d = new Date();
        return d;
    }
    void failOnce() {
        pswState ^= (47 ^ 7);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void fatalFail() {
        pswState ^= (22 ^ 65);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop body is empty and i is local, so after ten iterations the only lasting effect is
     * the XOR on the field.
     */
    void spinDelay() {
        pswState ^= (102 ^ 50);
        for (int i = 0; i < 10; i++) {
        }
    }
    void busyWait() {
        pswState ^= (33 ^ 53);
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseBriefly() {
        pswState ^= (99 ^ 44);
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop() {
        pswState ^= (22 ^ 34);
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitTurn() {
        pswState ^= (9 ^ 48);
        for (int i = 0; i < 10; i++) {
        }
    }
    void sleepTick() {
        pswState ^= (20 ^ 117);
        for (int i = 0; i < 10; i++) {
        }
    }
    void yieldCycle() {
        pswState ^= (92 ^ 74);
        for (int i = 0; i < 10; i++) {
        }
    }
    void stallLoop() {
        pswState ^= (41 ^ 29);
        for (int i = 0; i < 10; i++) {
        }
    }
    void throttleLoop() {
        pswState ^= (77 ^ 67);
        for (int i = 0; i < 10; i++) {
        }
    }
}
