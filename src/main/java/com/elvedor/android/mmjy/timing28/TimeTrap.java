/*
 * Keeps one private int that every instance method changes by XOR with its own fixed constant
 * before doing one small fixed job. The jobs are throwing a wrapped exception, comparing
 * successive clock reads and printing a verdict, returning a fresh Date, or counting to ten. The
 * instance methods share only that field, and XOR is order-independent, so the order of calls
 * never changes the field's final value. A method called twice undoes its own change. The static
 * greeting methods read no state and only print a line, and no method needs another to have run
 * first.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeTrap {
    /**
     * Starts at 0 as an int field default. Example: raiseFailureA then raiseFailureB gives 0 ^ 23
     * = 23, then 23 ^ 41 = 62 (010111 ^ 101001 = 111110).
     */
    private int accumulator;
    void raiseFailureA() {
        // The XOR runs before the throw, so the field keeps this change even though the method
        // always ends in an exception.
        accumulator = accumulator ^ 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception means the method needs no throws clause. Callers get
            // a RuntimeException whose getCause() is the Exception with message "Failed", and the
            // method never returns normally.
            throw new RuntimeException(e);
        }
    }
    void raiseFailureB() {
        // raiseFailureE uses the same constant, so calling both leaves the field as it was, since
        // 41 ^ 41 = 0.
        accumulator = accumulator ^ 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailureC() {
        accumulator = accumulator ^ 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static and stateless: it never reads args, so a null or empty array behaves the same as any
     * other.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailureD() {
        accumulator = accumulator ^ 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailureE() {
        accumulator = accumulator ^ 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeDirectionA() {
        accumulator = accumulator ^ 77;
        // This is the first of up to three separate clock reads, because each test below calls
        // currentTimeMillis again instead of reusing one second reading.
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch can run if the system time is
        // set back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailureF() {
        accumulator = accumulator ^ 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailureG() {
        accumulator = accumulator ^ 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailureH() {
        accumulator = accumulator ^ 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateA() {
        accumulator = accumulator ^ 63;
        // Each call builds a new Date holding the current time in milliseconds, so a caller that
        // mutates its copy affects no other caller.
        return new Date();
    }
    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateB() {
        accumulator = accumulator ^ 57;
        return new Date();
    }
    void checkTimeDirectionB() {
        accumulator = accumulator ^ 96;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeDirectionC() {
        accumulator = accumulator ^ 83;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateC() {
        accumulator = accumulator ^ 72;
        return new Date();
    }
    void raiseFailureI() {
        accumulator = accumulator ^ 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateD() {
        accumulator = accumulator ^ 27;
        return new Date();
    }
    Date currentDateE() {
        accumulator = accumulator ^ 75;
        return new Date();
    }
    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloI(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateF() {
        accumulator = accumulator ^ 1;
        return new Date();
    }
    void raiseFailureJ() {
        accumulator = accumulator ^ 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailureK() {
        accumulator = accumulator ^ 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloJ(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloK(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloL(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeDirectionD() {
        accumulator = accumulator ^ 18;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateG() {
        // checkTimeDirectionE uses the same 37, so one call of each cancels their combined effect
        // on the field.
        accumulator = accumulator ^ 37;
        return new Date();
    }
    void checkTimeDirectionE() {
        accumulator = accumulator ^ 37;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoopA() {
        accumulator = accumulator ^ 34;
        // Runs exactly ten iterations and ends with m at 10. m is local, so only the XOR above
        // outlasts the call.
        int m = 0;
        while (m < 10) {
            m = m + 1;
        }
    }
    void spinLoopB() {
        accumulator = accumulator ^ 32;
        int f = 0;
        while (f < 10) {
            f = f + 1;
        }
    }
    void spinLoopC() {
        accumulator = accumulator ^ 79;
        int l = 0;
        while (l < 10) {
            l = l + 1;
        }
    }
    void spinLoopD() {
        accumulator = accumulator ^ 46;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }
    void spinLoopE() {
        accumulator = accumulator ^ 41;
        int h = 0;
        while (h < 10) {
            h = h + 1;
        }
    }
}
