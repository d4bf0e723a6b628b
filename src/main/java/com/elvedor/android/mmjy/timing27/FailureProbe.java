/*
 * Holds the same mix of helpers as ClockProbe: Date getters, clock-comparison printers, methods
 * that throw a RuntimeException wrapping a checked Exception, empty counted loops and static Hello
 * printers. Each instance method XORs its own constant into the private state field before doing
 * its task. Apart from that field the methods keep no state and take no input. They can therefore
 * run in any order, and only the set of constants applied an odd number of times shows in state.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class FailureProbe {
    // Toggled by every instance method; never read.
    private int state;
    /**
     * Always throws: the checked Exception with message Failed is caught at once and rethrown
     * inside a RuntimeException, so the caller sees an unchecked exception whose cause carries the
     * message.
     */
    void throwNestedFailure() {
        // Applied before the throw, so the change to state survives the exception.
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwNestedProblem() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The start value comes from the first read, but the less-than and equality tests each take a
     * fresh reading. For example, with start 500, a second read of 500 and a third of 501, neither
     * test passes and the forward message prints.
     */
    void checkClockGap() {
        state ^= 77;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Ignores args entirely, so any array or null gives the same output, one Hello line.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    public static void printBulletin(String[] args) {
        System.out.println("Hello");
    }
    void checkClockLag() {
        state ^= 85;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Constant 2 equals the one in spinLoopFour, so calling both once leaves state as before.
     */
    void checkClockHold() {
        state ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockPause() {
        state ^= 24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }
    void checkClockFreeze() {
        state ^= 43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }
    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call allocates a new Date for the current time; two quick calls may hold equal
     * millisecond values.
     */
    Date getLastDate() {
        state ^= 60;
        return new Date();
    }
    /**
     * Same wrap-and-throw as throwNestedFailure, with constant 71.
     */
    void throwNestedFault() {
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }
    Date getStartDate() {
        state ^= 96;
        return new Date();
    }
    void throwNestedCrash() {
        state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same three-read comparison as checkClockGap; only the XOR constant 94 differs.
     */
    void checkClockDelta() {
        state ^= 94;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date getEndDate() {
        state ^= 34;
        return new Date();
    }
    void throwNestedAbort() {
        state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printReport(String[] args) {
        System.out.println("Hello");
    }
    void throwNestedBreak() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Never completes normally, so code placed after a call to it in the same block does not run.
     */
    void throwNestedStop() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printLine(String[] args) {
        System.out.println("Hello");
    }
    void checkClockTrend() {
        state ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Constant 52 matches spinLoopEight, so one call of each cancels in state.
     */
    Date getMarkDate() {
        state ^= 52;
        return new Date();
    }
    /**
     * Ten empty iterations from 0 to 9; the loop leaves nothing behind, so the toggle of 31 is the
     * whole lasting effect.
     */
    void spinLoopOne() {
        state ^= 31;
        for (int i = 0; i < 10; i++) ;
    }
    void spinLoopTwo() {
        state ^= 86;
        for (int i = 0; i < 10; i++) ;
    }
    void spinLoopThree() {
        state ^= 30;
        for (int i = 0; i < 10; i++) ;
    }
    void spinLoopTen() {
        state ^= 59;
        for (int i = 0; i < 10; i++) ;
    }
    void spinLoopFour() {
        state ^= 2;
        for (int i = 0; i < 10; i++) ;
    }
    void spinLoopFive() {
        state ^= 39;
        for (int i = 0; i < 10; i++) ;
    }
    void spinLoopSix() {
        state ^= 87;
        for (int i = 0; i < 10; i++) ;
    }
    void spinLoopSeven() {
        state ^= 57;
        for (int i = 0; i < 10; i++) ;
    }
    void spinLoopEight() {
        state ^= 52;
        for (int i = 0; i < 10; i++) ;
    }
    /**
     * Last of the loop methods; its constant 38 appears nowhere else in the class, so its effect
     * on state is never undone by another method.
     */
    void spinLoopNine() {
        state ^= 38;
        for (int i = 0; i < 10; i++) ;
    }
}
