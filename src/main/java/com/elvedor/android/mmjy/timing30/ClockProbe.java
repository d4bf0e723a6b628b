/*
 * Holds four kinds of small probes that share one private int: methods that return a new Date for
 * the current time, methods that compare successive readings of System.currentTimeMillis and print
 * which way the clock moved, methods that always end by throwing, and static methods that print
 * Hello. Every instance method first XORs its own fixed constant into state. As a result, state is
 * always the XOR of the constants of every call made so far, and a method called twice cancels
 * itself. The static printers never touch state and need no instance. No call order is required.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 and changes only by XOR, so its value depends on how many times each constant
     * was applied, not on the order of calls. For example, 0 then currentDate (90) gives 90, then
     * currentDateTwo (35) gives 121, and a second currentDate brings it back to 35. Nothing in
     * this class reads it.
     */
    private int state;

    /**
     * Never reads args, so a null or empty array prints the same single Hello line; every
     * printGreeting variant here behaves the same way.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date on every call, holding the wall-clock milliseconds at construction, so
     * callers never share one mutable object; the XOR is applied first and stays applied whatever
     * happens to the result.
     */
    Date currentDate() {
        state ^= 90;
        return new Date();
    }

    Date currentDateTwo() {
        state ^= 35;
        return new Date();
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        state ^= 60;
        return new Date();
    }

    /**
     * Reads the clock up to three times: once into before, again for the less-than test and, if
     * that fails, a third time for the equality test. Because equality uses a fresh reading,
     * readings 1000, 1000, 1001 skip the first branch, fail equality and print the forward
     * message. The backward branch is reached only when the system wall clock is set back between
     * readings, since currentTimeMillis is not monotonic.
     */
    void checkClock() {
        state ^= 91;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        state ^= 67;
        long before2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFour() {
        state ^= 27;
        return new Date();
    }

    void checkClockThree() {
        state ^= 54;
        long before3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFive() {
        state ^= 13;
        return new Date();
    }

    Date currentDateSix() {
        state ^= 92;
        return new Date();
    }

    void checkClockFour() {
        state ^= 42;
        long before4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        state ^= 32;
        long before5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSeven() {
        state ^= 61;
        return new Date();
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends with a RuntimeException whose cause is a checked Exception with message Failed,
     * so callers need no throws clause and can still reach the inner exception through getCause.
     * The XOR runs before the throw, so state changes even though the call fails.
     */
    void throwFailure() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity) {
            throw new RuntimeException(quiddity);
        }
    }

    void throwFailureTwo() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity2) {
            throw new RuntimeException(quiddity2);
        }
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateEight() {
        state ^= 86;
        return new Date();
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureThree() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity3) {
            throw new RuntimeException(quiddity3);
        }
    }

    Date currentDateNine() {
        state ^= 68;
        return new Date();
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 90, the same constant as currentDate, so one call of each leaves state where it
     * started.
     */
    void checkClockSix() {
        state ^= 90;
        long before6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFour() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity4) {
            throw new RuntimeException(quiddity4);
        }
    }

    Date currentDateTen() {
        state ^= 43;
        return new Date();
    }

    void throwFailureFive() {
        state ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity5) {
            throw new RuntimeException(quiddity5);
        }
    }

    Date currentDateEleven() {
        state ^= 48;
        return new Date();
    }

    /**
     * The body is empty and the counter is local, so the only lasting effect of this and every
     * spinLoop variant is the XOR; the ten iterations change nothing observable.
     */
    void spinLoop() {
        state ^= 80;
        for (int eventLoop = 0; eventLoop < 10; eventLoop++) {
            ;
        }
    }

    void spinLoopTwo() {
        state ^= 57;
        for (int eventLoop2 = 0; eventLoop2 < 10; eventLoop2++) {
            ;
        }
    }

    void spinLoopThree() {
        state ^= 91;
        for (int eventLoop3 = 0; eventLoop3 < 10; eventLoop3++) {
            ;
        }
    }

    void spinLoopFour() {
        state ^= 68;
        for (int eventLoop4 = 0; eventLoop4 < 10; eventLoop4++) {
            ;
        }
    }

    void spinLoopFive() {
        state ^= 1;
        for (int eventLoop5 = 0; eventLoop5 < 10; eventLoop5++) {
            ;
        }
    }

    void spinLoopSix() {
        state ^= 17;
        for (int eventLoop6 = 0; eventLoop6 < 10; eventLoop6++) {
            ;
        }
    }

    void spinLoopSeven() {
        state ^= 28;
        for (int eventLoop7 = 0; eventLoop7 < 10; eventLoop7++) {
            ;
        }
    }

    void spinLoopEight() {
        state ^= 54;
        for (int eventLoop8 = 0; eventLoop8 < 10; eventLoop8++) {
            ;
        }
    }

    /**
     * The XOR comes before the throw, so state changes even though the method never returns
     * normally. The caller receives a RuntimeException carrying the checked Exception as its
     * cause.
     */
    void failWithError() { state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * start, the if test and the else-if test each call currentTimeMillis separately. "Time stood
     * still!" needs the second read to be no earlier than start and the third read to equal it
     * exactly.
     */
    void checkClockFlow() { state ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        state ^= 0x25;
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
     * Each call builds a new Date from the current clock, so two calls in the same millisecond
     * give equal but distinct objects.
     */
    Date nowClockDate() {
        state ^= 0x41;
        return new Date();
    }

    Date sampleNowDate() {
        state ^= 0x5d;
        return new Date();
    }

    /**
     * Static and independent of state; the args array is never read.
     */
    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWarp() {
        state ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeNowDate() { state ^= 0x21;
        return new Date();
    }

    void checkClockShift() { state ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotNowDate() { state ^= 0x3d;
        return new Date();
    }

    void throwError() { state ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetMember(String[] args) { System.out.println("Hello");
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    Date fetchNowDate() {
        state ^= 0x28;
        return new Date();
    }

    void raiseError() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetOwner(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAgent(String[] args) {
        System.out.println("Hello");
    }

    void throwClockFault() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Constant 0x1e is shared with takeClockStamp, so one call of each returns state to its prior
     * value.
     */
    void failClock() { state ^= 0x1e;
        try { throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleClockDate() {
        state ^= 0x18;
        return new Date();
    }

    public static void greetBuyer(String[] args) { System.out.println("Hello");
    }

    Date readClockDate() { state ^= 0xe;
        return new Date();
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    Date takeClockStamp() { state ^= 0x1e;
        return new Date();
    }

    Date captureClockDate() { state ^= 0x20;
        return new Date();
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotClockDate() { state ^= 0x46;
        return new Date();
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    Date fetchClockDate() {
        state ^= 0x17;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 0x1a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalError() { state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowError() { state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date probeClockDate() { state ^= 0xc;
        return new Date();
    }

    Date grabClockDate() { state ^= 0x1;
        return new Date();
    }

    void crashWithError() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetPartner(String[] args) {
        System.out.println("Hello");
    }

    Date readClockStamp() {
        state ^= 0x34;
        return new Date();
    }

    /**
     * Ten iterations on a local counter from 0 to 10; nothing is kept afterwards except the XOR on
     * state.
     */
    void pauseClock() {
        state ^= 0x2c;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void idleClock() {
        // 0x4c matches failWithError, so idleClock after failWithError restores state; the throw
        // in failWithError does not undo its XOR.
        state ^= 0x4c;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Same counting loop; its constant 0x6 is used by no other method in this class, so only
     * another spinClock call undoes it.
     */
    void spinClock() { state ^= 0x6;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }
}
