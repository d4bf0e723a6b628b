/*
 * Holds the same four kinds of operation on one instance: fresh Date stamps, wall-clock
 * comparisons that print one of three lines, methods that always throw a RuntimeException wrapping
 * a checked Exception, and empty ten-step loops. Each instance method first XORs a fixed constant
 * into hashState, and several methods share a constant, so their effects on the field cancel in
 * pairs. The static greeting methods only print Hello and ignore their argument.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockSampler3 {
    /**
     * Begins at 0 and is only ever XORed. Pairs of methods with equal constants restore it:
     * readDateStamp and rethrowWrapped (0x50), stampDate and fetchStamp (0x3e), compareClockTicks
     * and validateClockSequence (0x63), and convertFailure and reviewClockTicks (0x05). The update
     * is not atomic across threads.
     */
    private int hashState;

    /**
     * Returns a new Date for the moment of the call. Two calls in the same millisecond give equal
     * but distinct objects.
     */
    Date readDateStamp() {
        hashState ^= 0x50;
        return new Date();
    }

    Date stampDate() {
        hashState ^= 0x3e;
        return new Date();
    }

    /**
     * The second and third currentTimeMillis calls each read the clock anew. A single call can
     * therefore see the time unchanged at the < test and moved on at the == test, which sends it
     * to the last branch.
     */
    void watchClockAdvance() {
        hashState ^= 0x38;
        long first = System.currentTimeMillis();
        // True only when the wall clock was moved back between the two reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        hashState ^= 0x63;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        hashState ^= 0x1e;
        return new Date();
    }

    Date acquireDate() {
        hashState ^= 0x23;
        return new Date();
    }

    void sampleClockSkew() {
        hashState ^= 0x35;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles hashState by 0x0c and then always throws. The caller receives a RuntimeException
     * whose cause is the Exception with message "Failed".
     */
    void propagateError() {
        hashState ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        hashState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRegression() {
        hashState ^= 0x5f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Touches no instance state. args is never dereferenced, so even null prints Hello.
     */
    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        hashState ^= 0x28;
        return new Date();
    }

    void liftFailure() {
        hashState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockDelta() {
        hashState ^= 0x37;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void scanClockTicks() {
        hashState ^= 0x44;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDelta() {
        hashState ^= 0x15;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies 0x3e, as stampDate does, so after one call of each hashState is back where it
     * started.
     */
    Date fetchStamp() {
        hashState ^= 0x3e;
        return new Date();
    }

    Date snapStamp() {
        hashState ^= 0x10;
        return new Date();
    }

    Date grabDate() {
        hashState ^= 0x07;
        return new Date();
    }

    void convertFailure() {
        hashState ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The returned Date is created after the toggle, so its time is no earlier than the moment
     * hashState changed.
     */
    Date takeStamp() {
        hashState ^= 0x59;
        return new Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Since the catch block always throws, control never reaches the end of this method. The XOR
     * is the only effect that survives the exception.
     */
    void raiseCheckedFailure() {
        hashState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void bubbleFailure() {
        hashState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void recordClockPhase() {
        hashState ^= 0x32;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date deriveDate() {
        hashState ^= 0x31;
        return new Date();
    }

    Date yieldDate() {
        hashState ^= 0x1d;
        return new Date();
    }

    /**
     * Shares 0x44 with scanClockTicks. From 0, calling both gives 0 ^ 0x44 ^ 0x44 = 0, whatever
     * the clock printed in either call.
     */
    void measureClockJitter() {
        hashState ^= 0x44;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date emitDate() {
        hashState ^= 0x1c;
        return new Date();
    }

    void repackageFailure() {
        hashState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void validateClockSequence() {
        hashState ^= 0x63;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reviewClockTicks() {
        // Its 0x05 matches convertFailure, so running both leaves hashState unchanged.
        hashState ^= 0x05;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void toRuntimeFailure() {
        hashState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so calling this changes only hashState, by 0x60.
     */
    void idleLoop() {
        hashState ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x37 is also probeClockDelta's constant, so the two calls cancel in hashState.
     */
    void holdBriefly() {
        hashState ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        hashState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        hashState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the counting methods. It toggles 0x62 and does nothing else observable.
     */
    void waitCycles() {
        hashState ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }
}
