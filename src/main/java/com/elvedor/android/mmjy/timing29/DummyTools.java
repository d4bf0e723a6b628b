/*
 * Keeps one XOR-toggled int and a set of package-private helpers that each flip it with their own
 * constant. Each helper then returns a new Date, compares wall-clock readings and prints the
 * result, loops ten times doing nothing, or throws an unchecked exception wrapping a checked one.
 * Static methods print a greeting and ignore their arguments. Calls are independent, so any order
 * works, and a helper that throws still leaves its toggle applied.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DummyTools {

    /**
     * Starts at 0. fetchDate and getNow both use '.', and abortWithError and createDate both use
     * 'd', so each of those pairs cancels when both are called.
     */
    private int mixState;


    /**
     * Wraps the checked Exception so no throws clause is needed. This method, failFast,
     * rethrowFailure, raiseError, throwWrapped, crashWithError and abortWithError differ only in
     * the constant, and all of them always throw.
     */
    void failWithCause() {
        mixState ^= '4';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * With start at 1000, a second read of 999 prints the backwards message. A second read of 1000
     * with a third still at 1000 prints the stood-still message. Any other sequence, including
     * 1000 then 1001, prints the forward one.
     */
    void probeClock() {
        mixState ^= 26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testTimeDrift() {
        mixState ^= 'T';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void monitorClock() {
        mixState ^= 'W';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations and returns; nothing is checked or awaited.
     */
    void guard() {
        mixState ^= '0';
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns a new Date on each call, so two results are distinct objects even when their times
     * are equal.
     */
    Date queryDate() {
        mixState ^= 13;
        return new Date();
    }

    Date snapshotDate() {
        mixState ^= ')';
        return new Date();
    }

    void abortWithError() {
        mixState ^= 'd';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * From 0, one busyWait call gives 3 and a second call gives 0 again.
     */
    void busyWait() {
        mixState ^= 3;
        for (int i = 0; i < 10; i++) {}
    }

    void auditTime() {
        mixState ^= 'R';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        mixState ^= 'D';
        for (int i = 0; i < 10; i++) {}
    }

    Date fetchDate() {
        mixState ^= '.';
        return new Date();
    }

    void compareTime() {
        mixState ^= 'I';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The '/' XOR is applied first and persists after the RuntimeException propagates to the
     * caller.
     */
    void failFast() {
        mixState ^= '/';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        mixState ^= 17;
        return new Date();
    }

    void rethrowFailure() {
        mixState ^= 'K';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        mixState ^= '*';
        return new Date();
    }

    Date buildDate() {
        mixState ^= 5;
        return new Date();
    }

    void checkClockSkew() {
        // Uses 19. Together with idleLoop's 16 the net change is 3, the same as one busyWait call,
        // because 16 ^ 19 == 3.
        mixState ^= 19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        mixState ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        mixState ^= '#';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        mixState ^= 16;
        for (int i = 0; i < 10; i++) {}
    }

    void crashWithError() {
        mixState ^= 'O';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * newDate, getNow, currentDate, createDate and obtainDate all return a new current-time Date
     * and differ only in the XOR constant.
     */
    Date newDate() {
        mixState ^= '[';
        return new Date();
    }

    Date getNow() {
        mixState ^= '.';
        return new Date();
    }

    Date currentDate() {
        mixState ^= 28;
        return new Date();
    }

    Date createDate() {
        mixState ^= 'd';
        return new Date();
    }

    Date obtainDate() {
        mixState ^= '%';
        return new Date();
    }

    /**
     * args is never dereferenced, so null or an empty array both just print the line.
     */
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        mixState ^= '5';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with no sleep, so the time spent is not a fixed delay.
     */
    void delayLoop() {
        mixState ^= 'C';
        for (int i = 0; i < 10; i++) {}
    }

    void waitBriefly() {
        mixState ^= '!';
        for (int i = 0; i < 10; i++) {}
    }

    void pause() {
        mixState ^= 'P';
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same comparison as inspectClock. Output goes only to System.out and nothing is returned, so
     * the outcome shows only in the log.
     */
    void verifyClock() {
        mixState ^= '9';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
