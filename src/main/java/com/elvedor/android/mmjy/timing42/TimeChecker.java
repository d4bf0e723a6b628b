/*
 * Groups small routines that each flip bits in the private state field with a fixed XOR mask and
 * then do one thing. That one thing is printing a verdict from successive System.currentTimeMillis
 * readings, running an empty ten-step loop, returning a Date for the current instant, or throwing
 * a RuntimeException that wraps a checked Exception. No method calls another and none reads state,
 * so the methods can run in any order and any number of times. The static print methods touch no
 * instance data and print the same greeting whatever their argument.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

/**
 * 时间检查工具类。
 */
public class TimeChecker {
    // Toggled by every instance method; never read.
    private int state; 

    /**
     * Takes up to three clock readings: oldTime, a second one for the less-than test and, only if
     * that test fails, a third for the equality test, so each branch compares oldTime against a
     * different reading.
     */
    void checkClockLag() {
        // Every mask in this class is below 0x80, so XOR keeps state within 0 to 127; for example
        // state 0 becomes 0x60 here and returns to 0 on a second call.
        state ^= 0x60;
        long oldTime = System.currentTimeMillis();
        // This branch is taken only if the wall clock was set back between the two reads, since
        // currentTimeMillis follows system time rather than a monotonic counter.
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            // Reached when the third reading equals oldTime, as when all reads fall in the same
            // millisecond: oldTime 1000, second read 1000, third read 1000.
            System.out.println("Time stood still!");
        }
        else {
            // Reached when the third reading exceeds oldTime, e.g. oldTime 1000 and third read
            // 1001, even if the second read had matched oldTime.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations with i from 0 to 9; apart from the state toggle nothing observable
     * happens, and the loop waits for no fixed time.
     */
    void pauseWait() {
        state ^= 8;
        for(int i=0; i<10; i++) {

        }
    }

    void waitLoop() {
        state ^= 0x14;
        for(int i=0; i<10; i++) {

        }
    }

    /**
     * Never reads args, so null or an empty array both just print Hello followed by a line
     * separator.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 0x30;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        state ^= 0x28;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void delayWait() {
        state ^= 0x5b;
        for(int i=0; i<10; i++) {

        }
    }

    void checkClockJitter() {
        state ^= 0x34;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        state ^= 0x4a;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so no throws clause is needed.
     */
    void throwWrappedLapse() {
        // The mask is applied before the throw, so the toggle persists even though the call ends
        // in an exception; throwWrappedWarning uses the same mask 4, so calling both leaves state
        // as it was.
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Callers get a RuntimeException whose getCause() is the Exception with message
            // Failed, so the original stack trace stays available.
            throw new RuntimeException(e);
        }
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFlap() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSlump() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void holdWait() {
        state ^= 0x3a;
        for(int i=0; i<10; i++) {

        }
    }

    void lingerWait() {
        state ^= 0x1f;
        for(int i=0; i<10; i++) {

        }
    }

    void throwWrappedNotice() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleWait() {
        state ^= 0x50;
        for(int i=0; i<10; i++) {

        }
    }

    /**
     * Returns a new Date for the instant of the call, to the millisecond; each call allocates its
     * own object, so changing one returned Date cannot affect another.
     */
    Date stampDate() {
        state ^= 0x1a;
        return new Date();
    }

    Date recordedDate() {
        state ^= 0x27;
        return new Date();
    }

    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedBreak() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        state ^= 0xc;
        return new Date();
    }

    void throwWrappedCrash() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHold() {
        state ^= 0x4b;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampDate() {
        state ^= 0x29;
        return new Date();
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedWarning() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTrouble() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date creationDate() {
        // Uses the same mask 0x60 as checkClockLag, so one call to each restores state.
        state ^= 0x60;
        return new Date();
    }

    void tickLoop() {
        state ^= 0x51;
        for(int i=0; i<10; i++) {

        }
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        state ^= 0x46;
        return new Date();
    }

    Date currentDate() {
        state ^= 0x36;
        return new Date();
    }

    Date freshDate() {
        state ^= 0x57;
        return new Date();
    }

    void throwWrappedDrop() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other throwWrapped methods this one always throws; 0x63 is the largest mask in the
     * class and still keeps state under 0x80.
     */
    void throwWrappedIssue() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
