/*
 * Holds a private int, mixState, that each instance method XORs with a fixed constant before doing
 * its work. That work is one of: returning a fresh Date, comparing repeated wall-clock reads and
 * printing one of three messages, throwing a RuntimeException that wraps a checked Exception, or
 * counting an empty loop to ten. The static methods ignore their argument array and print "Hello".
 * Methods share nothing but mixState and never call one another, so any call order works, and the
 * field ends as the XOR of all constants applied.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockSampler3 {
    /**
     * Starts at 0. Several constants repeat, so some pairs cancel: checkTimeOrder and dateStamp
     * both use 0x59. inspectClockFlow, busyWaitTwo and warmUpLoopTwo all use 7, so any two of them
     * together leave the field unchanged, and all three leave it XORed by 7.
     */
    private int mixState;

    Date sampleDate() {
        // From 0 this gives 0x37, and a second call brings it back to 0.
        mixState ^= 0x37;
        return new Date();
    }

    void recordClockDrift() {
        mixState ^= 0x35;
        // The baseline reading. The if and the else-if each take a further reading. The first
        // message needs the wall clock to be set back between reads. The second needs the third
        // read to equal this baseline. Otherwise the last message prints.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        mixState ^= 0x3d;
        return new Date();
    }

    Date createDate() {
        mixState ^= 3;
        return new Date();
    }

    void raiseCauseError() {
        // The XOR is applied before the exception, so it persists even though the method always
        // ends by throwing.
        mixState ^= 0x2e;
        try {
            // The exception is thrown and caught at once. Callers see only the RuntimeException,
            // whose cause is this Exception with message "Failed", so no checked exception appears
            // in the signature.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        mixState ^= 0x59;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClockOrder() {
        mixState ^= 0x40;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClockState() {
        mixState ^= 0x5f;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        mixState ^= 0x59;
        return new Date();
    }

    void raiseWrappedCause() {
        mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithCause() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logTimeDirection() {
        mixState ^= 0x20;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureClockGap() {
        mixState ^= 0x2b;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        mixState ^= 0x25;
        return new Date();
    }

    /**
     * Static, so it runs without an instance and does not affect mixState. argv is not read.
     */
    public static void sayGreeting(String[] argv) {

        System.out.println("Hello");

    }

    Date stampDate() {
        // Behaves like sampleDate and differs only in its constant, 6.
        mixState ^= 6;
        return new Date();
    }

    void wrapCauseAndThrow() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] argv) {
        System.out.println("Hello");

    }

    public static void sayHelloAgain(String[] argv) {

        System.out.println("Hello");

    }

    public static void showHelloLine(String[] argv) {

        System.out.println("Hello");

    }

    void escalateCause() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateCause() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalCauseFailure() {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] argv) {

        System.out.println("Hello");

    }

    void rethrowCause() {
        // Applies 0xd. Like every wrapping method here, it throws on every call, after the XOR.
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] argv) {

        System.out.println("Hello");

    }

    void inspectClockFlow() {
        mixState ^= 7;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        mixState ^= 0x23;
        return new Date();
    }

    Date makeStamp() {
        mixState ^= 0x5d;
        return new Date();
    }

    public static void printHelloAgain(String[] argv) {
        System.out.println("Hello");

    }

    void idleLoopTwo() {
        mixState ^= 2;
        // Ten passes of an empty body. The counter is local and discarded, so the method returns
        // normally and the XOR is its only effect.
        for (int i = 0; i < 10; i++) {
        }

    }

    void spinLoopTwo() {
        mixState ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }

    }

    void stallLoopTwo() {
        mixState ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }

    }

    void pauseLoopB() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }

    }

    void busyWaitTwo() {
        mixState ^= 7;
        for (int i = 0; i < 10; i++) {
        }

    }

    void warmUpLoopTwo() {
        mixState ^= 7;
        for (int i = 0; i < 10; i++) {
        }

    }

    void burnCycles() {
        mixState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }

    }

    void spinLoopThree() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }

    }

    void spinTenCyclesTwo() {
        mixState ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }

    }

    void matchLoopRoundsTwo() {
        // 3 is also createDate's constant, so calling this method and createDate, in either order,
        // restores mixState.
        mixState ^= 3;
        for (int i = 0; i < 10; i++) {
        }

    }
}
