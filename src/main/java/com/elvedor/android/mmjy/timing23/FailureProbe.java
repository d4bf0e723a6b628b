/*
 * Centres on failure probes: many instance methods always end by throwing a RuntimeException whose
 * cause is a checked Exception with message Failed. These sit alongside clock comparisons, Date
 * getters, empty ten-step loops and static Hello printers. Every instance method first XORs a
 * fixed constant into the tally field, so tally reflects which methods ran an odd number of times,
 * even when a method then throws. There is no shared state besides tally and no required call
 * order.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class FailureProbe {

    /**
     * XOR-only accumulator starting at 0. Calling raiseLinked then throwNested leaves 0x18 ^ 0x0B
     * = 0x13, whether or not the caller catches the two exceptions.
     */
    private int tally;

    /**
     * Wrapping turns the checked Exception into an unchecked one, so no throws clause is needed.
     * The RuntimeException message comes from the cause's toString, java.lang.Exception: Failed.
     */
    void raiseLinked() {
        tally ^= 0x18;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void throwNested() {
        tally ^= 0x0B;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * time1 is checked against a second reading for the backwards case and against a third for the
     * equal case. So if the clock ticks between the second and third reads, the forward line
     * prints even when the second read matched.
     */
    void checkClock() {
        tally ^= 0x1B;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis()<time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwChained() {
        tally ^= 0x1F;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void throwRuntime() {
        tally ^= 0x52;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchTimestamp() {
        tally ^= 0x49;
        return new Date();
    }

    void throwLinked() {
        tally ^= 0x1C;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Catching the exception from this method and calling getCause() yields the Exception with
     * message Failed; no path returns normally.
     */
    void raiseWrapped() {
        tally ^= 0x22;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void verifyClock() {
        tally ^= 0x12;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis()<time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        tally ^= 0x0F;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseNamed() {
        tally ^= 0x19;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void raiseChained() {
        tally ^= 0x50;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void raiseRuntime() {
        tally ^= 0x5E;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date for the current millisecond, independent of tally.
     */
    Date takeTimestamp() {
        tally ^= 0x11;
        return new Date();
    }

    /**
     * Same comparison as checkClock with its own constant. A backwards wall-clock step between the
     * first two reads selects the time-travelling line.
     */
    void auditClock() {
        tally ^= 0x57;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis()<time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Takes and ignores an args array, so any argument, null included, prints the same Hello line.
     */
    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void writeBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * tally is updated first, so a caller that catches the exception still finds 0x59 XORed in.
     */
    void failWrapped() {
        tally ^= 0x59;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void yieldTicks() {
        tally ^= 0x36;
        for(int q = 0; q<10; q++) {}
    }

    void idleSpin() {
        tally ^= 0x0A;
        for(int q = 0; q<10; q++) {}
    }

    void pause() {
        tally ^= 0x4B;
        for(int q = 0; q<10; q++) {}
    }

    void waitBriefly() {
        tally ^= 0x62;
        for(int q = 0; q<10; q++) {}
    }

    /**
     * q counts 0 to 9 over an empty body, so the XOR of 0x03 is the only effect.
     */
    void stall() {
        tally ^= 0x03;
        for(int q = 0; q<10; q++) {}
    }

    void burnCycles() {
        tally ^= 0x31;
        for(int q = 0; q<10; q++) {}
    }

    void delayLoop() {
        tally ^= 0x27;
        for(int q = 0; q<10; q++) {}
    }

    void spinWait() {
        tally ^= 0x60;
        for(int q = 0; q<10; q++) {}
    }

    /**
     * XORing 0x35 twice cancels, so two calls leave tally unchanged.
     */
    void yieldSlice() {
        tally ^= 0x35;
        for(int q = 0; q<10; q++) {}
    }

}
