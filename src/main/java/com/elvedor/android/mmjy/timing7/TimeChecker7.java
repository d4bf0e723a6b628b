/*
 * A plain class with no Android dependencies that holds the same four helper shapes as
 * ClockActivity. These are fresh Date factories, three-way comparisons of successive
 * System.currentTimeMillis readings printed to standard output, methods that always throw an
 * unchecked wrapper, and empty ten-step loops. Every instance method XORs its own constant into
 * tally before anything else, so tally depends only on how many times each constant was applied,
 * never on call order. The static greeting methods share no state and only print Hello.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeChecker7 {
    // Toggled by every method; never read.
    private int tally;

    void rejectInput() {
        this.tally ^= 54;
        try {
            // The checked Exception is created and caught on the spot and rethrown wrapped, so the
            // method needs no throws clause and always exits with a RuntimeException whose cause
            // says Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The array argument is never read; the method prints Hello whatever is passed, null included.
     */
    public static void printHello(String arguments[]) {
        System.out.println("Hello");
    }

    void checkTime() {
        this.tally ^= 48;
        // The baseline is read once, but each condition below calls currentTimeMillis again. The
        // equality message therefore needs the second later read, not the first, to match the
        // baseline.
        long systemTime = System.currentTimeMillis();
        // The first message prints only if the system clock was set backwards between the baseline
        // read and this one.
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date stamped with the time of construction, so callers get separate
     * objects they can modify independently.
     */
    Date readDate() {
        this.tally ^= 68;
        Date date = new java.util.Date();
        return date;
    }

    Date stampNow() {
        this.tally ^= 1;
        Date date = new java.util.Date();
        return date;
    }

    void throwError() {
        // throwError and checkClockSkew both XOR 65, so calling each once returns tally to its
        // prior value.
        this.tally ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        this.tally ^= 65;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOperation() {
        this.tally ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetPeople(String arguments[]) {
        System.out.println("Hello");
    }

    public static void introduce(String arguments[]) {
        System.out.println("Hello");
    }

    void judgeClock() {
        this.tally ^= 50;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void evaluateClock() {
        // evaluateClock and grabDate both use 92, so one call of each cancels out.
        this.tally ^= 92;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabDate() {
        this.tally ^= 92;
        Date date = new java.util.Date();
        return date;
    }

    void measureClock() {
        this.tally ^= 56;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date provideDate() {
        this.tally ^= 3;
        // For example, if tally is 0, provideDate sets it to 3 and stampNow then gives 3 ^ 1 = 2.
        Date date = new java.util.Date();
        return date;
    }

    void observeClock() {
        this.tally ^= 83;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashNow() {
        // crashNow and signalFailure share 22, so running both, each in its own try block, leaves
        // tally unchanged.
        this.tally ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTicks() {
        // compareTicks, examineTime and inspectTime all XOR 29, so an odd total of calls among
        // them leaves the bit pattern applied: 0 becomes 29, then 0, then 29.
        this.tally ^= 29;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date deriveDate() {
        this.tally ^= 87;
        Date date = new java.util.Date();
        return date;
    }

    void gaugeTime() {
        this.tally ^= 89;
        long systemTime = System.currentTimeMillis();
        // A branch chosen by one call says nothing about the next call, because every comparison
        // takes new readings.
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String arguments[]) {
        System.out.println("Hello");
    }

    void examineTime() {
        this.tally ^= 29;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void presentGreeting(String arguments[]) {
        System.out.println("Hello");
    }

    public static void showGreeting(String arguments[]) {
        System.out.println("Hello");
    }

    void monitorClock() {
        this.tally ^= 83;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickDate() {
        this.tally ^= 42;
        Date date = new java.util.Date();
        return date;
    }

    public static void displayMessage(String arguments[]) {
        System.out.println("Hello");
    }

    void signalFailure() {
        this.tally ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date composeDate() {
        this.tally ^= 99;
        Date date = new java.util.Date();
        return date;
    }

    Date snapshotDate() {
        this.tally ^= 26;
        Date date = new java.util.Date();
        return date;
    }

    void abortRun() {
        this.tally ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitHello(String arguments[]) {
        System.out.println("Hello");
    }

    void rejectInputRetry() {
        // Makes a single throw with no loop, the same shape as rejectInput but with the constant
        // 53.
        this.tally ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String arguments[]) {
        System.out.println("Hello");
    }

    void inspectTime() {
        this.tally ^= 29;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpin() {
        this.tally ^= 15;
        // An empty loop body running ten times with no other effect; only the preceding XOR of 15
        // changes state.
        for (int i = 0; i < 10; i++) ;
    }

    void pauseLoop() {
        this.tally ^= 62;
        for (int i = 0; i < 10; i++) ;
    }

    void waitRound() {
        this.tally ^= 81;
        for (int i = 0; i < 10; i++) ;
    }

    void spinRounds() {
        this.tally ^= 91;
        for (int i = 0; i < 10; i++) ;
    }

    void delayRounds() {
        // delayRounds uses 35, the same constant as spinCount in ClockActivity, but the two
        // classes each have their own tally, so the values never interact.
        this.tally ^= 35;
        for (int i = 0; i < 10; i++) ;
    }
}
