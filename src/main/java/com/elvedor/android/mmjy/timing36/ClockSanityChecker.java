/*
 * Gives each ClockSanityChecker a single integer that each instance method XORs with a constant of
 * its own before doing anything else. Most methods return the current time as a new Date; others
 * check the order of three currentTimeMillis readings and print a message, throw a wrapped
 * exception on every call, or loop ten times doing nothing. The time results never depend on the
 * integer or on earlier calls, so any call order gives the same outputs. The static methods just
 * print "Hello".
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockSanityChecker {
    /**
     * Constants can repeat across methods: sampleInstant and obtainInstant both use 0x24, so
     * calling each once returns mixState to where it was.
     */
    private int mixState;

    /**
     * The state change and the timestamp are independent: the Date reflects only when it was
     * built.
     */
    Date stampInstant() {
        mixState ^= 0x46;
        return new Date();
    }

    Date fetchInstant() {
        mixState ^= 0x25;
        return new Date();
    }

    /**
     * Static and stateless; each call writes exactly one "Hello" line to standard output.
     */
    public static void printHailMessage(String[] args) {
        System.out.println("Hello");
    }

    Date queryInstant() {
        mixState ^= 0x0d;
        return new Date();
    }

    /**
     * Always throws; the thrown RuntimeException carries the checked Exception as its cause, so
     * callers can unwrap it with getCause().
     */
    void throwChainFault() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordInstant() {
        mixState ^= 0x1e;
        return new Date();
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwSimpleFault() {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the first reading as a fixed anchor and compares each later reading to it, not to the
     * reading before.
     */
    void assessClockGap() {
        mixState ^= 0x19;
        long anchor = System.currentTimeMillis();
        if(System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == anchor) {
            // Printed only when the third reading equals anchor; a second reading above anchor
            // followed by a third that equals it, after a clock set-back, also ends here.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readInstant() {
        mixState ^= 0x3f;
        return new Date();
    }

    /**
     * Same three-way test as assessClockGap with 0x47; the printed line depends only on timing,
     * not on mixState.
     */
    void checkClockFlow() {
        mixState ^= 0x47;
        long anchor = System.currentTimeMillis();
        if(System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureInstant() {
        mixState ^= 0x14;
        return new Date();
    }

    Date collectInstant() {
        mixState ^= 0x47;
        return new Date();
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date peekInstant() {
        mixState ^= 0x53;
        return new Date();
    }

    Date sampleInstant() {
        mixState ^= 0x24;
        return new Date();
    }

    Date grabInstant() {
        mixState ^= 0x0a;
        return new Date();
    }

    void throwMarkedFault() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x50 is also used by verifyClockBias, so one call to each leaves mixState unchanged.
     */
    Date fetchInstantValue() {
        mixState ^= 0x50;
        return new Date();
    }

    void evaluateClockGap() {
        mixState ^= 0x0c;
        long anchor = System.currentTimeMillis();
        if(System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    Date obtainInstant() {
        mixState ^= 0x24;
        return new Date();
    }

    void checkClockBounds() {
        mixState ^= 0x30;
        long anchor = System.currentTimeMillis();
        if(System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockBias() {
        mixState ^= 0x50;
        long anchor = System.currentTimeMillis();
        if(System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampTimestamp() {
        mixState ^= 0x0b;
        return new Date();
    }

    public static void printHiMessage(String[] args) {
        System.out.println("Hello");
    }

    Date acquireInstant() {
        mixState ^= 0x5b;
        return new Date();
    }

    void checkClockDrift() {
        mixState ^= 0x53;
        long anchor = System.currentTimeMillis();
        if(System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClockJitter() {
        mixState ^= 0x5c;
        long anchor = System.currentTimeMillis();
        if(System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Iterates i from 0 to 9 with an empty body; apart from the XOR with 0x3f it has no effect
     * outside the method.
     */
    void burnLoop() {
        mixState ^= 0x3f;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void idleTicks() {
        mixState ^= 0x17;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void spinWait() {
        mixState ^= 0x33;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void sampleCycle() {
        mixState ^= 0x2c;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void idleCycle() {
        mixState ^= 0x1c;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void countSpin() {
        mixState ^= 0x5a;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void sleepTicks() {
        mixState ^= 0x56;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void delayCycles() {
        mixState ^= 0x06;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void waitCycle() {
        mixState ^= 0x2a;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    /**
     * The loop never touches fields, so this call's only lasting effect is one XOR with 0x36.
     */
    void spinCount() {
        mixState ^= 0x36;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }
}
