/*
 * A plain class without Android dependencies that holds the same four kinds of helper as the
 * activity in this package. Static print methods ignore their argument and print Hello. Instance
 * methods return a new Date, always throw a RuntimeException wrapping a checked Exception, print
 * one of three messages after comparing clock readings, or run an empty ten-step loop. Each
 * instance method XORs its own constant into dummyUtilsMix before doing its work, so that field
 * reflects, per object, which methods have run and how often.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class DummyUtils {
    /**
     * Starts at 0 for each new object and changes only by XOR. Example: throwUnchecked then
     * raiseError gives 0 ^ 23 = 23, then 23 ^ 1 = 22; the field keeps the change even though both
     * calls throw.
     */
    private int dummyUtilsMix;

    /**
     * Always throws: the checked Exception is caught straight away and rethrown as the cause of a
     * RuntimeException, so callers need neither try nor throws.
     */
    void throwUnchecked() {
        dummyUtilsMix ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so null and empty arrays behave alike, and no instance state is touched.
     */
    public static void printFrame(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printDisplay(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date from the current wall-clock time. Two calls in the same
     * millisecond give objects that are equal under Date.equals but distinct.
     */
    Date stampDate() {
        dummyUtilsMix ^= 73;
        return new Date();
    }

    /**
     * The clock is read up to three times, so the equality branch compares s with a later reading
     * than the less-than branch did. With s = 5000, reads of 5000 and then 5001 print the forward
     * message, not the stood-still one.
     */
    void compareTicks() {
        dummyUtilsMix ^= 33;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        dummyUtilsMix ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        dummyUtilsMix ^= 12;
        return new Date();
    }

    Date getDateValue() {
        dummyUtilsMix ^= 83;
        return new Date();
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        dummyUtilsMix ^= 37;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkTimeOrder also XORs 37, so one call of each leaves dummyUtilsMix unchanged.
     */
    void wrapFailure() {
        dummyUtilsMix ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate() {
        dummyUtilsMix ^= 54;
        return new Date();
    }

    void rethrowError() {
        dummyUtilsMix ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * inspectTimeFlow and dwellLoop also XOR 79. The field's 79 bits end up flipped only when the
     * total count of calls to these three methods is odd.
     */
    void failFast() {
        dummyUtilsMix ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIssue() {
        dummyUtilsMix ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printPreview(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        dummyUtilsMix ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        dummyUtilsMix ^= 32;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same re-reading clock comparison as compareTicks, with XOR 6; runLoop uses 6 too,
     * so the two cancel each other.
     */
    void compareClockNow() {
        dummyUtilsMix ^= 6;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortCall() {
        dummyUtilsMix ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectTimeFlow() {
        dummyUtilsMix ^= 79;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorTimeFlow() {
        dummyUtilsMix ^= 15;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * signalError also XORs 31. Beyond that, the ten-step empty loop produces no result.
     */
    void idleLoop() {
        dummyUtilsMix ^= 31;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        dummyUtilsMix ^= 97;
        for (int i = 0; i < 10; i++) { }
    }

    void runLoop() {
        dummyUtilsMix ^= 6;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseCycle() {
        dummyUtilsMix ^= 15;
        for (int i = 0; i < 10; i++) { }
    }

    void dwellLoop() {
        dummyUtilsMix ^= 79;
        for (int i = 0; i < 10; i++) { }
    }

    void noopCycle() {
        dummyUtilsMix ^= 3;
        for (int i = 0; i < 10; i++) { }
    }

    void cycleWait() {
        dummyUtilsMix ^= 9;
        for (int i = 0; i < 10; i++) { }
    }

    void tickLoop() {
        dummyUtilsMix ^= 75;
        for (int i = 0; i < 10; i++) { }
    }

    void stepLoop() {
        dummyUtilsMix ^= 18;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Ends the loop helpers; XOR 29 matches throwIssue, so one call of each restores the field.
     */
    void idleCycle() {
        dummyUtilsMix ^= 29;
        for (int i = 0; i < 10; i++) { }
    }
}
