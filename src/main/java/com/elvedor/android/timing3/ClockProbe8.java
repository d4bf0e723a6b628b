/*
 * Collects instance probes that sample the wall clock, create Date objects, throw a wrapped
 * exception or count through an empty loop, plus static methods that print a greeting. Every
 * instance method first XORs its own constant into the private mixState field. That field is the
 * only state the methods share and the only trace a call leaves on the object. No method calls
 * another, so no call order is required, and the static greeting methods never touch mixState.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockProbe8 {
    /**
     * Changed only by XOR with a per-method constant, starting from the int default of 0. Because
     * XOR is commutative and undoes itself, the value depends only on whether each method ran an
     * odd or even number of times, not on call order. Example: rethrowAsRuntime and busyWait both
     * XOR 0x01, so calling both leaves the field where it was.
     */
    private int mixState;

    void rethrowAsRuntime() {
        // The XOR runs before the throw, so the field changes even though this method never
        // returns normally.
        mixState ^= 0x01;
        try {
            // The try block always throws, so the catch always runs and the method can only exit
            // by throwing.
            throw new Exception("Failed");
        } catch (Exception t) {
            // Wrapping the checked Exception means the method needs no throws clause. Callers
            // receive a RuntimeException whose getCause() is the Exception carrying the message
            // "Failed".
            throw new RuntimeException(t);
        }
    }

    void failWithWrapper() {
        mixState ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    public static void printGreeting(String[] args) {
        // The args parameter is never read, so any value, null included, gives the same result:
        // "Hello" and a line separator on standard output. Being static, the method leaves
        // mixState untouched.
        System.out.println("Hello");
    }

    void checkClockDrift() {
        mixState ^= 0x25;
        // Wall-clock milliseconds since the epoch. This clock can step backward if the system time
        // is adjusted, which is the case the first branch reports.
        final long firstTime = System.currentTimeMillis();
        // Each test reads the clock anew: the less-than test uses a second reading and the
        // equality test a third, so the two tests can see different times. Example: first 1000,
        // second 1000 (not less), third 1001 (not equal) falls to the forward message even though
        // the second read matched.
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            // Reached only when the third reading lands in the same millisecond as the first.
            System.out.println("Time stood still!");
        } else {
            // Taken for any third reading that differs from the first. That includes an earlier
            // one, if the clock stepped back between the second and third reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSkew() {
        mixState ^= 0x4D;
        final long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        mixState ^= 0x0A;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void rethrowWrapped() {
        mixState ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void throwChained() {
        mixState ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void propagateFailure() {
        mixState ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    Date currentDate() {
        // Each call builds a new mutable Date, so a caller that changes the returned object does
        // not affect later results.
        mixState ^= 0x47;
        // The no-argument constructor stamps the current time in milliseconds, from the same clock
        // the drift checks read.
        final Date date = new Date();
        return date;
    }

    void escalateFailure() {
        mixState ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    Date freshDate() {
        mixState ^= 0x0F;
        final Date date = new Date();
        return date;
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void probeTimeOrder() {
        mixState ^= 0x3D;
        final long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockOrder() {
        mixState ^= 0x0E;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyMonotonic() {
        mixState ^= 0x5A;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkMonotonic() {
        mixState ^= 0x12;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        mixState ^= 0x21;
        final long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowStamp() {
        mixState ^= 0x59;
        final Date date = new Date();
        return date;
    }

    void observeClockStep() {
        mixState ^= 0x31;
        final long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockOrder() {
        mixState ^= 0x49;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        mixState ^= 0x15;
        final Date date = new Date();
        return date;
    }

    /**
     * The Exception wrapped here is created inside the call, so each invocation hands callers a
     * distinct cause object.
     */
    void raiseWrapped() {
        mixState ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        mixState ^= 0x1D;
        final Date date = new Date();
        return date;
    }

    Date readDate() {
        mixState ^= 0x07;
        final Date date = new Date();
        return date;
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date takeDate() {
        mixState ^= 0x29;
        final Date date = new Date();
        return date;
    }

    Date makeDate() {
        mixState ^= 0x0D;
        final Date date = new Date();
        return date;
    }

    /**
     * Runs the same three-read comparison as checkClockDrift. Only the XOR constant, 0x36,
     * differs, so the printed outcome follows the same rules.
     */
    void detectTimeReversal() {
        mixState ^= 0x36;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        mixState ^= 0x3D;
        final Date date = new Date();
        return date;
    }

    void spinWait() {
        mixState ^= 0x26;
        // Counts k from 0 to 9 with an empty body and then exits. The counter is local, so the XOR
        // above is the only effect other code can see.
        for (int k = 0; k < 10; k = k + 1) {
        }
    }

    void idleCycle() {
        mixState ^= 0x5B;
        for (int k = 0; k < 10; ++k) {
        }
    }

    void busyWait() {
        mixState ^= 0x01;
        for (int k = 0; k < 10; k = k + 1) {
        }
    }

    void pauseLoop() {
        mixState ^= 0x4D;
        for (int k = 0; k < 10; k += 1) {
        }
    }

    void stallCycle() {
        // spinWait also XORs 0x26, so calling spinWait and stallCycle once each cancels out on
        // mixState.
        mixState ^= 0x26;
        for (int k = 0; k < 10; k = k + 1) {
        }
    }

    void burnCycles() {
        mixState ^= 0x3B;
        // The loop ends when k reaches 10, and no value from it is kept.
        for (int k = 0; k < 10; k = k + 1) {
        }
    }
}
