/*
 * Holds the same four routine kinds, each with its own XOR constant: Date snapshots, three-reading
 * clock comparisons that print one of three lines, routines that wrap a thrown checked Exception
 * in a RuntimeException, and ten-step empty loops. The private checksum is the single piece of
 * state, changed by every instance routine and by nothing else. The routines are independent of
 * each other, so they may be called in any order. The static printers write one fixed line to
 * standard output and need no instance.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class DateProbe {
    /**
     * Each routine XORs its own constant into this int, and constants shared by two routines
     * cancel. Examples are 12 for failRuntime and failChain, 98 for dateToday and checkClockFlow,
     * and 10 for wrapCheckFault and compareClockOrder.
     */
    private int checksum;

    /**
     * Returns a Date holding the current time in milliseconds since the epoch, read when the
     * constructor runs.
     */
    Date snapshotDate() {
        checksum ^= 81;
        return new Date();
    }

    void verifyClockTicks() {
        checksum ^= 27;
        // Three separate reads happen: startTime, then one inside each condition. The else-if is
        // therefore checked against a newer value than the one the first if saw.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Printed only when the third reading equals startTime. With readings 500, 500 and
            // 500, both tests see no change and this line appears.
            System.out.println("Time stood still!");
        } else {
            // Covers any third reading past startTime, including a second reading that was equal
            // followed by a third that has moved on, as in 500, 500, 501.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowStamp() {
        checksum ^= 14;
        return new Date();
    }

    public static void greetPatron(String[] args) {
        System.out.println("Hello");
    }

    Date dateToday() {
        checksum ^= 98;
        return new Date();
    }

    /**
     * Never returns normally. The RuntimeException carries the caught Exception as its cause, so a
     * caller can reach the "Failed" message through getCause().
     */
    void wrapCheckFault() {
        checksum ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date timeSnapshot() {
        checksum ^= 44;
        return new Date();
    }

    /**
     * The try block only throws and the catch block only rethrows, so control never reaches the
     * end of this method.
     */
    void failRuntime() {
        checksum ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentStamp() {
        checksum ^= 54;
        return new Date();
    }

    void throwRetryFault() {
        checksum ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwStaleFault() {
        checksum ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwDriftFault() {
        checksum ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Wrapping turns the checked Exception into an unchecked one, which is why this method needs
     * no throws clause.
     */
    void wrapError() {
        checksum ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockFlow() {
        checksum ^= 98;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFailure() {
        checksum ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void propagateFailure() {
        checksum ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date dateOfDay() {
        checksum ^= 80;
        return new Date();
    }

    /**
     * The XOR with 11 happens before the exception, so a caller that catches the RuntimeException
     * still sees the checksum changed.
     */
    void raiseChecked() {
        checksum ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Each call creates a new Date, so two results are equal under equals only when they hold the
     * same millisecond.
     */
    Date dateStamp() {
        checksum ^= 86;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        checksum ^= 74;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTrapped() {
        checksum ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Prints "Hello" followed by the line separator, whatever args holds, including null.
     */
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingBanner(String[] args) {
        System.out.println("Hello");
    }

    void failChain() {
        checksum ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void escalateError() {
        checksum ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void rethrowChain() {
        checksum ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date dateNowFlag() {
        checksum ^= 26;
        return new Date();
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    Date timeOfCall() {
        checksum ^= 88;
        return new Date();
    }

    /**
     * Matches checkClockOrder in behaviour, except that its constant is 10, which wrapCheckFault
     * also uses.
     */
    void compareClockOrder() {
        checksum ^= 10;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChained() {
        checksum ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Ten empty iterations leave only the XOR behind, and no sleep or timer is involved.
     */
    void spinRound() {
        checksum ^= 93;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    void spinCycle() {
        checksum ^= 16;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    void spinTurn() {
        checksum ^= 99;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    void pauseRoutine() {
        checksum ^= 33;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    void runLoop() {
        checksum ^= 65;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    void loopPause() {
        checksum ^= 82;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    /**
     * Has the same shape as the other loop routines, so after it returns, checksum differs from
     * its earlier value by exactly 34 in XOR.
     */
    void busySpin() {
        checksum ^= 34;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }
}
