/*
 * Holds one int whose bits every instance method toggles with XOR. The helpers return new Date
 * objects, compare wall-clock readings and print the result, spin through ten empty iterations, or
 * throw a RuntimeException that wraps a checked one. Static methods print a greeting and ignore
 * their arguments. No method calls another, so calls can come in any order, and the toggled field
 * is the only state they share.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DummyHelper {

    /**
     * Begins at 0. Several methods share constants: throwWrapped and hold both use 'S', so one
     * call of each returns the field to the value it had before.
     */
    private int mixState;


    /**
     * Allocates a new Date at the current time. The XOR with ',' is undone by spinLoop, which uses
     * the same constant.
     */
    Date makeDate() {
        mixState ^= ',';
        return new Date();
    }

    Date newTime() {
        mixState ^= '?';
        return new Date();
    }

    /**
     * Ten empty iterations with no sleep or yield. The loop counter is local, so mixState is the
     * only state touched.
     */
    void busyWait() {
        mixState ^= 19;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        mixState ^= '6';
        for (int i = 0; i < 10; i++) {}
    }

    void spinOnce() {
        mixState ^= '-';
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        mixState ^= '\t';
        for (int i = 0; i < 10; i++) {}
    }

    Date currentDate() {
        mixState ^= 31;
        return new Date();
    }

    void stall() {
        mixState ^= 5;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ignores args entirely, so passing null works. Prints one line to System.out and returns.
     */
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so mixState changes even though the method never returns
     * normally. The caught checked Exception becomes the cause of the unchecked one, and callers
     * can unwrap it with getCause().
     */
    void throwWrapped() {
        mixState ^= 'S';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        mixState ^= 'Y';
        return new Date();
    }

    void hold() {
        mixState ^= 'S';
        for (int i = 0; i < 10; i++) {}
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a saved reading against fresh ones. The first test is true only if the wall clock
     * was set back. Because the equality test reads the clock again, a tick between the two
     * conditions sends control to the last branch.
     */
    void checkClockSkew() {
        mixState ^= 'b';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 25, the same constant as pause, so those two cancel; the clock logic matches
     * checkClockSkew.
     */
    void verifyClock() {
        mixState ^= 25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void compareTime() {
        mixState ^= '5';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTime() {
        mixState ^= '5';
        return new Date();
    }

    /**
     * The XOR with 5 pairs with stall, which uses the same value.
     */
    void inspectClock() {
        mixState ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestamp() {
        mixState ^= 'X';
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        mixState ^= '[';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. If mixState is 0 before the call, it holds 7 afterwards, because the XOR is
     * not undone when the exception propagates.
     */
    void raiseError() {
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pause() {
        mixState ^= 25;
        for (int i = 0; i < 10; i++) {}
    }

    void failWithCause() {
        mixState ^= 'Y';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The '?' here matches newTime, so calling both leaves mixState unchanged.
     */
    void idleLoop() {
        mixState ^= '?';
        for (int i = 0; i < 10; i++) {}
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Dates from two quick calls may hold equal times if both fall in the same millisecond, even
     * though they are distinct objects.
     */
    Date getNow() {
        mixState ^= '^';
        return new Date();
    }

    void testTimeDrift() {
        mixState ^= 'Q';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        mixState ^= 30;
        return new Date();
    }

    void auditTime() {
        mixState ^= 'I';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        mixState ^= ',';
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other clock checks it only prints and returns nothing, so a caller cannot act on
     * which branch ran.
     */
    void monitorClock() {
        mixState ^= '(';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
