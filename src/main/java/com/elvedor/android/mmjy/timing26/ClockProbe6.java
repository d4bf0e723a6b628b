/*
 * Holds one private int that every instance method toggles with XOR by a fixed constant before
 * doing its single job: returning a new Date, printing which of three outcomes successive
 * System.currentTimeMillis() readings show, throwing a RuntimeException built around a checked
 * Exception, or looping ten times with no body. Six static methods all print Hello and cannot
 * reach the field. Methods do not call each other and need no setup, so they may be called in any
 * order on a new instance, whose field starts at 0.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Starts at 0 as a Java int field default. Each XOR flips only the bits set in its constant,
     * so 0 ^ 22 = 22 and then 22 ^ 77 = 91.
     */
    private int state;

    /**
     * Always throws, and because the XOR comes first the field changes even though the caller sees
     * only the exception.
     */
    void raiseFailure() {
        state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException keeps the original as its cause, so getCause().getMessage()
            // gives Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of the field; any args value, including null, is ignored.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    //Raises an exception from a wrapped one
    void rethrowFailure() {
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every call builds a new Date for the present millisecond after updating the field.
     */
    Date readDate() {
        state ^= 19;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    //Raises an exception with a wrapped one
    void throwWrapped() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockForward() {
        state ^= 10;
        // The baseline is taken once, and each branch test below reads the clock anew.
        long start = System.currentTimeMillis();
        // With start = 2000, reads of 2001 and 2001 skip both tests and print the last message. A
        // first read of 1999 would print the first message, which needs the wall clock to have
        // been set back.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void abortWithError() {
        state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        state ^= 43;
        return new Date();
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        state ^= 20;
        return new Date();
    }

    /**
     * Duplicate of checkClockForward under another name and constant.
     */
    void checkClockBackward() {
        state ^= 76;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 90;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 33;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * No argument or field value changes which Date is returned; only the time of the call does.
     */
    Date sampleDate() {
        state ^= 78;
        return new Date();
    }

    //Throws a runtime exception from another
    void throwAndWrap() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDate() {
        state ^= 25;
        return new Date();
    }

    /**
     * Ends like every failure method here: the checked Exception never escapes unwrapped.
     */
    void explodeFailure() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        state ^= 79;
        return new Date();
    }

    Date obtainDate() {
        state ^= 71;
        return new Date();
    }

    void checkClockStall() {
        state ^= 61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabDate() {
        state ^= 15;
        return new Date();
    }

    /**
     * Runs the same three reads. The clock may advance between the two tests, so the equality test
     * can fail even when the first test saw no change.
     */
    void checkClockJump() {
        state ^= 55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pollDate() {
        state ^= 67;
        return new Date();
    }

    Date lookupDate() {
        state ^= 21;
        return new Date();
    }

    void breakWithError() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        state ^= 35;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //Raises an exception from a wrapped one
    void faultWithError() {
        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter i lives only inside the loop and the body is empty, so the XOR is the whole
     * lasting effect.
     */
    void idleLoop() {
        state ^= 24;

        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 16;

        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 82;

        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 57;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last loop method, with the same ten empty passes as idleLoop and a different constant.
     */
    void delayLoop() {
        state ^= 46;

        for (int i = 0; i < 10; i++) {
        }
    }

}
