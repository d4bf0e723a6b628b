/*
 * Keeps one int, state, which every instance method flips by XOR with its own constant before
 * doing its work. The work comes in four kinds: reading the wall clock and printing which way it
 * moved, returning a new Date, throwing a wrapped failure, or running an empty ten-step loop. The
 * static print methods stand apart: they touch no state and print the same word whatever they are
 * given. XOR is its own inverse, so two calls with the same constant cancel. The final state
 * therefore depends only on which constants were applied an odd number of times, not on the order
 * of calls.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class Clock {

    /**
     * Starts at 0 and always equals the XOR of every constant applied so far, e.g.
     * checkTimeDirection then currentDate gives 51 ^ 67 = 112. Every constant here is below 128,
     * so state always stays within 0..127.
     */
    private int state;

    void checkTimeDirection() {
        // Calling this method twice in a row leaves state unchanged, because x ^ 51 ^ 51 = x.
        state = state ^ 51;
        // The reference time is read once and kept, but each comparison below calls
        // currentTimeMillis again, so the branches test two separate, later readings.
        long currentTimeFixed = System.currentTimeMillis();
        // Reachable only if the system clock is set back between reads, since currentTimeMillis
        // follows wall time and is not monotonic. Example: fixed 1000 and a next read of 999 print
        // this message.
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores s entirely, so a null or empty array changes nothing; being static it reads no
     * state.
     */
    public static void printHello(String[] s) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // 67 is used by no other method in this class, so only a second currentDate call undoes
        // this toggle.
        state = state ^ 67;
        // Each call builds a new Date holding the current time to the millisecond.
        return new Date();
    }

    Date todayDate() {
        state = state ^ 10;
        return new Date();
    }

    Date nowDate() {
        // XOR with 2 flips only bit 1; e.g. state 10 after todayDate becomes 8.
        state = state ^ 2;
        return new Date();
    }

    void verifyTimeDirection() {
        // Shares 58 with confirmTimeDirection, so one call of each leaves state as it was.
        state = state ^ 58;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeDirection() {
        state = state ^ 12;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testTimeDirection() {
        state = state ^ 18;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        // The toggle runs before the throw and is never reversed, so state keeps it although the
        // method never returns normally. 32 matches auditTimeDirection, so calling both cancels.
        state = state ^ 32;
        // The checked Exception is caught at once and rethrown wrapped in a RuntimeException, so
        // no throws clause is needed. Callers see a RuntimeException whose getCause() carries the
        // message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        // A caller that catches the exception still finds state changed by 71.
        state = state ^ 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello like every other static print method, whatever its name.
     */
    public static void printWelcome(String[] s) {
        System.out.println("Hello");
    }

    void probeTimeDirection() {
        // 40 is also used by traceTimeDirection, so a probe followed by a trace restores state.
        state = state ^ 40;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] s) {
        System.out.println("Hello");
    }

    void scanTimeDirection() {
        // 94 = 64 + 16 + 8 + 4 + 2, so five bits flip at once; from 0 the state becomes 94.
        state = state ^ 94;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineTimeDirection() {
        // Cancels against rethrowFailure, which also uses 45.
        state = state ^ 45;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHey(String[] s) {
        System.out.println("Hello");
    }

    void haltWithError() {
        state = state ^ 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditTimeDirection() {
        state = state ^ 32;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError() {
        state = state ^ 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] s) {
        System.out.println("Hello");
    }

    void reviewTimeDirection() {
        state = state ^ 60;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] s) {
        System.out.println("Hello");
    }

    void traceTimeDirection() {
        state = state ^ 40;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHola(String[] s) {
        System.out.println("Hello");
    }

    public static void printBonjour(String[] s) {
        System.out.println("Hello");
    }

    Date stampDate() {
        // From 0, stampDate then nowDate give 13 ^ 2 = 15.
        state = state ^ 13;
        return new Date();
    }

    public static void printAloha(String[] s) {
        System.out.println("Hello");
    }

    void watchTimeDirection() {
        // Same constant as waitTen, so one of each nets to no change.
        state = state ^ 4;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithError() {
        // 97 sets bit 6 (64) plus bits 5 and 0; from 0 the state becomes 97.
        state = state ^ 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        state = state ^ 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void confirmTimeDirection() {
        state = state ^ 58;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNamaste(String[] s) {
        System.out.println("Hello");
    }

    public static void printCiao(String[] s) {
        System.out.println("Hello");
    }

    void spinTen() {
        // The loop body is empty and i is local, so the only lasting effect is the toggle by 42.
        state = state ^ 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTen() {
        state = state ^ 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTen() {
        state = state ^ 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTen() {
        state = state ^ 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTen() {
        state = state ^ 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTen() {
        state = state ^ 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stepTen() {
        // Together with spinTen's 42 this gives 42 ^ 46 = 4, the same net change as a single
        // waitTen call.
        state = state ^ 46;
        for (int i = 0; i < 10; i++) {
        }
    }

}
