/*
 * Gives each ClockDriftProbe its own XOR-folded integer, and every instance method updates that
 * integer before it acts. The methods then sample the time as a Date, print a verdict on the order
 * of successive currentTimeMillis readings, throw a RuntimeException that wraps a checked one, or
 * spin through an empty loop. Methods share only that integer and none depends on its value, so
 * the result of any call is the same whatever was called before. Static methods print "Hello" and
 * leave instances alone.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockDriftProbe {
    /**
     * Held per object, so two probes never affect each other. After grabTimestamp (0x48) and then
     * fetchInstant (0x48) on a new instance, the value is back to 0 because the equal constants
     * cancel.
     */
    private int mixState;

    /**
     * The XOR with 0x4a is applied before the throw, so a caller that catches the exception still
     * sees the changed state.
     */
    void throwRelayed() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on each call; two calls in the same millisecond give equal but distinct
     * objects.
     */
    Date fetchInstant() {
        mixState ^= 0x48;
        return new Date();
    }

    Date fetchClock() {
        mixState ^= 0x58;
        return new Date();
    }

    /**
     * Prints one line per call no matter what is passed, and reads no instance data.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * On a coarse clock both re-reads often land in the same millisecond as anchor, so "Time stood
     * still!" is the common result; a tick between reads moves it to the forward branch.
     */
    void checkClockLag() {
        mixState ^= 0x2f;
        long anchor = System.currentTimeMillis();
        // Only a wall-clock adjustment between the first two reads can make this true, since
        // currentTimeMillis is not monotonic.
        if(System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        mixState ^= 0x0f;
        long anchor = System.currentTimeMillis();
        if(System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNow() {
        mixState ^= 0x18;
        return new Date();
    }

    public static void announceNotice(String[] args) {
        System.out.println("Hello");
    }

    Date grabTimestamp() {
        mixState ^= 0x48;
        return new Date();
    }

    /**
     * Ends every call by throwing; its constant 0x40 is what sets it apart in effect from the
     * other throwers here.
     */
    void throwMarkedFault() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    void throwSystemFault() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failCascade() {
        mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void throwLoggedError() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Branch order matters: the less-than test runs first, and the equality test compares a newer
     * reading, so a result of "stood still" only means the third reading matched anchor.
     */
    void compareClockReadings() {
        mixState ^= 0x32;
        long anchor = System.currentTimeMillis();
        if(System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwEnhanced() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAbort() {
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTrapped() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIntercepted() {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotTimestamp() {
        mixState ^= 0x49;
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void throwBoxed() {
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Changes mixState by 0x0e and returns the time at construction; the Date does not depend on
     * mixState.
     */
    Date readClock() {
        mixState ^= 0x0e;
        return new Date();
    }

    void verifyClockSequence() {
        mixState ^= 0x24;
        long anchor = System.currentTimeMillis();
        if(System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrdering() {
        mixState ^= 0x2d;
        long anchor = System.currentTimeMillis();
        if(System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRelayedFault() {
        mixState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChainFault() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten iterations of an empty body; the loop bound is fixed and nothing in it reads mixState,
     * so every call does the same work.
     */
    void pauseCycle() {
        mixState ^= 0x4a;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void burnTicks() {
        mixState ^= 0x13;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void stallLoop() {
        mixState ^= 0x4c;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void tickWait() {
        mixState ^= 0x34;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void idleLoop() {
        mixState ^= 0x18;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void pauseLoop() {
        mixState ^= 0x0f;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void pollLoop() {
        mixState ^= 0x02;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void idleSpin() {
        mixState ^= 0x1f;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    /**
     * As with each loop method, the net change per call is one XOR with 0x31, so an even number of
     * calls leaves mixState unchanged.
     */
    void burnCursor() {
        mixState ^= 0x31;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }
}
