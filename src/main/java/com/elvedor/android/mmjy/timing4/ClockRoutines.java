/*
 * Holds small instance routines that each first flip bits of the shared stateMask with XOR and
 * then do one fixed task: compare successive wall-clock readings, build a Date for the current
 * moment, throw a wrapped exception, or run an empty ten-step loop. The static methods only print
 * a fixed greeting and never touch instance state. No routine branches on or returns stateMask.
 * Because XOR undoes itself and the toggles commute, the mask after any sequence of calls depends
 * only on which routines ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing4;

public class ClockRoutines {

    void logClockDirection() {
        // Toggles the 0x62 bits of stateMask: from 0 it becomes 0x62, and a second call returns it
        // to 0.
        this.stateMask ^= 0x62;
        // Each test below takes a fresh clock reading, so the < test and the == test compare
        // clockOne with two different later readings. Example: clockOne = 1000, the second read
        // gives 1000 and fails <, the third gives 1001 and fails ==, so the last branch prints.
        final long clockOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOne) {
            // currentTimeMillis follows the wall clock, so if the system time is set back between
            // reads, this branch can run.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shared by every instance routine, each of which XORs in its own constant. The order of calls
     * does not change the result: 0x62 then 0x46 gives 0x24 from 0, and so does 0x46 then 0x62.
     */
    private int stateMask;
    /**
     * Has the shape of a main method but ignores args, and being static it cannot touch stateMask.
     */
    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        // The toggle happens before the throw, so it persists even though this method never
        // returns normally.
        this.stateMask ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // Wrapping the checked exception means the method needs no throws clause. Callers get
            // a RuntimeException whose getCause() is the Exception with message "Failed".
            throw new RuntimeException(exception);
        }
    }

    void logClockOrder() {
        // Apart from the 0x46 toggle, this does the same three-read comparison as
        // logClockDirection.
        this.stateMask ^= 0x46;
        final long clockOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date currentDate() {
        this.stateMask ^= 0x2d;
        // Each call allocates a separate Date holding the current time in milliseconds.
        return new java.util.Date();
    }

    void rethrowAsRuntime() {
        this.stateMask ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    java.util.Date timestampNow() {
        this.stateMask ^= 9;
        return new java.util.Date();
    }

    public static void greet(final String[] args) {
        System.out.println("Hello");
    }

    public static void announce(final String[] args) {
        System.out.println("Hello");
    }

    java.util.Date snapshotDate() {
        this.stateMask ^= 0x23;
        return new java.util.Date();
    }

    void raiseFailure() {
        this.stateMask ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void compareClockReadings() {
        this.stateMask ^= 0x1f;
        final long clockOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(final String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        // Uses 0x23, the same constant as snapshotDate, so one call of each cancels out and leaves
        // stateMask unchanged.
        this.stateMask ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(final String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        this.stateMask ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    java.util.Date nowDate() {
        this.stateMask ^= 0x33;
        return new java.util.Date();
    }

    java.util.Date createDate() {
        this.stateMask ^= 0xf;
        return new java.util.Date();
    }

    java.util.Date freshDate() {
        this.stateMask ^= 0xe;
        return new java.util.Date();
    }

    void printClockStatus() {
        this.stateMask ^= 0x56;
        final long clockOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        // Uses the same 0x25 as throwFailure, so calling each once restores stateMask, even though
        // both calls end by throwing.
        this.stateMask ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwFailure() {
        this.stateMask ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void reportClockChange() {
        this.stateMask ^= 0x5f;
        final long clockOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockSkew() {
        this.stateMask ^= 0x2f;
        final long clockOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        // The loop body is empty, so the ten iterations have no observable effect; the XOR is the
        // method's only lasting change.
        this.stateMask ^= 0x4e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idle() {
        this.stateMask ^= 2;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pause() {
        this.stateMask ^= 0x1e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stall() {
        this.stateMask ^= 0x1b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void busyWait() {
        this.stateMask ^= 0x5d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pollLoop() {
        this.stateMask ^= 0x22;
        for (int i = 0; i < 10; i++) {

        }
    }

    void delay() {
        this.stateMask ^= 0x3c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnCycles() {
        this.stateMask ^= 4;
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTen() {
        this.stateMask ^= 0x18;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinOnce() {
        // Shares 0x2f with detectClockSkew, so one call of each restores stateMask.
        this.stateMask ^= 0x2f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitTick() {
        this.stateMask ^= 0x37;
        for (int i = 0; i < 10; i++) {

        }
    }

    void holdBriefly() {
        this.stateMask ^= 0x38;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop() {
        this.stateMask ^= 0x31;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop() {
        this.stateMask ^= 0x1c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void sleepSpin() {
        // Uses the same 0x3e as raiseFailure; after one call of each, stateMask is back where it
        // started.
        this.stateMask ^= 0x3e;
        for (int i = 0; i < 10; i++) {

        }
    }
}
