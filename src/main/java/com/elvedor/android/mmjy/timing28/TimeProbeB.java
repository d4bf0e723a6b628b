/*
 * Gathers instance methods that each XOR a private flags field with a fixed constant and then do
 * one of three things: compare successive wall-clock readings and print the outcome, return a new
 * Date, or throw a wrapped exception. The class also has static greeting printers that ignore
 * their argument. The field is the only shared state. Because XOR is its own inverse, the field's
 * value depends only on which constants were applied an odd number of times, not on the order of
 * calls.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeProbeB {
    /**
     * Zero when the instance is created. For example, currentMoment then snapshotDate both apply 8
     * and return it to zero, while the two calls in either order give the same result.
     */
    private int flags;

    // check for time travel
    void checkDrift() {
        flags ^= 43;
        // Taken once as a baseline; each comparison below makes a new clock call rather than
        // reusing one sample.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Printed only if the wall clock was moved back between the first two reads, since
            // currentTimeMillis is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the second read was not earlier and a third read equals start. With
            // millisecond resolution this is common on a fast machine: start 500, then 500 and
            // 500.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // simulate a failure
    void forceError() {
        flags ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The original exception is kept as the cause, so stack traces show both. Because the
            // catch always rethrows, the method never returns normally.
            throw new RuntimeException(ex);
        }
    }

    // generic greeting
    public static void sayHello(String[] args) {
        // Static, so it cannot touch flags; args may be null, since it is never used.
        System.out.println("Hello");
    }

    // simulate a failure
    void throwError() {
        flags ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // simulate a crash
    void crashError() {
        flags ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // get current timestamp
    Date lastDate() {
        flags ^= 41;
        // Returns a new mutable Date each time, fixed at the millisecond of construction.
        return new Date();
    }

    // record current moment
    Date currentMoment() {
        flags ^= 8;
        return new Date();
    }

    // check for time travel
    void verifyClock() {
        flags ^= 63;
        // Same check as checkDrift with a different constant; the XOR step runs before any clock
        // read.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // break current execution
    void breakError() {
        // The constant 71 is shared with stampNow, so the toggle survives the exception and
        // cancels with a stampNow call.
        flags ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // verify tick ordering
    void watchOrder() {
        flags ^= 73;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // get current timestamp
    Date snapshotDate() {
        flags ^= 8;
        return new Date();
    }

    // monitor clock movement
    void watchClock() {
        flags ^= 85;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // echo simple message
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    // display greeting
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    // print hello string
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    // record current time snapshot
    Date stampNow() {
        flags ^= 71;
        // Pairs with breakError on 71; two calls between them leave flags as before.
        return new Date();
    }

    // show hello output
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    // read current date
    Date dateReading() {
        flags ^= 67;
        return new Date();
    }

    // query current time
    Date currentStamp() {
        flags ^= 44;
        return new Date();
    }

    // generic welcome output
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    // generic greeting
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    // print hello string
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    // raise synthetic error
    void raiseError() {
        // The constant 7 is also applied by crashError, so these two cancel.
        flags ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // raise runtime failure
    void failWrapped() {
        flags ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // simple friendly message
    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    // abort with error
    void abortError() {
        // The constant 63 is shared with verifyClock.
        flags ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // raise runtime failure
    void signalError() {
        flags ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // fetch date sample
    Date fetchDate() {
        flags ^= 25;
        return new Date();
    }

    // read timestamp reference
    Date nowStamp() {
        flags ^= 10;
        // The constant 10 is shared with idleLoop, so nowStamp then idleLoop nets to no change.
        return new Date();
    }

    // compare clocks
    void compareClock() {
        flags ^= 15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // print hello string
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    // check whether the clock moved
    void inspectClock() {
        flags ^= 95;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // say welcome
    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    // immediate date capture
    Date clockDate() {
        flags ^= 90;
        return new Date();
    }

    // pause execution via loop
    void delayLoop() {
        flags ^= 53;
        // The loop has an empty statement as its body and no side effects, so the only lasting
        // effect is the flags toggle. Its ten iterations give no fixed delay.
        for (int i = 0; i < 10; i++);
    }

    // empty loop to pause
    void idleLoop() {
        flags ^= 10;
        for (int i = 0; i < 10; i++);
    }

    // idle wait loop
    void idleWait() {
        flags ^= 50;
        for (int i = 0; i < 10; i++);
    }

    // busy loop for delay
    void busyWait() {
        flags ^= 47;
        for (int i = 0; i < 10; i++);
    }

    // empty loop to pause
    void pauseLoop() {
        flags ^= 58;
        for (int i = 0; i < 10; i++);
    }

    // empty counting loop
    void tickWait() {
        flags ^= 28;
        // The last toggle in the class; 28 is not reused here, so it always changes flags.
        for (int i = 0; i < 10; i++);
    }
}
