/*
 * Groups small instance helpers that each first flip bits of a private int by XOR and then do one
 * plain thing: run a ten-pass empty loop, return a new Date of the current time, compare
 * wall-clock readings and print which way time moved, or throw an unchecked exception. The static
 * printing methods take a String array, ignore it and print one fixed line. No method calls
 * another, and none needs a call order. The only shared state is the XOR-flipped field, and a
 * second call to the same method returns it to its earlier value.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class TimingProbe {
    // Toggled by every instance method below; never read.
    private int mutationState;

    void spinWait() {
        // XOR with a fixed mask is its own inverse. Starting from 0, one call leaves 0x36 and a
        // second call brings it back to 0. Masks from different methods combine bitwise, giving
        // the same result in any order.
        mutationState ^= 0x36;
        // Ten iterations, i from 0 to 9, with an empty body; the method returns nothing.
        for (int i = 0; i < 10; i++) {
            
        }
    }

    Date getNowDate() {
        mutationState ^= 0x26;
        // Each call builds a fresh Date holding the wall-clock millisecond at construction, so two
        // calls may hold equal or different times.
        return new Date();
    }

    void forceFailure() {
        // The XOR runs before the throw, so the field is changed even though every call ends in an
        // exception.
        mutationState ^= 0xa;
        try {
            // The checked Exception is created and caught at once, so callers get an unchecked
            // RuntimeException whose getCause() is that Exception with message "Failed". The
            // method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        mutationState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelay() {
        mutationState ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getLocalDate() {
        mutationState ^= 0x24;
        return new Date();
    }

    Date getInstantDate() {
        mutationState ^= 0x40;
        return new Date();
    }

    void spinBurst() {
        mutationState ^= 0x43;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void checkClockAdvance() {
        mutationState ^= 0x28;
        // System.currentTimeMillis is wall-clock time and can move backward if the system clock is
        // set back; the first branch reports that case.
        long snapshot = System.currentTimeMillis();

        // Each condition reads the clock anew, so the else-if compares a third reading. If the
        // millisecond ticks between the second and third reads, control reaches the last branch
        // even though the second read equalled the snapshot.
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStable() {
        mutationState ^= 0x60;
        long recorded = System.currentTimeMillis();

        if (System.currentTimeMillis() < recorded) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == recorded) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRegress() {
        mutationState ^= 0x55;
        long recorded = System.currentTimeMillis();

        if (System.currentTimeMillis() < recorded) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == recorded) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        mutationState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLayout() {
        mutationState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void spinPoll() {
        mutationState ^= 0x5b;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    Date getCalendarDate() {
        mutationState ^= 0x4b;
        return new Date();
    }

    void spinBurstSecond() {
        mutationState ^= 0x64;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    Date getSystemDate() {
        mutationState ^= 0x2e;
        return new Date();
    }

    public static void printBanner(String[] strings) {
        // The strings argument is never touched, so the output is the same for null, empty or any
        // array.
        System.out.println("Hello");
    }

    void abortWithFailure() {
        mutationState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        mutationState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRuntimeDate() {
        mutationState ^= 0x58;
        return new Date();
    }

    void triggerFailure() {
        mutationState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] strings) {
        System.out.println("Hello");
    }

    Date getAlternateDate() {
        // The mask 0x2c is also used by getCurrentTimestamp, so calling both leaves the field as
        // it was.
        mutationState ^= 0x2c;
        return new Date();
    }

    public static void printHelloNotice(String[] strings) {
        System.out.println("Hello");
    }

    Date getTodayDate() {
        mutationState ^= 0x05;
        return new Date();
    }

    void spinPause() {
        mutationState ^= 0x58;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public static void printHelloBanner(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockMonotonic() {
        mutationState ^= 0x10;
        long baseline = System.currentTimeMillis();

        // Same three-way comparison as the other clock checks; only the local name and the mask
        // differ.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloPrompt(String[] strings) {
        System.out.println("Hello");
    }

    void raiseRuntimeError() {
        mutationState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinSteps() {
        mutationState ^= 0x64;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    Date getCurrentDate() {
        mutationState ^= 0x0a;
        return new Date();
    }

    public static void printGreeting(String[] strings) {
        System.out.println("Hello");
    }

    void rejectWithError() {
        mutationState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentTimestamp() {
        mutationState ^= 0x2c;
        return new Date();
    }

    void emitFailure() {
        mutationState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        mutationState ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        mutationState ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTicks() {
        mutationState ^= 0x4b;
        // Same empty ten-step loop as the other spin methods. The mask 0x4b matches
        // getCalendarDate, so calling both leaves the field unchanged: 0 ^ 0x4b ^ 0x4b = 0.
        for (int i = 0; i < 10; i++) {
            
        }
    }
}
