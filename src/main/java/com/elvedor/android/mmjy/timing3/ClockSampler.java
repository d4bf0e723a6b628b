/*
 * Holds the same kinds of self-contained helpers as the rest of the package. Each instance method
 * XORs its own constant into the private seed, then does one thing: spins a ten-step counter,
 * compares successive clock reads and prints a verdict, returns a fresh Date, or throws a wrapped
 * exception. The static methods ignore their String[] argument and print "Hello". The methods
 * neither call each other nor read seed, so no call order is required. Because XOR cancels in
 * pairs, the final seed depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockSampler {

    /**
     * Each method applies seed ^= constant before its main work, so the change stays even for
     * methods that then throw. For example, from 0, idleBeat gives 0x12, and compareTicks after it
     * gives 0x12 ^ 0x15 = 0x07.
     */
    private int seed;

    /**
     * The loop body only increments i. It runs exactly ten times and exits with i at 10, a local
     * that is dropped on return.
     */
    void idleBeat() {
        seed ^= 0x12;

        int i = 0;
        while (i<10){
            i++;
        }
    }

    /**
     * Saves one clock read. A second read decides the backwards case, and a third, taken only if
     * needed, decides the equal case. Reads are in milliseconds, so the equal message is common on
     * a fast machine. The forward message needs the clock to tick past the saved value by the
     * third read.
     */
    void compareTicks() {
        seed ^= 0x15;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            // Reached only if system time was set back between the two reads, because
            // currentTimeMillis follows the adjustable wall clock.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The inner Exception never escapes as a checked type; the
     * RuntimeException carries it as its cause and takes the cause's toString as its message.
     */
    void rethrowCause() {
        seed ^= 0x4e;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void gaugeTicks() {
        seed ^= 0x2b;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date, so two calls never return the same object. Their times may
     * still be equal when both calls fall within one millisecond.
     */
    Date grabDate() {
        seed ^= 0x64;

        Date date = new Date();
        return date;
    }

    void delayStep() {
        seed ^= 0x41;

        int i = 0;
        while (i<10){
            i++;
        }
    }

    Date yieldDate() {
        seed ^= 0x21;

        Date date = new Date();
        return date;
    }

    Date retrieveDate() {
        seed ^= 0x2b;

        Date date = new Date();
        return date;
    }

    /**
     * Despite the name, nothing is started. Every call throws the same wrapped exception after
     * XORing seed with 0x2.
     */
    void crashOnStart() {
        seed ^= 0x2;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        seed ^= 0x4e;

        int i = 0;
        while (i<10){
            i++;
        }
    }

    /**
     * Ignores args and cannot fail on null. Prints "Hello" followed by the line separator.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwCause() {
        seed ^= 0x2d;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tickCheck() {
        seed ^= 0x2f;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFault() {
        seed ^= 0x49;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClock() {
        seed ^= 0x3f;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void reviewClock() {
        seed ^= 0x37;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello", not a farewell; the output does not match the name.
     */
    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void sampleClock() {
        seed ^= 0x1c;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        seed ^= 0x4c;

        Date date = new Date();
        return date;
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void matchClock() {
        seed ^= 0x61;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant 0x37 as reviewClock, so calling both once leaves seed unchanged: 0x37
     * ^ 0x37 = 0.
     */
    void raiseWrapped() {
        seed ^= 0x37;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakRun() {
        seed ^= 0x38;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void waitBriefly() {
        seed ^= 0xf;

        int i = 0;
        while (i<10){
            i++;
        }
    }

    void propagateFault() {
        seed ^= 0xe;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTip(String[] args) {
        System.out.println("Hello");
    }

    Date viewDate() {
        seed ^= 0x23;

        Date date = new Date();
        return date;
    }

    public static void echoSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Has the same name as a method in ClockProbe2, but it is a separate instance method of this
     * class and XORs 0x3 instead.
     */
    Date pickDate() {
        seed ^= 0x3;

        Date date = new Date();
        return date;
    }

    public static void signalGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The catch only handles the Exception thrown in its own try. The RuntimeException raised
     * inside the catch therefore propagates to the caller.
     */
    void abortWithCause() {
        seed ^= 0x60;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void restBeat() {
        seed ^= 0x4a;

        int i = 0;
        while (i<10){
            i++;
        }
    }

    void holdBeat() {
        seed ^= 0x32;

        int i = 0;
        while (i<10){
            i++;
        }
    }

    /**
     * The last of the counter loops. Like the others, its only effect callers can see is seed ^=
     * 0x8.
     */
    void skipBeat() {
        seed ^= 0x8;

        int i = 0;
        while (i<10){
            i++;
        }
    }

}
