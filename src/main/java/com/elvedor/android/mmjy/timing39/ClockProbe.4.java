/*
 * Each method here first XORs a private int checksum with its own fixed constant, then does one
 * self-contained thing. It either prints a message about how successive currentTimeMillis readings
 * compare, returns a fresh Date, throws a RuntimeException wrapping a checked Exception, or runs
 * an empty ten-step loop. The static greeting methods touch no state and only print Hello. No
 * method calls another, so no call order is required. Because XOR is commutative and self-inverse,
 * the checksum depends only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 for each new instance and is changed only by XOR. For example, makeDate (0x3b)
     * followed by runEmptySpin (0x3b) brings it back to 0; spinLoop and busyWaitLoop (both 0x60)
     * cancel the same way.
     */
    private int checksum;

    /**
     * Ignores args and writes Hello plus a line separator to standard output; every other static
     * greeting method in this class does the same.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        // The toggle runs before the throw, so it sticks even though the method never returns
        // normally.
        checksum ^= 0x48;
        // Wrapping the checked Exception lets the method omit a throws clause; callers catch
        // RuntimeException and find the Exception with message Failed through getCause(), as in
        // every throwing method below.
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    void throwWrappedAlert() {
        checksum ^= 0x31;
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        checksum ^= 0xf;
        // Each condition below calls currentTimeMillis again, so up to three wall-clock reads
        // happen. The first branch fires only if the system clock was set back between reads. If
        // the reads are 1000, 1000, 1001, the second read ties, but the equality test uses the
        // third, so the moving-forward message prints rather than the stood-still one.
        long timedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < timedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimestamp() {
        checksum ^= 0x62;
        // Each call builds a distinct Date holding the current millisecond, so a caller that
        // mutates one does not affect later results.
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        checksum ^= 0x5;
        // Same three-read comparison as checkClockDirection; only the checksum constant differs.
        long timedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < timedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        checksum ^= 0x3b;
        return new Date();
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFault() {
        checksum ^= 0x47;
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    void throwWrappedProblem() {
        checksum ^= 0x28;
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockOrder() {
        checksum ^= 0x30;
        long timedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < timedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        checksum ^= 0x47;
        return new Date();
    }

    Date buildDate() {
        checksum ^= 0x9;
        return new Date();
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockFlow() {
        checksum ^= 0x28;
        long timedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < timedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrappedCause() {
        checksum ^= 0x55;
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    void throwWrappedException() {
        checksum ^= 0x1e;
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    void validateClockSteady() {
        checksum ^= 0x2f;
        long timedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < timedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedCause() {
        checksum ^= 0x4c;
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    void throwWrappedError() {
        checksum ^= 0x43;
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    Date newDateValue() {
        checksum ^= 0x4d;
        return new Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSignal() {
        checksum ^= 0x4a;
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    public static void displayGreetingText(String[] args) {
        System.out.println("Hello");
    }

    void idleCycles() {
        checksum ^= 0x26;
        // The counter is local and the body is empty, so the loop leaves nothing behind; the
        // checksum toggle is the only lasting effect of this and every other spin method.
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void pauseCycles() {
        checksum ^= 0x5e;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void waitTicks() {
        checksum ^= 0xc;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void burnCycles() {
        checksum ^= 0x8;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void stallLoop() {
        checksum ^= 0x6;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void runEmptySpin() {
        checksum ^= 0x3b;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void spinLoop() {
        checksum ^= 0x60;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void spinDelay() {
        checksum ^= 0x19;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void busyWaitLoop() {
        checksum ^= 0x60;
        // Shares 0x60 with spinLoop, so calling both leaves the checksum as it was.
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }
}
