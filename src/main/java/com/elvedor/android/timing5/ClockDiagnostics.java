/*
 * Groups trivial per-instance helpers that first XOR a method-specific constant into mixState and
 * then act. They return a new Date, print a fixed greeting, compare repeated
 * System.currentTimeMillis readings and print the clock's direction, throw a wrapped Exception, or
 * spin an empty ten-step loop. The methods share nothing but mixState and never call each other,
 * so any order of calls is allowed. The static print methods touch no instance state at all.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockDiagnostics {
    /**
     * Changed only by XOR, so two toggles with the same constant cancel. dateProbe,
     * throwLoggedFailure and pauseTenCycles all use 0x54: any two of them restore the prior value,
     * while all three leave one 0x54 applied.
     */
    private int mixState;

    /**
     * The else-if takes a fresh clock reading instead of reusing the second one. Trace: start
     * 5000, second read 5001 fails the less-than test, third read 5001 is not equal to 5000, so
     * the moving-forward line prints. The stood-still line prints only if both later reads return
     * 5000.
     */
    void sampleClockDrift() {
        mixState ^= 0x2c;
        long startTime = System.currentTimeMillis();
        // True only if the wall clock was stepped back between reads, because currentTimeMillis is
        // wall-clock time, not a monotonic counter.
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, null included, and always prints the same line; every static print method in
     * this class does the same.
     */
    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTag(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBlock(String[] args) {
        System.out.println("Hello");
    }

    void checkClockAdvance() {
        mixState ^= 0x4c;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockStamps() {
        mixState ^= 0x19;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockPace() {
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

    /**
     * Each call returns a newly allocated Date for the current millisecond, so results from
     * separate calls never share state.
     */
    Date dateProbe() {
        mixState ^= 0x54;
        return new Date();
    }

    void scanClockTrend() {
        mixState ^= 0x56;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. Because the toggle precedes the try, mixState still changes when the
     * call throws.
     */
    void throwLoggedFailure() {
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in an unchecked RuntimeException lets the method omit a throws clause; the
            // original Failed exception stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    Date dateHandle() {
        mixState ^= 0x58;
        return new Date();
    }

    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    Date dateRecord() {
        mixState ^= 0x5f;
        return new Date();
    }

    public static void printHelloSignal(String[] args) {
        System.out.println("Hello");
    }

    Date dateReadout() {
        mixState ^= 0x16;
        return new Date();
    }

    Date dateMark() {
        mixState ^= 0x45;
        return new Date();
    }

    Date dateSpan() {
        mixState ^= 0x31;
        return new Date();
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    Date dateTicker() {
        mixState ^= 0x21;
        return new Date();
    }

    Date dateMarker() {
        mixState ^= 0x1c;
        return new Date();
    }

    void watchClockBounds() {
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

    Date dateRefresh() {
        mixState ^= 0x48;
        return new Date();
    }

    public static void printHelloCard(String[] args) {
        System.out.println("Hello");
    }

    Date dateBeacon() {
        mixState ^= 0x2c;
        return new Date();
    }

    public static void printHelloSheet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGreet(String[] args) {
        System.out.println("Hello");
    }

    void throwTrackedFailure() {
        // Shares 0x44 with throwAuditedFailure, so calling both returns mixState to where it was,
        // since 0x44 ^ 0x44 = 0.
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tallyClockTicks() {
        mixState ^= 0x14;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTrackedError() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAuditedFailure() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; apart from the toggle, this and the loop methods after it change
     * nothing observable.
     */
    void pauseTenCycles() {
        mixState ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenRounds() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTenTimes() {
        mixState ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stepTenCounts() {
        mixState ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void iterateTenSteps() {
        mixState ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleTenPasses() {
        mixState ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickTenTimes() {
        mixState ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void marchTenSteps() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenLaps() {
        // Uses 0x6, the same constant as verifyClockPace, so the two cancel.
        mixState ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }
}
