/*
 * Small helpers that return a new Date for the current moment, take two readings of the system
 * clock and print which way it moved, throw a wrapped exception, or run a ten-step empty loop.
 * Every instance method first XORs its own constant into the private state field, so that field
 * records which methods ran and whether each ran an odd or even number of times, whatever the
 * order. The static greeting methods print a fixed line and, being static, cannot touch state. No
 * method needs another to run first.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Starts at 0 and changes only by XOR. Because XOR undoes itself, dateStamp (11) followed by
     * verifyClock (11) leaves it at 0 again. The same holds for peekDate and snapshotDate, which
     * both use 75.
     */
    private int state;

    /**
     * The args array is never read, so a null or empty array makes no difference.
     */
    public static void printGreetingA(  String[] args){
        System.out.println("Hello");
    }

    Date peekDate() {
        // Applied before the Date is built, so the flip happens on every call.
        state ^= 75;
        // Each call builds a new Date holding the current time to the millisecond, so a caller can
        // change it without affecting any other result.
        Date date = new Date();
        return date;
    }

    public static void printGreetingB(  String[] args){
        System.out.println("Hello");
    }

    void reportClockDirection() {
        state ^= 16;
        // Only this first reading is stored. Each branch condition calls currentTimeMillis again,
        // so the less-than and equals tests compare against separate later readings.
        long earlier = System.currentTimeMillis();
        // True only when the wall clock was set back between readings, because currentTimeMillis
        // follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        state ^= 11;
        return new Date();
    }

    Date takeTimestamp() {
        state ^= 8;
        Date now = new Date();
        return now;
    }

    Date fetchDate() {
        state ^= 72;
        return new Date();
    }

    Date readDate() {
        state ^= 81;
        return new Date();
    }

    void failWithRuntime() {
        // Runs before anything is thrown, so state changes even though the call never returns
        // normally.
        state ^= 53;
        try {
            // Thrown and caught inside this method, so the checked Exception never escapes and
            // callers see only the RuntimeException.
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            // Keeps the original as the cause, so getCause() on what a caller catches returns the
            // Exception whose message is Failed.
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        state ^= 47;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        state ^= 56;
        return new Date();
    }

    void raiseError() {
        state ^= 83;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        state ^= 50;
        return new Date();
    }

    void throwWrapped() {
        state ^= 33;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingC(  String[] args){
        System.out.println("Hello");
    }

    void compareClock() {
        // Uses the same constant as nowDate, so one call of each returns state to its previous
        // value.
        state ^= 50;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        state ^= 11;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        state ^= 49;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingD(  String[] args){
        System.out.println("Hello");
    }

    Date getNow() {
        state ^= 55;
        return new Date();
    }

    public static void printGreetingE(  String[] args){
        System.out.println("Hello");
    }

    public static void printGreetingF(  String[] args){
        System.out.println("Hello");
    }

    void triggerFailure() {
        state ^= 12;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingG(  String[] args){
        System.out.println("Hello");
    }

    public static void printGreetingH(  String[] args){
        System.out.println("Hello");
    }

    public static void printGreetingI(  String[] args){
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 75;
        Date snap = new Date();
        return snap;
    }

    void detectTimeShift() {
        state ^= 3;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle() {
        state ^= 17;
        // Counts 0 through 9 with an empty body, so the only lasting effect of a call is the XOR
        // above.
        for (int idle = 0; idle < 10; idle++) {
        }
    }

    void pauseLoop() {
        state ^= 96;
        for (int pause = 0; pause < 10; pause++) {
        }
    }

    void waitBriefly() {
        state ^= 93;
        long duration = 10;
        // The int counter is widened to long for the comparison. With duration fixed at 10, this
        // runs exactly ten times, like the int-bounded loops.
        for (int pause = 0; pause < duration; pause++) {
        }
    }

    void idleWait() {
        state ^= 87;
        for (int waitTime = 0; waitTime < 10; waitTime++) {
        }
    }

    void busyWait() {
        state ^= 31;
        long idle = 10;
        for (int idleTime = 0; idleTime < idle; idleTime++) {
        }
    }

    void sleepLoop() {
        state ^= 14;
        for (int idle = 0; idle < 10; idle++) {
        }
    }

    void runIdle() {
        state ^= 66;
        for (int spinInt = 0; spinInt < 10; spinInt++) {
        }
    }

    void countLoop() {
        state ^= 88;
        for (int sleepInt = 0; sleepInt < 10; sleepInt++) {
        }
    }

    void holdLoop() {
        state ^= 22;
        for (int waitInt = 0; waitInt < 10; waitInt++) {
        }
    }

    void pollLoop() {
        state ^= 26;
        for (int idleInt = 0; idleInt < 10; idleInt++) {
        }
    }

    void yieldBrief() {
        state ^= 27;
        long busy = 10;
        for (int sleepTime = 0; sleepTime < busy; sleepTime++) {
        }
    }

    void yieldLoop() {
        state ^= 21;
        long spin = 10;
        // Same ten passes as yieldBrief, but with constant 21 instead of 27, so the two leave
        // different marks in state.
        for (int spinTime = 0; spinTime < spin; spinTime++) {
        }
    }
}
