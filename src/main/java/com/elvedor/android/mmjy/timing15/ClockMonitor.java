/*
 * Offers the same small set of independent actions, each preceded by XOR-ing a method-specific
 * constant into the private state field: getters returning a new Date for the current instant,
 * clock checks that take up to three currentTimeMillis readings and print one verdict, methods
 * that always throw a wrapped Exception, empty ten-step loops, and static methods printing a fixed
 * word. Results never depend on state and no method calls another.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockMonitor {

    /**
     * Only ever XORed, so order does not matter. For example, checkClockAhead (51) then
     * getReleaseDate (12) gives 51 ^ 12 = 63, the same as the reverse order.
     */
    private int state;

    void checkClockAhead() {
        state ^= 51;
        // First of up to three readings; the two comparisons below each read the clock again.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            // Reachable only when wall-clock time is moved back between the first and second
            // readings.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            // Needs the third reading to equal x: with x = 2000, readings 2000 and 2000 land here,
            // but 2000 then 2001 go to the forward line.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date is built on every call, capturing the instant of the call.
     */
    Date getReleaseDate() {
        state ^= 12;
        return new Date();
    }

    void checkClockBehind() {
        // 21 is shared with getFinishDate, so calling both leaves state unchanged.
        state ^= 21;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFreeze() {
        state ^= 89;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and never reads x, so it works with null and does not touch any instance state.
     */
    public static void printIntro(String[] x) {
        System.out.println("Hello");
    }

    void throwWrappedSignal() {
        // Uses 88 like throwWrappedClash, so one call to each cancels in state, although both
        // calls throw.
        state ^= 88;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Always executed, because the try block throws unconditionally. The RuntimeException
            // carries the original Exception as its cause, and its message is
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void checkClockHold() {
        state ^= 29;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedRelay() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDueDate() {
        state ^= 54;
        return new Date();
    }

    public static void printPreamble(String[] x) {
        System.out.println("Hello");
    }

    Date getIssueDate() {
        state ^= 56;
        return new Date();
    }

    Date getDoneDate() {
        state ^= 83;
        return new Date();
    }

    public static void printLabel(String[] x) {
        System.out.println("Hello");
    }

    void throwWrappedBurst() {
        state ^= 18;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRun() {
        // 34 matches getPlannedDate, so a call to each restores the previous state.
        state ^= 34;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStartupDate() {
        state ^= 77;
        return new Date();
    }

    public static void printSummary(String[] x) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] x) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] x) {
        System.out.println("Hello");
    }

    void throwWrappedRaise() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSurge() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getFinishDate() {
        state ^= 21;
        return new Date();
    }

    Date getArchiveDate() {
        state ^= 27;
        return new Date();
    }

    Date getSyncDate() {
        state ^= 93;
        return new Date();
    }

    public static void printBody(String[] x) {
        System.out.println("Hello");
    }

    void checkClockDrag() {
        state ^= 66;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedDrop() {
        state ^= 32;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTrip() {
        state ^= 36;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSnag() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNote(String[] x) {
        System.out.println("Hello");
    }

    Date getOpenDate() {
        state ^= 30;
        return new Date();
    }

    Date getCloseDate() {
        state ^= 20;
        return new Date();
    }

    void throwWrappedClash() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getPlannedDate() {
        state ^= 34;
        return new Date();
    }

    Date getScheduledDate() {
        state ^= 55;
        return new Date();
    }

    void throwWrappedGlitch() {
        state ^= 98;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips state by 75, then loops ten times without effect outside the local counter.
     */
    void spinPoll() {
        state ^= 75;
        for (int i = 0; i < 10; i++) {}
    }

    void spinHalt() {
        state ^= 16;
        for (int i = 0; i < 10; i++) {}
    }

    void spinGuard() {
        state ^= 2;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like every spin method, finishes after ten iterations whatever value state holds.
     */
    void spinFlush() {
        state ^= 40;
        for (int i = 0; i < 10; i++) {}
    }
}
