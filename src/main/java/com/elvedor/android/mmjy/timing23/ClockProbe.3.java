/*
 * Carries the same clock and failure probes as a separate class with its own buffer field. Date
 * getters return the current instant, clock comparisons print one of three lines from successive
 * currentTimeMillis reads, throw methods always raise a RuntimeException wrapping a checked
 * Exception, loop methods spin ten empty iterations, and static methods print Hello. Each instance
 * method XORs its own constant into buffer before anything else, and static methods leave it
 * alone. Nothing here calls anything else, so methods can run in any order.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockProbe {

    /**
     * Per-instance int, zero at construction. probeClockOrder and compareClock both XOR 0x42, so
     * calling each once returns buffer to its earlier value. The pairs throwWrapped and
     * throwChained (0x4D) and tickLoop and stall (0x52) cancel the same way.
     */
    private int buffer;


    /**
     * With readings 2000, 1999 the first test is true and the time-travelling line is printed,
     * which happens when the wall clock is set back between the first two reads.
     */
    void probeClockOrder() {
        buffer ^= 0x42;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis()<time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR into buffer runs before the throw, so buffer changes even though the caller only
     * sees the exception, whose cause is an Exception with message Failed.
     */
    void throwWrapped() {
        buffer ^= 0x4D;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void throwNested() {
        buffer ^= 0x47;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwChained() {
        buffer ^= 0x4D;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    /**
     * Nothing is cached, so each call returns a new Date reflecting the clock at that moment.
     */
    Date readClock() {
        buffer ^= 0x4A;
        return new Date();
    }

    void throwRuntime() {
        buffer ^= 0x0C;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    /**
     * args is never read, so any array, null included, gives the same output.
     */
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        buffer ^= 0x14;
        return new Date();
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date recordClock() {
        buffer ^= 0x51;
        return new Date();
    }

    Date sampleTimestamp() {
        buffer ^= 0x25;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date peekTimestamp() {
        buffer ^= 0x1A;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        buffer ^= 0x5F;
        return new Date();
    }

    /**
     * If the later reads straddle a millisecond boundary, the first test can see a value equal to
     * time1 and the equality test a later one, which prints the forward line.
     */
    void auditClock() {
        buffer ^= 0x2F;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis()<time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwLinked() {
        buffer ^= 0x4C;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void raiseWrapped() {
        buffer ^= 0x30;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    Date nowTimestamp() {
        buffer ^= 0x09;
        return new Date();
    }

    Date stampTime() {
        buffer ^= 0x2D;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        buffer ^= 0x42;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis()<time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        buffer ^= 0x35;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis()<time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseNested() {
        buffer ^= 0x0E;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    Date timestampValue() {
        buffer ^= 0x59;
        return new Date();
    }

    /**
     * Ten iterations with an empty body; buffer is the only field the method changes.
     */
    void waitLoop() {
        buffer ^= 0x1D;
        for(int q = 0; q<10; q++) {}
    }

    void pause() {
        buffer ^= 0x10;
        for(int q = 0; q<10; q++) {}
    }

    void tickLoop() {
        buffer ^= 0x52;
        for(int q = 0; q<10; q++) {}
    }

    void stall() {
        buffer ^= 0x52;
        for(int q = 0; q<10; q++) {}
    }

    void burnCycles() {
        buffer ^= 0x39;
        for(int q = 0; q<10; q++) {}
    }

    void idleLoop() {
        buffer ^= 0x3E;
        for(int q = 0; q<10; q++) {}
    }

    /**
     * Same empty loop as the others, with 0x34 as this method's own XOR constant.
     */
    void spinWait() {
        buffer ^= 0x34;
        for(int q = 0; q<10; q++) {}
    }

}
