/*
 * Each instance method flips bits of one private int with XOR and then does one job: it returns
 * the current time as a Date, prints which way the system clock moved between reads, throws an
 * unchecked exception, or runs an empty ten-step loop. The static print methods only write Hello.
 * mixState is the only shared state. XOR is commutative, so its final value depends on which
 * methods ran, not on their order. Every throwing method ends the caller's flow with a
 * RuntimeException unless the caller catches it.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class DummyTimer {

    /**
     * Starts at 0 as an int field and is only changed by XOR with a small constant in each
     * instance method; XOR is its own inverse, so two methods that use the same constant cancel
     * each other.
     */
    private int mixState;

    void throwFailure() {
        // The XOR runs before the throw, so the change to mixState stays in place even though the
        // method never returns normally.
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets this method throw without
            // a throws clause; the caller sees a RuntimeException whose cause is the Exception
            // with message Failed.
            throw new RuntimeException(e);
        }
    }

    Date getCreatedDate() {
        mixState ^= 0x3a;
        // Each call builds a new Date holding the current time, so two calls give distinct objects
        // and possibly different millisecond values.
        return new Date();
    }

    void checkClockOrder() {
        mixState ^= 0x18;
        // Each comparison below makes its own fresh call to currentTimeMillis instead of reusing
        // one second reading.
        final long base = System.currentTimeMillis();
        // Only a clock set backwards between the two reads can make this true; normally the later
        // read is equal to or greater than base.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args parameter is never read; any array, empty or null, gives the same single Hello
     * line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        mixState ^= 0x15;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixState ^= 0x35;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        mixState ^= 0x44;
        return new Date();
    }

    void raiseWrapped() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        mixState ^= 0x11;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFailure() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        mixState ^= 0xe;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateError() {
        mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        mixState ^= 0x5;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWrapped() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        // With mixState at 0, throwFailure makes it 0x52 and this call makes it 0 again, since
        // both use 0x52.
        mixState ^= 0x52;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date getBuildDate() {
        mixState ^= 0x38;
        return new Date();
    }

    void throwWrapped() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAdvance() {
        // Uses 0x36 like throwWrapped, so one call to each, in either order, cancels out; for
        // example 0x10 becomes 0x26 and then 0x10 again.
        mixState ^= 0x36;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } 
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forwardFailure() {
        mixState ^= 0xa;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateError() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void spinDelay() {
        mixState ^= 0x31;
        // The loop body is empty and i is local, so after ten steps the only lasting effect of the
        // method is the XOR above.
        for (int i = 0; i < 10; i++) {}
    }

    void spinPause() {
        mixState ^= 0x1f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinHold() {
        mixState ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle() {
        mixState ^= 0x5d;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        mixState ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTurn() {
        mixState ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRest() {
        mixState ^= 0x6;
        for (int i = 0; i < 10; i++) {}
    }

    void spinCount() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void spinBurn() {
        mixState ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSleep() {
        // Same shape as the other spin methods: one XOR with 0x20, which flips just bit 5, then
        // ten empty steps.
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {}
    }
}
