/*
 * Holds the same helper set as the timing classes, detached from any Android component. Each
 * instance method XORs a fixed constant into the private state field before comparing clock reads,
 * returning a new Date, throwing a RuntimeException that wraps a checked Exception, or running an
 * empty loop, while many static methods print "Hello". Nothing inside the class calls these
 * methods, and state is the one value they share. Its final value depends only on which constants
 * were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeReporter {
    /**
     * Several constants repeat here: 49 in raiseWrapper, pauseLoop and idleReporter; 41 in
     * createDateStamp and createDateRecord; 24 in probeTimeDirection and captureDateStamp. For
     * example, calling raiseWrapper, pauseLoop and idleReporter in any order turns 0 into 49,
     * since two of the three XORs cancel.
     */
    private int state;

    void wrapAndRaise() {
        state ^= 78;
        try {
            // The catch block always takes this exception, so the wrapped RuntimeException is the
            // only outcome of the method, and its cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    void checkTimeLapse() {
        state ^= 45;
        // start is read once, but each comparison re-reads the clock. If a tick lands between the
        // two comparisons, the "stood still" branch is skipped and "moving forward" prints
        // instead.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void presentHello(String[] args) {
        // Static, so it needs no instance and leaves state alone. The args array is never read, so
        // null is accepted.
        System.out.println("Hello");
    }

    void probeTimeDirection() {
        state ^= 24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateStamp() {
        state ^= 41;
        // Each call allocates a separate Date set to the current millisecond, so two calls in the
        // same millisecond give equal but distinct objects.
        return new Date();
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapper() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    void inspectTimeFlow() {
        state ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapper() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateValue() {
        state ^= 57;
        return new Date();
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    public static void displayReport(String[] args) {
        System.out.println("Hello");
    }

    Date captureDateStamp() {
        state ^= 24;
        return new Date();
    }

    public static void announceReport(String[] args) {
        System.out.println("Hello");
    }

    public static void outputReport(String[] args) {
        System.out.println("Hello");
    }

    public static void greetRoom(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDateTime() {
        // 37 here and 29 in the next method differ, so snapshotDateTime then currentDateTime takes
        // 0 to 37 and then 37^29=56.
        state ^= 37;
        return new Date();
    }

    Date currentDateTime() {
        state ^= 29;
        return new Date();
    }

    void propagateWrapped() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    void failWrapped() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    public static void broadcastReport(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCaller(String[] args) {
        System.out.println("Hello");
    }

    public static void sayReport(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingReport(String[] args) {
        System.out.println("Hello");
    }

    void matchTimeOrder() {
        state ^= 43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateRecord() {
        state ^= 41;
        return new Date();
    }

    public static void presentReport(String[] args) {
        System.out.println("Hello");
    }

    void throwRecord() {
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    Date captureRecord() {
        state ^= 16;
        return new Date();
    }

    public static void showTeam(String[] args) {
        System.out.println("Hello");
    }

    void raiseRecord() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    void pauseLoop() {
        state ^= 49;
        // The loop has no body and cycle is local, so the XOR above is the whole lasting effect.
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void busyReporter() {
        state ^= 62;
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void idleReporter() {
        state ^= 49;
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void pauseReporter() {
        state ^= 50;
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void delayReporter() {
        state ^= 23;
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void stallReporter() {
        // 19 appears once in this class, so each call toggles bits 0, 1 and 4 of state.
        state ^= 19;
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void waitReporter() {
        state ^= 53;
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void burnReporter() {
        // Last of the loop helpers: 69 is binary 1000101, so each call flips bits 0, 2 and 6.
        state ^= 69;
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }
}
