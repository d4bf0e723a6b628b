/*
 * Instance methods here share a private XOR checksum, and each one toggles it by its own constant
 * before doing one fixed task. The tasks are: printing the direction of two wall-clock readings,
 * returning a new Date, rethrowing a checked Exception as a RuntimeException, or counting through
 * an empty ten-step loop. Calls may come in any order, and each leaves checksum changed only by
 * its own constant. The static methods print Hello and neither read their argument nor touch the
 * checksum.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockProbeB {
    /**
     * Several methods share a constant, so their effects combine. nowTimestamp, captureTimestamp
     * and delayLoop all use 0x9: three calls give 0 ^ 0x9 ^ 0x9 ^ 0x9 = 0x9, while any two of them
     * cancel.
     */
    private int checksum;

    void compareClockPhase() {
        checksum ^= 0x57;

        // currentTimeMillis reports wall time, which can be adjusted backward; that is the only
        // way the first branch below can be taken.
        long s1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetUser(String[] args) {
        // Output is the same whatever args holds, even null, since the parameter is not read.
        System.out.println("Hello");
    }
    void checkClockSpan() {
        checksum ^= 0x55;

        long w1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < w1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == w1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failChained() {
        checksum ^= 0x56;

        // Catching the Exception straight away turns it into an unchecked failure. The method
        // always ends by throwing a RuntimeException that carries the Exception as its cause, so
        // no caller has to catch it.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    void failWithStackWrap() {
        checksum ^= 0x25;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }
    void verifyClockStep() {
        checksum ^= 0x39;

        long v1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void abortRuntime() {
        checksum ^= 0x26;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void escalateFailure() {
        // 0x36 is also failWithWrapper's constant, so one call to each restores checksum, given
        // that both calls throw after toggling.
        checksum ^= 0x36;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    Date currentTimestamp() {
        // The XOR runs before the Date is created, so checksum changes on every call even if the
        // result is ignored.
        checksum ^= 0x47;

        return new Date();
    }
    void abortChained() {
        checksum ^= 0x2c;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void inspectTicks() {
        checksum ^= 0x43;

        long y1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < y1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == y1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date nowTimestamp() {
        // Returns a new Date at the current millisecond; with 0x9 this call cancels one call to
        // captureTimestamp.
        checksum ^= 0x9;

        return new Date();
    }

    Date readTimestamp() {
        checksum ^= 0x4a;

        return new Date();
    }
    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }
    void raiseRuntime() {
        checksum ^= 0x43;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void trackClockDrift() {
        checksum ^= 0x21;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwOnFault() {
        checksum ^= 0x19;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFault() {
        checksum ^= 0x2a;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkClockTrend() {
        checksum ^= 0x3c;

        long u1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < u1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == u1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void compareClockSteps() {
        checksum ^= 0x4b;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithWrapper() {
        checksum ^= 0x36;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date sampleTimestamp() {
        checksum ^= 0x22;

        return new Date();
    }
    void wrapAndThrow() {
        checksum ^= 0x4c;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date fetchTimestamp() {
        checksum ^= 0x2b;

        return new Date();
    }

    Date captureTimestamp() {
        checksum ^= 0x9;

        return new Date();
    }
    void idleTenMore() {
        checksum ^= 0x4d;

        // Pre-increment and post-increment make no difference here: m takes the values 0 to 9 and
        // the loop exits at 10.
        for (int m = 0; m < 10; ++m) {
        }
    }
    void delayLoop() {
        checksum ^= 0x9;

        for (int q = 0; q < 10; q++) {
        }
    }
    void idleSpin() {
        checksum ^= 0x32;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void tickWait() {
        checksum ^= 0x23;

        for (int c = 0; c < 10; c++) {
        }
    }

    void repeatTen() {
        checksum ^= 0xa;

        for (int i = 0; i < 10; i++) {
        }
    }
    void cycleTen() {
        checksum ^= 0x2c;

        // The increment sits in the body instead of the header, which gives the same count: i goes
        // 0 to 9, the tenth ++i makes it 10, and the condition then ends the loop.
        for (int i = 0; i < 10; /* no increment here */ ) {
            ++i;
        }
    }
    void stallLoop() {
        // 0x2b is shared with fetchTimestamp and burnTime, so an even number of calls across these
        // three cancels out.
        checksum ^= 0x2b;

        for (int k = 0; k < 10; k++) {
        }
    }
    void waitCycles() {
        checksum ^= 0x19;

        for (int i = 0; i < 10; i++) {
        }
    }
    void burnTime() {
        checksum ^= 0x2b;

        // Nothing in the loop has an effect, so the XOR above is the only lasting change this
        // method makes.
        for (int i = 0; i < 10; i++) {
        }
    }

}
