/*
 * Holds small, independent helpers that each first toggle one per-instance int and then do one
 * trivial thing. That thing is one of: return a new Date for the current moment, print a greeting,
 * compare successive System.currentTimeMillis readings and print which way the clock moved, throw
 * a checked Exception wrapped in a RuntimeException, or run an empty ten-step loop. No method
 * calls another, so no call order is required. The only shared state is mixState, and its final
 * value depends only on which methods ran an odd number of times, never on their order.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockChecker3 {
    /**
     * Starts at 0 and changes only by XOR with a constant fixed per method, so each toggle is its
     * own undo. currentDate (0x43) followed by failWithRuntime (0x43) restores the prior value.
     * currentDate, throwWrappedFailure and assessClockSteadiness together give 0x43 ^ 0x45 ^ 0x06
     * = 0.
     */
    private int mixState;

    /**
     * Returns a fresh Date holding the current time to the millisecond. Every call allocates a new
     * object, so a caller may mutate the result without affecting later calls; the other Date
     * methods here work the same way.
     */
    Date currentDate() {
        mixState ^= 0x43;
        return new Date();
    }

    /**
     * Ignores args entirely, so even a null array is fine, and always prints the same line to
     * standard output; every static print method in this class behaves identically.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws and never returns normally. The toggle runs before the try, so mixState
     * changes even though the call fails.
     */
    void throwWrappedFailure() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing the checked Exception as the cause of an unchecked RuntimeException is
            // what lets the method omit a throws clause. A caller can reach the Failed message
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void printHelloPlain(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        mixState ^= 0x22;
        return new Date();
    }

    Date dateReading() {
        mixState ^= 0xc;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times: once for the start, once for the less-than test, and,
     * only if that fails, once more for the equality test. Trace: start 1000, second read 1000,
     * third read 1001 prints the moving-forward line, because the equality branch sees only the
     * third read. The stood-still line needs both later reads to equal the start.
     */
    void checkClockDirection() {
        mixState ^= 0x48;
        long startTime = System.currentTimeMillis();
        // Can be true only if the wall clock was set backwards between the two reads, since
        // currentTimeMillis follows wall-clock time rather than a monotonic counter.
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        mixState ^= 0x4f;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        // Uses the same constant as checkClockDirection, so running both leaves mixState
        // unchanged.
        mixState ^= 0x48;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    Date dateTrail() {
        mixState ^= 0x5d;
        return new Date();
    }

    void raiseWrappedError() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockFlow() {
        mixState ^= 0x5c;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChainedFailure() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void probeClockSkew() {
        mixState ^= 0x33;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateLedger() {
        mixState ^= 0x1e;
        return new Date();
    }

    void assessClockSteadiness() {
        mixState ^= 0x6;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRuntime() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentInstant() {
        mixState ^= 0x5e;
        return new Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void raiseRuntimeFault() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowReading() {
        mixState ^= 0x10;
        return new Date();
    }

    void throwRuntimeFailure() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSample() {
        mixState ^= 0x36;
        return new Date();
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    Date dateHolder() {
        mixState ^= 0x4a;
        return new Date();
    }

    void watchClockRegression() {
        mixState ^= 0x5f;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingNote(String[] args) {
        System.out.println("Hello");
    }

    Date currentMoment() {
        mixState ^= 0x61;
        return new Date();
    }

    void examineClockPulse() {
        mixState ^= 0x2b;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date momentSnapshot() {
        mixState ^= 0x2f;
        return new Date();
    }

    void throwCheckedFailure() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations and returns. Beyond the mixState toggle it has no observable
     * effect, and the same holds for the four loop methods after it.
     */
    void spinCycleTen() {
        mixState ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenSteps() {
        mixState ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        mixState ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTenIterations() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }
}
