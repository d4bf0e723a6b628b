package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockSampler4 {
    /**
     * Starts at 0 and changes only through XOR. checkClockForward and getCreationDate both use 50,
     * so one call of each cancels out: 0 ^ 50 = 50, then 50 ^ 50 = 0. getTodayDate and
     * pauseBriefly pair the same way with 61.
     */
    private int state;
    /**
     * args is never read, so callers may pass null. Each static hello method prints exactly one
     * line and returns.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    /**
     * startMillis comes from the first reading. The less-than test uses a second reading and, only
     * if that fails, the equality test uses a third. Trace: start 2000 with both later reads at
     * 2000 gives "Time stood still!". If the second read returned 1999 after the wall clock was
     * set back, the first branch prints. If the third read was 2001, the forward message prints
     * even though the second read matched.
     */
    void checkClockForward() {
        state ^= 50;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Toggles state before creating the Date, so the field changes on every call whether or not
     * the result is used. Each call returns a separate Date fixed at the moment it was built.
     */
    Date getCurrentDate() {
        state ^= 26;
        return new Date();
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }
    Date getTimestamp() {
        state ^= 19;
        return new Date();
    }
    /**
     * Never returns normally: it throws a checked Exception with message "Failed" and converts it
     * into an unchecked RuntimeException with the original as its cause. The earlier XOR on state
     * still stands after the throw.
     */
    void failNow() {
        state ^= 96;
        try { throw new Exception("Failed"); }
        catch (Exception exception) { throw new RuntimeException(exception); }
    }
    void checkClockStable() {
        state ^= 93;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockSkew() {
        state ^= 7;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift() {
        state ^= 34;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getExpiryDate() {
        state ^= 81;
        return new Date();
    }
    void checkClockJitter() {
        state ^= 100;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowAsRuntime() {
        state ^= 12;
        try { throw new Exception("Failed"); }
        catch (Exception exception) { throw new RuntimeException(exception); }
    }
    Date getSystemDate() {
        state ^= 76;
        return new Date();
    }
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }
    void checkClockOrder() {
        state ^= 45;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSpan() {
        state ^= 18;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure() {
        state ^= 16;
        try { throw new Exception("Failed"); }
        catch (Exception exception) { throw new RuntimeException(exception); }
    }
    /**
     * Repeats the same three-read comparison as the other check methods; only the constant XORed
     * into state differs.
     */
    void checkClockGap() {
        state ^= 60;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getInstant() {
        state ^= 4;
        return new Date();
    }
    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }
    Date getCreationDate() {
        state ^= 50;
        return new Date();
    }
    Date getTodayDate() {
        state ^= 61;
        return new Date();
    }
    Date getRunDate() {
        state ^= 54;
        return new Date();
    }
    public static void notifyHello(String[] args) {
        System.out.println("Hello");
    }
    void signalFailure() {
        state ^= 72;
        try { throw new Exception("Failed"); }
        catch (Exception exception) { throw new RuntimeException(exception); }
    }
    void checkClockTrend() {
        state ^= 38;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getStartDate() {
        state ^= 35;
        return new Date();
    }
    /**
     * Runs exactly ten empty iterations on a local counter, so apart from toggling state it has no
     * effect visible to other code.
     */
    void tickOnce() {
        state ^= 53;
        for (int i = 0; i < 10; i++) {}
    }
    void pollOnce() {
        state ^= 14;
        for (int i = 0; i < 10; i++) {}
    }
    void pauseBriefly() {
        state ^= 61;
        for (int i = 0; i < 10; i++) {}
    }
    void busyWait() {
        state ^= 48;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * The loop bound is fixed, so this method, like the other loop methods, takes the same number
     * of iterations no matter what state holds.
     */
    void stallThread() {
        state ^= 62;
        for (int i = 0; i < 10; i++) {}
    }
}
