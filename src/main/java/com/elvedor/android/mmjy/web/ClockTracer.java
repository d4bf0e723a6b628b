package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockTracer {
    /**
     * Changes only through XOR, so an even number of toggles with one constant leaves those bits
     * unchanged. For example, pauseBriefly, churnOnce and checkClockDrift all use 75, and 0 ^ 75 ^
     * 75 = 0. getEndDate and checkClockForward share 50.
     */
    private int state;
    /**
     * Toggles state first, then returns a new Date holding the creation time. The other Date
     * getters in this class work the same way.
     */
    Date getCurrentDate() {
        state ^= 61;
        return new Date();
    }
    Date getTimestamp() {
        state ^= 79;
        return new Date();
    }
    /**
     * Ignores args, so a null array is fine. Every static hello method here prints one "Hello"
     * line and nothing else.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Keeps only the first reading. Each comparison reads the clock again, so the message depends
     * on two separate later readings. Trace: start 500, second read 501 fails less-than, third
     * read 501 fails equality, and "Ok, time still moving forward" prints. If both later reads
     * return 500, the still message prints instead.
     */
    void checkClockForward() {
        state ^= 50;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed". Callers
     * need no throws clause, and the state toggle made before the throw remains.
     */
    void throwWrappedFailure() {
        state ^= 94;
        try { throw new Exception("Failed"); }
        catch (Exception exception) { throw new RuntimeException(exception); }
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    Date getNowDate() {
        state ^= 37;
        return new Date();
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    Date getSystemDate() {
        state ^= 70;
        return new Date();
    }
    void checkClockStable() {
        state ^= 87;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    void rethrowAsRuntime() {
        state ^= 99;
        try { throw new Exception("Failed"); }
        catch (Exception exception) { throw new RuntimeException(exception); }
    }
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    Date getInstant() {
        state ^= 19;
        return new Date();
    }
    void checkClockSkew() {
        state ^= 56;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    Date getCreationDate() {
        state ^= 83;
        return new Date();
    }
    Date getTodayDate() {
        state ^= 40;
        return new Date();
    }
    Date getRunDate() {
        state ^= 13;
        return new Date();
    }
    void raiseFailure() {
        state ^= 33;
        try { throw new Exception("Failed"); }
        catch (Exception exception) { throw new RuntimeException(exception); }
    }
    void checkClockDrift() {
        state ^= 75;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    Date getStartDate() {
        state ^= 34;
        return new Date();
    }
    void checkClockJitter() {
        state ^= 76;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    void signalFailure() {
        state ^= 41;
        try { throw new Exception("Failed"); }
        catch (Exception exception) { throw new RuntimeException(exception); }
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    void abortWithFailure() {
        state ^= 93;
        try { throw new Exception("Failed"); }
        catch (Exception exception) { throw new RuntimeException(exception); }
    }
    void checkClockOrder() {
        state ^= 67;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getEndDate() {
        state ^= 50;
        return new Date();
    }
    /**
     * Two calls to the Date getters return distinct objects, and their times can differ by however
     * many milliseconds pass between the calls.
     */
    Date getLastDate() {
        state ^= 46;
        return new Date();
    }
    /**
     * Loops over i from 0 to 9 with an empty body, so the state toggle is its only lasting effect.
     * The loop methods after it repeat this with other constants.
     */
    void waitBriefly() {
        state ^= 19;
        for (int i = 0; i < 10; i++) {}
    }
    void spinWait() {
        state ^= 54;
        for (int i = 0; i < 10; i++) {}
    }
    void pauseBriefly() {
        state ^= 75;
        for (int i = 0; i < 10; i++) {}
    }
    void busyWait() {
        state ^= 97;
        for (int i = 0; i < 10; i++) {}
    }
    void stallThread() {
        state ^= 67;
        for (int i = 0; i < 10; i++) {}
    }
    void idleLoop() {
        state ^= 1;
        for (int i = 0; i < 10; i++) {}
    }
    void churnOnce() {
        state ^= 75;
        for (int i = 0; i < 10; i++) {}
    }
    void holdCycles() {
        state ^= 32;
        for (int i = 0; i < 10; i++) {}
    }
}
