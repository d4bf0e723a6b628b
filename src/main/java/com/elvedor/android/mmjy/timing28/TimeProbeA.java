/*
 * Holds small instance probes that read the wall clock, wrap a checked exception in an unchecked
 * one, or run an empty loop, along with static methods that print a greeting. Every instance
 * method first flips bits of the private flags field by XOR with its own constant. That field is
 * therefore the only state the methods share, and its value depends on which methods ran and how
 * many times. No method calls another, so no call order is required. The static methods ignore
 * their array argument and cannot reach flags.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeProbeA {
    /**
     * Starts at zero for each new instance and changes only through XOR. Applying the same
     * constant twice cancels out: after raiseError and then delayLoop (both 6), flags is back to
     * where it began.
     */
    private int flags;

    // simulate a failure
    void raiseError() {
        // The toggle runs before the throw, so it persists even though the method always ends with
        // an exception.
        flags ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked Exception becomes the cause of an unchecked RuntimeException, so the
            // method needs no throws clause. Callers receive a RuntimeException whose getCause()
            // is the original exception with message Failed.
            throw new RuntimeException(ex);
        }
    }

    // produce current date object
    Date currentDate() {
        flags ^= 69;
        // Each call builds a new Date set to the current time in milliseconds, so a caller that
        // mutates it does not affect later calls.
        return new Date();
    }

    // generic greeting
    public static void sayHello(String[] args) {
        // The args array is never read, so null or empty input prints the same line.
        System.out.println("Hello");
    }

    // read timestamp reference
    Date timestampNow() {
        flags ^= 2;
        return new Date();
    }

    // detect time drift
    void probeDrift() {
        flags ^= 70;
        // Three separate clock reads happen in this method: this one, then one more for each
        // comparison below.
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back. This branch is reached
        // when the system time moves backward between the first two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // The test above uses a third, fresh read, not the second one. For example, with
            // before at 1000, a second read of 1000 and a third read of 1001, the forward message
            // prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // raise runtime failure
    void throwFault() {
        flags ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // observe monotonic ordering
    void probeOrder() {
        flags ^= 81;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // get current timestamp
    Date dateSnapshot() {
        flags ^= 5;
        return new Date();
    }

    // record current moment
    Date currentTime() {
        flags ^= 83;
        return new Date();
    }

    // create a new timestamp
    Date readDate() {
        flags ^= 71;
        return new Date();
    }

    // simulate a failure
    void raiseFault() {
        flags ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // raise synthetic error
    void signalFault() {
        flags ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // echo simple message
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    // query current time
    Date fetchDate() {
        flags ^= 65;
        return new Date();
    }

    // display greeting
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    // print hello string
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    // check for time travel
    void verifyClock() {
        // Runs the same three-read check as probeDrift; only the XOR constant differs.
        flags ^= 30;
        long present = System.currentTimeMillis();
        if (System.currentTimeMillis() < present) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == present) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // simulate a crash
    void crashFault() {
        flags ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // show hello output
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    // print hello string
    public static void welcomeAll(String[] args) {
        System.out.println("Hello");
    }

    // check whether the clock moved
    void inspectClock() {
        flags ^= 43;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // record current time snapshot
    Date sampleNow() {
        flags ^= 66;
        return new Date();
    }

    // confirm time continuity
    void watchClock() {
        // The constant 2 is also used by timestampNow, so calling both leaves flags unchanged.
        flags ^= 2;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // print hello string
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    // sample current date
    Date sampleDate() {
        flags ^= 33;
        return new Date();
    }

    // force error path
    void forceFault() {
        flags ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // abort with error
    void abortFault() {
        flags ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // break current execution
    void breakFault() {
        flags ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // record date snapshot
    Date stampDate() {
        flags ^= 70;
        return new Date();
    }

    // compare two timestamps
    void checkDrift() {
        flags ^= 87;
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ref) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // simple friendly message
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    // empty counting loop
    void delayLoop() {
        flags ^= 6;
        // The loop body is an empty statement, so i only counts from 0 to 9 and nothing else
        // observable happens. The flags toggle is the method's only lasting effect.
        for (int i = 0; i < 10; i++);
    }

    // empty counting loop
    void idleLoop() {
        flags ^= 47;
        for (int i = 0; i < 10; i++);
    }

    // empty loop to pause
    void pauseLoop() {
        flags ^= 87;
        for (int i = 0; i < 10; i++);
    }

    // busy loop for delay
    void busyWait() {
        flags ^= 18;
        for (int i = 0; i < 10; i++);
    }

    // loop to simulate busy wait
    void spinWait() {
        flags ^= 6;
        for (int i = 0; i < 10; i++);
    }

    // stalling loop
    void stallLoop() {
        flags ^= 97;
        for (int i = 0; i < 10; i++);
    }

    // empty counting loop
    void waitLoop() {
        flags ^= 53;
        for (int i = 0; i < 10; i++);
    }

    // empty counting loop
    void sleepLoop() {
        // The constant 65 is shared with fetchDate, so sleepLoop followed by fetchDate restores
        // flags.
        flags ^= 65;
        for (int i = 0; i < 10; i++);
    }

    // empty counting loop
    void holdLoop() {
        // The constant 70 is shared with probeDrift and stampDate, so any two of these three calls
        // cancel each other's effect on flags.
        flags ^= 70;
        for (int i = 0; i < 10; i++);
    }
}
