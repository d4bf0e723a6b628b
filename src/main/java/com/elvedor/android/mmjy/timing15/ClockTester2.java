/*
 * Bundles small probes of the wall clock, Date snapshots and exception wrapping, and every
 * instance method first toggles the private mixState field with its own XOR constant. The clock
 * probes take one baseline reading from System.currentTimeMillis and compare fresh readings
 * against it, printing one of three lines. The Date methods return a new Date for the moment of
 * the call, and the failure methods always throw a RuntimeException wrapping a checked Exception.
 * The methods never call one another and none branches on mixState, so they may run in any order;
 * call order only changes the XOR total, and the static greeting methods use no instance state.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockTester2 {

    /**
     * XOR accumulator written by every instance method. XOR is self-inverse and order-free, so the
     * value depends only on which methods ran an odd number of times: from 0, checkTimeDrift (9)
     * then currentDate (77) gives 68, and a second checkTimeDrift brings it to 77.
     */
    private int mixState;

    void checkTimeDrift() {
        mixState ^= 9;
        // Baseline reading; each branch test below takes its own later reading, so the two
        // comparisons look at two different instants rather than one.
        long start = System.currentTimeMillis();
        // Can only hold if the system clock was set back between the two reads, because
        // currentTimeMillis follows wall time rather than a monotonic counter.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns its own new Date fixed at the current time in milliseconds; from mixState
     * 0 the XOR leaves 77.
     */
    Date currentDate() {
        mixState ^= 77;
        return new Date();
    }

    Date sampleDate() {
        mixState ^= 4;
        return new Date();
    }

    /**
     * Always completes abruptly: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so no throws clause is needed and callers reach the original
     * through getCause().
     */
    void throwWrappedFailure() {
        // The XOR runs before the throw, so mixState changes even though the call fails.
        mixState ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) takes its message from the cause's toString(), so the
            // thrown message reads java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        // 35 is 100011 in binary, so this call flips exactly bits 0, 1 and 5 of mixState; two
        // calls leave it unchanged.
        mixState ^= 35;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        mixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        mixState ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        mixState ^= 31;
        return new Date();
    }

    Date readTimestamp() {
        // Shares XOR constant 7 with compareClock, so running each once cancels both effects on
        // mixState.
        mixState ^= 7;
        return new Date();
    }

    /**
     * Prints one line and never reads args, so an empty array or null gives the same output; being
     * static it cannot touch mixState.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixState ^= 14;
        return new Date();
    }

    void checkClockJump() {
        mixState ^= 74;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateValue() {
        mixState ^= 51;
        return new Date();
    }

    void compareClock() {
        mixState ^= 7;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        mixState ^= 15;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        mixState ^= 45;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        mixState ^= 13;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        mixState ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        mixState ^= 48;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        mixState ^= 37;
        return new Date();
    }

    void checkClockLag() {
        mixState ^= 22;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateValue() {
        mixState ^= 21;
        return new Date();
    }

    Date takeDateStamp() {
        mixState ^= 62;
        return new Date();
    }

    void monitorClock() {
        mixState ^= 34;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        mixState ^= 18;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        mixState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void causeFailure() {
        mixState ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        mixState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClockFlow() {
        mixState ^= 97;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        // Uses the same constant 35 as checkClockStep, so calling both once returns mixState to
        // its prior value.
        mixState ^= 35;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date newDateStamp() {
        // Constant 14 matches fetchDate, so these two also cancel each other in mixState.
        mixState ^= 14;
        return new Date();
    }

    /**
     * Empty ten-step loop: i runs 0 through 9 and nothing else changes, so the XOR is the only
     * lasting effect.
     */
    void spinIdle() {
        mixState ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        mixState ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        // Shares 78 with throwWrappedFailure, so a pauseLoop call undoes that method's toggle even
        // if that method's exception was caught.
        mixState ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenTimes() {
        mixState ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        // From mixState 0 this leaves 42 (101010 in binary); a following spinIdle XOR 25 (011001)
        // yields 51 (110011).
        mixState ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }
}
