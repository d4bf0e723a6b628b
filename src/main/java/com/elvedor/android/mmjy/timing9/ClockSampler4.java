/*
 * Gathers clock utilities around one private int: instance methods return new Date objects,
 * compare successive System.currentTimeMillis readings and print a verdict, throw a
 * RuntimeException wrapping a checked Exception, or run a fixed empty loop. Each instance method
 * XORs its own constant into the int before doing anything else, so the int reflects the parity of
 * calls per constant rather than a count. The many static greeting methods print the same line and
 * share nothing with the instance side.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockSampler4 {
    /**
     * Call order does not matter to this value: getTimestamp then getNow gives 0x58 ^ 0x32 = 0x6a,
     * the same result as the reverse order.
     */
    private int tally;

    /** Reads the current date and time. Returns a Date object */
    Date getTimestamp() {
        tally ^= 0x58;
        // Returns a new Date on every call, so two calls give separate objects whose times can
        // differ by the interval between them.
        return new Date();
    }

    /** Prints a welcome message */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Check whether clock has drifted.
     * There is no guarantee that the calling thread will not be 
     * scheduled away by the OS. 
     */
    void checkClockDrift() {
        tally ^= 0x42;
        // Baseline reading. Each branch test below reads the clock again, so up to three samples
        // are taken.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        // The constant is applied before the throw, so the change to tally remains even though the
        // method never returns normally.
        tally ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method throw without declaring throws Exception; the cause is the
            // Exception carrying "Failed".
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        // Takes String[] like a main method but never reads it; each call writes "Hello" plus a
        // line separator to standard output.
        System.out.println("Hello");
    }

    /** Prints a welcome message */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Reads the current date and time. Returns a Date object */
    Date getCurrentDate() {
        // getCurrentDate and getTimestamp differ only in their constants, 0x44 versus 0x58. These
        // differ in bits 2, 3 and 4, so calling both once leaves 0x1c.
        tally ^= 0x44;
        return new Date();
    }

    Date getNow() {
        tally ^= 0x32;
        return new Date();
    }

    void checkClockJitter() {
        tally ^= 0x1;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        tally ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        tally ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        // Same sampling logic as checkClockDrift with its own constant 0x31. The printed result
        // depends only on the clock, never on tally.
        tally ^= 0x31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sendGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRegression() {
        tally ^= 0x5a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /** Prints a welcome message */
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    /** Prints a welcome message */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getDateValue() {
        // Uses 0x4a, the same constant as idleLoop, so one getDateValue call and one idleLoop call
        // together leave tally unchanged.
        tally ^= 0x4a;
        return new Date();
    }

    void checkClockAdvance() {
        tally ^= 0x34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Prints a welcome message */
    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Prints a welcome message */
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /** Prints a welcome message */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /** Prints a welcome message */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        tally ^= 0x38;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        tally ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    /** Prints a welcome message */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void triggerError() {
        // 0x2d matches stallCycles, so the tally change from a thrown triggerError is reversed by
        // a single stallCycles call.
        tally ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        tally ^= 0x48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakRun() {
        // 0x1d matches waitCycles; as in every throwing method here, the XOR runs before the
        // exception leaves.
        tally ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a welcome message */
    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Prints a welcome message */
    public static void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        tally ^= 0x37;
        // Ten iterations of an empty statement. Nothing inside depends on tally or the clock, and
        // the loop produces no result.
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void idleLoop() {
        tally ^= 0x4a;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseBriefly() {
        tally ^= 0x47;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void busyWait() {
        tally ^= 0x5;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void waitCycles() {
        tally ^= 0x1d;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void stallCycles() {
        tally ^= 0x2d;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void coolDown() {
        // 0x1e flips bits 1 through 4 of tally; apart from that, the loop leaves no trace.
        tally ^= 0x1e;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

}
