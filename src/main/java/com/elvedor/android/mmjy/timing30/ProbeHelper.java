/*
 * Provides small instance routines that each XOR a fixed constant into the private mixState field
 * and then do one of four things. They return a new Date for the current moment, compare three
 * wall-clock readings and print which way time moved, throw a checked Exception and rethrow it
 * wrapped in a RuntimeException, or run an empty ten-step loop. The static methods only print
 * Hello and ignore their arguments. No method calls another and none depends on call order;
 * mixState is the only state they share.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ProbeHelper {
    /**
     * Accumulates XORs, so a bit flips whenever a method whose constant contains that bit runs.
     * Example from 0: recordClock (91) then failFlow (51) gives 91 ^ 51 = 104, and running
     * recordClock again gives 104 ^ 91 = 51.
     */
    private int mixState;

    /**
     * start is the first of three separate readings; the < and == tests each read the clock again,
     * so a millisecond boundary between them sends execution to the last branch. Example:
     * start=2000, with reads of 2000 then 2001, prints the forward message.
     */
    void recordClock() {
        mixState ^= 91;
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
     * Always ends by throwing a RuntimeException whose cause is the Exception with message
     * "Failed". The XOR of 51 is applied before the throw and is not undone.
     */
    void failFlow() {
        mixState ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFlow() {
        mixState ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date set to the current time; no instance is cached or reused.
     */
    Date makeStamp() {
        mixState ^= 43;
        Date d = new Date();
        return d;
    }

    void failWrapped() {
        mixState ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        mixState ^= 28;
        Date d = new Date();
        return d;
    }

    Date stampNow() {
        mixState ^= 13;
        Date d = new Date();
        return d;
    }

    void inspectFlow() {
        mixState ^= 46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowProblem() {
        mixState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateMoment() {
        mixState ^= 14;
        Date d = new Date();
        return d;
    }

    /**
     * args is never read, so it may be null or empty.
     */
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    Date dateRecall() {
        mixState ^= 1;
        Date d = new Date();
        return d;
    }

    Date dateTock() {
        mixState ^= 11;
        Date d = new Date();
        return d;
    }

    void orderCheck() {
        mixState ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void flowCheck() {
        mixState ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFlow() {
        mixState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateProbe() {
        mixState ^= 34;
        Date d = new Date();
        return d;
    }

    void clockWatch() {
        mixState ^= 48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockSample() {
        mixState ^= 79;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockGauge() {
        mixState ^= 88;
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
     * Like the other wrapping methods, it turns the checked Exception into an unchecked one so the
     * method needs no throws clause; callers receive a RuntimeException.
     */
    void faultWrap() {
        mixState ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        mixState ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateGauge() {
        mixState ^= 94;
        Date d = new Date();
        return d;
    }

    void flowMonitor() {
        mixState ^= 84;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSource() {
        mixState ^= 37;
        Date d = new Date();
        return d;
    }

    Date dateFetch() {
        mixState ^= 45;
        Date d = new Date();
        return d;
    }

    Date dateSupply() {
        mixState ^= 12;
        Date d = new Date();
        return d;
    }

    Date dateRelay() {
        mixState ^= 18;
        Date d = new Date();
        return d;
    }

    /**
     * Uses the same three-read comparison as recordClock with constant 46, which it shares with
     * inspectFlow, so running those two together cancels out in mixState.
     */
    void flowRecord() {
        mixState ^= 46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void flowRegister() {
        mixState ^= 83;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayBye(String[] args) {
        System.out.println("Hello");
    }

    Date dateBuffer() {
        mixState ^= 60;
        Date d = new Date();
        return d;
    }

    /**
     * XORs 11 into mixState, then runs ten empty iterations that leave no other state behind.
     * dateTock uses the same constant, so one call of each leaves mixState unchanged.
     */
    void countSpin() {
        mixState ^= 11;
        for (int i = 0; i < 10; i++) {

        }
    }

    void countTurn() {
        mixState ^= 3;
        for (int j = 0; j < 10; j++) {

        }
    }

    void countRound() {
        mixState ^= 13;
        for (int k = 0; k < 10; k++) {

        }
    }

    void countSweep() {
        mixState ^= 88;
        for (int a = 0; a < 10; a++) {

        }
    }

    void countPass() {
        mixState ^= 12;
        for (int b = 0; b < 10; b++) {

        }
    }

    void countStep() {
        mixState ^= 38;
        for (int c = 0; c < 10; c++) {

        }
    }

    /**
     * Runs ten empty iterations with d from 0 to 9; the only lasting effect is XORing 7 into
     * mixState.
     */
    void countBeat() {
        mixState ^= 7;
        for (int d = 0; d < 10; d++) {

        }
    }
}
