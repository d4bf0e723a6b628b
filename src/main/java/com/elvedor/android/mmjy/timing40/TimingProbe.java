/*
 * Keeps a private int, hashState, that each instance helper changes by XOR with its own constant
 * before doing one job. The jobs are printing how repeated System.currentTimeMillis readings
 * compare, returning a new Date, spinning an empty ten-step loop, or throwing a RuntimeException
 * that wraps a checked Exception. The static Hello printers ignore both their arguments and
 * hashState. The helpers do not call one another, so any call order gives the same printed
 * results, and only hashState carries anything between calls.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimingProbe {

    /**
     * Starts at 0 and changes only by ^=. Repeating a method flips the same bits back, e.g.
     * getNowDate: 0 to 1, then 1 to 0. checkClockTrend and failWithIssue both use 62, as
     * failWithError and spinWait both use 94, so one call of each cancels.
     */
    private int hashState;

    public static void displayHello(String[] displayArgs) {
        System.out.println("Hello");
    }

    /**
     * Changes hashState before it throws, so the change survives even though the caller sees an
     * exception.
     */
    void failWithCrash() {
        hashState ^= 69;

        try {
            throw new Exception("Failed");
        } catch (Exception trampleEx) {
            // Converting to RuntimeException removes the need for a throws clause, and the caught
            // Exception stays reachable through getCause.
            throw new RuntimeException(trampleEx);
        }
        
    }

    void failWithIssue() {
        hashState ^= 62;

        try {
            throw new Exception("Failed");
        } catch (Exception badEx) {
            throw new RuntimeException(badEx);
        }
        
    }

    /**
     * Writes Hello to standard output and returns. greetInputs is never read, so null is accepted.
     */
    public static void greetGuest(String[] greetInputs) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date set to the moment of the call. It is not cached, and hashState changes
     * by 71 each time.
     */
    Date getSystemDate() {
        hashState ^= 71;
        return new Date();
    }

    /**
     * The first test re-reads the clock against mark. It is true only if the wall clock was set
     * back after mark was taken.
     */
    void checkClockTrend() {
        hashState ^= 62;

        long mark = System.currentTimeMillis();

        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            // Reached when the second fresh read equals mark, which happens when no clock tick
            // fell between the reads.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getCalendarDate() {
        hashState ^= 53;
        return new Date();
    }

    public static void greetAdmin(String[] adminArgs) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call. No path returns normally, so code after a call to it in the same block
     * will not run.
     */
    void failWithFailure() {
        hashState ^= 65;

        try {
            throw new Exception("Failed");
        } catch (Exception f) {
            throw new RuntimeException(f);
        }
        
    }

    Date getLocalDate() {
        hashState ^= 84;
        return new Date();
    }

    public static void greetMember(String[] m) {
        System.out.println("Hello");
    }

    public static void showHello(String[] showArgs) {
        System.out.println("Hello");
    }

    public static void logHello(String[] logParams) {
        System.out.println("Hello");
    }

    void failWithTrace() {
        hashState ^= 42;

        try {
            throw new Exception("Failed");
        } catch (Exception fatalEx) {
            throw new RuntimeException(fatalEx);
        }
        
    }

    void failWithError() {
        hashState ^= 94;

        try {
            throw new Exception("Failed");
        } catch (Exception errorEx) {
            throw new RuntimeException(errorEx);
        }
        
    }

    /**
     * Flips hashState by 98, then throws a RuntimeException whose cause is an Exception with
     * message "Failed".
     */
    void failWithFatal() {
        hashState ^= 98;

        try {
            throw new Exception("Failed");
        } catch (Exception nn) {
            throw new RuntimeException(nn);
        }
        
    }

    public static void echoHello(String[] echoArgs) {
        System.out.println("Hello");
    }

    /**
     * Prints one of three messages by comparing two later clock reads with baseline. Only the
     * first read is saved.
     */
    void checkClockDelta() {
        hashState ^= 92;

        long baseline = System.currentTimeMillis();

        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Flips hashState by 79. The loop body is empty, so the counter's final value of 10 is not
     * used anywhere.
     */
    void busyWait() {
        hashState ^= 79;

        for (int i = 0; i < 10; i++) {}

    }

    public static void sayHello(String[] sayArgs) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant as getNowDate (1), so calling both leaves hashState unchanged.
     */
    void failWithAbort() {
        hashState ^= 1;

        try {
            throw new Exception("Failed");
        } catch (Exception errEx) {
            throw new RuntimeException(errEx);
        }
        
    }

    Date getUtcDate() {
        hashState ^= 77;
        return new Date();
    }

    public static void printHello(String[] printArgs) {
        System.out.println("Hello");
    }

    /**
     * Prints a message on every call. The final branch covers any case where both re-reads differ
     * from initialTime and the first is not smaller.
     */
    void checkClockJitter() {
        hashState ^= 8;

        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void pauseLoop() {
        hashState ^= 61;

        for (int i = 0; i < 10; i++) {}

    }

    void checkClockDrift() {
        hashState ^= 5;

        // Keeps one baseline. The clock is called again in each condition, so up to three readings
        // are taken.
        long checkpointTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkpointTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpointTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getNowDate() {
        hashState ^= 1;
        return new Date();
    }

    public static void writeHello(String[] writeArgs) {
        System.out.println("Hello");
    }

    void spinDelay() {
        hashState ^= 60;

        for (int i = 0; i < 10; i++) {}

    }

    void failWithReport() {
        hashState ^= 21;

        try {
            throw new Exception("Failed");
        } catch (Exception errEx) {
            throw new RuntimeException(errEx);
        }
        
    }

    public static void outputHello(String[] outputArgs) {
        System.out.println("Hello");
    }

    /**
     * Returns a Date for the current instant, not midnight, even though the name suggests
     * otherwise.
     */
    Date getTodayDate() {
        hashState ^= 38;
        return new Date();
    }

    Date getEventDate() {
        hashState ^= 57;
        return new Date();
    }

    void idleLoop() {
        hashState ^= 55;

        for (int i = 0; i < 10; i++) {}

    }

    /**
     * Flips hashState by 89 before the same three-way wall-clock comparison used throughout the
     * class.
     */
    void checkClockAdvance() {
        hashState ^= 89;

        long checkTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printGreeting(String[] greetOut) {
        System.out.println("Hello");
    }

    void waitLoop() {
        hashState ^= 52;

        for (int i = 0; i < 10; i++) {}

    }

    public static void greetVisitor(String[] hi) {
        System.out.println("Hello");
    }

    /**
     * Shares 94 with failWithError. Running both returns hashState to its earlier value.
     */
    void spinWait() {
        hashState ^= 94;

        for (int i = 0; i < 10; i++) {}

    }

    /**
     * Always ends with exactly one printed message. No exception is thrown, since
     * currentTimeMillis does not throw.
     */
    void checkClockSkew() {
        hashState ^= 97;

        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

}
