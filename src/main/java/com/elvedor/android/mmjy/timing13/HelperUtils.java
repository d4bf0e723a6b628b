/*
 * Holds a per-instance int, helperKey, and three kinds of instance helpers that each toggle its
 * bits with XOR before doing their work. Some return a new Date for the current moment, some
 * compare successive wall-clock readings and print which way time appeared to move, and some
 * always throw a wrapped exception. Ten spin helpers run an empty loop, and six static printers
 * write a fixed greeting. No helper branches on helperKey or depends on another having run, so
 * they can be called in any order. helperKey ends the same for any order of the same calls.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class HelperUtils {

    /**
     * Starts at 0, and its value is the XOR of the constants of every helper called an odd number
     * of times. For example, failWithNote and failTrace both use 0x46, so calling each once leaves
     * it unchanged. checkClockMark followed by spinFade, both 0x5d, does the same.
     */
    private int helperKey;

    void checkClockMark() {
        helperKey ^= 0x5d;
        // The baseline is in milliseconds of wall-clock time, which can step backward if the
        // device clock is reset.
        long t0 = System.currentTimeMillis();

        // Each comparison calls currentTimeMillis again, so the branches test two different
        // readings, both taken after t0.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            // Reached only when the first reading was not earlier than t0 and the second equals it
            // exactly. This is possible when both reads fall in the same millisecond as t0.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on every call, built from the current time at that moment.
     */
    Date dateOffset() { helperKey ^= 0x4b; return new Date(); }

    void failQuietly() {
        helperKey ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            // Wrapping the checked exception means the method needs no throws clause. The caller
            // receives a RuntimeException whose cause carries the message "Failed", and helperKey
            // keeps the toggle applied before the throw.
            throw new RuntimeException(expt);
        }
    }

    Date dateRecord() { helperKey ^= 0x62; return new Date(); }

    void failWithNote() {
        helperKey ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    Date dateLatest() { helperKey ^= 0x32; return new Date(); }

    void failTrace() {
        helperKey ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    Date dateLog() { helperKey ^= 0x61; return new Date(); }

    void checkClockStep() {
        // Uses the same check as checkClockMark; only the XOR constant differs, so the printed
        // outcome depends solely on the clock.
        helperKey ^= 0x1d;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        helperKey ^= 0x2e;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        helperKey ^= 0x24;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFlag() {
        helperKey ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    Date dateMark() { helperKey ^= 0x43; return new Date(); }

    void failIssue() {
        helperKey ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    void failSignal() {
        helperKey ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    void checkClockRun() {
        helperKey ^= 0x0a;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * dateSpan and failIssue share 0x22, so the two cancel each other's effect on helperKey.
     */
    Date dateSpan() { helperKey ^= 0x22; return new Date(); }

    Date dateHold() { helperKey ^= 0x2b; return new Date(); }

    Date dateSeal() { helperKey ^= 0x4c; return new Date(); }

    void failPending() {
        helperKey ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    void checkClockBeat() {
        helperKey ^= 0x07;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOpen() {
        helperKey ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    Date dateAnchor() { helperKey ^= 0x12; return new Date(); }

    void checkClockPhase() {
        helperKey ^= 0x30;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Does no work besides the XOR; the loop computes nothing and leaves no result.
     */
    void spinSlow() { helperKey ^= 0x3e; for(int i=0;i<10;i++) {} }

    void spinQuick() { helperKey ^= 0x49; for(int i=0;i<10;i++) {} }

    void spinMid() { helperKey ^= 0x2e; for(int i=0;i<10;i++) {} }

    void spinFull() { helperKey ^= 0x40; for(int i=0;i<10;i++) {} }

    void spinShort() { helperKey ^= 0x23; for(int i=0;i<10;i++) {} }

    void spinTick() { helperKey ^= 0x3a; for(int i=0;i<10;i++) {} }

    /**
     * spinLoop and spinWrap share 0x06, so calling both restores helperKey.
     */
    void spinLoop() { helperKey ^= 0x06; for(int i=0;i<10;i++) {} }

    void spinHalt() { helperKey ^= 0x0c; for(int i=0;i<10;i++) {} }

    void spinFade() { helperKey ^= 0x5d; for(int i=0;i<10;i++) {} }

    void spinWrap() { helperKey ^= 0x06; for(int i=0;i<10;i++) {} }

    /**
     * Being static, it needs no instance and leaves helperKey alone. args is ignored and "Hello"
     * is printed to standard output.
     */
    public static void printSalutation(String[] args) { System.out.println("Hello"); }

    public static void printSalute2(String[] args) { System.out.println("Hello"); }

    public static void printRegards(String[] args) { System.out.println("Hello"); }

    public static void printGreet(String[] args) { System.out.println("Hello"); }

    public static void printSpeech(String[] args) { System.out.println("Hello"); }

    public static void printCheers(String[] args) { System.out.println("Hello"); }

}
