/*
 * Keeps one private int that the instance methods toggle with fixed XOR masks; the static greeting
 * printers leave it untouched. Each instance method then does one of four things: compares
 * successive wall-clock readings and prints a verdict, throws a RuntimeException wrapping a
 * checked Exception, returns a new Date, or runs an empty ten-step loop. Applying a mask twice
 * undoes it, and the final value does not depend on the order of calls. Any method can therefore
 * be called in any sequence without setup.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeProbe {

    /**
     * Defaults to 0. raiseFailure and raiseError both use 0x5, so calling each once returns the
     * field to where it was. checkTimeDirection then currentDate gives 0x42 ^ 0x24 = 0x66.
     */
    private int mixStateB;

    /**
     * Each comparison takes its own clock read rather than reusing one value. With t1 = 5000,
     * second read 5000 and third read 5000, it prints "Time stood still!". If the clock reaches
     * 5001 before the third read, the equality fails and the forward message prints instead, so
     * the verdict reflects only the instants sampled.
     */
    void checkTimeDirection() {
        mixStateB ^= 0x42;
        long t1 = System.currentTimeMillis();
        // Reachable only when the wall clock is stepped back between reads, because
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try block throws unconditionally, so the catch always runs. The method always ends with
     * a RuntimeException whose cause is the Exception carrying "Failed", and the XOR before it has
     * already taken effect.
     */
    void throwWrappedFailure() {
        mixStateB ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeStill() {
        // 0x27 is also nowDate's mask, so calling those two once each cancels out.
        mixStateB ^= 0x27;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly allocated Date set to the current wall-clock time; each call yields a
     * distinct object.
     */
    Date currentDate() {
        mixStateB ^= 0x24;
        return new Date();
    }

    Date nowDate() {
        mixStateB ^= 0x27;
        return new Date();
    }

    void checkTimeMonotonic() {
        mixStateB ^= 0x32;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        mixStateB ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        mixStateB ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        mixStateB ^= 0x3f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        mixStateB ^= 0x40;
        return new Date();
    }

    void checkTimeSkew() {
        mixStateB ^= 0x3e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        mixStateB ^= 0x7;
        return new Date();
    }

    /**
     * Runs the same three-way comparison as checkTimeDirection; only the mask, 0x2a, differs.
     */
    void checkTimeBackward() {
        mixStateB ^= 0x2a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it has no access to the instance field. args is never read, so any array or null
     * gives the same single line of output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeGap() {
        mixStateB ^= 0x16;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        mixStateB ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapAsRuntime() {
        mixStateB ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUserAlt(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        mixStateB ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        mixStateB ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        mixStateB ^= 0x58;
        return new Date();
    }

    Date currentTimestamp() {
        mixStateB ^= 0x31;
        return new Date();
    }

    Date sampleDate() {
        mixStateB ^= 0x50;
        return new Date();
    }

    void checkTimeDrift() {
        mixStateB ^= 0x11;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x5, the same mask as raiseFailure. Two such calls leave the field unchanged, even
     * though each call ends in an exception.
     */
    void raiseError() {
        mixStateB ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHelloAlt(String[] args) {
        System.out.println("Hello");
    }

    void wrapError() {
        mixStateB ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeJump() {
        mixStateB ^= 0x21;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowError() {
        mixStateB ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other wrapping methods, its only effects are the XOR and the thrown
     * RuntimeException, in that order.
     */
    void rethrowWrappedError() {
        mixStateB ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeGapAlt() {
        mixStateB ^= 0x56;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop runs exactly ten times with no side effects, so the only lasting effect of
     * the call is flipping the bits of 0x1f.
     */
    void idleLoop() {
        mixStateB ^= 0x1f;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void busyWait() {
        mixStateB ^= 0x44;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void spinDelay() {
        mixStateB ^= 0x4f;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void pauseLoop() {
        mixStateB ^= 0x1a;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void waitLoop() {
        mixStateB ^= 0x1c;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void stallLoop() {
        mixStateB ^= 0x48;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    /**
     * Its mask, 0x3, flips only the two lowest bits of the field.
     */
    void delayLoop() {
        mixStateB ^= 0x3;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }
}
