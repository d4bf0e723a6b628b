/*
 * Each instance method XORs a private int and then returns a new Date, prints one of three
 * verdicts from repeated currentTimeMillis reads, throws a RuntimeException wrapping a checked
 * Exception, or spins through an empty ten-step loop. Static greeting methods print "Hello" and
 * share nothing with instances. No method reads state back or depends on another having run first,
 * so calls can come in any order. Only how many times each toggle ran, modulo two, shapes the
 * final value.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockJitterProbe {

    /**
     * Toggled by every instance method; starting from zero, sampleStamp then readStamp give 0x2d ^
     * 0x28 = 0x05.
     */
    private int state = 0;

    /**
     * The argument array is never read, so any array, empty or null, gives the same single line of
     * output.
     */
    public static void sayGreeting(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Uses 0x2d like grabStamp and throwWrappedLapse, so any two of those three calls cancel each
     * other in state.
     */
    Date sampleStamp() {

        state ^= 0x2d;

        // The Date is built at call time, so two calls give distinct objects whose getTime values
        // can still be equal within one millisecond.
        return new Date();

    }

    Date readStamp() {

        // Same constant as fetchStamp: readStamp then fetchStamp returns state to what it was
        // before both.
        state ^= 0x28;

        return new Date();

    }

    public static void sayHi(String[] args) {

        System.out.println("Hello");

    }

    void throwWrappedStall() {

        // Applied before the throw, so even when a caller catches the RuntimeException the state
        // change has already happened and is not rolled back.
        state ^= 0x48;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // The catch only ever sees the Exception thrown just above; wrapping keeps it as the
            // cause while turning the checked type into an unchecked one.
            throw new RuntimeException(e);
        }

    }

    Date takeStamp() {

        state ^= 0x61;

        return new Date();

    }

    void reportClockBlink() {

        state ^= 0x44;

        final long previous = System.currentTimeMillis();

        // The equality test below takes another clock read rather than reusing this one, so the
        // three outcomes do not split a single sample.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            // Prints only when the first re-read was not earlier and the second re-read still
            // equals previous, i.e. both fell in the baseline's millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the first re-read is not earlier and the second differs from
            // previous, which includes the second being earlier after a clock change.
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedGlitch() {

        state ^= 0x52;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date captureStamp() {

        state ^= 0x4e;

        return new Date();

    }

    Date fetchStamp() {

        state ^= 0x28;

        return new Date();

    }

    public static void printWelcomeNote(String[] args) {

        System.out.println("Hello");

    }

    void throwWrappedSkip() {

        state ^= 0x1f;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void reportClockLeap() {

        state ^= 0x15;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedDelay() {

        state ^= 0x4a;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date probeStamp() {

        state ^= 0x2b;

        return new Date();

    }

    void throwWrappedLapse() {

        // Third method in this class using 0x2d, so an odd total number of calls among
        // sampleStamp, grabStamp and this one leaves 0x2d applied.
        state ^= 0x2d;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedSpike() {

        state ^= 0x37;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedFall() {

        state ^= 0x24;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedPulse() {

        state ^= 0x36;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentStamp() {

        state ^= 0x4c;

        return new Date();

    }

    void reportClockSpin() {

        state ^= 0x5f;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void reportClockHop() {

        state ^= 0x3d;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedRelay() {

        state ^= 0x20;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void reportClockDrop() {

        state ^= 0x2c;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void reportClockSlip() {

        state ^= 0x22;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void reportClockRun() {

        state ^= 0x47;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Shares its name with a method in ClockProbe10 but XORs 0x18 into this class's own field;
     * each instance keeps separate state.
     */
    void throwWrappedSnag() {

        state ^= 0x18;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void reportClockSkip() {

        state ^= 0x24;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void reportClockLag() {

        state ^= 0x2e;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date grabStamp() {

        state ^= 0x2d;

        return new Date();

    }

    Date markStamp() {

        state ^= 0x27;

        return new Date();

    }

    void reportClockLead() {

        state ^= 0x23;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void spinLoop() {

        state ^= 0x35;

        // The loop body is empty and i is local, so the only lasting effect of this method is the
        // toggle above.
        for(int i = 0; i < 10; i++) {}

    }

    void waitLoop() {

        // Written in decimal unlike its neighbours; from zero, state becomes 3.
        state ^= 3;

        for(int i = 0; i < 10; i++) {}

    }

    void idleSpin() {

        state ^= 0x51;

        for(int i = 0; i < 10; i++) {}

    }

    void restLoop() {

        state ^= 0x32;

        for(int i = 0; i < 10; i++) {}

    }

    void holdSpin() {

        state ^= 0x48;

        for(int i = 0; i < 10; i++) {}

    }

    void restSpin() {

        state ^= 0x4e;

        for(int i = 0; i < 10; i++) {}

    }

    void pauseSpin() {

        state ^= 0x3e;

        for(int i = 0; i < 10; i++) {}

    }

    void coastSpin() {

        state ^= 0xc;

        // With 0xc applied to zero, state becomes 0x0c, flipping only bits 2 and 3.
        for(int i = 0; i < 10; i++) {}

    }

}
