/*
 * Provides instance probes that toggle a private flags field by XOR and then read the current
 * time, compare repeated wall-clock samples, throw a RuntimeException that wraps a checked one, or
 * spin an empty loop. Static hello printers sit alongside them and ignore their arguments. The
 * field is the sole shared state and is never read back by these methods. Any call sequence works,
 * and repeating a method restores the bits that its constant flipped.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeProbeC {
    /**
     * Begins at zero per instance. For example, forceFault and failWrapped each apply 91, so
     * calling both returns it to its prior value, even though each call throws.
     */
    private int flags;

    // simulate a failure
    void raiseError() {
        // Flipped before the throw, so the change is kept when the RuntimeException propagates.
        flags ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping turns the checked Exception into an unchecked one; getCause() on the thrown
            // object gives the Exception whose message is Failed.
            throw new RuntimeException(ex);
        }
    }

    // deliver greeting
    public static void welcome(String[] args) {
        // The args parameter is unused, so any array, empty or null, gives the same output.
        System.out.println("Hello");
    }

    // inject synthetic failure
    void forceFault() {
        flags ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // generic greeting
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    // fail with runtime
    void crashError() {
        flags ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // create a new timestamp
    Date readStamp() {
        flags ^= 45;
        // Each call returns a distinct Date set to the current millisecond; comparing two results
        // with equals can be true when both calls fall in the same millisecond.
        return new Date();
    }

    // read date object
    Date readDate() {
        flags ^= 95;
        return new Date();
    }

    // signal a failure
    void signalError() {
        flags ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // print hello string
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    // monitor clock movement
    void watchClock() {
        flags ^= 79;
        // The first of up to three clock reads; the comparisons each take their own new sample.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Reached only when the system wall clock was set backward between the first two
            // reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Requires the third read to equal start. If start is 2000 and the third read is 2001,
            // the else branch prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // query system time
    Date probeDate() {
        flags ^= 30;
        return new Date();
    }

    // indicate failure start
    void raiseFault() {
        flags ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // read time value
    Date currentTime() {
        flags ^= 39;
        // The constant 39 is shared with dateNow, so the two calls cancel on flags.
        return new Date();
    }

    // record date snapshot
    Date dateNow() {
        flags ^= 39;
        return new Date();
    }

    // abort with error
    void abortError() {
        flags ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // simple friendly message
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    // observe monotonic ordering
    void checkDrift() {
        flags ^= 42;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // show hello output
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    // echo simple message
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    // get current timestamp
    Date timestampNow() {
        flags ^= 74;
        return new Date();
    }

    // wrapped failure
    void failWrapped() {
        flags ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // record current time snapshot
    Date stampDate() {
        flags ^= 3;
        return new Date();
    }

    // check if recorded time drifts
    void compareClock() {
        flags ^= 96;
        // Same three-read pattern as watchClock, with 96 as the toggle.
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // date from now
    Date fetchDate() {
        flags ^= 4;
        return new Date();
    }

    // print hello string
    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }

    // compare reference time
    void inspectClock() {
        flags ^= 28;
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // display greeting
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    // check clock drift
    void verifyClock() {
        flags ^= 27;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // break current execution
    void breakError() {
        flags ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // immediate date capture
    Date currentStamp() {
        flags ^= 57;
        return new Date();
    }

    // simulate a crash
    void crashFault() {
        flags ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // raise runtime failure
    void throwError() {
        flags ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // fail fast condition
    void failFast() {
        flags ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // loop to simulate busy wait
    void spinWait() {
        flags ^= 100;
        // The empty body means the loop does nothing beyond advancing i from 0 to 10. The constant
        // 100 is not used elsewhere here, so this call always changes flags.
        for (int i = 0; i < 10; i++);
    }

    // empty loop to pause
    void waitLoop() {
        flags ^= 33;
        // The constant 33 is shared with pauseLoop, so calling both leaves flags unchanged.
        for (int i = 0; i < 10; i++);
    }

    // empty counting loop
    void idleLoop() {
        flags ^= 16;
        for (int i = 0; i < 10; i++);
    }

    // busy loop for delay
    void busyWait() {
        flags ^= 69;
        for (int i = 0; i < 10; i++);
    }

    // empty counting loop
    void holdLoop() {
        flags ^= 25;
        for (int i = 0; i < 10; i++);
    }

    // pause execution via loop
    void stallLoop() {
        flags ^= 85;
        for (int i = 0; i < 10; i++);
    }

    // pause execution via loop
    void pauseLoop() {
        flags ^= 33;
        // Pairs with waitLoop on 33.
        for (int i = 0; i < 10; i++);
    }
}
