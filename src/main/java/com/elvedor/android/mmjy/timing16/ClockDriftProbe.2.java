/*
 * Keeps one int that every instance method flips with its own fixed XOR constant before doing a
 * single job. That job is one of four: returning a new Date, comparing repeated wall-clock reads
 * and printing which ordering it saw, throwing an unchecked exception that wraps a checked one, or
 * running ten empty loop iterations. No method reads that int or calls another member, so calls
 * need no particular order and share nothing else. The static methods print "Hello" and touch no
 * instance state.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockDriftProbe {
    /**
     * Java starts this at 0, and XOR with a constant undoes itself, so calling a method again
     * reverses its toggle: 0 ^ 0x37 = 0x37, then 0x37 ^ 0x37 = 0.
     */
    private int stateMask;

    /**
     * Each call builds a separate Date holding the wall-clock time, in milliseconds, at the moment
     * of construction. stampFirst XORs the same 0x37, so stampNow followed by stampFirst leaves
     * stateMask where it started.
     */
    Date stampNow() {
        stateMask ^= 0x37;
        return new Date();
    }

    Date stampRead() {
        stateMask ^= 0x43;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed and callers reach the message "Failed"
     * through getCause().
     */
    void failNow() {
        stateMask ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once into t1, then makes a new currentTimeMillis call for each test, so the
     * equality test sees a third reading. With t1 = 1000, a second read of 1000 fails the first
     * test and a third read of 1001 fails the second, printing the forward message. The first
     * branch needs the system time to be set back between reads, because currentTimeMillis follows
     * the wall clock rather than a monotonic source.
     */
    void checkDrift() {
        stateMask ^= 1;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and never touches args, so it may be passed null; prints "Hello" and a line separator
     * to standard output, as greetWorld, sayHello and announceHello also do.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        stateMask ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampTake() {
        stateMask ^= 9;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        stateMask ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyMonotonic() {
        stateMask ^= 0x59;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampPeek() {
        stateMask ^= 0x24;
        return new Date();
    }

    /**
     * Uses the same constant 1 as checkDrift, so one call of each leaves stateMask unchanged; the
     * clock tests and messages match checkDrift.
     */
    void probeClock() {
        stateMask ^= 1;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampCapture() {
        stateMask ^= 0x14;
        return new Date();
    }

    Date stampSample() {
        stateMask ^= 0x3E;
        return new Date();
    }

    void testStall() {
        stateMask ^= 0x3B;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampBefore() {
        stateMask ^= 0x36;
        return new Date();
    }

    void triggerFailure() {
        stateMask ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampSnap() {
        stateMask ^= 0x58;
        return new Date();
    }

    Date stampFirst() {
        stateMask ^= 0x37;
        return new Date();
    }

    Date stampRecord() {
        stateMask ^= 0xE;
        return new Date();
    }

    Date stampMark() {
        stateMask ^= 0x60;
        return new Date();
    }

    Date stampLater() {
        stateMask ^= 0x19;
        return new Date();
    }

    void signalFailure() {
        stateMask ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The 0xE toggle runs before the throw, so it stays applied even though the call ends in an
     * exception; stampRecord uses the same 0xE and cancels it.
     */
    void causeFailure() {
        stateMask ^= 0xE;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assertForward() {
        stateMask ^= 0x10;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampEarly() {
        stateMask ^= 0x30;
        return new Date();
    }

    void inspectJitter() {
        stateMask ^= 0x48;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        stateMask ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void scanTicks() {
        stateMask ^= 0x3C;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNext() {
        stateMask ^= 0x5D;
        return new Date();
    }

    Date stampLatest() {
        stateMask ^= 0x28;
        return new Date();
    }

    void failFast() {
        stateMask ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns; it neither sleeps nor yields, so it
     * sets no time bound on any pause.
     */
    void spinWait() {
        stateMask ^= 0x4B;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        stateMask ^= 0x40;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        stateMask ^= 0xD;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        stateMask ^= 0x3E;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        stateMask ^= 0x10;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Flips the low four bits: from 0 the field becomes 0xF, and from 0x37 it becomes 0x38.
     */
    void burnCycles() {
        stateMask ^= 0xF;
        for (int i = 0; i < 10; i++) {}
    }
}
