/*
 * Each instance method XORs a constant into a private int and then either returns a new Date, runs
 * a three-reading wall-clock comparison that prints one message, always throws a RuntimeException
 * wrapping a checked Exception, or runs an empty ten-step loop. Static print methods write Hello
 * and ignore their arguments. mixState is the only shared state and nothing branches on it, so the
 * methods can be called in any order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class DateTicker {
    /**
     * XOR-only state. dateOrigin and checkClockSpread both use 51, so one call of each restores
     * the starting value. With 63, shared by dateSlice, throwDeadline and throwBreak, one call of
     * each leaves 63 applied, since three is odd.
     */
    private int mixState;

    /**
     * Returns a new Date for the call instant after applying 51 to mixState.
     */
    Date dateOrigin() {
        mixState ^= 51;
        return new Date();
    }

    public static void printCaption(String[] args){
        System.out.println("Hello");
    }
    public static void printFlag(String[] args){
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The thrown Exception is caught locally and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause and find "Failed" through getCause().
     * The state change happens before the throw.
     */
    void throwTrace() {
        mixState ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printEcho(String[] args){
        System.out.println("Hello");
    }
    public static void printAlert(String[] args){
        System.out.println("Hello");
    }

    Date dateMark() {
        mixState ^= 100;
        return new Date();
    }

    public static void printTag(String[] args){
        System.out.println("Hello");
    }

    Date dateSeal() {
        mixState ^= 84;
        return new Date();
    }

    public static void printBadge(String[] args){
        System.out.println("Hello");
    }

    /**
     * startTime holds the first reading; each condition takes its own later reading. An earlier
     * reading is possible only if the system clock is set back, an equal one means no millisecond
     * passed, and otherwise the forward message prints.
     */
    void checkClockWindow() {
        mixState ^= 20;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        mixState ^= 80;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        mixState ^= 49;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTimeout() {
        mixState ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpread() {
        mixState ^= 51;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSeries() {
        mixState ^= 16;
        return new Date();
    }

    Date dateSlice() {
        mixState ^= 63;
        return new Date();
    }

    Date dateSpan() {
        mixState ^= 74;
        return new Date();
    }

    Date dateCheck() {
        mixState ^= 28;
        return new Date();
    }

    Date dateBase() {
        mixState ^= 33;
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwTrace; its 63 matches dateSlice and throwBreak.
     */
    void throwDeadline() {
        mixState ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSeal(String[] args){
        System.out.println("Hello");
    }
    public static void printStamp(String[] args){
        System.out.println("Hello");
    }

    void throwLimit() {
        mixState ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDelta() {
        mixState ^= 88;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateLatest() {
        mixState ^= 47;
        return new Date();
    }

    void throwHalt() {
        mixState ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * checkClockPulse and dateRef both use 98, so one call of each cancels on mixState.
     */
    void checkClockPulse() {
        mixState ^= 98;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwExit() {
        mixState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printRule(String[] args){
        System.out.println("Hello");
    }

    void throwSignal() {
        mixState ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        mixState ^= 17;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateBurst() {
        mixState ^= 93;
        return new Date();
    }

    void throwBreak() {
        mixState ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateRef() {
        mixState ^= 98;
        return new Date();
    }

    public static void printBeat(String[] args){
        System.out.println("Hello");
    }

    /**
     * Empty body: ten iterations with no side effect beyond the XOR. spinCycle and throwTimeout
     * share 95 and so also cancel in pairs.
     */
    void waitCycle() {
        mixState ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        mixState ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pulseCycle() {
        mixState ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ends the same way as the other cycles; only its constant, 41, differs.
     */
    void rollCycle() {
        mixState ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

}
